// Stand-in for Dagger's built map: an unmodifiable copy.
package app.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends AbstractMap<String, Boolean> {
    private final Map<String, Boolean> map;

    public FrozenMap(Map<String, Boolean> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public Set<Entry<String, Boolean>> entrySet() {
        return map.entrySet();
    }
}
