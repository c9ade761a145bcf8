/*
 * Click action for one pager entry: it reports an analytics event, then launches a
 * ScrollToTabEffect for index in the given scope and returns before the scroll runs.
 */
package app.remote.screen;

import coroutines.AsyncKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

import app.bridge2.AppEventBridge;
import app.function.NoArgFunction;
import app.model4.Company;
import app.model4.Remote;
import kotlin.Unit;

public final class PagerTabAction implements NoArgFunction {
   public final Company company;
   public final Remote remote;
   public final CoroutineScope scope;
   public final PagerState pagerState;
   public final int index;

   public PagerTabAction(Company company, Remote remote, CoroutineScope scope, PagerState pagerState, int index) {
      super();
      this.company = company;
      this.remote = remote;
      this.scope = scope;
      this.pagerState = pagerState;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // The label is test_remote_<companyName>_<remoteName>, e.g. company X and remote Y give
      // test_remote_X_Y; a null name appears as the text null.
      AppEventBridge.getInstance().sendAnalytics("Test Remote", "test_remote_" + this.company.companyName + "_" + this.remote.remoteName);
      ScrollToTabEffect scroll = new ScrollToTabEffect(this.pagerState, this.index);
      AsyncKt.launch(this.scope, null, scroll, 3);
      return Unit.INSTANCE;
   }
}
