// Stand-in for the support library's back-stack record: hands on to android.app.FragmentTransaction.
package b.j.a;

import android.app.FragmentTransaction;

public class a_2 extends A {
    String name;
    private boolean stacked;
    private final u manager;
    private final FragmentTransaction transaction;

    a_2(u manager, FragmentTransaction transaction) {
        this.manager = manager;
        this.transaction = transaction;
    }

    /** op 1 adds the fragment, op 2 replaces what the container holds. */
    public void a(int containerId, h fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.replace(containerId, fragment, tag);
        }
    }

    @Override
    public A a(String name) {
        transaction.addToBackStack(name);
        this.name = name;
        stacked = true;
        return this;
    }

    @Override
    public int a() {
        return stack(transaction.commit());
    }

    @Override
    public int b() {
        return stack(transaction.commitAllowingStateLoss());
    }

    private int stack(int id) {
        if (stacked) {
            manager.j.add(this);
        }
        return id;
    }
}
