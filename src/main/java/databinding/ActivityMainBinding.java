/*
 * Holds the main screen's root, content container, enable card and bottom navigation as final
 * fields fixed at construction, with no behaviour of its own.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_main. The kind (9) carries nothing.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final MaterialCardView enableButton;
    public final BottomNavigationView navView;
    public final int kind;

    /**
     * rootView and container share a type, so swapping them in a call still compiles but wires the
     * wrong view.
     */
    public ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout container, MaterialCardView enableButton,
                               BottomNavigationView navView, int kind) {
        this.rootView = rootView;
        this.container = container;
        this.enableButton = enableButton;
        this.navView = navView;
        this.kind = kind;
    }
}
