/*
 * Builds and initialises a NewGuide before each test, and skips the test when there is no display.
 * Helpers then change one component and dispatch the matching event to its listeners. Each test
 * checks the shared NewGuide_State fields, which panels are visible, the text in the fields and
 * the data handed to graphs. drawn paints a graph offscreen so its pixels can be searched or
 * compared.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the real NewGuide by dispatching AWT events on its components, so the panels' listeners
 * run before the start's, as in the running program.
 */
class NewGuideTest {

    NewGuide app;
    NewGuide_State state;

    @BeforeEach
    void start() {
        // The test is skipped rather than failed when no display exists.
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display, e.g. xvfb-run");
        app = new NewGuide();
        app.init();
        state = app.state;
    }

    static void press(Button b) {
        // dispatchEvent runs the button's listeners at once on this thread, so the next line of a
        // test already sees their effect.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static void select(Choice c, int index) {
        // Choice.select fires no ItemEvent by itself, so the event is dispatched by hand, carrying
        // the newly selected item.
        c.select(index);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
    }

    static void check(Checkbox c) {
        // The state is set first, so that listeners that read getState see true.
        c.setState(true);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
    }

    static void slide(Scrollbar s, int value) {
        // setValue fires no AdjustmentEvent, so a TRACK event carrying the same value is sent
        // after it.
        s.setValue(value);
        s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
    }

    static int[] drawn(Consumer<Graphics> drawGraph) {
        BufferedImage im = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        drawGraph.accept(im.getGraphics());
        // The result holds 90000 ints, row by row, and pixel (x, y) sits at y*300+x.
        // Arrays.copyOf(pixels, 300*13) is therefore the top 13 rows.
        return im.getRGB(0, 0, 300, 300, null, 0, 300);
    }

    @Test
    void opensOnSetAntennaParameters() {
        assertTrue(app.input.isVisible() && app.graphDir.isVisible() && app.output.rwocA.isVisible());
        assertFalse(app.input2.isVisible() || app.controls3D.isVisible() || app.instructions.isVisible()
            || app.graphRadRes.isVisible() || app.output12.isVisible() || app.output.rwocField.isVisible());
        // 1.641 is the directivity expected when a is 0.5, matching the state test for at(0.5).
        assertEquals(1.641, state.Directivity, 0.001);
        assertEquals(0.5, app.graphDir.xRef);
        assertEquals(state.DVMax, app.graphDir.ymax);
    }

    @Test
    void updateSendsEveryFieldAndClampsOutOfRangeText() {
        app.input.text1.setText("1.0");
        app.input.text2.setText("2");
        app.input.text3.setText("4");
        app.input.text4.setText("1.5E8");
        app.input.text6.setText("0.002");
        press(app.input.bupdate);
        assertEquals(1.0, state.a);
        assertEquals(2, state.currentin);
        assertEquals(4, state.epsilon_r);
        assertEquals(0.002, state.wire_radius);
        // With a = 1.0 the input resistance is infinite, as in the state test for at(1.0), and the
        // directivity graph's reference moves to 1.0.
        assertEquals(1.0, state.wavelength, 1e-9);
        assertEquals(Double.POSITIVE_INFINITY, state.InputResistance);
        assertEquals(1.0, app.graphDir.xRef);

        // 7 lies above a_maximum. a is clamped to the maximum, the field is rewritten to show it
        // and slider1 goes to ScrollMax.
        app.input.text1.setText("7");
        press(app.input.bupdate);
        assertEquals(state.a_maximum, state.a);
        assertEquals("" + state.a_maximum, app.input.text1.getText());
        assertEquals(app.input.ScrollMax, app.input.slider1.getValue());
    }

    @Test
    void slidersChangeLengthCurrentAndFrequencyAtOnce() {
        // 5000 is expected to map to the midpoint of a's range.
        slide(app.input.slider1, 5000);
        double a = (state.a_minimum + state.a_maximum) / 2;
        assertEquals(a, state.a, 1e-12);
        assertEquals(a, app.graphDir.xRef, 1e-12);
        // 2000 gives currentin 2.0, so TotalPower is I*I*R/2 = 2*2*R/2.
        slide(app.input.slider3, 2000);
        assertEquals(2.0, state.currentin, 1e-12);
        assertEquals(2 * 2 * state.RadiationResistance / 2, state.TotalPower, 1e-9);
        // The end of the scroll gives frequency_maximum, and text4 is rewritten to show it.
        slide(app.input.slider2, app.input.ScrollMax);
        assertEquals(state.frequency_maximum, state.frequency);
        assertEquals("" + state.frequency_maximum, app.input.text4.getText());
    }

