/*
 * Sets up a radiation-resistance-versus-length plot on GraphCanvas, taking its y range from 0 to
 * RVMax in NewGuide_State and its reference point from state.a. RVector is then plotted against
 * leng.
 */
import java.awt.Color;

// NewGuideGraphCanvasRadRes
//======================== NewGuideGraphCanvasRadRes =======================

public class NewGuideGraphCanvasRadRes extends GraphCanvas {

//--------------------------- fields ------------------------------------------

 private static final Color bgcolor=Color.gray;
 private NewGuide_State state;
 private static final int LeftMargin = 10;
 private static final int RightMargin = 10;
 private static final int TopMargin = 10;
 private static final int BottomMargin = 10;


//------------------------ methods ---------------------------------------------

public NewGuideGraphCanvasRadRes(NewGuide_State state) {
  super();
  this.state=state;
  setBackground(bgcolor);
  // Range and reference settings come before plot so the data is drawn against these limits.
  setYRangeMax(state.RVMax);
  setYRangeMin(0.);
  plotZeroLine(false);
  plotRefPoint(true);
  setLabels("Radiation Resistance","","Dipole Length","");
  setRefPoint(state.a);
  plot(state.leng,state.RVector,state.IsDirectivity);
  }


} //end class NewGuideGraphCanvasRadRes
