package kotlin.collections;

import java.util.Set;

/** SetsKt__SetsJVMKt under its shrunk name: forwards what SetsKt calls. */
class y {
    static Set build(Set builder) {
        return SetsKt__SetsJVMKt.build(builder);
    }

    static Set createSetBuilder(int capacity) {
        return SetsKt__SetsJVMKt.createSetBuilder(capacity);
    }

    static Set setOf(Object element) {
        return SetsKt__SetsJVMKt.setOf(element);
    }
}
