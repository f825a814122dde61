/*
 * Handles the confirm and cancel buttons of a report dialog on the word detail screen. On confirm
 * it writes the current word's id under a new push key at
 * report-tuvung/version-<app_version>/<today> in Firebase. A per-day counter and date kept in
 * AppPrefs limit how many reports are sent. Every confirm path then shows a toast and dismisses
 * the dialog, whether or not a report was written.
 */
package app.ui.listener;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import common.text.StringBuilders;
import common.ui.toast.CustomToast;

import app.dialog.DialogFactory;
import app.prefs.AppPrefs;
import app.viewmodel.DetailViewModel;

import com.google.firebase.database.FirebaseDatabase;
import com.garmevel.R;
import com.garmevel.view.MainTratuChitiet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReportDialogListener implements DialogFactory.ReportListener {

    private final MainTratuChitiet activity;
    private final AlertDialog dialog;

    public ReportDialogListener(MainTratuChitiet activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        DetailViewModel viewModel = activity.viewModel;
        // The dd-MM-yyyy string, in the default locale, names the Firebase child for the day. It
        // is also compared with the stored report-date.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        Context context = viewModel.context;
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        String reportDate = AppPrefs.getInstance().get("report-date", String.class);
        int reportSize = AppPrefs.getInstance().get("report-size", Integer.class).intValue();

        // At most five reports are sent per day; the count restarts on a new date.
        if (reportDate != null && reportDate.equals(today)) {
            // On the same date, a report is sent only while the stored count is below 5. For
            // example, a count of 4 sends and stores 5. After that, further confirms that day send
            // nothing but still show the toast.
            if (reportDate.equals(today) && reportSize < 5) {
                String wordId = viewModel.word.id;
                database.getReference("report-tuvung")
                        .child(StringBuilders.newBuilder("version-").append(context.getResources().getString(R.string.app_version)).toString())
                        .child(today).push().child("ID").setValue(wordId);
                AppPrefs.getInstance().put("report-size", reportSize + 1);
            }
        } else {
            // A missing or different stored date starts a new day. The report is sent, the counter
            // is set to 1 and today's date is stored, so the next four confirms that day can also
            // send.
            String wordId = viewModel.word.id;
            database.getReference("report-tuvung")
                    .child(StringBuilders.newBuilder("version-").append(context.getResources().getString(R.string.app_version)).toString())
                    .child(today).push().child("ID").setValue(wordId);
            AppPrefs.getInstance().put("report-size", 1);
            AppPrefs.getInstance().put("report-date", today);
        }

        CustomToast.Maker.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strCustomDialog_ReportTuvung_Complete), 4).show();

        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

}
