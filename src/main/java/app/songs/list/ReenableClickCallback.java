package app.songs.list;

public class ReenableClickCallback implements SongFragment.DetachCallback {

    public final SongClickListener2 owner;

    public ReenableClickCallback(SongClickListener2 owner) {

        this.owner=owner;
    }

    @Override
    public void onDetached() {
        // Undoes the disable done on click once the song screen detaches, so the card can be
        // tapped again.
        owner.holder.clickView.setEnabled(true);
    }
}
