/*
 * Holds two composable lambdas, built once when the class loads, that wrap the shared back-arrow
 * and bluetooth icon bodies under fixed keys. The false argument leaves them untracked.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconComposables {
    public static final ComposableLambdaImpl backArrowIcon;
    public static final ComposableLambdaImpl bluetoothIcon;

    static {
        BackArrowIconContent backArrowContent = BackArrowIconContent.INSTANCE;
        backArrowIcon = new ComposableLambdaImpl(197475129, backArrowContent, false);
        BluetoothIconContent bluetoothContent = BluetoothIconContent.INSTANCE;
        bluetoothIcon = new ComposableLambdaImpl(-1799079392, bluetoothContent, false);
    }
}
