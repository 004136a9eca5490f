package com.nornevel.metals.fivemetals.act;

import android.view.View;

/**
 * Click listener for a screen's views; clicks are handed on to onEvent.
 */
public abstract class OnEvent implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onEvent(v);
    }

    public abstract void onEvent(View view);
}
