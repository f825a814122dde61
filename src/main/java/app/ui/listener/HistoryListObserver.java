/*
 * Builds the history screen from the first emitted list and then disposes itself. An empty list
 * shows a toast and creates no adapter. A load error shows a database-error toast.
 */
package app.ui.listener;

import app.adapter.HistoryAdapter;
import common.ui.toast.CustomToast;

import com.garmevel.R;
import com.garmevel.view.MainLichsu;

import io.reactivex.observers.ResourceObserver;

import java.util.List;

public class HistoryListObserver extends ResourceObserver<List> {
    public final MainLichsu activity;

    public HistoryListObserver(MainLichsu activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(List histories) {
        if (histories.size() == 0) {
            // activity.adapter keeps its previous value here, possibly null.
            CustomToast.Maker.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strCustomToast_List_Emty), 4).show();
        } else {
            activity.adapter = new HistoryAdapter(histories);
            activity.historyList.setAdapter(activity.adapter);
            // Row clicks are routed to HistoryClickListener for this activity.
            activity.adapter.listener = new HistoryClickListener(activity);
        }
        // Only the first list is used, because the subscription is disposed right after it.
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        CustomToast.Maker.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strCustomToast_DataBase_Error), 3).show();
    }
}
