/*
 * Hosts the app's main screen. Every fragment is placed in the container view. onCreate quits with
 * a toast when there is no network. Otherwise it shows a short loading dialog, puts HomeFragment
 * in the container and loads the Hindi typeface. It then opens a SongFragment behind an ad when
 * the launch intent carries a "sid", queues the app-info and promo-app requests to the backend,
 * reports the screen to the tracker and shows the rate dialog. Back presses pop the fragment back
 * stack or, when it is empty, show a promo dialog drawn from the static promoApps list. The static
 * fields are shared with other classes such as SongListFragment.
 */
package jalnovel.bhakti.hindi.bhajan.songs;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.a.b.a.j;
import c.e.b.a.b.h;
import c.e.b.a.m.t;
import c.f.ua;
import c.g.a.a.f.a.q;

import com.google.android.gms.ads.AdView;

import app.data.model.PromoItem;
import app.data.model.Song;
import app.data.model.SongTable;
import app.ads.AdLoader;
import app.ads.AdManager;
import app.ads.RequestQueueProvider;
import app.songs.list.FavoritesFragment;
import app.songs.list.HomeFragment;
import app.songs.list.MoreAppsFragment;
import app.songs.list.PrivacyPolicyFragment;
import app.songs.list.SongFragment;
import app.ui.main.DeepLinkFailureListener;
import app.ui.main.AdFailureLogger;
import app.ui.main.AdLoadRunnable;
import app.ui.main.RateDialogListener;
import app.ui.main.ConfigResponseListener;
import app.ui.main.DialogDismissRunnable;
import app.ui.main.DismissClickListener;
import app.ui.main.DownloadClickListener;
import app.ui.main.EmptyErrorListener;
import app.ui.main.ErrorListener;
import app.ui.main.MainCommitCallback;
import app.ui.main.PromoAppsResponseListener;
import app.ui.main.SongSelectListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import square.hindi.bhajan.bhakti.R;

public class MainActivity extends Activity
{

    /**
     * The config values and promoApps are static, so they are shared by all instances and outlive
     * this activity.
     */
    public static int adNetwork = 0;
    public static int bannerSetting = 0;
    /**
     * Replaced with a new empty list in each connected onCreate before the promo request is
     * queued; onBackPressed reads its size and the entry at promoIndex.
     */
    public static List<PromoItem> promoApps;

    /**
     * True until onDestroy sets it false.
     */
    public boolean alive = true;
    public FragmentManager fragmentManager;
    public AdView adView;
    /**
     * Starts at 0 and is re-picked at random only when the promo app at the current index is
     * already installed.
     */
    public int promoIndex;
    /**
     * Set by showAdThen so that onDestroy can remove the pending dismissRunnable.
     */
    public Handler handler;
    public Runnable dismissRunnable;
    public ProgressDialog adDialog;
    public ProgressDialog loadingDialog;
    
    /**
     * Static so fragment adapters can read it; null when isRestricted() is true.
     */
    public static Typeface hindiTypeface;
    
    public h tracker;
    public c.e.b.a.b.c_2 analytics;

    /**
     * Shows the banner view and loads a request built with three fixed string entries, then
     * attaches AdFailureLogger; any exception leaves the banner as it was.
     */
    public void loadBannerAd()
    {
        try
        {
            if (adView != null)
            {
                adView.setVisibility(View.VISIBLE);
                c.e.b.a.a.c_2.a_2 adRequest= new c.e.b.a.a.c_2.a_2();
                adRequest.a.a("DB26976AF9C0BD0F2535265B147C7200");
                adRequest.a.a("7E2FFDA82F1D74FA0A15391514E52961");
                adRequest.a.a("0432DC7B4861788A817B55940115D627");
                adView.a(adRequest.a());
                adView.setAdListener(new AdFailureLogger(this));
            }

        }
        catch (Exception ignore)
        {

        }
    }

