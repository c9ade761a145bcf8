/*
 * Turns a one-argument Boolean callback into a no-argument function. invoke() picks TRUE or FALSE
 * from the fixed kind, passes it to callback, then returns Unit.INSTANCE. Kinds 5 through 12 send
 * TRUE. Kinds 0 through 4, 13 through 27, and any value outside 0 to 27 (negatives included) send
 * FALSE. Kind 27 also reports an analytics event through AppEventBridge before the callback runs.
 * Both fields are set once in the constructor, so a given instance sends the same value every time
 * it is invoked.
 */
package app.remote.ui;

import app.bridge2.AppEventBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {

    /**
     * Chooses the Boolean that invoke() sends and is read on every call. For example, kind 7
     * yields TRUE, while kind 13 and kind 99 both yield FALSE.
     */
    public final int kind;
    /**
     * Receives the chosen Boolean. Whatever it returns is dropped, because invoke() returns
     * Unit.INSTANCE in every branch.
     */
    public final Function1 callback;

    public BooleanCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Each branch calls callback exactly once and then returns Unit.INSTANCE. An exception thrown
     * by callback leaves invoke() unchanged.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean bool0 = Boolean.FALSE;
                callback.invoke(bool0);
                return Unit.INSTANCE;

            case 1:
                Boolean bool1 = Boolean.FALSE;
                callback.invoke(bool1);
                return Unit.INSTANCE;

            case 2:
                Boolean bool2 = Boolean.FALSE;
                callback.invoke(bool2);
                return Unit.INSTANCE;

            case 3:
                Boolean bool3 = Boolean.FALSE;
                callback.invoke(bool3);
                return Unit.INSTANCE;

            case 4:
                Boolean bool4 = Boolean.FALSE;
                callback.invoke(bool4);
                return Unit.INSTANCE;

            // Kinds 5 to 12 are the only range that yields TRUE; the branches on either side of it
            // all yield FALSE.
            case 5:
                Boolean bool5 = Boolean.TRUE;
                callback.invoke(bool5);
                return Unit.INSTANCE;

            case 6:
                Boolean bool6 = Boolean.TRUE;
                callback.invoke(bool6);
                return Unit.INSTANCE;

            case 7:
                Boolean bool7 = Boolean.TRUE;
                callback.invoke(bool7);
                return Unit.INSTANCE;

            case 8:
                Boolean bool8 = Boolean.TRUE;
                callback.invoke(bool8);
                return Unit.INSTANCE;

            case 9:
                Boolean bool9 = Boolean.TRUE;
                callback.invoke(bool9);
                return Unit.INSTANCE;

            case 10:
                Boolean bool10 = Boolean.TRUE;
                callback.invoke(bool10);
                return Unit.INSTANCE;

            case 11:
                Boolean bool11 = Boolean.TRUE;
                callback.invoke(bool11);
                return Unit.INSTANCE;

            case 12:
                Boolean bool12 = Boolean.TRUE;
                callback.invoke(bool12);
                return Unit.INSTANCE;

            // From here up to kind 26 the branches go back to FALSE and have no other effect.
            case 13:
                Boolean bool13 = Boolean.FALSE;
                callback.invoke(bool13);
                return Unit.INSTANCE;

            case 14:
                Boolean bool14 = Boolean.FALSE;
                callback.invoke(bool14);
                return Unit.INSTANCE;

            case 15:
                Boolean bool15 = Boolean.FALSE;
                callback.invoke(bool15);
                return Unit.INSTANCE;

            case 16:
                Boolean bool16 = Boolean.FALSE;
                callback.invoke(bool16);
                return Unit.INSTANCE;

            case 17:
                Boolean bool17 = Boolean.FALSE;
                callback.invoke(bool17);
                return Unit.INSTANCE;

            case 18:
                Boolean bool18 = Boolean.FALSE;
                callback.invoke(bool18);
                return Unit.INSTANCE;

            case 19:
                Boolean bool19 = Boolean.FALSE;
                callback.invoke(bool19);
                return Unit.INSTANCE;

            case 20:
                Boolean bool20 = Boolean.FALSE;
                callback.invoke(bool20);
                return Unit.INSTANCE;

            case 21:
                Boolean bool21 = Boolean.FALSE;
                callback.invoke(bool21);
                return Unit.INSTANCE;

            case 22:
                Boolean bool22 = Boolean.FALSE;
                callback.invoke(bool22);
                return Unit.INSTANCE;

            case 23:
                Boolean bool23 = Boolean.FALSE;
                callback.invoke(bool23);
                return Unit.INSTANCE;

            case 24:
                Boolean bool24 = Boolean.FALSE;
                callback.invoke(bool24);
                return Unit.INSTANCE;

            case 25:
                Boolean bool25 = Boolean.FALSE;
                callback.invoke(bool25);
                return Unit.INSTANCE;

            case 26:
                Boolean bool26 = Boolean.FALSE;
                callback.invoke(bool26);
                return Unit.INSTANCE;

            // Kind 27 is the only branch with a step before the callback. The analytics call runs
            // first, so the event is sent even if callback then throws.
            case 27: {
                AppEventBridge.getInstance().sendAnalytics("Room Details", "rooms_room_addremote_cancel");
                Boolean bool27 = Boolean.FALSE;
                callback.invoke(bool27);
                return Unit.INSTANCE;
            }

            // Unknown kinds, negative ones included, fall back to FALSE instead of failing.
            default: {
                Boolean dflt = Boolean.FALSE;
                callback.invoke(dflt);
                return Unit.INSTANCE;
            }
        }
    }
}
