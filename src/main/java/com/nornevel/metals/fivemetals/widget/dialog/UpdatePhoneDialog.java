/*
 * Validates the phone field before either request, asks the server for an SMS code, then submits
 * the number and code together. Both calls run on the IO scheduler and report back on the main
 * thread, where the toasts and view changes happen. The user id is read once from LoginUtil when
 * the dialog is built and is reused by both requests. A code request that succeeds locks the
 * resend button for 60 seconds.
 */
package com.nornevel.metals.fivemetals.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.AccountAct;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.network.ApiImp;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the logged-in user's phone: an SMS code is sent to the new number, and the number and
 * code are submitted together. On success the dialog closes and AccountAct is told to reload.
 */
public class UpdatePhoneDialog extends Dialog {
    private final EditText phone, code;
    private final Button getCode;
    private final String userid;

    public UpdatePhoneDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_phone);
        phone = findViewById(R.id.dialog_phone);
        code = findViewById(R.id.dialog_code);
        getCode = findViewById(R.id.dialog_get_code);
        // Read once here, so a later login or logout does not change the id this dialog sends.
        userid = LoginUtil.getInfo(context).getUserid();
        getCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.dialog_submit).setOnClickListener(v -> submit());
    }

    /**
     * The entered number, or null after telling the user what is wrong with it.
     */
    private String checkedPhone() {
        // Trimmed so spaces around the number do not make isTel reject it.
        String p = phone.getText().toString().trim();
        if (StringUtil.isEmpty(p)) {
            T.showShort(getContext(), "请输入手机号码");
        } else if (!StringUtil.isTel(p)) {
            T.showShort(getContext(), "请输入正确的手机号码");
        } else {
            return p;
        }
        // A null return tells the caller to stop; the reason has already been toasted.
        return null;
    }

    private void sendCode() {
        String p = checkedPhone();
        if (p == null) return;
        // Errors thrown by the request only reach printStackTrace, so no toast is shown for them.
        ApiImp.get().changePhoneCode("YOUR_APP_KEY", userid, p, 4).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.getSuccess() == HttpCode.SUCCESS) {
                T.showShort(getContext(), "验证码发送成功");
                // The countdown starts only after the server accepts, so a refused send leaves the
                // button usable at once.
                startCountDown();
            } else {
                T.showShort(getContext(), model.getMsg());
            }
        }, Throwable::printStackTrace);
    }

    private void startCountDown() {
        getCode.setEnabled(false);
        // 60000 ms in 1000 ms ticks.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 59999 ms left shows "59秒".
                getCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Turns the button back on so the user can request another code.
                getCode.setEnabled(true);
                getCode.setText("重发");
            }
        }.start();
    }

    private void submit() {
        String p = checkedPhone();
        if (p == null) return;
        // Trimmed like the number; an empty code stops here without a request.
        String c = code.getText().toString().trim();
        if (StringUtil.isEmpty(c)) {
            T.showShort(getContext(), "请输入验证码");
            return;
        }
        ApiImp.get().changePhone("YOUR_APP_KEY", userid, p, c).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model.getSuccess() == HttpCode.SUCCESS) {
                T.showShort(getContext(), "修改成功");
                // Posted before dismiss, with the new number p as the payload under
                // AccountAct.update_action.
                EventBus.getDefault().post(new EventMessage(AccountAct.update_action, p));
                dismiss();
            } else {
                T.showShort(getContext(), model.getMsg());
            }
        }, Throwable::printStackTrace);
    }
}
