/*
 * Paints a blue one-line heading: a thickened theta, the pieces "| E", "R" and " |" passed to
 * MaestroG.subscripter3, and phi from the shared state in degrees.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas3 extends Canvas{

    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

    NewGuide_State state;

    public TitleCanvas3(NewGuide_State state) {
        this.state = state;
    }

    public void paint(Graphics Dg) {
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Dg.setFont(symbolfont);
        Dg.setColor(Color.blue);
        // Drawn twice, one pixel apart, to thicken theta.
        Dg.drawString("" +"\u03b8", 20, 17);
        Dg.drawString("" +"\u03b8", 21, 17);

        // The three pieces go to subscripter3 with size 12 at (65, 17).
        MaestroG.subscripter3("| E", "R", " |", Dg, 12, 65, 17);

        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        Dg.drawString(""+"\u03c6", 235, 17);
        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        // Radians to degrees: a phi of π/6 gives 30 before MaestroA.rounder with 1.
        Dg.drawString(""+ "= "+ MaestroA.rounder(state.phi*180/Math.PI,1) + "\u00b0", 245, 17);

    }

}
