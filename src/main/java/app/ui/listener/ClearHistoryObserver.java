/*
 * Reacts to the end of a Completable that clears history. On success it empties the history
 * adapter's list, refreshes it and shows a confirmation toast. On error it calls
 * MainLichsu.showClearDialog instead.
 */
package app.ui.listener;

import common.ui.toast.CustomToast;

import com.garmevel.R;
import com.garmevel.view.MainLichsu;

import io.reactivex.observers.ResourceCompletableObserver;

/**
 * Clear History Observer.
 */
public class ClearHistoryObserver extends ResourceCompletableObserver {

    private final MainLichsu activity;

    public ClearHistoryObserver(MainLichsu activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The null and size checks skip the clear and refresh when there is no adapter or the list
        // is already empty. The toast below is shown in every success case.
        if (activity.adapter != null && activity.adapter.items.size() > 0) {
            activity.adapter.items.clear();
            activity.adapter.notifyDataSetChanged();
        }
        CustomToast.Maker.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strCustomToast_DeleteAll_Complete), 1).show();
    }

    @Override
    public void onError(Throwable e) {
        MainLichsu.showClearDialog(activity);
    }

}
