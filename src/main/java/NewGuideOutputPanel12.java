/*
 * Lays out the current-data area: two scroll panes at the same spot, one holding NewOutputCanvasW
 * and the other NewOutputCanvasZ, with a Choice picking the view. Cartesian shows the W pane. Both
 * polar items show the Z pane and set state.microFlag12, false for radians and true for degrees,
 * then repaint so the canvas redraws. The constructor clears the flag and shows the Z pane,
 * matching the Choice's default first item, Polar (radians).
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel12 extends Panel implements
        ItemListener {
    
    NewGuide_State state;

    private static final Color bgcolor = new Color(236,236,221);
    private static final Font labfont = 
    	new Font("SansSerif", Font.PLAIN, 12);
    private static final Font titlefont = 
    	new Font("SansSerif", Font.BOLD, 16);
	Label titlelabel;
	public Choice c1;
	public TitleCanvas11 tcanvas11;

	public NewOutputCanvasW rwocW;	
	public NewOutputCanvasZ rwocZ;	
	public ScrollPane pane1; 
	public ScrollPane pane2; 

    // CONSTRUCTORS
       
    public NewGuideOutputPanel12(NewGuide_State p) {

        // layout
        setLayout(null);
        
        // state
        state = p;
        
        // BACKGROUND COLOR
		setBackground(bgcolor);
		
		// title
        state.microFlag12 = false;
        titlelabel = new Label("    Current Data", Label.LEFT);
        titlelabel.setBounds(5,5,95,15);
        titlelabel.setFont(titlefont);
       
        pane1 = new ScrollPane(); 
        pane1.setBounds(4, 29, 287, 163);
        add(pane1);
        pane2 = new ScrollPane(); 
        pane2.setBounds(4, 29, 287, 163);
        add(pane2);

		// Added after the panes and 1 px wider and taller, so it lies behind them and shows as a
		// dark edge along the right and bottom.
		Panel black = new Panel();
		black.setBackground(Color.black);
		add(black);
		black.setBounds(4, 29, 288, 164);
		
		c1 = new Choice();
		c1.addItem("Polar (radians) ");
			c1.addItem("Polar (degrees) ");
    	c1.addItem("Cartesian ");
		add(c1);
		c1.setBounds(100,2,170,25);

		// Added after c1, so where the two overlap, the Choice is painted above the title canvas.
		tcanvas11 = new TitleCanvas11(state);
        add(tcanvas11);
        tcanvas11.setBounds(0, 0, 295, 25);
		
		rwocW = new NewOutputCanvasW(state);
		pane1.add(rwocW);
    	pane1.setBackground(Color.white);
    	// Both canvases are 18120 px tall inside 163-px panes, so the panes scroll over the long
    	// output, and each starts 50 px down.
    	rwocW.setBounds(0, 50, 260, 18120);
    	
		rwocZ = new NewOutputCanvasZ(state);
		pane2.add(rwocZ);
    	pane2.setBackground(Color.white);
    	rwocZ.setBounds(0, 50, 260, 18120);
    	
    	pane1.setVisible(false);
	    pane2.setVisible(true);

         
    	c1.addItemListener(this);
    }

    ////////////////////////////////////////////////////////
    // ITEMSTATECHANGED
    ////////////////////////////////////////////////////////

    public void itemStateChanged(ItemEvent e)  {
		ItemSelectable ie;

		ie = e.getItemSelectable();
		if (e.getSource() == c1) {
    		if ( ie.getSelectedObjects()[0]=="Cartesian "){
    					pane1.setVisible(true);
	    				pane2.setVisible(false);
							
			} else if ( ie.getSelectedObjects()[0]=="Polar (radians) "){
					pane1.setVisible(false);
	    			pane2.setVisible(true);
	    			// The flag is set before the repaint calls, so the Z canvas picks up the new
	    			// unit when it redraws.
	    			state.microFlag12 = false;
	    			rwocZ.repaint();
	    			pane2.repaint();				
			}  else if ( ie.getSelectedObjects()[0]=="Polar (degrees) "){
					pane1.setVisible(false);
	    			pane2.setVisible(true);
	    			state.microFlag12 = true;
	    			rwocZ.repaint();
	    			pane2.repaint();				
		    	}
			}
		
	}
	
	
	
}
