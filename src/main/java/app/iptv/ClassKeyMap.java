/*
 * Maps view-model classes to the graph's values in two steps: the class name is looked up in KEYS
 * to find its map key, and that key is looked up in the map passed in. Lookups never load classes;
 * only entrySet does, and it rebuilds a fresh copy on each call, so the map is read-only and
 * reflects byKey as it stands at that moment.
 */
package app.iptv;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The view-model map Hilt's factory reads (LazyClassKeyMap under another name). Its keys are the
 * graph's map keys, each standing for one view model; a screen asks by the view model's class, so
 * [KEYS] gives the map key of each class the graph builds under it.
 */
public final class ClassKeyMap<V> extends AbstractMap<Class<?>, V> {
    /**
     * Filled once in the static block; its insertion order fixes the order in which entrySet
     * iterates.
     */
    static final Map<String, String> KEYS = new LinkedHashMap<>();

    static {
        KEYS.put("app.iptv.HomeViewModel", "bmc.hE");
        KEYS.put("app.iptv.PlaybackResolver", "bmc.gQ");
        KEYS.put("app.iptv.LoginViewModel", "bmc.iR");
        KEYS.put("app.iptv.MovieListViewModel", "bmc.rX");
        KEYS.put("app.iptv.PlayerViewModel", "bmc.u60");
        KEYS.put("app.iptv.StreamUrlViewModel", "bmc.U90");
        KEYS.put("app.iptv.SeriesViewModel", "bmc.oj0");
        KEYS.put("app.iptv.AccountViewModel", "bmc.ik0");
        KEYS.put("app.iptv.SplashViewModel", "bmc.nn0");
        KEYS.put("app.iptv.LiveTvViewModel", "bmc.Tv0");
    }

    private final Map<String, Object> byKey;

    public ClassKeyMap(RegularMap byKey) {
        this.byKey = byKey;
    }

    @Override
    public boolean containsKey(Object key) {
        // Goes through get, so a class whose key byKey lacks, or maps to null, counts as absent.
        return get(key) != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // Any key that is not a Class, null included, answers null instead of throwing.
        if (!(key instanceof Class)) return null;
        String mapKey = KEYS.get(((Class<?>) key).getName());
        return mapKey == null ? null : (V) byKey.get(mapKey);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        Map<Class<?>, V> entries = new LinkedHashMap<>();
        ClassLoader loader = ClassKeyMap.class.getClassLoader();
        for (Map.Entry<String, String> key : KEYS.entrySet()) {
            Object value = byKey.get(key.getValue());
            // A key with no value in byKey is dropped, so size(), which AbstractMap takes from
            // entrySet, can be below the ten names in KEYS.
            if (value == null) continue;
            try {
                // With initialize false the class is found without running its static
                // initialisers.
                entries.put(Class.forName(key.getKey(), false, loader), (V) value);
            } catch (ClassNotFoundException e) {
                // A view model outside this build has no entry.
            }
        }
        return entries.entrySet();
    }
}
