/*
 * Sets up an input-reactance-versus-length plot on a GraphCanvasBNeg, reading its y limits XinVMin
 * and XinVMax from NewGuide_State. It marks state.a as the reference point. It then passes both
 * XinVector and XVector, over the same leng axis, to the inherited plot.
 */
import java.awt.Color;

// NewGuideGraphCanvasInReac
//======================== NewGuideGraphCanvasInReac =======================

public class NewGuideGraphCanvasInReac extends GraphCanvasBNeg {

//--------------------------- fields ------------------------------------------

 private static final Color bgcolor=Color.gray;
 private NewGuide_State state;
 private static final int LeftMargin = 10;
 private static final int RightMargin = 10;
 private static final int TopMargin = 10;
 private static final int BottomMargin = 10;


//------------------------ methods ---------------------------------------------

public NewGuideGraphCanvasInReac(NewGuide_State state) {
  super();
  this.state=state;
  setBackground(bgcolor);
  setYRangeMax(state.XinVMax);
  setYRangeMin(state.XinVMin);
  // Reactance limits can include negative values, so the zero line is drawn to separate the two
  // signs.
  plotZeroLine(true);
  plotRefPoint(true);
  setLabels("Input Reactance","","Dipole Length","");
  setRefPoint(state.a);
  plot(state.leng,state.XinVector,state.XVector,state.IsDirectivity);
  }


} //end class NewGuideGraphCanvasInReac
