/*
 * Plots a 361-sample curve on an AWT canvas, either as a Cartesian graph labelled -180 to 180 or
 * as a polar pattern on a fixed compass, and always draws into an offscreen image first. Callers
 * pass data through plot, pick the view with setPolar, and set ranges, angle, component type and
 * labels through setters. plot ends in repaint, which reaches paint through update. paint then
 * runs drawGraph, which goes ignition, axes, optional zero line, title, points and optional
 * reference point; or it runs drawGraph2, which reads y and ymax directly. ignition produces the
 * shared state the other steps read: ymin and ymax, the xx and yy screen arrays, the label strings
 * and flag.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;

public class GraphCanvasC extends Canvas {

	/**
	 * Canvas background; drawGraph2 also fills its square with the same light gray.
	 */
	protected static final Color bgcolor = Color.lightGray;

	/**
	 * Created once in paint at the canvas size of that moment and reused on every later paint.
	 */
	protected Image im;
	protected Graphics buf;

	/**
	 * Pixel margins framing the Cartesian plot area; mapper calls, axes, ticks and labels all
	 * measure from these, so changing one moves all of them together.
	 */
	protected final int LeftMargin = 40;
	protected final int TopSep = 40;
	protected final int BottomSep = 40;
	protected final int RightMargin = 40;

	/**
	 * Screen row of the horizontal axis, recomputed by drawAxis from the current height.
	 */
	protected int VPos = 0;

	protected String XLabel, YLabel, TITLE;
	/**
	 * Axis end labels; ignition overwrites X1, X2, Y1 and Y2 before every Cartesian title draw, so
	 * the constructor's blanks matter only before the first paint.
	 */
	protected String X1, X2, X3, Y1, Y2, Y3;

	protected double x[];
	protected double y[];
	/**
	 * Cut angle in degrees shown on the polar view; drawGraph2 truncates it to whole degrees.
	 */
	protected double phi_angle;

	/**
	 * Each bound is recomputed from the data by ignition unless its matching Is...Set flag is
	 * true.
	 */
	protected double ymin, ymax, xmin, xmax;
	/**
	 * Screen coordinates filled by ignition and drawn by plotPoints as one polyline; the
	 * constructor and plot keep their length equal to NumPoints.
	 */
	protected int xx[], yy[];
	/**
	 * flag is the power of ten that Y2 was multiplied by, with 0 meaning unscaled; type picks the
	 * field component symbol, and only values 1 to 8 draw one.
	 */
	protected int flag, type;
	protected double xRef;
	protected boolean Should_Plot_Zero_Line, Should_Plot_Ref_Point;
	protected boolean IsYRangeMinSet, IsYRangeMaxSet;
	protected boolean IsXRangeMinSet, IsXRangeMaxSet;
	protected boolean IsPolar;
	protected boolean is_theta_plane;

	/**
	 * Sample count; plot reallocates all four arrays whenever a new length arrives.
	 */
	protected int NumPoints;

	protected static final Font font1	= new Font("Serif", Font.PLAIN, 12);
	protected static final Font font2	= new Font("SansSerif", Font.PLAIN, 11);

	/**
	 * Starts with 361 samples, x = 0..360 and y all zero, automatic ranges, Cartesian mode, theta
	 * plane, phi 45 and type 1.
	 */
	public GraphCanvasC(){
		setBackground(bgcolor);
		XLabel = "x-axis";
		YLabel = "y-axis";
		TITLE = "Unknown Title";
		Y1 = " ";
		Y2 = " ";
		Y3 = " ";
		X1 = " ";
		X2 = " ";
		X3 = " ";
		NumPoints = 361;//has to go from -180 to 180
		x = new double[NumPoints];
		y = new double[NumPoints];
		xx = new int[NumPoints];
		yy = new int[NumPoints];
		// With these values the automatic x range becomes 0 to 360 until plot supplies data.
		for(int i = 0; i<NumPoints; i++ ) {x[i] = i; y[i] = 0.0;}
		IsYRangeMinSet = false;
		IsYRangeMaxSet = false;
		IsXRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsPolar = false;
		is_theta_plane = true;
		xRef = 0.0;
		phi_angle = 45.0;
		type = 1;
		Should_Plot_Zero_Line = false;
		Should_Plot_Ref_Point = false;
	}

	/**
	 * Draws the chosen view into buf, then copies the whole image to the screen in one call, so
	 * the canvas never shows a half-drawn frame. On the first call the view is drawn once right
	 * after the image is made and again below.
	 */
	public void paint(Graphics g) {
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			if(IsPolar == false) drawGraph(buf);
			if(IsPolar == true) drawGraph2(buf);
		}
		if(IsPolar == false) drawGraph(buf);
		if(IsPolar == true) drawGraph2(buf);
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Renders a polar pattern into a fixed 296-pixel square whatever the canvas size: grid, angle
	 * labels for the chosen plane, an orientation glyph, then the curve. It does not call
	 * ignition, so ymax must already hold a positive value from setYRange, setYRangeMax or an
	 * earlier Cartesian draw, because every radius is y[i]/ymax.
	 */
	public void drawGraph2(Graphics g) {
		g.clearRect(0, 0, getSize().width, getSize().height);
		int side = 296;
		int sideHeight = 296;
		double phi;
		// The int cast drops the fraction, e.g. 45.7 becomes 45, so the label and the rotated
		// glyph use the same whole degree.
		phi = (int) phi_angle;
		g.setColor(Color.lightGray);
		g.fill3DRect(0, 0, side-1, sideHeight-1, true);

		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_ON);

		//	the compass
		double cen1 = 0.5;
		double cen2 = 0.5;
		g.setColor(Color.black);
		// Component symbol in the top-left corner; a type outside 1 to 8 leaves the corner empty.
		if(type == 1) MaestroG.subscripterSymbol("| E", "θ" , " |", g, 14, 20, 20);
		if(type == 2) MaestroG.subscripter2("| E", "R" , " |", g, 14, 20, 20);
		if(type == 3) MaestroG.subscripter2("| E", "x" , " |", g, 14, 20, 20);
		if(type == 4) MaestroG.subscripter2("| E", "y" , " |", g, 14, 20, 20);
		if(type == 5) MaestroG.subscripter2("| E", "z" , " |", g, 14, 20, 20);
		if(type == 6) MaestroG.subscripterSymbol("| H", "φ" , " |", g, 14, 20, 20);
		if(type == 7) MaestroG.subscripter2("| H", "x" , " |", g, 14, 20, 20);
		if(type == 8) MaestroG.subscripter2("| H", "y" , " |", g, 14, 20, 20);
		g.setColor(Color.white);
		// Four rings of radius 0.1 to 0.4 of side around the center; the outer one has its box at
		// 29 px and is 236 px wide.
		g.drawOval((int) (side * 0.4), (int) (side * 0.4), (int) (side * 0.2), (int) (side * 0.2));
		g.drawOval((int) (side * 0.3), (int) (side * 0.3), (int) (side * 0.4), (int) (side * 0.4));
		g.drawOval((int) (side * 0.2), (int) (side * 0.2), (int) (side * 0.6), (int) (side * 0.6));
		g.drawOval((int) (side * 0.1), (int) (side * 0.1), (int) (side * 0.8), (int) (side * 0.8));

		g.drawLine((int) (side * 0.1), (int) (side * 0.5), (int) (side * 0.9), (int) (side * 0.5));
		g.drawLine((int) (side * 0.5), (int) (side * 0.1), (int) (side * 0.5), (int) (side * 0.9));

		// Spokes at 30 degree steps: 0.8464 is 0.5 + 0.4·cos 30° and 0.7 is 0.5 + 0.4·sin 30°, so
		// each line ends on the outer ring, and with the two axes they give twelve directions.
		g.drawLine((int) (side * 0.8464), (int) (side * 0.7), (int) (side * 0.1536), (int) (side * 0.3));
		g.drawLine((int) (side * 0.1536), (int) (side * 0.7), (int) (side * 0.8464), (int) (side * 0.3));
		g.drawLine((int) (side * 0.7), (int) (side * 0.8464), (int) (side * 0.3), (int) (side * 0.1536));
		g.drawLine((int) (side * 0.3), (int) (side * 0.8464), (int) (side * 0.7), (int) (side * 0.1536));

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_OFF);
		g.setColor(Color.black);


		// Theta-plane labels put 0º at the top, positive angles clockwise on the right, negative
		// ones on the left and 180º at the bottom, each placed just outside the outer ring and
		// shifted 10 px left.
		if(is_theta_plane == true){

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.red);
			g.setFont(new Font("Serif", Font.PLAIN, 18));
			g.drawString("θ", 20, getSize().height - 25);
			g.setColor(Color.blue);
			g.setFont(new Font("Serif", Font.PLAIN, 13));
			g.drawString("φ = "+(int) phi + "º", side - 50 - 10, 20);

			g.setColor(Color.black);
			g.setFont(new Font("SansSerif", Font.PLAIN, 11));
			g.drawString("0º", (int) (side * 0.4874) + 2 - 10, (int) (side * 0.08));
			g.drawString("30º", (int) (side * 0.71) - 10, (int) (side * 0.11896));
			g.drawString("-30º", (int) (side * 0.28 - 8.0) - 10, (int) (side * 0.11896));
			g.drawString("60º", (int) (side * 0.86372) - 10, (int) (side * 0.28));
			g.drawString("-60º", (int) (side * 0.06) - 10, (int) (side * 0.2932));
			g.drawString("90º", (int) (side * 0.92) - 10, (int) (side * 0.521));
			g.drawString("-90º", (int) (side * 0.0147) - 10, (int) (side * 0.5225));
			g.drawString("120º", (int) (side * 0.87238) - 10, (int) (side * 0.74));
			g.drawString("-120º", (int) (side * 0.044) - 10, (int) (side * 0.74));
			g.drawString("150º", (int) (side * 0.689) - 10, (int) (side * 0.90702));
			g.drawString("-150º", (int) (side * 0.2415) - 10, (int) (side * 0.90702));
			g.drawString("180º", (int) (0.4706 * side) - 10, (int) (side * 0.962));

		}else{

		// Phi-plane labels run 180º at the top, 90º right, 0º bottom and 270º left, with θ fixed
		// at 90º in the corner.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.red);
			g.setFont(new Font("Serif", Font.PLAIN, 18));
			g.drawString("φ", 20, getSize().height - 25);
			g.setColor(Color.blue);
			g.setFont(new Font("Serif", Font.PLAIN, 13));
			g.drawString("θ = 90º", side - 45 - 10, 20);

			g.setFont(new Font("SansSerif", Font.PLAIN, 11));
			g.setColor(Color.black);
			g.drawString("180º", (int) (side * 0.479) - 10, (int) (side * 0.08));
			g.drawString("150º", (int) (side * 0.689) - 10, (int) (side * 0.13628));
			g.drawString("210º", (int) (side * 0.2415) - 10, (int) (side * 0.11896));
			g.drawString("120º", (int) (side * 0.86372) - 10, (int) (side * 0.29));
			g.drawString("240º", (int) (side * 0.06) - 10, (int) (side * 0.2932));
			g.drawString("90º", (int) (3 +side * 0.91) - 10, (int) (side * 0.521));
			g.drawString("270º", (int) (side * 0.005) - 10, (int) (side * 0.5225));
			g.drawString("60º", (int) (side * 0.87238) - 10, (int) (side * 0.74));
			g.drawString("300º", (int) (5 +side * 0.06) - 10, (int) (side * 0.74));
			g.drawString("30º", (int) (side * 0.689) - 10, (int) (side * 0.90702));
			g.drawString("330º", (int) (side * 0.2415) - 10, (int) (side * 0.90702));
			g.drawString("0º", (int) (0.494 * side) - 10, (int) (side * 0.962));
		}

		if(is_theta_plane == true){
			// This local xx hides the screen-array field and is zero, so the bar sits on the
			// vertical axis: three adjacent 1-px lines above and below the center, with an 8 px
			// gap at the center.
			double xx = 0.;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_ON);

			g.setColor(Color.white);
			g.drawLine((int) (side * 0.5 - xx), (int) (side * 0.3), (int) (side * 0.5 - xx), (int) (side * 0.5 -4));
			g.setColor(Color.red);
			g.drawLine((int) (side * 0.5 - xx-1.), (int) (side * 0.3), (int) (side * 0.5-xx -1.), (int) (side * 0.5-4));
			g.setColor(Color.black);
			g.drawLine((int) (side * 0.5 - xx+1.), (int) (side * 0.3), (int) (side * 0.5-xx +1.), (int) (side * 0.5-4));
			g.drawLine((int) (side * 0.5 - xx -1.), (int) (side * 0.3), (int) (side * 0.5-xx +1.), (int) (side * 0.3));

			g.setColor(Color.white);
			g.drawLine((int) (side * 0.5 - xx), (int) (side * 0.5)+4, (int) (side * 0.5 - xx), (int) (side * 0.7));
			g.setColor(Color.red);
			g.drawLine((int) (side * 0.5 - xx-1.), (int) (side * 0.5)+4, (int) (side * 0.5-xx -1.), (int) (side * 0.7));
			g.setColor(Color.black);
			g.drawLine((int) (side * 0.5 - xx+1.), (int) (side * 0.5)+4, (int) (side * 0.5-xx +1.), (int) (side * 0.7));
			g.drawLine((int) (side * 0.5 - xx -1.), (int) (side * 0.7), (int) (side * 0.5-xx +1.), (int) (side * 0.7));

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_OFF);
		}else{
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.yellow);
			// rot = phi − 90 turns the glyph, and screen y uses 1 − sin so larger angles turn
			// counterclockwise. Example: phi 45 gives rot −45, so the line runs from about (232,
			// 232) at the lower right to the upper left.
			double rot = phi - 90.;
			g.drawLine((int)( side / 2. * (1. + 0.8*Math.cos((rot )*Math.PI/180.))), (int) (side / 2.* (1. - 0.8*Math.sin((rot )*Math.PI/180.))), (int)( side / 2.* (1. - 0.8*Math.cos((rot )*Math.PI/180.))), (int) (side / 2. *(1. + 0.8 * Math.sin((rot )*Math.PI/180.))) );

			g.setColor(Color.red);
			// Red and green dots on the horizontal axis at 0.34 and 0.66 of side, each 0.025·side,
			// i.e. 7 px, wide.
			g.fillOval((int) (0.34*side - 0.00625*side), (int) (0.5*side - 0.00625*side), (int) (0.025*side), (int) (0.025*side)); 
			g.setColor(Color.green);
			g.fillOval((int) (0.66*side - 0.00625*side), (int) (0.5*side - 0.00625*side), (int) (0.025*side), (int) (0.025*side));
			
			g.setColor(Color.yellow);
			// Narrow quad between radius 0.63 and 0.85 of the half side, spanning angles rot−91 to
			// rot−88.5, a shaft at right angles to the yellow line; polu below is a triangle with
			// its tip at 0.53 and its base at 0.65, pointing toward the center.
			Polygon poly = new Polygon();
			poly.addPoint((int)( side / 2. * (1. + 0.63*Math.cos((rot - 91.)*Math.PI/180.))), (int) (side / 2.* (1. - 0.63*Math.sin((rot - 91.)*Math.PI/180.))));
			poly.addPoint((int)( side / 2. * (1. + 0.63*Math.cos((rot - (88.5))*Math.PI/180.))), (int) (side / 2.* (1. - 0.63*Math.sin((rot - (88.5))*Math.PI/180.))));
			poly.addPoint((int)( side / 2. * (1. + 0.85*Math.cos((rot - (88.5))*Math.PI/180.))), (int) (side / 2.* (1. - 0.85*Math.sin((rot - (88.5))*Math.PI/180.))));
			poly.addPoint((int)( side / 2. * (1. + 0.85*Math.cos((rot - (91.))*Math.PI/180.))), (int) (side / 2.* (1. - 0.85*Math.sin((rot - (91.))*Math.PI/180.))));
			g.fillPolygon(poly);

			Polygon polu = new Polygon();
			polu.addPoint((int)( side / 2. * (1. + 0.53*Math.cos((rot - 90.)*Math.PI/180.))), (int) (side / 2.* (1. - 0.53*Math.sin((rot - 90.)*Math.PI/180.))));
			polu.addPoint((int)( side / 2. * (1. + 0.65*Math.cos((rot - 94.)*Math.PI/180.))), (int) (side / 2.* (1. - 0.65*Math.sin((rot - 94.)*Math.PI/180.))));
			polu.addPoint((int)( side / 2. * (1. + 0.65*Math.cos((rot - 86.)*Math.PI/180.))), (int) (side / 2.* (1. - 0.65*Math.sin((rot - 86.)*Math.PI/180.))));
			g.fillPolygon(polu);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_OFF);



		}

		//	radial scale of the pattern relative to the canvas side
		double scale = 0.39;

		// With scale 0.39 a sample equal to ymax lands about 115 px from the center, just inside
		// the outer ring at 118 px.
		g.setColor(Color.blue);

		if(is_theta_plane == true){
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_ON);
			for(int i = 0; i<359; i++){
				// The −π/2 offset puts sample 0 straight up, and because screen y grows downward,
				// sample i sits i degrees clockwise from the top, e.g. i = 90 gives angle 0 at the
				// right. Each segment joins sample i to sample i+1 one degree further on.
				double angle = 2.0 * Math.PI * i/360.0 - Math.PI/2.;
				g.setColor(Color.blue);
				g.drawLine( (int) (side * ( cen1 + scale * y[i]/ymax * Math.cos(angle)) ),
					    (int) (side * ( cen2 + scale * y[i]/ymax * Math.sin(angle)) ),
					    (int) (side * ( cen1 + scale * y[i+1]/ymax * Math.cos(angle + Math.PI/180.)) ),
					    (int) (side * ( cen2 + scale * y[i+1]/ymax * Math.sin(angle + Math.PI/180.)) )
					);
			}
				// Last segment, from sample 359 to sample 360, ends back at the top and closes the
				// curve.
				double angle = 2.0 * Math.PI * (359)/360.0 - Math.PI/2.;
				g.setColor(Color.blue);
				g.drawLine( (int) (side * ( cen1 + scale * y[359]/ymax * Math.cos(angle)) ),
					    (int) (side * ( cen2 + scale * y[359]/ymax * Math.sin(angle)) ),
					    (int) (side * ( cen1 + scale * y[360]/ymax * Math.cos(angle + Math.PI/180.)) ),
					    (int) (side * ( cen2 + scale * y[360]/ymax * Math.sin(angle + Math.PI/180.)) )
					);

			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_OFF);
		
		}else{
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_ON);
			for(int i = 0; i<360; i++){
				// Without an offset, sample 0 lies on the right edge and angles advance clockwise
				// on screen; the loop reaches y[360], so y needs at least 361 entries here too.
				double angle = 2.0 * Math.PI * i/360.0;
				g.setColor(Color.blue);
				g.drawLine( (int) (side * ( cen1 + scale * y[i]/ymax * Math.cos(angle)) ),
					    (int) (side * ( cen2 + scale * y[i]/ymax * Math.sin(angle)) ),
					    (int) (side * ( cen1 + scale * y[i+1]/ymax * Math.cos(angle + Math.PI/180.)) ),
					    (int) (side * ( cen2 + scale * y[i+1]/ymax * Math.sin(angle + Math.PI/180.)) )
					);
			}
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,		RenderingHints.VALUE_ANTIALIAS_OFF);
		}

	}

	public void drawGraph(Graphics g) {
		// Each step uses state from ignition, which must run first. The zero line is drawn before
		// plotPoints so the curve lies on top of it.
		g.clearRect(0, 0, getSize().width, getSize().height);

		ignition();
		drawAxis(g);
		if(Should_Plot_Zero_Line == true)
			plotZeroLine(g);
		drawTitle(g);
		plotPoints(g);
		if(Should_Plot_Ref_Point == true)
			plotRefPoint(g);

	}

	//	handles range of y and x and creates the screen vectors
	protected void ignition(){
		int h = getSize().height;
		int w = getSize().width;
		// Unset bounds come from the data: MaestroA's min and max of y, and the first and last
		// entries of x.
		if(IsYRangeMinSet == false) ymin = MaestroA.getMin(y);
		if(IsYRangeMaxSet == false) ymax = MaestroA.getMax(y);
		if(IsXRangeMaxSet == false) xmax = x[x.length - 1];
		if(IsXRangeMinSet == false) xmin = x[0];
		if(IsYRangeMinSet == true || IsYRangeMaxSet == true) MaestroA.confiner(y, ymax, ymin);
		if(IsXRangeMinSet == true || IsXRangeMaxSet == true) MaestroA.confiner(x, xmax, xmin);
		// Flat data such as all 3.0 gives ymin = ymax = 3, and ymax becomes 2·3+1 = 7; because
		// 2|a|+1 always exceeds a, the span can never stay zero.
		if(ymin == ymax) ymax = 2.0*Math.abs(ymin) + 1.0;

		for(int i = 0; i<xx.length; i++){
			xx[i] = (int) MaestroA.mapper(x[i], w - RightMargin, LeftMargin, xmax, xmin);
			// The curve is shifted by half its length: screen point i takes y[i+180] for the first
			// 181 points and y[i−180] after that, so yy[0] shows y[180], yy[180] shows y[360] and
			// yy[181] shows y[1]. This indexing needs at least 361 samples.
			if(i<=180) yy[i] = (int) MaestroA.mapper(y[i+180], TopSep, h - BottomSep, ymax, ymin);
			if(i >180) yy[i] = (int) MaestroA.mapper(y[i-180], TopSep, h - BottomSep, ymax, ymin);
		}
		X1 = "-180";
		X2 = "180";
		X3 = "|";
		// Y2 picks a power of ten so that small maxima show as a mantissa and an exponent: ymax =
		// 0.00042 falls in [1e−4, 1e−3), becomes rounder(4.2, 5) with flag 4, and drawTitle
		// renders it as 4.2 10^-4. Values of 0.001 and up print unscaled. Values below 1e−20,
		// including zero and negatives, print raw with flag 0, and values of 1e230 or more print
		// ∞.
		Y1 = "" + MaestroA.rounder( ymin, 3 );
		if(ymax < 1.e230){
			if(ymax >= 0.001){
				Y2 = "" + MaestroA.rounder( ymax, 5 ); flag = 0;
			}else if(ymax >= 0.0001 && ymax < 0.001){
				Y2 = "" + MaestroA.rounder( ymax*10000., 5 ); flag = 4;
			}else if(ymax >= 0.00001 && ymax < 0.0001){
				Y2 = "" + MaestroA.rounder( ymax*100000., 4 ); flag = 5;
			}else if(ymax >= 0.000001 && ymax < 0.00001){
				Y2 = "" + MaestroA.rounder( ymax*1000000., 4 ); flag = 6;
			}else if(ymax >= 0.0000001 && ymax < 0.000001){
				Y2 = "" + MaestroA.rounder( ymax*10000000., 4 ); flag = 7;
			}else if(ymax >= 0.00000001 && ymax < 0.0000001){
				Y2 = "" + MaestroA.rounder( ymax*100000000., 4 ); flag = 8;
			}else if(ymax >= 0.000000001 && ymax < 0.00000001){
				Y2 = "" + MaestroA.rounder( ymax*1000000000., 4 ); flag = 9;
			}else if(ymax >= 0.0000000001 && ymax < 0.000000001){
				Y2 = "" + MaestroA.rounder( ymax*10000000000., 4 ); flag = 10;
			}else if(ymax >= 0.00000000001 && ymax < 0.0000000001){
				Y2 = "" + MaestroA.rounder( ymax*100000000000., 4 ); flag = 11;
			}else if(ymax >= 0.000000000001 && ymax < 0.00000000001){
				Y2 = "" + MaestroA.rounder( ymax*1000000000000., 4 ); flag = 12;
			}else if(ymax >= 0.0000000000001 && ymax < 0.000000000001){
				Y2 = "" + MaestroA.rounder( ymax*10000000000000., 4 ); flag = 13;
			}else if(ymax >= 0.00000000000001 && ymax < 0.0000000000001){
				Y2 = "" + MaestroA.rounder( ymax*100000000000000., 4 ); flag = 14;
			}else if(ymax >= 0.000000000000001 && ymax < 0.00000000000001){
				Y2 = "" + MaestroA.rounder( ymax*(1.e15), 4 ); flag = 15;
			}else if(ymax >= 0.0000000000000001 && ymax < 0.000000000000001){
				Y2 = "" + MaestroA.rounder( ymax*(1.e16), 4 ); flag = 16;
			}else if(ymax >= 0.00000000000000001 && ymax < 0.0000000000000001){
				Y2 = "" + MaestroA.rounder( ymax*(1.e17), 4 ); flag = 17;
			}else if(ymax >= 0.000000000000000001 && ymax < 0.00000000000000001){
				Y2 = "" + MaestroA.rounder( ymax*(1.e18), 4 ); flag = 18;
			}else if(ymax >= 0.0000000000000000001 && ymax < 0.000000000000000001){
				Y2 = "" + MaestroA.rounder( ymax*(1.e19), 4 ); flag = 19;
			}else if(ymax >= 0.00000000000000000001 && ymax < 0.0000000000000000001){
				Y2 = "" + MaestroA.rounder( ymax*(1.e20), 4 ); flag = 20;
			}else if(ymax < 0.00000000000000000001){
				Y2 = "" + ymax; flag = 0;
			}
		}else{
			Y2 = "∞"; flag = 0;
		}
		Y3 = "_";
	}

	/**
	Draw the zero y line, and the numeric as well.<br>
	@param g
	*/
	protected void plotZeroLine(Graphics g) {
		// A positive product means both bounds share a sign, so zero is out of range and nothing
		// is drawn; a bound exactly at zero still gets the line.
		if(ymin * ymax > 0.) return;
		FontMetrics fm = g.getFontMetrics();
		g.setFont(font1);
		int base = (int)MaestroA.mapper(0., TopSep, getSize().height - BottomSep, ymax, ymin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin, base, getSize().width - RightMargin, base);
		// The "0" is right-aligned against the left margin.
		g.drawString("0", LeftMargin - fm.stringWidth("0"), base + fm.getHeight()/3);//approximate from bottom
	}

	public synchronized void plotZeroLine(boolean yes) {
		// Only sets the flag; the line appears on the next Cartesian draw.
		Should_Plot_Zero_Line = yes;
	}

	/**
	The coordinate is not a screen coordinate. It is based on x vector. The actual value depends on ymax and ymin.
	@param g
	*/
	protected void plotRefPoint(Graphics g) {
		int x = 0;
		int y = 0;
		// Converts xRef to a sample index by linear interpolation over the x span: with x = 0..360
		// and 361 points, xRef = 90 gives 360·90/360 = 90. The two lines below clamp it into the
		// array.
		int ref_index = (int)((NumPoints - 1) * (xRef - this.x[0]) / (this.x[this.x.length - 1] - this.x[0]));
		if(ref_index < 0) ref_index = 0;
		if(ref_index >= NumPoints) ref_index = NumPoints - 1;
		// Screen x comes from xRef itself, not from the index, so the marker sits at the exact
		// position while its height uses the truncated index.
		x = (int)(MaestroA.mapper(xRef, getSize().width - RightMargin, LeftMargin, xmax, xmin));
		// A sample of zero or less puts the marker on the x axis instead of mapping the value.
		if(this.y[ref_index] > 0.) 
			y = (int)(MaestroA.mapper(this.y[ref_index], TopSep, getSize().height - BottomSep, ymax, ymin));
		else 
			y = getSize().height - BottomSep;
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 	RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.white);
		// The white stem runs from the marker down to 5 px past the axis; the red circle drawn
		// after it covers the stem's top end.
		g.drawLine(x, y, x, getSize().height - BottomSep + 5);
		g.setColor(Color.red);
		MaestroG.fillCircle(x, y, 6, g);//6 is a good approximation for the thickness of the white
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 	RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	public synchronized void plotRefPoint(boolean yes) {
		Should_Plot_Ref_Point = yes;
	}

	protected void plotPoints(Graphics g) {
		// Runs ignition again so plotPoints is correct when called alone; within drawGraph this is
		// the second run. The polyline joins the points in order with no closing segment.
		ignition();
		g.setColor(Color.white);
		g.drawPolyline(xx, yy, xx.length);
	}

	protected void drawTitle(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 		RenderingHints.VALUE_ANTIALIAS_ON);
		FontMetrics fm = g.getFontMetrics();
		g.setFont(font1);
		g.setColor(Color.white);
		// The x label is centered, then shifted 60 px right; the title starts at 70% of the width
		// minus 10, and the component symbol is drawn at (53, 16).
		g.drawString(XLabel, (getSize().width - fm.stringWidth(XLabel))/2 + 60,
					getSize().height - TopSep + 3*fm.getHeight()/2 + 5);
		g.drawString(YLabel, 10, getSize().height/2);
		g.setColor(Color.white);
		g.drawString(TITLE, getSize().width*70/100 - 10, 17);
		if(type == 1) MaestroG.subscripterSymbol("| E", "θ" , " |", g, 14, 70 - 17, 16);
		if(type == 2) MaestroG.subscripter2("| E", "R" , " |", g, 14, 70 - 17, 16);
		if(type == 3) MaestroG.subscripter2("| E", "x" , " |", g, 14, 70 - 17, 16);
		if(type == 4) MaestroG.subscripter2("| E", "y" , " |", g, 14, 70 - 17, 16);
		if(type == 5) MaestroG.subscripter2("| E", "z" , " |", g, 14, 70 - 17, 16);
		if(type == 6) MaestroG.subscripterSymbol("| H", "φ" , " |", g, 14, 70 - 17, 16);
		if(type == 7) MaestroG.subscripter2("| H", "x" , " |", g, 14, 70 - 17, 16);
		if(type == 8) MaestroG.subscripter2("| H", "y" , " |", g, 14, 70 - 17, 16);
		g.setFont(font1);
		g.setColor(Color.yellow);
		g.drawString(X1, LeftMargin - 11, getSize().height - TopSep + 3*fm.getHeight()/2);
		g.drawString(X2, getSize().width - RightMargin - fm.stringWidth(X2) + 10,
					getSize().height - TopSep + 3*fm.getHeight()/2);
		// Tick marks are 6 px long: three below the x axis at its left end, midpoint and right
		// end, and two left of the y axis at the bottom and top. The "0" under the middle tick
		// matches the -180..180 end labels.
		g.drawLine(LeftMargin, 			getSize().height - BottomSep, LeftMargin, 			getSize().height - BottomSep + 6);
		g.drawLine(LeftMargin + (getSize().width - RightMargin - LeftMargin)/2, 			getSize().height - BottomSep, LeftMargin + (getSize().width - RightMargin - LeftMargin)/2, 			getSize().height - BottomSep + 6);
		g.drawLine(getSize().width - RightMargin, 			getSize().height - BottomSep, getSize().width - RightMargin, getSize().height - BottomSep + 6);
		g.drawLine(LeftMargin - 6,	getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep);
		g.drawLine(LeftMargin, TopSep,LeftMargin - 6,	TopSep);
		g.drawString("0", (getSize().width - RightMargin + LeftMargin - 1)/2 - 1, getSize().height - TopSep + 3*fm.getHeight()/2);
		g.drawString(Y1, 10, 5 + getSize().height - BottomSep);
		// Text wider than TopSep − 10 = 30 px starts at x = 5. Narrower unscaled text is
		// right-aligned to end 7 px before the left margin, e.g. a 20 px string starts at 13.
		// Scaled values go through superscripter2 as the mantissa with " 10" and the exponent
		// "-flag".
		if(fm.stringWidth(Y2) > TopSep - 10){
			if(flag == 0) g.drawString(Y2, 5, 36);
			else MaestroG.superscripter2(Y2 + " 10", "-" + flag, "", g, 12, 5, 36);
		}else{
			if(flag == 0) g.drawString(Y2, Math.max(4, LeftMargin - fm.stringWidth(Y2)) - 7, 36);
			else MaestroG.superscripter2(Y2 + " 10", "-" + flag, "", g, 12, 45, 36);
		}
	}

	protected void drawAxis(Graphics g) {
		// Recomputed every call so the axis follows the current canvas height. The horizontal axis
		// runs 10 px past the right margin, where the arrowhead is drawn.
		VPos = getSize().height - BottomSep;
		g.setColor(Color.yellow);
		g.drawLine(LeftMargin, TopSep - 1, LeftMargin, 	getSize().height - BottomSep);
		g.drawLine(LeftMargin, VPos, getSize().width - RightMargin + 10, VPos);
		MaestroG.drawArrow(getSize().width - RightMargin + 10, VPos, 7,  g);
	}

	/**
	 * The label setters take effect on the next paint; none of them calls repaint.
	 */
	public final synchronized void setXLabel(String s) {
		XLabel = s;
	}

	public final synchronized void setYLabel(String s) {
		YLabel = s;
	}

	public final synchronized void setTitle(String s) {
		TITLE = s;
	}

	public final synchronized void setLabels(String t, String y, String x) {
		TITLE = t;
		YLabel = y;
		XLabel = x;
	}

	public void plot(double x[], double y[]) {
		// Arrays are reallocated only when the length changes; values are then copied element by
		// element, so the caller may reuse its arrays. Length comes from x, so y must be at least
		// as long, and the Cartesian view needs at least 361 samples.
		if (NumPoints != x.length) {
			NumPoints = x.length;
			this.x = new double[NumPoints];
			this.y = new double[NumPoints];
			xx = new int[NumPoints];
			yy = new int[NumPoints];
		}
		for( int i = 0; i<NumPoints; i++){
			this.x[i] = x[i];
			this.y[i] = y[i];
		}
		repaint();
	}

	/**
	 * These setters do not repaint; the change shows on the next paint.
	 */
	public void setPolar(boolean polar){
		IsPolar = polar;
	}

	public void setPhiAngle(double angle){
		this.phi_angle =  angle;
	}

	public void setType(int type){
		this.type =  type;
	}

	/**
	 * Fixes both bounds, with max passed first; ignition stops recomputing them until setAuto is
	 * called.
	 */
	public void setYRange(double max, double min) {
		IsYRangeMaxSet = true;
		IsYRangeMinSet = true;
		ymax = max;
		ymin = min;
	}

	/**
	 * Fixes one bound only; the other still follows the data.
	 */
	public void setYRangeMin(double min) {
		IsYRangeMinSet = true;
		ymin = min;
	}

	public void setYRangeMax(double max) {
		IsYRangeMaxSet = true;
		ymax = max;
	}

	/**
	 * Returns all four bounds to data-driven mode; the stored values are overwritten at the next
	 * ignition.
	 */
	public void setAuto() {
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false;
	}

	/**
	 * x in data units; the marker shows only after plotRefPoint(true).
	 */
	public synchronized void setRefPoint(double x) {
		xRef = x;
	}

	/**
	 * Calls paint directly instead of Canvas's default clear-then-paint, so repaint does not flash
	 * the background before the buffered image is copied.
	 */
	public void update(Graphics g) {
		paint(g);
	}

}
