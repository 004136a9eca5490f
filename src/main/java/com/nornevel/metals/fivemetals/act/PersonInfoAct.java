/*
 * Shows the signed-in user's avatar and phone number and lets them change the avatar, nickname or
 * phone. The profile is fetched through MinePresenter when the screen opens. A new avatar is
 * chosen with PictureSelector under request code 21 and returned as a file path. That path is sent
 * as a multipart upload, and the file name from the reply is saved as the user's face field and
 * loaded into the avatar view.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.Intent;
import android.util.Log;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.MineContact;
import com.nornevel.metals.fivemetals.databinding.ActPersonInfoBinding;
import com.nornevel.metals.fivemetals.model.AvatarModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MinePresenter;
import com.nornevel.metals.fivemetals.widget.takephoto.PictureSelector;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonInfoAct extends BaseActivity<ActPersonInfoBinding> implements MineContact.View {
    ActPersonInfoBinding binding;
    /**
     * Serves three requests: the profile load, the avatar upload and the profile field update.
     */
    MineContact.Presenter mPresenter;
    @Override
    protected void initEvent(ActPersonInfoBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
        binding.setClick(v->{
            switch (v.getId()){
                // The nickname and phone are edited on their own screens.
                case R.id.user_nick_name:
                    gotoNewAty(UpDateNickNameAct.class);
                    break;
                case R.id.user_phone:
                    gotoNewAty(UpdatePhoneAct.class);
                    break;
                case R.id.my_avatar:
                    selectPicture();
                    break;
            }
        });
        binding.title.title.setText("个人信息");
        mPresenter =new MinePresenter(this);
        // The reply arrives in onLoadHomeModelComplete; a failed reply leaves the views as they
        // are.
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid());
    }

    @Override
    public void onLoadHomeModelComplete(BaseModel<CenterModel> model) {
        if(model.getSuccess()==HttpCode.SUCCESS) {
            CenterModel centerModel =model.getData();
            // The avatar is loaded only when the profile has one, so an empty value keeps the
            // view's current image.
            if(!StringUtil.isEmpty(centerModel.getUserface())){
                Picasso.with(this).load(centerModel.getUserface()).into(binding.avatar);
            }
            binding.phone.setText(centerModel.getPhone());
        }
    }

    @Override
    public void onLoadUpAvatarComplete(BaseModel<AvatarModel> avatarModel) {
        dissmisProgressDialog();
        if(avatarModel.getSuccess() == HttpCode.SUCCESS){
            T.showShort(mContext,"上传成功");
            // Once the upload succeeds, the returned file name is saved to the profile's
            // "userface" field.
            mPresenter.loadUpDateModel(LoginUtil.getInfo(mContext).getUserid(),
                    "userface",avatarModel.getData().getPic());
            AvatarModel data = avatarModel.getData();
            if(!StringUtil.isEmpty(data.getPic())){
                // The reply holds only a file name, so the image is loaded from the uploads path
                // with that name added.
                Picasso.with(mContext).load("http://shop.example/uploads/images/" + data.getPic()).into(binding.avatar);
            }
        }
    }

    /**
     * Required by the contract; the result of the field update is not shown.
     */
    @Override
    public void onLoadUpdateUserComplete(BaseModel<MyWalletModel> walletContent) {

    }

    /**
     * 选择图片
     */
    public void  selectPicture() {
        // Its result returns to onActivityResult under request code 21.
        PictureSelector.create(this, 21)
                .selectPicture(true,200,200,1,1);//true 是否压缩false，裁剪宽高比
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and a non-null Intent are required, so a cancelled pick does
        // nothing.
        if (requestCode == 21 && data != null) {
            // The chosen image's path is read from the "image_Path" extra.
            String path = data.getStringExtra("image_Path");
            Log.e("print",path);
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
            // 包装完成
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            // An empty text part goes alongside the file in the same request.
            RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            mPresenter.loadFaceModel(LoginUtil.getInfo(mContext).getUserid(),description, body);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_person_info;
    }
}
