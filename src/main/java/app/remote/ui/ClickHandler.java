/*
 * Handles a click by logging an analytics event built from roomOrBrandId and then setting
 * visibleState to TRUE; kind only changes the event's category and label.
 */
package app.remote.ui;

import app.bridge2.AppEventBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ClickHandler implements Function0 {

    /**
     * Kind 0 logs under Brands, kind 1 under RoomDetailScreen, and any other value under
     * RoomDetail. For example, id kitchen with kind 1 gives room_kitchen_addremote_topright.
     */
    public final int kind;
    public final String roomOrBrandId;
    public final MutableState visibleState;

    /**
     * The arguments come in a different order from the fields: id, then state, then kind. A null
     * id is joined into the label as the text null.
     */
    public ClickHandler(String roomOrBrandId, MutableState visibleState, int kind) {
        this.kind = kind;
        this.roomOrBrandId = roomOrBrandId;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AppEventBridge.getInstance().sendAnalytics("Brands",
                        roomOrBrandId + "_brand_search");
                visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1:
                AppEventBridge.getInstance().sendAnalytics("RoomDetailScreen",
                        "room_" + roomOrBrandId + "_addremote_topright");
                visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: {
                AppEventBridge.getInstance().sendAnalytics("RoomDetail",
                        "room_" + roomOrBrandId + "_addremote");
                visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
