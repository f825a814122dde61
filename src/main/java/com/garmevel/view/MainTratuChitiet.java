/*
 * Shows the detail screen for one dictionary entry, chosen by the "id" intent extra, and lets the
 * user favorite, copy, share or report it. onCreate wires the data-binding layout to a
 * DetailViewModel and queries TUVUNG for the id on an io thread, delivering the row to
 * WordDetailObserver on the main thread. When a connection exists, the AppLovin SDK is initialised
 * and its callback either loads an interstitial or calls loadWordDetail, which loads the banner
 * and queries MORONG for the same id. Every observer is added to one CompositeDisposable that
 * onDestroy disposes. View-model click events arrive in handleAction.
 */
package com.garmevel.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import common.ui.toast.CustomToast;
import app.dialog.DialogFactory;
import app.data.dao.ContentDao;
import app.data.dao.ContentDaoImpl;
import app.data.dao.ContentQueryTask;
import app.data.dao.FavoriteDaoImpl;
import app.data.dao.FavoriteDeleteByIdTask;
import app.data.dao.FavoriteInsertTask;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.HistoryDeleteByIdTask;
import app.data.dao.HistoryInsertTask;
import app.data.dao.WordDaoImpl;
import app.data.dao.WordQueryTask;
import app.data.entity.FavoriteEntity;
import app.data.entity.HistoryEntity;
import app.detail.binding.DictionaryDetailBindingBase;
import app.model.WordDetail;
import app.prefs.AppPrefs;
import app.ui.listener.EmptyCompletableObserver;
import app.ui.listener.ExampleObserver;
import app.ui.listener.ReloadCompletableObserver;
import app.ui.listener.ReportDialogListener;
import app.ui.listener.TratuAdListener;
import app.ui.listener.WordDetailObserver;
import app.viewmodel.DetailViewModel;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.garmevel.R;
import com.garmevel.database.database.DictionaryDataBase;
import com.garmevel.database.database.DictionaryDataBase_Impl;
import com.garmevel.database.database.UserDataBase;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.ResourceCompletableObserver;
import io.reactivex.schedulers.Schedulers;

