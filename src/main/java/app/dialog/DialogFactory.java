/*
 * Builds three custom AlertDialog layouts and routes their buttons, plus a set of view click
 * handlers, to listener interfaces. Callers must set the public actionTarget, errorListener and
 * reportListener fields before any matching click, since each handler calls its listener directly.
 * Each build method inflates a layout from context, attaches it to a new builder, wires the
 * buttons and returns the builder without showing it. Button clicks only notify listeners and do
 * not themselves dismiss the dialog. The report and yes/no dialogs share reportListener, so both
 * deliver their clicks to the same handler.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garmevel.R;

public class DialogFactory {

    /**
     * Each onMenuActionN passes N, from 1 to 35, to onSelect, and onMenuClose calls onCancel
     * instead.
     */
    public ActionTarget actionTarget;
    /**
     * Must be set before the error dialog's Yes button is clicked.
     */
    public ErrorListener errorListener;
    /**
     * Shared by buildReportDialog, buildYesNoDialog, onReportSend and onReportCancel; set it
     * before either dialog is shown.
     */
    public ReportListener reportListener;
    /**
     * Used only to create builders and to get the layout inflater.
     */
    public Context context;
    /**
     * Passed to inflate with attachToRoot false, so it only supplies layout parameters; the
     * dialog, not this group, holds the inflated view.
     */
    public ViewGroup parent;

    public interface ActionTarget {
        void onSelect(int id);
        void onCancel();
    }

    public DialogFactory(final Context context, ViewGroup parent) {
        // All three listeners start null and are set separately afterwards.
        this.context = context;
        this.parent = parent;
    }

    //----------------------- MENU --------------------------------
    public void onMenuAction1(View v) {
        // The clicked view is ignored; only the constant, here 1, reaches onSelect, so each menu
        // entry is told apart by which method it calls.
        actionTarget.onSelect(1);
    }
    public void onMenuAction2(View v) {
        actionTarget.onSelect(2);
    }
    public void onMenuAction3(View v) {
        actionTarget.onSelect(3);
    }
    public void onMenuAction4(View v) {
        actionTarget.onSelect(4);
    }
    public void onMenuAction5(View v) {
        actionTarget.onSelect(5);
    }
    public void onMenuAction6(View v) {
        actionTarget.onSelect(6);
    }
    public void onMenuAction7(View v) {
        actionTarget.onSelect(7);
    }
    public void onMenuAction8(View v) {
        actionTarget.onSelect(8);
    }
    public void onMenuAction9(View v) {
        actionTarget.onSelect(9);
    }
    public void onMenuAction10(View v) {
        actionTarget.onSelect(10);
    }
    public void onMenuAction11(View v) {
        actionTarget.onSelect(11);
    }
    public void onMenuAction12(View v) {
        actionTarget.onSelect(12);
    }
    public void onMenuAction13(View v) {
        actionTarget.onSelect(13);
    }
    public void onMenuAction14(View v) {
        actionTarget.onSelect(14);
    }
    public void onMenuAction15(View v) {
        actionTarget.onSelect(15);
    }
    public void onMenuAction16(View v) {
        actionTarget.onSelect(16);
    }
    public void onMenuAction17(View v) {
        actionTarget.onSelect(17);
    }
    public void onMenuAction18(View v) {
        actionTarget.onSelect(18);
    }
    public void onMenuAction19(View v) {
        actionTarget.onSelect(19);
    }
    public void onMenuAction20(View v) {
        actionTarget.onSelect(20);
    }
    public void onMenuAction21(View v) {
        actionTarget.onSelect(21);
    }
    public void onMenuAction22(View v) {
        actionTarget.onSelect(22);
    }
    public void onMenuAction23(View v) {
        actionTarget.onSelect(23);
    }
    public void onMenuAction24(View v) {
        actionTarget.onSelect(24);
    }
    public void onMenuAction25(View v) {
        actionTarget.onSelect(25);
    }
    public void onMenuAction26(View v) {
        actionTarget.onSelect(26);
    }
    public void onMenuAction27(View v) {
        actionTarget.onSelect(27);
    }
    public void onMenuAction28(View v) {
        actionTarget.onSelect(28);
    }
    public void onMenuAction29(View v) {
        actionTarget.onSelect(29);
    }
    public void onMenuAction30(View v) {
        actionTarget.onSelect(30);
    }
    public void onMenuAction31(View v) {
        actionTarget.onSelect(31);
    }
    public void onMenuAction32(View v) {
        actionTarget.onSelect(32);
    }
    public void onMenuAction33(View v) {
        actionTarget.onSelect(33);
    }
    public void onMenuAction34(View v) {
        actionTarget.onSelect(34);
    }
    public void onMenuAction35(View v) {
        actionTarget.onSelect(35);
    }
    public void onMenuClose(View v) {
        // Closing the menu calls onCancel instead of onSelect, so no number is passed for it.
        actionTarget.onCancel();
    }
    //------------------------------------------------------------

    public AlertDialog.Builder buildErrorDialog() {
        // A new builder is made on each call, so each call yields a separate dialog.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Inflate and set the layout for the dialog
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false; setView on the builder then owns the view.
        View view = inflater.inflate(R.layout.custom_dialog_error, parent, false);
        dialog.setView(view);
        Button button = view.findViewById(R.id.CUSTOMDIALOG_BTN_YES);
        // Only this button is wired, so errorListener hears nothing else from this dialog.
        button.setOnClickListener((View vv) -> errorListener.onErrorConfirm());
        return dialog;
    }

    public interface ErrorListener {
        void onErrorConfirm();
    }

    //------------------------------------------------------------

    public AlertDialog.Builder buildReportDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Inflate and set the layout for the dialog
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_dialog_report, parent, false);
        dialog.setView(view);
        Button yes = view.findViewById(R.id.CUSTOMDIALOG_BTN_YES);
        // Yes calls onConfirm and No calls onCancel, both on reportListener.
        yes.setOnClickListener((View vv) -> reportListener.onConfirm());
        Button no = view.findViewById(R.id.CUSTOMDIALOG_BTN_NO);
        no.setOnClickListener((View vv) -> reportListener.onCancel());
        // Returned unshown; creating and showing the dialog is up to the caller.
        return dialog;
    }

    public void onReportSend(View v) {
        // Has the same effect as the report dialog's Yes button, for views that call this method
        // directly.
        reportListener.onConfirm();
    }
    public void onReportCancel(View v) {
        // Mirrors the No button by calling onCancel.
        reportListener.onCancel();
    }

    public interface ReportListener {
        void onConfirm();
        void onCancel();
    }

    //------------------------------------------------------------

    public AlertDialog.Builder buildYesNoDialog(final String strTitle, final String strContent) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Inflate and set the layout for the dialog
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_dialog_yesno, parent, false);
        TextView tvTitle = view.findViewById(R.id.CUSTOMDIALOG_TE_TITLE), tvContent
                = view.findViewById(R.id.CUSTOMDIALOG_TE_CONTENT);
        // Title and content are filled in before setView; a null string shows as empty text.
        tvTitle.setText(strTitle);
        tvContent.setText(strContent);
        dialog.setView(view);

        Button yes = view.findViewById(R.id.CUSTOMDIALOG_BTN_YES);
        // The yes/no dialog reuses reportListener, so its buttons call onConfirm and onCancel
        // just like the report dialog's.
        yes.setOnClickListener((View vv) -> reportListener.onConfirm());
        Button no = view.findViewById(R.id.CUSTOMDIALOG_BTN_NO);
        no.setOnClickListener((View vv) -> reportListener.onCancel());
        return dialog;
    }

}
