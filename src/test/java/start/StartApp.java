package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Screens;
import testing.WithCatalogueBackend;

/**
 * The program's start on its host: boots the application and the launcher activity from the
 * manifest under Robolectric, with the catalogue backend stand-in on this machine, lets the main
 * looper run, prints what each screen shows and taps the labels given in -Dtap=a,b,c in order.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends WithCatalogueBackend {
    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity activity = open(launch);
        String taps = System.getProperty("tap", "");
        for (String label : taps.isEmpty() ? new String[0] : taps.split(",")) {
            View view = Screens.find(activity.getWindow().getDecorView(), label.trim());
            if (view == null) {
                System.out.println("== no \"" + label + "\" on this screen");
                break;
            }
            System.out.println("== tap \"" + label + "\"");
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            activity = follow(activity);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== activity " + type.getSimpleName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        return follow(activity);
    }

    /** Lets the looper run, prints the screen, and moves to the activity it starts, if any. */
    private static Activity follow(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        print(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            return open(next);
        }
        return activity;
    }

    private static void print(Activity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        for (String line : lines) {
            System.out.println("   " + line);
        }
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            lines.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }
}
