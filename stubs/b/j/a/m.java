// Stand-in for the support library's fragment host: starts activities for its fragments.
package b.j.a;

import android.content.Intent;
import android.os.Bundle;

public class m {
    /** ActivityNotFoundException reaches the caller. */
    public void a(h fragment, Intent intent, int requestCode, Bundle options) {
        fragment.startActivityForResult(intent, requestCode, options);
    }
}
