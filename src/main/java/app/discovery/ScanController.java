package app.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import component.AppComponent;

import app.devices.DeviceRemover;
import app.devices.ScreenState;
import app.remote.task.RemoteTask;

import java.util.LinkedList;

/**
 * Discovers one Android TV remote service type over NSD and resolves what it finds, one service at
 * a time (the component's queue); the ServiceResolver lists each resolved TV in the screen state.
 * The scan ends on its own once no service has resolved for the timeout's countdown.
 */
public final class ScanController {
    private static final String TAG = "SmartTVScanningScreen";

    public final NsdManager nsdManager;
    public final ScreenState screenState;
    public final AppComponent component;
    public final RemoteTask timeout;
    // False once the scan is stopped: late callbacks of an old discovery are then ignored.
    public boolean active;
    private NsdManager.DiscoveryListener discoveryListener;

    public ScanController(Context context, ScreenState screenState) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.screenState = screenState;
        this.component = new AppComponent(this);
        this.timeout = new RemoteTask(this);
    }

    public void discover(String serviceType) {
        logInfo("Discovering " + serviceType);
        NsdManager.DiscoveryListener listener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String type, int errorCode) {
                logError("Discovery failed to start -> " + type + ", error " + errorCode);
                discoveryListener = null;
            }

            @Override
            public void onStopDiscoveryFailed(String type, int errorCode) {
                logError("Discovery failed to stop -> " + type + ", error " + errorCode);
            }

            @Override
            public void onDiscoveryStarted(String type) {
                logInfo("Discovery started -> " + type);
            }

            @Override
            public void onDiscoveryStopped(String type) {
                logInfo("Discovery stopped -> " + type);
            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                if (!active) {
                    return;
                }
                logInfo("Service found -> " + serviceInfo.getServiceName());
                if (component.resolving) {
                    ((LinkedList<NsdServiceInfo>) component.pendingServices).add(serviceInfo);
                } else {
                    component.resolving = true;
                    nsdManager.resolveService(serviceInfo, new ServiceResolver(ScanController.this));
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
                logInfo("Service lost -> " + serviceInfo.getServiceName());
                if (screenState != null) {
                    new DeviceRemover(screenState.items, new ServiceInfo(serviceInfo)).remove();
                }
            }
        };
        discoveryListener = listener;
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener);
        ((TimeoutTimer) timeout.timer).start();
    }

    public void stopDiscovery() {
        NsdManager.DiscoveryListener listener = discoveryListener;
        discoveryListener = null;
        if (listener != null) {
            try {
                nsdManager.stopServiceDiscovery(listener);
            } catch (IllegalArgumentException e) {
                logError("Discovery was not running -> " + e.getMessage());
            }
        }
    }

    /** Drops the services still waiting to be resolved and the countdown. */
    public void reset() {
        ((LinkedList<?>) component.pendingServices).clear();
        component.resolving = false;
        ((TimeoutTimer) timeout.timer).cancel();
    }

    public void stop() {
        active = false;
        stopDiscovery();
        reset();
    }

    /** No service resolved for the whole countdown: the scan ends and the screen stops its spinner. */
    public void onTimeout() {
        logInfo("Discovery timed out");
        stop();
        if (screenState != null) {
            screenState.state.setValue(Boolean.FALSE);
        }
    }

    public void logInfo(String message) {
        Log.d(TAG, message);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }
}
