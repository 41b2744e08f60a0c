package kotlin.collections;

import java.util.Set;

/** SetsKt__SetsKt under its shrunk name: forwards what SetsKt calls. */
class z extends y {
    static Set emptySet() {
        return SetsKt__SetsKt.emptySet();
    }

    static Set optimizeReadOnlySet(Set set) {
        return SetsKt__SetsKt.optimizeReadOnlySet(set);
    }
}
