package app.ui.switchmap;

import android.widget.ImageView;

// Switch lookup table from ImageView scale type ordinals to case indices.
public final class ModeOrdinalMap {
    /**
     * Sized to the scale type count; entries not set below stay 0, which is never a case index.
     */
    public static final int[] ordinalMap = new int[ImageView.ScaleType.values().length];

    static {
        // Case indices run 1 to 7, e.g. FIT_CENTER maps to 1 and MATRIX to 6.
        try {
            ordinalMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ImageView.ScaleType.FIT_END.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[ImageView.ScaleType.FIT_START.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[ImageView.ScaleType.CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[ImageView.ScaleType.CENTER_CROP.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[ImageView.ScaleType.MATRIX.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
