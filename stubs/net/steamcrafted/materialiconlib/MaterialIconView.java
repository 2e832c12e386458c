// Stand-in for the material icon library's icon view: the icon art is a placeholder word (the
// layout's text) drawn in the icon's colour (written from this app's callers).
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaterialIconView extends TextView {
    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Colours text here; the library tints the icon drawable instead.
     */
    public void setColor(int color) {
        setTextColor(color);
    }
}
