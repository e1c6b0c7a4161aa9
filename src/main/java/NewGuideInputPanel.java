/*
 * Builds an AWT input panel that edits five numeric values of a shared NewGuide_State through text
 * fields, three of which are also driven by horizontal sliders. The constructor copies the current
 * state values into the widgets, places every component at fixed pixel positions and registers the
 * panel itself as listener for the Update button and the three sliders. Pressing Update parses
 * each text field, clamps it to limits held in the state, stores the result and moves the matching
 * slider. Moving a slider maps its position linearly into the same limits and writes the value to
 * the state and its text field. Both paths write the state first and then call state.ignition().
 */
import java.awt.Button;
import java.awt.Choice;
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

public class NewGuideInputPanel extends Panel implements ActionListener,AdjustmentListener,ItemListener {
	
	/**
	 * Shared model: the constructor reads its values and limits, and both event handlers write
	 * into it before calling ignition().
	 */
	private NewGuide_State state;
	
	private static final Color bgcolor            = new Color(236,236,221);
	private static final Font labfont             = new Font("SansSerif",Font.PLAIN,12);
	private static final Font labfont2            = new Font("Serif",Font.PLAIN,14);
	private static final Font normalfont          = new Font("SansSerif",Font.PLAIN,14);
	private static final Font labelfont           = new Font("Serif",Font.PLAIN,14);
	private static final Font labelfontIT         = new Font("Serif",Font.ITALIC,18);
	/**
	 * Slider resolution: each slider spans 0..ScrollMax, and a position v maps to min + (max -
	 * min) * v / ScrollMax. Changing this after construction would not rescale the sliders already
	 * built, since their maximum is fixed when they are created.
	 */
	public int ScrollMax = 10000;
	/**
	 * Extra vertical shift added to the starting y of the slider rows; the title and the Plot
	 * chooser are not moved by it.
	 */
	public int offset = 20 ;
	private Label titlelabel,lab0,lab1,lab3,lab3b,lab3c,lab4,lab6a,lab6b,lab6c;
	private Label lab2, ulab1, ulab3, ulab2, ulab4;
	public TextField text1,text2,text3,text4,text6;
	public Scrollbar slider1,slider2,slider3,slider5;
	public Button b1,b2,b3;
	public Button bupdate;
	public Panel ps1,ps2;
	Choice ch1,ch2;
	
public NewGuideInputPanel(NewGuide_State stato) {
                 // Null layout: every component below is sized and placed by setBounds, so a new
                 // widget needs explicit bounds or it keeps a zero size and does not show.
                 setLayout(null);
                 setBackground(bgcolor);
                 
                 state = stato;
                 titlelabel= new Label("Set Antenna Parameters",Label.CENTER);
                 titlelabel.setFont(new Font("SansSerif",Font.BOLD,16));
                                   
                 
                 // Plot:
                 lab0 = new Label("Plot:",Label.RIGHT);
                 lab0.setFont(new Font("SansSerif",Font.BOLD,12));
                 
                 ch2 = new Choice();
                 ch2.addItem(" Directivity");
                 ch2.addItem(" Radiation Resistance");
                 ch2.addItem(" Self Reactance");
                 ch2.addItem(" Input Resistance");
                 ch2.addItem(" Input Reactance");
                 
                 add(lab0);
                 add(ch2);
                                   
                 // Dipole length:
                 lab1 = new Label("Dipole Length  =  ",Label.RIGHT);
                 lab1.setFont(labelfont);
                 lab3 = new Label("\u03b5",Label.RIGHT); // epsilon_r
                 lab3.setFont(labelfont);
                 lab3b = new Label("r",Label.LEFT); // epsilon_r subscript
                 lab3b.setFont(labelfont);
                 lab3.setForeground(Color.black);
                 lab3b.setForeground(Color.black);
                 
                 lab3c = new Label("=",Label.LEFT);
                 lab3c.setFont(labelfont);
                 lab3c.setForeground(Color.black);
                 
                 lab6a = new Label("a",Label.RIGHT); // wire radius
                 lab6a.setFont(labelfontIT);
                 lab6b = new Label("Radius",Label.CENTER);
                 lab6b.setFont(labfont2);
                 lab6c = new Label("=",Label.RIGHT);
                 lab6c.setFont(labelfont);
                 lab4 = new Label("Frequency  =  ",Label.RIGHT);
                 lab4.setFont(labelfont);
                 
                 lab2 = new Label("Maximum Current  =  ",Label.RIGHT);
                 lab2.setFont(labelfont);

                 // TextFields:
                 
                 text1 = new TextField(""+state.a,8);
                 text2 = new TextField(""+state.currentin,8);
                 text3 = new TextField(""+state.epsilon_r,8);
                 text4 = new TextField(""+state.frequency,8);
                 text6 = new TextField(""+state.wire_radius,8);
                 ulab4 = new Label(" [Hz]",Label.LEFT);
                 ulab2 = new Label(" [A]",Label.LEFT);
                 ulab1 = new Label("\u03BB",Label.LEFT);
                 ulab1.setFont(labfont2);
                 ulab3 = new Label("\u03BB",Label.LEFT);
                 ulab3.setFont(labfont2);
                                
                 // Scrollbars:
                 slider1 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
                 slider2 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
                 slider3 = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
                 
                 // Initial thumb position is the inverse of the slider mapping, truncated by the
                 // int cast: for limits 0..3 and a value of 1, 1*10000/3 = 3333.33 becomes 3333. A
                 // value outside the limits gives a position the Scrollbar clamps to its range.
                 slider1.setValue((int)(((state.a-state.a_minimum)*ScrollMax)/(state.a_maximum-state.a_minimum)));
                 slider2.setValue((int)(((state.frequency-state.frequency_minimum)*ScrollMax)/(state.frequency_maximum-state.frequency_minimum)));
                 slider3.setValue((int)(((state.currentin-state.currentin_minimum)*ScrollMax)/(state.currentin_maximum-state.currentin_minimum)));
                 
                 // Buttons
                 
                 b1   = new Button("Range");
                 b1.setBackground(Color.white);
                 b2   = new Button("Range");
                 b2.setBackground(Color.white);
                 b3   = new Button("Range");
                 b3.setBackground(Color.white);
                 
                 bupdate    = new Button("Update");
                 
                 // add labels to the Panel:
                 add(titlelabel);
                 
                 add(lab1);
                 add(lab2);
                 add(lab3);
                 add(lab3b);
                 add(lab3c);
                 add(lab4);
                 add(lab6a);
                 add(lab6b);
                 add(lab6c);
      
                 // add textfields to the panel:
                 
                 add(text1);
                 add(text2);
                 add(text3);
                 add(text4);
                 add(text6);
                 
                 add(ulab4);
                 add(ulab2);
                 add(ulab1);
                 add(ulab3);
                 
                 //add scrollbars to the panel:
                 
                 add(slider1);
                 add(slider2);
                 add(slider3);
                                   
                 // add buttons to the panel:
                 
                 add(b1);
                 add(b2);
                 add(b3);

                 add(bupdate);
                                   
                 // Placement of Labels:
                 
                 int a1 = 10,a2 = 50 + offset; // Title x-coordinate, running y-coordinate
                 int x = 10; // Frames x-coordinate base
                 int t = 10,s = 7, h = 18,sh = 15; // Spacing parameter
                 
                 titlelabel.setBounds(a1,t,280,h);
                 lab0.setBounds(a1+33,t+32,35,20);
                 ch2.setBounds(a1+73,t+30,180,20);
               
                
                 // Placement of first frame elements:
                 lab1.setBounds(x+5,a2-3,160,h);
                 text1.setBounds(x+165,a2-3,80,h);
                 ulab1.setBounds(x+245,a2-3,35,h);
                 a2 += h+2;
                 slider1.setBounds(x+70,a2+2,196,sh);
                 slider1.setBackground(Color.white);
                 // The cyan and black panels are added after the slider, so in AWT stacking order
                 // they lie beneath it; being 1 and 2 pixels larger on each side, they show as a
                 // two-colour frame around the slider. The same pattern repeats for every slider
                 // and for the Update button.
                 Panel ps1 = new Panel();
                 ps1.setBackground(Color.cyan);
                 add(ps1);
                 ps1.setBounds(x+69,a2+1,198,sh+2);
                 Panel ps2 = new Panel();
                 ps2.setBackground(Color.black);
                 add(ps2);
                 ps2.setBounds(x+68,a2,200,sh+4);
                 b1.setBounds(x+5,a2,55,20);
                 // Placement of second frame elements:
                 a2 += h+2*s;
                 lab2.setBounds(x+5,a2-3,160,h);
                 text2.setBounds(x+165,a2-3,80,h);
                 ulab2.setBounds(x+245,a2-3,35,h);
                 a2 += h+2;
                 
                 slider3.setBounds(x+70,a2+2,196,sh);
                 slider3.setBackground(Color.white);
                 ps1 = new Panel();
                 ps1.setBackground(Color.cyan);
                 add(ps1);
                 ps1.setBounds(x+69,a2+1,198,sh+2);
                 ps2 = new Panel();
                 ps2.setBackground(Color.black);
                 add(ps2);
                 ps2.setBounds(x+68,a2,200,sh+4);
                 b3.setBounds(x+5,a2,55,20);
                 
                 a2 += h+2*s;
                 
                 // Placement of third frame elements:
                 
                 lab4.setBounds(x+5,a2-3,160,h);
                 text4.setBounds(x+165,a2-3,80,h);
                 ulab4.setBounds(x+245,a2-3,35,h);
                 
                 a2 += h+2;
                 
                 slider2.setBounds(x+70,a2+2,196,sh);
                 slider2.setBackground(Color.white);
                 ps1 = new Panel();
                 ps1.setBackground(Color.cyan);
                 add(ps1);
                 ps1.setBounds(x+69,a2+1,198,sh+2);
                 ps2 = new Panel();
                 ps2.setBackground(Color.black);
                 add(ps2);
                 ps2.setBounds(x+68,a2,200,sh+4);
                 b2.setBounds(x+5,a2,55,20);
                 
                 // Epsilon and radius share one row; the subscript label is placed 6 pixels lower
                 // than the epsilon symbol so it reads as a subscript.
                 a2 += h+2*s;
                 // Placement of epsilon_r and wire radius elements:
                 text3.setBounds(x+70,a2+5,50,h);
                 lab3.setBounds(x+15,a2+5,25,h);
                 lab3b.setBounds(x+41,a2+11,10,h);
                 lab3c.setBounds(x+55,a2+5,10,h);
                 lab6a.setBounds(x+122,a2+2,20,20);
                 lab6c.setBounds(x+143,a2+5,15,h);
                 text6.setBounds(x+160,a2+5,80,h);
                 ulab3.setBounds(x+245,a2+5,35,h);            
                 a2+= h+2*s-2; 
                 // Placement of fifth frame elements:
                 bupdate.setBounds(x+25,a2+5,225,h+3);
                 ps1 = new Panel();
                 ps1.setBackground(Color.cyan);
                 add(ps1);
                 ps1.setBounds(x+24,a2+3,227,h+6);
                 ps2 = new Panel();
                 ps2.setBackground(Color.black);
                 add(ps2);
                 ps2.setBounds(x+23,a2+2,229,h+8);
                 
                 // add listeners:
                 bupdate.addActionListener(this);
                 slider1.addAdjustmentListener(this);
                 slider2.addAdjustmentListener(this);
                 slider3.addAdjustmentListener(this);
          
                 }
      
