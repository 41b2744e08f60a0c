package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/**
 * MapsKt__MapsKt under its shrunk name: forwards what MapsKt calls, and what the stdlib's own code
 * calls back through MapsKt.
 */
class r extends q {
    static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    static Map mapOf(Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    static Map minus(Map map, Object key) {
        return MapsKt__MapsKt.minus(map, key);
    }

    static Map mutableMapOf(Pair... pairs) {
        return MapsKt__MapsKt.mutableMapOf(pairs);
    }

    static Map plus(Map plus, Map map) {
        return MapsKt__MapsKt.plus(plus, map);
    }

    static Map plus(Map map, Pair pair) {
        return MapsKt__MapsKt.plus(map, pair);
    }

    static Map toMap(Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    static Map toMap(Map toMap) {
        return MapsKt__MapsKt.toMap(toMap);
    }

    static Map toMutableMap(Map toMutableMap) {
        return MapsKt__MapsKt.toMutableMap(toMutableMap);
    }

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
