package app.ui.listener;

import app.model.WordRef;

import com.garmevel.view.MainTratuChitiet;

import io.reactivex.observers.ResourceMaybeObserver;

/**
 * Routes the history lookup: a found row calls removeHistory with its id, and an empty result
 * calls insertHistory.
 */
public class TitleObserver extends ResourceMaybeObserver<WordRef> {
    public final MainTratuChitiet activity;

    public TitleObserver(MainTratuChitiet activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        MainTratuChitiet.insertHistory(activity);
    }

    @Override
    public void onSuccess(WordRef entry) {
        MainTratuChitiet.removeHistory(activity, entry.id);
    }

    @Override
    public void onError(Throwable e) {

    }
}
