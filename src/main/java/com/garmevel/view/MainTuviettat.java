/*
 * Shows the abbreviation list. onCreate binds the layout to a SearchViewModel, initialises
 * AppLovin and loads the banner from the SDK callback, then queries TEN and DIENGIAI from
 * TUVIETTAT as an observable that re-runs whenever that table changes. Rows reach
 * AbbreviationObserver on the main thread. The observer sits in a CompositeDisposable that
 * onDestroy disposes.
 */
package com.garmevel.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.dialog.DialogFactory;
import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.CategoryListTask;
import app.detail.binding.BaseDetailBinding;
import app.ui.listener.AbbreviationObserver;
import app.ui.listener.TuVietTatAdListener;
import app.viewmodel.SearchViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.garmevel.R;
import com.garmevel.database.database.DictionaryDataBase;
import com.garmevel.database.database.DictionaryDataBase_Impl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MainTuviettat extends AppCompatActivity {
    public BaseDetailBinding binding;
    public SearchViewModel viewModel;
    /**
     * Holds the query observer so onDestroy can stop table-change updates.
     */
    public CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tuviettat);

        this.viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tuviettat);
        this.binding.setLifecycleOwner(this);
        this.binding.setViewModel(viewModel);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MaxAdView adView = this.binding.adsBanner;
        // The listener gets both the activity and the view, so ad outcomes can change this screen.
        adView.setListener(new TuVietTatAdListener(this, adView));
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, configuration -> adView.loadAd());

        this.viewModel.context = this;
        // Depends on viewModel.context being assigned on the line before.
        this.viewModel.dictionaryDatabase = DictionaryDataBase.getInstance(viewModel.context);

        this.disposables = new CompositeDisposable();
        AbbreviationObserver observer = new AbbreviationObserver(this);
        disposables.add(observer);

        // Lazily creates the abbreviation DAO of the dictionary database
        DictionaryDataBase_Impl database = (DictionaryDataBase_Impl) this.viewModel.dictionaryDatabase;
        CategoryDao dao;
        // Double-checked creation: the null check repeated under the database lock keeps two
        // threads from each building a CategoryDaoImpl.
        if (database.categoryDao != null) {
            dao = database.categoryDao;
        } else {
            synchronized (database) {
                if (database.categoryDao == null) {
                    database.categoryDao = new CategoryDaoImpl(database);
                }
                dao = database.categoryDao;
            }
        }
        CategoryDaoImpl categoryDao = (CategoryDaoImpl) dao;
        // Zero argument slots, since the query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select TEN, DIENGIAI From TUVIETTAT", 0);
        // Passing "TUVIETTAT" as the observed table makes Room re-run CategoryListTask and emit a
        // fresh list after any change to it; false means the query does not run inside a
        // transaction.
        RxRoom.createObservable(categoryDao.__db, false, new String[]{"TUVIETTAT"}, new CategoryListTask(categoryDao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without disposal the table observer would keep emitting to a destroyed activity.
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void showExitDialog(MainTuviettat activity) {
        // The error dialog cannot be cancelled; its confirm action finishes this activity through
        // errorListener, set right after show.
        DialogFactory df = new DialogFactory(activity, activity.findViewById(R.layout.activity_main_tuviettat));
        Dialog errorDialog = df.buildErrorDialog().create();
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.show();
        errorDialog.setCancelable(false);

        df.errorListener = activity::finish;
    }
}
