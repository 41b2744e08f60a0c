package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/**
 * MapsKt__MapsKt under its shrunk name: forwards what the stdlib's own code calls back through
 * MapsKt.
 */
class r extends q {
    static Map toMap(Pair[] pairs, Map destination) {
        return MapsKt__MapsKt.toMap(pairs, destination);
    }

    static void putAll(Map map, Pair[] pairs) {
        MapsKt__MapsKt.putAll(map, pairs);
    }

    static Map toMap(Iterable pairs, Map destination) {
        return MapsKt__MapsKt.toMap(pairs, destination);
    }

    static void putAll(Map map, Iterable pairs) {
        MapsKt__MapsKt.putAll(map, pairs);
    }

    static Map optimizeReadOnlyMap(Map map) {
        return MapsKt__MapsKt.optimizeReadOnlyMap(map);
    }
}
