/*
 * Draws the blue heading "I ( z )" by handing the text to MaestroG.subscripter3 with size 12 at
 * the point (15, 17).
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas11 extends Canvas{

    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

    NewGuide_State state;

    public TitleCanvas11(NewGuide_State state) {
        this.state = state;
    }

    /**
     * Repainted directly each time, with antialiasing turned on first.
     */
    public void paint(Graphics Dg) {
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Dg.setFont(symbolfont);
        Dg.setColor(Color.blue);

        // The leading spaces are part of the text passed, and the second and third pieces are
        // empty strings.
        MaestroG.subscripter3("             I ( z )" , "", "", Dg, 12, 15, 17);

    }

}
