/*
 * Paints a blue one-line heading: a thickened theta, the bold "| H    |" with a smaller phi 5
 * pixels lower at x 80, and the angle phi from the shared state in degrees.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas12 extends Canvas{

    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

    NewGuide_State state;

    public TitleCanvas12(NewGuide_State state) {
        this.state = state;
    }

    public void paint(Graphics Dg) {
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Dg.setFont(symbolfont);
        Dg.setColor(Color.blue);
        // Two copies one pixel apart make the theta look bold.
        Dg.drawString("" +"\u03b8", 20, 17);
        Dg.drawString("" +"\u03b8", 21, 17);
        Dg.setFont(symbolfont2);
        Dg.drawString("" +"\u03c6", 80, 22);

        Dg.setFont(normalfontB);
        Dg.drawString(""+"| H" + "    " + "|", 65, 17);

        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        Dg.drawString(""+"\u03c6", 235, 17);
        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        // state.phi times 180/π turns radians into degrees, so π/2 gives 90, which is passed to
        // MaestroA.rounder with 1; the value is read on every paint.
        Dg.drawString(""+ "= "+ MaestroA.rounder(state.phi*180/Math.PI,1) + "\u00b0", 245, 17);

    }

}
