/*
 * Hosts the four bottom-tab fragments of the main screen and handles double-press back to exit.
 * initEvent stores the binding, triggers a Bugly upgrade check, then builds tabs and fragments in
 * the same order, so index i of one list pairs with index i of the other. An incoming "type" extra
 * can preselect a tab, and exitTime is shared between the key handler and exitFirst to time the
 * second back press.
 */
package com.nornevel.metals.fivemetals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.databinding.ActMainBinding;
import com.nornevel.metals.fivemetals.user.CartFrag;
import com.nornevel.metals.fivemetals.user.ClassificationFrag;
import com.nornevel.metals.fivemetals.user.HomeFrag;
import com.nornevel.metals.fivemetals.user.MineFrag;
import com.nornevel.metals.fivemetals.widget.commontablayout.CustomTabEntity;
import com.nornevel.metals.fivemetals.widget.commontablayout.OnTabSelectListener;
import com.nornevel.metals.fivemetals.widget.commontablayout.TabEntity;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;

public class MainActivity extends BaseActivity <ActMainBinding>{
    public static final int WX_LOGIN = 1;

    //上次点击返回键的时间
    private long exitTime;
    private String type;

    @Override
    protected int getViewId() {
        return R.layout.act_main;
    }

    ActMainBinding binding;

    @Override
    protected void initEvent(ActMainBinding binding) {
        this.binding=binding;
        Beta.checkUpgrade(false,false);
        initFragments();
        type=getIntent().getStringExtra("type");
        // Only the value "2" passes this check, so parseInt always yields 2 and the third tab
        // (CartFrag, per genFragmnet's order) is selected; any other or missing value keeps the
        // default tab.
        if (!StringUtil.isEmpty(type)&&type.equals("2")){
            binding.tabLayoutBottom.setCurrentTab(Integer.parseInt(type));
        }
    }
    /**
     * Opens the main screen with an empty extras bundle, so no "type" extra is set and the default
     * tab shows; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void startActivity(Context mContext) {
        Intent intent=new Intent(mContext, MainActivity.class);
        intent.putExtras(new Bundle());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
    private void initFragments() {
        binding.tabLayoutBottom.setTabData(genTabEntity(),getSupportFragmentManager(),R.id.container,genFragmnet());
        setListener();
    }

    private ArrayList<CustomTabEntity> genTabEntity() {
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        int[] drawableSelectIds = {
                R.mipmap.shouye01,
                R.mipmap.spfenlei01,
                R.mipmap.gouwuche01,
                R.mipmap.gerenzhongxin01,
        };
        int[] drawableUnselectIds = {
                R.mipmap.shouye,
                R.mipmap.spfenlei,
                R.mipmap.gouwuche,
                R.mipmap.gerenzhongxin
        };
        // The string array must hold at least four titles, one per icon pair, or the indexing
        // below throws ArrayIndexOutOfBoundsException.
        String[] titles=getResources().getStringArray(R.array.home_tab);// 底部导航 文字
        for (int i = 0; i < drawableSelectIds.length; i++) {
            tabEntityList.add(new TabEntity(titles[i], drawableUnselectIds[i], drawableSelectIds[i]));
        }
        return tabEntityList;
    }

    private ArrayList<Fragment> genFragmnet() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFrag());
        fragmentList.add(new ClassificationFrag());
        fragmentList.add(new CartFrag());
        fragmentList.add(new MineFrag());
        return fragmentList;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {   // 点击两次退出程序
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 判断是否在两秒之内连续点击返回键，是则退出，否则不退出
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exitFirst();
            }
            // The back key is always consumed here, so default back handling never runs and the
            // screen closes only through exitFirst.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    // 记录第一次时间
    private void exitFirst() {
        // exitTime starts at 0, so the first press always exceeds the window. Example: a press at
        // t shows the toast and records t; another at t+1500 finishes, while one at t+2500 shows
        // the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast(R.string.press_again_to_exit);
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
    private void setListener() {
        binding.tabLayoutBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.setClick(view -> {
        });
    }
}
