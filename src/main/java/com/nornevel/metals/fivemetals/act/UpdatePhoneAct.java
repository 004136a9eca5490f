/*
 * Changes the signed-in user's phone number by way of an SMS code. Two buttons each check the
 * phone typed into nickNameEt, open a progress dialog and call the presenter with the user id from
 * LoginUtil: get_code requests a code, and submit sends the phone and the code. The answer
 * callbacks close the dialog. A sent code starts a 60-second TimeCount that disables get_code, and
 * a successful change shows a toast and closes the screen.
 */
package com.nornevel.metals.fivemetals.act;

import android.os.CountDownTimer;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.UpdatePhoneContact;
import com.nornevel.metals.fivemetals.databinding.ActUpdatePhoneBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.UpdatePhonePresenter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

/**
 * 类名 UpdatePhoneAct.java
 */
public class UpdatePhoneAct extends BaseActivity<ActUpdatePhoneBinding> implements UpdatePhoneContact.View {
    ActUpdatePhoneBinding binding;
    UpdatePhoneContact.Presenter mPresenter;
    /**
     * Loaded once in setListener; both requests read its user id.
     */
    UserModel userModel;

    @Override
    protected void initEvent(ActUpdatePhoneBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.title.title.setText("修改手机号码");
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.get_code:
                    isCheck();
                    break;
                case R.id.submit:
                    isSubmitCheck();
                    break;
            }
        });
        // The presenter and user are created after the click handlers are set; clicks only arrive
        // after initEvent returns, so both exist by then.
        mPresenter = new UpdatePhonePresenter(this);
        userModel = LoginUtil.getInfo(mContext);
    }

    /**
     * The phone must be non-empty and pass StringUtil.isTel; on failure a toast is shown and no
     * code is requested.
     */
    private void isCheck() {
        String phone = binding.nickNameEt.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showShort(mContext, "请输入手机号码");
            return;
        }
        if (!StringUtil.isTel(phone)) {
            T.showShort(mContext, "请输入正确的手机号码");
            return;
        }
        showProgressDialog("正在发送...请稍候");
        mPresenter.loadChangePhoneCodeModel(userModel.getUserid(), phone, 4);
    }

    /**
     * Runs the same phone checks as isCheck plus a non-empty code check. The code is sent as
     * typed, without trimming.
     */
    private void isSubmitCheck() {
        String phone = binding.nickNameEt.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showShort(mContext, "请输入手机号码");
            return;
        }
        if (!StringUtil.isTel(phone)) {
            T.showShort(mContext, "请输入正确的手机号码");
            return;
        }
        if (StringUtil.isEmpty(binding.smsCode.getText().toString())) {
            T.showShort(mContext, "请输入验证码");
            return;
        }
        showProgressDialog("正在修改...请稍候");
        mPresenter.loadChangePhoneCode(userModel.getUserid(), phone, binding.smsCode.getText().toString());
    }


    @Override
    protected int getViewId() {
        return R.layout.act_update_phone;
    }

    /**
     * Result handler for the change: success shows a toast and closes the screen, while failure
     * shows the server message and keeps the screen open.
     */
    @Override
    public void onLoadHomeModelComplete(BaseModel<MyWalletModel> model) {
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            T.showShort(mContext, "修改成功");
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadChangePhoneCodeModelComplete(CodeModel model) {
        dissmisProgressDialog();
        // A failed send shows the server message and leaves get_code enabled.
        if (model.getSuccess() == HttpCode.SUCCESS) {
            T.showShort(mContext, "验证码发送成功");
            startCountDown(60);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadChangePhoneCodeComplete(BaseModel model) {
        // The phone change answers like the profile change does.
        onLoadHomeModelComplete(model);
    }

    @Override
    public void onLoadCenterModelComplete(BaseModel<CenterModel> model) {


    }

    /**
     * Seconds become milliseconds by appending "000", so 60 becomes 60000 ms; get_code stays
     * disabled until TimeCount.onFinish.
     */
    private void startCountDown(int sencond) {
        Long millisInFuture = Long.valueOf(sencond + "000");
        timeCount = new TimeCount(millisInFuture, 1000);
        binding.getCode.setEnabled(false);
        timeCount.start();
    }

    private TimeCount timeCount;

    /**
     * Cancelling stops pending ticks from touching the binding after the activity is destroyed.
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
            binding.getCode.setEnabled(true);
            binding.getCode.setText("重发");
            binding.getCode.setClickable(true);
        }

        /**
         * Shows whole seconds left, rounded down: with 30999 ms left the button shows "30s 重发".
         */
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getCode.setText((millisUntilFinished / 1000) + "s 重发");
        }
    }
}
