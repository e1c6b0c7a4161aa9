/*
 * Paints a blue one-line heading: a thickened phi, the bold "| E    |" with a smaller theta 5
 * pixels lower at x 80, and theta stated as a fixed 90.0°.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class TitleCanvas2 extends Canvas{

    private static final Font normalfont = new Font("Serif", Font.PLAIN, 12);
    private static final Font subfont = new Font("Serif", Font.PLAIN, 10);
    private static final Font normalfontB = new Font("Serif", Font.BOLD, 12);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 16);
    private static final Font symbolfont2 = new Font("Serif", Font.PLAIN, 14);

    NewGuide_State state;

    public TitleCanvas2(NewGuide_State state) {
        this.state = state;
    }

    /**
     * Draws directly, with antialiasing, every time AWT repaints the canvas.
     */
    public void paint(Graphics Dg) {
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Dg.setFont(symbolfont);
        Dg.setColor(Color.blue);
        // Drawing the glyph at x 20 and x 21 widens its strokes by a pixel.
        Dg.drawString("" +"\u03c6", 20, 17);
        Dg.drawString("" +"\u03c6", 21, 17);
        Dg.setFont(symbolfont2);
        Dg.drawString("" +"\u03b8", 80, 22);

        Dg.setFont(normalfontB);
        Dg.drawString(""+"| E" + "    " + "|", 65, 17);

        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        Dg.drawString(""+"\u03b8", 235, 17);
        Dg.setFont(new Font("Serif", Font.PLAIN, 12)); // 12
        // The angle text is a literal and does not follow the state.
        Dg.drawString(""+ "= 90.0" + "\u00b0", 245, 17);

    }

}
