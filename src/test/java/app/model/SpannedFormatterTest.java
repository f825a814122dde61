package app.model;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpannedFormatterTest {

    private static String spanned(SpannableStringBuilder text, Object span) {
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    @Test
    public void markersCloseTitleSymbolExampleAndNoteSegments() {
        SpannedFormatter formatter = new SpannedFormatter();
        formatter.colorAccent = 0xFF1565C0;

        SpannableStringBuilder text = formatter.formatSpans("nghĩa1loại2ví dụ3ghi chú4dropped");

        assertEquals("nghĩa loại ví dụ\n ghi chú\n", text.toString());
        RelativeSizeSpan[] title = text.getSpans(0, text.length(), RelativeSizeSpan.class);
        assertEquals(1, title.length);
        assertEquals("nghĩa", spanned(text, title[0]));
        ForegroundColorSpan[] symbol = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(" loại", spanned(text, symbol[0]));
        assertEquals(0xFF1565C0, symbol[0].getForegroundColor());
    }

    @Test
    public void exampleAndNoteGetALineBreakOnlyBeforeMoreText() {
        SpannedFormatter formatter = new SpannedFormatter();

        assertEquals(" a\n b", formatter.formatSpans("a3b3").toString());
        assertEquals(" a\n b", formatter.formatSpans("a4b4").toString());
        assertEquals("", formatter.formatSpans("").toString());
    }
}
