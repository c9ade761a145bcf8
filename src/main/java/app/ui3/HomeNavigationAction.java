/*
 * One click action per screen button, selected by the page number given at construction. Most
 * cases build an intent for RemoteBrandsActivity describing an IR remote for a TV or an AC. Others
 * finish or step back from the hosting activity, or open an external page with a view intent.
 * Activities are started through the two logging helpers below, and every path returns A_2.a.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity;
import com.safedk.android.utils.Logger;

import app.bridge2.AppEventBridge;
import app.config.ApiConstants;
import app.model.RemoteImporter;
import app.model4.DeviceType;
import app.ui.toast.ToastHelper;

public final class HomeNavigationAction implements Function0 {
    /**
     * The context starts each activity, and for case 2 and the default it is searched with
     * RemoteImporter.findActivity for the activity to finish or send back.
     */
    public HomeNavigationAction(Context context, int n) {
        this.$page = n;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        Context context;
        // Pages 0, 3, 5 and 9 open the TV brand list, and pages 1, 4, 6 and 10 open the AC brand
        // list with identical extras. Pages 5 and 6 differ only by sending a home-screen analytics
        // event first. Any page outside 0 to 10, such as 11 or -1, falls through to the back
        // action after the switch.
        switch (this.$page) {
            case 0:
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                // Every TV case passes this same DeviceType, and every AC case passes
                // DeviceType("AC", 2, "IR", "2", "1", null) instead.
                intent.putExtra("device_type", new DeviceType("TV", 1, "IR", "1", "1", null));
                // Every brand-list case sends room_id -1 and remote_type IR.
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                // activity_name is the runtime class name of the stored context, so it names
                // whatever object the action was built with.
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            case 1:
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                intent.putExtra("device_type", new DeviceType("AC", 2, "IR", "2", "1", null));
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            case 2:
                // If no activity is found from the context, the click is ignored rather than
                // failing.
                Activity activity = RemoteImporter.findActivity(this.$context);
                if (activity != null) {
                    activity.finish();
                }
                return app.unsigned.A_2.a;
            case 3:
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                intent.putExtra("device_type", new DeviceType("TV", 1, "IR", "1", "1", null));
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            case 4:
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                intent.putExtra("device_type", new DeviceType("AC", 2, "IR", "2", "1", null));
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            case 5:
                AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_ir_remote_tv");
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                intent.putExtra("device_type", new DeviceType("TV", 1, "IR", "1", "1", null));
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            case 6:
                AppEventBridge.getInstance().sendAnalytics("HomeScreen", "home_ir_remote_ac");
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                intent.putExtra("device_type", new DeviceType("AC", 2, "IR", "2", "1", null));
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            case 7:
                context = this.$context;
                try {
                    // Builds an ACTION_VIEW intent for the subscription page, using
                    // ApiConstants.SUBSCRIPTION_SKU and this app's package name, and starts it
                    // through ContextCompat with no options bundle.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + ApiConstants.SUBSCRIPTION_SKU + "&package=" + context.getPackageName()));
                    loggedCompatStartActivity(context, (Intent)intent2, null);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, (CharSequence)"Can't open play store!", (int)0).show();
                    e.printStackTrace();
                }
                return app.unsigned.A_2.a;
            case 8:
                context = this.$context;
                AppEventBridge eventBridge2 = AppEventBridge.getInstance();
                // The analytics event is sent before the link is opened, so it is recorded even if
                // opening fails.
                eventBridge2.sendAnalytics("Premium Screen", "premium_t&C");
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.remoteapp.example/policies/privacypolicy.html"));
                    loggedStartActivity(context, (Intent)intent3);
                } catch (Exception e1) {
                    ToastHelper.makeErrorToast(context, "No Application found to open link privacy policy link", 1, true).show();
                }
                return app.unsigned.A_2.a;
            case 9:
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                intent.putExtra("device_type", new DeviceType("TV", 1, "IR", "1", "1", null));
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            case 10:
                context = this.$context;
                intent = new Intent(context, RemoteBrandsActivity.class);
                intent.putExtra("device_type", new DeviceType("AC", 2, "IR", "2", "1", null));
                intent.putExtra("room_id", -1);
                intent.putExtra("remote_type", "IR");
                intent.putExtra("activity_name", context.getClass().getName());
                loggedStartActivity(context, (Intent)intent);
                return app.unsigned.A_2.a;
            default:
        }
        // Reached only by the default case: sends the room-detail analytics event, then asks the
        // hosting activity, if one is found, to handle back.
        AppEventBridge eventBridge3 = AppEventBridge.getInstance();
        eventBridge3.sendAnalytics("RoomDetailScreen", "rooms_room_reverse");
        Activity activity2 = RemoteImporter.findActivity(this.$context);
        if (activity2 != null) {
            activity2.onBackPressed();
        }
        return app.unsigned.A_2.a;
    }


    // Logs the call through SafeDK before starting the activity
    public static void loggedCompatStartActivity(final Context context, final Intent intent, final Bundle bundle) {
        String str;
        str = "SafeDK-Special|SafeDK: Call> Landroidx/core/content/ContextCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;Landroid/os/Bundle;)V";
        Logger.d(str);
        // A null intent is logged but not started, so the call silently does nothing.
        if (intent == null) {
            return;
        } else {
            ContextCompat.startActivity(context, intent, bundle);
        }

    }

    /**
     * Writes a fixed call description to Logger.d, then starts the intent on the given context; a
     * null intent returns after logging. Exceptions from startActivity reach the caller, and case
     * 8 catches them.
     */
    public static void loggedStartActivity(final Context ctx, final Intent intent) {
        String str;
        str = "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V";
        Logger.d(str);
        if (intent == null) {
            return;
        } else {
            ctx.startActivity(intent);
        }
    }


    public final Context $context;
    /**
     * Selects the action in invoke and is fixed at construction.
     */
    public final int $page;
}
