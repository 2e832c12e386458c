/*
 * Toggles the favorite state of the song shown in a SongFragment. Each click reads the fragment's
 * favorite flag and builds, through the c.g.a.a.f.a chain ending in d(), a request that pairs
 * favField with the new value and idField with the song's id. It then recolors the favorite icon,
 * flips the flag and tells favoriteListener. The colors match the ones loadSong picks from
 * song.fav, so a reload shows the same state.
 */
package app.songs.list;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.view.View;

import app.ads.SongHost;
import app.data.model.Song;
import app.data.model.SongTable;

public class FavoriteClickListener implements View.OnClickListener {

    public final SongFragment fragment;
    public FavoriteClickListener(SongFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        if(SongFragment.isFavorite(this.fragment)){
            c.g.a.a.f.a.t update = new c.g.a.a.f.a.t<>(Song.class);
            // 0 here and 1 in the else branch are the values loadSong compares song.fav against,
            // where only 1 counts as favorite.
            c.g.a.a.f.a.p[] values = {SongTable.favField.a(Integer.valueOf(0))};
            c.g.a.a.f.a.r set = new c.g.a.a.f.a.r<>(update, update.b);
            set.d.a(values);
            c.g.a.a.f.a.p[] conditions = {SongTable.idField.a(Integer.valueOf(SongFragment.getSong(this.fragment).id))};
            new c.g.a.a.f.a.u<>(set, conditions).d();
            SongFragment.getFavIcon(fragment).setColor(Color.WHITE);
            SongFragment.setFavorite(this.fragment,false);
            SongHost fl=this.fragment.favoriteListener;
            // favoriteListener is cast to FavoriteChangeListener, so any SongHost stored there
            // must also implement it. Removal passes true and null, adding passes false and the
            // song.
            if(fl!=null){
                ((FavoriteChangeListener) fl).onFavoriteChanged(true,null);
            }
        }else{
            c.g.a.a.f.a.t update = new c.g.a.a.f.a.t<>(Song.class);
            c.g.a.a.f.a.p[] values = {SongTable.favField.a(Integer.valueOf(1))};
            c.g.a.a.f.a.r set = new c.g.a.a.f.a.r<>(update, update.b);
            set.d.a(values);
            c.g.a.a.f.a.p[] conditions = {SongTable.idField.a(Integer.valueOf(SongFragment.getSong(this.fragment).id))};
            new c.g.a.a.f.a.u<>(set, conditions).d();
            SongFragment.getFavIcon(fragment).setColor(Color.RED);
            SongFragment.setFavorite(this.fragment,true);
            SongHost fl=this.fragment.favoriteListener;
            if(fl!=null){

                ((FavoriteChangeListener) fl).onFavoriteChanged(false,SongFragment.getSong(this.fragment));
            }
        }
        // When attached, rebuilds the list of the fragment tagged "favfrag", which must be a
        // FavoritesFragment.
        FragmentManager fm=this.fragment.getFragmentManager();
        if(fm!=null){
            Fragment favFrag=fm.findFragmentByTag("favfrag");
            if(favFrag!=null){
                ((FavoritesFragment)favFrag).setupList();
            }
        }
    }
}
