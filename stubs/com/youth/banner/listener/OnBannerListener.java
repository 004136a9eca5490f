// Stand-in for Banner 1.4's OnBannerListener (com.youth.banner.listener): a picture was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
