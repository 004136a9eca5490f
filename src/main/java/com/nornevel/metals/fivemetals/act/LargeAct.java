/*
 * Displays a single image full screen under a black status bar: Picasso loads the "url" extra into
 * a PinchDiyImageView, and a tap on the image closes the screen.
 */
package com.nornevel.metals.fivemetals.act;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.utils.StatusbarUtils;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.widget.PinchDiyImageView;
import com.squareup.picasso.Picasso;

public class LargeAct extends Activity {
    private PinchDiyImageView imageView;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.setWindowStatusBarColor(this, R.color.black, true);
        setContentView(R.layout.activity_pic);
        imageView = findViewById(R.id.item_pic);
        url = getIntent().getStringExtra("url");
        // With an empty or missing url nothing is loaded, but tapping still closes the screen.
        if(!StringUtil.isEmpty(url)) {
            Picasso.with(this).load(url).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
