/*
 * Shows the about-us screen: the title bar's back button finishes it, and three rows open H5Act
 * with a fixed page address and a page title chosen by the clicked view's id.
 */
package com.nornevel.metals.fivemetals.act;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.databinding.ActAboutUsBinding;

public class AboutUsAct extends BaseActivity<ActAboutUsBinding> {

    @Override
    protected int getViewId() {
        return R.layout.act_about_us;
    }
    ActAboutUsBinding binding;
    private final String aboutUsUrl="http://shop.example/Mobile/Index/about.html";
    private final String allUrl="http://shop.example/Mobile/Index/copyright.html";
    private final String yingsi="http://shop.example/Mobile/Index/service.html";
    @Override
    protected void initEvent(ActAboutUsBinding binding) {
        this.binding=binding;
        setListener();
    }
    private void setListener() {
        binding.title.title.setText("关于我们");
        // The title bar has its own click handler; ids other than ic_back are ignored.
        binding.title.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // Each row id maps to one address and title pair passed to H5Act.gotoH5; unmatched ids do
        // nothing.
        binding.setClick(v->{
            switch (v.getId()){
                case R.id.about:
                    H5Act.gotoH5(mContext,aboutUsUrl,"关于我们");
                    break;
                case R.id.all:
                    H5Act.gotoH5(mContext,allUrl,"用户协议");
                    break;
                case R.id.zhengce:
                    H5Act.gotoH5(mContext,yingsi,"隐私政策");
                    break;
            }
        });
    }
}
