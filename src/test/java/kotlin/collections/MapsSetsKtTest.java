/*
 * Checks the MapsKt and SetsKt facades against plain java.util collections: maps built from pairs
 * and from lists of pairs, plus, minus, and the empty collections. Everything is compared with
 * equals, so order and implementation class do not matter.
 */
package kotlin.collections;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

/** The facades answer as the Kotlin stdlib does. */
public class MapsSetsKtTest {
    @Test
    public void mapsKtAnswersAsTheStdlib() {
        Map<String, Integer> expected = new HashMap<>();
        expected.put("a", 1);
        expected.put("b", 2);
        Map ab = MapsKt.mapOf(new Pair<>("a", 1), new Pair<>("b", 2));
        assertEquals(expected, ab);
        assertEquals(expected, MapsKt.toMap(Arrays.asList(new Pair<>("a", 1), new Pair<>("b", 2))));
        expected.put("c", 3);
        assertEquals(expected, MapsKt.plus(ab, new Pair<>("c", 3)));
        // ab still holds only a and b here, so plus above returned a new map rather than adding c
        // to ab.
        assertEquals(MapsKt.mapOf(new Pair<>("b", 2)), MapsKt.minus(ab, "a"));
        assertEquals(new HashMap<>(), MapsKt.emptyMap());
    }

    @Test
    public void setsKtAnswersAsTheStdlib() {
        assertEquals(new HashSet<>(Arrays.asList("a")), SetsKt.setOf("a"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), SetsKt.plus(SetsKt.setOf("a"), "b"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), SetsKt.plus(SetsKt.setOf("a"), Arrays.asList("b", "c")));
        // Removing the only element gives a set equal to an empty HashSet.
        assertEquals(new HashSet<>(), SetsKt.minus(SetsKt.setOf("a"), "a"));
        assertEquals(new HashSet<>(), SetsKt.emptySet());
    }
}
