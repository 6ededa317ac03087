/*
 * One shared holder, built when the class loads, with a single DialogFactory created alongside it
 * and kept for its lifetime.
 */
package app;

import app.dialog.DialogFactory;

/**
 * Stand-in for the holder ShowDialogTask reads its dialog factory from. Nothing in the app runs a
 * ShowDialogTask; this gives it the one member it reads.
 */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    public final DialogFactory dialogFactory = new DialogFactory();
}
