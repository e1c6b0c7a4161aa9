/*
 * Paints a blue one-line heading: a thickened phi, the pieces "| E", "R" and " |" given to
 * MaestroG.subscripter3 at (65, 17) with size 12, and theta shown as a fixed 90.0°.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas4 extends Canvas{

    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

    NewGuide_State state;

    public TitleCanvas4(NewGuide_State state) {
        this.state = state;
    }

    public void paint(Graphics Dg) {
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Dg.setFont(symbolfont);
        Dg.setColor(Color.blue);
        // Phi at x 20 and x 21 gives a glyph one pixel heavier.
        Dg.drawString("" +"\u03c6", 20, 17);
        Dg.drawString("" +"\u03c6", 21, 17);

        MaestroG.subscripter3("| E", "R", " |", Dg, 12, 65, 17);

        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        Dg.drawString(""+"\u03b8", 235, 17);
        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        // Literal angle text; it does not depend on state.phi or any other state value.
        Dg.drawString(""+ "= 90.0" + "\u00b0", 245, 17);

    }

}
