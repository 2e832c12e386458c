// Stand-in for the support library's fragment: hands on to android.app.Fragment.
package b.j.a;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {
    /** The arguments. */
    public Bundle i;
    /** The manager that added this fragment. */
    public n t;
    /** The host that starts activities for this fragment. */
    public m u;

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Runs once the view is made. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** Runs when the fragment leaves its activity. */
    public void v() {
    }

    public j f() {
        return (j) getActivity();
    }

    public void f(Bundle arguments) {
        i = arguments;
        setArguments(arguments);
    }

    public Resources p() {
        return getResources();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        t = ((j) context).d();
        u = new m();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        v();
    }
}
