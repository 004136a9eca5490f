/*
 * Drives the login screen, which takes a phone number plus either a password or an SMS code. Every
 * tap goes through one click listener bound to the layout. The login button checks the input and
 * passes it to the login presenter, whose callbacks store the returned user with LoginUtil, open
 * MainActivity and close this screen. A second presenter requests the SMS code, and its success
 * callback starts a countdown that keeps the resend view disabled. The isPhoneLogin flag, flipped
 * by the mode toggle, decides which inputs are visible and which login call is made.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.UserFindPwdContact;
import com.nornevel.metals.fivemetals.contact.UserLoginContact;
import com.nornevel.metals.fivemetals.databinding.ActivityLoginBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.UserFindPwdPresenter;
import com.nornevel.metals.fivemetals.presenter.UserLoginPresenter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.SecretUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

public class LoginAct extends BaseActivity<ActivityLoginBinding> implements UserLoginContact.View, UserFindPwdContact.View {

    ActivityLoginBinding binding;
    /**
     * Both presenters are created in initEvent before setListener runs, so every click handler
     * that calls them finds them already set.
     */
    UserLoginContact.Presenter mPresenter;
    UserFindPwdContact.Presenter mFindPresenter;
    /**
     * True while the password is shown as plain text. It is toggled by img_lookpass and copied
     * into that icon's selected state.
     */
    private boolean isLook = false;

    /**
     * false means password mode and true means SMS-code mode. The tv_nouser toggle flips it, and
     * isCheck reads it to choose between loadModel and loadSmsModel.
     */
    private boolean isPhoneLogin = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEvent(ActivityLoginBinding binding) {
        // Kept in a field because the listeners, the result callbacks and TimeCount all reach
        // views through it after initEvent returns.
        this.binding = binding;

        mPresenter = new UserLoginPresenter(this);
        mFindPresenter = new UserFindPwdPresenter(this);

        setListener();
    }

    private void setListener() {
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.bt_login://登录按钮
                        isCheck();
                        break;
                    case R.id.tv_nouser://切换登录方式
                        Log.e("print", "boolean" + isPhoneLogin);
                        // Each branch swaps the visibility of button6 and frame and rewrites the
                        // toggle label, so the visible inputs always match the new value of
                        // isPhoneLogin.
                        if (!isPhoneLogin) {//切换到手机登录
                            binding.button6.setVisibility(View.VISIBLE);//显示验证码
                            binding.frame.setVisibility(View.GONE);//隐藏密码
                            binding.tvNouser.setText("使用密码登录");
                            isPhoneLogin = true;
                        } else {//恢复到密码登录
                            binding.button6.setVisibility(View.GONE);
                            binding.frame.setVisibility(View.VISIBLE);
                            binding.tvNouser.setText("使用手机验证码登录");
                            isPhoneLogin = false;
                        }
                        break;
                    case R.id.tv_register://注册按钮
                        gotoNewAty(RegisterActivity.class);
                        break;
                    case R.id.tv_resetpass:
                        gotoNewAty(FindPasswordAct.class);
                        break;
                    case R.id.tv_yzm://获取验证码
                        isCheckPhone();
                        break;
                    case R.id.img_lookpass://显示或隐藏密码
                        isLook = !isLook;
                        binding.imgLookpass.setSelected(isLook);
                        // After the transformation method is swapped, the cursor is moved back to
                        // the end of the text so typing continues where it left off.
                        if (isLook) {
                            binding.button3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            binding.button3.setSelection(binding.button3.getText().length());
                        } else {
                            binding.button3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            binding.button3.setSelection(binding.button3.getText().length());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Stops at the first failure with a toast: empty phone, then a phone StringUtil.isTel rejects,
     * then an empty password or code for the current mode. Only when all checks pass is the
     * progress dialog shown and a presenter call made; the matching completion callback dismisses
     * it.
     */
    private void isCheck() {// 登录验证
        String phone = binding.button2.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showShort(this, "手机号码不能为空");
            return;
        }
        if (!StringUtil.isTel(phone)) {
            T.showShort(this, "请输入正确的手机号码");
            return;
        }
        if (!isPhoneLogin) {//密码登录
            String pass = binding.button3.getText().toString().trim();
            if (StringUtil.isEmpty(pass)) {
                T.showShort(this, "密码长度不能小于6位数");
                return;
            }
            showProgressDialog("正在登录...请稍候");
            // The password goes through SecretUtil.getMD5Result before it reaches the presenter,
            // while the SMS path sends the code as typed.
            mPresenter.loadModel(phone, SecretUtil.getMD5Result(pass));
        } else {//验证码登录
            String code = binding.edYzm.getText().toString().trim();
            if (StringUtil.isEmpty(code)) {
                T.showShort(this, "请输入验证码");
                return;
            }
            showProgressDialog("正在登录...请稍候");
            mPresenter.loadSmsModel(phone, code);
        }
    }

    @Override
    public void onLoadUserModelComplete(BaseModel<UserModel> model) {
        // The dialog is dismissed first so it closes on both outcomes. Only getSuccess() == HttpCode.SUCCESS
        // counts as success; any other value shows the server message and leaves the user on this
        // screen.
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            LoginUtil.saveInfo(this, model.getData());
            MainActivity.startActivity(this);
            // finish removes the login screen, so going back from MainActivity does not return
            // here.
            finish();
        } else {
            T.showShort(this, model.getMsg());
        }
    }

    @Override
    public void onLoadSmsLoginModelComplete(BaseModel<UserModel> model) {
        // Handles the SMS-code login result exactly as the password result: save the user, open
        // MainActivity and finish.
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            LoginUtil.saveInfo(this, model.getData());
            MainActivity.startActivity(this);
            finish();
        } else {
            T.showShort(this, model.getMsg());
        }
    }

    @Override
    public void onLoadResetModelComplete(BaseModel model) {
        //接受不处理
    }

    /**
     * Uses the same phone checks as isCheck but ignores the login mode. It then asks
     * mFindPresenter for a code, passing the fixed value 4 as the second argument.
     */
    private void isCheckPhone() {// 获取验证码
        String phone = binding.button2.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showShort(this, "手机号码不能为空");
            return;
        }
        if (!StringUtil.isTel(phone)) {
            T.showShort(this, "请输入正确的手机号码");
            return;
        }
        showProgressDialog("正在获取...请稍候");
        mFindPresenter.loadModel(phone, 4);
    }

    /**
     * Updates the resend label while a code request is cooling down. onFinish re-enables tv_yzm,
     * which startCountDown disabled.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            binding.tvYzm.setEnabled(true);
            binding.tvYzm.setText("重发");
            binding.tvYzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 45300 ms left shows "45s 重发".
            binding.tvYzm.setText(millisUntilFinished / 1000 + "s 重发");
        }
    }

    private TimeCount count_down;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (count_down != null) count_down.cancel();
    }

    private void startCountDown(int sec) {
        // Appending "000" to the decimal seconds multiplies them by 1000: 60 becomes "60000", that
        // is 60000 ms, with a tick every 1000 ms.
        Long long_time = Long.valueOf(sec + "000");
        count_down = new TimeCount(long_time, 1000);
        // Disabling tv_yzm blocks further code requests until onFinish re-enables it. The
        // TimeCount is kept in a field so that onDestroy cancels it.
        binding.tvYzm.setEnabled(false);
        count_down.start();
    }

    @Override
    public void onLoadUserModelComplete(CodeModel model) {
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            //启动计数器
            startCountDown(60);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }
}
