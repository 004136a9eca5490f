/*
 * Shows the user's share picture and lets them copy its address, save the image, or send it to
 * WeChat as a web-page message. setTitle registers with the WeChat API, wires the click handlers
 * and asks MySharePresenter for the data. The response lands in onLoadAddContactComplete, which
 * stores dataModel and loads the picture into the logo view. Every action first checks dataModel,
 * so a click before a successful load shows a failure toast instead of acting.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.MyShareContact;
import com.nornevel.metals.fivemetals.databinding.ActShareBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyShareModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MySharePresenter;
import com.nornevel.metals.fivemetals.widget.utils.DonwloadSaveImg;
import com.nornevel.metals.fivemetals.widget.utils.HttpUtils;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyShareAct extends BaseActivity<ActShareBinding> implements MyShareContact.View {
    ActShareBinding binding;
    MyShareContact.Presenter presenter;

    /**
     * Set only by a successful load and null until then; every click branch checks it before use.
     */
    private MyShareModel dataModel;
    private DonwloadSaveImg onSaveAction;
    private Bitmap shareBit;
    /**
     * Width and height in pixels of the square thumbnail attached to a WeChat message.
     */
    private static final int THUMB_SIZE = 150;
    private Bitmap thumbBmp;
    private IWXAPI mIwxapi;

    @Override
    protected void initEvent(ActShareBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        // The loading view stays up until the presenter's callback hides it, which happens whether
        // the request succeeded or not.
        showLoading(true, "加载中...");
        setTitle();
    }

    private void setTitle() {
        // The same app id string goes to createWXAPI and registerApp; the true argument asks the
        // SDK to check the app signature.
        mIwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID" ,true);
        mIwxapi.registerApp( "YOUR_WECHAT_APP_ID" );

        onSaveAction=new DonwloadSaveImg();
        binding.title.title.setText("我的分享");
        presenter = new MySharePresenter(this);
        // The user id is read from the login info stored by LoginUtil.
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),1);
        binding.title.setClick(new TitleEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;
                }
            }
        });

        binding.setClick(new OnEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()) {
                    case R.id.copy:
                        if(null==dataModel){
                            T.showShort(mContext,"复制失败");
                        }else
                            setClipboard(mContext);
                        break;
                    case R.id.save:
                        if(null==dataModel){
                            T.showShort(mContext,"保存失败");
                        }else
                            onSaveAction.donwloadImg(MyShareAct.this,dataModel.getShare_pic());
                        break;
                    case R.id.wx:
                        if(null==dataModel){
                            T.showShort(mContext,"分享失败");
                        }else
                        shareToWeichatText(true);
                        break;
                    case R.id.wx_friend:
                        if(null==dataModel){
                            T.showShort(mContext,"分享失败");
                        }else
                        shareToWeichatText(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.act_share;
    }

    @Override
    public void onLoadAddContactComplete(BaseModel<MyShareModel> model) {
        showLoading(false, "");
        // On failure dataModel keeps its previous value, null on the first load, and no message is
        // shown.
        if (model.getSuccess() == HttpCode.SUCCESS) {
            dataModel=model.getData();
            // Picasso is skipped for an empty address, so the logo keeps whatever the layout gives
            // it.
            if(!StringUtil.isEmpty(dataModel.getShare_pic()))
                Picasso.with(mContext).load(dataModel.getShare_pic()).into(binding.logo);
        }
    }

    public void shareToWeichatText(boolean isfriend) {

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        // The share_pic address serves both as the link the message opens and as the source of its
        // thumbnail.
        wxWebpageObject.webpageUrl = dataModel.getShare_pic();
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = "金集网";
        msg.description = "下载邀请";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // req is filled in on this worker thread and then passed to the UI thread, so sendReq runs
        // only after the thumbnail attempt has finished, successful or not.
        new Thread(() -> {
            try {
                // The bitmap is fetched on this thread, off the click handler's main thread. Any
                // failure is caught so the share still goes out, just without a thumbnail.
                shareBit=HttpUtils.GetLocalOrNetBitmap(dataModel.getShare_pic());
                // The picture is stretched to a 150 by 150 square whatever its aspect ratio, with
                // filtering on; a 600x300 picture also becomes 150x150.
                thumbBmp = Bitmap.createScaledBitmap(shareBit, THUMB_SIZE, THUMB_SIZE, true);
                msg.thumbData = StringUtil.Bitmap2Bytes(thumbBmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After this point only the thumbnail, already turned into bytes in msg.thumbData, is
            // still used.
            if(shareBit!=null)
                shareBit.recycle();
            req.message = msg;
            req.scene =isfriend? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            runOnUiThread(() -> mIwxapi.sendReq(req));
        }).start();
    }
    public void setClipboard(Context context) {
        // setClipboard is public, so it repeats the click handler's check for a missing model.
        if(null==dataModel)return;
        //获取剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, dataModel.getShare_pic());
        // 将ClipData内容放到系统剪贴板里。
        cmb.setPrimaryClip(mClipData);
        T.showShort(mContext,"已复制");
    }
}
