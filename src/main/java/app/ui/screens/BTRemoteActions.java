/*
 * Runs one of several Bluetooth-remote actions against the activity when invoked as a no-argument
 * function; the mode picks the action and every branch returns Unit.
 */
package app.ui.screens;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity;
import com.example.newuniversalremotecontrol_fas.presentation.screens.bluetooth.services.BluetoothHidService;

public final class BTRemoteActions implements Function0 {
   public final int mode;
   public final BTRemoteActivity activity;

   public BTRemoteActions(BTRemoteActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      BTRemoteActivity activity = this.activity;
      // Modes 0 and 1 both go back; mode 2 only disconnects through the Bluetooth view model;
      // every other mode disconnects and then also stops BluetoothHidService.
      switch (this.mode) {
         case 0:
         case 1:
            activity.onBackPressed();
            return unit;
         case 2:
            int btCode = BTRemoteActivity.requestCode;
            activity.getBluetoothViewModel().disconnect();
            return unit;
         default:
            int code = BTRemoteActivity.requestCode;
            activity.getBluetoothViewModel().disconnect();
            activity.getBluetoothViewModel();
            // The disconnect call comes first, so the view model is told to drop the link before
            // the service is stopped.
            activity.stopService(new Intent(activity, BluetoothHidService.class));
            return unit;
      }
   }
}
