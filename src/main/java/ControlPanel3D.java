/*
 * Builds a fixed-layout AWT panel of radiation-plot controls: a choice of 2D, polar or data view,
 * one field component chosen from eight unlabeled checkboxes, an angle slider from 0 to 360, and a
 * distance field with an Update button. Because the layout is null, the constructor places every
 * component at absolute pixel bounds. paint then draws the symbols beside the checkboxes, the
 * slider readout, separators and frames at matching coordinates. Moving a checkbox or the slider
 * therefore also means moving the matching drawing in paint. The shared NewGuide_State takes the
 * distance from Update and the slider's angle as phi.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//ControlPanel3D lays out the radiation plot options, the field component
//selectors and the observation distance controls.
public class ControlPanel3D extends Panel implements ActionListener,AdjustmentListener,ItemListener{
	
	/**
	 * Shared model object: it fills the distance field, and Update and the slider write into it.
	 */
	private NewGuide_State state;
    private static final Color bgcolor = new Color(236,236,221);
    private static final Color circolor = Color.black;
    private static final Font labfont = new Font("SansSerif",Font.PLAIN,12);
    private static final Font labfont2 = new Font("Serif",Font.PLAIN,12);
    private static final Font normalfont = new Font("SansSerif",Font.PLAIN,14);
    /**
     * The slider is built with maximum ScrollMax+1 and visible amount 1. An AWT Scrollbar reaches
     * at most maximum minus visible amount, so values run from 0 to 360.
     */
    public int ScrollMax=360;
    public int offset = 20;
    private Label titlelabel,lab1,lab2,lab3,lab4,lab5,lab6,lab7;
    private Label ulab1,ulab2,ulab3,ulab4,ulab5,ulab6;
    public TextField text1,text2,text3,text4,text5,text6,text7,text8;
    public Scrollbar slider1,slider2,slider3,slider5;
    public Checkbox ch1,ch2,ch3,cg1,cg2,cg3,cg4,cg5,cg6,cplot1,cplot2,cplot3;
    public CheckboxGroup cplot;
	public Button b1,b2,b3,b5;
	public Button bupdate;
    public Panel ps1,ps2;
	
    public ControlPanel3D(NewGuide_State state){
        setLayout(null);
        setBackground(bgcolor);
        this.state=state;

	titlelabel = new Label("Radiation Plots",Label.CENTER);
	titlelabel.setFont(new Font("SansSerif",Font.BOLD, 16));
	add(titlelabel);
	titlelabel.setBounds(10,2,280,18);
	titlelabel.setForeground(Color.blue);



	// All eight field-component checkboxes share one group, so checking one unchecks the rest. ch1
	// starts selected.
	CheckboxGroup cplot = new CheckboxGroup();
	ch1=new Checkbox("",true,cplot);
	ch2=new Checkbox("",false,cplot);
	ch3=new Checkbox("",false,cplot);
	cg1=new Checkbox("",false,cplot);
	cg2=new Checkbox("",false,cplot);
	cg3=new Checkbox("",false,cplot);
	cg4=new Checkbox("",false,cplot);
	cg5=new Checkbox("",false,cplot);
	
	// The plot-type choice is a separate group from the field components, with 2D plots
	// preselected.
	CheckboxGroup cdir = new CheckboxGroup();
	cplot1=new Checkbox("2D plots",true,cdir);
	cplot2=new Checkbox("Polar plots",false,cdir);
	cplot3=new Checkbox("Data",false,cdir);

	
	//set the scrollbar
        slider1=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax+1);
        // Starting angle. paint shows it as "= 45.0°", because the readout appends ".0" and a
        // degree sign to the integer value.
        slider1.setValue(45);
	
	add(slider1);
	slider1.setBounds(84,165,198,15);
	slider1.setBackground(Color.white);
		
	// ps1 and ps2 are added after the slider, so AWT draws them beneath it. Each is one pixel
	// larger on every side than the one above it: slider 198x15 at 84,165, cyan 200x17 at 83,164,
	// black 202x19 at 82,163. This gives a cyan then a black one-pixel border.
	Panel ps1=new Panel();
	ps1.setBackground(Color.cyan);
	add(ps1);
	ps1.setBounds(83,164,200,17);

	
	Panel ps2=new Panel();
	ps2.setBackground(Color.black);
	add(ps2);
	ps2.setBounds(82,163,202,19);

   	ch1.setBackground(bgcolor);
   	ch2.setBackground(bgcolor);
	ch3.setBackground(bgcolor);
   	cg1.setBackground(bgcolor);
   	cg2.setBackground(bgcolor);
   	cg3.setBackground(bgcolor);
   	cg4.setBackground(bgcolor);
   	cg5.setBackground(bgcolor);

	ch1.setFont(labfont2);
	ch2.setFont(labfont2);
	ch3.setFont(labfont2);
	cg1.setFont(labfont2);
	cg2.setFont(labfont2);
	cg3.setFont(labfont2);
	cg4.setFont(labfont2);
	cg5.setFont(labfont2);
		
   	add(ch1);
   	add(ch2);
   	add(ch3);
   	add(cg1);
   	add(cg2);
   	add(cg3);
   	add(cg4);
   	add(cg5);
   	add(cplot1);
   	add(cplot2);
   	add(cplot3);

   	// The checkboxes have empty text. paint draws each field symbol 26 px to the right of its box,
   	// 13 px below its top. For example, ch1 at x=20 gets |Eθ| at x=46, y=79, and cg5 at x=230 gets
   	// |Hy| at x=256.
   	ch1.setBounds(20,66,23,20);
   	ch2.setBounds(70,66,23,20);
   	ch3.setBounds(180,66,23,20);
	cg1.setBounds(20,106,23,20);
   	cg2.setBounds(70,106,23,20);
   	cg3.setBounds(120,106,23,20);
   	cg4.setBounds(180,106,23,20);
   	cg5.setBounds(230,106,23,20);

   	cplot1.setBounds(20,20,95,20);
   	cplot2.setBounds(120,20,100,20);
   	cplot3.setBounds(220,20,70,20);
	
	Panel ps3=new Panel();
	ps3.setBackground(bgcolor);
	ps3.setBounds(8,29,282,22);	
		
	Panel ps4=new Panel();
	ps4.setBackground(Color.black);
	ps4.setBounds(7,28,284,24);

	lab1 = new Label("Spherical",Label.LEFT);
	lab2 = new Label("Cartesian",Label.LEFT);
	lab1.setFont(labfont);
	lab2.setFont(labfont);
	lab1.setForeground(Color.black);
	lab2.setForeground(Color.black);
	lab1.setBounds(10,46,150,14);
	lab2.setBounds(10,86,150,14);

	// Distance row: the field starts with the model's point_distance converted to text, and it
	// ends at x=185.
	lab3 = new Label("Distance R = ",Label.LEFT);
	lab3.setFont(labfont);
	lab3.setForeground(Color.blue);
	text3=new TextField(""+state.point_distance,8);
	ulab3 = new Label(" [  ]",Label.LEFT);
	ulab3.setForeground(Color.blue);
	lab3.setBounds(10,140,85,20);
	text3.setBounds(95,140,90,20);
	ulab3.setBounds(185,138,30,20);

	add(lab1);
	add(lab2);
	add(lab3);
	add(text3);
	
   	// The button gets the same stacked cyan and black framing as the slider, using ps5 and ps6 at
   	// one and two pixels larger.
   	bupdate=new Button("Update");
   	bupdate.setBackground(Color.white);

	add(bupdate);
	bupdate.setBounds(220,139,62,16);

	Panel ps5=new Panel();
	ps5.setBackground(Color.cyan);
	add(ps5);
	ps5.setBounds(219,138,64,18);


	Panel ps6=new Panel();
	ps6.setBackground(Color.black);
	add(ps6);
	ps6.setBounds(218,137,66,20);

	// end the user interface layout
	
	//Listener Registrations
	slider1.addAdjustmentListener(this);
	ch1.addItemListener(this);
	ch2.addItemListener(this);
	ch3.addItemListener(this);
	cg1.addItemListener(this);
	cg2.addItemListener(this);
	cg3.addItemListener(this);
	cg4.addItemListener(this);
	cg5.addItemListener(this);
	cplot1.addItemListener(this);
	cplot2.addItemListener(this);
	bupdate.addActionListener(this);
    }
	
    /**
     * Draws everything that is not a component. First a raised bevel: two-pixel darker strips on
     * the bottom and right, brighter strips on the top and left. Then the φ slider readout, the
     * blue box around the distance and slider rows (y 132 to 190), and the red rule at y=43 under
     * the plot-type row. Next come the field symbols, red for E components and blue for H. Last is
     * λ at x=185, right where the distance field ends, as its unit.
     */
    public void paint(Graphics g){
	((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
	g.setColor(bgcolor);
	g.fillRect(0,0,getSize().width,getSize().height);
	   	
        g.setColor(bgcolor.darker());
	g.fillRect(0,getSize().height-2,getSize().width,2);
	g.fillRect(getSize().width-2,0,2,getSize().height);
	g.setColor(bgcolor.brighter());
	g.fillRect(0,0,2,getSize().height-1);
	g.fillRect(0,0,getSize().width-2,2);
		
	g.setColor(Color.blue);
		
	g.setFont(new Font("Serif",Font.PLAIN, 14));
	g.drawString("\u03C6",15,177);
	g.setFont(new Font("Serif",Font.PLAIN, 13));
	g.drawString("= "+slider1.getValue()+".0\u00B0",28,177);
	
		
	g.setColor(Color.blue);
	g.drawRect(7,132,283,58);
		
	g.setColor(Color.red);
	g.drawLine(7,43,getSize().width-7,43);
	g.setColor(Color.red);
	MaestroG.subscripterSymbol("|E","\u03B8","|",g,12,46,79);
	MaestroG.subscripter2("|E","R","|",g,12,96,79);
	g.setColor(Color.blue);
	MaestroG.subscripterSymbol("|H","\u03C6","|",g,12,206,79);
	g.setColor(Color.red);
	MaestroG.subscripter2("|E","x","|",g,12,46,119);
	MaestroG.subscripter2("|E","y","|",g,12,96,119);
	MaestroG.subscripter2("|E","z","|",g,12,146,119);
	g.setColor(Color.blue);
	MaestroG.subscripter2("|H","x","|",g,12,206,119);
	MaestroG.subscripter2("|H","y","|",g,12,256,119);
	g.setColor(Color.blue);
        g.setFont(new Font("Serif",Font.PLAIN, 14));
	g.drawString("\u03BB",185,153);
        g.setFont(new Font("Serif",Font.PLAIN, 14));
    }
		
    /**
     * Converts a centre and radius into the oval's bounding box. For example, (50,50,10) draws
     * drawOval(40,40,20,20).
     */
    public void drawCircle(int x,int y,int radius,Color color,Graphics g){
	g.setColor(color);
	g.drawOval(x-radius,y-radius,2*radius,2*radius);	
    }
	
    /**
     * Same centre-to-box conversion as drawCircle, but filled.
     */
    public void fillCircle(int x,int y,int radius,Color color,Graphics g){
	g.setColor(color);
	g.fillOval(x-radius,y-radius,2*radius,2*radius);	
    }
		
    /**
     * Update reads the distance as NewGuideInputPanel2 reads its R field: a value past either
     * bound is clamped to it and written back, and text that does not parse gives 0.
     */
    public void actionPerformed(ActionEvent ae){
	if(ae.getSource()==bupdate){
		try{
			double r=Double.valueOf(text3.getText()).doubleValue();
			if(r>state.distance_maximum){
				state.point_distance=state.distance_maximum;
				text3.setText(""+state.distance_maximum);
			}else if(r<state.distance_minimum){
				state.point_distance=state.distance_minimum;
				text3.setText(""+state.distance_minimum);
			}else state.point_distance=r;
		}catch(NumberFormatException e){
			state.point_distance=0;
		}
		state.ignition();
	}
    }	
		
    /**
     * The slider's value in degrees becomes state.phi in radians; repaint redraws the readout.
     */
    public void adjustmentValueChanged(AdjustmentEvent ae){
	state.phi=slider1.getValue()*Math.PI/180;
	repaint();
	state.ignition();
    }
     
    public void itemStateChanged(ItemEvent ie){
	if(ie.getSource()==ch1){
		
	}
	if(ie.getSource()==ch2){
		
	}	
    }
		
		
}
