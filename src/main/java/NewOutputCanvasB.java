/*
 * The " Discretization " canvas of NewGuideOutputPanel. Its choice has no such item, so the
 * canvas is created and never shown; it holds nothing.
 */
import java.awt.Canvas;

class NewOutputCanvasB extends Canvas {

    public NewOutputCanvasB(NewGuide_State state) {
    }
}
