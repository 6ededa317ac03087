/*
 * Holds one Content fixed at construction; the interface asks only for a refresh method with no
 * arguments and no result.
 */
package slides;

/**
 * Stand-in for a slides screen that this app never shows: only NickNameClickListener's default
 * kind, which no code creates, names it. It holds just what that branch reads.
 */
public final class SlidesScreen {
  public final Content content;

  public SlidesScreen(Content content) {
    this.content = content;
  }

  /**
   * What the slides show; refresh reloads it after the pager returns to the first page.
   */
  public interface Content {
    void refresh();
  }
}
