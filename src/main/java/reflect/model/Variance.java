/*
 * Three variance kinds; their ordinals index the table in VarianceMappings.
 */
package reflect.model;

public enum Variance {
   INVARIANT,
   IN,
   OUT;
}
