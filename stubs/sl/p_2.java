package sl;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad SDK's collection helper (outside code, not served).
 */
public final class p_2 {
    private p_2() {
    }

    // An immutable list holding only item.
    public static <T> List<T> e(T item) {
        return Collections.singletonList(item);
    }
}
