/*
 * Static wrappers around Android framework calls for text layout, editor bounds, back navigation
 * and Bluetooth extras, each passing its arguments to a single platform API. Several of these
 * classes and overloads exist only on newer Android releases, so callers need to check the running
 * version before calling in.
 */
package app.ui.screens;

import android.bluetooth.BluetoothDevice;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformApis {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics checkBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true makes isBoring use fallback line spacing. Passing null makes it create a
        // new Metrics object instead of filling an existing one. The result is null when the text
        // cannot be laid out as a single boring line.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // A spacing multiplier of 1.0 and extra spacing of 0 add no line spacing. The trailing
        // true turns on fallback line spacing, matching checkBoring so that the metrics it
        // returned fit this layout.
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object object) {
        // The unchecked cast throws ClassCastException when the object is not an
        // OnBackInvokedCallback.
        return (OnBackInvokedCallback)object;
    }

    public static Object getBluetoothDevice(Bundle bundle) {
        // The typed getParcelable returns null when the key is absent or the stored value is not a
        // BluetoothDevice.
        return bundle.getParcelable("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.c_2 callback) {
        // The callback is registered with the fixed priority given here; the dispatcher prefers
        // callbacks with higher priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
