/*
 * Re-enables the owning song item's click view when the song fragment reports that it has
 * detached.
 */
package app.songs.list;

public class ReenableClickCallback implements SongFragment.DetachCallback {

    public final SongClickListener owner;

    public ReenableClickCallback(SongClickListener owner) {

        this.owner=owner;
    }

    @Override
    public void onDetached() {
        owner.holder.clickView.setEnabled(true);
    }
}
