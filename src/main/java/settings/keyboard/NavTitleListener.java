/*
 * Tracks the current navigation destination for ActivityMain by storing each new destination's
 * label as a plain string.
 */
package settings.keyboard;

import com.prinerex.thaikeyboard.ActivityMain;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.Objects;

public final class NavTitleListener implements NavController.OnDestinationChangedListener {
    public final ActivityMain activity;

    public NavTitleListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        CharSequence obj = destination.getLabel();
        // Copies the destination label into activity.destinationLabel on every navigation change; a null
        // label throws here.
        Objects.requireNonNull(obj);
        // String.valueOf calls toString on the label, so styling spans are dropped and only the
        // text is kept.
        activity.destinationLabel = String.valueOf(obj);
    }

}
