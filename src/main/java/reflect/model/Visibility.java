/*
 * Four visibility levels, as returned by CallableMember.getVisibility.
 */
package reflect.model;

public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;
}
