package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.AddressModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class OrderConfirmActTest extends AppTest {

    /** The confirmation of cart lines 1 and 2 of user 1, as CartFrag opens it, once the preview is shown. */
    private static OrderConfirmAct openFromCart() {
        // The id string lists cart line ids, each followed by a comma, and type is 1; the buy-now
        // path in ProductDetailActTest sends type 0 with a single product id instead.
        OrderConfirmModel order = new OrderConfirmModel();
        order.setId("1,2,");
        order.setType(1);
        // The user logs in before the screen starts, so its load runs under user 1; setUserid
        // carries the same id in the model.
        login("1");
        order.setUserid(1);
        OrderConfirmAct confirm = start(OrderConfirmAct.class, new Intent(context(), OrderConfirmAct.class).putExtra("order", order));
        // Waiting for a non-empty total, not only for the view, makes sure the server's preview is
        // bound before anything is asserted.
        waitFor(() -> {
            TextView total = confirm.findViewById(R.id.all_price_with_ems); // absent while the loading view stands in
            return total != null && total.length() > 0;
        });
        return confirm;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(OrderConfirmAct a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The address list's rows (its loading view takes the list's place until they come). */
    private static ViewGroup rows(AddressAct list) {
        // Child 1 of the recycler_view container is the list once it has loaded. Until then a new,
        // empty FrameLayout is returned, so getChildCount reads 0 and the wait keeps polling.
        View v = ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(1);
        return v instanceof RecyclerView ? (ViewGroup) v : new FrameLayout(list);
    }

    @Test
    public void cartLinesBecomeAnOrderToPay() {
        // A second address is added for user 1 first, so the picker later lists two rows and the
        // second row is the new one.
        ApiImp.get().addAddress("", "1", "13900000000", "李四", "浙江省", "杭州市", "西湖区", "文三路2号", 0).toBlocking().first();
        OrderConfirmAct confirm = openFromCart();
        assertEquals("张三", text(confirm, R.id.username));
        assertEquals("广东省深圳市南山区科技园路1号", text(confirm, R.id.detailaddress));
        ListView items = confirm.findViewById(R.id.list_view);
        assertEquals(2, items.getAdapter().getCount());
        View item = items.getAdapter().getView(1, null, items);
        assertEquals("尖嘴钳", text(item, R.id.product_name));
        assertEquals("¥  18.80", text(item, R.id.product_price));
        assertEquals("x  1", text(item, R.id.product_num));
        assertEquals("¥ 10.00", text(confirm, R.id.tips));
        assertEquals("54.00", text(confirm, R.id.all_price));
        // R.id.product_num also exists in the item rows, so the footer's view is looked up from
        // the submit button's parent, not from the whole window.
        assertEquals("共计:3商品", text((View) confirm.findViewById(R.id.submit).getParent(), R.id.product_num));
        assertEquals("64.00元", text(confirm, R.id.all_price_with_ems));

        click(confirm, R.id.address);
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        // The address screen is started for a result, and that same intent also appears as the
        // next plain start.
        assertEquals(pick.intent, nextStarted());
        AddressAct list = Robolectric.buildActivity(AddressAct.class, pick.intent).setup().get();
        waitFor(() -> {
            // Each poll idles the main looper for 50 ms so that the list's delayed loading gets to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rows(list).getChildCount() == 2;
        });
        rows(list).getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        // Hands the picker's result code and intent back to the confirmation screen, as the
        // framework does after the picker finishes.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李四", text(confirm, R.id.username));
        assertEquals("浙江省杭州市西湖区文三路2号", text(confirm, R.id.detailaddress));

        ((EditText) confirm.findViewById(R.id.buyertips)).setText("工作日送货");
        click(confirm, R.id.submit);
        Intent pay = nextStarted();
        assertEquals(OrderPayAct.class.getName(), pay.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        // The new order number comes from the payment intent and is used to read the placed order
        // back from the server.
        String sn = ((CommitModel) pay.getSerializableExtra("payModel")).getOrdersn();
        OrderDetailModel placed = ApiImp.get().orderDetail("", "1", sn).toBlocking().first().getData();
        assertEquals("李四", placed.getReceiver());
        assertEquals("工作日送货", placed.getMessage());
        // The cart is empty afterwards, so placing the order took the lines out of it.
        assertEquals(0, ApiImp.get().getCartList("", "1").toBlocking().first().getData().size());
    }

    @Test
    public void withoutAddressThePlaceholderShowsAndTheServerRefuses() {
        // Removing address 1 before the screen opens makes it show the no-address block.
        ApiImp.get().deleteAddress("", "1", "1").toBlocking().first();
        OrderConfirmAct confirm = openFromCart();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.address_with_no).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.address_with).getVisibility());
        click(confirm, R.id.submit);
        waitForToast("请选择收货地址");
        // Both cart lines are still there, so the refused submit ordered nothing.
        assertEquals(2, ApiImp.get().getCartList("", "1").toBlocking().first().getData().size());
    }

    @Test
    public void failedLoadOrSubmitIsToldAndNothingCrashes() {
        login("1");
        OrderConfirmModel order = new OrderConfirmModel();
        // Product 6 with a count of 9999 is refused for stock when the preview loads. The type is
        // not set on this model.
        order.setId("6");
        order.setCount(9999);
        order.setUserid(1);
        OrderConfirmAct confirm = start(OrderConfirmAct.class, new Intent(context(), OrderConfirmAct.class).putExtra("order", order));
        waitForToast("库存不足");
        click(confirm, R.id.address);
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        AddressModel address = ApiImp.get().getAddressList("", "1", 0, 10).toBlocking().first().getData().get(0);
        // Result code 2 with an addressModel extra still fills in the address, even though the
        // preview failed to load.
        shadowOf(confirm).receiveResult(pick, 2, new Intent().putExtra("addressModel", address));
        assertEquals("张三", text(confirm, R.id.username));
        click(confirm, R.id.submit);
        waitForToast("订单加载失败");

        OrderConfirmAct cart = openFromCart();
        // Stopping the test server makes the submit fail at the network level. The progress dialog
        // must then be closed, and the screen must stay open.
        server.stop(0);
        click(cart, R.id.submit);
        waitForToast("网络错误，请稍后重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(cart.isFinishing());
    }
}
