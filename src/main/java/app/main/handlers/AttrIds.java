/*
 * Holds three fixed groups of integer identifiers, filled once in the static initializer when the
 * class loads. Every caller reads these same array instances, so any write to an element is seen
 * everywhere.
 */
package app.main.handlers;

public final class AttrIds {
    public static final int[] themeAttrsCard;
    public static final int[] themeAttrsText;
    public static final int[] themeAttrsMisc;

    static {
        int[] cardAttrs = {2130968883, 2130969152, 2130969153, 2130969155, 2130969537, 2130969538, 2130969542,
                2130969543, 2130969544};
        themeAttrsCard = cardAttrs;
        int[] textAttrs = {2130968658, 2130968850, 2130968851, 2130968852, 2130968877, 2130968878, 2130968884,
                2130969189, 2130969293, 2130969315, 2130969331};
        themeAttrsText = textAttrs;
        int[] miscAttrs = {2130969548};
        themeAttrsMisc = miscAttrs;
    }
}
