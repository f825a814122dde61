/*
 * Holds the search query as an ObservableField, together with a context and a dictionary database
 * that the screen assigns.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.garmevel.database.database.DictionaryDataBase;

/**
 * Search View Model.
 */
@SuppressLint("StaticFieldLeak")
public class SearchViewModel extends ViewModel {

    public Context context;

    public DictionaryDataBase dictionaryDatabase;

    //Data/
    public ObservableField<String> query;

    public SearchViewModel() {
        query = new ObservableField<>();
        // The query starts as an explicit null, so code that reads it must treat null as having no
        // query yet.
        query.set(null);
    }
}
