// Stand-in for the EJS library's Value, which no registry serves: holds the value of one view variable.
package org.colos.ejs.library.control.value;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
