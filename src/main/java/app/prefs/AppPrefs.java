/*
 * Lazily created singleton over the private "share_prefs" SharedPreferences that offers typed get
 * and put. get chooses a getter from the Class token. put dispatches on the runtime type of the
 * value and writes through apply, which saves asynchronously. App.instance must already exist when
 * getInstance is first called, because the constructor reads it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.garmevel.utils.App;

public class AppPrefs {
    public static AppPrefs instance;
    public SharedPreferences preferences;

    public AppPrefs() {
        preferences = App.instance.getSharedPreferences("share_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> clasz) {
        if (clasz == String.class) {
            return (T) preferences.getString(key, null);
        } else if (clasz == Boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, false));
        } else if (clasz == Float.class) {
            return (T) Float.valueOf(preferences.getFloat(key, 0f));
        } else if (clasz == Integer.class) {
            return (T) Integer.valueOf(preferences.getInt(key, 0));
        } else if (clasz == Long.class) {
            return (T) Long.valueOf(preferences.getLong(key, 0));
        }
        // Any other class, such as Double, returns null without reading the preferences.
        return null;
    }

    /**
     * Only the five listed types are written. Null or any other type produces an empty edit.
     */
    public <T> void put(String key, T data) {
        SharedPreferences.Editor editor = preferences.edit();
        if (data instanceof String) {
            editor.putString(key, (String) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        }
        // apply returns at once, and a get made right after still sees the new value through the
        // shared preferences object.
        editor.apply();
    }
}
