/*
 * Turns one UI event into state updates and a callback, choosing the work by kind. Kind 0 stores
 * an incoming TextFieldValue into state and forwards only its text. Every other kind reads a
 * Boolean, resets the Boolean state to false, forwards ControlMode.DIRECTION for true or
 * ControlMode.MOUSE for false, and sends an analytics event naming that mode.
 */
package app.remote.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.bridge2.AppEventBridge
import app.function.OneArgFunction
import app.remote.ui3.ControlMode

/**
 * kind picks the invoke branch, and the two-argument constructor fixes it at 0; state must hold
 * the type that branch casts to, or invoke throws ClassCastException.
 */
class RemoteScreenCallbacks(
    private val kind: Int,
    private val state: MutableState<*>,
    private val callback: (Any?) -> Any?,
) : OneArgFunction {

    // Text field change handler.
    constructor(callback: (Any?) -> Any?, state: MutableState<*>) : this(0, state, callback)

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The whole TextFieldValue, selection included, goes into state, while callback
                // receives only value.text.
                value as TextFieldValue
                (state as MutableState<TextFieldValue>).value = value
                callback.invoke(value.text)
            }

            1 -> {
                val booleanValue = value as Boolean
                val selectionState = state as MutableState<Boolean>
                if (booleanValue) {
                    selectionState.value = false
                    callback.invoke(ControlMode.DIRECTION)
                } else {
                    selectionState.value = false
                    callback.invoke(ControlMode.MOUSE)
                }
                // For true the event name is navigation_view_direction, for false
                // navigation_view_mouse.
                AppEventBridge.getInstance().sendAnalytics(
                    "RemoteScreen",
                    "navigation_view_${
                        if (booleanValue) {
                            "direction"
                        } else {
                            "mouse"
                        }
                    }")
            }

            else -> {
                val booleanValue = value as Boolean
                val selectionState = state as MutableState<Boolean>
                if (booleanValue) {
                    selectionState.value = false
                    callback.invoke(ControlMode.DIRECTION)
                } else {
                    selectionState.value = false
                    callback.invoke(ControlMode.MOUSE)
                }
                AppEventBridge.getInstance().sendAnalytics(
                    "RemoteScreen",
                    "navigation_view_${
                        if (booleanValue) {
                            "direction"
                        } else {
                            "mouse"
                        }
                    }")
            }
        }
        return Unit
    }
}
