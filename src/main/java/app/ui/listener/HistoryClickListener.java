/*
 * Handles taps on history rows. Removal goes to MainLichsu.removeEntry. Opening a row moves the
 * tapped item to the top of the adapter list and then starts the detail screen with the word id.
 */
package app.ui.listener;

import android.content.Intent;

import app.adapter.HistoryAdapter;
import app.model.WordRef;

import com.garmevel.view.MainLichsu;
import com.garmevel.view.MainTratuChitiet;

public class HistoryClickListener implements HistoryAdapter.HistoryListener {

    private final MainLichsu activity;

    public HistoryClickListener(MainLichsu activity) {
        this.activity = activity;
    }

    @Override
    public void removeItem(String id, int position) {
        MainLichsu.removeEntry(activity, id, position);
    }

    @Override
    public void openDetail(String id, int position) {
        // The tapped position is saved before the list is reordered. For example, tapping position
        // 3 stores 3, and the item at index 3 then moves to index 0.
        activity.selectedIndex = position;
        WordRef item = activity.adapter.items.get(position);
        activity.adapter.items.remove(position);
        activity.adapter.items.add(0, item);

        Intent intent = new Intent(activity.getApplicationContext(), MainTratuChitiet.class);
        intent.putExtra("id", id);
        // The constant 1 is sent under the "activity" key along with the id.
        intent.putExtra("activity", 1);

        activity.startActivity(intent);
    }

}
