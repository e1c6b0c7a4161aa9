/*
 * Paints a blue one-line heading: a thickened phi, the bold "| H    |" with a smaller phi at x 80
 * set 5 pixels lower, and a theta angle given as fixed text.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas13 extends Canvas{

    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

    NewGuide_State state;

    public TitleCanvas13(NewGuide_State state) {
        this.state = state;
    }

    /**
     * Each call draws straight onto the given Graphics with antialiasing on; nothing is buffered.
     */
    public void paint(Graphics Dg) {
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Dg.setFont(symbolfont);
        Dg.setColor(Color.blue);
        // Phi drawn at x 20 and again at x 21 for a heavier stroke.
        Dg.drawString("" +"\u03c6", 20, 17);
        Dg.drawString("" +"\u03c6", 21, 17);
        Dg.setFont(symbolfont2);
        Dg.drawString("" +"\u03c6", 80, 22);

        Dg.setFont(normalfontB);
        Dg.drawString(""+"| H" + "    " + "|", 65, 17);

        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        Dg.drawString(""+"\u03b8", 235, 17);
        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        // The angle is a literal 90.0°, so it never changes with the state.
        Dg.drawString(""+ "= 90.0" + "\u00b0", 245, 17);

    }

}
