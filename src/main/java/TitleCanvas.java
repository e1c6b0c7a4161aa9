/*
 * Paints a blue one-line heading: a thickened theta, the bold "| E    |" with a smaller theta 5
 * pixels lower at x 80, and the current phi from the shared state in degrees.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas extends Canvas{

    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

    NewGuide_State state;

    public TitleCanvas(NewGuide_State state) {
        this.state = state;
    }

    /**
     * No off-screen buffer and no update override here, so each repaint clears to the background
     * and draws the text directly.
     */
    public void paint(Graphics Dg) {
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Dg.setFont(symbolfont);
        Dg.setColor(Color.blue);
        // The same glyph drawn twice one pixel apart gives a heavier stroke.
        Dg.drawString("" +"\u03b8", 20, 17);
        Dg.drawString("" +"\u03b8", 21, 17);
        Dg.setFont(symbolfont2);
        Dg.drawString("" +"\u03b8", 80, 22);

        Dg.setFont(normalfontB);
        Dg.drawString(""+"| E" + "    " + "|", 65, 17);

        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        Dg.drawString(""+"\u03c6", 235, 17);
        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        // phi is converted from radians to degrees before MaestroA.rounder with 1; phi = π/4 gives
        // 45 before rounding, and the value is read anew on every paint.
        Dg.drawString(""+ "= "+ MaestroA.rounder(state.phi*180/Math.PI,1) + "\u00b0", 245, 17);

    }

}
