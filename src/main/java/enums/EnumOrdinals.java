/*
 * Subtracts one, so type 1 gives 0 and type 6 gives 5; the range is not checked.
 */
package enums;

/**
 * Maps a KeyboardLayout type (1 to 6) to its position in the order the service builds the layouts
 * in, counting from 0.
 */
public final class EnumOrdinals {
    public static int ordinal(int type) {
        return type - 1;
    }
}
