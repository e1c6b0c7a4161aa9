/*
 * The start: an applet that builds one NewGuide_State and every panel and canvas, lays them out as
 * a control bar over three 300 x 300 columns, and shows the view chosen in the control bar. Each
 * panel registers its own listeners first, so the state is up to date when this applet's
 * listeners run and refresh every view from it. main hosts the applet in a Frame.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.ScrollPane;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Every event from the panels lands in one of the three listener methods, which may adjust the
 * view fields or the state and then always end in refresh, the single place where the graphs are
 * re-plotted and the visible set of components is chosen. The Range buttons open a RangeFrame
 * whose OK button also reports here, so range and rangeButton carry the pending window between
 * openRange and applyRange. The fields shown and view hold the view choice, and shownDistance lets
 * refresh spot a changed radial distance. init must run before any event, as main does.
 */
public class NewGuide extends Applet implements ActionListener, AdjustmentListener, ItemListener {

    private static final Color bgcolor = new Color(236,236,221);

    NewGuide_State state;
    NewGuideControlPanel control;
    NewGuideInputPanel input;
    NewGuideInputPanel2 input2;
    ControlPanel3D controls3D;
    Instructions instructions;
    NewGuideOutputPanel output;
    NewGuideOutputPanel12 output12;
    NewGuideGraphCanvasDir graphDir;
    NewGuideGraphCanvasRadRes graphRadRes;
    NewGuideGraphCanvasRadReac graphRadReac;
    NewGuideGraphCanvasInRes graphInRes;
    NewGuideGraphCanvasInReac graphInReac;
    /** The length graphs in the order of the Plot choice. */
    GraphCanvas[] graphs;
    GraphCanvasC graphC;
    /** The Data view: a pattern list headed by the title canvas of Eθ, E_R or Hφ. */
    ScrollPane datapane;
    NewOutputCanvasPattern data;
    TitleCanvas titleTheta;
    TitleCanvas3 titleR;
    TitleCanvas12 titlePhi;
    /** ControlPanel3D's component checkboxes, indexed by GraphCanvasC's type 1..8. */
    Checkbox[] components;
    /** Pattern angles θ = 0..360 degrees. */
    double[] angles = new double[361];
    /** The view shown, and the last one that is not Instructions. */
    int shown, view;
    /**
     * The last point_distance that was copied into the controls3D text and the input2 slider;
     * refresh compares it with the state to learn when those two need rewriting.
     */
    double shownDistance;
    /** The open range window and the Range button that opened it. */
    RangeFrame range;
    Button rangeButton;

