/*
 * Robolectric tests for the app's entry path and main menu. The splash screen hands off to
 * MainActivity, the five tiles each start their own screen, the toolbar menu opens the about page
 * and the store listing, and back asks before leaving. Outcomes are read from the shadow's record
 * of started activities, from the latest dialog and from the finishing state. The last test loops
 * over every secondary screen to confirm that the up arrow finishes it.
 */
package com.garmevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.detail.binding.MenuActivityBinding;
import app.prefs.CustomTypefaceSpan;

import com.garmevel.AppTestBase;
import com.garmevel.R;
import com.garmevel.customview.ItemActivityCustomView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainMenuTest extends AppTestBase {

    @Test
    public void splashOpensTheMainMenuAndFinishes() {
        MainSplashScreen splash = open(MainSplashScreen.class);

        // The splash must start MainActivity and finish itself. The intent it fired is then used
        // to launch the menu, so the menu receives exactly what the splash sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity menu = start(MainActivity.class, next).get();
        assertNotNull(menu.findViewById(R.id.toolbar));
        assertEquals(app.getString(R.string.app_name), ((android.widget.TextView) menu.findViewById(R.id.ACTIVITY_TE_APPNAME_0)).getText().toString());
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity menu = open(MainActivity.class);
        // The first child of android.R.id.content is the inflated menu layout; its data binding
        // gives the tiles by name.
        MenuActivityBinding binding = DataBindingUtil.getBinding(((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0));
        // The three arrays are parallel, with index i pairing a tile with its label and the screen
        // it must start; for example, index 0 is lookupButton, strMenu_Tratu and MainTratu.
        ItemActivityCustomView[] tiles = {binding.lookupButton, binding.favoriteButton, binding.historyButton, binding.abbreviationButton, binding.noteButton};
        int[] labels = {R.string.strMenu_Tratu, R.string.strMenu_Yeuthich, R.string.strMenu_Lichsu, R.string.strMenu_Tuviettat, R.string.strMenu_Chuthich};
        Class<?>[] screens = {MainTratu.class, MainYeuthich.class, MainLichsu.class, MainTuviettat.class, MainChuthich.class};

        for (int i = 0; i < tiles.length; i++) {
            assertEquals(app.getString(labels[i]), tiles[i].getText().toString());
            tiles[i].performClick();
            idle();
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop sees
            // only the screen that its own tile started.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void optionsMenuUsesTheBundledFontAndOpensAboutAndRate() {
        MainActivity menu = open(MainActivity.class);
        Toolbar toolbar = menu.findViewById(R.id.toolbar);
        MenuItem about = toolbar.getMenu().findItem(R.id.MENU_ABOUT);
        // The about title must be a SpannableString carrying exactly one CustomTypefaceSpan whose
        // typeface is loaded.
        CustomTypefaceSpan[] spans = ((SpannableString) about.getTitle()).getSpans(0, about.getTitle().length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        assertNotNull(spans[0].typeface);

        shadowOf(menu).clickMenuItem(R.id.MENU_ABOUT);
        Intent aboutIntent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainAbout.class.getName(), aboutIntent.getComponent().getClassName());

        shadowOf(menu).clickMenuItem(R.id.MENU_RATE);
        Intent rate = shadowOf(menu).getNextStartedActivity();
        // Rate opens the store listing with a plain ACTION_VIEW intent rather than a chooser.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garmevel", rate.getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity menu = open(MainActivity.class);

        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog also holds the banner view. Pressing no must dismiss it and leave the
        // menu running, while yes must finish the menu.
        assertNotNull(dialog.findViewById(R.id.ADS_BANNER));
        dialog.findViewById(R.id.CUSTOMDIALOG_BTN_NO).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.CUSTOMDIALOG_BTN_YES).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void upArrowClosesEverySecondaryScreen() {
        Class<?>[] screens = {MainAbout.class, MainTratu.class, MainTratuChitiet.class, MainLichsu.class, MainYeuthich.class, MainTuviettat.class, MainChuthich.class};
        for (Class<?> screen : screens) {
            // asSubclass checks at run time that each class is an Activity before it is opened,
            // and the simple name labels the assertion so a failure shows which screen stayed
            // open.
            Activity activity = open(screen.asSubclass(Activity.class));
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
