/*
 * Walks through the pay screen for an unpaid order. A submit without a payment method is refused.
 * After WeChat is chosen, submitting shows the not-installed message. Pay results then arrive in
 * two ways: as a WeChat SDK callback through WXPayEntryActivity, and as a bus event posted from a
 * background thread. The test ends with a network failure, followed by a success result that opens
 * the order list.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderPayActTest extends AppTest {

    /** WeChat's pay result as it reaches WXPayEntryActivity. */
    private static WXPayEntryActivity deliverPayResult(int errCode) {
        // Packs a PayResp into a bundle, sends it through the SDK's message channel to this app's
        // entry activity, and starts the captured intent. Per the SDK's codes, errCode -2 means
        // the user cancelled and 0 means success.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        MMessageActV2.send(context(), args);
        return start(WXPayEntryActivity.class, nextStarted());
    }

    @Test
    public void weChatPayAsksServerAndItsResultReachesThePayScreen() throws InterruptedException {
        login("1");
        CommitModel order = new CommitModel();
        order.setOrdersn("20240301100001");
        OrderPayAct pay = start(OrderPayAct.class, new Intent(context(), OrderPayAct.class).putExtra("payModel", order));
        click(pay, R.id.submit);
        waitForToast("请选择支付方式");
        click(pay, R.id.wxPay);
        // getCreatedFromResId shows that choosing WeChat swaps the check image to cart_check.
        assertEquals(R.mipmap.cart_check, shadowOf(((ImageView) pay.findViewById(R.id.check_wx)).getDrawable()).getCreatedFromResId());
        click(pay, R.id.submit);
        waitForToast("亲~ 您还未安装微信,先去下载一个吧");

        // The entry activity finishes itself after handing on the cancel, while the pay screen
        // stays open.
        assertTrue(deliverPayResult(-2).isFinishing());
        waitForToast("已取消支付");
        assertFalse(pay.isFinishing());
        // Clearing the toast record makes the next wait match only the toast caused by the event.
        ShadowToast.reset();
        // The event is posted from a separate thread and joined, so the pay screen must handle
        // event 2451 with "-2" posted off the main thread and still show the cancel toast.
        Thread poster = new Thread(() -> EventBus.getDefault().post(new EventMessage(2451, "-2")));
        poster.start();
        poster.join();
        waitForToast("已取消支付");

        // With the server stopped, the submit shows the network error and the progress dialog is
        // dismissed.
        server.stop(0);
        click(pay, R.id.submit);
        waitForToast("网络错误，请稍后重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A later success result still reaches the screen: it opens the order list and finishes
        // the pay screen.
        deliverPayResult(0);
        waitForToast("支付成功");
        assertEquals(MyOrderAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(pay.isFinishing());
    }
}
