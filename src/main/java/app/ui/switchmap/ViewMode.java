package app.ui.switchmap;

import android.widget.ImageView;

/**
 * The image scale modes that ModeOrdinalMap maps.
 */
public final class ViewMode {
    public static final ViewMode modes = new ViewMode();

    public ImageView.ScaleType[] allModes() {
        return ImageView.ScaleType.values();
    }
}
