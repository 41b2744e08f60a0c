package kotlin.collections;

import java.util.Map;

/**
 * MapsKt__MapsJVMKt under its shrunk name: forwards what the stdlib's own code calls back through
 * MapsKt.
 */
class q {
    static Map toSingletonMap(Map map) {
        return MapsKt__MapsJVMKt.toSingletonMap(map);
    }
}
