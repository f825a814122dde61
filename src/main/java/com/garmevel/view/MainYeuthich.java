/*
 * Shows the user's favorites for dictionary 1 as a list and lets them delete one entry or all
 * entries. onCreate binds the layout, loads a banner after AppLovin initialises and subscribes
 * FavoriteListObserver to a Room observable over YEUTHICH, so any insert or delete re-runs the
 * query and delivers a fresh list on the main thread. The static delete helpers run their work on
 * io threads and report to their own observers. All observers share one CompositeDisposable
 * disposed in onDestroy.
 */
package com.garmevel.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.adapter.FavoriteAdapter;
import app.dialog.DialogFactory;
import app.data.dao.FavoriteDaoImpl;
import app.data.dao.FavoriteDeleteAllTask;
import app.data.dao.FavoriteDeleteByIdTask;
import app.data.dao.FavoriteListTask;
import app.detail.binding.BaseListBinding;
import app.ui.listener.FavoriteClearObserver;
import app.ui.listener.FavoriteListObserver;
import app.ui.listener.FavoriteRemoveObserver;
import app.ui.listener.YeuthichAdListener;
import app.viewmodel.BookmarkViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.garmevel.R;
import com.garmevel.database.database.UserDataBase;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MainYeuthich extends AppCompatActivity {
    public BookmarkViewModel viewModel;

    public BaseListBinding binding;

    /**
     * Not assigned in this class; whatever sets it works with the favoritesList RecyclerView.
     */
    public FavoriteAdapter favoriteAdapter;

    /**
     * Every observer created here or in the static helpers joins this container, so onDestroy
     * cancels them together.
     */
    public CompositeDisposable disposables;

    /**
     * Gets a vertical LinearLayoutManager in onCreate, before any list data can arrive.
     */
    public RecyclerView favoritesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_yeuthich);

        this.viewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main_yeuthich);
        this.binding.setLifecycleOwner(this);
        this.viewModel.context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MaxAdView adView = this.binding.adsBanner;
        adView.setListener(new YeuthichAdListener(this, adView));
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, configuration -> adView.loadAd());

        favoritesList = findViewById(R.id.YEUTHICH_LIST);
        // The application context is used for the layout manager, so it does not hold the
        // activity.
        favoritesList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // viewModel.context was assigned earlier in onCreate, so it is usable here.
        this.viewModel.userDatabase = UserDataBase.getInstance(viewModel.context);

        this.disposables = new CompositeDisposable();

        final FavoriteListObserver observer = new FavoriteListObserver(this);
        disposables.add(observer);

        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) viewModel.userDatabase.favoriteDao();
        // Only rows whose DICTIONARY is 1, with the highest STT first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From YEUTHICH WHERE DICTIONARY = 1 Order By STT Desc",
                0);
        // Observing "YEUTHICH" makes Room re-query after any change to it, so deletions made on
        // this screen also refresh the list.
        RxRoom.createObservable(favoriteDao.__db, false, new String[]{"YEUTHICH"}, new FavoriteListTask(favoriteDao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Called to remove a favorite item.
     *
     * @param id       the id of the favorite item
     * @param position the position of the item in the list
     */
    public static void removeFavorite(MainYeuthich activity, String id, int position) {
        // The observer gets the list position as well as the activity.
        FavoriteRemoveObserver observer = new FavoriteRemoveObserver(activity, position);
        activity.disposables.add(observer);

        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) activity.viewModel.userDatabase.favoriteDao();
        // The delete runs on an io thread and its result is observed on the main thread.
        Completable.fromCallable(new FavoriteDeleteByIdTask(favoriteDao, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the table observer and any pending delete so no callback reaches a destroyed
        // activity.
        disposables.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated delete menu visible.
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.MENU_DELETE:
                // Tapping delete only asks for confirmation; nothing is removed until onConfirm.
                DialogFactory df = new DialogFactory(this, findViewById(R.layout.activity_main_yeuthich));
                AlertDialog alertDialog = df.buildYesNoDialog(getResources().getString(R.string.strCustomDialog_DeleteAll_Title), getResources().getString(R.string.strCustomDialog_DeleteAll_Content)).create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                // Confirm deletes every favorite and closes the dialog; cancel only closes it.
                df.reportListener = new DialogFactory.ReportListener() {
                    @Override
                    public void onConfirm() {
                        deleteAllFavorites(MainYeuthich.this);
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        alertDialog.dismiss();
                    }
                };
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empties the favorites table on an io thread, with the outcome reported to
     * FavoriteClearObserver.
     */
    public static void deleteAllFavorites(MainYeuthich activity) {
        FavoriteClearObserver observer = new FavoriteClearObserver(activity);
        activity.disposables.add(observer);

        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) activity.viewModel.userDatabase.favoriteDao();
        Completable.fromCallable(new FavoriteDeleteAllTask(favoriteDao))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void showExitDialog(MainYeuthich activity) {
        // The error dialog cannot be cancelled, so the user can leave only through its confirm
        // action, which calls finish through errorListener.
        DialogFactory df = new DialogFactory(activity, activity.findViewById(R.layout.activity_main_yeuthich));
        Dialog errorDialog = df.buildErrorDialog().create();
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.show();
        errorDialog.setCancelable(false);

        // Set after show, but before any click on the dialog can be handled on the main thread.
        df.errorListener = activity::finish;
    }
}
