/*
 * Coroutine body that reads the Bluetooth adapter's bonded devices, maps each one to a
 * DeviceEntity and publishes the sorted list to the owning DeviceConnection's devicesState. create
 * builds a fresh instance bound to the same owner and a new continuation. invoke chains create
 * with invokeSuspend, and invokeSuspend does all of its work in one pass without suspending.
 * Without Bluetooth permission, or when the adapter returns null, an empty list is still
 * published.
 */
package app.bluetooth;

import app.remote.flow.FlowCollector2;

import input.NumPadKeyAction;

import app.unsigned.ResultChecks;
import app.unsigned.VoidResult;

import prefs.AppPrefs;

import bluetooth.hid.HidEnvironment;

import app.model4.DeviceEntity;

import android.bluetooth.BluetoothDevice;

import collections.CollectionChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import async.Resumable;

import lambda.SuspendingBlock;

import app.function.TwoArgFunction;

public final class BondedDevicesCollector extends SuspendingBlock implements TwoArgFunction {
    public final DeviceConnection owner;

    public BondedDevicesCollector(DeviceConnection deviceConnection, Resumable continuation) {
        super(2, continuation);
        this.owner = deviceConnection;
    }

    /**
     * The first argument is ignored; only the continuation differs between the original and the
     * new instance.
     */
    public final Resumable create(Object obj, Resumable continuation) {
        return new BondedDevicesCollector(this.owner, continuation);
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BondedDevicesCollector) create(coroutineScope, (Resumable) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        DeviceConnection deviceConnection = this.owner;
        FlowCollector2 flowCollector2 = deviceConnection.devicesState;
        HidEnvironment bluetoothDeviceManager = deviceConnection.controller.manager.environment;
        ArrayList arrayList = new ArrayList();
        // Without permission the list stays empty, and that empty list still replaces the
        // published state.
        if (AppPrefs.hasBluetoothPermission(bluetoothDeviceManager.context)) {
            Set<BluetoothDevice> bondedDevices = bluetoothDeviceManager.bluetoothAdapter.getBondedDevices();
            if (bondedDevices != null) {
                for (BluetoothDevice bluetoothDevice : bondedDevices) {
                    String name = bluetoothDevice.getName();
                    String address = bluetoothDevice.getAddress();
                    // A null name or address becomes the literal text "null", so DeviceEntity
                    // always receives non-null strings.
                    arrayList.add(new DeviceEntity(name == null ? "null" : name, address == null ? "null" : address, bluetoothDevice.getBluetoothClass().getMajorDeviceClass()));
                }
            }
        }
        // Ordering comes entirely from the comparator instance passed here.
        List sortedDevices = CollectionChecks.sorted(arrayList, new NumPadKeyAction(2));
        // Publishes on every run, whatever the list holds.
        flowCollector2.update(null, sortedDevices);
        return VoidResult.INSTANCE;
    }
}
