/*
 * Shows a fixed instructions page that lists the module's inputs and displayed outputs, with a
 * CLOSE button framed by two panels. Each paint redraws the whole page into an off-screen image
 * and then copies that image to the screen in one step. The image is created on the first paint,
 * and every later paint reuses it. update is overridden so that repaints go straight to paint, and
 * clear wipes the screen before asking for a repaint. drawCanvas draws the text, and drawCopyRight
 * adds the boxed footer at the bottom edge.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

// Instructions
//======================== Instructions =======================

public class Instructions extends Panel {

//================= fields ============================
 private static final Color bgcolor= Color.white;
 /**
  * Off-screen image and its Graphics; both are created together on the first paint and stay null
  * until then.
  */
 public TextField epsilon;
 private Paint paint;
 private Image im;
 private Graphics buf;
 public Button bupdate;


//================= methods ===============================

public Instructions()
{
  
 setLayout(null);
 setBackground(bgcolor);  

 // The button is added before its two frame panels, and AWT draws earlier children on top, so the
 // button sits above the 1-pixel light grey ring, which sits above the outer black ring.
 bupdate = new Button("CLOSE");
 bupdate.setBackground(new Color(240,240,255));
 add(bupdate);
 int xbf=450,ybf=250,widthbf=70,hbf=27;
 bupdate.setBounds(xbf,ybf,widthbf,hbf);
 Panel pb1 = new Panel();
 pb1.setBackground(Color.lightGray);
 add(pb1);
 pb1.setBounds(xbf-1,ybf-1,widthbf+2,hbf+2);
 Panel pb2 = new Panel();
 pb2.setBackground(Color.black);
 add(pb2);
 pb2.setBounds(xbf-2,ybf-2,widthbf+4,hbf+4);

}
 

 public void paint(Graphics g) {
        // The buffer is sized from the panel at its first paint, so later paints draw into an
        // image of that first size.
        if ( im == null) {
                im = createImage(this.getSize().width, 
                                                 this.getSize().height); 
                buf = im.getGraphics();
        		drawCanvas(buf);
        }else{
        	drawCanvas(buf);
        }
        g.drawImage(im, 0, 0, null);
}


/**
 * Calling paint without the default background fill is safe here because drawCanvas clears the
 * whole buffer itself.
 */
public void update(Graphics g) {
  paint(g);
}



public void clear() {
  // Clears straight on the screen, then repaint triggers update and paint, which draw the full
  // page again.
  Graphics g = getGraphics();
  g.clearRect(0, 0,getSize().width, getSize().height);
  g.dispose();
  repaint();
}



 public void drawCanvas(Graphics g) {

     // The cast needs a Graphics2D context, which is what createImage buffers give; it is done
     // only so antialiasing can be switched on.
     Graphics2D g1 = (Graphics2D)g;
     g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

  g.clearRect (0,0,getSize().width-1,getSize().height-1);	    
  
  g.setColor(Color.black);

  int x0,y0,xr,yd;
  x0=15;
  y0=20;

  g.setFont(new Font("SansSerif",Font.BOLD,16));
  g.drawString("Instructions",x0,y0);
  g.setFont(new Font("SansSerif",Font.PLAIN,14));
  // Lines that carry markers such as *italicize* or *bold* go through STR.displayString, while
  // plain headings use drawString.
  STR.displayString("This module provides a detailed analysis of the EM",g,200,20);
  STR.displayString(" energy radiated by a cylindrical dipole antenna",g,200,40);
  g.setColor(Color.red);
  g.setFont(new Font("SansSerif",Font.BOLD,15));
  g.drawString("Input",x0,50);
  g.setColor(Color.black);
  g.setFont(new Font("SansSerif",Font.PLAIN,14));
  xr=15;;
  yd=20;
  y0=70;
  STR.displayString("\u2022 Frequency *italicize*f*end-italicize*",g,xr,y0);  
  STR.displayString("\u2022 Current amplitude",g,xr,y0+yd);  
  STR.displayString("\u2022 Antenna length *italicize*l*end-italicize* and cylinder radius *italicize*a*end-italicize*",g,xr,y0+2*yd); 
  
  // With yd of 20 the Input bullets sit at 70, 90 and 110; the extra 10 puts the next heading at
  // 140 and its bullets from 160 to 220.
  y0+=3*yd+10;
  g.setColor(Color.red);
  g.setFont(new Font("SansSerif",Font.BOLD,15));
  g.drawString("Displayed Information",xr,y0);
  g.setColor(Color.black);
  g.setFont(new Font("SansSerif",Font.PLAIN,14));
  y0=y0+20;
  STR.displayString("\u2022 Antenna directivity vs length",g,xr,y0);
  STR.displayString("\u2022 Radiation resistance vs length",g,xr,y0+yd);
  STR.displayString("\u2022 Radiation patterns for *bold*E*end-bold* and *bold*H*end-bold*, in both rectangular and polar format",g,xr,y0+2*yd); 
  STR.displayString("\u2022 Current distribution along the dipole",g,xr,y0+3*yd); 
  drawCopyRight(g);
  
 }

 public void drawCopyRight(Graphics g){
	  int x0,y0,dll;
      dll=20;
      x0=0;
      // The footer is anchored 70 pixels above the bottom edge; with a height of 300 its three
      // lines land at 250, 270 and 290.
      y0=getSize().height-70;
      g.setColor(Color.black);
      g.setColor(Color.black);
      g.setFont(new Font("SansSerif",Font.PLAIN,14));
      FontMetrics f=g.getFontMetrics();
      g.drawString("Applet Design: Jane Doe",x0+15,y0+dll);
      STR.displayString("Interactive Java*superscript*TM*end-superscript* platform:  www.applets.example",g,x0+15,y0+2*dll);
      // The box width is measured on the plain text without the superscript markers, in the
      // 14-point font just set, plus 10 pixels of padding.
      int dx=f.stringWidth("Interactive JavaTM platform:  www.applets.example")+10;
      g.drawString("All Rights Reserved",x0+15,y0+3*dll);
      g.drawLine(x0,y0+5,x0+15+dx+10,y0+5); 
      // The vertical rule runs from y0+5 down to y0+80, which is 10 pixels past the bottom edge,
      // so its lower end is clipped.
      g.drawLine(x0+15+dx+10,y0+5,x0+15+dx+10,y0+4*dll);
 }

} //end class Instructions
