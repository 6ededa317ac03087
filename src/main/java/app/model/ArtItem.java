/*
 * Mutable and without a constructor: title starts null and iconRes starts 0 until they are set.
 */
package app.model;

/**
 * One tool on the Home tab: its title, which the click matches exactly, and its icon.
 */
public final class ArtItem {
  public String title;
  public int iconRes;
}
