/*
 * Registers a new account from a phone number, a password and an SMS code. Each click first checks
 * the input, then asks the presenter either for a code (loadCode) or to register (loadRegister,
 * with the password MD5-hashed). The presenter answers through the two completion callbacks, which
 * close the progress dialog opened before the request. A successful code request starts a
 * 60-second TimeCount that keeps the code button disabled and shows the seconds left, and a
 * successful registration closes the screen.
 */
package com.nornevel.metals.fivemetals.act;

import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.UserGetCodeContact;
import com.nornevel.metals.fivemetals.databinding.ActivityRegisterBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.model.RegisterModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.UserGetCodePresenter;
import com.nornevel.metals.fivemetals.widget.utils.SecretUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.google.gson.Gson;

/**
 * 类名 RegisterActivity.java
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements UserGetCodeContact.View {
    ActivityRegisterBinding binding;
    UserGetCodeContact.Presenter mPresenter;
    /**
     * True while the password is shown as plain text; the eye icon flips it.
     */
    private boolean isLook = false;

    @Override
    protected void initEvent(ActivityRegisterBinding binding) {
        this.binding = binding;
        mPresenter = new UserGetCodePresenter(this);
        setListener();
    }

    private void setListener() {
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.tv_return_login:
                    gotoNewAty(LoginAct.class);
                    break;
                // Changing the transformation method can move the cursor, so both branches put it
                // back at the end of the text.
                case R.id.img_lookpass:
                    isLook = !isLook;
                    binding.imgLookpass.setSelected(isLook);
                    if (isLook) {
                        binding.edPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        binding.edPass.setSelection(binding.edPass.getText().length());
                    } else {
                        binding.edPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.edPass.setSelection(binding.edPass.getText().length());
                    }
                    break;
                case R.id.btn_register:
                    isCheckRegister();
                    break;
                case R.id.tv_yzm:
                    isCheckGetCode();
                    break;

            }
        });
    }

    /**
     * The phone must be non-empty and pass StringUtil.isTel before the dialog opens; on either
     * failure a toast is shown and no request is made.
     */
    private void isCheckGetCode() {
        String p = binding.edPhone.getText().toString().trim();
        if (StringUtil.isEmpty(p)) {
            T.showShort(this, "账号不能为空");
            return;
        }
        if (!StringUtil.isTel(p)) {
            T.showShort(this, "请输入正确的手机号码");
            return;
        }
        showProgressDialog("正在获取...请稍候");
        mPresenter.loadCode(p, 4);
    }

    /**
     * Checks the phone, then the password, then the code, and stops at the first failure with a
     * toast. The presenter never receives the raw password, only its MD5 result.
     */
    private void isCheckRegister() {
        String p = binding.edPhone.getText().toString().trim();
        if (StringUtil.isEmpty(p)) {
            T.showShort(this, "账号不能为空");
            return;
        }
        if (!StringUtil.isTel(p)) {
            T.showShort(this, "请输入正确的手机号码");
            return;
        }
        String pas = binding.edPass.getText().toString().trim();
        if (StringUtil.isEmpty(pas)) {
            T.showShort(this, "密码长度不能小于6位数");
            return;
        }
        String code = binding.edYzm.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            T.showShort(this, "验证码不能为空");
            return;
        }

        showProgressDialog("请稍候...");
        mPresenter.loadRegister(p, SecretUtil.getMD5Result(pas), code);
    }

    /**
     * A failed code request shows the server message and leaves the button enabled for another
     * try.
     */
    @Override
    public void onLoadCodeModelComplete(CodeModel model) {
        Log.e("print", new Gson().toJson(model));
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            startCountDown(60);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    /**
     * On success, finish returns to the previous screen; otherwise the server message is shown and
     * the form stays filled.
     */
    @Override
    public void onLoadRegisterModelComplete(BaseModel<RegisterModel> model) {
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            finish();
        } else {
            T.showShort(this, model.getMsg());
        }
    }

    /**
     * Milliseconds are built by appending "000" to the seconds: 60 becomes "60000", that is 60000
     * ms, ticking every 1000 ms. The button is disabled before start so it cannot be tapped during
     * the countdown.
     */
    private void startCountDown(int sencond) {
        Long millisInFuture = Long.valueOf(sencond + "000");
        timeCount = new TimeCount(millisInFuture, 1000);
        binding.tvYzm.setEnabled(false);
        timeCount.start();
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_register;
    }

    private TimeCount timeCount;

    /**
     * Cancelling stops pending ticks from writing to the binding after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) timeCount.cancel();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            binding.tvYzm.setEnabled(true);
            binding.tvYzm.setText("重发");
            binding.tvYzm.setClickable(true);
        }

        /**
         * Integer division rounds down: with 59400 ms left the button shows "59s 重发".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvYzm.setText((millisUntilFinished / 1000) + "s 重发");
        }
    }
}
