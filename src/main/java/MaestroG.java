/*
 * Drawing helpers shared by the canvases: circles by centre and radius, an arrow head, and text
 * with a lowered (subscript) or raised (superscript) smaller part. Text is drawn in the caller's
 * colour, and the caller's font is restored afterwards.
 */
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

public class MaestroG {

    public static void fillCircle(int x, int y, int r, Graphics g) {
        g.fillOval(x - r, y - r, 2 * r, 2 * r);
    }

    public static void drawCircle(int x, int y, int r, Graphics g) {
        g.drawOval(x - r, y - r, 2 * r, 2 * r);
    }

    /**
     * A right-pointing head of the given size whose tip is at (x, y).
     */
    public static void drawArrow(int x, int y, int size, Graphics g) {
        Polygon head = new Polygon();
        head.addPoint(x, y);
        head.addPoint(x - size, y - size / 2);
        head.addPoint(x - size, y + size / 2);
        g.fillPolygon(head);
    }

    public static void subscripter(String base, String sub, String tail, Graphics g, int size, int x, int y) {
        shifted(base, sub, tail, g, new Font("SansSerif", Font.PLAIN, size), size / 3, x, y);
    }

    public static void subscripter2(String base, String sub, String tail, Graphics g, int size, int x, int y) {
        shifted(base, sub, tail, g, new Font("Serif", Font.PLAIN, size), size / 3, x, y);
    }

    public static void subscripter3(String base, String sub, String tail, Graphics g, int size, int x, int y) {
        shifted(base, sub, tail, g, new Font("Serif", Font.BOLD, size), size / 3, x, y);
    }

    public static void subscripterS(String base, String sub, String tail, Graphics g, int size, int x, int y) {
        shifted(base, sub, tail, g, new Font("Serif", Font.PLAIN, size), size / 3, x, y);
    }

    /**
     * The subscript is a Greek letter, drawn in a Serif face that carries it.
     */
    public static void subscripterSymbol(String base, String sub, String tail, Graphics g, int size, int x, int y) {
        shifted(base, sub, tail, g, new Font("Serif", Font.PLAIN, size), size / 3, x, y);
    }

    public static void superscripter(String base, String sup, String tail, Graphics g, int size, int x, int y) {
        shifted(base, sup, tail, g, new Font("SansSerif", Font.PLAIN, size), -size / 2, x, y);
    }

    public static void superscripter2(String base, String sup, String tail, Graphics g, int size, int x, int y) {
        shifted(base, sup, tail, g, new Font("Serif", Font.PLAIN, size), -size / 2, x, y);
    }

    /**
     * Two base-superscript pairs, then the tail.
     */
    public static void doublesuperscripter(String b1, String s1, String b2, String s2, String tail, Graphics g, int size, int x, int y) {
        Font old = g.getFont();
        Font f = new Font("SansSerif", Font.PLAIN, size);
        Font small = f.deriveFont(size * 0.75f);
        x = draw(b1, f, g, x, y);
        x = draw(s1, small, g, x, y - size / 2);
        x = draw(b2, f, g, x, y);
        x = draw(s2, small, g, x, y - size / 2);
        draw(tail, f, g, x, y);
        g.setFont(old);
    }

    /**
     * Draws base in f, middle three quarters that size and shifted down by dy, then tail in f.
     */
    private static void shifted(String base, String middle, String tail, Graphics g, Font f, int dy, int x, int y) {
        Font old = g.getFont();
        x = draw(base, f, g, x, y);
        x = draw(middle, f.deriveFont(f.getSize() * 0.75f), g, x, y + dy);
        draw(tail, f, g, x, y);
        g.setFont(old);
    }

    private static int draw(String s, Font f, Graphics g, int x, int y) {
        g.setFont(f);
        g.drawString(s, x, y);
        return x + g.getFontMetrics().stringWidth(s);
    }
}
