/*
 * A GraphCanvasB whose curves may go below zero: the input reactance X_in with the radiation
 * reactance X_rad, in ohms. The caller shows the zero line.
 */
public class GraphCanvasBNeg extends GraphCanvasB {

    public GraphCanvasBNeg() {
        Symbol = "X";
    }
}
