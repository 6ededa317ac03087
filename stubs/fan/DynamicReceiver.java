// Stand-in for the Facebook Audience Network internal receiver type that PlatformCompat registers,
// under the name the app uses. Nothing in the app registers one.
package fan;

import android.content.BroadcastReceiver;

public abstract class DynamicReceiver extends BroadcastReceiver {
}
