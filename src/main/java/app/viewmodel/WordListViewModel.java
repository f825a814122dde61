/*
 * Holds two hard-coded, ascending lists of integers for the word list screen. wordIds is filled in
 * the constructor. scrollIds is filled by loadScrollIds, which then posts SCROLL_TO to
 * eventLiveData so an observer can act on the new list.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garmevel.database.database.DictionaryDataBase;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class WordListViewModel extends ViewModel {

    public Context context;

    //Events
    public MutableLiveData<Event> eventLiveData = new MutableLiveData<>();

    //Data
    public DictionaryDataBase dictionaryDatabase;
    public List<Integer> wordIds, scrollIds;

    public WordListViewModel() {
        super();
        // There are nine entries in ascending order, the same count as the WORDS_01 to WORDS_09
        // events. Every value, from 0 to 8687, also appears in scrollIds.
        wordIds = new ArrayList<>();
        wordIds.add(0);
        wordIds.add(924);

        wordIds.add(1408);
        wordIds.add(1452);
        wordIds.add(2956);
        wordIds.add(5281);

        wordIds.add(6258);
        wordIds.add(6971);
        wordIds.add(8687);
    }

    //Loads all Scroll ids.
    public void loadScrollIds() {
        // Each call builds a new list, so repeated calls replace it rather than append to it.
        // scrollIds is null until the first call.
        scrollIds = new ArrayList<>();
        // There are 35 entries in ascending order, from 0 to 9190.
        scrollIds.add(0);
        scrollIds.add(516);

        scrollIds.add(652);
        scrollIds.add(877);
        scrollIds.add(924);
        scrollIds.add(1116);

        scrollIds.add(1196);
        scrollIds.add(1372);

        scrollIds.add(1394);
        scrollIds.add(1408);
        scrollIds.add(1431);

        scrollIds.add(1452);
        scrollIds.add(1690);

        scrollIds.add(1726);
        scrollIds.add(2116);
        scrollIds.add(2315);
        scrollIds.add(2956);
        scrollIds.add(4488);

        scrollIds.add(4542);

        scrollIds.add(4675);
        scrollIds.add(4920);
        scrollIds.add(5281);
        scrollIds.add(5362);

        scrollIds.add(5462);
        scrollIds.add(5565);

        scrollIds.add(6258);
        scrollIds.add(6894);
        scrollIds.add(6971);
        scrollIds.add(8389);

        scrollIds.add(8687);
        scrollIds.add(8736);
        scrollIds.add(8737);
        scrollIds.add(9138);

        scrollIds.add(9145);
        scrollIds.add(9190);

        // postValue allows this method to run off the main thread. Observers receive SCROLL_TO
        // later on the main thread, after scrollIds has been fully built.
        eventLiveData.postValue(Event.SCROLL_TO);
    }

    /**
     * Declares nine WORDS_ values plus SCROLL_TO. Only SCROLL_TO is posted in this class.
     */
    public enum Event {
        WORDS_01,
        WORDS_02,
        WORDS_03,
        WORDS_04,
        WORDS_05,
        WORDS_06,
        WORDS_07,
        WORDS_08,
        WORDS_09,
        SCROLL_TO
    }
}
