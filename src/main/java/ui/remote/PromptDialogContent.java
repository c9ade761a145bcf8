package ui.remote;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.remote.ui.RemoteScreenKt;
import app.ui3.HomeNavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromptDialogContent implements Function2 {
    public final int $iconRes;

    public final String $message;

    public final Context $context;

    /** The room screen has no search: typed text is ignored. */
    private static final Function1<String, Unit> NO_SEARCH = text -> Unit.INSTANCE;

    public PromptDialogContent(Context $context, int $iconRes, String $message) {
        this.$iconRes = $iconRes; this.$message = $message; this.$context = $context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int i2 = ((Number) changed).intValue();
        // Unchanged arguments with a skipping composer keep the previous output.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered click action, recreated when the context changes
            composer.startReplaceGroup(5004770);
            // changedInstance compares by reference, so a different Context object rebuilds the
            // action even if it is equal.
            boolean contextChanged = composer.changedInstance(this.$context);
            Object it = composer.rememberedValue();
            if (contextChanged || it == Composer.Companion.getEmpty()) {
                it = new HomeNavigationAction(this.$context, 11);
                composer.updateRememberedValue(it);
            }
            Function0 action = (Function0) it;
            // Closes the replace group opened above, on both the reuse path and the rebuild path.
            composer.endReplaceGroup();
            // Mended to the source-form title bar: kind = the room id (its add button opens the
            // add-remote picker for this room), title = the room's name, add button shown, back =
            // HomeNavigationAction kind 11; message, hint and the search callback keep their
            // defaults.
            RemoteScreenKt.RemoteScreen(this.$iconRes, this.$message, false, true, false, this.$context, "", "", action, NO_SEARCH);
        }
        return Unit.INSTANCE;
    }
}
