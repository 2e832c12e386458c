/*
 * Groups attribute resource IDs into arrays, where each index constant gives one attribute's
 * position in its array. For example, MaterialIconViewFormat_materialIconColor is 1, the second
 * entry of MaterialIconViewFormat. The menu group and menu item arrays hold the same two IDs in
 * the same order.
 */
package app.styleables;

public final class MaterialStyleables {
    public static final int[] MaterialIconViewFormat = new int[]{2130837751, 2130837752, 2130837753};
    public static final int MaterialIconViewFormat_materialIcon = 0;
    public static final int MaterialIconViewFormat_materialIconColor = 1;
    public static final int MaterialIconViewFormat_materialIconSize = 2;
    public static final int[] MaterialMenuGroup = new int[]{16843230, 16843231};
    public static final int MaterialMenuGroup_android_menuCategory = 0;
    public static final int MaterialMenuGroup_android_orderInCategory = 1;
    public static final int[] MaterialMenuItem = new int[]{16843230, 16843231};
    public static final int MaterialMenuItem_android_menuCategory = 0;
    public static final int MaterialMenuItem_android_orderInCategory = 1;
}
