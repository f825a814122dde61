/*
 * Handles actions on favorite rows. Opening starts MainTratuChitiet with the word id under the
 * "id" extra, plus an "activity" extra of 2. Deleting passes the id and row position to
 * MainYeuthich.removeFavorite.
 */
package app.ui.listener;

import android.content.Intent;

import app.adapter.FavoriteAdapter;

import com.garmevel.view.MainTratuChitiet;
import com.garmevel.view.MainYeuthich;

public class FavoriteItemListener implements FavoriteAdapter.FavoriteListener {
    public final MainYeuthich activity;

    public FavoriteItemListener(MainYeuthich activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenWord(String id, int position) {
        Intent intent = new Intent(activity.getApplicationContext(), MainTratuChitiet.class);
        intent.putExtra("id", id);
        intent.putExtra("activity", 2);
        activity.startActivity(intent);
    }

    @Override
    public void onDeleteRequest(String id, int position) {
        MainYeuthich.removeFavorite(activity, id, position);
    }
}
