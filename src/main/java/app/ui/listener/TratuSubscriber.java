/*
 * Receives the word list for the translate screen from a Flowable and builds the UI from it. Each
 * emitted list replaces the activity's TranslateAdapter and makes row taps open the detail screen.
 * It also hides the loading spinner and slides the search input and its layout in from the left.
 * An error shows the blocking dialog instead, and completion does nothing.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.TranslateAdapter;

import com.garmevel.R;
import com.garmevel.view.MainTratu;
import com.garmevel.view.MainTratuChitiet;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Translate Subscriber.
 */
public class TratuSubscriber extends DisposableSubscriber {

    private final MainTratu activity;

    public TratuSubscriber(MainTratu activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object obj) {
        // The raw cast expects each emission to be a List. Any other type throws
        // ClassCastException here.
        List data = (List) obj;

        activity.adapter = new TranslateAdapter(data);
        // Row taps start the detail screen with only the word id. The position argument is not
        // used.
        activity.adapter.listener = (id, position) -> {
            //Launch Word Detail.
            Intent intent = new Intent(activity.getApplicationContext(), MainTratuChitiet.class);
            intent.putExtra("id", id);

            activity.startActivity(intent);
        };

        activity.wordList.setAdapter(activity.adapter);

        activity.binding.loadingProgress.setVisibility(View.GONE);

        // Moving the view one full width to the left and then animating translationX to 0, with
        // alpha to 1, over 1000 ms slides it back to its layout position. For example, a
        // 400-pixel-wide view starts 400 pixels left of its place.
        activity.searchInput.setX(-1 * activity.searchInput.getWidth());
        activity.searchInput.setVisibility(View.VISIBLE);
        activity.searchInput.animate().translationX(0).alpha(1.0f).setDuration(1000);

        // The same slide-in is applied to the search container found by id.
        ConstraintLayout searchLayout = activity.findViewById(R.id.TRATU_CONSTRAINT_3);
        searchLayout.setX(-1 * searchLayout.getWidth());
        searchLayout.setVisibility(View.VISIBLE);
        searchLayout.animate().translationX(0).alpha(1.0f).setDuration(1000);
    }

    @Override
    public void onError(Throwable t) {
        MainTratu.showBlockingDialog(activity);
    }

    @Override
    public void onComplete() {
    }

}
