/*
 * Single-callback contract; FavoritesFragment implements it by reloading its whole list, whichever
 * flag arrives.
 */
package app.songs.list;

import app.data.model.Song;

/**
 * Told when the song screen adds (removed false, the song) or removes (removed true, null) a
 * favourite.
 */
public interface FavoriteChangeListener {
    void onFavoriteChanged(boolean removed, Song song);
}
