package kotlin.collections;

import java.util.Set;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless and never instantiated; each method only forwards. minus and both plus overloads call
 * the superclass a0 directly.
 */
public final class SetsKt extends a0 {
    private SetsKt() {
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set build(@NotNull Set builder) {
        return y.build(builder);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set createSetBuilder(int capacity) {
        return y.createSetBuilder(capacity);
    }

    @NotNull
    public static Set emptySet() {
        return z.emptySet();
    }

    @NotNull
    public static Set minus(@NotNull Set minus, Object element) {
        return a0.minus(minus, element);
    }

    @NotNull
    public static Set optimizeReadOnlySet(@NotNull Set set) {
        return z.optimizeReadOnlySet(set);
    }

    @NotNull
    public static Set plus(@NotNull Set plus, @NotNull Iterable iterable) {
        return a0.plus(plus, iterable);
    }

    @NotNull
    public static Set plus(@NotNull Set set, Object element) {
        return a0.plus(set, element);
    }

    @NotNull
    public static Set setOf(Object element) {
        return y.setOf(element);
    }
}
