/*
 * Builds a 21-row table once, at class load. Twenty rows are computed from one starting code point
 * each, a few slots are then overridden, and the last row is filled from literal small letters.
 */
package app.util;

/**
 * Letter styles for a to z. Row 0 is plain; every further row is one Unicode alphabet, 26 strings
 * each, indexed by the letter's offset from 'a' ("defaul_style" picks the row).
 */
public class FontStyles {
    public static final String[][] strings;

    static {
        // First code point of the small (or, where a set has no small letters, capital) a.
        int[] starts = {
                'a',
                0x1D41A, // bold
                0x1D44E, // italic
                0x1D482, // bold italic
                0x1D4B6, // script
                0x1D4EA, // bold script
                0x1D51E, // fraktur
                0x1D552, // double-struck
                0x1D586, // bold fraktur
                0x1D5BA, // sans-serif
                0x1D5EE, // sans-serif bold
                0x1D622, // sans-serif italic
                0x1D656, // sans-serif bold italic
                0x1D68A, // monospace
                0x24D0, // circled
                0x249C, // parenthesized
                0xFF41, // fullwidth
                0x1F130, // squared capitals
                0x1F150, // negative circled capitals
                0x1F170, // negative squared capitals
        };
        // One row more than starts, for the literal row filled at the end; until then that slot is
        // null.
        strings = new String[starts.length + 1][];
        for (int row = 0; row < starts.length; row++) {
            strings[row] = new String[26];
            for (int i = 0; i < 26; i++) {
                // toChars gives a surrogate pair above U+FFFF. For example, row 1 index 2 is
                // U+1D41C as a two-char string, while row 14 entries are a single char.
                strings[row][i] = new String(Character.toChars(starts[row] + i));
            }
        }
        // Letters that Unicode had encoded before the Mathematical Alphanumeric block; their slots
        // in the block are unassigned.
        strings[2][7] = "\u210E";
        strings[4][4] = "\u212F";
        strings[4][6] = "\u210A";
        strings[4][14] = "\u2134";
        // This last row's index equals starts.length, which is 20.
        strings[starts.length] = new String[] {
                "ᴀ", "ʙ", "ᴄ", "ᴅ", "ᴇ", "ꜰ", "ɢ", "ʜ", "ɪ", "ᴊ", "ᴋ", "ʟ", "ᴍ",
                "ɴ", "ᴏ", "ᴘ", "ǫ", "ʀ", "ꜱ", "ᴛ", "ᴜ", "ᴠ", "ᴡ", "x", "ʏ", "ᴢ"
        };
    }
}
