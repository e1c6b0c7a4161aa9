/*
 * Builds the data panel: a title plus three output canvases created from the shared NewGuide_State
 * and stacked at the same position, so that only one is visible at a time. A Choice's item
 * listener switches which canvas is shown. The constructor starts with the antenna-data canvas
 * visible and calls state.ignition() last, after all three canvases exist.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel extends Panel implements ItemListener {
    
    NewGuide_State state;

    private static final Color bgcolor = new Color(236,236,221);
    private static final Font labfont = 
    	new Font("SansSerif", Font.PLAIN, 12);
    private static final Font titlefont = 
    	new Font("SansSerif", Font.BOLD, 16);
    private static final Font symbolfont = 
    	new Font("Serif", Font.PLAIN, 12);
    	
	Label titlelabel;
	
	public Choice c1;
	public NewOutputCanvasA rwocA;
	public NewOutputCanvasB rwocB;
	public NewOutputCanvasField rwocField;

    // CONSTRUCTORS
       
    public NewGuideOutputPanel(NewGuide_State p) {

        // layout
        setLayout(null);
        
        // state
        state = p;

        // background color
		setBackground(bgcolor);

		// title
        titlelabel = new Label("Data", Label.LEFT);
        add(titlelabel);
        titlelabel.setBounds(20, 10, 100, 20);
        titlelabel.setFont(titlefont);
		// itemStateChanged matches the selection against these exact labels, including the leading
		// and trailing spaces, so any renamed item must be changed there as well.
		c1 = new Choice();
		c1.addItem( " Antenna Data ");
		c1.addItem( " Field Scanner ");

		c1.setBounds(155, 8, 110, 15);
		c1.setBackground(bgcolor.brighter());

		Panel p5pp = new Panel();
		p5pp.setBackground(Color.cyan);
		p5pp.setBounds(153, 4, 104, 24);


		Panel p5pb = new Panel();
		p5pb.setBackground(Color.black);
		p5pb.setBounds(152, 3, 106, 26);


		// All three canvases share the origin (5,30) and overlap completely (the field canvas is 5
		// px taller), so setVisible alone decides which one is seen.
		rwocA = new NewOutputCanvasA(state);
		add(rwocA);
        rwocA.setBounds(5, 30, 285, 252);

		rwocB = new NewOutputCanvasB(state);
		add(rwocB);
        rwocB.setBounds(5, 30, 285, 252);
        
        rwocField = new NewOutputCanvasField(state);
		add(rwocField);
        rwocField.setBounds(5, 30, 285, 257);
        
        
		rwocA.setVisible(true);
	    rwocB.setVisible(false);
	    rwocField.setVisible(false);
         

    	c1.addItemListener(this);
        
        state.ignition();
    }

    
    // GRAPHIC
    
    public void paint(Graphics g) {
        // Same raised edge as the input panel: darker strips on the bottom and right, brighter
        // strips on the top and left.
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height - 2,getSize().width,2);
        g.fillRect(getSize().width - 2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height - 1);
        g.fillRect(0,0,getSize().width - 2,2);
    }




    ////////////////////////////////////////////////////////
    // ITEMSTATECHANGED
    ////////////////////////////////////////////////////////

    public void itemStateChanged(ItemEvent e)  {
		ItemSelectable ie;

		ie = e.getItemSelectable();
		if (e.getSource() == c1) {
			// The selected object is compared by reference with the same string literals passed to
			// addItem. Each branch shows exactly one canvas and hides the other two.
			if ( ie.getSelectedObjects()[0]==" Antenna Data "){
				rwocA.setVisible(true);
				rwocB.setVisible(false);
				rwocField.setVisible(false);
						
			} else if ( ie.getSelectedObjects()[0]==" Discretization "){
				rwocA.setVisible(false);
				rwocB.setVisible(true);
				rwocField.setVisible(false);
			
			}else if ( ie.getSelectedObjects()[0]==" Field Scanner "){
				rwocA.setVisible(false);
				rwocB.setVisible(false);
				rwocField.setVisible(true);
			}
		}
		
	}
	
	
	
}
