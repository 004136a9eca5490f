/*
 * Runs the forgot-password screen: it checks the phone number, the new password entered twice, an
 * image captcha drawn by CodeUtils and an SMS code, in that order, before asking the presenter to
 * reset the password. Each request (SMS code or reset) first shows a progress dialog, and the
 * matching onLoad…Complete callback from UserFindPwdPresenter dismisses it and acts on the result.
 * A successful SMS request starts a 60-second TimeCount that keeps the send button disabled and
 * shows the seconds left. The countdown is cancelled in onDestroy.
 */
package com.nornevel.metals.fivemetals.act;

import android.graphics.Bitmap;
import android.os.CountDownTimer;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.UserFindPwdContact;
import com.nornevel.metals.fivemetals.databinding.ActivityForgetBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.UserFindPwdPresenter;
import com.nornevel.metals.fivemetals.widget.utils.CodeUtils;
import com.nornevel.metals.fivemetals.widget.utils.SecretUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

/**
 * 忘记密码
 */
public class FindPasswordAct extends BaseActivity<ActivityForgetBinding> implements UserFindPwdContact.View {

    /**
     * Assigned in initEvent; the click handler and TimeCount callbacks all reach the views through
     * it, so none of them may run before initEvent.
     */
    ActivityForgetBinding binding;
    UserFindPwdContact.Presenter mPresenter;

    @Override
    protected void initEvent(ActivityForgetBinding mViewDataBinding) {
        binding = mViewDataBinding;
        // The presenter gets this activity as its view and reports back only through
        // onLoadUserModelComplete and onLoadResetModelComplete.
        mPresenter = new UserFindPwdPresenter(this);
        // Draws the first captcha before any click, so isCheck has a generated code to compare
        // against.
        checkCode();
        setListener();
    }

    private void setListener() {
        // One handler serves all four buttons and dispatches on view id; any other id falls
        // through and does nothing.
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.iv_code:
                    checkCode();
                    break;
                case R.id.bt_reset_pass:
                    isCheck();
                    break;
                case R.id.bt_code:
                    isCheckPhone();
                    break;

            }
        });
    }

    /**
     * Stops at the first failing field and passes just that one message to T.showShort, so each
     * tap reports at most one problem.
     */
    private void isCheck() {
        String phone = binding.edPhone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showShort(this, "手机号不能为空");
            return;
        }
        if (!StringUtil.isTel(phone)) {
            T.showShort(this, "请输入正确的手机号码");
            return;
        }
        String newPass = binding.edNewpass.getText().toString().trim();
        if (StringUtil.isEmpty(newPass)) {
            T.showShort(this, "密码长度不能小于6位数");
            return;
        }
        String affirmPass = binding.edAffirm.getText().toString().trim();
        if (StringUtil.isEmpty(affirmPass)) {
            T.showShort(this, "请再次输入密码");
            return;
        }

        if (!newPass.equals(affirmPass)) {
            T.showShort(this, "两次密码输入不一致");
            return;
        }

        String txCode = binding.edTxCode.getText().toString().trim();
        if (StringUtil.isEmpty(txCode)) {
            T.showShort(this, "请输入图形验证码");
            return;
        }

        // The entered text is compared, ignoring case, with the code CodeUtils produced most
        // recently; tapping the image calls checkCode again, so text typed for an earlier image no
        // longer matches.
        if (!txCode.equalsIgnoreCase(CodeUtils.getInstance().getCode())) {
            T.showShort(mContext, "图形验证码输入错误");
            return;
        }
        String code = binding.edCode.getText().toString().trim();

        if (StringUtil.isEmpty(code)) {
            T.showShort(this, "请输入短信验证码");
            return;
        }

        showProgressDialog("请稍候");
        // Only the MD5 result of the new password goes to the presenter; the plain text and the
        // confirmation copy stay in this method.
        mPresenter.loadResetModel(phone, SecretUtil.getMD5Result(newPass), code);
    }

    private void isCheckPhone() {
        String phone = binding.edPhone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showShort(this, "手机号不能为空");
            return;
        }

        if (!StringUtil.isTel(phone)) {
            T.showShort(this, "请输入正确的手机号码");
            return;
        }

        showProgressDialog("正在获取...请稍候");
        mPresenter.loadModel(phone, 4);

    }

    private void startCountDown(int leftSecond) {
        // Seconds become milliseconds by appending "000" to the decimal digits, so 60 gives
        // "60000" and then 60000L.
        Long millisInFuture = Long.valueOf(leftSecond + "000");
        timeCount = new TimeCount(millisInFuture, 1000);
        // The button stays disabled until TimeCount.onFinish enables it again, which blocks a
        // second SMS request during the countdown.
        binding.btCode.setEnabled(false);
        timeCount.start();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_forget;
    }

    @Override
    public void onLoadUserModelComplete(CodeModel model) {
        dissmisProgressDialog();
        // Only a SUCCESS result starts the countdown; on failure the server message is shown and
        // the button stays enabled for a retry.
        if (model.getSuccess() == HttpCode.SUCCESS) {
            startCountDown(60);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadResetModelComplete(BaseModel model) {
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            T.showShort(mContext, "重置成功");
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    /**
     * 生成验证码
     */
    private void checkCode() {
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        binding.ivCode.setImageBitmap(bitmap);
    }

    private TimeCount timeCount;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount stays null if no SMS code was ever sent; cancelling stops ticks that would
        // otherwise keep writing to the views after the screen is destroyed.
        if (timeCount != null) timeCount.cancel();
    }

    /**
     * Declared as an inner class so its callbacks can reach the activity's binding.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.btCode.setEnabled(true);
            binding.btCode.setText("重发");
            binding.btCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division rounds down, so 59,400 ms left shows 59 followed by the resend
            // suffix.
            binding.btCode.setText((millisUntilFinished / 1000) + "s 重发");
        }
    }
}
