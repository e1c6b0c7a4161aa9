/*
 * Lists the radiation pattern of one field component, the samples GraphCanvasC draws: θ from 0 to
 * 360 degrees at distance R in the plane φ, with the magnitude in one unit picked from the
 * largest sample. The five Cartesian components have no heading canvas, so their name takes the
 * first row. Drawn into an off-screen image that paint copies to the screen.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasPattern extends Canvas{

    Graphics buffer;
    Image image;

    private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
    private static final String[] subscripts = {"", "\u03b8", "R", "x", "y", "z", "\u03c6", "x", "y"};
    private static final String[] prefixes = {"", "m", "\u00b5", "n", "p"};

    NewGuide_State state;
    /** The component, as GraphCanvasC's type: 1 Eθ, 2 E_R, 3 Ex, 4 Ey, 5 Ez, 6 Hφ, 7 Hx, 8 Hy. */
    public int type = 1;

    public NewOutputCanvasPattern(NewGuide_State state) {
        this.state = state;
    }

    public void paint(Graphics g) {
        if ( image == null ) {
            image = createImage(getSize().width, getSize().height);
            buffer = image.getGraphics();
        }
        drawData(buffer);
        g.drawImage(image, 0, 0, null);
    }

    public void update(Graphics g) {
        paint(g);
    }

    public void drawData(Graphics Dg) {
        Dg.clearRect(0, 0, getSize().width, getSize().height);
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Dg.setFont(normalfont);
        int location1x = 10, location1y = 16, h = 16;
        String field = type <= 5 ? "| E" : "| H";

        if (type != 1 && type != 2 && type != 6) {
            Dg.setColor(Color.blue);
            MaestroG.subscripter2(field, subscripts[type], " |", Dg, 14, location1x, location1y);
            location1y += h + 4;
        }
        // One unit for the whole list, as NewOutputCanvasW does for the current: 0.004 V/m at most
        // gives mV/m.
        double factor = 1;
        int p = 0;
        while (p < prefixes.length - 1 && MaestroA.getMax(state.pattern[type]) * factor < 1) {
            p++;
            factor *= 1000;
        }
        String unit = " [ " + prefixes[p] + (type <= 5 ? "V/m" : "A/m") + " ]";
        for (int t = 0; t < state.pattern[type].length; t++) {
            Dg.setColor(Color.blue);
            Dg.drawString("\u03b8 = " + t + "\u00b0", location1x, location1y);
            Dg.setColor(Color.black);
            Dg.drawString("" + MaestroA.rounder(state.pattern[type][t] * factor, 5) + unit, location1x + 80, location1y);
            Dg.setColor(Color.red);
            Dg.drawLine(location1x, location1y + 4, location1x + 250, location1y + 4);
            location1y += h;
        }
    }
}
