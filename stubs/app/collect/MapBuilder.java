// Stand-in for Dagger's map builder: a map of a known size, frozen when built.
package app.collect;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private final LinkedHashMap<String, Boolean> map;

    public MapBuilder(int expectedSize) {
        map = new LinkedHashMap<>(expectedSize);
    }

    public MapBuilder put(String key, Boolean value) {
        map.put(key, value);
        return this;
    }

    public FrozenMap build() {
        return new FrozenMap(map);
    }
}
