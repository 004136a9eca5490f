package com.nornevel.metals.fivemetals.act;

import android.view.View;

/**
 * Click listener for the title bar; clicks are handed on to onEvent.
 */
public abstract class TitleEvent implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        onEvent(v);
    }

    public abstract void onEvent(View view);
}
