// Stand-in for androidx's LinearLayoutManager: one item a row (written from this app's callers).
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Extends nothing here, unlike androidx, where it is a RecyclerView.LayoutManager.
 */
public class LinearLayoutManager {
    int columns = 1;

    public LinearLayoutManager(Context context) {
    }
}