      /**
       * Draws a 2-pixel bevel, darker on the bottom and right edges and lighter on the top and
       * left, plus a black rule at y=35 that falls between the title label (y 10 to 28) and the
       * Plot row (from y 40).
       */
      public void paint(Graphics g) {
                
                g.setColor(bgcolor.darker());
                g.fillRect(0,getSize().height-2,getSize().width,2);
                g.fillRect(getSize().width-2,0,2,getSize().height);
                g.setColor(bgcolor.brighter());
                g.fillRect(0,0,2,getSize().height-1);
                g.fillRect(0,0,getSize().width-2,2);
                
                // Separating line under the title:
                
                g.setColor(Color.black);
                g.drawLine(10,35,getSize().width-10,35);
                
                g.setColor(Color.red);
                
                g.setFont(new Font("SansSerif",Font.PLAIN,12));
                
                g.setColor(Color.black);
                g.setFont(new Font("Serif",Font.PLAIN,14));
                
                g.setFont(new Font("SansSerif",Font.PLAIN,12));
      }
      
/**
 * Validation runs only when the source is the Update button, yet state.ignition() at the end runs
 * for any action event this panel receives.
 */
public void actionPerformed(ActionEvent promossa){
                 
                if (promossa.getSource()== bupdate) {
      

                 // Each field has its own try block, so a bad entry in one does not stop the
                 // others from being read. An in-range entry is stored and its slider moved; above
                 // the maximum or below the minimum the limit is stored, written back to the field
                 // and the slider pinned to ScrollMax or 0. A text of NaN passes none of the three
                 // comparisons, so the state keeps its previous value.
                 try{
                 if(Double.valueOf(text1.getText()).doubleValue() <= state.a_maximum && Double.valueOf(text1.getText()).doubleValue() >= state.a_minimum) {
                 state.a  =  Double.valueOf(text1.getText()).doubleValue();
                 slider1.setValue((int)((ScrollMax)*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));}
                 else if(Double.valueOf(text1.getText()).doubleValue()  > state.a_maximum) {
                 state.a  =  state.a_maximum;
                 text1.setText(""+state.a_maximum);
                 slider1.setValue(ScrollMax);}
                 else if(Double.valueOf(text1.getText()).doubleValue()  < state.a_minimum) {
                 state.a  =  state.a_minimum;
                 text1.setText(""+state.a_minimum);
                 slider1.setValue(0);}}
                 catch (NumberFormatException en) {
                 state.a  =  0;}
                 
                // text3: "epsilon-r"
                 try{
                 // Epsilon_r has only a lower bound and no slider: anything under 1, such as 0.5
                 // or NaN, is replaced by 1 and written back to the field.
                 if(Double.valueOf(text3.getText()).doubleValue() >= 1) {
                 state.epsilon_r = Double.valueOf(text3.getText()).doubleValue();
                 }
                 else {
                 state.epsilon_r = 1;
                 text3.setText(""+state.epsilon_r);}}
                 catch (NumberFormatException en) {
                 state.epsilon_r = 1;}
                 
                // text6: wire radius
                 try{
                 // Zero is accepted; only negative entries become 1.0E-5 and are written back. NaN
                 // matches neither branch and leaves the radius unchanged.
                 if(Double.valueOf(text6.getText()).doubleValue() >= 0) {
                 state.wire_radius = Double.valueOf(text6.getText()).doubleValue();
                 }
                 else if(Double.valueOf(text6.getText()).doubleValue() < 0) {
                 state.wire_radius = 1.0E-5;
                 text6.setText(""+state.wire_radius);}}
                 catch (NumberFormatException en) {
                 state.wire_radius = 1.0E-5;}
                 
                 // text4: Frequency:
                
                 try{
                 // Frequency follows the same clamp pattern but drives slider2, while the current
                 // below drives slider3, matching the layout order rather than the numbering.
                 if(Double.valueOf(text4.getText()).doubleValue() <= state.frequency_maximum && Double.valueOf(text4.getText()).doubleValue() >= state.frequency_minimum) {
                 state.frequency = Double.valueOf(text4.getText()).doubleValue();
                 slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));}
                 else if(Double.valueOf(text4.getText()).doubleValue()  > state.frequency_maximum) {
                 state.frequency = state.frequency_maximum;
                 text4.setText(""+state.frequency_maximum);
                 slider2.setValue(ScrollMax);}
                 else if(Double.valueOf(text4.getText()).doubleValue()  < state.frequency_minimum) {
                 state.frequency = state.frequency_minimum;
                 text4.setText(""+state.frequency_minimum);
                 slider2.setValue(0);}}
                 catch (NumberFormatException en) {
                 // As with the first field, unparsable text sets the value to 0 without touching
                 // the field or slider.
                 state.frequency  =  0;}
                 
