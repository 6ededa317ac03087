/*
 * Returns a fresh platform AlertDialog.Builder for the given context on every call and keeps no
 * state.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds the platform dialogs ShowDialogTask shows.
 */
public final class DialogFactory
{
    public static AlertDialog.Builder createBuilder(Context context)
    {
        return new AlertDialog.Builder(context);
    }
}
