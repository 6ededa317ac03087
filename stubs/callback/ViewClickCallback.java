// Stand-in for the Material Components internal click callback that ViewClickDispatcher's kind 5
// forwards to; nothing creates kind 5.
package callback;

import android.view.View;

public interface ViewClickCallback {
    void onViewClick(View view);
}
