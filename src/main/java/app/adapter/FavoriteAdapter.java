/*
 * Shows FavoriteWord entries in a RecyclerView, one row per entry with its title and a delete
 * icon. The constructor copies the given list into items, and getItemCount and onBindViewHolder
 * read only from that copy. Each reused holder keeps the id it was last bound to, so its click
 * handlers can report it. Row taps go to listener.onOpenWord and delete-icon taps to
 * listener.onDeleteRequest, both with that id and the row's layout position; the adapter itself
 * never removes entries from items.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FavoriteWord;

import com.garmevel.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter {

    public List<FavoriteWord> items;
    public FavoriteListener listener;

    public interface FavoriteListener {
        void onOpenWord(String id, int position);
        void onDeleteRequest(String id, int position);
    }

    /**
     * Copies glossaryList into a new ArrayList, so later adds or removes on the caller's list are
     * not seen here; a null argument makes addAll throw NullPointerException.
     */
    public FavoriteAdapter(final List<FavoriteWord> glossaryList) {
        items = new ArrayList<>();
        items.addAll(glossaryList);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;
        // The id is stored on the holder because holders are recycled; the click lambdas read
        // itemId when clicked, so they report the entry bound most recently.
        viewHolder.itemId = items.get(position).id;
        // The title is shown after one leading space, so "apple" becomes " apple" and a null title
        // appears as " null".
        viewHolder.titleView.setText(String.format(" %s",
                items.get(position).title));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup,
                                                      final int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.layout_yeuthich_items_view, viewGroup, false);
        return new FavoriteViewHolder(view);
    }

    // The ViewHolder class
    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public String itemId;
        public TextView titleView;
        public ImageView deleteButton;

        public FavoriteViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.ITEMSVIEW_YEUTHICH_TE_TENTU);
            deleteButton = itemView.findViewById(R.id.ITEMSVIEW_YEUTHICH_IMG_DELETE);
            // With no listener set, clicks do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // getLayoutPosition is the position as currently laid out, which can differ
                    // from the adapter position while updates are pending.
                    listener.onOpenWord(itemId, getLayoutPosition());
                }
            });
            deleteButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeleteRequest(itemId, getLayoutPosition());
                }
            });
        }
    }// end ViewHolder

}
