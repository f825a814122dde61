/*
 * When the Maybe yields a row, shows the example block on the word detail screen. The text view is
 * made visible and filled with the content formatted by the view model's SpannedFormatter. An
 * empty result or an error leaves the view as it was.
 */
package app.ui.listener;

import android.view.View;

import app.model.ContentEntity;

import com.garmevel.view.MainTratuChitiet;

import io.reactivex.observers.ResourceMaybeObserver;

public class ExampleObserver extends ResourceMaybeObserver<ContentEntity> {
    public final MainTratuChitiet activity;

    public ExampleObserver(MainTratuChitiet activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContentEntity example) {
        activity.binding.exampleText.setVisibility(View.VISIBLE);
        // example.content must be non-null, because formatSpans reads its length.
        activity.binding.exampleText.setText(activity.viewModel.translator.formatSpans(example.content));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
