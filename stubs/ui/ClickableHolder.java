// Stand-in for the Material Components internal holder that ViewClickDispatcher's kind 5 reads;
// nothing creates kind 5.
package ui;

import callback.ViewClickCallback;

public class ClickableHolder {
    public ViewClickCallback clickCallback;
}
