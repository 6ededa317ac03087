// Stand-in for Material Components' MaterialCalendar (package-private members), under the shrunk
// name ViewClickDispatcher's kind 6 uses; nothing creates kind 6. T = toggle between the day and
// the year selector.
package com.google.android.material.datepicker;

public class l_2 {
    public static final int g1 = 0;

    public int selector = g1;

    public void T() {
        selector = selector == g1 ? 1 : g1;
    }
}
