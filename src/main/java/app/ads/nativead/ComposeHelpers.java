package app.ads.nativead;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.github.kunal52.AndroidRemoteTv;
import com.github.kunal52.remote.Remotemessage;

import app.bridge2.AppEventBridge;
import app.di.AppComponent;
import app.di.ProviderFactory;
import app.di2.DoubleCheck;
import app.serial.sink.ValueSink;
import connection.TvConnection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers shared by the generated component and the screens: short sequences of composer
 * calls that many screens repeat.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** Opens a replaceable group under the key and reads the value remembered in it. */
    public static Object cachedValue(int key, Composer composer) {
        composer.M(key);
        return composer.y();
    }

    /** Places a spacer of the given height below the previous element and reads the string. */
    public static String spacedString(Modifier modifier, float height, Composer composer, int stringId, Composer textComposer) {
        SpacerKt.a(composer, SizeKt.i(modifier, height));
        return StringResources_androidKt.a(stringId, textComposer);
    }

    /** Places a spacer of the given height below the previous element and reads the string. */
    public static String spacedStringResource(Modifier modifier, float height, Composer composer, int stringId, Composer textComposer) {
        return spacedString(modifier, height, composer, stringId, textComposer);
    }

    /**
     * Launches in the scope the sending of the key to the TV of the Wi-Fi remote session; with no
     * TV held nothing is sent. The mask marks the launch arguments left to their defaults (1 the
     * context, 2 the start).
     */
    public static Job launchKeyCommand(Remotemessage.RemoteKeyCode code, CoroutineContext context,
            CoroutineScope scope, CoroutineStart start, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, (coroutineScope, continuation) -> {
            AndroidRemoteTv tv = TvConnection.INSTANCE.getRemoteTv() == null ? null : TvConnection.INSTANCE.getRemoteTv().get();
            if (tv != null) {
                tv.sendCommand(code);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The component's provider of the object with the given id: built once by ProviderFactory on
     * first use, then kept.
     */
    public static ValueSink asFlow(AppComponent component, int id) {
        return (ValueSink) DoubleCheck.of(new ProviderFactory(component, id));
    }

    /** Sends the analytics event prefix + value + suffix of the screen. */
    public static void sendDrawerEvent(String prefix, Object value, String suffix, AppEventBridge bridge, String screen) {
        bridge.sendAnalytics(screen, prefix + value + suffix);
    }

    /** Places a spacer of the given height, then gives the full-width modifier of the next row. */
    public static Modifier spacerModifier(Modifier modifier, float height, Composer composer, Modifier rowModifier, float fraction) {
        SpacerKt.a(composer, SizeKt.i(modifier, height));
        return SizeKt.g(rowModifier, fraction);
    }

    /** Ends the current row (a node when isNode) and places a spacer of the given height below it. */
    public static void setSpacer(ComposerImpl composer, boolean isNode, Modifier modifier, float height, Composer spacerComposer) {
        composer.T(isNode);
        SpacerKt.a(spacerComposer, SizeKt.i(modifier, height));
    }

    /** Opens the Wi-Fi settings, where the phone joins the network of a smart TV. */
    public static void hasContext(Context context) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
