/*
 * Sets up a self-reactance-versus-length plot on a GraphCanvasNeg. Its y range comes from XVMin
 * and XVMax in NewGuide_State, and its reference point is state.a. The single XVector series is
 * then plotted against leng through the inherited plot.
 */
import java.awt.Color;

// NewGuideGraphCanvasRadReac
//======================== NewGuideGraphCanvasRadReac =======================

public class NewGuideGraphCanvasRadReac extends GraphCanvasNeg {

//--------------------------- fields ------------------------------------------

 private static final Color bgcolor=Color.gray;
 private NewGuide_State state;
 private static final int LeftMargin = 10;
 private static final int RightMargin = 10;
 private static final int TopMargin = 10;
 private static final int BottomMargin = 10;


//------------------------ methods ---------------------------------------------

public NewGuideGraphCanvasRadReac(NewGuide_State state) {
  super();
  this.state=state;
  setBackground(bgcolor);
  setYRangeMax(state.XVMax);
  setYRangeMin(state.XVMin);
  // The lower limit XVMin allows negative reactance, so the zero line marks where the sign
  // changes.
  plotZeroLine(true);
  plotRefPoint(true);
  setLabels("Self Reactance","","Dipole Length","");
  setRefPoint(state.a);
  plot(state.leng,state.XVector,state.IsDirectivity);
  }
 


} //end class NewGuideGraphCanvasRadReac
