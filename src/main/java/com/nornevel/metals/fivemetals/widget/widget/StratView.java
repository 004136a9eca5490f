/*
 * Shows a rating as five star characters in red text. setGrade fills as many stars as the grade,
 * so 3 gives ★★★☆☆; a grade of 0 or less gives all empty stars, and 5 or more gives all filled.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Five stars, the first grade of them filled. */
public class StratView extends TextView {
    public StratView(Context context) {
        this(context, null);
    }

    public StratView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(0xFFE53935);
    }

    public void setGrade(int grade) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            stars.append(i < grade ? '★' : '☆');
        }
        setText(stars);
    }
}
