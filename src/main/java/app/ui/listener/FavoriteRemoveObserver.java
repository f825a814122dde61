/*
 * After the delete Completable finishes, removes one favorite row from the adapter at the position
 * captured at construction. Errors leave the list unchanged.
 */
package app.ui.listener;

import app.adapter.FavoriteAdapter;

import com.garmevel.view.MainYeuthich;

import io.reactivex.observers.ResourceCompletableObserver;

public class FavoriteRemoveObserver extends ResourceCompletableObserver {
    public final MainYeuthich activity;
    public final int position;

    public FavoriteRemoveObserver(MainYeuthich activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onComplete() {
        FavoriteAdapter adapter = activity.favoriteAdapter;
        int position = this.position;
        // The position must still be inside items, or remove throws.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        // Rows from the removed index onward are rebound so their positions refresh. Example:
        // removing index 2 of 5 notifies the range (2, 4).
        adapter.notifyItemRangeChanged(position, adapter.items.size());
    }

    @Override
    public void onError(Throwable e) {

    }
}
