/*
 * Gives Java-visible entry points for Kotlin set helpers spread over three implementation classes.
 * Builder calls and single-element setOf go to SetsKt__SetsJVMKt, while emptySet and
 * optimizeReadOnlySet go to SetsKt__SetsKt.
 */
package kotlin.collections;

import java.util.Set;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless and never instantiated; each method only forwards. minus and both plus overloads call
 * SetsKt___SetsKt directly.
 */
public final class SetsKt {
    private SetsKt() {
    }

    /**
     * build and createSetBuilder are PublishedApi so the inline buildSet can reach them; build
     * finishes a builder made by createSetBuilder.
     */
    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set build(@NotNull Set builder) {
        return SetsKt__SetsJVMKt.build(builder);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static Set createSetBuilder(int capacity) {
        return SetsKt__SetsJVMKt.createSetBuilder(capacity);
    }

    @NotNull
    public static Set emptySet() {
        return SetsKt__SetsKt.emptySet();
    }

    @NotNull
    public static Set minus(@NotNull Set minus, Object element) {
        return SetsKt___SetsKt.minus(minus, element);
    }

    @NotNull
    public static Set optimizeReadOnlySet(@NotNull Set set) {
        return SetsKt__SetsKt.optimizeReadOnlySet(set);
    }

    @NotNull
    public static Set plus(@NotNull Set plus, @NotNull Iterable iterable) {
        return SetsKt___SetsKt.plus(plus, iterable);
    }

    @NotNull
    public static Set plus(@NotNull Set set, Object element) {
        return SetsKt___SetsKt.plus(set, element);
    }

    @NotNull
    public static Set setOf(Object element) {
        return SetsKt__SetsJVMKt.setOf(element);
    }
}
