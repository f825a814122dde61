/*
 * After the clear-all Completable finishes, empties the in-memory favorites list and shows a
 * completion toast. An error opens the exit dialog.
 */
package app.ui.listener;

import app.adapter.FavoriteAdapter;
import common.ui.toast.CustomToast;

import com.garmevel.R;
import com.garmevel.view.MainYeuthich;

import io.reactivex.observers.ResourceCompletableObserver;

public class FavoriteClearObserver extends ResourceCompletableObserver {
    public final MainYeuthich activity;

    public FavoriteClearObserver(MainYeuthich activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        FavoriteAdapter adapter = activity.favoriteAdapter;
        // The adapter is null when the list was never loaded, because FavoriteListObserver creates
        // it only for a non-empty list. The toast still appears in that case.
        if (adapter != null && adapter.items.size() > 0) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        CustomToast.Maker.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strCustomToast_DeleteAll_Complete), 1).show();
    }

    @Override
    public void onError(Throwable e) {
        MainYeuthich.showExitDialog(activity);
    }
}
