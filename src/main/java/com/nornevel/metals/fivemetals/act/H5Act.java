/*
 * Shows web content in a ProgressWebView, reading from the launching Intent either raw HTML
 * (DATA_HTML) or a page address (H5_URL), plus an optional title. The three static gotoH5
 * overloads build that Intent: two pass a URL and one passes HTML. When both extras are present,
 * the HTML is shown and the URL is ignored. The back icon in the title bar closes the screen.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.Context;
import android.content.Intent;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.databinding.ActH5Binding;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.widget.ProgressWebView;

public class H5Act extends BaseActivity<ActH5Binding> implements ProgressWebView.OnWebViewActionListener {
    private ActH5Binding binding;
    /**
     * Holds the last number reported through onPhoneCall.
     */
    private String phone;
    private final int CALL_PHONE_CODE = 324;

    /**
     * 打开外部链接
     */
    public static final String H5_URL = "H5_URL";
    /**
     * html标签
     */
    public static final String DATA_HTML = "DATA_HTML";
    /**
     * 标题
     */
    public static final String TITLE = "TITLE";

    @Override
    protected int getViewId() {
        return R.layout.act_h5;
    }

    @Override
    protected void initEvent(ActH5Binding mViewDataBinding) {
        binding = mViewDataBinding;
        binding.progressBar.setOnWebViewActionListener(this);
        String url = getIntent().getStringExtra(H5_URL);
        String html = getIntent().getStringExtra(DATA_HTML);
        String title = getIntent().getStringExtra(TITLE);
        // HTML takes precedence; the URL is loaded only when no DATA_HTML extra was passed.
        if (html != null) {
            // Passing a null base URL and a null history URL loads the markup without an origin to
            // resolve relative links against.
            binding.progressBar.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            binding.progressBar.loadUrl(url);
        }
        // With an empty or missing title, the layout's own title text is left as it is.
        if (!StringUtil.isEmpty(title)) {
            binding.title.title.setText(title);
        }
        setListener();
    }

    private void setListener() {
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
    }


    /**
     * 打开外部链接
     */
    public static void gotoH5(Context context, String H5_url) {
        Intent intent = new Intent(context, H5Act.class);
        intent.putExtra(H5_URL, H5_url);
        context.startActivity(intent);
    }

    /**
     * 打开外部链接
     */
    public static void gotoH5(Context context, String H5_url, String title) {
        Intent intent = new Intent(context, H5Act.class);
        intent.putExtra(H5_URL, H5_url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    /**
     * 传入html内容
     */
    public static void gotoH5(String title, Context context, String html) {
        Intent intent = new Intent(context, H5Act.class);
        intent.putExtra(DATA_HTML, html);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }


    @Override
    public void onPhoneCall(String phone) {
        this.phone = phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
