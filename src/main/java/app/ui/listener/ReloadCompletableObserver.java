package app.ui.listener;

import com.garmevel.view.MainTratuChitiet;

import io.reactivex.observers.ResourceCompletableObserver;

/**
 * Calls insertHistory once the completable finishes; errors are dropped with no retry.
 */
public class ReloadCompletableObserver extends ResourceCompletableObserver {
    public final MainTratuChitiet activity;

    public ReloadCompletableObserver(MainTratuChitiet activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MainTratuChitiet.insertHistory(activity);
    }

    @Override
    public void onError(Throwable e) {

    }
}
