/*
 * One click listener for several controls of ActivityMain, with action picking the behaviour.
 * Actions 0 and 1 close the exit dialog and the activity, 2 opens the app's store listing, and any
 * other value opens SelectKbActivity.
 */
package settings.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prinerex.thaikeyboard.ActivityMain;
import com.prinerex.thaikeyboard.SelectKbActivity;

import androidx.appcompat.app.AppCompatDialog;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Values above 2 and negative values all fall to the default branch.
     */
    public final int action;

    public final ActivityMain activity;

    public MainMenuClickListener(ActivityMain activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            case 0:
                //Dismiss the exit dialog and close

                AppCompatDialog dialog = activity.exitDialog;
                // exitDialog may be null when the dialog was never built; finish() runs either
                // way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.finish();
                break;

            case 1:
                //Dismiss the exit dialog and close

                AppCompatDialog dialog1 = activity.exitDialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
                activity.finish();

                break;

            case 2:

                //Open the store page, falling back to the web page
                try {
                    // Both addresses end in the app's own package name, so the listing opened is
                    // always this app's. The store scheme is tried first; when no app handles it,
                    // startActivity throws ActivityNotFoundException and the web address is used.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())).addFlags(268435456).addFlags(32768));
                } catch (ActivityNotFoundException unused) {
                    // This second start has no catch, so if nothing handles it either, the
                    // exception leaves onClick.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())).addFlags(268435456).addFlags(32768));
                }

                break;
            // ActivityMain is not finished here, unlike actions 0 and 1, so back returns to it.
            default:
                //Open keyboard selection

                activity.startActivity(new Intent(activity, SelectKbActivity.class));

                break;
        }
    }
}
