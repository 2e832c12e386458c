/*
 * Shows a list of PromoItem entries, each with its name, its img loaded into an ImageView, and a
 * button. For every row the adapter checks whether the item's url names an installed package and
 * labels the button "Open Application" or "Download" to match. The click on that button is handed
 * to MoreAppClickListener with the adapter and row position.
 */
package app.songs.list;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.data.model.PromoItem;
import square.hindi.bhajan.bhakti.R;

public class MoreAppsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PromoItem> apps;
    public PackageManager packageManager;

    public MoreAppsAdapter(Context context,List<PromoItem> apps){
        this.context=context;
        this.apps=apps;
        // Fetched once here and reused for the installed check on every bind.
        packageManager = context.getPackageManager();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_more_apps,parent,false);

        return new MoreAppsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreAppsViewHolder viewHolder = (MoreAppsViewHolder) holder;

        viewHolder.promoDescription.setText(apps.get(position).name);

        c.b.a.c_2.c(context).a(apps.get(position).img).a(viewHolder.promoImage);

        String appURL = apps.get(position).url;
        // The url field is passed to getPackageInfo as a package name, not parsed as a web
        // address.
        boolean installed = appInstalledOrNot(appURL);
        if (installed) {
            viewHolder.downloadButton.setText("Open Application");
        } else {
            viewHolder.downloadButton.setText("Download");
        }

        viewHolder.downloadButton.setOnClickListener(new MoreAppClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the only path to false.
     */
    private boolean appInstalledOrNot(String uri) {
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(uri, 0);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    public class MoreAppsViewHolder extends RecyclerView.ViewHolder{
        public Button downloadButton;
        public ImageView promoImage;
        public TextView promoDescription;

        public MoreAppsViewHolder(View itemView) {
            super(itemView);
            downloadButton=itemView.findViewById(R.id.downloadNow);
            promoImage=itemView.findViewById(R.id.promoImg);
            promoDescription=itemView.findViewById(R.id.promoDesc);
        }
    }
}
