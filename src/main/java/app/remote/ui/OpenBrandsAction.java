/*
 * Action that opens the brand list screen for an IR remote in a given room. The kind picks the
 * device type: 0 and 2 send a TV DeviceType, 1 and every other value send an AC DeviceType. Every
 * branch then adds the room id, remote type IR and the context's class name and starts
 * RemoteBrandsActivity through startActivityChecked.
 */
package app.remote.ui;

import android.content.Context;
import android.content.Intent;

import app.function.NoArgFunction;
import app.model4.DeviceType;
import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity;
import com.safedk.android.utils.Logger;

public final class OpenBrandsAction implements NoArgFunction {
    private final int kind;
    private final Context context;
    private final int roomId;

    public OpenBrandsAction(Context context, int roomId, int kind) {
        this.kind = kind;
        this.context = context;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intent intent = new Intent(context, RemoteBrandsActivity.class);
                // A new DeviceType is built on each call; putExtra accepts it only because
                // DeviceType is Serializable or Parcelable.
                intent.putExtra("device_type", new DeviceType("TV", 1, "IR", "1", "1", null));
                intent.putExtra("room_id", this.roomId);
                intent.putExtra("remote_type", "IR");
                // This is the runtime class of the stored context, not of this action.
                intent.putExtra("activity_name", context.getClass().getName());
                startActivityChecked(context, intent);
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                Intent intent2 = new Intent(context2, RemoteBrandsActivity.class);
                intent2.putExtra("device_type", new DeviceType("AC", 2, "IR", "2", "1", null));
                intent2.putExtra("room_id", this.roomId);
                intent2.putExtra("remote_type", "IR");
                intent2.putExtra("activity_name", context2.getClass().getName());
                startActivityChecked(context2, intent2);
                return Unit.INSTANCE;
            // Case 2 repeats case 0 exactly, so kinds 0 and 2 behave the same.
            case 2:
                Context context3 = this.context;
                Intent intent3 = new Intent(context3, RemoteBrandsActivity.class);
                intent3.putExtra("device_type", new DeviceType("TV", 1, "IR", "1", "1", null));
                intent3.putExtra("room_id", this.roomId);
                intent3.putExtra("remote_type", "IR");
                intent3.putExtra("activity_name", context3.getClass().getName());
                startActivityChecked(context3, intent3);
                return Unit.INSTANCE;
            // Reached by any kind other than 0, 1 and 2, e.g. 3 or -1, and behaves like case 1.
            default:
                Context context4 = this.context;
                Intent intent4 = new Intent(context4, RemoteBrandsActivity.class);
                intent4.putExtra("device_type", new DeviceType("AC", 2, "IR", "2", "1", null));
                intent4.putExtra("room_id", this.roomId);
                intent4.putExtra("remote_type", "IR");
                intent4.putExtra("activity_name", context4.getClass().getName());
                startActivityChecked(context4, intent4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs the call, then starts the activity unless the intent is null.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        // Logged before the null check, so the message appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // Every caller in this class passes a newly built intent, so this early return does not
        // trigger from invoke.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
