/*
 * Renders a header that switches between plain text and a search field. While visibleState holds
 * false it draws text. Once it holds true, it draws a text field that shows queryState, requests
 * focus through focusRequester, reports edits through onQueryChange and records focus changes in
 * focusedState. Each of its four helper objects is read back with composer.y() and stored with
 * composer.r(). A new one is made only when that slot holds Composer.Companion.a or, for two of
 * them, when composer.L or composer.A returns true.
 */
package app.remote.ui;

import app.ui.screens.ActivityActionHandler;
import app.ui.screens.StateUpdateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SearchField implements Function2 {

    public final String text;
    public final Function1 onQueryChange;
    public final FocusRequester focusRequester;
    public final FocusManager focusManager;
    /**
     * Unboxed on every call, so it must hold a non-null Boolean.
     */
    public final MutableState visibleState;
    public final MutableState queryState;
    public final MutableState focusedState;

    public SearchField(String text, Function1 onQueryChange,
                              FocusRequester focusRequester, FocusManager focusManager,
                              MutableState visibleState, MutableState queryState,
                              MutableState focusedState) {
        this.text = text;
        this.onQueryChange = onQueryChange;
        this.focusRequester = focusRequester;
        this.focusManager = focusManager;
        this.visibleState = visibleState;
        this.queryState = queryState;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Same early exit as the icons: changed & 3 equal to 2 with composer.i() true calls
        // composer.E() and draws nothing.
        if ((changed & 3) == 2 && composer.i()) {
            composer.E();
            return Unit.INSTANCE;
        }
        // Plain text while the search field is not shown
        if (!(Boolean) visibleState.getValue()) {
            // Each composer.M here is closed by a composer.G on the same path. Any early return
            // added inside the field branch must still reach the G that closes 933411490.
            composer.M(30107219);
            TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.G();
            return Unit.INSTANCE;
        }
        composer.M(933411490);
        composer.M(5004770);
        Object requestFocusObj = composer.y();
        Object composerEmpty = Composer.Companion.a;
        if (requestFocusObj == composerEmpty) {
            // The same focusRequester goes both to this RequestFocusSuspend and to
            // FocusRequesterModifierKt.a below, so both work on one object.
            requestFocusObj = new RequestFocusSuspend(focusRequester, null);
            composer.r(requestFocusObj);
        }
        Function2 requestFocusComposable = (Function2) requestFocusObj;
        composer.G();
        EffectsKt.e(composer, Unit.INSTANCE, requestFocusComposable);
        MutableState rememberedMutableState = queryState;
        TextFieldValue tfv = (TextFieldValue) rememberedMutableState.getValue();
        composer.M(-1633490746);
        Function1 cb = onQueryChange;
        boolean didChangeBoolean = composer.L(cb);
        Object capturedLambdaObj = composer.y();
        // Rebuilt when composer.L(cb) returns true or when the slot holds Composer.Companion.a.
        // Otherwise the stored RemoteScreenCallbacks, built from cb and queryState, is reused.
        if (didChangeBoolean || capturedLambdaObj == composerEmpty) {
            capturedLambdaObj = new RemoteScreenCallbacks(cb, rememberedMutableState);
            composer.r(capturedLambdaObj);
        }
        Function1 onValueChange = (Function1) capturedLambdaObj;
        composer.G();
        Modifier fillMaxWidth = SizeKt.g(Modifier.Companion.a, 1.0f);
        composer.M(5004770);
        Object focusChangedObj = composer.y();
        if (focusChangedObj == composerEmpty) {
            // There is no change check here: it is made only when the slot holds
            // Composer.Companion.a, so it keeps the focusedState it was first built with.
            focusChangedObj = new StateUpdateLambda(focusedState, 10);
            composer.r(focusChangedObj);
        }
        Function1 onFocusChanged = (Function1) focusChangedObj;
        composer.G();
        Modifier focusModifier = FocusChangedModifierKt.a(fillMaxWidth, onFocusChanged);
        Modifier finalModifier = FocusRequesterModifierKt.a(focusModifier, focusRequester);
        ComposableLambdaImpl placeholder = ComposableSingletons.searchLabelLambda;
        KeyboardOptions keyboardOptions = new KeyboardOptions(119);
        composer.M(5004770);
        FocusManager fm = focusManager;
        boolean didChangeFocusManager = composer.A(fm);
        Object keyboardActionsObj = composer.y();
        // Rebuilt when composer.A(fm) returns true or when the slot holds Composer.Companion.a.
        if (didChangeFocusManager || keyboardActionsObj == composerEmpty) {
            keyboardActionsObj = new ActivityActionHandler(fm, 5);
            composer.r(keyboardActionsObj);
        }
        Function1 keyboardActionHandler = (Function1) keyboardActionsObj;
        composer.G();
        KeyboardActions keyboardActions = new KeyboardActions(62, keyboardActionHandler);
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.a;
        // g() is read three times, once for each of three colour arguments. a() and c() supply two
        // more colours, and the two 0L arguments stay as given.
        long primaryColor = MaterialTheme.a(composer).a();
        long borderColor = MaterialTheme.a(composer).g();
        long unfocusedBorderColor = MaterialTheme.a(composer).g();
        long disabledBorderColor = MaterialTheme.a(composer).g();
        TextFieldColors textFieldColors = TextFieldDefaults.e(
                MaterialTheme.a(composer).c(), 0L, primaryColor,
                disabledBorderColor, borderColor, unfocusedBorderColor, 0L, composer, 2097042);
        // searchLabelLambda wraps SearchLabel, which draws Search in ColorPalette.highlightMint.
        TextFieldKt.a(tfv, onValueChange, finalModifier, false, false, null, null,
                placeholder, null, null, false, null, keyboardOptions, keyboardActions,
                false, 0, 0, null, null, textFieldColors, composer, 12582912, 384, 511864);
        composer.G();
        return Unit.INSTANCE;
    }
}
