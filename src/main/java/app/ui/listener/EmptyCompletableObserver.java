/*
 * Ignores both the completion and the errors of a Completable. The activity argument is dropped,
 * so the observer holds no screen reference.
 */
package app.ui.listener;

import com.garmevel.view.MainTratuChitiet;

import io.reactivex.observers.ResourceCompletableObserver;

public class EmptyCompletableObserver extends ResourceCompletableObserver {
    public EmptyCompletableObserver(MainTratuChitiet activity) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
