/*
 * Handler that reports a working test result for one remote and opens RemoteActivity for it.
 * Whatever kind holds, invoke sends the event test_remote_<companyName>_<remoteName>_working. It
 * builds an intent carrying the remote type, device type, company, room id, remote id, remote and
 * activity name. The intent is started through the static startActivity helper, the current
 * activity is finished, and AdManager2 is then asked for an interstitial on the activity found by
 * RemoteImporter.findActivity.
 */
package app.remote.screen;

import app.ads2.AdManager2;
import app.bridge2.AppEventBridge;
import app.function.NoArgFunction;
import app.model.RemoteImporter;
import app.model4.Company;
import app.model4.DeviceType;
import app.model4.Remote;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity;
import com.safedk.android.utils.Logger;

public final class TestRemoteAction implements NoArgFunction {
   public final int kind;
   public final Company company;
   public final Remote remote;
   public final Activity activity;
   public final String remoteType;
   public final DeviceType deviceType;
   public final int roomId;
   public final String activityName;

   public TestRemoteAction(Company company, Remote remote, Activity activity, String remoteType, DeviceType deviceType, int roomId, String activityName, int kind) {
      super();
      this.kind = kind;
      this.company = company;

      this.remote = remote;
      this.activity = activity;
      this.remoteType = remoteType;

      this.deviceType = deviceType;
      this.roomId = roomId;
      this.activityName = activityName;
   }

   // Logs the call, then starts the activity; a null intent is ignored.
   public static void startActivity(Activity activity, Intent intent) {
      // Logging comes before the null test, so a null intent is still logged.
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
      if (intent == null)
          return;
      activity.startActivity(intent);
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            AppEventBridge bridge = AppEventBridge.getInstance();
            Company company = this.company;
            String companyName = company.companyName;
            Remote remote = this.remote;
            bridge.sendAnalytics("Test Remote", "test_remote_" + companyName + "_" + remote.remoteName + "_working");
            Activity activity = this.activity;
            // Extras use plain string keys such as remote_id and room_id, and RemoteActivity must
            // read the same names.
            Intent intent = new Intent(activity, RemoteActivity.class);
            intent.putExtra("remote_type", this.remoteType);
            intent.putExtra("device_type", this.deviceType);
            intent.putExtra("company", company);
            intent.putExtra("room_id", this.roomId);
            // remote.rid is an Integer, so Java resolves this to the Serializable overload of
            // putExtra, and a null id is stored as is instead of failing on unboxing.
            intent.putExtra("remote_id", remote.rid);
            intent.putExtra("remote", remote);
            intent.putExtra("activity_name", this.activityName);
            // The start is issued before finish is called, and the interstitial request comes only
            // after both.
            startActivity(activity, intent);
            activity.finish();
            AdManager2 adManager = AdManager2.getInstance();
            // When getInstance returns null no interstitial is requested, and the handler still
            // returns Unit.
            if (adManager != null) {
               adManager.showInterstitial(RemoteImporter.findActivity(activity), "TestRemote_working_i");
            }

            return Unit.INSTANCE;
         }
         // Runs the same sequence as case 0, with the same event label and interstitial key.
         default: {
            AppEventBridge bridge = AppEventBridge.getInstance();
            Company company = this.company;
            String companyName = company.companyName;
            Remote remote = this.remote;
            bridge.sendAnalytics("Test Remote", "test_remote_" + companyName + "_" + remote.remoteName + "_working");
            Activity activity = this.activity;
            Intent intent = new Intent(activity, RemoteActivity.class);
            intent.putExtra("remote_type", this.remoteType);
            intent.putExtra("device_type", this.deviceType);
            intent.putExtra("company", company);
            intent.putExtra("room_id", this.roomId);
            intent.putExtra("remote_id", remote.rid);
            intent.putExtra("remote", remote);
            intent.putExtra("activity_name", this.activityName);
            startActivity(activity, intent);
            activity.finish();
            AdManager2 adManager = AdManager2.getInstance();
            if (adManager != null) {
               adManager.showInterstitial(RemoteImporter.findActivity(activity), "TestRemote_working_i");
            }

            return Unit.INSTANCE;
         }
      }
   }
}
