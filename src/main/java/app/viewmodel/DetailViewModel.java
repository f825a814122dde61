/*
 * Holds state for the word detail screen. Click events and panel and icon visibility are exposed
 * as LiveData, and word texts as ObservableFields. It also keeps the context, both databases and
 * the formatter the screen uses. The constructor starts the panel INVISIBLE and picks the window
 * icon from the tratuchitiet_window_max preference. setOpened later shows the panel and stores the
 * favorite flag.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.SpannedFormatter;
import app.model.WordDetail;
import app.prefs.AppPrefs;
import app.prefs.AppSettings;

import com.garmevel.R;
import com.garmevel.database.database.DictionaryDataBase;
import com.garmevel.database.database.UserDataBase;

/**
 * For {@link com.garmevel.view.MainTratuChitiet}.
 */
@SuppressLint("StaticFieldLeak")
public class DetailViewModel extends ViewModel {

    //Events/
    public MutableLiveData<ClickAction> clickEvent = new MutableLiveData<>();
    /**
     * Written only by setOpened.
     */
    public boolean showFavorite;
    public MutableLiveData<Integer> panelVisibility = new MutableLiveData<>();
    public ObservableField<Integer> windowIcon = new ObservableField<>();

    //Data/
    public Context context;
    public ObservableField<String> khmerText = new ObservableField<String>();
    public ObservableField<String> paliText = new ObservableField<String>();
    public ObservableField<String> explanation = new ObservableField<String>();
    public ObservableField<String> usage = new ObservableField<String>();
    public SpannedFormatter translator;
    public WordDetail word;
    public DictionaryDataBase dictionaryDatabase;
    public UserDataBase userDatabase;

    //Settings/
    public MutableLiveData<Integer> windowIconVisibility;
    public MutableLiveData<Integer> explanationVisibility = new MutableLiveData<>(), usageVisibility = new MutableLiveData<>();
    public AppSettings settings;

    public DetailViewModel() {
        super();

        // The panel stays hidden until setOpened switches it to VISIBLE.
        panelVisibility.setValue(View.INVISIBLE);

        windowIconVisibility = new MutableLiveData<>();
        // When the window is not maximized, the maximize icon is set and shown. When it is
        // maximized, the minimize icon is set but its visibility is GONE.
        if(!AppPrefs.getInstance().get("tratuchitiet_window_max", Boolean.class)) {
            windowIcon.set(R.drawable.icon_window_max_white);
            windowIconVisibility.setValue(View.VISIBLE);
        } else {
            windowIcon.set(R.drawable.icon_window_min_white);
            windowIconVisibility.setValue(View.GONE);
        }
        settings = new AppSettings();
        translator = new SpannedFormatter();
    }

    /**
     * Always makes the panel VISIBLE and stores the flag, so a caller passing false still shows
     * the panel.
     */
    public void setOpened(final boolean opened) {
        panelVisibility.setValue(View.VISIBLE);
        showFavorite = opened;
    }

    //All supported click-events
    public enum ClickAction {
        ONCLICK_YEUTHICH_LIKE,
        ONCLICK_YEUTHICH_UNLIKE,
        ONCLICK_SHARE,
        ONCLICK_COPY,
        ONCLICK_REPORT
    }

}
