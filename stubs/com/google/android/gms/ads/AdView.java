// Stand-in for the ads service's banner view: no ad ever fills (written from this app's callers).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import c.e.b.a.a.a_2;
import c.e.b.a.a.c_2;

public class AdView extends FrameLayout {
    private a_2 listener;

    /**
     * The ads:adSize and ads:adUnitId attributes are not read here, unlike the real AdView.
     */
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Loads: reports no fill (3) on the main thread to the listener set then. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a(3);
        });
    }

    public void setAdListener(a_2 listener) { this.listener = listener; }
}
