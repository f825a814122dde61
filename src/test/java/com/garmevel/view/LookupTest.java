/*
 * Robolectric tests for the MainTratu lookup screen. Each test opens the screen through
 * openLookup, which waits until the adapter exists. It then drives the screen through its widgets
 * and reads back three things: what the adapter shows, which activity was started next, or which
 * positions the word list was asked to scroll to. The scroll test installs a recording
 * LinearLayoutManager before any button is pressed, so every later jump is captured in order. The
 * last test drops the word table before opening, to reach the error path.
 */
package com.garmevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.WordSummary;

import com.garmevel.AppTestBase;
import com.garmevel.R;
import com.garmevel.database.database.DictionaryDataBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LookupTest extends AppTestBase {

    /**
     * Returns only once activity.adapter is non-null, so callers can read the adapter and list
     * state straight away.
     */
    private MainTratu openLookup() {
        MainTratu activity = open(MainTratu.class);
        waitFor("the word list", () -> activity.adapter != null);
        return activity;
    }

    /**
     * Collects the title of each entry in adapter.visibleItems in list order, so filter results
     * compare as plain string lists.
     */
    private static List<String> shown(MainTratu activity) {
        List<String> titles = new ArrayList<>();
        for (WordSummary word : activity.adapter.visibleItems) titles.add(word.title);
        return titles;
    }

    @Test
    public void listsTheDictionaryAndOpensAWord() {
        MainTratu activity = openLookup();

        assertEquals(14, activity.wordList.getAdapter().getItemCount());
        assertEquals("akkhara", shown(activity).get(0));
        assertEquals(View.GONE, activity.binding.loadingProgress.getVisibility());
        assertEquals(View.VISIBLE, activity.searchInput.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.TRATU_CONSTRAINT_3).getVisibility());

        // Tapping the row at adapter position 4 must start MainTratuChitiet with the id extra "5";
        // in this data the fifth row carries id 5.
        activity.wordList.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTratuChitiet.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id"));
    }

    @Test
    public void filterKeepsWordsContainingTheCaseSensitiveText() {
        MainTratu activity = openLookup();

        // Matching is by substring and case-sensitive: "dh" keeps the two titles containing it, in
        // list order, "Dh" keeps none, and the empty string brings back all 14 words.
        activity.searchInput.setText("dh");
        assertEquals(List.of("dhamma", "buddha"), shown(activity));
        activity.searchInput.setText("Dh");
        assertEquals(List.of(), shown(activity));
        activity.searchInput.setText("");
        assertEquals(14, shown(activity).size());
    }

    @Test
    public void wordButtonsAndPickerScrollToTheirSections() {
        MainTratu activity = openLookup();
        List<Integer> scrolledTo = new ArrayList<>();
        // Records each position passed to scrollToPositionWithOffset and then scrolls as usual. It
        // must be set before the first click so that every jump lands in scrolledTo.
        activity.wordList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public void scrollToPositionWithOffset(int position, int offset) {
                scrolledTo.add(position);
                super.scrollToPositionWithOffset(position, offset);
            }
        });

        activity.binding.wordButton01.performClick();
        idle();
        activity.binding.wordButton08.performClick();
        idle();
        assertEquals(List.of(0, 6971), scrolledTo);

        activity.binding.wordButton09.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picking an entry in the picker both dismisses the picker and appends one more scroll
        // position.
        picker.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_12).performClick();
        idle();
        assertFalse(picker.isShowing());
        assertEquals(List.of(0, 6971, 516), scrolledTo);

        activity.binding.wordButton09.performClick();
        idle();
        picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_75).performClick();
        idle();
        assertEquals(9190, (int) scrolledTo.get(3));

        activity.binding.wordButton09.performClick();
        idle();
        picker = ShadowDialog.getLatestDialog();
        // Closing the picker without a choice must not scroll, so the list still holds only the
        // four earlier positions.
        picker.findViewById(R.id.CUSTOMDIALOG_WORDS_BTN_CLOSE).performClick();
        assertFalse(picker.isShowing());
        assertEquals(4, scrolledTo.size());
    }

    @Test
    public void aFailingQueryShowsTheDialogThatCloses() {
        // Dropping TUVUNG through the database's writable handle makes the screen's word query
        // fail; that must raise the error dialog, which closeErrorDialog then dismisses.
        DictionaryDataBase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DROP TABLE TUVUNG");
        MainTratu activity = open(MainTratu.class);
        closeErrorDialog(activity);
    }
}
