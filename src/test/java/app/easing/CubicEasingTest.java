/*
 * Checks CubicEasing at fixed times, each call taking the time first and then 10, 50 and 200; both
 * curves give 10 at time 0 and 60 at time 200.
 */
package app.easing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CubicEasingTest {
    private final Easing easing = new CubicEasing();

    @Test
    public void easeOutRunsFromStartToStartPlusEnd() {
        assertEquals(10, easing.easeOut(0, 10, 50, 200), 1e-9);
        assertEquals(60, easing.easeOut(200, 10, 50, 200), 1e-9);
        // Decelerating: past the straight line halfway through.
        assertEquals(10 + 50 * 0.875, easing.easeOut(100, 10, 50, 200), 1e-9);
    }

    @Test
    public void easeInOutIsHalfwayAtHalfTime() {
        assertEquals(10, easing.easeInOut(0, 10, 50, 200), 1e-9);
        assertEquals(35, easing.easeInOut(100, 10, 50, 200), 1e-9);
        assertEquals(60, easing.easeInOut(200, 10, 50, 200), 1e-9);
        // Accelerating in the first half, decelerating in the second.
        assertEquals(10 + 25 * 0.125, easing.easeInOut(50, 10, 50, 200), 1e-9);
        assertEquals(60 - 25 * 0.125, easing.easeInOut(150, 10, 50, 200), 1e-9);
    }
}