    @Override
    public void onBackPressed()
    {
        int backStackCount = fragmentManager.getBackStackEntryCount();
        // With an empty back stack only HomeFragment is on screen, so back either shows a promo or
        // leaves.
        if (backStackCount == 0)
        {

            // With no promo apps loaded, the default back behaviour finishes the activity.
            if (promoApps.size() > 0)
            {
                // The promo's url field is used as a package name to test whether that app is
                // installed.
                String packageName = promoApps.get(promoIndex).url;
                PackageManager pm = getPackageManager();
                boolean app_installed;
                try
                {
                    pm.getPackageInfo(packageName, 0);
                    app_installed = true;
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    app_installed = false;
                }

                if (app_installed)
                {
                    // Picks from 0 to size − 1, for example 0 to 4 for five promos; the new pick
                    // is not checked again and may be the same app.
                    promoIndex = new Random().nextInt(promoApps.size());
                }
                final Dialog promoDialog = new Dialog(this);
                promoDialog.setContentView(R.layout.back_key_promo);
                TextView body = promoDialog.findViewById(R.id.promoDesc);
                body.setText(promoApps.get(promoIndex).promoDesc);
                ImageView img = promoDialog.findViewById(R.id.promoImg);
                Objects.requireNonNull(this,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Loads the promo image into the dialog's ImageView.
                c.b.a.c_2.b(this).h.a(this).a(promoApps.get(promoIndex).promoImg).a(img);


                Button installNow = promoDialog.findViewById(R.id.downloadNow);
                final String link=promoApps.get(promoIndex).dynamicLink;
                installNow.setOnClickListener(new DownloadClickListener(this, link));

                Button exitBtn = promoDialog.findViewById(R.id.exitBtn);

                // The exit button gets this activity and the dialog, so it can act on both.
                exitBtn.setOnClickListener(new DismissClickListener(this, promoDialog));

                promoDialog.show();
            }
            else
            {
                super.onBackPressed();
            }
        }
        else
        {
            // Non-empty back stack: pop the top fragment instead of showing a promo.
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adView = findViewById(R.id.adView);
        LinearLayout adsView = findViewById(R.id.adsView1);
        fragmentManager = getFragmentManager();

        adDialog = new ProgressDialog(this);
        adDialog.setTitle("Please Wait, Showing ad");
        // Neither outside touches nor back can close the ad dialog; it is only closed by code or
        // in onDestroy.
        adDialog.setCanceledOnTouchOutside(false);
        adDialog.setCancelable(false);
        boolean isConnected = false;
        try
        {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        }
        catch (Exception ignore)
        {
            isConnected = true;
        }

        if (!isConnected)
        {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
            // finish() does not stop onCreate; the else branch is what skips the rest of the
            // setup.
            finish();
        }
        else
        {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setTitle("Please Wait");
            if (loadingDialog != null && !isFinishing())
            {
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // Posted on a separate Handler, not the handler field, so onDestroy does not
                // remove this runnable.
                new Handler().postDelayed(new DialogDismissRunnable(this), 2000);
            }



            //load the main fragment
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            HomeFragment homeFragment = new HomeFragment();
            // Replaced without adding to the back stack, so HomeFragment is the base that back
            // presses and the language change return to.
            transaction.replace(R.id.container, homeFragment, null);
            transaction.commit();

            // getFont needs a non-restricted context; otherwise the shared typeface stays null.
            hindiTypeface = isRestricted() ? null : getResources().getFont(R.font.hindi);


            try
            {

                Bundle i = getIntent().getExtras();
                // The "sid" launch extra selects one Song by SongTable.idField; h() yields that
                // song or null, and null skips the player.
                if (i != null && i.containsKey("sid"))
                {
                    int song_id = i.getInt("sid");
                    q query = new q(new c.g.a.a.f.a.a.a_2[0]);

                    c.g.a.a.f.a.f_2<Song> databaseTable = new c.g.a.a.f.a.f_2<>(query, Song.class);
                    c.g.a.a.f.a.u<Song> databaseModel = new c.g.a.a.f.a.u<>(databaseTable,
                            new c.g.a.a.f.a.p[]{SongTable.idField.a(song_id)});
                    final Song s = databaseModel.h();
                    if (s != null)
                    {

                        final Fragment songplayFrag = new SongFragment();
                        Bundle song_info = new Bundle();
                        song_info.putInt("sid", s.id);
                        song_info.putString("vid", AdManager.decodeBase64(s.youtube));
                        song_info.putString("aname", getResources().getString(R.string.app_name));
                        song_info.putInt("aid", s.albumId);
                        // Launched songs always open as non-favourites, with the app name as the
                        // album name.
                        song_info.putBoolean("fav", false);

                        final FragmentTransaction transaction2 = getFragmentManager().beginTransaction();
                        songplayFrag.setArguments(song_info);
                        // Added on top of HomeFragment and pushed to the back stack, so back
                        // returns to the home list.
                        transaction2.add(R.id.container, songplayFrag, "songPlay");
                        transaction2.addToBackStack(null);

                        // The transaction is not committed here; it goes with this activity to
                        // MainCommitCallback, which is handed to AdManager.showAd.
                        MainCommitCallback mainCommitCallback=new MainCommitCallback(this,transaction2);

                        setTitle(s.name);

                        AdManager.showAd(mainCommitCallback);

                    }
                }

                c.e.b.a.m.g<c.e.c.c.c_2> mTask = c.e.c.c.b_2.b().a(getIntent());
                mTask.a(this, new SongSelectListener(this));

                DeepLinkFailureListener mFailureListener = new DeepLinkFailureListener(this);

                // The cast assumes the task from the launch intent is a c.e.b.a.m.A; any exception
                // in this block, including the song lookup, is printed and startup continues.
                final c.e.b.a.m.A taskImpl = (c.e.b.a.m.A) mTask;
                t failureCompletion = new t<>(c.e.b.a.m.i.a, mFailureListener);
                taskImpl.b.a(failureCompletion);
                c.e.b.a.m.A.a_2.a(this).a(failureCompletion);
                taskImpl.f();

            }
            catch (Exception ignore)
            {
                ignore.printStackTrace();
            }


            // Queued before the promo request; both go through the same shared request queue.
            fetchAppInfo();

            //load all promo apps
            promoApps = new ArrayList<>();
            String url = backendBase() + "/promo/apps/new/21";
            j request = new j(0, url, new PromoAppsResponseListener(this), new EmptyErrorListener(this));
            request.i = false;
            RequestQueueProvider.getInstance(this).getRequestQueue().a(request);


            // analytics must be assigned before getTracker, which builds the tracker from it when
            // none exists yet.
            analytics = c.e.b.a.b.c_2.a(this);
            tracker = getTracker();
            tracker.c("&cd", "Main");
            tracker.a(new c.e.b.a.b.f_2().a());

            c.c.a.i.a_2 builder = new c.c.a.i.a_2(this);
            builder.v = 3;
            // The rate dialog is built with v = 3 and RateDialogListener, and is shown on every
            // connected onCreate.
            builder.t = new RateDialogListener(this);
            c.c.a.i dialog = new c.c.a.i(builder.a, builder);
            dialog.show();
        }
    }

    @Override
    public void onDestroy()
    {
        // Cleared first, before the dialogs are closed and pending callbacks removed.
        alive = false;
        if (adDialog != null && adDialog.isShowing())
        {
            adDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
        // Removes the pending AdLoadRunnable from showAdThen so it cannot run after the activity
        // is destroyed.
        if (handler != null && dismissRunnable != null)
        {
            handler.removeCallbacks(dismissRunnable);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        try
        {
            getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        }
        catch (Exception ignore)
        {

        }
        // Returns true even if inflation failed, so the menu is still displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Fragment someFragment = null;
        // FragmentTransaction transaction is created for every item, but it is committed only for the fragment cases
        // that break out of the switch. The cases that return early leave it uncommitted.
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (item.getItemId())
        {
            case R.id.moreMenu:
                someFragment = new MoreAppsFragment();
                transaction.add(R.id.container, someFragment, null);
                break;
            case R.id.privacyPolicy:
                someFragment = new PrivacyPolicyFragment();
                transaction.add(R.id.container, someFragment, null);
                break;
            case R.id.rateMenu:
                // Tries the store app through a market URI and falls back to the web store page
                // when no activity handles it.
                String marketUrl = "market://details?id=" + this.getPackageName();
                Uri uri = Uri.parse(marketUrl);
                Intent myAppLinkToMarket = new Intent("android.intent.action.VIEW", uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try
                {
                    this.startActivity(myAppLinkToMarket);
                }
                catch (ActivityNotFoundException e)
                {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                // Store and share cases return without committing the prepared transaction.
                return true;
            case R.id.shareMenu:
                try
                {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The share text is the shareAppText string followed by the app's store page
                    // link.
                    sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n" +getResources().getString(R.string.shareAppText) + "\n \n" + "https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName() + " \n" + "\n");
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                }
                catch (Exception e)
                {
                }
                return true;
            case R.id.favMenu:
                this.setTitle("Favourites");
                someFragment = new FavoritesFragment();
                transaction.add(R.id.container, someFragment, "favfrag");
                break;
            case R.id.changeLang:
                String str;
                // Flips the language setting that the song adapters read on every bind.
                if (ua.a("hindi", true)) {
                    ua.b("hindi", false);
                    str = "Selected English";
                } else {
                    ua.b("hindi", true);
                    str = "Selected Hindi";
                }
                Toast.makeText(MainActivity.this, str, Toast.LENGTH_SHORT).show();
                // Pops every back-stack entry inclusively, leaving HomeFragment, which was never
                // on the back stack.
                MainActivity.this.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        transaction
                .addToBackStack(null);
        transaction.commit();
        return true;
    }

    /**
     * Shows the ad dialog and after 2000 ms runs AdLoadRunnable with the given loader. Each call
     * replaces handler and dismissRunnable, so onDestroy can only remove the most recent one.
     */
    public void showAdThen(AdLoader adLoader)
    {
        if (adDialog != null)
            adDialog.show();
        handler = new Handler();
        dismissRunnable = new AdLoadRunnable(this, adLoader);
        handler.postDelayed(dismissRunnable, 2000);

    }

    /**
     * Synchronized lazy getter: builds the tracker from global_tracker only when none exists,
     * which requires analytics to be set.
     */
    synchronized public h getTracker()
    {
        if (tracker == null)
        {
            tracker = analytics.a(R.xml.global_tracker);

        }
        return tracker;
    }

    /**
     * The backend's base URL: the "backend" setting, by default the app's own host.
     */
    public static String backendBase()
    {
        return ua.a("backend", "https://api.appbackend.example");
    }

    /**
     * Shows the banner.
     */
    public void showMainContent()
    {
        // Showing the main content loads the banner.
        loadBannerAd();
    }

    public void reloadAppInfo()
    {
        // Repeats the app-info request with the same listeners.
        fetchAppInfo();
    }

    public final void fetchAppInfo()
    {

        // The path is appended to backendBase(), so changing the "backend" value redirects both
        // this request and the promo request.
        String url = backendBase() + "/app/info/new/21";
        j request = new j(0, url, new ConfigResponseListener(this), new ErrorListener(this));
        request.i = false;
        RequestQueueProvider.getInstance(this).getRequestQueue().a(request);
    }

}
