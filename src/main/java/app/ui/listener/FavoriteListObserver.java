/*
 * Builds the favorites screen from the first emitted list and then disposes itself. An empty list
 * shows a toast instead of creating an adapter. A load error shows a database-error toast.
 */
package app.ui.listener;

import app.adapter.FavoriteAdapter;
import common.ui.toast.CustomToast;

import com.garmevel.R;
import com.garmevel.view.MainYeuthich;

import io.reactivex.observers.ResourceObserver;

import java.util.List;

public class FavoriteListObserver extends ResourceObserver<List> {
    public final MainYeuthich activity;

    public FavoriteListObserver(MainYeuthich activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(List favorites) {
        if (favorites.size() == 0) {
            // favoriteAdapter is left untouched here, possibly null, which FavoriteClearObserver
            // checks for.
            CustomToast.Maker.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strCustomToast_List_Emty), 4).show();
        } else {
            activity.favoriteAdapter = new FavoriteAdapter(favorites);
            activity.favoritesList.setAdapter(activity.favoriteAdapter);
            // Row taps are routed to FavoriteItemListener once the adapter is attached.
            activity.favoriteAdapter.listener = new FavoriteItemListener(activity);
        }
        // Disposing after the first list means later emissions from the source are ignored.
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        CustomToast.Maker.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strCustomToast_DataBase_Error), 3).show();
    }
}
