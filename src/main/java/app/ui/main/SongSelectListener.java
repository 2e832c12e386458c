/*
 * Opens a song's play screen from incoming link data. The link's sid query parameter is parsed as
 * an integer and looked up in the Songs table by id. When a row is found, a SongFragment is added
 * over the container with that song's details, and the title becomes the song's name. The fragment
 * transaction is committed only after AdManager.showAd reports back.
 */
package app.ui.main;

import android.net.Uri;
import android.os.Bundle;

import android.app.FragmentTransaction;

import c.g.a.a.f.a.q;
import c.g.a.a.f.a.u;

import square.hindi.bhajan.bhakti.R;

import app.ads.AdManager;
import app.songs.list.SongFragment;
import app.data.model.Song;
import app.data.model.SongTable;

import jalnovel.bhakti.hindi.bhajan.songs.MainActivity;

public class SongSelectListener implements c.e.b.a.m.e_2 {
    public final MainActivity activity;

    public SongSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        c.e.c.c.c_2 dynamicLinkData = (c.e.c.c.c_2) result;
        Uri deepLink = null;
        // A null at any step of dynamicLinkData.a.b leaves deepLink null, so the method returns
        // with nothing changed.
        if (!(dynamicLinkData == null || dynamicLinkData.a == null || dynamicLinkData.a.b == null)) {
            deepLink = Uri.parse(dynamicLinkData.a.b);
        }
        if (deepLink != null) {
            String songId = deepLink.getQueryParameter("sid");
            if (songId != null) {
                Song song;
                try {
                    // For a query such as ?sid=12, this selects the Song whose id is 12. A null
                    // result is skipped below.
                    song = (Song) new u(new c.g.a.a.f.a.f_2(new q(new c.g.a.a.f.a.a.a_2[0]), Song.class), SongTable.idField.a(Integer.valueOf(Integer.parseInt(songId)))).h();
                } catch (NumberFormatException e) {
                    // A sid that is not a decimal integer leaves the screen unchanged.
                    return;
                }
                if (song != null) {
                    SongFragment playFragment = new SongFragment();
                    Bundle initialData = new Bundle();
                    initialData.putInt("sid", song.id);
                    // The stored youtube value passes through AdManager.decodeBase64 before it is
                    // stored as vid.
                    initialData.putString("vid", AdManager.decodeBase64(song.youtube));
                    initialData.putString("aname", this.activity.getResources().getString(R.string.app_name));
                    initialData.putInt("aid", song.albumId);
                    // fav is always false here, whatever the row's fav column holds.
                    initialData.putBoolean("fav", false);
                    FragmentTransaction ftc = this.activity.getFragmentManager().beginTransaction();
                    playFragment.setArguments(initialData);
                    // The fragment is tagged songPlay and placed on the back stack, so Back
                    // removes the play screen.
                    ftc.add(R.id.container, playFragment, "songPlay");
                    ftc.addToBackStack(null);
                    // ftc is handed to CommitCallback, which commits it only once
                    // AdManager.showAd reports a result.
                    CommitCallback commitCallback = new CommitCallback(this, ftc);
                    this.activity.setTitle(song.name);
                    AdManager.showAd(commitCallback);
                }
            }
        }
    }
}
