/*
 * Shows the nickname-editing screen with its title set and the back icon wired to close it;
 * nothing else is handled here.
 */
package com.nornevel.metals.fivemetals.act;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.databinding.ActUpdateNickNameBinding;

/**
 * 类名 UpDateNickNameAct.java
 */
public class UpDateNickNameAct extends BaseActivity<ActUpdateNickNameBinding> {
    ActUpdateNickNameBinding binding;

    @Override
    protected void initEvent(ActUpdateNickNameBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.title.title.setText("修改昵称");
        // Only the back icon is acted on; other title-bar clicks are ignored.
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
    }


    @Override
    protected int getViewId() {
        return R.layout.act_update_nick_name;
    }
}