    @Test
    void plotChoiceShowsOneLengthGraphFollowingTheState() {
        for (int i = 0; i < app.graphs.length; i++) {
            // Only graphs[i] is visible for choice i, and only choice 0 sets IsDirectivity.
            select(app.input.ch2, i);
            assertEquals(i == 0, state.IsDirectivity);
            for (int j = 0; j < app.graphs.length; j++) assertEquals(i == j, app.graphs[j].isVisible());
        }
        slide(app.input.slider1, 2500);
        // After the length slider moves, the input-reactance graph holds the state's own length
        // vector, the current a and the reactance data.
        assertArrayEquals(state.leng, app.graphInReac.x);
        assertEquals(state.a, app.graphInReac.xRef);
        assertEquals(state.XinVMin, app.graphInReac.ymin);
        assertEquals(state.XVector[10], app.graphInReac.y2[10]);
        assertFalse(app.graphRadRes.IsDirectivity);

        // Red pixels are expected while the reference point is plotted and none after
        // plotRefPoint(false).
        int red = Color.red.getRGB();
        assertTrue(Arrays.stream(drawn(app.graphDir::drawGraph)).anyMatch(p -> p == red));
        app.graphDir.plotRefPoint(false);
        assertFalse(Arrays.stream(drawn(app.graphDir::drawGraph)).anyMatch(p -> p == red));
    }

    @Test
    void scanFieldsTakesTextAndSliders() {
        // View 1 of the main choice swaps the length input and rwocA for input2 and rwocField, and
        // keeps graphDir.
        select(app.control.ch2, 1);
        assertTrue(app.input2.isVisible() && app.output.rwocField.isVisible() && app.graphDir.isVisible());
        assertFalse(app.output.rwocA.isVisible() || app.input.isVisible());
        app.input2.text1.setText("60");
        app.input2.text4.setText("100");
        press(app.input2.bupdate);
        assertEquals(60, state.theta_angle);
        assertEquals(100, state.point_distance);
        // At 100 the numeric field must be within 0.1% of the far-field value. The distance is
        // echoed into controls3D's field as "100.0".
        assertEquals(Complex.Magnitude(state.EfarC), Complex.Magnitude(state.ethetaC), 1e-3 * Complex.Magnitude(state.EfarC));
        assertEquals("100.0", app.controls3D.text3.getText());

        slide(app.input2.slider1, 30);
        assertEquals(30, state.theta_angle, 1e-9);
        slide(app.input2.slider3, 90);
        assertEquals(90, state.phi_angle, 1e-9);

        // Unreadable text in text2 leaves phi_angle at 0, and the test expects phi to read π/4.
        app.input2.text2.setText("east");
        press(app.input2.bupdate);
        assertEquals(0, state.phi_angle);
        assertEquals(Math.PI / 4, state.phi);
    }

    @Test
    void currentDistributionSwitchesBetweenCartesianAndPolar() {
        select(app.control.ch2, 2);
        assertTrue(app.input.isVisible() && app.output12.isVisible());
        assertFalse(app.output.isVisible());
        // Choice 2 of c1 shows pane1. Choice 1 shows pane2 and sets microFlag12, and choice 0
        // clears that flag.
        select(app.output12.c1, 2);
        assertTrue(app.output12.pane1.isVisible());
        assertFalse(app.output12.pane2.isVisible());
        select(app.output12.c1, 1);
        assertTrue(app.output12.pane2.isVisible() && state.microFlag12);
        select(app.output12.c1, 0);
        assertFalse(state.microFlag12);

        slide(app.input.slider3, 2000);
        int[] amperes = drawn(app.output12.rwocW::drawData);
        slide(app.input.slider3, 500);
        int[] milliamperes = drawn(app.output12.rwocW::drawData);
        // Only the first 13 rows of the drawing are compared. They must be the same at 2.0 and at
        // 0.5.
        assertArrayEquals(Arrays.copyOf(amperes, 300 * 13), Arrays.copyOf(milliamperes, 300 * 13));
    }

    @Test
    void fieldDistributionPlotsTheChosenComponentInThePlaneOfPhi() {
        select(app.control.ch2, 3);
        assertTrue(app.controls3D.isVisible() && app.graphC.isVisible() && app.output.rwocA.isVisible());
        // cg1 selects graph type 3. Slider value 30 gives phi = 30° = π/6, and the graph shows
        // pattern[3] scaled to its maximum.
        check(app.controls3D.cg1);
        assertEquals(3, app.graphC.type);
        slide(app.controls3D.slider1, 30);
        assertEquals(Math.PI / 6, state.phi, 1e-12);
        assertArrayEquals(state.pattern[3], app.graphC.y);
        assertEquals(MaestroA.getMax(state.pattern[3]), app.graphC.ymax);
        check(app.controls3D.cplot2);
        assertTrue(app.graphC.IsPolar);

        // A distance typed here is echoed into input2.text4. 1000 lies above distance_maximum, so
        // it is clamped and input2's slider goes to ScrollMax.
        app.controls3D.text3.setText("50");
        press(app.controls3D.bupdate);
        assertEquals(50, state.point_distance);
        assertEquals("50.0", app.input2.text4.getText());
        app.controls3D.text3.setText("1000");
        press(app.controls3D.bupdate);
        assertEquals(state.distance_maximum, state.point_distance);
        assertEquals(app.input2.ScrollMax, app.input2.slider2.getValue());
    }

