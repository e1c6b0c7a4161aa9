/*
 * Builds an AWT input panel where the user sets a scan point by polar angle θ, azimuthal angle φ
 * and radial distance R. Each value has a text field and sliders, and every accepted value is
 * written into the shared NewGuide_State, followed by a call to its ignition method. θ and φ each
 * combine a coarse slider, which places the angle inside the state's minimum–maximum range, with a
 * fine slider that adds thousandths of a degree. R uses a single slider. The Update button reads
 * and clamps all three text fields and then resyncs the sliders, while moving a slider rewrites
 * the matching text field.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideInputPanel2 extends Panel implements
    ActionListener, AdjustmentListener, ItemListener {

    /**
     * Shared model: the constructor reads it to set the initial fields and slider positions, and
     * both listeners write it and call ignition after changing it.
     */
    private NewGuide_State state;

    /**
     * Used as the panel background, and in darker and brighter shades for the raised edge drawn in
     * paint.
     */
    private static final Color bgcolor = new Color(236,236,221);
    private static final Font labfont = 
    	new Font("SansSerif", Font.PLAIN, 12);
    private static final Font normalfont = 
    	new Font("SansSerif", Font.PLAIN, 14);
    private static final Font labelfont = 
    	new Font("Serif", Font.PLAIN, 14);



    // MAXIMUM VALUES FOR ANGLES AND DISTANCE SLIDERS
    public int ScrollMax = 10000;
    /**
     * Each slider is built with maximum ScrollMaxN+1 and visible amount 1, so its value runs from
     * 0 to ScrollMaxN: θ coarse 0–180, φ coarse 0–360, R 0–10000 and both fine sliders 0–1000.
     * These fields are read both at construction and in the listeners, so they must keep their
     * values for the mapping to match the slider ranges.
     */
    public int ScrollMax1 = 180;
    public int ScrollMax2 = 360;
    /**
     * Divisor for the fine sliders: the value divided by 1000 is added to the angle, so one fine
     * step is 0.001.
     */
    public int ScrollMax3 = 1000;

    // OFFSET FOR ADJUSTING LAYOUT
    public int offset = 20;



    // CONSTRUCTORS//////////////////////////////////////////////////////////

   	public NewGuideInputPanel2(NewGuide_State p) {

        // layout
        setLayout(null);

        // background color
        setBackground(bgcolor);

        // state
        state = p;

		titlelabel = new Label("Scan Fields and Power",Label.CENTER);
			titlelabel.setFont(new Font("SansSerif",Font.BOLD,16));

		lab1 = new Label("Polar Angle  \u03b8 =  ", Label.RIGHT);
			lab1.setFont(labelfont);
		lab2 = new Label("Azimuthal Angle  \u03c6 =  ", Label.RIGHT);
			lab2.setFont(labelfont);
		lab4 = new Label("Radial Distance   R  =   ", Label.RIGHT);
			lab4.setFont(labelfont);

        // Each text field starts with the state's current value, so the panel opens showing the
        // model as it is.
        text1 = new TextField(""+state.theta_angle, 8);
        text2 = new TextField(""+state.phi_angle, 8);
        text4 = new TextField(""+state.point_distance, 8);

		ulab1 = new Label(" [deg]", Label.LEFT);
		ulab2 = new Label(" [deg]", Label.LEFT);
		ulab4 = new Label(" \u03bb", Label.LEFT);
			ulab4.setFont(labelfont);


        // The distance slider is slider2 (range ScrollMax) and φ's coarse slider is slider3;
        // slider10 and slider30 are the fine sliders for θ and φ.
        slider1  = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax1+1);
        slider2  = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax+1);
        slider3  = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax2+1);
        slider10  = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax3+1);
        slider30  = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1, 0, ScrollMax3+1);

        slider1.setBackground(Color.white);
        slider2.setBackground(Color.white);
        slider3.setBackground(Color.white);
        slider10.setBackground(Color.white);
        slider30.setBackground(Color.white);

        // Maps the current value linearly onto the slider and truncates toward zero. For example,
        // with a θ range of 0 to 180 and θ = 45.5, the result is (45.5−0)·180/180 = 45.5, so the
        // slider is set to 45. The mapping needs maximum ≠ minimum in the state.
        slider1.setValue((int)((state.theta_angle-state.theta_minimum)*ScrollMax1/(state.theta_maximum-state.theta_minimum)));
        slider2.setValue((int)((state.point_distance-state.distance_minimum)*ScrollMax/(state.distance_maximum-state.distance_minimum)));
        slider3.setValue((int)((state.phi_angle-state.phi_minimum)*ScrollMax2/(state.phi_maximum-state.phi_minimum)));
        // The fine slider takes the fractional part times 1000: 45.5 − 45 = 0.5, so it is set to
        // 500. For a negative angle the product is negative, and Scrollbar.setValue raises it to
        // the minimum, 0.
        slider10.setValue((int)((state.theta_angle-(int)state.theta_angle)*ScrollMax3));
        slider30.setValue((int)((state.phi_angle-(int)state.phi_angle)*ScrollMax3));

		b2 = new Button("Range");
		b2.setBackground(Color.white);
        bupdate = new Button("Update");


        // ADDING COMPONENTS ///////////////////////////////////////

        add(titlelabel);
        add(lab1);
        add(lab2);
        add(lab4);
        add(text1);
        add(text2);
        add(text4);
        add(ulab4);
        add(ulab2);
        add(ulab1);
        add(slider1);
        add(slider10);
        add(slider2);
        add(slider3);
        add(slider30);
        add(b2);
        add(bupdate);


         // ADJUSTING LAYOUT
        int y,y1,h;

		// digitty is the height of a text row, slidy is the slider height and yspace is the
		// vertical gap unit between groups.
		final int yspace = 7;
        final int digitty = 18;
		final int slidy = 15;

        // Rows are stacked from y = 26 + 20 = 46: θ row at 46, its sliders at 66 and 84, φ row at
        // 112, sliders at 132 and 150, R row at 178, R slider at 198 and Update at 234.
        y = 26 + offset;

		y1 = y;
		h = digitty;
		titlelabel.setBounds(10, 10, 280, 18);

        // Labels, fields and unit labels sit 3 px above y1 so that the three line up on one
        // baseline.
        lab1.setBounds(15,y1-3, 150,h);
        text1.setBounds(170,y1-3, 80,h);
        ulab1.setBounds(250,y1-3, 40,h);

		y1 = y1 + h+ 2;

		slider1.setBounds(80, y1+2, 196, slidy);

		// The cyan and black panels are 1 px and 2 px larger than the slider on every side, giving
		// a 1-px cyan ring inside a 1-px black ring (slider x 80–276, cyan 79–277, black 78–278).
		// They are added after the slider, and AWT paints earlier-added children on top, so they
		// lie behind it.
		Panel psp = new Panel();
		psp.setBackground(Color.cyan);
		add(psp);
		psp.setBounds(79, y1+1, 198, slidy+2);

		Panel psb = new Panel();
		psb.setBackground(Color.black);
		add(psb);
		psb.setBounds(78, y1, 200, slidy + 4);

		y1 = y1+h;
		slider10.setBounds(80, y1+2, 196, slidy);

		Panel pspb = new Panel();
		pspb.setBackground(Color.cyan);
		add(pspb);
		pspb.setBounds(79, y1+1, 198, slidy+2);

		Panel psbb = new Panel();
		psbb.setBackground(Color.black);
		add(psbb);
		psbb.setBounds(78, y1, 200, slidy + 4);

		// Gap before the next group: 84 + 18 + 14 − 4 = 112.
		y1 = y1+h+2*yspace - 4;
        lab2.setBounds(10,y1-3, 160,h);
        text2.setBounds(170,y1-3, 80,h);
        ulab2.setBounds(250,y1-3, 40,h);

		y1 = y1 + h+ 2;
		slider3.setBounds(80, y1+2, 196, slidy);

		Panel pst = new Panel();
		pst.setBackground(Color.cyan);
		add(pst);
		pst.setBounds(79, y1+1, 198, slidy+2);

		Panel ps = new Panel();
		ps.setBackground(Color.black);
		add(ps);
		ps.setBounds(78, y1, 200, slidy + 4);

		y1 = y1+h;
		slider30.setBounds(80, y1+2, 196, slidy);

		Panel pstb = new Panel();
		pstb.setBackground(Color.cyan);
		add(pstb);
		pstb.setBounds(79, y1+1, 198, slidy+2);

		Panel psb30 = new Panel();
		psb30.setBackground(Color.black);
		add(psb30);
		psb30.setBounds(78, y1, 200, slidy + 4);

		y1 = y1+h+2*yspace - 4;
        lab4.setBounds(10,y1-3, 160,h);
        text4.setBounds(170,y1-3, 80,h);
        ulab4.setBounds(250,y1-3, 40,h);

		y1 = y1 + h+ 2;
		slider2.setBounds(80, y1+2, 196, slidy);

		Panel pss = new Panel();
		pss.setBackground(Color.cyan);
		add(pss);
		pss.setBounds(79, y1+1, 198, slidy+2);

		Panel psbb2 = new Panel();
		psbb2.setBackground(Color.black);
		add(psbb2);
		psbb2.setBounds(78, y1, 200, slidy + 4);

		// The Range button shares the R slider's row, placed to its left at x 15.
		b2.setBounds(15, y1,55,20);



		// Update row: 198 + 18 + 7 + 11 = 234. The button sits 5 px lower, with its cyan and black
		// frame panels 2 px and 1 px above that.
		y1 = y1+h+yspace + 11;
		final int yshift = 0;
		bupdate.setBounds(35, y1 +5+ yshift, 225,h+3);

		Panel psou = new Panel();
		psou.setBackground(Color.cyan);
		add(psou);
		psou.setBounds(34, y1+3+yshift, 227,h+6);

		Panel psb2 = new Panel();
		psb2.setBackground(Color.black);
		add(psb2);
		psb2.setBounds(33, y1+2+yshift, 229,h+8);

        /////////////////////////////////////////////////////////////
        // listeners
        /////////////////////////////////////////////////////////////

        bupdate.addActionListener(this);

        slider1.addAdjustmentListener(this);
        slider2.addAdjustmentListener(this);
        slider3.addAdjustmentListener(this);
        slider10.addAdjustmentListener(this);
        slider30.addAdjustmentListener(this);

    }




    /////////////////////////////////////////////////////////////////////
    // 3D BORDER
    /////////////////////////////////////////////////////////////////////

    public void paint(Graphics g) {
        // Darker 2-px strips along the bottom and right and brighter strips along the top and left
        // make the panel look raised.
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height - 2,getSize().width,2);
        g.fillRect(getSize().width - 2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height - 1);
        g.fillRect(0,0,getSize().width - 2,2);

		g.setColor(Color.black);
		// Line under the title, separating it from the controls.
		g.drawLine(10,35, getSize().width - 10,35);

        g.setColor(Color.red);
        g.setFont(new Font("SansSerif",Font.PLAIN,12));

        g.setColor(Color.black);
        g.setFont(new Font("Serif",Font.PLAIN,14));

		g.setFont(new Font("Serif",Font.PLAIN,14));
    }




    ////////////////////////////////////////////////////////
    // ACTIONPERFORMED
    ////////////////////////////////////////////////////////

    public void actionPerformed(ActionEvent e) {

    // Each field is parsed inside its own try block, so bad text in one field still lets the other
    // two be read and applied.
    if (e.getSource() == bupdate) {

        try {
			// In-range input is stored and both sliders are recomputed with the constructor's
			// mapping. Input above the maximum is replaced by the maximum: the text is rewritten,
			// the coarse slider goes to its end and the fine slider to 0. Input below the minimum
			// is handled the same way at the minimum.
			if ( Double.valueOf(text1.getText()).doubleValue() <= state.theta_maximum &&
			Double.valueOf(text1.getText()).doubleValue() >= state.theta_minimum)  {
				state.theta_angle = Double.valueOf(text1.getText()).doubleValue();
				slider1.setValue((int) (ScrollMax1*(state.theta_angle - state.theta_minimum)/(state.theta_maximum - state.theta_minimum)));
				slider10.setValue((int)(ScrollMax3*(state.theta_angle-(int)state.theta_angle)));
			} else if (Double.valueOf(text1.getText()).doubleValue() > state.theta_maximum)  {
				state.theta_angle = state.theta_maximum;
					text1.setText(""+state.theta_maximum);
					slider1.setValue(ScrollMax1);
					slider10.setValue(0);
			} else if (Double.valueOf(text1.getText()).doubleValue() < state.theta_minimum)  {
				state.theta_angle = state.theta_minimum;
					text1.setText(""+state.theta_minimum);
					slider1.setValue(0);
					slider10.setValue(0);
			}
		} catch (NumberFormatException ex) {
			// Text that does not parse, including empty text, sets θ to 0 but leaves the text
			// field and sliders unchanged.
			state.theta_angle = 0;
		}

       // R follows the same clamp rules as θ, but it has only one slider to resync.
       try {
			 if ( Double.valueOf(text4.getText()).doubleValue() <=state.distance_maximum &&
			Double.valueOf(text4.getText()).doubleValue() >= state.distance_minimum) {
				state.point_distance = Double.valueOf(text4.getText()).doubleValue();
				slider2.setValue((int) (ScrollMax*(state.point_distance - state.distance_minimum)/(state.distance_maximum - state.distance_minimum)));
			} else if (Double.valueOf(text4.getText()).doubleValue() > state.distance_maximum)  {
				state.point_distance = state.distance_maximum;
					text4.setText(""+state.distance_maximum);
					slider2.setValue(ScrollMax);
			} else if (Double.valueOf(text4.getText()).doubleValue() < state.distance_minimum)  {
				state.point_distance = state.distance_minimum;
					text4.setText(""+state.distance_minimum);
					slider2.setValue(0);
			}
		} catch (NumberFormatException ex) {
			state.point_distance = 0;
		}


       // φ follows the same steps as θ, using slider3 for the range position and slider30 for
       // thousandths.
       try {
	       	if ( Double.valueOf(text2.getText()).doubleValue() <= state.phi_maximum &&
			Double.valueOf(text2.getText()).doubleValue() >= state.phi_minimum) {
			state.phi_angle = Double.valueOf(text2.getText()).doubleValue();
			slider3.setValue((int)(ScrollMax2*(state.phi_angle - state.phi_minimum)/(state.phi_maximum - state.phi_minimum)));
			slider30.setValue((int)(ScrollMax3*(state.phi_angle-(int)state.phi_angle)));
			} else if (Double.valueOf(text2.getText()).doubleValue() > state.phi_maximum)  {
				state.phi_angle = state.phi_maximum;
					text2.setText(""+state.phi_maximum);
					slider3.setValue(ScrollMax2);
					slider30.setValue(0);
			} else if (Double.valueOf(text2.getText()).doubleValue() < state.phi_minimum)  {
				state.phi_angle = state.phi_minimum;
					text2.setText(""+state.phi_minimum);
					slider3.setValue(0);
					slider30.setValue(0);
			}
		} catch (NumberFormatException ex) {
			state.phi_angle = 0;
		}

    }

		// Runs after all three fields have been processed, so ignition sees the updated θ, R and φ
		// together.
		state.ignition();

    }






    ////////////////////////////////////////////////////////
    // ADJUSTMENT LISTENER
    ////////////////////////////////////////////////////////

    public void adjustmentValueChanged(AdjustmentEvent e)  {

        // RADIAL DISTANCE LEVER
        if (e.getSource() == slider2) {
            // At the slider's end, R is snapped exactly to distance_maximum. Otherwise R is
            // interpolated linearly: slider value 2500 of 10000 gives minimum + 0.25·(maximum −
            // minimum).
            if (slider2.getValue() >= ScrollMax) {
                state.point_distance = state.distance_maximum;
                    slider2.setValue((int) (ScrollMax*(state.point_distance - state.distance_minimum)/(state.distance_maximum - state.distance_minimum)));
            } else {
				state.point_distance = state.distance_minimum+ (state.distance_maximum - state.distance_minimum)*slider2.getValue()/ScrollMax;
            }
            // The text field is rewritten from the slider, so a later Update press reads back the
            // same value.
            text4.setText(""+state.point_distance);
            state.ignition();
        } else
		if (e.getSource() == slider10) {
            // Moving the fine θ slider recomputes θ from both sliders. When the coarse slider is
            // at 180, θ is pinned to theta_maximum and the fine slider is reset to 0, so the
            // fraction cannot push θ past the maximum.
            if (slider1.getValue() >= ScrollMax1) {
                state.theta_angle = state.theta_maximum;
                    slider1.setValue((int) (ScrollMax1*(state.theta_angle - state.theta_minimum)/(state.theta_maximum - state.theta_minimum)));
                    slider10.setValue(0);
            } else {
				// Coarse position plus fine fraction: with a range of 0 to 180, slider1 = 45 and
				// slider10 = 500, θ = 0 + 180·45/180 + 500/1000 = 45.5.
				state.theta_angle =  state.theta_minimum+(state.theta_maximum - state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double)slider10.getValue()/ScrollMax3;
			}
			// Only the displayed text is passed through MaestroA.rounder with 7; the state keeps
			// the unrounded angle.
			text1.setText(""+MaestroA.rounder(state.theta_angle,7));
			state.ignition();
		} else
		if (e.getSource() == slider30) {
            // Same pinning rule for φ: when slider3 is at 360, φ becomes phi_maximum and the fine
            // slider returns to 0.
            if (slider3.getValue() >= ScrollMax2) {
                state.phi_angle = state.phi_maximum;
                    slider3.setValue((int) (ScrollMax2*(state.phi_angle - state.phi_minimum)/(state.phi_maximum - state.phi_minimum)));
                    slider30.setValue(0);
            } else {
				// Example with a range of 0 to 360: slider3 = 90 and slider30 = 250 give φ = 90 +
				// 0.25 = 90.25.
				state.phi_angle = state.phi_minimum + (state.phi_maximum - state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double)slider30.getValue()/ScrollMax3;
			}
			text2.setText(""+MaestroA.rounder(state.phi_angle,7));
			state.ignition();
		} else

        // POLAR ANGLE LEVER	/////////////////////////////////////////////////////////////////////
        if (e.getSource() == slider1) {
            // This is the same computation as the fine-θ branch, so moving either θ slider
            // produces θ from both slider positions.
            if (slider1.getValue() >= ScrollMax1) {
                state.theta_angle = state.theta_maximum;
                    slider1.setValue((int) (ScrollMax1*(state.theta_angle - state.theta_minimum)/(state.theta_maximum - state.theta_minimum)));
                    slider10.setValue(0);
            } else {
				state.theta_angle =  state.theta_minimum+(state.theta_maximum - state.theta_minimum)*slider1.getValue()/ScrollMax1 + (double)slider10.getValue()/ScrollMax3;
			}
			text1.setText(""+MaestroA.rounder(state.theta_angle,7));
			state.ignition();
		} else
        if (e.getSource() == slider3) {
			if (slider3.getValue() >= ScrollMax2) {
                state.phi_angle = state.phi_maximum;
                    slider3.setValue((int) (ScrollMax2*(state.phi_angle - state.phi_minimum)/(state.phi_maximum - state.phi_minimum)));
                    slider30.setValue(0);
            } else {
				// This is the same computation as the fine-φ branch, combining slider3 and
				// slider30.
				state.phi_angle = state.phi_minimum + (state.phi_maximum - state.phi_minimum)*slider3.getValue()/ScrollMax2 + (double)slider30.getValue()/ScrollMax3;
            }
			text2.setText(""+MaestroA.rounder(state.phi_angle,7));
        	state.ignition();
		}
    }


	public void itemStateChanged(ItemEvent e)  {
	}


    // variables ////////////////////////////
    private Label titlelabel;
    private Label lab1, lab3, lab3b, lab3c, lab4;
	private Label lab2;
	private Label ulab1, ulab2, ulab3, ulab4;


	/**
	 * text1, text2 and text4 hold θ, φ and R, numbered to match lab1, lab2 and lab4.
	 */
	public TextField text1, text2, text4;

	/**
	 * slider1/slider10 set θ (coarse and fine), slider3/slider30 set φ, and slider2 sets R.
	 */
	public Scrollbar slider1, slider2, slider3, slider10, slider30;
    public Button b1, b2, b3, bupdate;
    public Panel ps1, ps2;

}
