/*
 * Immutable value for one room entry: id, title, icon, selection flag and room type, with
 * equality, hashing and text form computed over all five fields.
 */
package app.model.promo;

public final class DefaultRoom {
    public final int id;
    public final String title;
    public final int icon;
    public final boolean selected;
    public final String roomType;

    /**
     * The selection flag comes first in the parameter list, ahead of id, unlike the field order.
     */
    public DefaultRoom(boolean isSelected, int id, String title, int icon, String roomType) {
        super();
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.selected = isSelected;
        this.roomType = roomType;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Calls equals on this instance's title and roomType, so both must be non-null here.
            return other instanceof DefaultRoom && this.id == ((DefaultRoom) other).id && this.title.equals(((DefaultRoom) other).title) && this.icon == ((DefaultRoom) other).icon && this.selected == ((DefaultRoom) other).selected && this.roomType.equals(((DefaultRoom) other).roomType);
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the fields with the usual multiplier 31 in the order id, title, icon, selected,
        // roomType, using 1231 and 1237 for true and false as Boolean.hashCode does.
        return ((((this.icon + (this.id * 31 + this.title.hashCode()) * 31) * 31 + (this.selected ? 1231 : 1237)) * 31) + this.roomType.hashCode());
    }

    public String toString() {
        return "DefaultRoom(id=" + this.id + ", title=" + this.title + ", icon=" + this.icon + ", isSelected=" + this.selected + ", roomType=" + this.roomType + ")";
    }
}
