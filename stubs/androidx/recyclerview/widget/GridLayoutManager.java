// Stand-in for androidx's GridLayoutManager: spanCount items a row (written from this app's callers).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // No check here; androidx throws IllegalArgumentException for spanCount below 1.
        columns = spanCount;
    }
}
