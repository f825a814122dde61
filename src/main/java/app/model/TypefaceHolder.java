/*
 * Mutable holder for one Typeface reference that other code can fill in later.
 */
package app.model;

import android.graphics.Typeface;

public class TypefaceHolder {
    public Typeface typeface;
}
