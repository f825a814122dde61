/*
 * Lists WordRef entries in a RecyclerView with a title and a delete icon per row, and forwards row
 * and icon clicks to a HistoryListener. Items are a separate copy of the constructor's list, built
 * once. Binding writes each entry's id into the reused holder, and the click lambdas read that id
 * at click time along with getLayoutPosition. Tapping the row calls openDetail and tapping the
 * icon calls removeItem; nothing in this class deletes from items or notifies the RecyclerView, so
 * removing an entry is left to the listener's owner.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WordRef;

import com.garmevel.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public List<WordRef> items;
    /**
     * Null until the owner assigns it after construction; while null, both kinds of click do
     * nothing.
     */
    public HistoryListener listener = null;
    public interface HistoryListener {
        void openDetail(String id, int position);
        void removeItem(String id, int position);
    }

    public HistoryAdapter(final List<WordRef> list) {
        items = new ArrayList<>();
        // A null list makes addAll throw NullPointerException.
        items.addAll(list);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        viewHolder.itemId = items.get(position).id;
        // Prefixes one space to the title, as in " apple".
        viewHolder.titleView.setText(String.format(" %s",
                items.get(position).title));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup,
                                                      final int viewType) {
        final View view = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.layout_lichsu_items_view, viewGroup, false);
        return new HistoryViewHolder(view);
    }

    // The ViewHolder class
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public String itemId;
        public TextView titleView;

        public HistoryViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ITEMSVIEW_LICHSU_TE_TENTU);
            // The delete icon needs no field because only its click listener, set once here, uses
            // it.
            ImageView img = itemView.findViewById(R.id.ITEMSVIEW_LICHSU_IMG_DELETE);
            // itemId is read at click time, so it is the id from the last bind.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.openDetail(itemId, getLayoutPosition());
                }
            });
            img.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the id and position but leaves items unchanged.
                    listener.removeItem(itemId, getLayoutPosition());
                }
            });
        }
    }// end ViewHolder

}
