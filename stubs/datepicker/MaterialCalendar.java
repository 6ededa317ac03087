// Stand-in for Material Components' MaterialCalendar (package-private members), which
// ViewClickDispatcher's kind 6 uses; nothing creates kind 6. toggleSelector switches between the
// day and the year selector.
package datepicker;

public class MaterialCalendar {
    public static final int DAY = 0;
    public static final int YEAR = 1;

    public int selector = DAY;

    public void toggleSelector() {
        selector = selector == DAY ? YEAR : DAY;
    }
}
