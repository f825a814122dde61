/*
 * Carries styled text, a context and a TypefaceHolder for a screen. A status LiveData can carry
 * COMPLETE, the only value in its enum.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.TypefaceHolder;

@SuppressLint("StaticFieldLeak")
public class SpannableViewModel extends ViewModel {

    public MutableLiveData<Status> status = new MutableLiveData<>();

    public SpannableStringBuilder text;
    public Context context;


    /**
     * Created eagerly, so it is never null. The text and context fields stay null until something
     * assigns them.
     */
    public TypefaceHolder typefaceHolder = new TypefaceHolder();


    public enum Status {
        COMPLETE
    }
}
