/*
 * Validates the two fields on the UI thread, then makes one receModPass request off it. The dialog
 * stays open until the reply reports success, so a rejected attempt can be corrected and sent
 * again with the typed text still in place. A request that fails with an exception is only printed
 * and leaves the dialog as it was.
 */
package com.nornevel.metals.fivemetals.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.AccountAct;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.network.ApiImp;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.SecretUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the login password: old and new password, both sent MD5-hashed. On success the dialog
 * closes and AccountAct is told to reload.
 */
public class UpdateLoginPwdDialog extends Dialog {
    private final EditText oldPwd, newPwd;

    /**
     * All setup happens here, so the views exist as soon as the dialog is constructed.
     * requestWindowFeature must come before setContentView, because the window rejects feature
     * requests once content is set.
     */
    public UpdateLoginPwdDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_pwd);
        oldPwd = findViewById(R.id.dialog_old_pwd);
        newPwd = findViewById(R.id.dialog_new_pwd);
        findViewById(R.id.dialog_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // trim() makes input of only spaces count as empty, and surrounding spaces never become
        // part of the hashed value.
        String o = oldPwd.getText().toString().trim();
        String n = newPwd.getText().toString().trim();
        if (StringUtil.isEmpty(o)) {
            T.showShort(getContext(), "请输入原密码");
            return;
        }
        if (StringUtil.isEmpty(n)) {
            T.showShort(getContext(), "密码长度不能小于6位数");
            return;
        }
        // The user id comes from LoginUtil.getInfo, and neither password is sent as typed.
        ApiImp.get().receModPass("YOUR_APP_KEY", LoginUtil.getInfo(getContext()).getUserid(),
                SecretUtil.getMD5Result(o), SecretUtil.getMD5Result(n)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            // Success is judged only by getSuccess equalling HttpCode.SUCCESS; any other value
            // falls to the else branch.
            if (model.getSuccess() == HttpCode.SUCCESS) {
                T.showShort(getContext(), "修改成功");
                // The message text is empty, so the action code alone carries the meaning to
                // subscribers.
                EventBus.getDefault().post(new EventMessage(AccountAct.update_action, ""));
                dismiss();
            } else {
                // On failure the server's msg is shown and the fields keep what was typed.
                T.showShort(getContext(), model.getMsg());
            }
        }, Throwable::printStackTrace);
    }
}
