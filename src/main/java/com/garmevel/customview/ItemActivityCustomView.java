package com.garmevel.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A main menu tile: its label, set in the layout, and a click that the menu binding handles.
 */
public class ItemActivityCustomView extends AppCompatTextView {

    public ItemActivityCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
