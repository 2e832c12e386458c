package app.songs.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;

/**
 * Gets the result of the short-link task started in shareSong. It stores the link in the fragment,
 * sends the share text and closes the dialog.
 */
public class ShareLinkCallback implements c.e.b.a.m.c_2<c.e.c.c.d_2> {

    public final boolean viaWhatsApp;
    public final Context context;
    public final String songName;
    public final ProgressDialog progressDialog;
    public final SongFragment fragment;

    public ShareLinkCallback(SongFragment fragment, boolean viaWhatsApp,Context context,String songName,ProgressDialog progressDialog) {
        this.fragment=fragment;
        this.viaWhatsApp=viaWhatsApp;
        this.context=context;
        this.songName=songName;
        this.progressDialog=progressDialog;
    }

    @Override
    public void a(c.e.b.a.m.g<c.e.c.c.d_2> task) {
        // The stored link replaces the store-page link. A failed task shares the last link kept.
        if (task.e()) {
            c.e.c.c.a.q shortLink = (c.e.c.c.a.q) task.b();
            Uri flowchartLink = shortLink.a;
            SongFragment.setAppLink(this.fragment, String.valueOf(flowchartLink));
        }
        if (viaWhatsApp) {
            this.fragment.shareToWhatsApp(context, "Listen to " + songName + " and Many more  Hindi Bhakti Songs and Bhajan  in Pure HD Quality " + SongFragment.getAppLink(this.fragment) );
        } else {
            this.fragment.shareGeneral(context, "Listen to " + songName + " and Many more  Hindi Bhakti Songs and Bhajan in Pure HD Quality " + SongFragment.getAppLink(this.fragment) );
        }
        // The dialog is dismissed only while the fragment is attached to a host activity that is
        // not finishing. Detaching has already dismissed it.
        if (progressDialog != null && this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            progressDialog.dismiss();
        }
    }
}
