/*
 * Composable content lambda with three modes, chosen by the mode field. Mode 0 picks between two
 * top bars based on the current navigation route. Mode 1 draws a rounded surface holding a remote
 * chooser. Any other mode draws the scan-screen app bar. In modes 0 and 2, each callback is built
 * once, stored through the composer and rebuilt only when its inputs change, using
 * ScaffoldLaunchAction, ViewRefreshAction, ClickActionHandler and ScanScreenActions. Mode 1 passes
 * its five stored objects straight through as callbacks.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.calverel.universal.remote.control.R;

import java.util.List;

import kotlin.Unit;
import app.ui3.TopBar;
import app.ui3.MainScreenKtKt;
import app.ui.ScreenViewModel;
import app.remote.ui.ScanScreenActions;
import app.discovery.ScanController;
import app.collections.CollectionsUtil;
import app.collections.CollectionChecks;
import kotlinx.coroutines.CoroutineScope;
import remote.ui.RemoteChooserKt;

/**
 * The five untyped fields mean different things per mode and are cast inside invoke, so a wrong
 * type surfaces there as ClassCastException. Mode 0 expects first as a CoroutineScope, second as a
 * NavHostController, context as a ScreenViewModel, list as a ScaffoldState, and stateHolder as a
 * MutableState of NavBackStackEntry. Mode 1 expects function objects, with second the only
 * Function1. Any other mode expects two ScanControllers, a Context, a MutableState and a
 * SnapshotStateList.
 */
public final class ScreenContentLambda5 implements Function2 {
    public final Object second;
    public final Object context;
    public final Object list;
    /**
     * Fixed at construction; invoke switches on it on every call, and any value other than 0 or 1
     * falls to the default branch.
     */
    public final int mode;
    public final Object first;
    public final Object stateHolder;

    public ScreenContentLambda5(Object first, Object second, Object context, Object list, Object stateHolder, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.context = context;
        this.list = list;
        this.stateHolder = stateHolder;
    }

