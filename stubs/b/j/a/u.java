// Stand-in for the support library's fragment manager: hands on to android.app.FragmentManager.
package b.j.a;

import android.app.FragmentManager;

import java.util.ArrayList;

public class u extends n {
    /** The back stack, oldest entry first. */
    public ArrayList<a_2> j = new ArrayList<>();
    private final FragmentManager manager;

    u(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public A a() {
        return new a_2(this, manager.beginTransaction());
    }

    @Override
    public void d() {
        manager.popBackStack();
        if (!j.isEmpty()) {
            j.remove(j.size() - 1);
        }
    }

    @Override
    public void a(String name, int flags) {
        manager.popBackStack(name, flags);
        int keep = name == null ? 0 : j.size();
        for (int k = j.size() - 1; name != null && k >= 0; k--) {
            if (name.equals(j.get(k).name)) {
                keep = k;
                break;
            }
        }
        if ((flags & FragmentManager.POP_BACK_STACK_INCLUSIVE) == 0 && keep < j.size()) {
            keep++;
        }
        j.subList(Math.min(keep, j.size()), j.size()).clear();
    }

    @Override
    public h a(String tag) {
        return (h) manager.findFragmentByTag(tag);
    }
}
