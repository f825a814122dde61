/*
 * After the delete Completable finishes, removes one history row from the adapter at the position
 * captured at construction. Errors leave the list unchanged.
 */
package app.ui.listener;

import app.adapter.HistoryAdapter;

import com.garmevel.view.MainLichsu;

import io.reactivex.observers.ResourceCompletableObserver;

public class HistoryRemoveObserver extends ResourceCompletableObserver {
    public final MainLichsu activity;
    public final int position;

    public HistoryRemoveObserver(MainLichsu activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onComplete() {
        HistoryAdapter adapter = activity.adapter;
        int position = this.position;
        // Throws if the position is no longer within items, for example after an earlier removal
        // shifted the rows.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        // Rebinds rows from the removed index to the end so their positions stay current.
        adapter.notifyItemRangeChanged(position, adapter.items.size());
    }

    @Override
    public void onError(Throwable e) {

    }
}
