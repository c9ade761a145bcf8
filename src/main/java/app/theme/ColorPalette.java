/*
 * Holds the app's colors as long values made once at class load, almost all through ColorKt.c.
 * AppTheme reads them by position to build its two Colors sets, and three getters expose single
 * entries. Several fields are built from the same argument, so their names do not mark distinct
 * values.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
   public static final long accentMint;
   public static final long backgroundGrey;
   public static final long badgeMint;
   /**
    * Static initializers run in textual order, so the fields initialized on their declarations are
    * computed before the static block assigns the rest.
    */
   public static final long black = ColorKt.c(4278190080L);
   public static final long blackSurface;
   public static final long borderBlack;
   public static final long disabledTint;
   public static final long dividerGrey;
   public static final long dividerTint;
   public static final long dragPink;
   public static final long errorPink;
   public static final long focusWhite;
   public static final long highlightMint;
   public static final long hoverPink;
   public static final long lightBlueTint = ColorKt.c(4294132033L);
   public static final long onBackgroundBlack = ColorKt.c(4278190080L);
   public static final long onErrorWhite = ColorKt.c(4294967295L);
   public static final long onSecondaryWhite = ColorKt.c(4294967295L);
   public static final long onSurfaceWhite = ColorKt.c(4294967295L);
   public static final long outlineBlack;
   public static final long paleCyan;
   public static final long placeholderWhite;
   public static final long primary = ColorKt.c(4281811372L);
   public static final long primaryDark = ColorKt.c(4279463420L);
   public static final long primaryDeep;
   public static final long primaryLight;
   public static final long primaryVariant = ColorKt.c(4280731748L);
   public static final long pressedWhite;
   public static final long secondaryDark;
   public static final long secondaryLight;
   public static final long secondaryPink = ColorKt.c(4294506744L);
   public static final long selectedWhite;
   public static final long shadowBlack;
   public static final long subtleGrey;
   public static final long surfaceLight;
   public static final long tealGrey;
   public static final long warningOrange;
   public static final long white = ColorKt.c(4294967295L);
   public static final long whiteSurface;

   static {
      ColorKt.c(4279554748L);
      primaryLight = ColorKt.c(4288850359L);
      ColorKt.c(4284769380L);
      ColorKt.c(4287993237L);
      ColorKt.c(4287993237L);
      backgroundGrey = ColorKt.c(4287466893L);
      surfaceLight = ColorKt.c(4283453520L);
      errorPink = ColorKt.c(4294537554L);
      primaryDeep = ColorKt.c(4294898157L);
      tealGrey = ColorKt.c(4280731748L);
      // Built from the same argument as primaryLight, so getPrimaryText and lightColors' last
      // color come from one source value.
      whiteSurface = ColorKt.c(4288850359L);
      blackSurface = ColorKt.c(4283984510L);
      warningOrange = ColorKt.c(4294620160L);
      ColorKt.c(4282484467L);
      // dividerGrey is the only field built through ColorKt.b from an int; all the others use
      // ColorKt.c with a long.
      dividerGrey = ColorKt.b(1430357747);
      ColorKt.c(4281811372L);
      secondaryLight = ColorKt.c(4294967295L);
      ColorKt.c(4294506744L);
      // borderBlack, shadowBlack and pressedWhite share their argument with black and
      // onBackgroundBlack.
      borderBlack = ColorKt.c(4278190080L);
      ColorKt.c(4280163870L);
      highlightMint = ColorKt.c(4293195007L);
      paleCyan = ColorKt.c(4282484467L);
      ColorKt.c(4282733273L);
      shadowBlack = ColorKt.c(4278190080L);
      // hoverPink shares its argument with primaryVariant and tealGrey.
      hoverPink = ColorKt.c(4280731748L);
      focusWhite = ColorKt.c(4279374354L);
      pressedWhite = ColorKt.c(4278190080L);
      // outlineBlack shares its argument with lightBlueTint.
      outlineBlack = ColorKt.c(4294132033L);
      // accentMint, dragPink, badgeMint, secondaryDark and secondaryLight all share one argument
      // with white and the onXxxWhite fields.
      accentMint = ColorKt.c(4294967295L);
      dragPink = ColorKt.c(4294967295L);
      selectedWhite = ColorKt.c(4294506744L);
      badgeMint = ColorKt.c(4294967295L);
      secondaryDark = ColorKt.c(4294967295L);
      // placeholderWhite and subtleGrey are built from the same argument.
      placeholderWhite = ColorKt.c(4289508290L);
      subtleGrey = ColorKt.c(4289508290L);
      dividerTint = ColorKt.c(4293651435L);
      disabledTint = ColorKt.c(4290953922L);
   }

   /**
    * Returns placeholderWhite, so the getter name and the field name differ; editing that field
    * changes this result.
    */
   public static final long getBorderColor() {
      return placeholderWhite;
   }

   /**
    * Returns whiteSurface, not a field named for text.
    */
   public static final long getPrimaryText() {
      return whiteSurface;
   }

   /**
    * Returns highlightMint.
    */
   public static final long getSurfaceTint() {
      return highlightMint;
   }
}