    /**
     * Convenience constructor for the scan app bar. It sets mode 2, which lands in the default
     * branch, and stores the second controller in second and the list in list, matching the casts
     * that branch makes. Its parameter order differs from the general constructor, whose fifth
     * argument is stateHolder.
     */
    public ScreenContentLambda5(ScanController scanController, ScanController scanController2, Context context, MutableState state, SnapshotStateList snapshotStateList) {
        this.mode = 2;
        this.first = scanController;
        this.second = scanController2;
        this.context = context;
        this.stateHolder = state;
        this.list = snapshotStateList;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                // o2 carries an int flag word. When its low two bits equal 2 and composer.i()
                // returns true, the branch calls composer.E() and builds nothing; otherwise it
                // builds the content.
                int n2 = ((Number) o2).intValue();
                if ((n2 & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    // A route in this list gets the TopBar branch. Any other route, or no route at
                    // all, gets MainScaffold.
                    List rootRoutes = CollectionsUtil.listOf(new String[]{"permissions", "bt_scanning", "device_selection", "bt_onboarding"});
                    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) ((MutableState) this.stateHolder).getValue();
                    // A missing back-stack entry or a null b gives a null route, which is not one
                    // of the listed strings, so the MainScaffold branch runs.
                    String route = navBackStackEntry != null && navBackStackEntry.b != null ? navBackStackEntry.b.g_3 : null;
                    boolean inRootRoute = CollectionChecks.contains(rootRoutes, route);
                    Object companion = Composer.Companion.a;
                    ScreenViewModel viewModel = (ScreenViewModel) context;
                    NavHostController controller = (NavHostController) second;
                    CoroutineScope scope = (CoroutineScope) first;
                    // In each branch, every composer.M call is matched by a later composer.G call
                    // before the branch ends, including the inner pair around each cached
                    // callback.
                    if (inRootRoute) {
                        composer.M(-1982431627);
                        composer.M(-1633490746);
                        // The non-short-circuit | ensures composer.A sees both scope and
                        // controller on every pass. The callback is rebuilt when either reports a
                        // change or when composer.y() returns Composer.Companion.a, and the new
                        // object is then handed to composer.r for later passes.
                        boolean changed = composer.A(scope) | composer.A(controller);
                        Object cached = composer.y();
                        if (changed || cached == companion) {
                            // On root routes the back action is ClickActionHandler index 0, bound
                            // to the same scope and controller.
                            cached = new ClickActionHandler(0, scope, controller);
                            composer.r(cached);
                        }
                        Function0 onBack = (Function0) cached;
                        composer.G();
                        composer.M(5004770);
                        boolean changed2 = composer.A(viewModel);
                        Object cached2 = composer.y();
                        if (changed2 || cached2 == companion) {
                            // ViewRefreshAction ignores its index, so 0 here and 1 in the other
                            // branch both end in loadData.
                            cached2 = new ViewRefreshAction(viewModel, 0);
                            composer.r(cached2);
                        }
                        Function0 onRefresh = (Function0) cached2;
                        composer.G();
                        TopBar.topBar(onBack, onRefresh, controller, composer, 0);
                        composer.G();
                    } else {
                        composer.M(-1982014739);
                        composer.M(-1633490746);
                        boolean changed = composer.A(scope);
                        // In this mode list holds the ScaffoldState, which becomes part of the
                        // rebuild check for the back action.
                        ScaffoldState scaffoldState = (ScaffoldState) list;
                        boolean changed2 = changed | composer.L(scaffoldState);
                        Object cached = composer.y();
                        if (changed2 || cached == companion) {
                            // Outside root routes the back action is ScaffoldLaunchAction index 1,
                            // which launches DrawerOpenCoroutine on the scope.
                            cached = new ScaffoldLaunchAction(scope, scaffoldState, 1);
                            composer.r(cached);
                        }
                        Function0 onBack = (Function0) cached;
                        composer.G();
                        composer.M(5004770);
                        boolean changed3 = composer.A(viewModel);
                        Object cached2 = composer.y();
                        if (changed3 || cached2 == companion) {
                            cached2 = new ViewRefreshAction(viewModel, 1);
                            composer.r(cached2);
                        }
                        Function0 onRefresh = (Function0) cached2;
                        composer.G();
                        MainScreenKtKt.MainScaffold(onBack, onRefresh, controller, composer, 0);
                        composer.G();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int n2 = ((Number) o2).intValue();
                if ((n2 & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    RoundedCornerShape shape = RoundedCornerShapeKt.a((int) 15);
                    long color = MaterialTheme.a((Composer) composer).a();
                    // The casts run on each pass that builds content, outside the inner lambda,
                    // which then captures the typed references.
                    Function0 listAction = (Function0) list;
                    Function0 stateAction = (Function0) stateHolder;
                    Function0 firstAction = (Function0) first;
                    Function1 secondAction = (Function1) second;
                    Function0 contextAction = (Function0) context;
                    // The inner lambda ignores its own two arguments and calls RemoteChooser with
                    // first, second, context, list and stateHolder in that order, which is not the
                    // order the fields are declared.
                    SurfaceKt.a(null, shape, color, 0L, 0.0f, ComposableLambdaKt.c(877927984, (Function2) (c, changed) -> { RemoteChooserKt.RemoteChooser(firstAction, secondAction, contextAction, listAction, stateAction); return Unit.INSTANCE; }, composer), composer, 1572864, 57);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int n2 = ((Number) o2).intValue();
                if ((n2 & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    String title = StringResources_androidKt.a(R.string.search_tv, composer);
                    composer.M(-1224400529);
                    // Both actions here key on first and second, and the back action also keys on
                    // context. stateHolder and list never go through composer.A, so replacing only
                    // them does not rebuild either cached action.
                    boolean changed = composer.A(first) | composer.A(second) | composer.A(context);
                    Object cached = composer.y();
                    Object empty = Composer.Companion.a;
                    MutableState stateHolder = (MutableState) this.stateHolder;
                    if (changed || cached == empty) {
                        // The back action is the ScanScreenActions variant built from both
                        // controllers, the state and the Context.
                        cached = new ScanScreenActions((ScanController) first, (ScanController) second, stateHolder, (Context) context, 6);
                        composer.r(cached);
                    }
                    Function0 onBack = (Function0) cached;
                    composer.G();
                    composer.M(-1224400529);
                    boolean changed2 = composer.A(first) | composer.A(second);
                    Object cached2 = composer.y();
                    if (changed2 || cached2 == empty) {
                        // The refresh action is the other ScanScreenActions variant, built from
                        // the list, both controllers and the state.
                        cached2 = new ScanScreenActions((SnapshotStateList) list, (ScanController) first, (ScanController) second, stateHolder);
                        composer.r(cached2);
                    }
                    Function0 onRefresh = (Function0) cached2;
                    composer.G();
                    // AppTopBar is called without the composer, unlike TopBar and MainScaffold in
                    // mode 0.
                    app.ui5.AppBarHostKt.AppTopBar(title, onBack, onRefresh);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
