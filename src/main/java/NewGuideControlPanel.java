/*
 * Builds a bar with a bold right-aligned "Select: " label and a drop-down of five views, from
 * antenna parameters to instructions, and draws a bevelled edge around it. Of the two labels and
 * two choices built, only lab2 and ch2 are added, and the panel's default flow layout places them.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class NewGuideControlPanel extends Panel { 

//---- Fields---------------
private static final Color bgcolor=new Color(236,236,221);
  Label lab1,lab2;
  Choice ch1,ch2;


public NewGuideControlPanel()
{ super();
  setBackground(bgcolor);  
  lab1=new Label("Set: ",Label.RIGHT);
  lab1.setFont(new Font("SansSerif",Font.BOLD,12));
  lab2=new Label("Select: ",Label.RIGHT);
  lab2.setFont(new Font("SansSerif",Font.BOLD,12));
  ch1=new Choice();
  ch1.addItem("Line");
  ch1.addItem("Load/Gener.");
  ch1.addItem("Generator");
  ch2=new Choice();
  ch2.addItem(" Set Antenna Parameters");
  ch2.addItem(" Scan Fields and Power");
  ch2.addItem(" Plot Current Distribution");
  ch2.addItem(" Plot Field Distribution");
  ch2.addItem(" Instructions");
  // Item positions in ch2 run from 0 for the parameter view to 4 for Instructions.
  add(lab2);
  add(ch2);
  }

 
public void paint(Graphics g) {
   // Darker two-pixel strips on the bottom and right and brighter strips on the top and left give
   // the bar a raised look.
   g.setColor(bgcolor.darker());
   g.fillRect(0,getSize().height-2,getSize().width,2);
   g.fillRect(getSize().width-2,0,2,getSize().height);
   g.setColor(bgcolor.brighter());
   g.fillRect(0,0,2,getSize().height-1);
   g.fillRect(0,0,getSize().width-2,2);

}


} //end class NewGuideControlPanel
