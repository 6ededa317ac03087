/*
 * Parses a keyboard XML resource into Key objects with pixel positions, or builds a one-row popup
 * keyboard from a string. Parsing first collects each row's keys and percent widths; a second pass
 * turns the percents into pixels once the row count, and so the row height, is known. Each gap is
 * split in half on either side of a key, and gapX and gapY keep those halves for the touch tests
 * in Key.isInside.
 */
package keyboard;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * A set of keys read from a keyboard XML:
 * <pre>
 * &lt;Keyboard keyWidth="10" horizontalGap="1" verticalGap="12"&gt;
 *     &lt;Row&gt;
 *         &lt;Key label="q" hint="1" popupText="1" /&gt;
 *         &lt;Key codes="-5" width="15" sticky="true" /&gt;
 *     &lt;/Row&gt;
 * &lt;/Keyboard&gt;
 * </pre>
 * Widths and the horizontal gap are percent of the keyboard width, the vertical gap percent of a
 * row's height. A key without codes sends its label's first character. Rows share the height
 * evenly, and a row narrower than the keyboard is centred.
 */
public class Keyboard {
    public final ArrayList<Key> keys = new ArrayList<>();
    public int width, height;
    /** Half the gaps between keys, in pixels: a touch there still belongs to the nearest key. */
    public int gapX, gapY;
    public boolean shifted;

    public Keyboard(Context context, int xmlLayoutResId, int width, int height) {
        this.width = width;
        this.height = height;
        ArrayList<ArrayList<Key>> rows = new ArrayList<>();
        ArrayList<ArrayList<Float>> widths = new ArrayList<>();
        float keyWidth = 10, horizontalGap = 1, verticalGap = 12;
        XmlResourceParser parser = context.getResources().getXml(xmlLayoutResId);
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("Keyboard".equals(tag)) {
                    keyWidth = percent(parser, "keyWidth", keyWidth);
                    horizontalGap = percent(parser, "horizontalGap", horizontalGap);
                    verticalGap = percent(parser, "verticalGap", verticalGap);
                } else if ("Row".equals(tag)) {
                    rows.add(new ArrayList<Key>());
                    widths.add(new ArrayList<Float>());
                } else if ("Key".equals(tag)) {
                    // A Key before any Row makes get(-1) fail; the catch below turns that, a bad
                    // number, or a key with neither codes nor label into an
                    // IllegalArgumentException.
                    widths.get(widths.size() - 1).add(percent(parser, "width", keyWidth));
                    rows.get(rows.size() - 1).add(readKey(parser));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad keyboard layout " + xmlLayoutResId, e);
        } finally {
            parser.close();
        }

        // Example: width 1000 and horizontalGap 1 give round(1000 * 1 / 200) = 5 pixels on each
        // side of a key.
        gapX = Math.round(width * horizontalGap / 200f);
        // Every row gets the same integer height: height 400 with 4 rows gives 100, and any
        // remainder of the division is left unused at the bottom. A layout with no rows gives 0.
        int rowHeight = rows.isEmpty() ? 0 : height / rows.size();
        // Example: rowHeight 100 and verticalGap 12 give round(100 * 12 / 200) = 6 pixels above
        // and below each key.
        gapY = Math.round(rowHeight * verticalGap / 200f);
        for (int r = 0; r < rows.size(); r++) {
            ArrayList<Key> row = rows.get(r);
            float total = 0;
            for (int k = 0; k < row.size(); k++) {
                total += widths.get(r).get(k);
            }
            // Centring: a row whose widths add up to 90 starts at 5 percent; a row wider than 100
            // starts at a negative offset.
            float left = (100 - total) / 2;
            for (int k = 0; k < row.size(); k++) {
                Key key = row.get(k);
                // Both edges of a cell are rounded from cumulative percents, so neighbouring cells
                // share an edge and rounding never opens gaps or overlaps. Example: width 1000,
                // left 5 and a key width of 10 give the cell 50 to 150, which holds a key at x 55
                // with width 90.
                int cellLeft = Math.round(width * left / 100f);
                left += widths.get(r).get(k);
                int cellRight = Math.round(width * left / 100f);
                key.x = cellLeft + gapX;
                key.width = cellRight - cellLeft - 2 * gapX;
                key.y = r * rowHeight + gapY;
                key.height = rowHeight - 2 * gapY;
                keys.add(key);
            }
        }
    }

    /**
     * The one-row keyboard of a long-press popup: one key per character, each sending and
     * committing that character.
     */
    public Keyboard(CharSequence characters, int keyWidth, int keyHeight) {
        // Keys sit edge to edge with no gaps, starting at y 0; an empty string gives a keyboard of
        // width 0 with no keys.
        width = keyWidth * characters.length();
        height = keyHeight;
        for (int i = 0; i < characters.length(); i++) {
            Key key = new Key();
            String ch = String.valueOf(characters.charAt(i));
            key.codes = new int[] {ch.charAt(0)};
            key.label = ch;
            key.popupText = ch;
            key.x = i * keyWidth;
            key.width = keyWidth;
            key.height = keyHeight;
            keys.add(key);
        }
    }

    static Key readKey(XmlResourceParser parser) {
        Key key = new Key();
        key.label = parser.getAttributeValue(null, "label");
        key.hint = parser.getAttributeValue(null, "hint");
        key.popupText = parser.getAttributeValue(null, "popupText");
        key.sticky = "true".equals(parser.getAttributeValue(null, "sticky"));
        String codes = parser.getAttributeValue(null, "codes");
        if (codes != null) {
            // Codes are comma separated and trimmed, so "-5, 10" gives {-5, 10}.
            String[] parts = codes.split(",");
            key.codes = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                key.codes[i] = Integer.parseInt(parts[i].trim());
            }
        } else {
            key.codes = new int[] {key.label.toString().codePointAt(0)};
        }
        return key;
    }

    static float percent(XmlResourceParser parser, String name, float def) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? def : Float.parseFloat(value);
    }

    public boolean setShifted(boolean shifted) {
        // Returns true only when the state changed, so a caller can skip a redraw when it did not.
        if (this.shifted == shifted) {
            return false;
        }
        this.shifted = shifted;
        return true;
    }

    public boolean isShifted() {
        return shifted;
    }
}
