/*
 * Immutable value whose three fields are fixed at construction and never change afterwards.
 */
package app.model;

/**
 * One keyboard theme: the name stored under "theme", its thumbnail drawable and its label.
 */
public final class ThemeItem {
  public final String savedTheme;
  public final int id;
  public final String name;

  public ThemeItem(String savedTheme, int id, String name) {
    this.savedTheme = savedTheme;
    this.id = id;
    this.name = name;
  }
}
