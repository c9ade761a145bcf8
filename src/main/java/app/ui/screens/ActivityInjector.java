/*
 * Runs once the activity's context becomes available and does one-time dependency setup for the
 * activity class that the mode number names. The constructor captures the activity and mode.
 * onContextAvailable casts the activity to the class for that mode, tests and sets its injected
 * flag, and reads from its generatedComponent. Only the MainActivity and PremiumActivity branches
 * copy a value out of the component: they assign billingHelper from the component's billing
 * provider.
 */
package app.ui.screens;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTScanActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.RoomDetailActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity;
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity;

import app.di.ViewModelKeyModule;
import billing.BillingClient;

public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Values 0 to 8 each pick one class, and any other value, negatives included, falls through to
     * TestRemoteActivity. The mode must match the activity's real type, or the cast in
     * onContextAvailable throws ClassCastException.
     */
    public final int mode; // selects which activity type is injected
    /**
     * Kept so the listener can reach the activity when onContextAvailable runs, since that
     * callback only receives a Context.
     */
    public final AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Mapping: 0 BTRemote, 1 BTScan, 2 IRRemoteTypes, 3 Main, 4 Premium, 5 Remote, 6
        // RemoteBrands, 7 RoomDetail, 8 SmartRemote, anything else TestRemote. Every case has the
        // same shape: cast, test injected, set injected, then touch the component, and return in
        // both outcomes.
        switch (this.mode) {
            case 0:
                BTRemoteActivity btRemoteHiltActivity = (BTRemoteActivity) this.activity;
                // The flag makes setup happen at most once per activity instance. If the callback
                // runs again, the branch returns without going back to the component.
                if (!btRemoteHiltActivity.injected) {
                    // The flag is set before the component is read, so a later call sees true even
                    // if the lookup below throws.
                    btRemoteHiltActivity.injected = true;
                    ((BTRemoteActivityInjector) btRemoteHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;

            case 1:

                BTScanActivity bTScanHiltActivity = (BTScanActivity) this.activity;
                if (!bTScanHiltActivity.injected) {
                    bTScanHiltActivity.injected = true;
                    ((BTScanActivityInjector) bTScanHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 2:
                IRRemoteTypesActivity iRRemoteTypesHiltActivity = (IRRemoteTypesActivity) this.activity;
                if (!iRRemoteTypesHiltActivity.injected) {
                    iRRemoteTypesHiltActivity.injected = true;
                    ((IRRemoteTypesActivityInjector) iRRemoteTypesHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // The component is cast through MainActivityInjector to ViewModelKeyModule to
                    // reach appComponent. Then billingProvider.get() supplies the object, which is
                    // cast to BillingClient and stored in billingHelper.
                    mainActivity.billingHelper = (BillingClient) ((ViewModelKeyModule) (MainActivityInjector) mainActivity.generatedComponent()).appComponent.billingProvider.get();
                    return;
                }
                return;
            case 4:
                PremiumActivity premiumActivity = (PremiumActivity) this.activity;
                if (!premiumActivity.injected) {
                    premiumActivity.injected = true;
                    // This is the same chain as mode 3, reached through PremiumActivityInjector,
                    // and it fills PremiumActivity's own billingHelper field.
                    premiumActivity.billingHelper = (BillingClient) ((ViewModelKeyModule) (PremiumActivityInjector) premiumActivity.generatedComponent()).appComponent.billingProvider.get();
                    return;
                }
                return;
            case 5:


                RemoteActivity remoteHiltActivity = (RemoteActivity) this.activity;
                if (!remoteHiltActivity.injected) {
                    remoteHiltActivity.injected = true;
                    ((RemoteActivityInjector) remoteHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 6:
                RemoteBrandsActivity remoteBrandsHiltActivity = (RemoteBrandsActivity) this.activity;
                if (!remoteBrandsHiltActivity.injected) {
                    remoteBrandsHiltActivity.injected = true;
                    ((RemoteBrandsActivityInjector) remoteBrandsHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;

            case 7:

                RoomDetailHiltActivity roomDetailHiltActivity = (RoomDetailActivity) this.activity;
                if (!roomDetailHiltActivity.injected) {
                    roomDetailHiltActivity.injected = true;
                    ((RoomDetailActivityInjector) roomDetailHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;

            case 8:
                SmartRemoteHiltActivity smartRemoteHiltActivity = (SmartRemoteActivity) this.activity;
                if (!smartRemoteHiltActivity.injected) {
                    smartRemoteHiltActivity.injected = true;
                    ((SmartRemoteActivityInjector) smartRemoteHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;

            // Any mode outside 0 to 8 lands here. So a wrong mode paired with an activity of
            // another class fails at this cast and not silently.
            default:
                TestRemoteHiltActivity testRemoteHiltActivity = (TestRemoteActivity) this.activity;
                if (!testRemoteHiltActivity.injected) {
                    testRemoteHiltActivity.injected = true;
                    ((TestRemoteActivityInjector) testRemoteHiltActivity.generatedComponent()).getClass();
                    return;
                }
                return;

        }
    }

}
