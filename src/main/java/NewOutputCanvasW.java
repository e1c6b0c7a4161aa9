/*
 * Lists a complex current for every section held in the shared NewGuide_State, drawing into an
 * off-screen image that paint then copies to the screen. paint makes the image and its Graphics
 * once, drawData redraws everything into it from the state, and update calls paint directly. One
 * unit, picked from state.currentMAX, scales every current in the list.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasW extends Canvas{

    /**
     * Graphics of the off-screen image, set on the first paint and reused by every later drawData
     * call.
     */
    Graphics buffer;
    /**
     * Null until the first paint, which creates it at the canvas size of that moment; later paints
     * reuse it.
     */
    Image image;



    private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);

    /**
     * Only the reference is kept, so values changed elsewhere show at the next repaint.
     */
    NewGuide_State state;

   public  NewOutputCanvasW(NewGuide_State state) {
        this.state = state;
    }

    public void paint(Graphics g) {
        if ( image == null ) {
            image = createImage(getSize().width, getSize().height);
            buffer = image.getGraphics();
            drawData(buffer);
        }

        drawData(buffer);
        g.drawImage(image, 0, 0, null);
    }

    /**
     * Canvas's own update fills the background before paint; calling paint directly skips that
     * fill, which the full image copy makes unneeded and which would flicker.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void drawData(Graphics Dg) {
        // The image holds the last frame, so it is wiped first or old text would show under the
        // new rows.
        Dg.clearRect(0, 0, getSize().width, getSize().height);
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int location1x = 10;
        // Each section takes 32 pixels, h to its value row and h + 4 to the next: with h = 14,
        // section 0 draws at y 12 and 26, and section 1 starts at 44.
        int location1y = 12;

        int location2x = 80;

        int a = 2; // distance between lines

        Dg.setFont(normalfont);

        // fixed line height for a 12 pt font plus spacing
        int h = 12 + a;


        Dg.setFont(symbolfont);
        String lambdastring = "\u03BB";


        Dg.setFont(normalfont);



        Dg.setColor(Color.black);

        // Ranges: 1 and above A, [1e-3, 1) mA, [1e-6, 1e-3) µA, [1e-9, 1e-6) nA, and pA for lower
        // values, zero and negatives included. Example: currentMAX = 0.004 takes mA, so a current
        // of 0.0025 shows as 2.5 mA. A NaN currentMAX matches no branch and leaves the canvas
        // blank.
        if (state.currentMAX >= 1.0) {
            // The same i indexes zposLarge, zLambda and currentLarge, so each needs at least
            // NsectionsLarge entries.
            for (int i = 0; i < state.NsectionsLarge; i++) {

                Dg.setColor(Color.blue);
                Dg.drawString("" + MaestroA.rounder(1000 * (state.zposLarge[i]), 3) + " [ mm ]" +
                        "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambdastring, location1x, location1y); // z


                Dg.setColor(Color.red);
                // Index at x 235 (location2x + 155), on the position row's baseline.
                Dg.drawString("" + i, location2x + 155, location1y); // ref. number

                location1y += h; // short space between z and complex


                Dg.setColor(Color.black);

                Dg.drawString("" + state.currentLarge[i].toString(0, 6) + " [ A ]", location1x, location1y); // the value

                Dg.setColor(Color.red);
                // Separator from x 10 to 260, h / 2 - 2 = 5 pixels below the value's baseline,
                // between this value and the next position row.
                Dg.drawLine(location1x, location1y + h / 2 - 2, location1x + 250, location1y + h / 2 - 2 );

                location1y += (h + 4); // prepare for next iteration
            }
        }
        else if (state.currentMAX < 1 && state.currentMAX >= 1.0E-3) {
            for (int i = 0; i < state.NsectionsLarge; i++) {

                Dg.setColor(Color.blue);
                Dg.drawString("" + MaestroA.rounder(1000 * (state.zposLarge[i]), 3) + " [ mm ]" +
                        "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambdastring, location1x, location1y); // z


                Dg.setColor(Color.red);
                Dg.drawString("" + i, location2x + 155, location1y); // ref. number

                location1y += h; // short space between z and complex


                Dg.setColor(Color.black);

                // Scaling by 1000 before formatting makes the number match the mA label.
                Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000).toString(0, 6) + " [ mA ]", location1x, location1y); // the value

                Dg.setColor(Color.red);
                Dg.drawLine(location1x, location1y + h / 2 - 2, location1x + 250, location1y + h / 2 - 2 );

                location1y += (h + 4); // prepare for next iteration
            }
        }
        else if (state.currentMAX < 1.0E-3 && state.currentMAX >= 1.0E-6) {
            for (int i = 0; i < state.NsectionsLarge; i++) {

                Dg.setColor(Color.blue);
                Dg.drawString("" + MaestroA.rounder(1000 * (state.zposLarge[i]), 3) + " [ mm ]" +
                        "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambdastring, location1x, location1y); // z


                Dg.setColor(Color.red);
                Dg.drawString("" + i, location2x + 155, location1y); // ref. number

                location1y += h; // short space between z and complex


                Dg.setColor(Color.black);

                Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000).toString(0, 6) + " [ " + "\u00b5" + "A"
                        + " ]", location1x, location1y); // the value

                Dg.setColor(Color.red);
                Dg.drawLine(location1x, location1y + h / 2 - 2, location1x + 250, location1y + h / 2 - 2 );

                location1y += (h + 4); // prepare for next iteration
            }
        }
        else if (state.currentMAX < 1.0E-6 && state.currentMAX >= 0.000000001) {
            for (int i = 0; i < state.NsectionsLarge; i++) {

                Dg.setColor(Color.blue);
                Dg.drawString("" + MaestroA.rounder(1000 * (state.zposLarge[i]), 3) + " [ mm ]" +
                        "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambdastring, location1x, location1y); // z


                Dg.setColor(Color.red);
                Dg.drawString("" + i, location2x + 155, location1y); // ref. number

                location1y += h; // short space between z and complex


                Dg.setColor(Color.black);

                Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000000).toString(0, 6) + " [ " + "n" + "A"
                        + " ]", location1x, location1y); // the value

                Dg.setColor(Color.red);
                Dg.drawLine(location1x, location1y + h / 2 - 2, location1x + 250, location1y + h / 2 - 2 );

                location1y += (h + 4); // prepare for next iteration
            }
        }
        else if (state.currentMAX < 0.000000001) {
            for (int i = 0; i < state.NsectionsLarge; i++) {

                Dg.setColor(Color.blue);
                Dg.drawString("" + MaestroA.rounder(1000 * (state.zposLarge[i]), 3) + " [ mm ]" +
                        "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambdastring, location1x, location1y); // z


                Dg.setColor(Color.red);
                Dg.drawString("" + i, location2x + 155, location1y); // ref. number

                location1y += h; // short space between z and complex


                Dg.setColor(Color.black);

                // 1e12 exceeds the int range, so this factor is a double literal.
                Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000000000.0).toString(0, 6) + " [ " + "p" + "A"
                        + " ]", location1x, location1y); // the value

                Dg.setColor(Color.red);
                Dg.drawLine(location1x, location1y + h / 2 - 2, location1x + 250, location1y + h / 2 - 2 );

                location1y += (h + 4); // prepare for next iteration
            }
        }
    }
}
