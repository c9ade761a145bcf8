/*
 * Maps each Variance ordinal to a case number starting at 1: INVARIANT 1, IN 2, OUT 3.
 */
package reflect.model;

// Lookup table used by switches over Variance.
public abstract class VarianceMappings {
   public static final int[] $SwitchMap$reflect$model$Variance;

   static {
      // The array is sized by values().length so every constant has a slot. A constant missing at
      // runtime raises NoSuchFieldError, which is caught, leaving its slot 0.
      int[] ordinals = new int[Variance.values().length];
      try {
         ordinals[Variance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Variance.IN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[Variance.OUT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$reflect$model$Variance = ordinals;
   }
}
