package kotlin.collections;

import java.util.Set;

/** SetsKt___SetsKt under its shrunk name: forwards what SetsKt calls. */
class a0 extends z {
    static Set minus(Set set, Object element) {
        return SetsKt___SetsKt.minus(set, element);
    }

    static Set plus(Set set, Iterable elements) {
        return SetsKt___SetsKt.plus(set, elements);
    }

    static Set plus(Set set, Object element) {
        return SetsKt___SetsKt.plus(set, element);
    }
}
