/*
 * Checks that KeyIdMap gives each key a positive id, different keys different ids, the same id
 * again on a repeat lookup, and -1 for a null key.
 */
package app.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyIdMapTest {
    @Test
    public void eachKeyKeepsOneGeneratedId() {
        KeyIdMap ids = new KeyIdMap();
        int first = ids.idFor("first");
        int second = ids.idFor("second");
        assertTrue(first > 0);
        assertNotEquals(first, second);
        assertEquals(first, ids.idFor("first"));
        assertEquals(-1, ids.idFor(null));
    }
}
