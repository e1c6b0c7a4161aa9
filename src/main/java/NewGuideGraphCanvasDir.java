/*
 * Sets up a directivity-versus-length plot from the shared NewGuide_State. The constructor takes
 * the y limit from DVMax with a floor of 0 and puts the reference point at state.a. It then hands
 * the leng and DVector arrays, with the IsDirectivity flag, to the inherited plot.
 */
import java.awt.Color;

// NewGuideGraphCanvasDir
//======================== NewGuideGraphCanvasDir =======================

public class NewGuideGraphCanvasDir extends GraphCanvas {

//--------------------------- fields ------------------------------------------

 private static final Color bgcolor=Color.gray;
 private NewGuide_State state;
 private static final int LeftMargin = 10;
 private static final int RightMargin = 10;
 private static final int TopMargin = 10;
 private static final int BottomMargin = 10;


//------------------------ methods ---------------------------------------------

public NewGuideGraphCanvasDir(NewGuide_State state) {
  super();
  this.state=state;
  setBackground(bgcolor);
  // Directivity is plotted from 0 up, so no zero line is needed.
  setYRangeMax(state.DVMax);
  setYRangeMin(0.);
  plotZeroLine(false);
  plotRefPoint(true);
  setLabels("Directivity","","Dipole Length","");
  setRefPoint(state.a);
  plot(state.leng,state.DVector,state.IsDirectivity);
  }
 


} //end class NewGuideGraphCanvasDir
