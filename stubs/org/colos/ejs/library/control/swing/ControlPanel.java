// Stand-in for the EJS library's ControlPanel, which no registry serves: a panel of a view.
package org.colos.ejs.library.control.swing;

import java.awt.FlowLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if (property.equals("layout")) { // "FLOW:alignment,hgap,vgap"
      String[] flow = ((String) value).substring("FLOW:".length()).split(",");
      panel.setLayout(new FlowLayout(List.of("left", "center", "right").indexOf(flow[0]),
          Integer.parseInt(flow[1]), Integer.parseInt(flow[2])));
    }
    if (property.equals("borderType") && value.equals("LOWERED_ETCHED")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }

  protected void add(ControlElement child) { addTo(panel, child); }
}