    @Test
    void instructionsCloseBackToTheViewBefore() {
        select(app.control.ch2, 2);
        select(app.control.ch2, 4);
        assertTrue(app.instructions.isVisible());
        assertFalse(app.input.isVisible() || app.graphDir.isVisible() || app.output12.isVisible());
        // The button of the instructions view returns to the view chosen before it, here view 2,
        // with its panels.
        press(app.instructions.bupdate);
        assertEquals(2, app.control.ch2.getSelectedIndex());
        assertTrue(app.output12.isVisible() && app.input.isVisible());
        assertFalse(app.instructions.isVisible());
    }

    @Test
    void rangeSetsTheSpanOfTheLengthSliderAndGraphs() {
        // b1 opens the range window filled with a's present bounds. OK with 1.0..2.0 pulls a up to
        // 1.0 (slider at 0), ends the graphs' x at 2.0 and disposes the window.
        press(app.input.b1);
        assertEquals("" + state.a_minimum, app.range.text1.getText());
        app.range.text1.setText("1.0");
        app.range.text2.setText("2.0");
        press(app.range.bok);
        assertEquals(1.0, state.a_minimum);
        assertEquals(2.0, state.a_maximum);
        assertEquals(1.0, state.a);
        assertEquals("1.0", app.input.text1.getText());
        assertEquals(0, app.input.slider1.getValue());
        assertEquals(2.0, app.graphDir.x[app.graphDir.x.length - 1]);
        assertFalse(app.range.isDisplayable());

        // b2 opens the window for the distance span. With a maximum of 5, point_distance reads 5
        // and input2's slider sits at ScrollMax.
        press(app.input2.b2);
        app.range.text2.setText("5");
        press(app.range.bok);
        assertEquals(5, state.point_distance);
        assertEquals(app.input2.ScrollMax, app.input2.slider2.getValue());
        assertEquals("5.0", app.controls3D.text3.getText());
    }

    @Test
    void rangeRejectsAnUnorderedOrUnreadablePair() {
        // Equal bounds (5, 5) and unreadable text ("ten") must leave the current's range at 0..10
        // and currentin at 1.0. The test disposes the window itself.
        press(app.input.b3);
        app.range.text1.setText("5");
        app.range.text2.setText("5");
        press(app.range.bok);
        app.range.text2.setText("ten");
        press(app.range.bok);
        assertEquals(0, state.currentin_minimum);
        assertEquals(10, state.currentin_maximum);
        assertEquals(1.0, state.currentin);
        app.range.dispose();
    }

    @Test
    void dataListsTheChosenPatternUnderItsHeading() {
        select(app.control.ch2, 3);
        // cplot3 swaps the graph for the data listing. ch3 selects type 6 under the phi heading,
        // and cg4 selects type 7 with no heading.
        check(app.controls3D.cplot3);
        assertTrue(app.datapane.isVisible() && app.titleTheta.isVisible());
        assertFalse(app.graphC.isVisible());
        check(app.controls3D.ch3);
        assertEquals(6, app.data.type);
        assertTrue(app.titlePhi.isVisible());
        assertFalse(app.titleTheta.isVisible());
        check(app.controls3D.cg4);
        assertEquals(7, app.data.type);
        assertFalse(app.titleTheta.isVisible() || app.titleR.isVisible() || app.titlePhi.isVisible());
        double before = state.pattern[7][90];
        slide(app.controls3D.slider1, 90);
        // The expected ratio sin(π/2)/sin(π/4) = √2 assumes phi was π/4 before the slide to 90.
        assertEquals(before * Math.sin(Math.PI / 2) / Math.sin(Math.PI / 4), state.pattern[7][90], 1e-12);
        check(app.controls3D.cplot1);
        assertTrue(app.graphC.isVisible());
        assertFalse(app.datapane.isVisible());
    }

    @Test
    void oneDrawAfterAChangeShowsLabelsOfTheNewData() {
        // The first draw happens before the change. After the range changes, a single draw must
        // already carry the new labels, and a second draw must give identical pixels.
        app.graphDir.setSize(300, 300);
        drawn(app.graphDir::drawGraph);
        press(app.input.b1);
        app.range.text1.setText("0.2");
        app.range.text2.setText("1.5");
        press(app.range.bok);
        int[] once = drawn(app.graphDir::drawGraph);
        assertEquals("0.2", app.graphDir.X1);
        assertEquals("1.5", app.graphDir.X2);
        assertArrayEquals(once, drawn(app.graphDir::drawGraph));

        select(app.control.ch2, 3);
        app.graphC.setSize(300, 300);
        drawn(app.graphC::drawGraph);
        check(app.controls3D.ch3);
        once = drawn(app.graphC::drawGraph);
        // Y2 is the maximum of pattern[6], passed through MaestroA.rounder with 5.
        assertEquals("" + MaestroA.rounder(MaestroA.getMax(state.pattern[6]), 5), app.graphC.Y2);
        assertArrayEquals(once, drawn(app.graphC::drawGraph));
    }
}
