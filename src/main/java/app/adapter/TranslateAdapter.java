/*
 * Shows WordSummary titles in a RecyclerView and reports row taps through TranslateListener. It
 * keeps two lists: items, the full set, and visibleItems, the one actually counted and bound. Both
 * start as separate copies of the constructor's list and hold the same entries until one of them
 * is changed. The adapter never changes either list itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WordSummary;

import com.garmevel.R;

import java.util.ArrayList;
import java.util.List;

public class TranslateAdapter extends RecyclerView.Adapter {

    public List<WordSummary> items;
    /**
     * getItemCount and onBindViewHolder use only this list; the adapter never reads items.
     */
    public List<WordSummary> visibleItems;
    public TranslateListener listener = null;
    public interface TranslateListener {
        void onItemClick(final String detailId, final int position);
    }

    public TranslateAdapter(final List<WordSummary> glossaryList) {
        items = new ArrayList<>();
        visibleItems = new ArrayList<>();
        items.addAll(glossaryList);
        visibleItems.addAll(glossaryList);
    }

    @Override
    public int getItemCount() {
        // The count comes from visibleItems, so the rows shown follow that list even when items is
        // larger.
        return visibleItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TranslateViewHolder viewHolder = (TranslateViewHolder) holder;
        // Positions index visibleItems, so the id reported on click belongs to an entry of that
        // list, not necessarily at the same index in items.
        viewHolder.itemId = visibleItems.get(position).id;
        // The title gets one leading space, for example "cat" becomes " cat".
        viewHolder.titleView.setText(String.format(" %s",
                visibleItems.get(position).title));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup,
                                                      final int viewType) {
        final View view = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.layout_tratu_items_view, viewGroup, false);
        return new TranslateViewHolder(view);
    }

    // The ViewHolder class
    public class TranslateViewHolder extends RecyclerView.ViewHolder {
        public String itemId;
        public TextView titleView;

        public TranslateViewHolder(final View itemView) {
            super(itemView);
            titleView = (itemView.findViewById(R.id.ITEMSVIEW_TRATU_TE_TENTU));
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Passes the id from this holder's latest bind and its current layout
                    // position.
                    listener.onItemClick(itemId, getLayoutPosition());
                }
            });
        }
    }// end ViewHolder

}
