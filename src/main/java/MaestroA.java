/*
 * Numeric helpers shared by the canvases: array extremes, clamping, the linear map from data to
 * pixel coordinates, and rounding for display.
 */
public class MaestroA {

    /**
     * Smallest value of the array; NaN entries after the first are skipped.
     */
    public static double getMin(double[] v) {
        double min = v[0];
        for (int i = 1; i < v.length; i++) if (v[i] < min) min = v[i];
        return min;
    }

    public static double getMax(double[] v) {
        double max = v[0];
        for (int i = 1; i < v.length; i++) if (v[i] > max) max = v[i];
        return max;
    }

    /**
     * Clamps every entry of v into [min, max] in place.
     */
    public static void confiner(double[] v, double max, double min) {
        for (int i = 0; i < v.length; i++) {
            if (v[i] > max) v[i] = max;
            if (v[i] < min) v[i] = min;
        }
    }

    /**
     * Maps v linearly so that data bound d1 goes to p1 and d2 to p2 (max first in both pairs).
     */
    public static double mapper(double v, double p1, double p2, double d1, double d2) {
        return p2 + (v - d2) * (p1 - p2) / (d1 - d2);
    }

    /**
     * Rounds v to n decimal places; values too large to scale are returned as they are.
     */
    public static double rounder(double v, int n) {
        double p = Math.pow(10, n);
        return Double.isInfinite(v * p) ? v : Math.rint(v * p) / p;
    }
}
