/*
 * Builds a themed surface around a dialog body. invoke() either calls composer.E() when changed &
 * 3 is 2 and composer.i() is true, or creates the body from content and selected and passes it,
 * through ComposableLambdaKt.c, to SurfaceKt.a. The two branches repeat the same steps and differ
 * only in the body type and the int given to ComposableLambdaKt.c.
 */
package app.remote.ui;

import app.remote.home.PinnedDialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps content in a surface with rounded corners of 15 and a theme colour. Kind 0 nests
 * NoIrDialogContent and any other kind nests PinnedDialogContent. Both receive content and
 * selected.
 */
public final class SurfaceContainer implements Function2 {

    /**
     * Only 0 picks the first branch; every other value, negatives included, takes the default.
     */
    public final int kind;
    public final boolean selected;
    public final Function1 content;

    /**
     * Arguments come as selected, content, then kind, which is not the order of the fields.
     */
    public SurfaceContainer(boolean selected, Function1 content, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(15);

                    // Read from MaterialTheme.a(composer) on every drawing call rather than
                    // stored.
                    long surfaceColor = MaterialTheme.a(composer).a();

                    long unspecifiedColor = 0L;
                    float elevation = 0.0f;
                    boolean isSelected = selected;

                    Function1 contentLambda = content;
                    // A new body is created on every call that is not skipped, and it captures the
                    // current selected and content.
                    NoIrDialogContent selectableContent = new NoIrDialogContent(contentLambda, isSelected);

                    // NoIrDialogContent is called through its no-argument invoke(), so the lambda
                    // here adapts it to the two-argument form that ComposableLambdaKt.c takes.
                    // PinnedDialogContent in the other branch is passed directly.
                    SurfaceKt.a(null, shape, surfaceColor, unspecifiedColor, elevation,
                            ComposableLambdaKt.c(724244773, (Function2) (c, ch) -> { selectableContent.invoke(); return Unit.INSTANCE; }, composer),
                            composer, 1572864, 57);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(15);

                    long surfaceColor = MaterialTheme.a(composer).a();

                    long unspecifiedColor = 0L;
                    float elevation = 0.0f;
                    boolean isSelected = selected;

                    Function1 contentLambda = content;
                    PinnedDialogContent dialogContent = new PinnedDialogContent(contentLambda, isSelected);

                    SurfaceKt.a(null, shape, surfaceColor, unspecifiedColor, elevation,
                            ComposableLambdaKt.c(-1185984757, dialogContent, composer),
                            composer, 1572864, 57);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
