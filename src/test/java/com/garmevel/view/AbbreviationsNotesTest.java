package com.garmevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import app.prefs.CustomTypefaceSpan;

import com.garmevel.AppTestBase;
import com.garmevel.R;
import com.garmevel.database.database.DictionaryDataBase;

import org.junit.Test;

public class AbbreviationsNotesTest extends AppTestBase {

    @Test
    public void abbreviationsAreListedOnePerLine() {
        MainTuviettat activity = open(MainTuviettat.class);
        waitFor("the abbreviations", () -> activity.binding.titleView.length() > 0);

        String text = activity.binding.titleView.getText().toString();
        assertTrue(text, text.startsWith(" nam.\t→\tdanh từ giống đực\n nữ.\t→\tdanh từ giống cái\n"));
        assertEquals(6, text.split("\n").length);
    }

    @Test
    public void aFailingAbbreviationQueryShowsTheDialogThatCloses() {
        DictionaryDataBase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DROP TABLE TUVIETTAT");
        MainTuviettat activity = open(MainTuviettat.class);
        closeErrorDialog(activity);
    }

    private static String styled(Spanned text, int style) {
        StringBuilder found = new StringBuilder();
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            if (span.getStyle() == style) {
                found.append('[').append(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span))).append(']');
            }
        }
        return found.toString();
    }

    @Test
    public void notesShowBoldItalicAndPlainSegmentsInTheBundledFont() {
        MainChuthich activity = open(MainChuthich.class);
        TextView content = activity.findViewById(R.id.CHUTHICH_TE_NOIDUNG);

        Spanned text = (Spanned) content.getText();
        assertTrue(text.toString(), text.toString().startsWith("Hướng dẫn\n\nMỗi mục từ gồm"));
        assertTrue(text.toString(), text.toString().contains("\n– các ví dụ được in nghiêng,\n– các từ khoá được in đậm.\n\n"));
        assertEquals("[Hướng dẫn][– các từ khoá]", styled(text, Typeface.BOLD));
        assertEquals("[– các ví dụ]", styled(text, Typeface.ITALIC));
        for (CustomTypefaceSpan span : text.getSpans(0, text.length(), CustomTypefaceSpan.class)) {
            assertNotNull(span.typeface);
        }
    }
}
