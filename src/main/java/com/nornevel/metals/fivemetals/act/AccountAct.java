/*
 * Account security screen that shows the user's name and phone and opens dialogs to change the
 * phone number or login password. initEvent wires clicks, creates the presenter and reads the
 * stored user; onResume then requests the account data with that user's id, and
 * onLoadCenterModelComplete writes it into the views. An event with action update_action triggers
 * the same reload, so the screen refreshes after a change without being recreated.
 */
package com.nornevel.metals.fivemetals.act;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.UpdatePhoneContact;
import com.nornevel.metals.fivemetals.databinding.ActAccountBinding;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.UpdatePhonePresenter;
import com.nornevel.metals.fivemetals.widget.dialog.UpdateLoginPwdDialog;
import com.nornevel.metals.fivemetals.widget.dialog.UpdatePhoneDialog;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

public class AccountAct extends BaseActivity<ActAccountBinding> implements UpdatePhoneContact.View {
    /**
     * Action code 1 in an EventMessage means the account data changed and must be reloaded.
     */
    public static final int update_action=1;
    @Override
    protected int getViewId() {
        return R.layout.act_account;
    }
    ActAccountBinding binding;
    UpdatePhoneContact.Presenter presenter;
    UserModel userModel;
    @Override
    protected void initEvent(ActAccountBinding binding) {
        this.binding=binding;
        setListener();
    }
    private void setListener() {
        binding.title.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        binding.title.title.setText("帐户安全");
        binding.setClick(v->{
            switch (v.getId()){
                case R.id.phone:
                    showPhoneDialog();
                    break;
                case R.id.pwd:
                    showPwdDialog();
                    break;
            }
        });
        // presenter and userModel are set here and used by onResume and onEventMainThread, so
        // initEvent must run before those or they would hit null.
        presenter=new UpdatePhonePresenter(this);
         userModel = LoginUtil.getInfo(mContext);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the name and phone current when returning from another
        // screen.
        presenter.loadModel(userModel.getUserid());
    }
    private UpdatePhoneDialog dialog;
    private void showPhoneDialog() {
        // At most one phone dialog is shown at a time: a tap while one is visible is ignored, and
        // a dismissed one is replaced by a fresh instance.
        if (dialog != null && dialog.isShowing()) {
            return;
        } else {
            dialog = new UpdatePhoneDialog(mContext);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            // Window settings come after show(): the dialog is centered, full width and as tall as
            // its content, and the bitmap-less BitmapDrawable replaces the default window
            // background with one that draws nothing.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);// dialog显示的位置
            dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }
    }
    @Override
    public void onLoadCenterModelComplete(BaseModel<CenterModel> model) {
        // Views change only when success is 1; any other value leaves the last shown name and
        // phone in place.
        if (model.getSuccess()==HttpCode.SUCCESS){
           binding.username.setText(model.getData().getUser());
            binding.phoneNum.setText(model.getData().getPhone());
        }
    }

    @Override
    public void onLoadHomeModelComplete(BaseModel<MyWalletModel> model) {

    }

    @Override
    public void onLoadChangePhoneCodeComplete(BaseModel model) {

    }

    @Override
    public void onLoadChangePhoneCodeModelComplete(CodeModel model) {

    }
    private UpdateLoginPwdDialog pwdDialog;
    private void showPwdDialog() {
        // Same one-at-a-time rule as the phone dialog, kept in a separate field so the two dialogs
        // are tracked independently.
        if (pwdDialog != null && pwdDialog.isShowing()) {
            return;
        } else {
            pwdDialog = new UpdateLoginPwdDialog(mContext);
            pwdDialog.setCanceledOnTouchOutside(true);
            pwdDialog.setCancelable(true);
            pwdDialog.show();
            Window dialogWindow = pwdDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);// dialog显示的位置
            dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        }
    }
    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        switch (msg.getAction()){
            case update_action:
                presenter.loadModel(userModel.getUserid());
                break;
        }
    }
}
