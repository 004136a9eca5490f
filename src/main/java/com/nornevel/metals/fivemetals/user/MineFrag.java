/*
 * Builds the user-center screen: `init` stores the binding, routes every click by view id to a
 * target activity, and creates the presenter. Each resume asks the presenter to reload the center
 * data for the stored user id. `onLoadHomeModelComplete` then binds that data and the avatar. The
 * customer-service entry checks write-storage permission first and starts the conversation only
 * once it is granted, going through `onRequestPermissionsResult` when it has to ask. The dial
 * dialog reads its phone number from the most recently loaded data.
 */
package com.nornevel.metals.fivemetals.user;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.AboutUsAct;
import com.nornevel.metals.fivemetals.act.AccountAct;
import com.nornevel.metals.fivemetals.act.AddressAct;
import com.nornevel.metals.fivemetals.act.HistoryAct;
import com.nornevel.metals.fivemetals.act.LoginAct;
import com.nornevel.metals.fivemetals.act.MyCollectAct;
import com.nornevel.metals.fivemetals.act.MyCommentAct;
import com.nornevel.metals.fivemetals.act.MyOrderAct;
import com.nornevel.metals.fivemetals.act.MyShareAct;
import com.nornevel.metals.fivemetals.act.MyWalletAct;
import com.nornevel.metals.fivemetals.act.PersonInfoAct;
import com.nornevel.metals.fivemetals.base.BaseFragment;
import com.nornevel.metals.fivemetals.contact.MineContact;
import com.nornevel.metals.fivemetals.databinding.FragMineBinding;
import com.nornevel.metals.fivemetals.model.AvatarModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MinePresenter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.nornevel.metals.fivemetals.widget.widget.LoginDialog;
import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnClientOnlineCallback;
import com.meiqia.meiqiasdk.activity.MQMessageFormActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class MineFrag extends BaseFragment<FragMineBinding> implements MineContact.View {

    /**
     * Holds the data from the last successful load. It stays null until the first response with
     * success 1 arrives, and the dial dialog reads its tel number from it.
     */
    CenterModel dataModel;
    FragMineBinding binding;
    MineContact.Presenter mPresenter;

    @Override
    protected void init(FragMineBinding binding) {
        // Kept so that the click handler and the load callback can update views after `init`
        // returns.
        this.binding = binding;
        setLisener();
    }

    private HashMap<String, String> info = new HashMap<>();

    private void setLisener() {
        // One handler serves every clickable view in the layout, and the view id picks the
        // destination. Ids not listed here do nothing.
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.setting:
                    startActivity(PersonInfoAct.class);
                    break;
                case R.id.get_address:
                    startActivity(AddressAct.class);
                    break;
                case R.id.look_up_all_order:
                    startActivity(MyOrderAct.class);
                    break;
                // Opens the same order screen as look_up_all_order, without a status.
                case R.id.exchange:
                    startActivity(MyOrderAct.class);
                    break;
                case R.id.un_pay:
                    // `startActivityForStatus` is given `MyOrderAct` and a status number: 1 for
                    // un_pay, 3 for un_get and 4 for un_comment.
                    startActivityForStatus(MyOrderAct.class, 1);
                    break;
                case R.id.un_get:
                    startActivityForStatus(MyOrderAct.class, 3);
                    break;
                case R.id.un_comment:
                    startActivityForStatus(MyOrderAct.class, 4);
                    break;
                case R.id.my_online:
                    //启动客服
                    conversationWrapper();
                    break;
                case R.id.my_wallet:
                    startActivity(MyWalletAct.class);
                    break;
                case R.id.my_collect:
                    startActivity(MyCollectAct.class);
                    break;
                case R.id.my_comment:
                    startActivity(MyCommentAct.class);
                    break;
                case R.id.account_safe:
                    startActivity(AccountAct.class);
                    break;
                case R.id.my_share:
                    startActivity(MyShareAct.class);
                    break;
                case R.id.about_us:
                    startActivity(AboutUsAct.class);
                    break;
                case R.id.logout:
                    // The stored login info is cleared before the login screen is opened. This
                    // fragment is not finished here.
                    LoginUtil.clearInfo(mContext);
                    startActivity(LoginAct.class);
                    break;
                case R.id.my_history:
                    startActivity(HistoryAct.class);
                    break;
                case R.id.avatar:
                    startActivity(PersonInfoAct.class);
                    break;
            }
        });
        // The presenter is created inside `init`, and `onResume` depends on it already existing.
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the data is refreshed whenever the user
        // comes back. The user id is read again from the stored login info each time.
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid());
    }


    @Override
    public void onLoadHomeModelComplete(BaseModel<CenterModel> model) {
        // Only a success flag of 1 updates the screen. Any other value keeps the data and avatar
        // that were bound before.
        if (model.getSuccess() == HttpCode.SUCCESS) {
            dataModel = model.getData();
            binding.setModel(dataModel);
            // The avatar is loaded only when a face URL is present. Otherwise the image view keeps
            // whatever the layout or an earlier load put there.
            if (!StringUtil.isEmpty(dataModel.getUserface())) {
                Picasso.with(mContext).load(dataModel.getUserface()).into(binding.avatar);
            }
        }
    }

    @Override
    public void onLoadUpAvatarComplete(BaseModel<AvatarModel> model) {

    }

    @Override
    public void onLoadUpdateUserComplete(BaseModel<MyWalletModel> model) {

    }

    /**
     * Shows a confirm dialog whose message ends with dataModel's tel. Cancel only dismisses it,
     * while confirm dismisses it and then opens the dialer with the same number. This means a load
     * must have succeeded before the dialog is shown.
     */
    public void showCallDialog() {
        LoginDialog.Builder builder = new LoginDialog.Builder(mContext);
        builder.setMessage("拨打电话:" + dataModel.getTel());
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callPhone(dataModel.getTel());//联系客服
            }
        });
        LoginDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.show();
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Request code that links the storage permission request to its branch in
     * `onRequestPermissionsResult`.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * 包装客服会话入口，做 SD 卡权限检查
     */
    private void conversationWrapper() {
        // 跳转到客服会话前需要申请写 SDCard 权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            conversation();
        } else {
            // Requested through the fragment, so the result comes back to this fragment's
            // `onRequestPermissionsResult`, which continues the flow.
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Brings the customer-service client online under the logged-in user id. On success it opens
     * the chat screen built by `MQIntentBuilder`; on failure it opens the message form.
     */
    private void conversation() {

        //启动客服接口接入
        MQManager.getInstance(getActivity()).setClientOnlineWithCustomizedId(LoginUtil.getInfo(getActivity()).getUserid(), new OnClientOnlineCallback() {
            @Override
            public void onSuccess(MQAgent mqAgent, String conversationId, List<MQMessage> messages) {

                Intent intent = new MQIntentBuilder(getActivity()).build();
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the user sees a short toast and is sent to `MQMessageFormActivity`
                // instead of the chat.
                T.showShort(mContext, "客服不在线，请留言");
                Intent intent = new Intent(getActivity(), MQMessageFormActivity.class);//这一句用于留言的接口
                startActivity(intent);
            }
        });
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty results array, which happens when the request is interrupted, is treated
            // like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Goes back through the wrapper, so the permission is checked again before
                // `conversation` runs.
                conversationWrapper();
            } else {
                // On denial the SDK's no-permission message is shown and no conversation starts.
                MQUtils.show(getActivity(), R.string.mq_sdcard_no_permission);
            }
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.frag_mine;
    }
}
