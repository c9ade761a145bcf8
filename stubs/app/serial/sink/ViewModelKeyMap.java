// Stand-in for the Hilt runtime's map of the view-model keys an activity component provides.
package app.serial.sink;

import java.util.Map;

public final class ViewModelKeyMap {
    public final Map<String, Boolean> keys;

    public ViewModelKeyMap(Map<String, Boolean> keys) {
        this.keys = keys;
    }
}
