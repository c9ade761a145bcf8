/*
 * Handler for a not-working report on the remote at index in the list held by remotesState. It
 * sends the analytics event test_remote_<companyName>_<remoteName>_not_working. It then either
 * calls activity.onBackPressed when index is the last position, or launches a ScrollToPageEffect
 * on pagerState in scope.
 */
package app.remote.screen;

import coroutines.AsyncKt;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import app.bridge2.AppEventBridge;
import app.coroutines.TestingRemotesListState;
import app.function.NoArgFunction;
import app.model4.Company;
import app.model4.Remote;
import kotlin.Unit;

import java.util.List;

public final class TestNotWorkingAction implements NoArgFunction {
   public final Company company;
   public final State remotesState;
   public final int index;
   public final Activity activity;
   public final CoroutineScope scope;
   public final PagerState pagerState;

   public TestNotWorkingAction(Company company, State remotesState, int index, Activity activity, CoroutineScope scope, PagerState pagerState) {
      super();
      this.company = company;
      this.remotesState = remotesState;
      this.index = index;
      this.activity = activity;
      this.scope = scope;
      this.pagerState = pagerState;
   }

   @Override
   public final Object invoke() {
      AppEventBridge bridge = AppEventBridge.getInstance();
      String companyName = this.company.companyName;
      State remotesState = this.remotesState;
      // index must lie within the list, or remotes.get throws IndexOutOfBoundsException before any
      // event is sent.
      List remotes = ((TestingRemotesListState)remotesState.getValue()).remotes;
      int index = this.index;
      bridge.sendAnalytics("Test Remote", "test_remote_" + companyName + "_" + ((Remote)remotes.get(index)).remoteName + "_not_working");
      // On the last remote go back, otherwise move on to the next page.
      if (index == ((TestingRemotesListState)remotesState.getValue()).remotes.size() - 1) {
         this.activity.onBackPressed();
      } else {
         ScrollToPageEffect scroll = new ScrollToPageEffect(this.pagerState, index);
         AsyncKt.launch(this.scope, null, scroll, 3);
      }

      return Unit.INSTANCE;
   }
}
