/*
 * Draws a read-only panel of dipole antenna results taken from a shared NewGuide_State:
 * wavelength, dipole length, directivity, radiation impedance, input impedance and total radiated
 * power. Drawing goes into an offscreen image that paint creates on first use and redraws in full
 * on every call; update skips the default background clear and calls paint directly. drawCanvas
 * lays sections out top to bottom by moving one baseline Y down, with red rules between sections.
 * Each number is shown in engineering form: a range chain picks a power of 1000 and its exponent,
 * and the value is divided by that power before it is drawn.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class NewOutputCanvasA extends Canvas
{
	private static final Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
	private static final Font subfont = new Font("SansSerif", Font.PLAIN, 10);
	private static final Font symbolfont = new Font("Serif", Font.PLAIN, 12);

	public String string_field;
	public String unit_field;
	
	int x,y;
	public Complex field;
	public double fieldfar;
		
	/**
	 * Holds every number this panel shows. It is read on each drawCanvas call, so new results
	 * appear only after the state changes and a repaint follows.
	 */
	NewGuide_State state;

	/**
	 * Offscreen image and its Graphics. Both are set together on the first paint and then reused,
	 * so the image keeps the canvas size it had at that moment.
	 */
	private Image im;
	private Graphics buf;

	public NewOutputCanvasA(NewGuide_State m_state)
	{
		state=m_state;
	}
  
	/**
	 * Draws into the buffer, then copies the buffer to the screen in one drawImage call. The
	 * buffer must exist before drawCanvas runs, which is why the first call creates it.
	 */
	public void paint(Graphics g)
	{
		if(im==null)
		{
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();
			drawCanvas(buf);
		}
		else
		{
			drawCanvas(buf);
		}
		g.drawImage(im,0,0,null);
	}
	/**
	 * The default update clears the background before painting. Calling paint directly is enough
	 * here, because drawCanvas fills the whole area itself.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	/**
	 * Wipes the visible area straight through an on-screen Graphics, then asks for a repaint. That
	 * repaint goes through update and paint, so the panel is drawn again from the current state.
	 */
	public void clear()
	{
		Graphics g=getGraphics();
		g.clearRect(0,0,getSize().width,getSize().height);
		g.dispose();
		repaint();
	}
	
	/**
	 * Redraws the whole panel on the given Graphics. The cast to Graphics2D assumes a Java 2D
	 * context, which both the offscreen image's Graphics and the screen Graphics provide in
	 * practice.
	 */
	public void drawCanvas(Graphics g)
	{		
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
		
		Color lightyellow = new Color(236,236,221);				
		
		// X is the left margin. Y is the baseline of the next text line and only ever grows as
		// sections are drawn.
		int X=10;
		int Y=25;
		
		// Line spacing is fixed at 13 pixels rather than measured from font metrics. Text steps
		// down 16 (13+3), a rule sits 7 below the last text line (13-6), and the next heading
		// starts 15 below the rule (13+2).
		g.setFont(normalfont); int fontheight=12+1;
		
		g.setFont(symbolfont);
		String Symbol_lambda="\u03BB";
		String Symbol_omega="\u03A9";
		String Symbol_infinity="\u221E";
		g.setFont(normalfont);
		
		g.setColor(lightyellow);
		// The full-size fill overwrites everything the buffer held from the previous draw, so
		// nothing stale remains.
		g.fillRect(0,0,getSize().width,getSize().height);
		
		g.setColor(Color.black);
		g.drawLine(5,5,getSize().width-5,5);
		  	
			g.setColor(Color.blue);
			g.drawString("Wavelength",X,Y); Y+=fontheight+3; 
			g.setColor(Color.black);
			g.setFont(new Font("Serif",Font.PLAIN,13));
			g.drawString(Symbol_lambda,X+25,Y);
			g.setFont(new Font("SansSerif", Font.PLAIN, 12));
			// The Serif λ and this SansSerif line share the same x. The leading spaces in the
			// string push the value past the symbol.
			g.drawString("      =  "+MaestroA.rounder(state.wavelength,8)+"  [ m ]",X+25,Y);
			
			Y+=fontheight+3;
			
			g.setColor(Color.blue);
			g.drawString("Dipole Length",X,Y); Y+=fontheight+3; 
			g.setColor(Color.black);
			g.setFont(new Font("Serif",Font.ITALIC,15));
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
			g.drawString(" l ",X+20,Y);	
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setFont(new Font("SansSerif", Font.PLAIN, 12));		
			// state.a is the length in wavelengths, and multiplying by the wavelength gives
			// metres. For example, a = 0.5 and wavelength = 2 give 0.5 λ and 1 m.
			g.drawString("      = "+MaestroA.rounder(state.a,8)+"  "+Symbol_lambda+"    = "+MaestroA.rounder(state.a*state.wavelength,8)+"  [ m ]",X+25,Y);
			
			
			Y+=fontheight-6;
		g.setColor(Color.red);
		g.drawLine(5,Y,getSize().width-5,Y);
		
			Y+=fontheight;
			Y+=2;
			
			// scaling factor and power-of-ten exponent for the displayed value
			int factorx=0;
			// Shared by every value section below and reassigned before each value is drawn. A
			// value that matches no range keeps the previous section's pair.
			double expofactor=0.0;			
		
		//+++ Directivity	
			
			g.setColor(Color.blue);
			g.drawString("Directivity",X,Y);
			
			g.setColor(Color.black); 
			// The D label and its value sit on the heading's own line. Y is not advanced after the
			// heading here, unlike the later sections.
			g.drawString("D",X+75,Y);	
			g.setFont(new Font("SansSerif", Font.PLAIN, 12));	
			
				String powerfactorstring="";
				double Dir=state.Directivity;
				// The ranges do not overlap, so at most one branch sets the pair. expofactor is a
				// power of 1000 and factorx is its exponent. For example, Dir = 1.64 falls in [1,
				// 1000), giving 1.0 and 0 and drawing 1.64. Dir = 2500 falls in [1000, 1e6),
				// giving 1000 and 3 and drawing 2.5 x 10 with superscript 3. Zero is caught by the
				// first test, giving 0 with no exponent.
				if((Dir)<1000&&(Dir)>=1||Dir==0){expofactor=1.0;factorx=0;}
				if((Dir)<1&&(Dir)>=0.001){expofactor=0.001;factorx=-3;}
				if((Dir)<1e6&&(Dir)>=1000){expofactor=1000.0;factorx=3;}	
				if((Dir)<0.001&&(Dir)>=1e-6){expofactor=1e-6;factorx=-6;}
				if((Dir)<1e9&&(Dir)>=1e6){expofactor=1e6;factorx=6;}
				if((Dir)<1e-6&&(Dir)>=1e-9){expofactor=1e-9;factorx=-9;}
				if((Dir)<1e12&&(Dir)>=1e9){expofactor=1e9;factorx=9;}
				if((Dir)<1e-9&&(Dir)>=1e-12){expofactor=1e-12;factorx=-12;}
				if((Dir)<1e15&&(Dir)>=1e12){expofactor=1e12;factorx=12;}
				if((Dir)<1e-12&&(Dir)>=1e-15){expofactor=1e-15;factorx=-15;}
				if((Dir)<1e18&&(Dir)>=1e15){expofactor=1e15;factorx=15;}
				if((Dir)<1e-15&&(Dir)>=1e-18){expofactor=1e-18;factorx=-18;}
				if((Dir)<1e21&&(Dir)>=1e18){expofactor=1e18;factorx=18;}
				if((Dir)<1e-18&&(Dir)>=1e-21){expofactor=1e-21;factorx=-21;}
				if((Dir)<1e24&&(Dir)>=1e21){expofactor=1e21;factorx=21;}
				if((Dir)<1e-21&&(Dir)>=1e-24){expofactor=1e-24;factorx=-24;}
				if((Dir)<1e27&&(Dir)>=1e24){expofactor=1e24;factorx=24;}
				if((Dir)<1e-24&&(Dir)>=1e-27){expofactor=1e-27;factorx=-27;}
				if((Dir)<1e30&&(Dir)>=1e27){expofactor=1e27;factorx=27;}
				if((Dir)<1e-27&&(Dir)>=1e-30){expofactor=1e-30;factorx=-30;}
				
				// Above 1e30 the exponent is capped at 30, so the mantissa can exceed 1000.
				// Positive values below 1e-30 are scaled by 1e-30, so their mantissa stays below
				// 1.
				if((Dir)>1e30){expofactor=1e30;factorx=30;}
				if((Dir)<1e-30&&(Dir)>0){expofactor=1e-30;factorx=-30;}
				
				
				// With no exponent, the superscript argument is empty and the " x 10" text is left
				// out. Otherwise factorx is passed as the superscript. The Directivity unit string
				// is empty, so only a space follows the number.
				if(factorx==0)
				{
					MaestroG.superscripter("     =  "+MaestroA.rounder(Dir/expofactor,5)+"",""," "+powerfactorstring,g,12,X+80,Y);
				}
				else
				{
					MaestroG.superscripter("     =  "+MaestroA.rounder(Dir/expofactor,5)+" x 10",""+factorx," "+powerfactorstring,g,12,X+80,Y);	
				}
					
				
				Y+=fontheight-6;
			g.setColor(Color.red);
			g.drawLine(5,Y,getSize().width-5,Y);
			
				Y+=fontheight;
				Y+=2;
				
				double radres;
					
		//+++ RadiationResistance
					
					g.setColor(Color.blue);
					// This heading is followed by two lines: R_rad, then j X_rad.
					g.drawString("Radiation Impedance",X,Y); Y+=fontheight+3; 
					
					g.setColor(Color.black);
					MaestroG.subscripter("R","rad","",g,12,X+10,Y);
					
					String radresunit="[ "+Symbol_omega+" ]";			
					radres=state.RadiationResistance;
					// This is the same scaling chain as for directivity. For example, radres =
					// 73.1 gives 1.0 and 0, so 73.1 is drawn with the ohm unit.
					if((radres)<1000&&(radres)>=1||(radres)==0){expofactor=1.0;factorx=0;}
					if((radres)<1&&(radres)>=0.001){expofactor=0.001;factorx=-3;}
					if((radres)<1e6&&(radres)>=1000){expofactor=1000.0;factorx=3;}	
					if((radres)<0.001&&(radres)>=1e-6){expofactor=1e-6;factorx=-6;}
					if((radres)<1e9&&(radres)>=1e6){expofactor=1e6;factorx=6;}
					if((radres)<1e-6&&(radres)>=1e-9){expofactor=1e-9;factorx=-9;}
					if((radres)<1e12&&(radres)>=1e9){expofactor=1e9;factorx=9;}
					if((radres)<1e-9&&(radres)>=1e-12){expofactor=1e-12;factorx=-12;}
					if((radres)<1e15&&(radres)>=1e12){expofactor=1e12;factorx=12;}
					if((radres)<1e-12&&(radres)>=1e-15){expofactor=1e-15;factorx=-15;}
					if((radres)<1e18&&(radres)>=1e15){expofactor=1e15;factorx=15;}
					if((radres)<1e-15&&(radres)>=1e-18){expofactor=1e-18;factorx=-18;}
					if((radres)<1e21&&(radres)>=1e18){expofactor=1e18;factorx=18;}
					if((radres)<1e-18&&(radres)>=1e-21){expofactor=1e-21;factorx=-21;}
					if((radres)<1e24&&(radres)>=1e21){expofactor=1e21;factorx=21;}
					if((radres)<1e-21&&(radres)>=1e-24){expofactor=1e-24;factorx=-24;}
					if((radres)<1e27&&(radres)>=1e24){expofactor=1e24;factorx=24;}
					if((radres)<1e-24&&(radres)>=1e-27){expofactor=1e-27;factorx=-27;}
					if((radres)<1e30&&(radres)>=1e27){expofactor=1e27;factorx=27;}
					if((radres)<1e-27&&(radres)>=1e-30){expofactor=1e-30;factorx=-30;}
					
					if((radres)>1e30){expofactor=1e30;factorx=30;}
					if((radres)<1e-30&&(radres)>0){expofactor=1e-30;factorx=-30;}
					
					if(factorx==0)
					{
						MaestroG.superscripter("     =  "+MaestroA.rounder(radres/expofactor,5)+"",""," "+radresunit,g,12,X+30,Y);
					}
					else
					{
						MaestroG.superscripter("     =  "+MaestroA.rounder(radres/expofactor,5)+" x 10",""+factorx," "+radresunit,g,12,X+30,Y);	
					}
																	
	//+++++++++++++++			
					
				Y+=fontheight+3; 
					
					g.setColor(Color.black);
					// A hand-drawn "j" sits just left of the subscripted X so the label reads as
					// an imaginary part.
					g.drawString("j",X+3,Y);
					MaestroG.subscripter("X","rad","",g,12,X+10,Y);
					
					String reactanceunit="[ "+Symbol_omega+" ]";			
					// The chain only handles non-negative values, so the magnitude is scaled. The
					// sign is written out separately below.
					radres=Math.abs(state.RadiationReactance);
					if((radres)<1000&&(radres)>=1||(radres)==0){expofactor=1.0;factorx=0;}
					if((radres)<1&&(radres)>=0.001){expofactor=0.001;factorx=-3;}
					if((radres)<1e6&&(radres)>=1000){expofactor=1000.0;factorx=3;}	
					if((radres)<0.001&&(radres)>=1e-6){expofactor=1e-6;factorx=-6;}
					if((radres)<1e9&&(radres)>=1e6){expofactor=1e6;factorx=6;}
					if((radres)<1e-6&&(radres)>=1e-9){expofactor=1e-9;factorx=-9;}
					if((radres)<1e12&&(radres)>=1e9){expofactor=1e9;factorx=9;}
					if((radres)<1e-9&&(radres)>=1e-12){expofactor=1e-12;factorx=-12;}
					if((radres)<1e15&&(radres)>=1e12){expofactor=1e12;factorx=12;}
					if((radres)<1e-12&&(radres)>=1e-15){expofactor=1e-15;factorx=-15;}
					if((radres)<1e18&&(radres)>=1e15){expofactor=1e15;factorx=15;}
					if((radres)<1e-15&&(radres)>=1e-18){expofactor=1e-18;factorx=-18;}
					if((radres)<1e21&&(radres)>=1e18){expofactor=1e18;factorx=18;}
					if((radres)<1e-18&&(radres)>=1e-21){expofactor=1e-21;factorx=-21;}
					if((radres)<1e24&&(radres)>=1e21){expofactor=1e21;factorx=21;}
					if((radres)<1e-21&&(radres)>=1e-24){expofactor=1e-24;factorx=-24;}
					if((radres)<1e27&&(radres)>=1e24){expofactor=1e24;factorx=24;}
					if((radres)<1e-24&&(radres)>=1e-27){expofactor=1e-27;factorx=-27;}
					if((radres)<1e30&&(radres)>=1e27){expofactor=1e27;factorx=27;}
					if((radres)<1e-27&&(radres)>=1e-30){expofactor=1e-30;factorx=-30;}
					
					if((radres)>1e30){expofactor=1e30;factorx=30;}
					if((radres)<1e-30&&(radres)>0){expofactor=1e-30;factorx=-30;}
					// Non-negative reactance is drawn as "= j …". Negative reactance is drawn as
					// "= - j …" followed by its magnitude. For example, -42.5 shows as "- j 42.5".
					if(state.RadiationReactance>=0)
					{
						
						if(factorx==0)
						{
							MaestroG.superscripter("     =  j "+MaestroA.rounder(radres/expofactor,5)+"",""," "+reactanceunit,g,12,X+30,Y);
						}
						else
						{
							MaestroG.superscripter("     =  j "+MaestroA.rounder(radres/expofactor,5)+" x 10",""+factorx," "+reactanceunit,g,12,X+30,Y);	
						}
					}	
					else
					{
						if(factorx==0)
						{
							MaestroG.superscripter("     =  - j "+MaestroA.rounder(radres/expofactor,5)+"",""," "+reactanceunit,g,12,X+30,Y);
						}
						else
						{
							MaestroG.superscripter("     =  - j "+MaestroA.rounder(radres/expofactor,5)+" x 10",""+factorx," "+reactanceunit,g,12,X+30,Y);	
						}
					}
					
				Y+=fontheight-6;
			g.setColor(Color.red);
			g.drawLine(5,Y,getSize().width-5,Y);
			
				Y+=fontheight;
				Y+=2;
				
	//	Input Resistance
					
		g.setColor(Color.blue);
		g.drawString("Input Impedance",X,Y);
					
					Y+=fontheight+3;
					
					g.setColor(Color.black);
//+++++++++++++++++	RIN +++++++++++++++++++++++++++++++

					String resunit="[ "+Symbol_omega+" ]";			
					// The value is scaled before the infinity test below, so the scaling runs even
					// when its result goes unused.
					radres=state.InputResistance;
					if((radres)<1000&&(radres)>=1||(radres)==0){expofactor=1.0;factorx=0;}
					if((radres)<1&&(radres)>=0.001){expofactor=0.001;factorx=-3;}
					if((radres)<1e6&&(radres)>=1000){expofactor=1000.0;factorx=3;}	
					if((radres)<0.001&&(radres)>=1e-6){expofactor=1e-6;factorx=-6;}
					if((radres)<1e9&&(radres)>=1e6){expofactor=1e6;factorx=6;}
					if((radres)<1e-6&&(radres)>=1e-9){expofactor=1e-9;factorx=-9;}
					if((radres)<1e12&&(radres)>=1e9){expofactor=1e9;factorx=9;}
					if((radres)<1e-9&&(radres)>=1e-12){expofactor=1e-12;factorx=-12;}
					if((radres)<1e15&&(radres)>=1e12){expofactor=1e12;factorx=12;}
					if((radres)<1e-12&&(radres)>=1e-15){expofactor=1e-15;factorx=-15;}
					if((radres)<1e18&&(radres)>=1e15){expofactor=1e15;factorx=15;}
					if((radres)<1e-15&&(radres)>=1e-18){expofactor=1e-18;factorx=-18;}
					if((radres)<1e21&&(radres)>=1e18){expofactor=1e18;factorx=18;}
					if((radres)<1e-18&&(radres)>=1e-21){expofactor=1e-21;factorx=-21;}
					if((radres)<1e24&&(radres)>=1e21){expofactor=1e21;factorx=21;}
					if((radres)<1e-21&&(radres)>=1e-24){expofactor=1e-24;factorx=-24;}
					if((radres)<1e27&&(radres)>=1e24){expofactor=1e24;factorx=24;}
					if((radres)<1e-24&&(radres)>=1e-27){expofactor=1e-27;factorx=-27;}
					if((radres)<1e30&&(radres)>=1e27){expofactor=1e27;factorx=27;}
					if((radres)<1e-27&&(radres)>=1e-30){expofactor=1e-30;factorx=-30;}
					
					if((radres)>1e30){expofactor=1e30;factorx=30;}
					if((radres)<1e-30&&(radres)>0){expofactor=1e-30;factorx=-30;}
					
					
					// A resistance above 1e230 is treated as infinite. The label switches from
					// R_in to Z_in, and the ∞ symbol replaces the number.
					if(state.InputResistance>1e230)
					{
						MaestroG.subscripter("Z","in","",g,12,X+10,Y);
						MaestroG.superscripter("     =   "+Symbol_infinity,"","    "+resunit,g,12,X+30,Y);
					}
					else
					if(factorx==0)
					{
						MaestroG.subscripter("R","in","",g,12,X+10,Y);
						MaestroG.superscripter("     =  "+MaestroA.rounder(radres/expofactor,5)+"",""," "+resunit,g,12,X+30,Y);							
					}
					else
					{
						MaestroG.subscripter("R","in","",g,12,X+10,Y);
						MaestroG.superscripter("     =  "+MaestroA.rounder(radres/expofactor,5)+" x 10",""+factorx," "+resunit,g,12,X+30,Y);	
					}
					
					
//+++++++++++++++++	XIN +++++++++++++++++++++++++++++++
					
					Y+=fontheight+3; 
																
					g.setColor(Color.black);
					
					// As with the radiation reactance, only the magnitude goes through the chain,
					// and the j or - j prefix carries the sign.
					radres=Math.abs(state.InputReactance);
					reactanceunit="[ "+Symbol_omega+" ]";			
					if((radres)<1000&&(radres)>=1||(radres)==0){expofactor=1.0;factorx=0;}
					if((radres)<1&&(radres)>=0.001){expofactor=0.001;factorx=-3;}
					if((radres)<1e6&&(radres)>=1000){expofactor=1000.0;factorx=3;}	
					if((radres)<0.001&&(radres)>=1e-6){expofactor=1e-6;factorx=-6;}
					if((radres)<1e9&&(radres)>=1e6){expofactor=1e6;factorx=6;}
					if((radres)<1e-6&&(radres)>=1e-9){expofactor=1e-9;factorx=-9;}
					if((radres)<1e12&&(radres)>=1e9){expofactor=1e9;factorx=9;}
					if((radres)<1e-9&&(radres)>=1e-12){expofactor=1e-12;factorx=-12;}
					if((radres)<1e15&&(radres)>=1e12){expofactor=1e12;factorx=12;}
					if((radres)<1e-12&&(radres)>=1e-15){expofactor=1e-15;factorx=-15;}
					if((radres)<1e18&&(radres)>=1e15){expofactor=1e15;factorx=15;}
					if((radres)<1e-15&&(radres)>=1e-18){expofactor=1e-18;factorx=-18;}
					if((radres)<1e21&&(radres)>=1e18){expofactor=1e18;factorx=18;}
					if((radres)<1e-18&&(radres)>=1e-21){expofactor=1e-21;factorx=-21;}
					if((radres)<1e24&&(radres)>=1e21){expofactor=1e21;factorx=21;}
					if((radres)<1e-21&&(radres)>=1e-24){expofactor=1e-24;factorx=-24;}
					if((radres)<1e27&&(radres)>=1e24){expofactor=1e24;factorx=24;}
					if((radres)<1e-24&&(radres)>=1e-27){expofactor=1e-27;factorx=-27;}
					if((radres)<1e30&&(radres)>=1e27){expofactor=1e27;factorx=27;}
					if((radres)<1e-27&&(radres)>=1e-30){expofactor=1e-30;factorx=-30;}
					
					if((radres)>1e30){expofactor=1e30;factorx=30;}
					if((radres)<1e-30&&(radres)>0){expofactor=1e-30;factorx=-30;}
					
					// the reactance is not shown when the input impedance is infinite
					if(!(state.InputResistance>1e230))
					{
						// This row is skipped under the infinite-impedance case, leaving the line
						// blank. Y still advances, so the rule below stays in its usual place.
						g.drawString("j",X+3,Y);
						MaestroG.subscripter("X","in","",g,12,X+10,Y);
						if(state.RadiationReactance>=0)
						{
							if(factorx==0)
							{
								MaestroG.superscripter("     =  j "+MaestroA.rounder(radres/expofactor,5)+"",""," "+reactanceunit,g,12,X+30,Y);
							}
							else
							{
								MaestroG.superscripter("     =  j "+MaestroA.rounder(radres/expofactor,5)+" x 10",""+factorx," "+reactanceunit,g,12,X+30,Y);	
							}
						}	
						else
						{
							if(factorx==0)
							{
								MaestroG.superscripter("     =  - j "+MaestroA.rounder(radres/expofactor,5)+"",""," "+reactanceunit,g,12,X+30,Y);
							}
							else
							{
								MaestroG.superscripter("     =  - j "+MaestroA.rounder(radres/expofactor,5)+" x 10",""+factorx," "+reactanceunit,g,12,X+30,Y);	
							}
						}
					}
					
				Y+=fontheight-6; 
			g.setColor(Color.red);
			g.drawLine(5,Y,getSize().width-5,Y);				
				Y+=fontheight;
				Y+=2;
				
	//+++++TP	
				
				g.setColor(Color.blue);
				// Last section. Nothing is drawn below it, so Y is not advanced past the power
				// line.
				g.drawString("Time-Average Total Radiated Power",X,Y); Y+=fontheight+3; 
				
				g.setColor(Color.black);
				g.setFont(new Font("Serif",Font.PLAIN,12));
				// Draws the label "< P", then the subscript "tot", then " >", at the left margin
				// on the line below the heading.
				MaestroG.subscripter("< P","tot"," >",g,12,X,Y);
								
					String powerfactorunit;				
					powerfactorunit="[ W"+" ]";
					
					double P=state.TotalPower;
					// Same chain again, with watts as the unit. For example, P = 0.0042 falls in
					// [0.001, 1), giving 0.001 and -3, so 4.2 x 10 with superscript -3 is drawn.
					if((P)<1000&&(P)>=1||(P)==0){expofactor=1.0;factorx=0;}
					if((P)<1&&(P)>=0.001){expofactor=0.001;factorx=-3;}
					if((P)<1e6&&(P)>=1000){expofactor=1000.0;factorx=3;}	
					if((P)<0.001&&(P)>=1e-6){expofactor=1e-6;factorx=-6;}
					if((P)<1e9&&(P)>=1e6){expofactor=1e6;factorx=6;}
					if((P)<1e-6&&(P)>=1e-9){expofactor=1e-9;factorx=-9;}
					if((P)<1e12&&(P)>=1e9){expofactor=1e9;factorx=9;}
					if((P)<1e-9&&(P)>=1e-12){expofactor=1e-12;factorx=-12;}
					if((P)<1e15&&(P)>=1e12){expofactor=1e12;factorx=12;}
					if((P)<1e-12&&(P)>=1e-15){expofactor=1e-15;factorx=-15;}
					if((P)<1e18&&(P)>=1e15){expofactor=1e15;factorx=15;}
					if((P)<1e-15&&(P)>=1e-18){expofactor=1e-18;factorx=-18;}
					if((P)<1e21&&(P)>=1e18){expofactor=1e18;factorx=18;}
					if((P)<1e-18&&(P)>=1e-21){expofactor=1e-21;factorx=-21;}
					if((P)<1e24&&(P)>=1e21){expofactor=1e21;factorx=21;}
					if((P)<1e-21&&(P)>=1e-24){expofactor=1e-24;factorx=-24;}
					if((P)<1e27&&(P)>=1e24){expofactor=1e24;factorx=24;}
					if((P)<1e-24&&(P)>=1e-27){expofactor=1e-27;factorx=-27;}
					if((P)<1e30&&(P)>=1e27){expofactor=1e27;factorx=27;}
					if((P)<1e-27&&(P)>=1e-30){expofactor=1e-30;factorx=-30;}
					
					if((P)>1e30){expofactor=1e30;factorx=30;}
					if((P)<1e-30&&(P)>0){expofactor=1e-30;factorx=-30;}
					
					// This is the same two-way choice as in the other sections: a plain number
					// when factorx is 0, otherwise a mantissa with " x 10" and the exponent as
					// superscript.
					if(factorx==0)
					{
						MaestroG.superscripter("     =  "+MaestroA.rounder(P/expofactor,5)+"",""," "+powerfactorunit,g,12,X+30,Y);
					}
					else
					{
						MaestroG.superscripter("     =  "+MaestroA.rounder(P/expofactor,5)+" x 10",""+factorx," "+powerfactorunit,g,12,X+30,Y);	
					}
			}
		}
