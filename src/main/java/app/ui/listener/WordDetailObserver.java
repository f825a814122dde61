/*
 * Fills the word detail screen once the word row arrives, then starts two background lookups keyed
 * by activity.wordId. The first looks in LICHSU, and TitleObserver turns its result into a history
 * update. The second looks in YEUTHICH, and FavoriteStatusObserver turns its result into the
 * favorite icon. Both queries run on the io scheduler and deliver on the main thread. Their
 * observers are added to activity.disposables so they can be disposed together. A failed word load
 * opens the exit dialog instead.
 */
package app.ui.listener;

import android.view.View;

import androidx.room.RoomSQLiteQuery;

import app.data.dao.FavoriteDaoImpl;
import app.data.dao.FavoriteQueryTask;
import app.data.dao.HistoryDaoImpl;
import app.data.dao.HistoryQueryTask;
import app.model.WordDetail;

import com.garmevel.view.MainTratuChitiet;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class WordDetailObserver extends ResourceSingleObserver<WordDetail> {
    public final MainTratuChitiet activity;

    public WordDetailObserver(MainTratuChitiet activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WordDetail wordDetail) {
        // The word is stored first, because the content line below reads it back through
        // viewModel.word.
        activity.viewModel.word = wordDetail;
        // The title appears twice. For "abc" the two texts are " abc" and " (abc)".
        activity.viewModel.paliText.set(" " + wordDetail.title);
        activity.viewModel.khmerText.set(" (" + wordDetail.title + ")");
        // type and analysis must be non-null, since equals is called on them directly. Empty
        // values set View.GONE on explanationVisibility or usageVisibility instead.
        if (!wordDetail.type.equals(""))
            activity.viewModel.explanation.set(" " + wordDetail.type);
        else
            activity.viewModel.explanationVisibility.setValue(View.GONE);
        // An empty analysis hides the usage view instead of showing " [  ]".
        if (!wordDetail.analysis.equals(""))
            activity.viewModel.usage.set(" [ " + wordDetail.analysis + " ]");
        else
            activity.viewModel.usageVisibility.setValue(View.GONE);
        // A leading space is added to the content before formatting. A null content would become
        // the text " null".
        activity.binding.contentText.setText(activity.viewModel.translator.formatSpans(" " + activity.viewModel.word.content));

        // look the word up in the history table
        String historyId = activity.wordId;
        TitleObserver titleObserver = new TitleObserver(activity);
        activity.disposables.add(titleObserver);
        HistoryDaoImpl historyDao = (HistoryDaoImpl) activity.viewModel.userDatabase.historyDao();
        // One argument slot. The DICTIONARY = 1 filter keeps only rows whose DICTIONARY column
        // equals 1.
        RoomSQLiteQuery historyQuery = RoomSQLiteQuery.acquire("Select STT, ID, TENTU From LICHSU Where ID = ? And DICTIONARY = 1", 1);
        if (historyId == null) {
            // With a null id, the SQL comparison ID = NULL matches no row.
            historyQuery.bindNull(1);
        } else {
            historyQuery.bindString(1, historyId);
        }
        // The query runs only on subscription, and off the main thread because of the io
        // scheduler.
        Maybe.fromCallable(new HistoryQueryTask(historyDao, historyQuery)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(titleObserver);

        // look the word up in the favorites table
        String favoriteId = activity.wordId;
        FavoriteStatusObserver favoriteObserver = new FavoriteStatusObserver(activity);
        activity.disposables.add(favoriteObserver);
        FavoriteDaoImpl favoriteDao = (FavoriteDaoImpl) activity.viewModel.userDatabase.favoriteDao();
        // The full YEUTHICH row is read, and its ID and TENTU columns fit FavoriteWord.
        RoomSQLiteQuery favoriteQuery = RoomSQLiteQuery.acquire("Select * From YEUTHICH WHERE ID = ? And DICTIONARY = 1", 1);
        if (favoriteId == null) {
            favoriteQuery.bindNull(1);
        } else {
            favoriteQuery.bindString(1, favoriteId);
        }
        // This lookup is independent of the history one, so the two results can arrive in either
        // order.
        Maybe.fromCallable(new FavoriteQueryTask(favoriteDao, favoriteQuery)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(favoriteObserver);
    }

    @Override
    public void onError(Throwable e) {
        // A failed word lookup leaves the screen unfilled, and the user is offered the exit
        // dialog.
        MainTratuChitiet.showExitDialog(activity);
    }
}
