/*
 * Holds seven constant int arrays of ids for use elsewhere; the class is abstract and has only
 * static fields.
 */
package settings.keyboard;

public abstract class AttrIdLists {
    /**
     * The arrays are final but their elements are not, so a write to any element is seen by every
     * user. Each array is in ascending order.
     */
    public static final int[] attrSetA = new int[]{2130968820};
    public static final int[] attrSetB = new int[]{2130969220, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969236, 2130969241, 2130969550, 2130969610, 2130969611, 2130969894};
    public static final int[] attrSetC = new int[]{2130968576, 2130969148, 2130969156, 2130969185, 2130969188, 2130969189, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969232, 2130969548, 2130969549, 2130969895};
    public static final int[] attrSetD = new int[]{2130969186, 2130969187};
    public static final int[] attrSetE = new int[]{2130969234, 2130969235, 2130969591};
    public static final int[] attrSetF = new int[]{2130969125};
    public static final int[] attrSetG = new int[]{2130968658};
}
