/*
 * Plots one curve of y against x on a double-buffered AWT canvas. plot copies new sample arrays
 * and requests a repaint. paint draws into an off-screen image and then copies it to the screen.
 * Each redraw draws the axes, an optional zero line, titles and tick labels, the curve and a
 * reference marker. The curve step calls ignition, which works out the data ranges, pixel
 * coordinates and tick-label strings. Range setters pin the y limits, and setAuto returns to
 * limits taken from the data. IsDirectivity chooses between a yellow curve with a D legend and a
 * green curve with an R_rad legend and ohm unit.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

public class GraphCanvas extends Canvas{

    protected static final Color bgcolor=new Color(216,216,191);
    protected Image im;
    protected Graphics buf;
    /**
     * The plot area is inset 40 px from every edge. Its baseline sits at height-BottomSep.
     */
    protected final int LeftMargin=40,TopSep=40,BottomSep=40,RightMargin=40;
    protected int VPos=0;
    protected String XLabel;
    protected String YLabel;
    protected String ZLabel;    
    protected String TITLE;
    protected String X1,X2,X3,Y1,Y2,Y3;

    /**
     * Default data is 1001 samples with x = 0 to 1000 and y = 0, so a plot exists before the first
     * call to plot.
     */
    protected int NumPoints;
    protected double[] x;
    protected double[] y;
    protected double ymin,ymax,xmin,xmax;
    protected int[] xx,yy;

    protected double xRef;
    protected boolean Should_Plot_Zero_Line,Should_Plot_Ref_Point,IsDirectivity;
    protected boolean IsYRangeMinSet,
    IsYRangeMaxSet,IsXRangeMinSet,IsXRangeMaxSet;
    
    protected boolean IsWZero;

    // Font handling ;
    protected static final Font font1 =new Font("SansSerif",Font.PLAIN,11);
    protected static final Font font2 =new Font("SansSerif",Font.PLAIN,12);
    protected static final Font font3 =new Font("SansSerif",Font.PLAIN,13);

    public GraphCanvas(){
        super();
        setBackground(bgcolor);
        XLabel="x-axis";
        YLabel="y-axis";
        TITLE="Unknown Title";
        Y1=" ";
        Y2=" ";
        Y3=" ";
        X1=" ";
        X2=" ";
        X3=" ";
        NumPoints=1001;
        x=new double[NumPoints];
        y=new double[NumPoints];
        xx=new int[NumPoints];
        yy=new int[NumPoints];
        for(int i=0;i<NumPoints;i++){
            x[i]=i;
            y[i]=0.0;
        }
        IsYRangeMinSet=false;
        IsYRangeMaxSet=false;
        IsXRangeMinSet=false;
        IsXRangeMaxSet=false;
        IsWZero=false;
        xRef=0f;
        Should_Plot_Zero_Line=false;
        Should_Plot_Ref_Point=false;
        IsDirectivity=true;
    }

    public void paint(Graphics g){
	// The buffer image is sized to the canvas at first paint. On that first paint drawGraph runs
	// twice.
	if(im==null){
            im=createImage(getSize().width,getSize().height);
            buf=im.getGraphics();
            drawGraph(buf);
        }
        drawGraph(buf);
        g.drawImage(im,0,0,null);
    }
    // making sure that everything is kept incase of double buffering....
    
    public void update(Graphics g){
        paint(g);
    }

    public void drawGraph(Graphics g){
        g.clearRect(0,0,getSize().width,getSize().height);
        ignition();
        drawAxis(g);
        if(Should_Plot_Zero_Line){
            plotZeroLine(g);
        }
        drawTitle(g);
        plotPoints(g);
        if(Should_Plot_Ref_Point){
            plotRefPoint(g);
        }
    }

    /**
     * Limits not set by the user come from the data: y from its min and max, x from its first and
     * last samples. This assumes x is in ascending order.
     */
    protected void ignition(){
        int height=getSize().height;
        int width=getSize().width;
        //Find min and max if the user has not set them
        if(!IsYRangeMinSet) ymin=MaestroA.getMin(y);
        if(!IsYRangeMaxSet) ymax=MaestroA.getMax(y);
        if(!IsXRangeMaxSet) xmax=x[x.length-1];
        if(!IsXRangeMinSet) xmin=x[0];
        // If either range is set, do not allow 
		// any number out of range
        if(IsYRangeMinSet || IsYRangeMaxSet) 
        MaestroA.confiner(y,ymax,ymin);
        if(IsXRangeMinSet || IsXRangeMaxSet) 
        MaestroA.confiner(x,xmax,xmin);
        // Avoid an empty vertical range
        if(ymin==ymax)ymax=2f*Math.abs(ymin)+1;
        // Pixel bounds go to mapper in the same order as the data bounds, max first. The x max is
        // paired with width-RightMargin, and the y max with TopSep.
        for(int i=0;i<xx.length;i++){
            xx[i]=(int)MaestroA.mapper(x[i],width-RightMargin,LeftMargin,xmax,xmin);
            yy[i]=(int)MaestroA.mapper(y[i],TopSep,height-BottomSep,ymax,ymin);
        }
        
        // The x-axis end labels are the first and last samples rounded to 3 places. A ymax of
        // 1.0E230 or more is printed as the infinity sign instead.
        X1=""+MaestroA.rounder(x[0],3);
        X2=""+MaestroA.rounder(x[(x.length-1)],3);
        X3="|";
                
        Y1=""+MaestroA.rounder(ymin,3);
        if(ymax<1.0E+230){
            Y2=""+MaestroA.rounder(ymax,3);
        }
        else Y2="\u221E";
        Y3="_";
    }

    protected void plotZeroLine(Graphics g){
        // The line is drawn only when the y range includes zero. For example, -2 to 5 gives a
        // product of -10 and draws; 1 to 5 gives 5 and returns.
        if(ymin*ymax>0f) return;
        FontMetrics fm=g.getFontMetrics();
        g.setFont(font1);
        int yPos=(int)(MaestroA.mapper(0.0f,TopSep,getSize().height-BottomSep,ymax,ymin));
        g.setColor(Color.red);
        g.drawLine(LeftMargin,yPos,getSize().width-RightMargin,yPos);
        g.drawString("0",LeftMargin-fm.stringWidth("0"),yPos+fm.getHeight()/3);
    }

    /**
     * Only sets the flag. The line appears on the next repaint.
     */
    public synchronized void plotZeroLine(boolean ZeroLine){
        Should_Plot_Zero_Line=ZeroLine;
    }

    /**
     * Maps xRef to a sample index by linear proportion over the x span. For example, 1001 points
     * on 0 to 10 with xRef 2.5 gives 1000*2.5/10 = 250. The index is then clamped to the array. A
     * non-positive y at that index puts the marker on the baseline, unless the y range goes below
     * zero. Anti-aliasing is turned off again after the marker so that later drawing in the shared
     * buffer stays aliased.
     */
    protected void plotRefPoint(Graphics g){
        int yPos=0;
		int index_plot=0;
		//Finding the index of xRef
		index_plot=(int)((NumPoints-1)*(xRef-x[0])/(x[x.length-1]-x[0]));
		if(index_plot<0) index_plot=0;
		if(index_plot>=NumPoints) index_plot=NumPoints-1;
        int xPos=(int)(MaestroA.mapper(xRef,getSize().width-RightMargin,LeftMargin,xmax,xmin));		
		if(y[index_plot]>0f || ymin<0) yPos=(int)(MaestroA.mapper(y[index_plot],TopSep,getSize().height-BottomSep,ymax,ymin));
		else yPos=getSize().height-BottomSep;
        // Draw the line from the reference point on x-axis 
		//up to the point on the graph
        g.setColor(Color.white); 
        g.drawLine(xPos,yPos+2,xPos,getSize().height-BottomSep+1);
		//Display a REFERENCE point on the graph
        Graphics2D g2=(Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.red);
        MaestroG.fillCircle(xPos,yPos,6,g);
        g.setColor(Color.white);
        MaestroG.drawCircle(xPos,yPos,6,g);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

    public synchronized void plotRefPoint(boolean RefPoint){
        Should_Plot_Ref_Point=RefPoint;
    }

    /**
     * Recomputes ranges and pixel coordinates on every draw, then joins consecutive points with
     * straight segments.
     */
    protected void plotPoints(Graphics g){
        // Find all the points and rescale properly
        ignition();
        Graphics2D g2=(Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	if(IsDirectivity)	g.setColor(Color.yellow);
	else g.setColor(Color.green);
        for(int i=0;i<NumPoints-1;i++){
            g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
        }
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    /**
     * The "[λ]" unit after the x label is placed by measuring "Dipole Length    " from the label
     * start, so its position does not track the label's own length. A Y2 label wider than 30 px is
     * moved to x=5 so it does not run off the left edge. The short marks 6 px below the baseline
     * sit at the left end, midpoint and right end of the x axis.
     */
    protected void drawTitle(Graphics g){
	//Label the Axes
        g.setFont(font2);
		FontMetrics fm =g.getFontMetrics();
		g.setColor(Color.white);
		int vposx=getSize().height-15;
		int hpos=(getSize().width-fm.stringWidth(XLabel))/2-10;
		int lambdapos=hpos+3+fm.stringWidth("Dipole Length    ");
		g.drawString(XLabel,hpos,vposx);
		g.drawString("[",lambdapos,vposx);
		g.drawString("]",lambdapos+15,vposx);
		g.setFont(new Font("Serif",Font.PLAIN, 14));
		g.drawString("\u03BB",lambdapos+6,vposx);
		g.setFont(font3);
		g.drawString(YLabel,7,getSize().height/2);
		g.drawString(ZLabel,14,getSize().height/2+4);
		
		g.setColor(Color.white);
		g.drawString(TITLE,
		(getSize().width-fm.stringWidth(TITLE))/2,
		TopSep-20);
    g.setFont(font1);
	//give a number on the axes
    g.setColor(Color.yellow);
    g.drawString(X1,LeftMargin-6,vposx);
    g.drawString(X2,getSize().width-RightMargin-(fm.stringWidth(X2))+15,
    vposx);
    g.drawLine(LeftMargin,getSize().height-BottomSep,LeftMargin,getSize().height-BottomSep+6);
    g.drawLine(LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep,
		LeftMargin+(getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep+6);
		g.drawLine(getSize().width-RightMargin,getSize().height-BottomSep,
		getSize().width-RightMargin,getSize().height-BottomSep+6);
		g.drawLine(LeftMargin-6,getSize().height-BottomSep,LeftMargin,getSize().height-BottomSep);

		g.drawLine(LeftMargin,TopSep,LeftMargin-6,TopSep);
		g.drawString(Y1,Math.max(4,LeftMargin-fm.stringWidth(Y1))-7,getSize().height-BottomSep+5);		
		if(fm.stringWidth(Y2)>30) g.drawString(Y2,5,TopSep-4);
		else g.drawString(Y2,Math.max(4,LeftMargin-fm.stringWidth(Y2))-7,TopSep-4);
		
		drawLegend(g);
    }

    protected void drawLegend(Graphics g){
		//Legend and units for the radiation resistance or the directivity
		if(!IsDirectivity) {
		g.setColor(Color.white);
		g.setFont(new Font("SansSerif",Font.PLAIN,12));
		g.drawString("[\u03A9]",15,getSize().height/2-30);
		g.setFont(new Font("SansSerif",Font.PLAIN, 11));
		g.setColor(Color.green);
		g.drawLine(getSize().width-60,15,getSize().width-45,15);
		MaestroG.subscripter("R","rad","",g,12,getSize().width-40,20);
		g.setColor(Color.black);
		}
		else {
		g.setColor(Color.yellow);
		g.drawLine(getSize().width-60,15,getSize().width-45,15);
		MaestroG.subscripter("D","","",g,12,getSize().width-40,20);
		g.setColor(Color.black);
		}
		    }

    /**
     * Stores the baseline in VPos. The x axis extends 10 px past the right margin and ends in an
     * arrow.
     */
    protected void drawAxis(Graphics g){
        // No number yet, just draw them
        VPos=(getSize().height-BottomSep);
		//Vertical Line
		g.setColor(Color.white);
        g.drawLine(LeftMargin,TopSep-1,LeftMargin,getSize().height-BottomSep);
         
	//- HorizontalAxis Line
        g.drawLine(LeftMargin,VPos,getSize().width-RightMargin+10,VPos);
        MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,7,g);
    }

    public final synchronized void setXLabel(String xl){
        XLabel=xl;
    }

    public final synchronized void setYLabel(String yl){
        YLabel=yl;
    }

    public final synchronized void setTitle(String t){
        TITLE=t;
    }
	

    public void setWZero(boolean Zero_flag){
        IsWZero=Zero_flag;
    }

    /**
     * Argument order is title, y label, x label, then ZLabel. ZLabel is drawn 7 px right of and 4
     * px below the y label.
     */
    public final synchronized void setLabels(String t,String yl,String xl,String zl){
        TITLE=t;
        YLabel=yl;
        XLabel=xl;
        ZLabel=zl;
	}

    /**
     * Values are copied into the canvas's own arrays, so later changes to the caller's arrays do
     * not show. Storage is reallocated only when the length changes. ynew must be at least as long
     * as xnew.
     */
    public void plot(double[] xnew,double[] ynew,boolean IsDir){
        // Read in values
	IsDirectivity=IsDir;
        if(NumPoints!=xnew.length){
            NumPoints=xnew.length;
            x=new double[NumPoints];
            y=new double[NumPoints];
            xx=new int[NumPoints];
            yy=new int[NumPoints];
        }
        for(int i=0;i<NumPoints;i++){
            x[i]=xnew[i];
            y[i]=ynew[i];
        }
        repaint();

    }

    /**
     * Pins both y limits, max first. They stay until setAuto is called.
     */
    public void setYRange(double max,double min){
        IsYRangeMaxSet=true;
        IsYRangeMinSet=true;
        ymax=max;
        ymin=min;
    }

    public void setYRangeMin(double min){
        IsYRangeMinSet=true;
        ymin=min;
    }

    public void setYRangeMax(double max){
	IsYRangeMaxSet=true;
	ymax=max;
    }

    /**
     * Clears all four range flags, so the next ignition call takes the limits from the data again.
     */
    public void setAuto(){
        IsYRangeMaxSet=false;
        IsYRangeMinSet=false;
        IsXRangeMaxSet=false;
        IsXRangeMinSet=false;
	}

    /**
     * Only stores the position; plotRefPoint maps it to an index at the next repaint.
     */
    public synchronized void setRefPoint(double xpt){
        xRef=xpt;
    }
    
}