                 // text2: Current
                 
                 try{
                 if(Double.valueOf(text2.getText()).doubleValue() <= state.currentin_maximum && Double.valueOf(text2.getText()).doubleValue() >= state.currentin_minimum) {
                 state.currentin = Double.valueOf(text2.getText()).doubleValue();
                 slider3.setValue((int)(ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));}
                 else if(Double.valueOf(text2.getText()).doubleValue()  > state.currentin_maximum) {
                 state.currentin = state.currentin_maximum;
                 text2.setText(""+state.currentin_maximum);
                 slider3.setValue(ScrollMax);}
                 else if(Double.valueOf(text2.getText()).doubleValue()  < state.currentin_minimum) {
                 state.currentin = state.currentin_minimum;
                 text2.setText(""+state.currentin_minimum);
                 slider3.setValue(0);}}
                 catch (NumberFormatException en) {
                 // Same fallback for the current: 0 is stored and the text and slider keep their
                 // old content.
                 state.currentin  =  0;}
                 
                 }
                 // Called after all five fields are written, so it sees every value updated by
                 // this press.
                 state.ignition();
                 
                 }
             
             
/**
 * Maps a slider move onto the matching state value and mirrors it into its text field. The mapping
 * is done in doubles: with limits 100..300 and a position of 2500, 100 + 200*2500/10000 = 150. At
 * or above ScrollMax the limit is assigned directly rather than computed, and the thumb is reset
 * to the inverse of that value.
 */