    public void init() {
        setLayout(null);
        setBackground(bgcolor);
        state = new NewGuide_State();

        control = new NewGuideControlPanel();
        instructions = new Instructions();
        input = new NewGuideInputPanel(state);
        input2 = new NewGuideInputPanel2(state);
        controls3D = new ControlPanel3D(state);
        graphDir = new NewGuideGraphCanvasDir(state);
        graphRadRes = new NewGuideGraphCanvasRadRes(state);
        graphRadReac = new NewGuideGraphCanvasRadReac(state);
        graphInRes = new NewGuideGraphCanvasInRes(state);
        graphInReac = new NewGuideGraphCanvasInReac(state);
        // The order must match input.ch2's items, because refresh shows only graphs[i] where i is
        // that choice's selected index.
        graphs = new GraphCanvas[] {graphDir, graphRadRes, graphRadReac, graphInRes, graphInReac};
        graphC = new GraphCanvasC();
        datapane = new ScrollPane();
        data = new NewOutputCanvasPattern(state);
        titleTheta = new TitleCanvas(state);
        titleR = new TitleCanvas3(state);
        titlePhi = new TitleCanvas12(state);
        output = new NewGuideOutputPanel(state);
        output12 = new NewGuideOutputPanel12(state);
        // Slot 0 is empty so the index equals the type; refresh takes the first checked box from 1
        // upward, so one box must be checked whenever it runs.
        components = new Checkbox[] {null, controls3D.ch1, controls3D.ch2, controls3D.cg1, controls3D.cg2,
            controls3D.cg3, controls3D.ch3, controls3D.cg4, controls3D.cg5};
        // 361 angles, one for each sample in a row of state.pattern.
        for (int i = 0; i < angles.length; i++) angles[i] = i;

        add(control);
        // A 900 x 35 bar on top, then three 300-wide columns at x = 0, 300 and 600 from y = 35
        // down to 335.
        control.setBounds(0, 0, 900, 35);
        add(instructions);
        instructions.setBounds(0, 35, 900, 300);
        for (Component c : new Component[] {input, input2, controls3D}) {
            add(c);
            c.setBounds(0, 35, 300, 300);
        }
        for (Component c : graphs) {
            add(c);
            c.setBounds(300, 35, 300, 300);
        }
        add(graphC);
        graphC.setBounds(300, 35, 300, 300);
        for (Component c : new Component[] {titleTheta, titleR, titlePhi}) {
            add(c);
            c.setBounds(300, 35, 300, 25);
        }
        add(datapane);
        // Placed below the 25-high title canvases, so both fit in the same 300-high column.
        datapane.setBounds(300, 60, 300, 275);
        datapane.setBackground(Color.white);
        datapane.add(data);
        // Tall enough for the whole list: with its heading row the last of the 361 rows has its
        // baseline at 16 + 20 + 360 * 16 = 5796.
        data.setBounds(0, 0, 280, 5860);
        add(output);
        output.setBounds(600, 35, 300, 300);
        add(output12);
        output12.setBounds(600, 35, 300, 300);

        control.ch2.addItemListener(this);
        input.ch2.addItemListener(this);
        input.bupdate.addActionListener(this);
        input.slider1.addAdjustmentListener(this);
        input.slider2.addAdjustmentListener(this);
        input.slider3.addAdjustmentListener(this);
        input2.bupdate.addActionListener(this);
        for (Scrollbar s : new Scrollbar[] {input2.slider1, input2.slider2, input2.slider3, input2.slider10, input2.slider30})
            s.addAdjustmentListener(this);
        // Starts at 1 to skip the empty slot.
        for (int i = 1; i < components.length; i++) components[i].addItemListener(this);
        controls3D.cplot1.addItemListener(this);
        controls3D.cplot2.addItemListener(this);
        controls3D.cplot3.addItemListener(this);
        controls3D.slider1.addAdjustmentListener(this);
        controls3D.bupdate.addActionListener(this);
        instructions.bupdate.addActionListener(this);
        for (Button b : new Button[] {input.b1, input.b2, input.b3, input2.b2}) b.addActionListener(this);

        // Set before the first refresh so that it finds no change and leaves the distance fields
        // as the panels made them.
        shownDistance = state.point_distance;
        refresh();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == instructions.bupdate) {
            // Returns from Instructions to the last other view; shown is set here as well, because
            // the state of control.ch2 is changed directly rather than through its item listener.
            shown = view;
            control.ch2.select(view);
        } else if (range != null && e.getSource() == range.bok) {
            applyRange();
        } else if (e.getSource() == input.b1 || e.getSource() == input.b2 || e.getSource() == input.b3
            || e.getSource() == input2.b2) {
            openRange((Button) e.getSource());
        }
        refresh();
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        refresh();
    }

    /**
     * Index 4 of control.ch2 is Instructions; view keeps the last index that is not 4, so the
     * Instructions button can return to it.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == control.ch2) {
            shown = control.ch2.getSelectedIndex();
            if (shown != 4) view = shown;
        }
        // Only the first graph choice counts as directivity; the same index also picks the graph
        // refresh shows.
        if (e.getSource() == input.ch2) state.IsDirectivity = input.ch2.getSelectedIndex() == 0;
        refresh();
    }

    /**
     * Any open window is closed first, so at most one is open, and rangeButton records which
     * quantity its OK button will set; input2.b2 takes the last branch, radial distance.
     */
    void openRange(Button b) {
        if (range != null) range.dispose();
        rangeButton = b;
        if (b == input.b1) range = new RangeFrame("Dipole Length", state.a_minimum, state.a_maximum);
        else if (b == input.b3) range = new RangeFrame("Maximum Current", state.currentin_minimum, state.currentin_maximum);
        else if (b == input.b2) range = new RangeFrame("Frequency", state.frequency_minimum, state.frequency_maximum);
        else range = new RangeFrame("Radial Distance", state.distance_minimum, state.distance_maximum);
        range.bok.addActionListener(this);
        range.setLocationRelativeTo(b);
        range.setVisible(true);
    }

    /**
     * A pair that parses, minimum below maximum, becomes the range of the button's quantity; the
     * value is clamped into it and its slider and text follow. Any other pair changes nothing.
     */
    void applyRange() {
        double min, max;
        try {
            min = Double.valueOf(range.text1.getText()).doubleValue();
            max = Double.valueOf(range.text2.getText()).doubleValue();
        } catch (NumberFormatException e) {
            return;
        }
        // Also rejects equal bounds and NaN; for example min 5 and max 5 return here with the
        // window still open.
        if (!(min < max)) return;
        if (rangeButton == input.b1) {
            state.a_minimum = min;
            state.a_maximum = max;
            // Clamps the length into the new range: a = 0.5 with a range of 1 to 3 becomes 1.
            state.a = Math.max(min, Math.min(max, state.a));
            follow(input.slider1, input.ScrollMax, input.text1, state.a, min, max);
        } else if (rangeButton == input.b3) {
            state.currentin_minimum = min;
            state.currentin_maximum = max;
            state.currentin = Math.max(min, Math.min(max, state.currentin));
            follow(input.slider3, input.ScrollMax, input.text2, state.currentin, min, max);
        } else if (rangeButton == input.b2) {
            state.frequency_minimum = min;
            state.frequency_maximum = max;
            state.frequency = Math.max(min, Math.min(max, state.frequency));
            follow(input.slider2, input.ScrollMax, input.text4, state.frequency, min, max);
        } else {
            state.distance_minimum = min;
            state.distance_maximum = max;
            state.point_distance = Math.max(min, Math.min(max, state.point_distance));
            follow(input2.slider2, input2.ScrollMax, input2.text4, state.point_distance, min, max);
        }
        // Recomputes every derived field, among them the length axis leng, which spans the
        // possibly new a_minimum to a_maximum; the window closes only once a pair has been
        // accepted.
        state.ignition();
        range.dispose();
    }

    /**
     * Writes v to the text and sets the slider in proportion: v = 1.5 in 1..3 with scrollMax 100
     * gives 25; the cast truncates.
     */
    static void follow(Scrollbar s, int scrollMax, TextField t, double v, double min, double max) {
        t.setText("" + v);
        s.setValue((int) (scrollMax * (v - min) / (max - min)));
    }

    /**
     * Re-plots every graph from the state, keeps the two R fields alike, and shows the chosen view.
     */
    void refresh() {
        // Curves that cannot go negative keep 0 as the bottom of the range; the reactance graphs
        // use their computed minimum.
        graphDir.setYRange(state.DVMax, 0);
        graphRadRes.setYRange(state.RVMax, 0);
        graphRadReac.setYRange(state.XVMax, state.XVMin);
        graphInRes.setYRange(state.RinVMax, 0);
        graphInReac.setYRange(state.XinVMax, state.XinVMin);
        // Puts each graph's marker at the current length a.
        for (GraphCanvas g : graphs) g.setRefPoint(state.a);
        graphDir.plot(state.leng, state.DVector, state.IsDirectivity);
        graphRadRes.plot(state.leng, state.RVector, state.IsDirectivity);
        graphRadReac.plot(state.leng, state.XVector, state.IsDirectivity);
        // The second array is the radiation curve drawn in cyan beside the input curve.
        graphInRes.plot(state.leng, state.RinVector, state.RVector, state.IsDirectivity);
        graphInReac.plot(state.leng, state.XinVector, state.XVector, state.IsDirectivity);

        int type = 1;
        while (!components[type].getState()) type++;
        graphC.setType(type);
        // state.phi is in radians; the canvas and its label take degrees.
        graphC.setPhiAngle(state.phi * 180 / Math.PI);
        graphC.setLabels("\u03c6 = " + MaestroA.rounder(state.phi * 180 / Math.PI, 1) + "\u00b0", "", "\u03b8  [deg]");
        // Scales the y axis to the largest sample so the curve fills the plot.
        graphC.setYRange(MaestroA.getMax(state.pattern[type]), 0);
        graphC.setPolar(controls3D.cplot2.getState());
        graphC.plot(angles, state.pattern[type]);
        // Keeps the Data list on the same component as the graph.
        data.type = type;

        // Catches a distance that changed by any route, such as a clamp in applyRange, and copies
        // it into controls3D's text and input2's slider and text.
        if (state.point_distance != shownDistance) {
            shownDistance = state.point_distance;
            controls3D.text3.setText("" + state.point_distance);
            follow(input2.slider2, input2.ScrollMax, input2.text4, state.point_distance, state.distance_minimum,
                state.distance_maximum);
        }

        // View 0 and view 2 share the first input panel, view 1 uses input2, view 3 uses
        // controls3D and view 4 shows the instructions.
        input.setVisible(shown == 0 || shown == 2);
        input2.setVisible(shown == 1);
        controls3D.setVisible(shown == 3);
        // Length graphs appear only in views 0 to 2, and only the one picked by input.ch2.
        for (int i = 0; i < graphs.length; i++) graphs[i].setVisible(shown < 3 && i == input.ch2.getSelectedIndex());
        // The third plot checkbox swaps the pattern graph for the scrolling list.
        boolean list = shown == 3 && controls3D.cplot3.getState();
        graphC.setVisible(shown == 3 && !list);
        datapane.setVisible(list);
        // Only types 1, 2 and 6 have a heading canvas; for the other types the list draws its own
        // heading row.
        titleTheta.setVisible(list && type == 1);
        titleR.setVisible(list && type == 2);
        titlePhi.setVisible(list && type == 6);
        output.setVisible(shown == 0 || shown == 1 || shown == 3);
        // Inside the output panel, view 1 shows the field canvas and the other views show rwocA.
        output.rwocA.setVisible(shown != 1);
        output.rwocField.setVisible(shown == 1);
        output12.setVisible(shown == 2);
        instructions.setVisible(shown == 4);
        // Called on every refresh so each canvas redraws from the state just updated.
        output.rwocA.repaint();
        output.rwocField.repaint();
        output12.rwocW.repaint();
        output12.rwocZ.repaint();
        data.repaint();
        titleTheta.repaint();
        titleR.repaint();
        titlePhi.repaint();
    }

    /**
     * Without a browser, init is called by hand, and the preferred size of 900 x 335 matches the
     * bar plus the columns so that pack sizes the Frame to fit them.
     */
    public static void main(String[] args) {
        Frame frame = new Frame("Dipole Antenna");
        NewGuide applet = new NewGuide();
        applet.init();
        applet.setPreferredSize(new Dimension(900, 335));
        frame.add(applet);
        frame.pack();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.setVisible(true);
    }
}
