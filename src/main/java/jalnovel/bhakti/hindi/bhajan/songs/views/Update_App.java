/*
 * Shows an update prompt whose text and mode come from the launching intent's "msg" and "force"
 * extras. When force is true, the later button is hidden and the store button is shown; otherwise
 * the later button shows and the store button is hidden. The now and store buttons both get a
 * RateAppListener, and the later button gets a CloseAppListener.
 */
package jalnovel.bhakti.hindi.bhajan.songs.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.songs.list.CloseAppListener;
import app.songs.list.RateAppListener;

import square.hindi.bhajan.bhakti.R;

public class Update_App extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__app);
        TextView msgText=findViewById(R.id.textView2);

        Button goStoreBtn=findViewById(R.id.forupdateBtn);
        LinearLayout updateLaterBtnLayout=findViewById(R.id.updateLaterView);
        Button laterBtn=findViewById(R.id.updateLater);
        Button nowBtn=findViewById(R.id.updateNow);

        Intent parentIntent=getIntent();
        String msg=parentIntent.getStringExtra("msg");
        // force defaults to false, so an intent without the extra gets the optional layout that
        // shows the later button.
        boolean force=parentIntent.getBooleanExtra("force",false);

        if(force){
            laterBtn.setVisibility(View.GONE);
            goStoreBtn.setVisibility(View.VISIBLE);
        }else{
            laterBtn.setVisibility(View.VISIBLE);
            goStoreBtn.setVisibility(View.GONE);
        }
        nowBtn.setOnClickListener(new RateAppListener(this));
        goStoreBtn.setOnClickListener(new RateAppListener(this));
        // A missing msg extra gives null, which the TextView shows as empty text.
        msgText.setText(msg);
        laterBtn.setOnClickListener(new CloseAppListener(this));

    }

}
