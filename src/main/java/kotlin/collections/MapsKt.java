package kotlin.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless facade with a private constructor. Every method forwards its arguments unchanged and
 * returns the result as is.
 */
public final class MapsKt extends t{
    private MapsKt() {
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map build(@NotNull Map builder) {
        return q.build(builder);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder() {
        return q.createMapBuilder();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Map createMapBuilder(int capacity) {
        return q.createMapBuilder(capacity);
    }

    @NotNull
    public static Map emptyMap() {
        return r.emptyMap();
    }

    @PublishedApi
    public static int mapCapacity(int expectedSize) {
        return q.mapCapacity(expectedSize);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair pair) {
        return q.mapOf(pair);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair... pairs) {
        return r.mapOf(pairs);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map minus(@NotNull Map map, Object key) {
        return r.minus(map, key);
    }

    @NotNull
    public static Map mutableMapOf(@NotNull Pair... pairs) {
        return r.mutableMapOf(pairs);
    }

    @NotNull
    public static Map plus(@NotNull Map plus, @NotNull Map map) {
        return r.plus(plus, map);
    }

    @NotNull
    public static Map plus(@NotNull Map map, @NotNull Pair pair) {
        return r.plus(map, pair);
    }

    @NotNull
    public static Map toMap(@NotNull Iterable iterable) {
        return r.toMap(iterable);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMap(@NotNull Map toMap) {
        return r.toMap(toMap);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static Map toMutableMap(@NotNull Map toMutableMap) {
        return r.toMutableMap(toMutableMap);
    }
}
