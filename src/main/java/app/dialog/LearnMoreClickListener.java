/*
 * Closes the dialog on any click, whatever button index arrives; onClick never reads the task or
 * kind it stores.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * Click listener of ShowDialogTask's "Learn More" button. The page it led to is not in the app's
 * code, so the button closes the dialog like "Dismiss". The kind (2) carries nothing.
 */
public final class LearnMoreClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final ShowDialogTask task;

    public LearnMoreClickListener(int kind, ShowDialogTask task)
    {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
