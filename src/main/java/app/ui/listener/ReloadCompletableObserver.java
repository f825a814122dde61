package app.ui.listener;

import com.garmevel.view.MainTratuChitiet;

import io.reactivex.observers.ResourceCompletableObserver;

/**
 * Calls insertFavoriteRecord once the completable finishes; errors are dropped with no retry.
 */
public class ReloadCompletableObserver extends ResourceCompletableObserver {
    public final MainTratuChitiet activity;

    public ReloadCompletableObserver(MainTratuChitiet activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MainTratuChitiet.insertFavoriteRecord(activity);
    }

    @Override
    public void onError(Throwable e) {

    }
}
