/*
 * Handles a selection dialog on the translate screen. Picking an entry sets the activity's
 * sectionIndex, asks the activity's view model to load scroll ids and closes the dialog. Cancel
 * only closes the dialog.
 */
package app.ui.listener;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogFactory;

import com.garmevel.view.MainTratu;

public class TratuSelectListener implements DialogFactory.ActionTarget {

    private final MainTratu activity;
    private final AlertDialog dialog;

    public TratuSelectListener(MainTratu activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onSelect(int id) {
        // Subtracting 1 turns the selected id into a 0-based index, so id 1 gives section 0.
        activity.sectionIndex = id-1;
        // Runs after sectionIndex is set.
        activity.viewModel.loadScrollIds();

        dialog.dismiss();
    }

}
