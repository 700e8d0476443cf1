// Stand-in for the EJS library's ControlParsedNumberField, which no registry serves: a field that shows
// its variable and, on Enter, stores the value of the expression typed in it.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat();
  private Object value;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      double typed;
      try {
        typed = new ExpressionBuilder(field.getText()).build().evaluate();
      } catch (RuntimeException exc) { // no value: show the variable's own again
        show();
        return;
      }
      changed(typed);
    });
  }

  public Object getObject() { return field; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = value; break;
      case "format": format = new DecimalFormat((String) value, DecimalFormatSymbols.getInstance(Locale.ROOT)); break;
      case "size": field.setPreferredSize(dimension(value)); break;
      default:
    }
    show();
  }

  private void show() { if (value != null) field.setText(format.format(number(value))); }
}
