// Stand-in for the EJS library's LocaleItem, which no registry serves: a locale known by its name.
package org.colos.ejs.library.utils;

public class LocaleItem {
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  public static LocaleItem getLocaleItem(String name) { return new LocaleItem(name); }

  public String toString() { return name; }
}
