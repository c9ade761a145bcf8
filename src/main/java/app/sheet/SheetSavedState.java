/*
 * Parcelable snapshot of a bottom sheet's state and peek height plus its fit-to-contents, hideable
 * and skip-collapsed flags. The first constructor copies these from a BottomSheetBehavior. The
 * Parcel constructor, reached through CREATOR (SavedStateCreator kind 0), reads them back, and
 * writeToParcel writes them.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(0);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    public SheetSavedState(BottomSheetBehavior bottomSheetBehavior) {
        // Uses the empty superstate, so no parent view state is chained.
        super(android.view.AbsSavedState.EMPTY_STATE);
        this.state = bottomSheetBehavior.L;
        this.peekHeight = bottomSheetBehavior.e_3;
        this.fitToContents = bottomSheetBehavior.b;
        this.hideable = bottomSheetBehavior.I;
        this.skipCollapsed = bottomSheetBehavior.J;
    }

    /**
     * Reads in exactly the order writeToParcel writes: state, peek height, then the three flags as
     * ints, where only 1 means true; changing one side without the other misaligns every later
     * field.
     */
    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        boolean z = false;
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        if (parcel.readInt() == 1) {
            z = true;
        }
        this.skipCollapsed = z;
    }

    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
