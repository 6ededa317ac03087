/*
 * Mutable and without a constructor, so text stays null until a caller sets it.
 */
package app.model;

/**
 * One row of the text tools: the text that is shown, shared and copied.
 */
public final class ClipItem {
  public String text;
}
