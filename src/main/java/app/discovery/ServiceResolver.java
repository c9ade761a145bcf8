/*
 * Resolves discovered network services one at a time through NsdManager and turns each resolved
 * one into a DeviceModel added to the scanning screen's list. A shared AppComponent holds the
 * queue of pending services and a resolving flag. Every success or failure takes the next queued
 * service and starts a new ServiceResolver for it, so resolutions run in sequence. Each success
 * also restarts the scan's timeout timer, so it fires only after a quiet spell with no resolved
 * service.
 */
package app.discovery;

import coroutines.AsyncKt;
import coroutines.KeyCodes;

import component.AppComponent;

import app.collections.heap.HeapDispatchers;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import androidx.compose.ui.platform.j_2;

import app.remote.task.RemoteTask;

import app.devices.ItemAddCoroutine;
import app.devices.ScreenState;

import app.model4.DeviceModel;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.LinkedList;

public final class ServiceResolver implements NsdManager.ResolveListener {

    public final ScanController scanner;

    public ServiceResolver(ScanController scanner) {
        this.scanner = scanner;
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        scanner.logError(j_2.b("Failed to resolve service -> ", serviceInfo.getServiceName()));
        // A failure only logs and moves the queue on; it leaves the timeout timer running as it
        // was.
        resolveNext(scanner.component);
    }

    @Override // android.net.nsd.NsdManager.ResolveListener
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        scanner.logInfo(String.format("Service resolved -> %s, %s/%s, port %d, %s", nsdServiceInfo.getServiceName(), nsdServiceInfo.getHost().getHostName(), nsdServiceInfo.getHost().getHostAddress(), Integer.valueOf(nsdServiceInfo.getPort()), nsdServiceInfo.getServiceType()));
        AppComponent component = scanner.component;
        // Set before resolveNext, which clears it again when the queue is empty, so the flag ends
        // true only if another resolve was started.
        component.resolving = true;
        resolveNext(component);
        RemoteTask remoteTask = scanner.timeout;
        ((TimeoutTimer) remoteTask.timer).cancel();
        ((TimeoutTimer) remoteTask.timer).start();
        ScreenState screenState = scanner.screenState;
        if (screenState != null) {
            ServiceInfo serviceInfo = new ServiceInfo(nsdServiceInfo);
            Log.v("SmartTVScanningScreen", ">>>>>nsdResolved" + String.valueOf(serviceInfo.host) + ":" + serviceInfo.hostIp);
            DeviceModel remoteDeviceModel = new DeviceModel();
            // These defaults are overwritten below; a null name, ip or type becomes an empty
            // string, so the model never holds null text.
            remoteDeviceModel.name = "";
            remoteDeviceModel.deviceIp = "";
            remoteDeviceModel.deviceSeries = "";
            remoteDeviceModel.connectableDevice = null;
            String name = serviceInfo.serviceName;
            if (name == null) {
                name = "";
            }
            remoteDeviceModel.name = name;
            String ip = serviceInfo.hostIp;
            if (ip == null) {
                ip = "";
            }
            remoteDeviceModel.deviceIp = ip;
            String series = serviceInfo.serviceType;
            if (series == null) {
                series = "";
            }
            remoteDeviceModel.deviceSeries = series;
            remoteDeviceModel.connectableDevice = serviceInfo;
            CoroutineDispatcher defaultDispatcher = KeyCodes.dispatcher;
            // The item is added in a coroutine on a scope built from the IO dispatcher, not on the
            // callback's own thread.
            AsyncKt.launch(AsyncKt.scopeFor(HeapDispatchers.io), null, new ItemAddCoroutine(screenState.items, remoteDeviceModel, null), 3);
        }
    }

    /** Starts resolving the next queued service, or marks the scan as resolving nothing when none waits. */
    private static void resolveNext(AppComponent component) {
        // Takes the head of the queue; an empty queue yields null, which ends the chain.
        NsdServiceInfo nextService = (NsdServiceInfo) ((LinkedList) component.pendingServices).pollFirst();
        if (nextService != null) {
            ScanController scanController = (ScanController) component.scanner;
            scanController.getClass();
            ServiceResolver resolver = new ServiceResolver(scanController);
            scanController.nsdManager.resolveService(nextService, resolver);
        } else {
            component.resolving = false;
        }
    }
}
