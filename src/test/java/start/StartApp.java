package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.kunal52.AndroidTvDevice;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import devices.ShadowBluetoothHidDevice;
import devices.ShadowConsumerIrManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNsdManager;

import testing.Screens;
import testing.WithCatalogueBackend;

/**
 * The program's start on its host: boots the application and the launcher activity from the
 * manifest under Robolectric, with the catalogue backend stand-in on this machine, lets the main
 * looper run, prints what each screen shows and taps the labels given in -Dtap=a,b,c in order
 * (a label "@N" is the N-th clickable view, "text:abc" types abc into the shown text field).
 * -Dtv="name@code" puts the phone on Wi-Fi and an Android TV on this machine that answers the smart-TV scan; -Dbt="name@mac"
 * pairs a Bluetooth host. After each tap it prints what the IR emitter, the TV and the host received.
 * Run it with the README's start commands; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends WithCatalogueBackend {
    private static final String TV_SERVICE = "_androidtvremote2._tcp.";
    private static final String LOOPBACK = "127.0.0.1";

    private String tvName;
    private boolean tvAnswered;
    private ShadowBluetoothHidDevice host;
    private int irSeen, keysSeen, linksSeen, reportsSeen;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] tv = System.getProperty("tv", "").split("@");
        if (tv.length == 2) {
            tvName = tv[0];
            AndroidTvDevice.add(LOOPBACK, tv[1]);
            // The phone is on the TV's Wi-Fi.
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        String[] bt = System.getProperty("bt", "").split("@");
        if (bt.length == 2) {
            pairHost(app, bt[0], bt[1]);
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        String taps = System.getProperty("tap", "");
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            label = label.trim();
            View root = activity.getWindow().getDecorView();
            View view = null;
            // Background work (database, network) runs in real time: wait up to 10 s for the label.
            for (int tries = 0; view == null && tries < 100; tries++) {
                if (tries > 0) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
                view = label.startsWith("text:") ? Screens.find(root, v -> v instanceof EditText && v.isShown())
                        : label.matches("@\\d+") ? clickables(root).stream().skip(Integer.parseInt(label.substring(1)) - 1).findFirst().orElse(null)
                        : Screens.find(root, label);
            }
            if (view == null) {
                System.out.println("== no \"" + label + "\" on this screen; its clickable views:");
                List<View> clickables = clickables(root);
                for (int i = 0; i < clickables.size(); i++) {
                    System.out.println("   @" + (i + 1) + " " + String.join(" ", texts(clickables.get(i))));
                }
                break;
            }
            if (view instanceof EditText) {
                System.out.println("== type \"" + label.substring(5) + "\"");
                ((EditText) view).setText(label.substring(5));
            } else {
                System.out.println("== tap \"" + label + "\"");
                Screens.click(view, () -> Unit.INSTANCE);
            }
            activity = follow(activity);
        }
    }

    /** Bluetooth on, the host paired, the HID profile's proxy handed out and the permissions the app asks for granted. */
    private void pairHost(Application app, String name, String address) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        host = Shadow.extract(Screens.pairedHost(name, address));
    }

    private Activity open(Intent intent) throws Exception {
        System.out.println("== activity " + Class.forName(intent.getComponent().getClassName()).getSimpleName());
        return follow(Screens.build(intent));
    }

    /** Lets the looper and the background work run, prints the screen and what the devices received, and moves to the activity it starts, if any. */
    private Activity follow(Activity activity) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            answerTvDiscovery();
            Thread.sleep(20);
        }
        texts(activity.getWindow().getDecorView()).forEach(line -> System.out.println("   " + line));
        printReceived();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            return open(next);
        }
        return activity;
    }

    /** Once the smart-TV scan listens, the TV answers it with its name at this machine's loopback address. */
    private void answerTvDiscovery() {
        ShadowNsdManager nsd = shadowOf((NsdManager) RuntimeEnvironment.getApplication().getSystemService(Context.NSD_SERVICE));
        List<NsdManager.DiscoveryListener> listening = tvName == null || tvAnswered ? null : nsd.getDiscoveryListeners(TV_SERVICE);
        if (listening == null || listening.isEmpty()) {
            return;
        }
        tvAnswered = true;
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName(tvName);
        service.setServiceType(TV_SERVICE);
        service.setHost(InetAddress.getLoopbackAddress());
        service.setPort(6466);
        listening.forEach(listener -> listener.onServiceFound(service));
        List<NsdManager.ResolveListener> resolving = nsd.getResolveListeners(service);
        if (resolving != null) {
            resolving.forEach(listener -> listener.onServiceResolved(service));
        }
    }

    /** What the IR emitter, the TV and the Bluetooth host received since the last look. */
    private void printReceived() {
        List<ShadowConsumerIrManager.Transmission> sent = ShadowConsumerIrManager.getTransmissions();
        for (; irSeen < sent.size(); irSeen++) {
            System.out.println("-- IR emitter sent " + sent.get(irSeen).carrierFrequency + " Hz, "
                    + sent.get(irSeen).pattern.length + " pulses");
        }
        AndroidTvDevice tv = AndroidTvDevice.at(LOOPBACK);
        for (; tv != null && keysSeen < tv.receivedKeys.size(); keysSeen++) {
            System.out.println("-- TV received key " + tv.receivedKeys.get(keysSeen));
        }
        for (; tv != null && linksSeen < tv.openedLinks.size(); linksSeen++) {
            System.out.println("-- TV opened link " + tv.openedLinks.get(linksSeen));
        }
        for (; host != null && reportsSeen < host.reports.size(); reportsSeen++) {
            ShadowBluetoothHidDevice.Report report = host.reports.get(reportsSeen);
            System.out.println("-- Bluetooth host " + report.host + " received report " + report.id + " " + Arrays.toString(report.data));
        }
    }

    private static List<View> clickables(View root) {
        return Screens.views(root).stream().filter(v -> v.isClickable() && v.isShown()).collect(Collectors.toList());
    }

    /** The texts and bracketed content descriptions a view shows, its children's too. */
    private static List<String> texts(View view) {
        List<String> lines = new ArrayList<>();
        collect(view, lines);
        return lines;
    }


    /** The name of the drawable resource an image view shows, if any, as " (name)". */
    private static String imageName(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
        return id > 0 ? " (" + view.getResources().getResourceEntryName(id) + ")" : "";
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            lines.add("[" + view.getContentDescription() + "]" + imageName(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }
}
