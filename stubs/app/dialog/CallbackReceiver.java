// Stand-in for the Facebook Audience Network internal receiver type that PlatformCompat registers,
// under the name the app uses. Nothing in the app registers one.
package app.dialog;

import android.content.BroadcastReceiver;

public abstract class CallbackReceiver extends BroadcastReceiver {
}