public void adjustmentValueChanged(AdjustmentEvent e) {
                 
                 if (e.getSource() == slider2) {
                 if  (slider2.getValue() >= ScrollMax) {
                 state.frequency  =  state.frequency_maximum;
                 slider2.setValue((int)(ScrollMax*(state.frequency-state.frequency_minimum)/(state.frequency_maximum-state.frequency_minimum)));
                 }
                 
                 else {
                 // No rounding happens here, so the frequency field shows the full double produced
                 // by the mapping.
                 state.frequency = state.frequency_minimum+(state.frequency_maximum-state.frequency_minimum)*slider2.getValue()/ScrollMax;
                 }
                 text4.setText(""+state.frequency);
                 state.ignition();}
                 else if (e.getSource() == slider1) {
                 if  (slider1.getValue() >= ScrollMax) {
                 state.a  =  state.a_maximum;
                 slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
                 }
                 else
                 state.a  =  state.a_minimum+(state.a_maximum-state.a_minimum)*slider1.getValue()/ScrollMax;
                 // Only the displayed text goes through MaestroA.rounder with 7; the state keeps
                 // the unrounded value.
                 text1.setText(""+MaestroA.rounder(state.a,7));
                 state.ignition();}
                 else if (e.getSource() == slider3) {
                 if  (slider3.getValue() >= ScrollMax) {
                 state.currentin = state.currentin_maximum;
                 slider3.setValue((int)(ScrollMax*(state.currentin-state.currentin_minimum)/(state.currentin_maximum-state.currentin_minimum)));
                 }
                 else {
                 state.currentin = state.currentin_minimum+(state.currentin_maximum-state.currentin_minimum)*slider3.getValue()/ScrollMax;
                       }
                 // As with the first slider, the text is rounded for display while state.currentin
                 // keeps the full value.
                 text2.setText(""+MaestroA.rounder(state.currentin,7));
                 state.ignition();}
                 
                 
                 }
                 
           /**
            * Required by ItemListener; it does nothing, and this panel is not registered with ch2
            * or any other item source.
            */
           public void itemStateChanged(ItemEvent e) {
          
           }
           
           
           }
