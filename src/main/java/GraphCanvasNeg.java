/*
 * A GraphCanvas for one curve that may go below zero: the self reactance X_rad against length,
 * in ohms. The caller shows the zero line, and the marker sits on the curve at negative values.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class GraphCanvasNeg extends GraphCanvas {

    protected void drawLegend(Graphics g) {
        g.setColor(Color.white);
        g.setFont(new Font("SansSerif", Font.PLAIN, 12));
        g.drawString("[\u03A9]", 15, getSize().height / 2 - 30);
        g.setColor(Color.green);
        g.drawLine(getSize().width - 60, 15, getSize().width - 45, 15);
        MaestroG.subscripter("X", "rad", "", g, 12, getSize().width - 40, 20);
    }
}
