package common.ui.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts. The type (1 success, 3 error, 4 information) only tells the callers apart.
 */
public class CustomToast {

    public static class Maker {
        public static Toast makeText(Context context, CharSequence text, int type) {
            return Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
    }
}
