package kotlin.collections;

/** MapsKt___MapsKt under its shrunk name: MapsKt calls nothing of it. */
class t extends r {
}
