/*
 * Opens the shown song in a YouTube app through a vnd.youtube: URI with VIDEO_ID and
 * force_fullscreen extras. A toast appears when no activity handles the intent.
 */
package app.songs.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class YouTubeClickListener implements View.OnClickListener {

    public final SongFragment fragment;

    public YouTubeClickListener(SongFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        // Read at click time. It is the id loadSong decoded for the song last loaded, since this
        // listener is only attached when a row was found.
        String s=SongFragment.getVideoId(fragment);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("vnd.youtube:" + s));
        intent.putExtra("VIDEO_ID",s);
        intent.putExtra("force_fullscreen", true);

        try {
            // A detached fragment throws IllegalStateException, which is not caught below. Only
            // ActivityNotFoundException falls back to the toast.
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(fragment.getActivity(),"YouTube not Found",Toast.LENGTH_SHORT).show();
        }
    }
}
