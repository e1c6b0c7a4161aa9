/*
 * Sets up an input-resistance-versus-length plot on a GraphCanvasB, with the y range running from
 * 0 up to RinVMax in NewGuide_State. The reference point is set to state.a. RinVector and RVector
 * are then passed together over leng to the inherited plot.
 */
import java.awt.Color;

// NewGuideGraphCanvasInRes
//======================== NewGuideGraphCanvasInRes =======================

public class NewGuideGraphCanvasInRes extends GraphCanvasB {

//--------------------------- fields ------------------------------------------

 private static final Color bgcolor=Color.gray;
 private NewGuide_State state;
 private static final int LeftMargin = 10;
 private static final int RightMargin = 10;
 private static final int TopMargin = 10;
 private static final int BottomMargin = 10;


//------------------------ methods ---------------------------------------------

public NewGuideGraphCanvasInRes(NewGuide_State state) {
  super();
  this.state=state;
  setBackground(bgcolor);
  setYRangeMax(state.RinVMax);
  setYRangeMin(0.);
  // The range starts at 0, so a zero line would only repeat the bottom axis.
  plotZeroLine(false);
  plotRefPoint(true);
  setLabels("Input Resistance","","Dipole Length","");
  setRefPoint(state.a);
  plot(state.leng,state.RinVector,state.RVector,state.IsDirectivity);
  }


} //end class NewGuideGraphCanvasInRes
