/*
 * Acts as a flow collector whose emit behaviour is chosen by kind: forwarding with error capture,
 * abort on a failed test, capture of the first match, saving a new user remote once remote state
 * has loaded, or turning preferences into stored settings. The ref and action fields change
 * meaning with kind, so each branch casts them, and a wrong pairing throws ClassCastException on
 * the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.flow

import androidx.datastore.preferences.core.Preferences
import app.ir.RemoteButtonUtils
import com.example.newuniversalremotecontrol_fas.presentation.activities.BTRemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import model.UserRemote
import settings.SettingsKeys
import settings.StoredSettings
import viewmodel.UserRemotesState
import viewmodel.UserRemotesViewModel

class RemoteSuspendAction(
    val kind: Int,       // selects what emit does
    val ref: Any?,       // kind 1: predicate; otherwise the shared result holder or the owner
    val action: Any?     // kind 2: predicate; kinds 3-5: activity; otherwise the downstream collector
) : FlowCollector<Any?> {

    /**
     * Same fields with the collector passed first; kind is not checked until emit.
     */
    constructor(action: FlowCollector<Any?>, ref: Any?, kind: Int) : this(kind, ref, action)
    /**
     * Always kind 2: transform is the match test and ref receives the first matching value.
     */
    constructor(transform: Function2<Any?, Any?, Any?>, ref: Ref.ObjectRef<Any?>) : this(2, ref, transform)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Any throwable from downstream, cancellation included, is stored in ref and then
                // rethrown unchanged, so the holder still shows the error after it propagates.
                try {
                    (action as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (ref as Ref.ObjectRef<Any?>).element = e;
                    throw e
                }
                return Unit
            }

            1 -> {
                // A true test forwards the value; the first false one throws AbortFlowException
                // tagged with this collector, so the operator that owns it can tell its own abort
                // apart from others.
                if ((ref as suspend (Any?) -> Boolean)(value)) (action as FlowCollector<Any?>).emit(value)
                else throw AbortFlowException(this)
                return Unit
            }

            2 -> {
                // With a test for values over 5, emitting 3 then 7 stores 7 and aborts, and 3 is
                // never stored.
                if ((action as suspend (Any?) -> Boolean)(value)) {
                    (ref as Ref.ObjectRef<Any?>).element = value; throw AbortFlowException(this)
                }
                return Unit
            }

            3 -> {
                val t = value as UserRemotesState
                // Loading states are skipped; every state emitted with isLoading false triggers
                // another naming and save.
                if (!t.isLoading) {
                    // Brand X and device Y give the base name X-BT-Y, made unique against the
                    // current remotes; a null remote list makes the name the text null. The save
                    // uses id -1 and puts deviceAddress in the eighth slot.
                    val activity = action as BTRemoteActivity
                    (ref as Ref.ObjectRef<Any?>).element =
                        t.userRemotes?.let { e ->
                            RemoteButtonUtils.makeUniqueRemoteName(
                                activity.brandName + "-BT-" + activity.deviceName,
                                e
                            )
                        }.toString()
                    (activity.viewModelLazy.value as UserRemotesViewModel).saveUserRemote(
                        UserRemote(
                            -1, activity.typeId, (ref as Ref.ObjectRef<Any?>).element as String,
                            "Smart_BT", activity.brandName, "Smart TV", System.currentTimeMillis() / 1000,
                            activity.deviceAddress, null, 2817
                        )
                    )
                }
                return Unit
            }

            4 -> {
                val t = value as UserRemotesState
                if (!t.isLoading) {
                    // The name template inserts null for a missing brand or category, but the save
                    // below applies !! to the model, the brand name and the category name, so a
                    // missing one throws NullPointerException.
                    val remoteActivity = action as RemoteActivity
                    (ref as Ref.ObjectRef<Any?>).element =
                        t.userRemotes?.let { e ->
                            RemoteButtonUtils.makeUniqueRemoteName(
                                "${remoteActivity.brand?.name}-${remoteActivity.remoteModel}-${remoteActivity.category?.name}",
                                e
                            )
                        }.toString()
                    remoteActivity.savedRemoteName = (ref as Ref.ObjectRef<Any?>).element as String
                    // Nothing is saved when remoteId is null, but savedRemoteName has still been
                    // set.
                    remoteActivity.remoteId?.let { k ->
                        remoteActivity.userRemotesViewModel()
                            .saveUserRemote(
                                UserRemote(
                                    k, remoteActivity.typeId, (ref as Ref.ObjectRef<Any?>).element as String,
                                    remoteActivity.remoteModel!!, remoteActivity.brand?.name!!, remoteActivity.category?.name!!, System.currentTimeMillis() / 1000, null, null, 3841
                                )
                            )
                    }
                }
                return Unit
            }

            5 -> {
                val t = value as UserRemotesState
                if (!t.isLoading) {
                    // Same as kind 3, but with -WiFi- in the name and deviceAddress in the ninth
                    // slot instead of the eighth.
                    val activity = action as SmartRemoteActivity
                    (ref as Ref.ObjectRef<Any?>).element =
                        t.userRemotes?.let { e ->
                            RemoteButtonUtils.makeUniqueRemoteName(
                                activity.brandName + "-WiFi-" + activity.deviceName,
                                e
                            )
                        }.toString()
                    (activity.viewModelLazy.value as UserRemotesViewModel).saveUserRemote(
                        UserRemote(
                            -1, activity.typeId, (ref as Ref.ObjectRef<Any?>).element as String,
                            "Smart_WIFI", activity.brandName, "Smart TV", System.currentTimeMillis() / 1000,
                            null, activity.deviceAddress, 1793
                        )
                    )
                }
                return Unit
            }

            else -> {
                // Reads storedString from the preferences, which gives null when the key is
                // absent, wraps it in StoredSettings and forwards it downstream.
                return (action as FlowCollector<Any?>).emit(
                    StoredSettings(
                        (value as Preferences)[SettingsKeys.storedString]
                    )
                )
            }
        }
    }
}