public class MainTratuChitiet extends AppCompatActivity {
    /**
     * Obtained from ViewModelProvider, so the same instance survives configuration changes; it
     * carries the databases, translator, loaded word and click events used throughout the
     * activity.
     */
    public DetailViewModel viewModel;
    /**
     * Collects every observer created by this activity, including those from the static helpers,
     * so onDestroy can cancel database work still pending.
     */
    public CompositeDisposable disposables;
    public DictionaryDetailBindingBase binding;
    /**
     * Read from the "ads" preference only when online; offline it stays 0 and is never written
     * back.
     */
    public int adCounter;
    /**
     * Decides, inside the SDK initialisation callback, between loading the interstitial and going
     * straight to loadWordDetail.
     */
    public boolean adShown = false;
    /**
     * May be null when the intent has no "id" extra; both queries then bind SQL NULL, and "ID =
     * NULL" matches no row.
     */
    public String wordId;
    public MaxAdView adView;
    public MaxInterstitialAd interstitialAd;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle oldInstanceState) {
        super.onSaveInstanceState(oldInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tratu_chitiet);

        // The view model is fetched before binding so it can be set on the binding straight away.
        this.viewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tratu_chitiet);
        this.binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        this.binding.setLifecycleOwner(this);

        this.viewModel.context = this;
        // Fonts and the accent colour are handed to the translator here, before the word query is
        // started further down, so they are in place when its result comes back on the main
        // thread.
        this.viewModel.translator.typefaceExample = ResourcesCompat.getFont(this, R.font.battambang_regular);
        this.viewModel.translator.typefaceSymbol = ResourcesCompat.getFont(this, R.font.hanuman_bold);
        this.viewModel.translator.colorAccent = getResources().getColor(R.color.colorTratuChitietText_Loaitu);
        this.viewModel.translator.typefaceNote = ResourcesCompat.getFont(this, R.font.hanuman_regular);
        this.viewModel.translator.typefaceTitle = ResourcesCompat.getFont(this, R.font.moulpali_regular);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Every third opening with a connection shows the interstitial instead of the banner
        if (isNetworkAvailable()) {
            // Worked example: a stored 4 is not a multiple of 3, so it becomes 5, is saved and the
            // banner path is used; a stored 6 sets adShown and is left unchanged here.
            adCounter = AppPrefs.getInstance().get("ads", Integer.class);
            if (adCounter % 3 == 0) adShown = true;
            else {
                adCounter++;
                AppPrefs.getInstance().put("ads", adCounter);
            }
        }
        wordId = this.getIntent().getStringExtra("id");
        // 1 and 2 pick alternative toolbar and page backgrounds; any other value, including the
        // default 0 for a missing extra, keeps the layout's own colours.
        int activity = this.getIntent().getIntExtra("activity", 0);
        switch (activity) {
            case 1: {
                toolbar.setBackgroundResource(R.color.colorPrimary);
                findViewById(R.id.TRATUCHITIET_CONSTRAINT_PARENT).setBackgroundResource(R.color.colorTratuChitietBackground_LichSu);
                getResources().getColor(R.color.colorPrimary);
            }
            break;
            case 2: {
                toolbar.setBackgroundResource(R.color.colorPrimary);
                findViewById(R.id.TRATUCHITIET_CONSTRAINT_PARENT).setBackgroundResource(R.color.colorTratuChitietBackground_YeuThich);
                getResources().getColor(R.color.colorPrimary);
            }
            break;
            default: {
                getResources().getColor(R.color.colorPrimary_TraTu);
            }
            break;
        }

        this.viewModel.dictionaryDatabase = DictionaryDataBase.getInstance(viewModel.context);
        this.viewModel.userDatabase = UserDataBase.getInstance(viewModel.context);

        disposables = new CompositeDisposable();
        final WordDetailObserver detailObserver = new WordDetailObserver(this);
        disposables.add(detailObserver);

        // Cast to the implementation because WordQueryTask is built on WordDaoImpl, not the
        // interface.
        WordDaoImpl wordDao = (WordDaoImpl) viewModel.dictionaryDatabase.wordDao();
        // One argument slot is acquired; Room binds parameters by 1-based index, so slot 1 is the
        // only one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From TUVUNG Where ID = ?", 1);
        if (wordId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, wordId);
        }
        // Runs on every opening, online or not; the Single emits once on an io thread and is
        // observed on the main thread so the observer can update views.
        RxRoom.createSingle(new WordQueryTask(wordDao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailObserver);

        if (isNetworkAvailable()) {
            // The listener is attached before the SDK callback can call loadAd, so no ad event is
            // delivered without it.
            this.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
            interstitialAd.setListener(new TratuAdListener(this));
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            // The content query in loadWordDetail starts from this callback only when no
            // interstitial is wanted; otherwise loading continues through the interstitial's
            // listener.
            AppLovinSdk.initializeSdk(this, configuration -> {
                if (adShown) interstitialAd.loadAd();
                else loadWordDetail();
            });
        } else {
            // Offline, the ad placeholder and loading indicator are hidden and the offline view is
            // shown; loadWordDetail is not started from this path.
            this.binding.adPlaceholder.setVisibility(View.GONE);
            this.binding.loadingView.setVisibility(View.GONE);
            this.binding.offlineView.setVisibility(View.VISIBLE);
        }
        // Observing with the activity as owner stops click delivery once the activity is
        // destroyed.
        this.viewModel.clickEvent.observe(this, this::handleAction);
    }

    /**
     * Concatenates the visible parts of the entry; for example, text "A", a visible explanation
     * "B", a hidden usage and content "C" give "A\r\nB C". Hidden sections are skipped entirely.
     */
    public final String buildShareText() {
        String text = "" + binding.paliText.getText() + "\r\n";

        if (binding.explanationText.getVisibility() == View.VISIBLE) {
            text += binding.explanationText.getText() + " ";
        }

        if (binding.usageText.getVisibility() == View.VISIBLE) {
            text += binding.usageText.getText() + "\r\n";
        }
        text += binding.contentText.getText();
        return text;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels queries and inserts still pending, so their callbacks cannot touch
        // views of a destroyed activity.
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen rather than navigating to a parent.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes the favorite row for the id on an io thread; on success it swaps to the outline
     * icon, shows a toast and marks the view model closed, and on failure it only shows an error
     * toast.
     */
    public final void removeFavorite(String id) {
        final ResourceCompletableObserver observer = new ResourceCompletableObserver() {
            @Override
            public void onComplete() {
                binding.favoriteButton.setImageResource(R.drawable.icon_yeuthich_no_white);
                CustomToast.Maker.makeText(getApplicationContext(), getResources().getString(R.string.strCustomToast_Yeuthich_Delete_Success), 1).show();
                viewModel.setOpened(false);
            }

            @Override
            public void onError(Throwable e) {
                CustomToast.Maker.makeText(getApplicationContext(), getResources().getString(R.string.strCustomToast_Yeuthich_Delete_Error), 3).show();
            }
        };
        // Registered before subscribing so disposal also covers a delete that is still running.
        disposables.add(observer);

        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) viewModel.userDatabase.favoriteDao();
        Completable.fromCallable(new FavoriteDeleteByIdTask(favoriteDao, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Stores the currently loaded word as a favorite with dictionaryId 1; viewModel.word must
     * already be set, or reading word.id throws before anything is written.
     */
    public final void addFavorite() {
        final ResourceCompletableObserver observer = new ResourceCompletableObserver() {
            @Override
            public void onComplete() {
                binding.favoriteButton.setImageResource(R.drawable.icon_yeuthich_yes_white);
                CustomToast.Maker.makeText(getApplicationContext(), getResources().getString(R.string.strCustomToast_Yeuthich_Add_Success), 1).show();
                viewModel.setOpened(true);
            }

            @Override
            public void onError(Throwable e) {
                CustomToast.Maker.makeText(getApplicationContext(), getResources().getString(R.string.strCustomToast_Yeuthich_Add_Error), 3).show();
            }
        };
        // Added before subscribing so onDestroy also cancels an insert still in flight.
        disposables.add(observer);

        FavoriteEntity favorite = new FavoriteEntity();
        WordDetail word = viewModel.word;
        favorite.entryId = word.id;
        favorite.word = word.title;
        favorite.dictionaryId = 1;
        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) viewModel.userDatabase.favoriteDao();
        Completable.fromCallable(new FavoriteInsertTask(favoriteDao, favorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Deletes the history row for the id on an io thread; completion and errors go to
     * ReloadCompletableObserver, which is given the activity.
     */
    public static void removeHistory(MainTratuChitiet activity, String id) {
        ReloadCompletableObserver observer = new ReloadCompletableObserver(activity);
        activity.disposables.add(observer);

        HistoryDaoImpl historyDao = (HistoryDaoImpl) activity.viewModel.userDatabase.historyDao();
        Completable.fromCallable(new HistoryDeleteByIdTask(historyDao, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Records the loaded word in history with dictionaryId 1; like addFavorite it needs model.word
     * to be non-null.
     */
    public static void insertHistory(MainTratuChitiet activity) {
        EmptyCompletableObserver observer = new EmptyCompletableObserver(activity);
        activity.disposables.add(observer);

        DetailViewModel model = activity.viewModel;
        HistoryEntity history = new HistoryEntity();
        WordDetail word = model.word;
        history.entryId = word.id;
        history.word = word.title;
        history.dictionaryId = 1;
        HistoryDaoImpl historyDao = (HistoryDaoImpl) model.userDatabase.historyDao();
        Completable.fromCallable(new HistoryInsertTask(historyDao, history))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Static entry point to loadWordDetail for callers that hold only the activity reference.
     */
    public static void reloadDetail(MainTratuChitiet activity) {
        activity.loadWordDetail();
    }

    /**
     * Starts the banner load and then queries MORONG for wordId, delivering the result to
     * ExampleObserver on the main thread. Calling it again attaches a fresh listener and observer.
     */
    public final void loadWordDetail() {
        adView = binding.adsBanner;
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A loaded banner replaces the placeholder; on failure both are hidden so no empty
                // ad area remains.
                adView.setVisibility(View.VISIBLE);
                binding.adPlaceholder.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, int errorCode) {
                adView.setVisibility(View.GONE);
                binding.adPlaceholder.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }
        });
        adView.loadAd();

        final ExampleObserver observer = new ExampleObserver(this);
        disposables.add(observer);

        // Lazily creates the content DAO of the dictionary database
        DictionaryDataBase_Impl database = (DictionaryDataBase_Impl) viewModel.dictionaryDatabase;
        ContentDao dao;
        if (database.contentDao != null) {
            dao = database.contentDao;
        } else {
            // Double-checked creation: the second null check inside the lock stops two threads
            // from each building a ContentDaoImpl and one replacing the other.
            synchronized (database) {
                if (database.contentDao == null) {
                    database.contentDao = new ContentDaoImpl(database);
                }
                dao = database.contentDao;
            }
        }
        ContentDaoImpl contentDao = (ContentDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select* From MORONG Where Id = ?", 1);
        if (wordId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, wordId);
        }
        // Maybe.fromCallable completes without a value when the task returns null, so a missing
        // MORONG row reaches the observer as completion only.
        Maybe.fromCallable(new ContentQueryTask(contentDao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void showExitDialog(MainTratuChitiet activity) {
        // The dialog cannot be dismissed by back or outside taps, so the user must confirm, which
        // finishes the activity through errorListener.
        DialogFactory df = new DialogFactory(activity, activity.findViewById(R.layout.activity_main_tratu_chitiet));
        Dialog errorDialog = df.buildErrorDialog().create();
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.show();
        errorDialog.setCancelable(false);

        // Assigned after show, but still before any click can be handled on the main thread.
        df.errorListener = activity::finish;
    }

    /**
     * A null active network means there is no connection at all; otherwise the network must also
     * report connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void handleAction(DetailViewModel.ClickAction action) {
        switch (action) {
            case ONCLICK_YEUTHICH_LIKE: {
                this.addFavorite();
                // setOpened runs right after the insert or delete is started, before its
                // completion callback sets the state again.
                viewModel.setOpened(viewModel.showFavorite);
            }
            break;
            case ONCLICK_YEUTHICH_UNLIKE: {
                this.removeFavorite(wordId);
                viewModel.setOpened(viewModel.showFavorite);
            }
            break;
            case ONCLICK_COPY: {
                // Copy and share use the same text from buildShareText, so both follow its
                // visibility rules.
                viewModel.settings.copyText(this, buildShareText());
                CustomToast.Maker.makeText(getApplicationContext(), getResources().getString(R.string.strCustomToast_Share_Copy), 1).show();
            }
            break;
            case ONCLICK_SHARE: {
                viewModel.settings.shareText(this, getResources().getString(R.string.app_name), buildShareText());
            }
            break;
            case ONCLICK_REPORT: {
                DialogFactory df = new DialogFactory(this, findViewById(R.layout.activity_main_tratu_chitiet));
                AlertDialog alertDialog = df.buildReportDialog().create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                // The report listener gets the dialog itself so it can dismiss it once the user
                // acts.
                df.reportListener = new ReportDialogListener(this, alertDialog);
            }
            break;
        }
    }
}
