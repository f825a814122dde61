/*
 * Turns a marker-coded string into styled text. Characters collect in a buffer until a marker
 * digit '1' to '4' ends the segment, and the marker picks that segment's typeface and styling. The
 * public colour and typeface fields must be set before formatSpans runs, because every segment
 * reads them. Characters after the last marker are never appended, since only a marker flushes the
 * buffer.
 */
package app.model;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import app.prefs.CustomTypefaceSpan;

public class SpannedFormatter {
    /**
     * Foreground colour applied only to segments closed by '2'.
     */
    public int colorAccent;
    /**
     * Typefaces for segments closed by '1', '2', '3' and '4' in that order, each wrapped in a
     * CustomTypefaceSpan.
     */
    public Typeface typefaceTitle, typefaceSymbol, typefaceExample, typefaceNote;

    // Các ký tự '1'..'4' kết thúc một đoạn và chọn kiểu cho đoạn đó; ký tự khác được gom vào đoạn
    public SpannableStringBuilder formatSpans(String content) {
        // Receives each finished segment in input order. The input itself is never changed.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int length = content.length();
        StringBuilder sb = new StringBuilder();

        // Example: "Ab1xy2" gives "Ab" at 1.2x in the title face, then " xy" in accent colour.
        for (int i = 0; i < length; i++) {
            switch (content.charAt(i)) {
                case '1':
                    // cở chữ x1.2
                    String title = sb.toString();
                    SpannableString spannableTitle = new SpannableString(title);
                    // The typeface span uses flags 0, while the size span is exclusive at both
                    // ends.
                    spannableTitle.setSpan(new CustomTypefaceSpan(title, typefaceTitle), 0, title.length(), 0);
                    spannableTitle.setSpan(new RelativeSizeSpan(1.2f), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spannableTitle);
                    sb = new StringBuilder();
                    break;
                case '2':
                    // tô màu colorAccent
                    String symbol = " " + sb;
                    SpannableString spannableSymbol = new SpannableString(symbol);
                    spannableSymbol.setSpan(new CustomTypefaceSpan(symbol, typefaceSymbol), 0, symbol.length(), 0);
                    spannableSymbol.setSpan(new ForegroundColorSpan(colorAccent), 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spannableSymbol);
                    sb = new StringBuilder();
                    break;
                case '3':
                    // xuống dòng nếu chưa hết chuỗi
                    if (i < length - 1) {
                        String example = " " + sb + "\n";
                        SpannableString spannableExample = new SpannableString(example);
                        spannableExample.setSpan(new CustomTypefaceSpan(example, typefaceExample), 0, example.length(), 0);
                        builder.append(spannableExample);
                    } else {
                        String example = " " + sb;
                        SpannableString spannableExample = new SpannableString(example);
                        spannableExample.setSpan(new CustomTypefaceSpan(example, typefaceExample), 0, example.length(), 0);
                        builder.append(spannableExample);
                    }
                    sb = new StringBuilder();
                    break;
                case '4':
                    // xuống dòng nếu chưa hết chuỗi
                    if (i < length - 1) {
                        // Notes follow the same newline rule as examples, but use typefaceNote.
                        String note = " " + sb + "\n";
                        SpannableString spannableNote = new SpannableString(note);
                        spannableNote.setSpan(new CustomTypefaceSpan(note, typefaceNote), 0, note.length(), 0);
                        builder.append(spannableNote);
                    } else {
                        String note = " " + sb;
                        SpannableString spannableNote = new SpannableString(note);
                        spannableNote.setSpan(new CustomTypefaceSpan(note, typefaceNote), 0, note.length(), 0);
                        builder.append(spannableNote);
                    }
                    sb = new StringBuilder();
                    break;
                default:
                    // Every other character, including digits outside 1 to 4, goes into the
                    // buffer, so the content cannot show a literal '1' to '4'.
                    sb.append(content.charAt(i));
                    break;
            }
        }
        // An empty string, or one with no markers, gives an empty builder.
        return builder;
    }
}
