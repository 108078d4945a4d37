package app.easing;

/**
 * An easing curve: the value at time, moving from start by the total change over duration.
 */
public interface Easing {
    double easeOut(double time, double start, double change, double duration);

    double easeInOut(double time, double start, double change, double duration);
}
