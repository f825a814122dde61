/*
 * Holds a Context and a UserDataBase in public fields for a screen to assign and read. It has no
 * logic.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.garmevel.database.database.UserDataBase;

@SuppressLint("StaticFieldLeak")
public class BookmarkViewModel extends ViewModel {

    public Context context;
    public UserDataBase userDatabase;
}
