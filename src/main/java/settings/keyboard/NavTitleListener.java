package settings.keyboard;

import com.prinerex.thaikeyboard.ActivityMain;

import h1.b0_2;
import h1.o_2;
import h1.u_2;

import java.util.Objects;

public final class NavTitleListener implements o_2 {
    public final ActivityMain activity;

    public NavTitleListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void a(u_2 controller, b0_2 destination) {
        int i = ActivityMain.DEFAULT_VALUE;
        CharSequence obj = destination.A;
        // Copies the destination label into activity.country on every navigation change; a null
        // label throws here.
        Objects.requireNonNull(obj);
        activity.country = String.valueOf(obj);
    }

}
