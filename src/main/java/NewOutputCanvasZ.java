/*
 * Lists, for every section in the shared NewGuide_State, where the sample lies and its complex
 * current, drawing into an off-screen image that paint copies to the screen. paint builds the
 * image and its Graphics on first use, drawData clears and redraws the whole list from the state,
 * and update calls paint directly. The unit comes from state.currentMAX and scales every current
 * alike, while microFlag12 changes only the first argument given to the value's toString.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasZ extends Canvas{

    Graphics buffer;
    /**
     * Created on the first paint at the canvas size of that moment and reused afterwards; its
     * being null marks that no paint has run yet.
     */
    Image image;



    private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
    private static final Font symbolfont = new Font("Serif", Font.PLAIN, 14);

    /**
     * The canvas stores a reference to the state, not a copy, so every redraw sees its current
     * values.
     */
    NewGuide_State state;

   public  NewOutputCanvasZ(NewGuide_State state) {
        this.state = state;
    }

    public void paint(Graphics g) {
        if ( image == null ) {
            image = createImage(getSize().width, getSize().height);
            buffer = image.getGraphics();
            drawData(buffer);
        }

        drawData(buffer);
        // The whole frame reaches the screen in one copy, so no half-drawn list is shown.
        g.drawImage(image, 0, 0, null);
    }

    /**
     * Canvas's update clears to the background before painting; bypassing it avoids that extra
     * fill, since paint covers the area with the buffered image.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void drawData(Graphics Dg) {
        // Clearing is needed because the image keeps the last frame; with fewer sections than
        // before, stale rows would otherwise stay visible.
        Dg.clearRect(0, 0, getSize().width, getSize().height);
        ((Graphics2D)Dg).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int location1x = 10;
        // Row pitch: position baseline, then h (14) to the value baseline, then h + 4 (18) to the
        // next section, 32 pixels per section; section 2 starts at y 12 + 64 = 76.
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

        // Unit ranges: 1 and above A, [1e-3, 1) mA, [1e-6, 1e-3) µA, [1e-9, 1e-6) nA, and pA for
        // anything smaller, zero and negatives included. For example currentMAX = 3.2e-7 falls in
        // the nA range, so a current of 2.5e-7 is multiplied by 1e9 and shown as 250 nA. NaN
        // passes none of the tests and leaves only the cleared image.
        if (state.currentMAX >= 1.0) {
            // zposLarge, zLambda and currentLarge are read with the same index, so each must hold
            // at least NsectionsLarge entries.
            for (int i = 0; i < state.NsectionsLarge; i++) {

                Dg.setColor(Color.blue);
                // The position is multiplied by 1000 for millimetres and passed to
                // MaestroA.rounder with 3, so 0.0125 becomes 12.5 before rounding; zLambda goes to
                // rounder with 5, and lambda follows that figure.
                Dg.drawString("" + MaestroA.rounder(1000 * (state.zposLarge[i]), 3) + " [ mm ]" +
                        "    " + MaestroA.rounder(state.zLambda[i], 5) + "   " + lambdastring, location1x, location1y); // z


                Dg.setColor(Color.red);
                // Index at x 235, that is location2x + 155, on the same baseline as the position.
                Dg.drawString("" + i, location2x + 155, location1y); // ref. number

                location1y += h; // short space between z and complex


                Dg.setColor(Color.black);

                // The two tests cover both boolean values, so exactly one value string is drawn
                // per section; the flag switches the first toString argument between 2 and 1.
                if (state.microFlag12 == false) {
                    Dg.drawString("" + state.currentLarge[i].toString(2, 6) + " [ A ]", location1x, location1y); // the value
                }

                if (state.microFlag12 == true) {
                    Dg.drawString("" + state.currentLarge[i].toString(1, 6) + " [ A ]", location1x, location1y); // the value
                }

                Dg.setColor(Color.red);
                // Separator 250 pixels long, 5 pixels (h / 2 - 2) under the value's baseline, so
                // it lies between this value and the next section's position.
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

                if (state.microFlag12 == false) {
                    // The factor 1000 is applied before formatting so the digits read in mA.
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000).toString(2, 6) + " [ mA ]", location1x, location1y); // the value
                }

                if (state.microFlag12 == true) {
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000).toString(1, 6) + " [ mA ]", location1x, location1y); // the value
                }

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

                if (state.microFlag12 == false) {
                    // Scaling by 1e6 pairs with the micro sign; 4.2e-5 A reads as 42 µA.
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000).toString(2, 6) + " [ " + "\u00b5" + "A"
                            + " ]", location1x, location1y); // the value
                }

                if (state.microFlag12 == true) {
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000).toString(1, 6) + " [ " + "\u00b5" + "A"
                            + " ]", location1x, location1y); // the value
                }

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

                if (state.microFlag12 == false) {
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000000).toString(2, 6) + " [ " + "n" + "A"
                            + " ]", location1x, location1y); // the value
                }

                if (state.microFlag12 == true) {
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000000).toString(1, 6) + " [ " +
                            "n" + "A"
                            + " ]", location1x, location1y); // the value
                }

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
                if (state.microFlag12 == false) {
                    // 1e12 is beyond int range, hence the double literal.
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000000000.0).toString(2, 6) + " [ " +
                            "p" + "A" + " ]", location1x, location1y); // the value
                }

                if (state.microFlag12 == true) {
                    Dg.drawString("" + Complex.Multiply(state.currentLarge[i], 1000000000000.0).toString(1, 6) + " [ " +
                            "p" + "A" + " ]", location1x, location1y); // the value
                }

                Dg.setColor(Color.red);
                Dg.drawLine(location1x, location1y + h / 2 - 2, location1x + 250, location1y + h / 2 - 2 );

                location1y += (h + 4); // prepare for next iteration
            }
        }
    }
}
