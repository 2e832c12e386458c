// Stand-in for the image loading library's request options (written from this app's callers).
package c.b.a.g;

import android.graphics.drawable.Drawable;

public class f_2 {
    public boolean centerCrop;
    public Drawable placeholder;
    public Drawable error;

    /** Centre crop. */
    public f_2 c() { centerCrop = true; return this; }

    /** Placeholder. */
    public f_2 b(Drawable d) { placeholder = d; return this; }

    /** Error drawable. */
    public f_2 a(Drawable d) { error = d; return this; }
}
