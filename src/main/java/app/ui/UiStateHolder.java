/*
 * Holds one static Compose MutableState, created from Boolean.FALSE when the class initializes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class UiStateHolder {
    public static final MutableState loadingState = SnapshotStateKt.g(Boolean.FALSE);
}
