package kotlin.collections;

import java.util.Map;

import kotlin.Pair;

/**
 * MapsKt__MapsJVMKt under its shrunk name: forwards what MapsKt calls, and what the stdlib's own code
 * calls back through MapsKt.
 */
class q {
    static Map build(Map builder) {
        return MapsKt__MapsJVMKt.build(builder);
    }

    static Map createMapBuilder() {
        return MapsKt__MapsJVMKt.createMapBuilder();
    }

    static Map createMapBuilder(int capacity) {
        return MapsKt__MapsJVMKt.createMapBuilder(capacity);
    }

    static int mapCapacity(int expectedSize) {
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    static Map mapOf(Pair pair) {
        return MapsKt__MapsJVMKt.mapOf(pair);
    }

    static Map toSingletonMap(Map map) {
        return MapsKt__MapsJVMKt.toSingletonMap(map);
    }
}
