/*
 * Builds the main screen's top app bar and decides which of three dialogs is drawn alongside it.
 * Four Boolean states are created with the value false. Three of them gate RoomCreateDialog,
 * ConfirmDialog and the add-remote dialog from showRemoteDialog. The fourth is wrapped in
 * StateUpdateLambda, which becomes the callback for rememberPermissionLauncher. The create-room
 * and add-remote flags are handed to MenuLambdas for the top-bar buttons, and each dialog gets a
 * StateSetterLambda over its own flag so it can write that flag back. The back stack entry feeds
 * both the title and the actions, and the add-remote callbacks are built from the controller's
 * context and the launcher.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.material.AppBarKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostControllerKt
import app.bridge.ConfirmDialog
import app.remote.ui.IconButtonContent
import app.remote.ui.KeyActionHandler
import app.room.options.RoomCreateDialog
import app.ui.screens.NavigationAction
import app.ui.screens.StateUpdateLambda
import remote.ui.showRemoteDialog

/**
 * onRefreshDataClicked is used only by the NavHostContent2 built at the end. Every M call on impl
 * below is matched by a T(false) on the same path, including paths where a dialog is not shown,
 * and any edit to a branch must keep that pairing.
 */
fun MainScaffold(
    onNavigationToggleClick: () -> Any?,
    onRefreshDataClicked: () -> Any?,
    navController: NavHostController,
    composer: Composer,
    i: Int
) {
    val impl = composer.h(-750819763)

    // When i has neither bit 2 nor bit 4 set, one of them is added depending on
    // A(onNavigationToggleClick): i = 0 gives 4 when A is true and 2 when it is false. Any other i
    // is kept as it is.
    var newFlags = if ((i and 6) == 0) {
        i or if (impl.A(onNavigationToggleClick)) 4 else 2
    } else {
        i
    }
    // navController adds 256 when A returns true and 128 otherwise, whatever i held.
    newFlags = newFlags or if (impl.A(navController)) 256 else 128

    // Mask 0x83 keeps bits 1, 2 and 128, and the result is 130 only when 2 and 128 are set and 1
    // is clear. For example, i = 0 with both A calls false gives 2 or 128 = 130, so the whole body
    // is skipped through E() when i() is also true. A true from either A call sets 4 or 256
    // instead, and the body runs.
    if ((newFlags and 0x83) == 130 && impl.i()) {
        impl.E()
    } else {
        // showCreateRoomDialog
        impl.M(1849434622)
        // Every remembered value here follows one pattern: the value from y is compared by
        // identity with empty, and only on a match is a new object built and handed to r.
        // Otherwise the value from y is cast and used. All four flags start as false.
        var rememberShowCreateRoomDialog = impl.y()
        val empty = Composer.Companion.a
        if (rememberShowCreateRoomDialog === empty) {
            rememberShowCreateRoomDialog = SnapshotStateKt.g(false)
            impl.r(rememberShowCreateRoomDialog)
        }
        val showCreateRoomDialog = rememberShowCreateRoomDialog as MutableState<Any?>

        // showAddRemoteDialog
        impl.T(false)
        impl.M(1849434622)
        var rememberShowAddRemoteDialog = impl.y()
        if (rememberShowAddRemoteDialog === empty) {
            rememberShowAddRemoteDialog = SnapshotStateKt.g(false)
            impl.r(rememberShowAddRemoteDialog)
        }
        val showAddRemoteDialog = rememberShowAddRemoteDialog as MutableState<Any?>
        impl.T(false)

        // backStackEntry is used only by TopBarTitle and MenuLambdas in the app bar further down.
        val backStackEntry = NavHostControllerKt.a(navController, impl)

        // showConfirmDialog
        impl.M(1849434622)
        var rememberShowConfirmDialog = impl.y()
        if (rememberShowConfirmDialog === empty) {
            rememberShowConfirmDialog = SnapshotStateKt.g(false)
            impl.r(rememberShowConfirmDialog)
        }
        val showConfirmDialog = rememberShowConfirmDialog as MutableState<Any?>

        // result of the activity launcher
        impl.T(false)
        impl.M(1849434622)
        var rememberLauncherResult = impl.y()
        if (rememberLauncherResult === empty) {
            rememberLauncherResult = SnapshotStateKt.g(false)
            impl.r(rememberLauncherResult)
        }
        // launcherResult is reached only through the StateUpdateLambda built next. That lambda
        // gets it with case 29 and is passed to rememberPermissionLauncher as its callback.
        val launcherResult = rememberLauncherResult as MutableState<Any?>

        impl.T(false)
        impl.M(5004770)
        var rememberLauncherCallback = impl.y()
        if (rememberLauncherCallback === empty) {
            rememberLauncherCallback = StateUpdateLambda(launcherResult, 29)
            impl.r(rememberLauncherCallback)
        }
        val launcherCallback = rememberLauncherCallback as (Any?) -> Any?
        impl.T(false)

        // launcher is one of the three values checked with A before NavigationAction is rebuilt
        // for the add-remote dialog.
        val launcher = PermissionLauncher.rememberPermissionLauncher(impl, launcherCallback)

        // The group opened here is closed by the T(false) after the if, so it stays balanced
        // whether or not the dialog is drawn.
        impl.M(16734814)
        // RoomCreateDialog is drawn while this flag is true. The "rooms" button in MenuLambdas
        // receives the same state, and StateSetterLambda case 0 lets the dialog store any Boolean
        // back into it.
        if (showCreateRoomDialog.value as Boolean) {
            impl.M(5004770)
            var rememberCreateRoom = impl.y()
            if (rememberCreateRoom === empty) {
                val lambdaCreateRoom = StateSetterLambda(showCreateRoomDialog, 0)
                impl.r(lambdaCreateRoom)
                rememberCreateRoom = lambdaCreateRoom
            }
            val lambdaCreateRoom = rememberCreateRoom as (Any?) -> Any?
            impl.T(false)
            impl.M(1849434622)
            var rememberDismiss = impl.y()
            if (rememberDismiss === empty) {
                // Two separate KeyActionHandler(2) instances are stored, one for each dialog
                // button. Neither checks any input, so each is built only when its slot is empty.
                rememberDismiss = KeyActionHandler(2)
                impl.r(rememberDismiss)
            }
            val dismiss = rememberDismiss as () -> Any?
            impl.T(false)
            impl.M(1849434622)
            var rememberConfirm = impl.y()
            if (rememberConfirm === empty) {
                rememberConfirm = KeyActionHandler(2)
                impl.r(rememberConfirm)
            }
            val confirm = rememberConfirm as () -> Any?
            impl.T(false)
            RoomCreateDialog(setShowDialog = lambdaCreateRoom as (Boolean) -> Unit, onPositiveButtonClicked = dismiss as () -> Unit, onNegativeButtonClicked = confirm as () -> Unit)
        }
        impl.T(false)

        impl.M(16742626)
        // Within this function, only HeaderAction receives showConfirmDialog, and it is built only
        // while the add-remote dialog is drawn. StateSetterLambda case 1 writes the dialog's
        // Boolean back into the flag.
        if (showConfirmDialog.value as Boolean) {
            impl.M(5004770)
            var rememberConfirmDialog = impl.y()
            if (rememberConfirmDialog === empty) {
                val lambdaConfirmDialog = StateSetterLambda(showConfirmDialog, 1)
                impl.r(lambdaConfirmDialog)
                rememberConfirmDialog = lambdaConfirmDialog
            }
            val lambdaConfirmDialog = rememberConfirmDialog as (Any?) -> Any?
            impl.T(false)
            ConfirmDialog(lambdaConfirmDialog as (Boolean) -> Unit)
        }
        impl.T(false)

        impl.M(16751586)
        if (showAddRemoteDialog.value as Boolean) {
            impl.M(5004770)
            var rememberShowAddRemoteAction = impl.y()
            if (rememberShowAddRemoteAction === empty) {
                val lambdaShowAddRemoteAction = StateSetterLambda(showAddRemoteDialog, 2)
                impl.r(lambdaShowAddRemoteAction)
                rememberShowAddRemoteAction = lambdaShowAddRemoteAction
            }
            val lambdaShowAddRemoteAction = rememberShowAddRemoteAction as (Any?) -> Any?
            impl.T(false)
            impl.M(-1633490746)
            // The Context comes from navController.a. The four callbacks built after this point
            // check A(context) and are rebuilt when it returns true or nothing is stored, while
            // the setter above checks only for an empty slot.
            val context: Context = navController.a
            val contextChanged = impl.A(context)
            var rememberContextActions = impl.y()
            if (contextChanged || rememberContextActions === empty) {
                val lambdaContextActions = HeaderAction(0, context, showConfirmDialog)
                impl.r(lambdaContextActions)
                rememberContextActions = lambdaContextActions
            }
            val lambdaContextActions = rememberContextActions as () -> Any?
            impl.T(false)
            impl.M(-1746271574)
            // The three A results are joined with Kotlin's non-short-circuit or, so all three
            // calls run on every pass even when an earlier one returns true.
            val clickChanged = impl.A(context) or impl.A(navController) or impl.A(launcher)
            var rememberClickActions = impl.y()
            if (clickChanged || rememberClickActions === empty) {
                val lambdaClickActions = NavigationAction(context, navController, launcher)
                impl.r(lambdaClickActions)
                rememberClickActions = lambdaClickActions
            }
            val lambdaClickActions = rememberClickActions as () -> Any?
            impl.T(false)
            impl.M(5004770)
            val homeStateChanged = impl.A(context)
            var rememberHomeNavState = impl.y()
            if (homeStateChanged || rememberHomeNavState === empty) {
                // The two HomeNavigationAction instances differ only in their second argument, 0
                // here and 1 below, and each has its own slot and its own context check.
                val lambdaHomeNavState = HomeNavigationAction(context, 0)
                impl.r(lambdaHomeNavState)
                rememberHomeNavState = lambdaHomeNavState
            }
            val lambdaHomeNavState = rememberHomeNavState as () -> Any?
            impl.T(false)
            impl.M(5004770)
            val homeRemoteChanged = impl.A(context)
            var rememberHomeNavRemote = impl.y()
            if (homeRemoteChanged || rememberHomeNavRemote === empty) {
                val lambdaHomeNavRemote = HomeNavigationAction(context, 1)
                impl.r(lambdaHomeNavRemote)
                rememberHomeNavRemote = lambdaHomeNavRemote
            }
            val lambdaHomeNavRemote = rememberHomeNavRemote as () -> Any?
            impl.T(false)
            showRemoteDialog(
                context,
                lambdaShowAddRemoteAction as (Boolean) -> Unit,
                lambdaContextActions as () -> Unit,
                lambdaClickActions as () -> Unit,
                lambdaHomeNavState as () -> Unit,
                lambdaHomeNavRemote as () -> Unit
            )
        }
        impl.T(false)

        // top app bar below the status bar insets
        val toolbarModifier = PaddingKt.e(
            Modifier.Companion.a,
            WindowInsetsKt.c(WindowInsetsKt.f(WindowInsets_androidKt.a(impl), 16), impl)
        )
        // Both colors are read from MaterialTheme.a(impl) on every pass that reaches the bar. The
        // 0.0f and 3462 are handed to AppBarKt.c as given.
        val backgroundColor = MaterialTheme.a(impl).a()
        val contentColor = MaterialTheme.a(impl).g()
        // AppBarKt.c gets three composable slots. TopBarTitle and MenuLambdas receive the same
        // backStackEntry, and IconButtonContent wraps onNavigationToggleClick.
        AppBarKt.c(
            ComposableLambdaKt.c(-285815287, TopBarTitle(backStackEntry, 1), impl),
            toolbarModifier,
            ComposableLambdaKt.c(319959495, IconButtonContent(2, onNavigationToggleClick), impl),
            ComposableLambdaKt.c(
                1442513662,
                MenuLambdas(backStackEntry, navController, showAddRemoteDialog, showCreateRoomDialog),
                impl
            ),
            backgroundColor,
            contentColor,
            0.0f,
            impl,
            3462
        )
    }

    // V is called after both the skipped and the full body. When it returns non-null, its d gets a
    // NavHostContent2 holding the three callbacks and the incoming i rather than newFlags.
    val endRestart = impl.V()
    if (endRestart != null) {
        endRestart.d = NavHostContent2(onNavigationToggleClick, onRefreshDataClicked, navController, i, 0)
    }
}
