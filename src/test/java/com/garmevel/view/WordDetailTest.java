/*
 * Robolectric tests for MainTratuChitiet, the word detail screen. They cover what it shows, how it
 * reacts to offline and error states, and its favourite, copy, share, window and report buttons.
 * openWord starts the screen with a word id and an opening-screen code, then waits until both the
 * word and the favourite state have arrived, since both load asynchronously. Lasting effects are
 * read back from the local tables via column, from AppPrefs, and from FirebaseDatabase's value
 * map. That map belongs to a static instance and outlives each test, so the report tests clear it
 * first. The ad test depends on every interstitial load reporting a failure.
 */
package com.garmevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.detail.binding.DictionaryDetailBindingBase;
import app.dialog.DialogFactory;
import app.prefs.AppPrefs;
import app.prefs.CustomTypefaceSpan;

import com.garmevel.AppTestBase;
import com.garmevel.R;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WordDetailTest extends AppTestBase {

    /**
     * The activity argument is the opening-screen code: 0 is used for plain openings, while 1 and
     * 2 select the history and favourites backgrounds. Waiting for the favourite button as well
     * means the favourite lookup has finished, so icon checks start from a settled state.
     */
    private MainTratuChitiet openWord(String id, int activity) {
        Intent intent = new Intent(app, MainTratuChitiet.class).putExtra("id", id).putExtra("activity", activity);
        MainTratuChitiet detail = start(MainTratuChitiet.class, intent).get();
        waitFor("the word and its favourite state", () -> detail.viewModel.word != null
                && detail.binding.favoriteButton.getVisibility() == View.VISIBLE);
        return detail;
    }

    /**
     * Gives the resource id that the view's current drawable was created from, so icons compare as
     * R.drawable ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheWordItsMeaningAndExtraContent() {
        DictionaryDetailBindingBase binding = openWord("5", 0).binding;

        // Every shown field is expected to begin with a single space, so the expected strings
        // include it.
        assertEquals(" kamma", binding.paliText.getText().toString());
        assertEquals(" (kamma)", binding.khmerText.getText().toString());
        assertEquals(" trung.", binding.explanationText.getText().toString());
        assertEquals(" [ kar + ma ]", binding.usageText.getText().toString());
        assertEquals(View.VISIBLE, binding.explanationText.getVisibility());
        assertEquals(View.VISIBLE, binding.usageText.getVisibility());
        // The meaning holds two lines joined by \n, and every typeface span in it must carry a
        // loaded typeface.
        assertEquals(" nghiệp, hành động việc làm có chủ ý\n kammaṃ karoti: tạo nghiệp", binding.contentText.getText().toString());
        Spanned content = (Spanned) binding.contentText.getText();
        for (CustomTypefaceSpan span : content.getSpans(0, content.length(), CustomTypefaceSpan.class)) {
            assertNotNull(span.typeface);
        }
        // The example text shows up later than the other fields, so it is awaited before its value
        // is checked.
        waitFor("the extra content", () -> binding.exampleText.getVisibility() == View.VISIBLE);
        assertEquals("Kammassakā chúng sinh là chủ nhân của nghiệp", binding.exampleText.getText().toString());
    }

    @Test
    public void emptyTypeAndAnalysisAreHidden() {
        // The word loads before the screen's first binding pass, as a fast query can.
        ActivityController<MainTratuChitiet> controller = Robolectric.buildActivity(MainTratuChitiet.class,
                new Intent(app, MainTratuChitiet.class).putExtra("id", "4")).create();
        waitFor("the word", () -> controller.get().viewModel.word != null);
        DictionaryDetailBindingBase binding = controller.start().resume().visible().get().binding;
        waitFor("the favourite state", () -> binding.favoriteButton.getVisibility() == View.VISIBLE);
        idle();

        // Word "4" has an empty type, analysis and example. All three views must end up GONE even
        // though the data arrived before the first binding.
        assertEquals(View.GONE, binding.explanationText.getVisibility());
        assertEquals(View.GONE, binding.usageText.getVisibility());
        assertEquals(View.GONE, binding.exampleText.getVisibility());
    }

    @Test
    public void anUnknownIdShowsTheDialogThatCloses() {
        // An id with no matching row ("999") must lead to the same closable error dialog as a
        // failed query.
        MainTratuChitiet detail = start(MainTratuChitiet.class, new Intent(app, MainTratuChitiet.class).putExtra("id", "999")).get();
        closeErrorDialog(detail);
    }

    @Test
    public void dialogsBuiltOnTheScreenRootShowTheirOwnLayout() {
        MainTratuChitiet detail = openWord("5", 0);
        // Builds the dialogs directly on the screen's content root. The two listeners record which
        // callback each button reaches, in the order pressed.
        DialogFactory factory = new DialogFactory(detail, detail.findViewById(android.R.id.content));
        List<String> pressed = new ArrayList<>();
        factory.errorListener = () -> pressed.add("error");
        factory.reportListener = new DialogFactory.ReportListener() {
            @Override
            public void onConfirm() {
                pressed.add("yes");
            }

            @Override
            public void onCancel() {
                pressed.add("no");
            }
        };

        AlertDialog error = factory.buildErrorDialog().create();
        error.show();
        error.findViewById(R.id.CUSTOMDIALOG_BTN_YES).performClick();
        AlertDialog report = factory.buildReportDialog().create();
        report.show();
        report.findViewById(R.id.CUSTOMDIALOG_BTN_NO).performClick();
        AlertDialog yesNo = factory.buildYesNoDialog("title", "content").create();
        yesNo.show();
        assertEquals("content", ((TextView) yesNo.findViewById(R.id.CUSTOMDIALOG_TE_CONTENT)).getText().toString());
        yesNo.findViewById(R.id.CUSTOMDIALOG_BTN_YES).performClick();
        // Yes on the error dialog reaches errorListener, no on the report dialog reaches onCancel,
        // and yes on the yes/no dialog reaches the reportListener's onConfirm.
        assertEquals(List.of("error", "no", "yes"), pressed);
    }

    @Test
    public void offlineShowsTheNoInternetView() {
        // With no active network, the no-internet view must show and the loading view and ad slot
        // stay hidden. The word itself still displays from the local data.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DictionaryDetailBindingBase binding = openWord("5", 0).binding;

        assertEquals(View.VISIBLE, binding.offlineView.getVisibility());
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        assertEquals(View.GONE, binding.adPlaceholder.getVisibility());
        assertEquals(" kamma", binding.paliText.getText().toString());
    }

    @Test
    public void historyAndFavouritesOpeningsGetTheirBackgrounds() {
        // colors[activity - 1] maps opening code 1 to the history colour and 2 to the favourites
        // colour.
        int[] colors = {R.color.colorTratuChitietBackground_LichSu, R.color.colorTratuChitietBackground_YeuThich};
        for (int activity = 1; activity <= 2; activity++) {
            MainTratuChitiet detail = openWord("5", activity);
            ColorDrawable background = (ColorDrawable) detail.findViewById(R.id.TRATUCHITIET_CONSTRAINT_PARENT).getBackground();
            assertEquals(app.getColor(colors[activity - 1]), background.getColor());
        }
    }

    @Test
    public void openingAWordMakesItTheNewestInHistory() {
        openWord("5", 0);
        // Rows are written asynchronously, so each count is awaited. Reopening "5" must leave two
        // rows rather than three, with "5" now highest by STT, and both rows must have DICTIONARY
        // 1.
        waitFor("the history row", () -> column("SELECT ID FROM LICHSU").size() == 1);
        openWord("9", 0);
        waitFor("the second row", () -> column("SELECT ID FROM LICHSU").size() == 2);
        openWord("5", 0);
        waitFor("the row moved to the top", () -> column("SELECT ID FROM LICHSU ORDER BY STT DESC").equals(List.of("5", "9")));

        assertEquals(List.of("1", "1"), column("SELECT DICTIONARY FROM LICHSU"));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheWord() {
        MainTratuChitiet detail = openWord("5", 0);
        ImageView favourite = detail.binding.favoriteButton;
        // The button starts on the "no" icon. The first click adds a YEUTHICH row for id 5 with
        // DICTIONARY 1, swaps the icon and toasts, and a fresh screen for the same word then opens
        // on "yes". The second click deletes the row and restores the icon.
        assertEquals(R.drawable.icon_yeuthich_no_white, icon(favourite));

        favourite.performClick();
        waitFor("the yes icon", () -> icon(favourite) == R.drawable.icon_yeuthich_yes_white);
        assertEquals(List.of("5"), column("SELECT ID FROM YEUTHICH WHERE DICTIONARY = 1"));
        assertEquals(app.getString(R.string.strCustomToast_Yeuthich_Add_Success), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_yeuthich_yes_white, icon(openWord("5", 0).binding.favoriteButton));

        favourite.performClick();
        waitFor("the no icon", () -> icon(favourite) == R.drawable.icon_yeuthich_no_white);
        assertEquals(List.of(), column("SELECT ID FROM YEUTHICH"));
        assertEquals(app.getString(R.string.strCustomToast_Yeuthich_Delete_Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyAndShareTheWordText() {
        MainTratuChitiet detail = openWord("5", 0);
        // The text is the Pali line, then the type with the analysis, then the meaning, joined by
        // \r\n; the Khmer line is left out. Copy and share must both produce exactly this.
        String text = " kamma\r\n trung.  [ kar + ma ]\r\n nghiệp, hành động việc làm có chủ ý\n kammaṃ karoti: tạo nghiệp";

        detail.binding.copyButton.performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.strCustomToast_Share_Copy), ShadowToast.getTextOfLatestToast());

        detail.binding.shareButton.performClick();
        idle();
        // Share goes through a chooser that wraps an ACTION_SEND text/plain intent carrying the
        // same text as the copy.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void windowButtonHidesThePaliAndKhmerLinesAndIsRemembered() {
        DictionaryDetailBindingBase binding = openWord("5", 0).binding;
        assertEquals(R.drawable.icon_window_max_white, icon(binding.windowToggleButton));

        // The toggle hides the Pali and Khmer lines and switches to the min icon. The state is
        // kept in AppPrefs under "tratuchitiet_window_max", so the next word opens with the lines
        // hidden, and toggling back there stores false.
        binding.windowToggleButton.performClick();
        idle();
        assertEquals(View.GONE, binding.paliText.getVisibility());
        assertEquals(View.GONE, binding.khmerText.getVisibility());
        assertEquals(R.drawable.icon_window_min_white, icon(binding.windowToggleButton));

        DictionaryDetailBindingBase reopened = openWord("9", 0).binding;
        assertEquals(View.GONE, reopened.paliText.getVisibility());
        reopened.windowToggleButton.performClick();
        idle();
        assertEquals(View.VISIBLE, reopened.paliText.getVisibility());
        assertEquals(View.VISIBLE, reopened.khmerText.getVisibility());
        assertFalse(AppPrefs.getInstance().get("tratuchitiet_window_max", Boolean.class));
    }

    /**
     * Keys in this map are full slash-joined paths, so one report is one entry.
     */
    private Map<String, Object> reports() {
        return FirebaseDatabase.getInstance().values;
    }

    /**
     * Opens the report dialog and presses the given button on whichever dialog is latest.
     */
    private void report(MainTratuChitiet detail, int button) {
        detail.binding.reportButton.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void reportSendsTheWordIdUnderTodaysDate() {
        reports().clear();
        MainTratuChitiet detail = openWord("5", 0);

        report(detail, R.id.CUSTOMDIALOG_BTN_NO);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(reports().isEmpty());

        report(detail, R.id.CUSTOMDIALOG_BTN_YES);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The expected key is report-tuvung/version-1.0/ followed by today as dd-MM-yyyy, then one
        // push-key segment of any text without a slash, then ID, and its value must be "5".
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals(1, reports().size());
        String path = reports().keySet().iterator().next();
        assertTrue(path, path.matches("report-tuvung/version-1\\.0/" + today + "/[^/]+/ID"));
        assertEquals("5", reports().get(path));
        assertEquals(app.getString(R.string.strCustomDialog_ReportTuvung_Complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void atMostFiveReportsADayAndANewDayStartsAgain() {
        reports().clear();
        MainTratuChitiet detail = openWord("5", 0);
        // Of six confirmed reports only five are stored, and "report-size" reads 5. Moving
        // "report-date" to a past day makes the next report the first of a new day, so a sixth
        // entry is stored and the count resets to 1.
        for (int i = 0; i < 6; i++) report(detail, R.id.CUSTOMDIALOG_BTN_YES);
        assertEquals(5, reports().size());
        assertEquals(5, (int) AppPrefs.getInstance().get("report-size", Integer.class));

        AppPrefs.getInstance().put("report-date", "01-01-2000");
        report(detail, R.id.CUSTOMDIALOG_BTN_YES);
        assertEquals(6, reports().size());
        assertEquals(1, (int) AppPrefs.getInstance().get("report-size", Integer.class));
    }

    @Test
    public void everyThirdOnlineOpeningAsksForAnInterstitialFirst() {
        // An "ads" count of 1 gives a plain opening that moves the count to 2. A count of 3 asks
        // for an interstitial, sets adShown and leaves the count at 3. Since every interstitial
        // load fails, the content must still appear and the ad placeholder must end up hidden.
        AppPrefs.getInstance().put("ads", 1);
        MainTratuChitiet plain = openWord("5", 0);
        assertFalse(plain.adShown);
        assertEquals(2, (int) AppPrefs.getInstance().get("ads", Integer.class));

        AppPrefs.getInstance().put("ads", 3);
        MainTratuChitiet withAd = openWord("5", 0);
        assertTrue(withAd.adShown);
        assertNotNull(withAd.interstitialAd);
        assertEquals(3, (int) AppPrefs.getInstance().get("ads", Integer.class));
        waitFor("the content after the interstitial failed", () -> withAd.binding.exampleText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, withAd.binding.adPlaceholder.getVisibility());
    }
}
