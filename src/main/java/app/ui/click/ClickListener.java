/*
 * Binds a list position to a view click and forwards both to a ClickCallback, so one callback can
 * serve many rows. The position is fixed at construction and is never updated afterwards.
 */
package app.ui.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }
}
