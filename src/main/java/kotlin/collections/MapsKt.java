/*
 * Static facade for Kotlin map helpers: every public method passes its arguments unchanged to
 * MapsKt__MapsJVMKt or MapsKt__MapsKt and returns that result, so all behaviour lives in those
 * classes. Builder and capacity helpers, along with single-pair mapOf, go to the JVM part, and the
 * rest go to the common part. The private constructor prevents instances.
 */
package kotlin.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class MapsKt extends t{
    private MapsKt() {
    }

    /**
     * The builder entry points are PublishedApi so Kotlin inline functions such as buildMap can
     * call them; build finishes a builder made by createMapBuilder.
     */
    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map build(@NotNull Map builder) {
        return MapsKt__MapsJVMKt.build(builder);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder() {
        return MapsKt__MapsJVMKt.createMapBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder(int capacity) {
        return MapsKt__MapsJVMKt.createMapBuilder(capacity);
    }

    @NotNull
    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    @PublishedApi
    public static int mapCapacity(int expectedSize) {
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair pair) {
        return MapsKt__MapsJVMKt.mapOf(pair);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map minus(@NotNull Map map, Object key) {
        return MapsKt__MapsKt.minus(map, key);
    }

    @NotNull
    public static Map mutableMapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mutableMapOf(pairs);
    }

    @NotNull
    public static Map plus(@NotNull Map plus, @NotNull Map map) {
        return MapsKt__MapsKt.plus(plus, map);
    }

    @NotNull
    public static Map plus(@NotNull Map map, @NotNull Pair pair) {
        return MapsKt__MapsKt.plus(map, pair);
    }

    @NotNull
    public static Map toMap(@NotNull Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMap(@NotNull Map toMap) {
        return MapsKt__MapsKt.toMap(toMap);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMutableMap(@NotNull Map toMutableMap) {
        return MapsKt__MapsKt.toMutableMap(toMutableMap);
    }
}
