/*
 * A small window that edits the span of one slider: Minimum and Maximum fields, filled with the
 * present range, and OK. It only holds the fields; the start reads them when OK is pressed.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class RangeFrame extends Frame {

    private static final Color bgcolor = new Color(236,236,221);
    public TextField text1, text2;
    public Button bok;

    public RangeFrame(String name, double min, double max) {
        super(name + " Range");
        setLayout(new GridLayout(3, 2, 5, 5));
        setBackground(bgcolor);
        text1 = new TextField("" + min, 10);
        text2 = new TextField("" + max, 10);
        bok = new Button("OK");
        add(new Label("Minimum = ", Label.RIGHT));
        add(text1);
        add(new Label("Maximum = ", Label.RIGHT));
        add(text2);
        add(new Label());
        add(bok);
        pack();
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
    }
}
