/*
 * Builds a fixed list of decoration strings by appending groups of literals to one ArrayList. The
 * strings go in exactly as written, and the list order is the order of the addAll calls.
 */
package nickname;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The decorations that go on the right of a nickname. They are the same symbols the Left tab
 * lists, so a name can be framed on both sides with one pair.
 */
public final class NickNameFonts {
    /**
     * A new list on every call, in display order.
     */
    public static ArrayList<String> getStyles() {
        // A fresh list each time, so changes a caller makes never reach the next call.
        ArrayList<String> styles = new ArrayList<>();
        // addAll only appends, so repeated entries stay as separate items at their own positions.
        Collections.addAll(styles, "\u00d7\u035c\u00d7", "\ua9c1\u0f12", "S\u1d0b", "S\u1d0b", "\u2550\u2550");
        Collections.addAll(styles, "\ufe35\u2730", "\u0f12\u4e42", "\ua9c1\u22c6\u2756", "\ua9c1\u0994\u09e3\u262c");
        // Some entries carry leading and trailing spaces; these belong to the string and are kept.
        Collections.addAll(styles, "\ua9c1\u2606*", " \u2606 ", " \u2584\ufe3b\u253b\u2550\u2533\u4e00. ", "\uff2f\uff30\u0714");
        Collections.addAll(styles, "\u0668\u0640\ufba9\ufba9\u0640", "\u0668\u2584\ufe3b\u253b\u033f", "\u2570\u203f\u256f.",
                " \u226b ");
        Collections.addAll(styles, "\u2756\u2500\u256c", "\u13d2\u1d05x", "\u13d2\u1d05x\u0714", "\u0f3a\u0f12\u3016\u00b0");
        Collections.addAll(styles, "\u4e42\u2730", "\u1d2c\u1d41\u1d3f\u1d2c\u00b0\u1b44", "\u4e42\u2730",
                "\u1d2c\u1d37\u00b0\u1b44");
        Collections.addAll(styles, "\ua9c1\ud80c\ude88", "\u1d39\u1d3f\u30e1", "\u1d3e\u1d3f\u1d3c", "\u2584\u2580\u2584");
        Collections.addAll(styles, "\ua9c1\u0f12\u2022", "\u25b6 \u25cf\u2500\u2500\u2500", "\u2014\u035e\u035f\u035e\u2605",
                "\u2764\u0668\u0640\ufba9");
        Collections.addAll(styles, "\u2766\u0f3a  \u01a4", "\ua9c1\u00a7\u0f3a", "\u265a\u2655", "\ua9c1\u2606\u262c");
        Collections.addAll(styles, "`\u272e  ", "\u0f3a\u2654", "\u2698\u2657", "\u265c\u1d2e\u1d3c\u02e2\u02e2");
        Collections.addAll(styles, "\ua9c1\u0994\u09e3\u262c\u271e", "\ua9c1\u00a7\u0f3a", "\ua9c1\u262c",
                "\ua9c1\u0f3a\u273f \u1d48\u1d49\u1d5b\u2071");
        return styles;
    }
}
