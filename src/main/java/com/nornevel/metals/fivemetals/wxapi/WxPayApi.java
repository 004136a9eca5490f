/*
 * Copies the seven fields of the server's prepay answer one to one into a WeChat OpenSDK PayReq.
 * Nothing is checked or signed here, so the sign is passed on exactly as the server sent it.
 */
package com.nornevel.metals.fivemetals.wxapi;

import com.nornevel.metals.fivemetals.model.WxModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Turns the server's prepay answer into a WeChat pay request.
 */
public class WxPayApi {

    public static PayReq genPayReq(WxModel model) {
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        return req;
    }
}
