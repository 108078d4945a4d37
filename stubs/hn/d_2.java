package hn;

/**
 * Stand-in for the ad SDK's JSON builder (outside code, not served): holds the three flags that
 * VungleApiClientJsonConfig sets.
 */
public class d_2 {
    public boolean f;
    public boolean d;
    public boolean e;

    public void f(boolean value) {
        f = value;
    }

    public void d(boolean value) {
        d = value;
    }

    public void e(boolean value) {
        e = value;
    }
}
