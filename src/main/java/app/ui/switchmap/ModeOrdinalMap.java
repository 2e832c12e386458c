package app.ui.switchmap;

// Switch lookup table from mode ordinals to case indices.
public final class ModeOrdinalMap {
    /**
     * Sized to the mode count; entries not set below stay 0, which is never used as a case index.
     */
    public static final int[] ordinalMap = new int[ViewMode.modes.allModes().length];

    static {
        // Case indices run 1 to 7, e.g. ordinal 3 maps to 1 and ordinal 0 to 6.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
