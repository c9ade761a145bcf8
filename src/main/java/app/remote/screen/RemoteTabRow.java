/*
 * Composable lambda that emits one TabKt.a entry per remote in the TestingRemotesListState held by
 * tabsState, in list order. The entry whose position equals selectedIndex is flagged selected and
 * gets a background modifier. Each entry's click action is a PagerTabAction that reports analytics
 * and scrolls pagerState to that position.
 */
package app.remote.screen;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.TestingRemotesListState;
import app.function.NoArgFunction;
import app.function.TwoArgFunction;
import app.model4.Company;
import app.model4.Remote;
import app.ui.screens.ThemedScreen;
import kotlin.Unit;
import app.util.CollectionsUtil;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import java.util.Iterator;

public final class RemoteTabRow implements TwoArgFunction {
   public final State tabsState;
   public final int selectedIndex;
   public final Company company;
   public final CoroutineScope scope;
   public final PagerState pagerState;

   public RemoteTabRow(State tabsState, int selectedIndex, Company company, CoroutineScope scope, PagerState pagerState) {
      super();
      this.tabsState = tabsState;
      this.selectedIndex = selectedIndex;
      this.company = company;
      this.scope = scope;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the low two bits of changedArg equal 2 and composer.i() is true, composer.E() is
      // called and no entry is emitted. Example: changed 6 (binary 110) has low bits 10, so it
      // takes this branch if i() agrees.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.i()) {
         composer.E();
      } else {
         Iterator iterator = ((TestingRemotesListState)this.tabsState.getValue()).remotes.iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index counts up from 0, so it can only turn negative by int overflow after more than
            // Integer.MAX_VALUE items; throwIndexOverflow is called then, and the throw null keeps
            // the branch from falling through.
            if (index < 0) {
               CollectionsUtil.throwIndexOverflow();
               throw null;
            }
            Remote remote = (Remote)item;
            int selectedIndex = this.selectedIndex;
            // Both this flag and the background test compare selectedIndex to index, so at most
            // one entry is highlighted and a selectedIndex outside 0..size-1 highlights none.
            boolean selected = selectedIndex == index;
            long selectedColor = MaterialTheme.a(composer).d();
            long unselectedColor = MaterialTheme.a(composer).c();
            composer.M(2053375559);
            Modifier modifier = Modifier.Companion.a;
            // The selected tab gets a background.
            if (selectedIndex == index) {
               modifier = BackgroundKt.b(modifier, MaterialTheme.a(composer).g(), RectangleShapeKt.a);
            }
            composer.G();
            composer.M(-1224400529);
            Company company = this.company;
            // The flags are joined with a non-short-circuit |, so every composer check runs each
            // time, even after one has already reported true.
            boolean changed = composer.L(company) | composer.L(remote);
            CoroutineScope scope = this.scope;
            changed = changed | composer.A(scope);
            PagerState pagerState = this.pagerState;
            changed = changed | composer.L(pagerState) | composer.d(index);
            Object remembered = composer.y();
            // A new PagerTabAction is built and handed to composer.r when any check above reported
            // true or composer.y returned Composer.Companion.a; otherwise the object from
            // composer.y is cast and used as onClick.
            if (changed || remembered == Composer.Companion.a) {
               PagerTabAction action = new PagerTabAction(company, remote, scope, pagerState, index);
               composer.r(action);
               remembered = action;
            }
            NoArgFunction onClick = (NoArgFunction)remembered;
            composer.G();
            // Example: with three remotes and selectedIndex 1, the second entry gets selected true
            // plus the background modifier, and the others keep the plain Modifier.Companion.a.
            TabKt.a(24576, selectedColor, unselectedColor, null, composer, ComposableLambdaKt.c(-2137122764, new ThemedScreen(remote, 10), composer), modifier, onClick, selected, false);
            index = nextIndex;
         }
      }

      return Unit.INSTANCE;
   }
}
