/*
 * An immutable complex number with the static accessors the output canvases call.
 */
public class Complex {

    private final double re, im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    public static double Real(Complex c) {
        return c.re;
    }

    public static double Imaginary(Complex c) {
        return c.im;
    }

    public static double Magnitude(Complex c) {
        return Math.hypot(c.re, c.im);
    }

    /**
     * Phase in radians, from -π to π.
     */
    public static double Arg2(Complex c) {
        return Math.atan2(c.im, c.re);
    }

    public static Complex Multiply(Complex c, double f) {
        return new Complex(c.re * f, c.im * f);
    }

    /**
     * mode 0 gives "re + j im", 1 "mag ∠ deg°", 2 "mag ∠ rad rad", numbers rounded to places.
     */
    public String toString(int mode, int places) {
        if (mode == 1)
            return MaestroA.rounder(Magnitude(this), places) + " \u2220 " + MaestroA.rounder(Math.toDegrees(Arg2(this)), places) + "\u00b0";
        if (mode == 2)
            return MaestroA.rounder(Magnitude(this), places) + " \u2220 " + MaestroA.rounder(Arg2(this), places) + " rad";
        return MaestroA.rounder(re, places) + (im < 0 ? " - j " : " + j ") + MaestroA.rounder(Math.abs(im), places);
    }
}
