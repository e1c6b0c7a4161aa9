/*
 * A GraphCanvas with a second curve against the same x, drawn in cyan over the same y range: the
 * input resistance R_in (green) with the radiation resistance R_rad, in ohms.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class GraphCanvasB extends GraphCanvas {

    protected double[] y2;
    /** The quantity's letter in the legend: R_in and R_rad, or X_in and X_rad. */
    protected String Symbol = "R";

    /**
     * Like GraphCanvas.plot, with y2new copied as the second curve.
     */
    public void plot(double[] xnew, double[] y1new, double[] y2new, boolean IsDir) {
        y2 = y2new.clone();
        plot(xnew, y1new, IsDir);
    }

    protected void plotPoints(Graphics g) {
        super.plotPoints(g);
        if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y2, ymax, ymin);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.cyan);
        for (int i = 0; i < NumPoints - 1; i++) {
            g.drawLine(xx[i], (int) MaestroA.mapper(y2[i], TopSep, getSize().height - BottomSep, ymax, ymin),
                xx[i + 1], (int) MaestroA.mapper(y2[i + 1], TopSep, getSize().height - BottomSep, ymax, ymin));
        }
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    protected void drawLegend(Graphics g) {
        g.setColor(Color.white);
        g.setFont(new Font("SansSerif", Font.PLAIN, 12));
        g.drawString("[\u03A9]", 15, getSize().height / 2 - 30);
        g.setColor(Color.green);
        g.drawLine(getSize().width - 60, 15, getSize().width - 45, 15);
        MaestroG.subscripter(Symbol, "in", "", g, 12, getSize().width - 40, 20);
        g.setColor(Color.cyan);
        g.drawLine(getSize().width - 60, 30, getSize().width - 45, 30);
        MaestroG.subscripter(Symbol, "rad", "", g, 12, getSize().width - 40, 35);
    }
}
