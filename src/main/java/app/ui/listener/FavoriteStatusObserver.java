/*
 * Shows whether the current word is a favorite. A found row sets the "yes" icon and calls
 * setOpened(true). An empty result sets the "no" icon and calls setOpened(false). An error changes
 * nothing.
 */
package app.ui.listener;

import app.model.FavoriteWord;

import com.garmevel.R;
import com.garmevel.view.MainTratuChitiet;

import io.reactivex.observers.ResourceMaybeObserver;

public class FavoriteStatusObserver extends ResourceMaybeObserver<FavoriteWord> {
    public final MainTratuChitiet activity;

    public FavoriteStatusObserver(MainTratuChitiet activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.binding.favoriteButton.setImageResource(R.drawable.icon_yeuthich_no_white);
        activity.viewModel.setOpened(false);
    }

    @Override
    public void onSuccess(FavoriteWord favoriteWord) {
        activity.binding.favoriteButton.setImageResource(R.drawable.icon_yeuthich_yes_white);
        activity.viewModel.setOpened(true);
    }

    @Override
    public void onError(Throwable e) {
    }
}
