/*
 * Builds and shows an alert dialog from the stored context and message when run, with a title that
 * depends on the error flag and either one dismiss button or a learn-more and dismiss pair.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.AppHolder;

public final class ShowDialogTask implements Runnable
{
    public final Context context;
    public final String message;
    public final boolean error;
    public final boolean dismissOnly;

    public ShowDialogTask(Context context, String message, boolean error, boolean dismissOnly)
    {
        this.context = context;
        this.message = message;
        this.error = error;
        this.dismissOnly = dismissOnly;
    }

    @Override
    public final void run()
    {
        DialogFactory factory = AppHolder.instance.dialogFactory;
        AlertDialog.Builder builder = DialogFactory.createBuilder(context);

        builder.setMessage(message);
        builder.setTitle(error ? "Error" : "Info");

        // A null listener on these buttons means a press only closes the dialog.
        if (dismissOnly)
        {
            builder.setNeutralButton("Dismiss", null);
        }
        else
        {
            // The listener is passed this task itself.
            builder.setPositiveButton("Learn More", new LearnMoreClickListener(2, this));
            builder.setNegativeButton("Dismiss", null);
        }
        AlertDialog dialog = builder.create();

        dialog.show();
    }
}
