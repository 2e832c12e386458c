// Stand-in for the support library's fragment-hosting activity: hands on to android.app.Activity.
package b.j.a;

import android.app.Activity;

public class j extends Activity {
    private u manager;

    /** The activity's fragment manager, the same one on each call. */
    public n d() {
        if (manager == null) {
            manager = new u(getFragmentManager());
        }
        return manager;
    }
}
