package com.garmevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.model.FavoriteWord;

import com.garmevel.AppTestBase;
import com.garmevel.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FavouritesTest extends AppTestBase {

    private MainYeuthich openFavourites(String... idAndWords) {
        for (int i = 0; i < idAndWords.length; i += 2) {
            userDb().execSQL("INSERT INTO YEUTHICH (ID, TENTU, DICTIONARY) VALUES (?, ?, 1)", new Object[]{idAndWords[i], idAndWords[i + 1]});
        }
        userDb().execSQL("INSERT INTO YEUTHICH (ID, TENTU, DICTIONARY) VALUES ('7', 'ca', 2)");
        MainYeuthich activity = open(MainYeuthich.class);
        waitFor("the favourites list", () -> activity.favoriteAdapter != null);
        return activity;
    }

    private static List<String> titles(List<FavoriteWord> items) {
        List<String> titles = new ArrayList<>();
        for (FavoriteWord item : items) titles.add(item.title);
        return titles;
    }

    @Test
    public void listsNewestFirstAndOpensAWord() {
        MainYeuthich activity = openFavourites("1", "akkhara", "5", "kamma", "9", "dhamma");
        assertEquals(List.of("dhamma", "kamma", "akkhara"), titles(activity.favoriteAdapter.items));

        activity.favoritesList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTratuChitiet.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id"));
        assertEquals(2, detail.getIntExtra("activity", 0));
    }

    @Test
    public void deleteIconRemovesThatRow() {
        MainYeuthich activity = openFavourites("1", "akkhara", "5", "kamma");

        activity.favoritesList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ITEMSVIEW_YEUTHICH_IMG_DELETE).performClick();
        waitFor("the row deleted", () -> column("SELECT ID FROM YEUTHICH WHERE DICTIONARY = 1").equals(List.of("1")));
        waitFor("the list updated", () -> titles(activity.favoriteAdapter.items).equals(List.of("akkhara")));
    }

    @Test
    public void deleteMenuAsksAndClearsAll() {
        MainYeuthich activity = openFavourites("1", "akkhara", "5", "kamma");

        shadowOf(activity).clickMenuItem(R.id.MENU_DELETE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.CUSTOMDIALOG_BTN_NO).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, column("SELECT ID FROM YEUTHICH WHERE DICTIONARY = 1").size());

        shadowOf(activity).clickMenuItem(R.id.MENU_DELETE);
        ShadowDialog.getLatestDialog().findViewById(R.id.CUSTOMDIALOG_BTN_YES).performClick();
        waitFor("the list cleared", () -> activity.favoriteAdapter.items.isEmpty());
        assertEquals(List.of("7"), column("SELECT ID FROM YEUTHICH"));
        assertEquals(app.getString(R.string.strCustomToast_DeleteAll_Complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyListToastsAndLeavingStopsTheQuery() {
        ActivityController<MainYeuthich> controller = start(MainYeuthich.class, new Intent(app, MainYeuthich.class));
        waitFor("the empty toast", () -> app.getString(R.string.strCustomToast_List_Emty).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(controller.get().favoriteAdapter);

        controller.destroy();
        assertTrue(controller.get().disposables.isDisposed());
    }
}
