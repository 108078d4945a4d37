package app.easing;

public class CubicEasing implements Easing {

    // Cubic ease-out: fast start, decelerating towards the end.
    @Override
    public double easeOut(double time, double start, double change, double duration) {
        // Maps progress into [-1, 0]. At time 0 the result is start, and at time == duration it is
        // start + change.
        double time2 = (time / duration) - 1.0d;
        return (change * ((time2 * time2 * time2) + 1.0d)) + start;
    }

    // Cubic ease-in for the first half, ease-out for the second half.
    @Override
    public double easeInOut(double time, double start, double change, double duration) {
        // time2 reaches 1 halfway through, where the result is start + change / 2.
        double time2 = time / (duration / 2.0d);
        if (time2 < 1.0d) {
            return (change / 2.0d) * time2 * time2 * time2 + start;
        }
        double time3 = time2 - 2.0d;
        return (change / 2.0d) * ((time3 * time3 * time3) + 2.0d) + start;
    }
}
