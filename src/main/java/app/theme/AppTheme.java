/*
 * Builds two Material color sets once at class load and applies one of them in a composable. The
 * static block gathers ColorPalette values into darkColors and lightColors. ThemeContent picks a
 * set by its darkTheme flag and hands it to MaterialThemeKt.a together with
 * AppTypography.typography, AppShapes.shapes and the content. When a recompose scope exists, it
 * stores a ComposableWrapper of kind 0 that calls ThemeContent again.
 */
package app.theme;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AppTheme {
   public static final Colors darkColors;
   public static final Colors lightColors;

   static {
      // Reading these non-constant fields first triggers ColorPalette's own initialization, so the
      // locals hold its assigned values.
      long paleCyan = ColorPalette.paleCyan;
      long primary = ColorPalette.primary;
      long hoverPink = ColorPalette.hoverPink;
      long focusWhite = ColorPalette.focusWhite;
      long pressedWhite = ColorPalette.pressedWhite;
      long outlineBlack = ColorPalette.outlineBlack;
      long accentMint = ColorPalette.accentMint;
      long dragPink = ColorPalette.dragPink;
      long selectedWhite = ColorPalette.selectedWhite;
      long badgeMint = ColorPalette.badgeMint;
      long shadowBlack = ColorPalette.shadowBlack;
      long secondaryDark = ColorPalette.secondaryDark;
      StaticProvidableCompositionLocal localColors = ColorsKt.a;
      // Colors takes its twelve colors by position, so the argument order, not the local names,
      // decides each role; primary is shared by both sets, and the final flag is false here and
      // true for lightColors.
      darkColors = new Colors(paleCyan, primary, hoverPink, shadowBlack, focusWhite, pressedWhite, outlineBlack, accentMint, dragPink, selectedWhite, badgeMint, secondaryDark, false);
      long primaryDark = ColorPalette.primaryDark;
      long primaryVariant = ColorPalette.primaryVariant;
      long secondaryPink = ColorPalette.secondaryPink;
      long lightBlueTint = ColorPalette.lightBlueTint;
      long white = ColorPalette.white;
      long onSurfaceWhite = ColorPalette.onSurfaceWhite;
      long onSecondaryWhite = ColorPalette.onSecondaryWhite;
      long black = ColorPalette.black;
      long onBackgroundBlack = ColorPalette.onBackgroundBlack;
      long onErrorWhite = ColorPalette.onErrorWhite;
      long primaryLight = ColorPalette.primaryLight;
      lightColors = new Colors(primaryDark, primary, primaryVariant, primaryLight, secondaryPink, white, lightBlueTint, onSurfaceWhite, onSecondaryWhite, black, onBackgroundBlack, onErrorWhite, true);
   }

   // Applies the app's Material theme with the dark or light colors.
   public static final void ThemeContent(boolean darkTheme, ComposableLambdaImpl content, Composer composer, int changed) {
      ComposerImpl startedComposer = composer.h(-2098418904);
      // The theming call is bypassed only when the bits formed from startedComposer.a(darkTheme)
      // and changed pass the mask test and startedComposer.i() also returns true; in every other
      // case a color set is chosen and applied.
      if ((((startedComposer.a(darkTheme) ? 4 : 2) | changed) & 0x13) == 18 && startedComposer.i()) {
         startedComposer.E();
      } else {
         startedComposer.s0();
         if ((changed & 1) != 0 && !startedComposer.a0()) {
            startedComposer.E();
         }

         startedComposer.U();
         // darkTheme true selects darkColors and false selects lightColors; typography and shapes
         // are the same for both.
         MaterialThemeKt.a(darkTheme ? darkColors : lightColors, AppTypography.typography, AppShapes.shapes, content, startedComposer, 3504);
      }

      RecomposeScopeImpl scope = startedComposer.V();
      if (scope != null) {
         // The stored wrapper has kind 0, so when the scope invokes it, ThemeContent runs again
         // with the same darkTheme and content; nothing is stored when V() returns null.
         scope.d = new ComposableWrapper(darkTheme, content, changed, 0);
      }
   }
}
