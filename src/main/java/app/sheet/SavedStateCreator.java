/*
 * One Parcelable creator shared by five saved-state types, chosen by kind: 0 SheetSavedState, 1
 * WidgetState, 2 LayoutState, 3 PanelState, and any other value ExtendedState. Both
 * createFromParcel forms and newArray switch on the same kind, so one instance always yields
 * objects and arrays of a single type. The one-argument form passes a null class loader to the
 * state constructors.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import extend.ExtendedState;
import layout.LayoutState;
import panel.PanelState;
import widget.WidgetState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int i) {
        this.kind = i;
    }

    /**
     * The supplied class loader is passed straight to the chosen state's constructor.
     */
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new SheetSavedState(parcel, classLoader);
            case 1:
                return new WidgetState(parcel, classLoader);
            case 2:
                return new LayoutState(parcel, classLoader);
            case 3:
                return new PanelState(parcel, classLoader);
            default:
                return new ExtendedState(parcel, classLoader);
        }
    }

    /**
     * The array's element type follows kind, so each creator produces arrays of exactly the type
     * it reads.
     */
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SheetSavedState[i];
            case 1:
                return new WidgetState[i];
            case 2:
                return new LayoutState[i];
            case 3:
                return new PanelState[i];
            default:
                return new ExtendedState[i];
        }
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new SheetSavedState(parcel, null);
            case 1:
                return new WidgetState(parcel, null);
            case 2:
                return new LayoutState(parcel, null);
            case 3:
                return new PanelState(parcel, null);
            default:
                return new ExtendedState(parcel, null);
        }
    }
}
