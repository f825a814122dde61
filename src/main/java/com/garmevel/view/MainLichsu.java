/*
 * History screen that lists saved lookup entries from a local database and lets the user delete
 * one entry or all of them. Database work runs through RxJava on the io scheduler, with results
 * delivered on the main thread to observer classes, each added to a shared CompositeDisposable
 * that onDestroy disposes. The list query is a Room observable bound to the LICHSU table, so
 * changes to that table produce a fresh list. The view model holds the context and the database
 * handle, which onCreate sets before any query runs.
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.adapter.HistoryAdapter;
import app.detail.binding.HistoryFragmentBinding;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.HistoryDeleteAllTask;
import app.data.dao.HistoryDeleteByIdTask;
import app.data.dao.HistoryListTask;
import app.dialog.DialogFactory;
import app.ui.listener.ClearHistoryObserver;
import app.ui.listener.HistoryListObserver;
import app.ui.listener.HistoryRemoveObserver;
import app.ui.listener.LichSuAdListener;
import app.viewmodel.UserDataViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.garmevel.R;
import com.garmevel.database.database.UserDataBase;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MainLichsu extends AppCompatActivity {

    public UserDataViewModel viewModel;
    public HistoryAdapter adapter;
    public int selectedIndex;

    public RecyclerView historyList;
    /**
     * Created in onCreate before the first observer is added; every observer goes in here so that
     * onDestroy can cancel pending work.
     */
    public CompositeDisposable disposables;

    /**
     * Deletes one history row by id off the main thread; HistoryRemoveObserver receives the list
     * position and is called on the main thread when the delete ends. Needs onCreate to have set
     * viewModel.database and disposables first.
     */
    public static void removeEntry(MainLichsu activity, String id, int position) {
        HistoryRemoveObserver observer = new HistoryRemoveObserver(activity, position);
        activity.disposables.add(observer);
        HistoryDaoImpl dao = (HistoryDaoImpl) activity.viewModel.database.historyDao();
        Completable.fromCallable(new HistoryDeleteByIdTask(dao, id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * After setCancelable(false), back and outside taps cannot dismiss this dialog; the error
     * listener finishes the whole activity.
     */
    public static void showClearDialog(MainLichsu activity) {
        DialogFactory dialogFactory = new DialogFactory(activity, activity.findViewById(R.layout.activity_main_lichsu));
        final Dialog dialog = dialogFactory.buildErrorDialog().create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.setCancelable(false);
        dialogFactory.errorListener = activity::finish;
    }

    /**
     * Deletes every history row off the main thread, then calls ClearHistoryObserver on the main
     * thread. If this runs after onDestroy, adding to the disposed composite disposes the observer
     * at once, so its result is dropped.
     */
    public static void clearHistory(MainLichsu activity) {
        ClearHistoryObserver observer = new ClearHistoryObserver(activity);
        activity.disposables.add(observer);
        HistoryDaoImpl dao = (HistoryDaoImpl) activity.viewModel.database.historyDao();
        Completable.fromCallable(new HistoryDeleteAllTask(dao))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_lichsu);
        viewModel = new ViewModelProvider(this).get(UserDataViewModel.class);
        DataBindingUtil.<HistoryFragmentBinding>setContentView(this, R.layout.activity_main_lichsu)
                .setLifecycleOwner(this);
        // The context must be set before the database lookup below, which reads it.
        viewModel.context = this;

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MaxAdView adView = findViewById(R.id.ADS_BANNER);
        adView.setListener(new LichSuAdListener(this, adView));

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The banner loads only once the ad SDK has initialized.
        AppLovinSdk.initializeSdk(MainLichsu.this, configuration -> adView.loadAd());

        historyList = findViewById(R.id.LICHSU_LIST);
        historyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        viewModel.database = UserDataBase.getInstance(viewModel.context);
        // Created before any observer is added to it; removeEntry and clearHistory also rely on it
        // existing.
        disposables = new CompositeDisposable();
        HistoryListObserver observer = new HistoryListObserver(this);
        disposables.add(observer);
        HistoryDaoImpl dao = (HistoryDaoImpl) viewModel.database.historyDao();
        // Newest first by STT, only rows with DICTIONARY = 1, at most 1000; the 0 means the query
        // has no bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "Select STT, ID, TENTU From LICHSU WHERE DICTIONARY = 1 Order by STT DESC Limit 1000", 0);
        // false means the query does not run inside a transaction; Room watches the listed table
        // and reruns HistoryListTask to emit a new list whenever that table is invalidated.
        RxRoom.createObservable(dao.__db, false, new String[]{"LICHSU"}, new HistoryListTask(dao, query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending list, delete or clear subscription so that no observer
        // reaches this finished activity.
        disposables.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.MENU_DELETE:
                DialogFactory dialogFactory = new DialogFactory(MainLichsu.this, findViewById(R.layout.activity_main_lichsu));
                final AlertDialog dialog =
                        dialogFactory.buildYesNoDialog(getResources().getString(R.string.strCustomDialog_DeleteAll_Title),
                                getResources().getString(R.string.strCustomDialog_DeleteAll_Content)).create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                // Confirm clears the table and then dismisses; the cleared table makes the list
                // query emit again.
                dialogFactory.reportListener = new DialogFactory.ReportListener() {
                    @Override
                    public void onConfirm() {
                        clearHistory(MainLichsu.this);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                };
                break;
        }

        // Home and delete still fall through to super, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // adapter stays null while the history is empty, since HistoryListObserver only toasts then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
