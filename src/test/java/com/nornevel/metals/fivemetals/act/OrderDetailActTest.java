/*
 * Opens the order detail screen for user 1's orders, passing the order number in the "type" extra.
 * It checks the bound fields, the status text and main-button label for each state, and what a tap
 * on that button does. It also checks cancelling an unpaid order and confirming receipt of a
 * shipped one. open and text are static so that other tests can reuse them.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.act.MyOrderActTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.CommitModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailActTest extends AppTest {
    /**
     * These are order numbers of user 1's orders on the test server, one for each state.
     */
    static final String UNPAID = "20240301100001", UNSHIPPED = "20240228090002", SHIPPED = "20240220150003",
            UNCOMMENTED = "20240210110004", DONE = "20240105160005";

    /** The detail of an order as a row opens it, once the server's answer replaces the loading view. */
    static OrderDetailAct open(String sn) {
        OrderDetailAct act = start(OrderDetailAct.class, new Intent(context(), OrderDetailAct.class).putExtra("type", sn));
        // The order-number field stays empty until the server's answer is bound, so its text is
        // the signal that loading is over.
        waitFor(() -> act.findViewById(R.id.order_sn) != null && text(act, R.id.order_sn).length() > 0);
        return act;
    }

    static String text(OrderDetailAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOrderFromServer() {
        login("1");
        OrderDetailAct act = open(SHIPPED);
        // The expected string begins with '|', so the first text read under the root is empty.
        assertEquals("|等待买家收货|2024-02-20 15:00:03|收货人:张三|13800000000|广东省深圳市南山区科技园路1号"
                + "|充电手电钻|双电|¥379.00|x1|运费|0.00元|工作日送货|实付款: |379.00|元"
                + "|订单编号:20240220150003|交易帐户13800000000|创建时间2024-02-20 15:00:03|确定收货",
                texts(act.findViewById(R.id.root)));
    }

    @Test
    public void buttonsFitEachState() {
        login("1");
        String[][] states = {{UNPAID, "等待买家支付", "付款"}, {UNSHIPPED, "等待卖家发货", "申请退款"},
                {UNCOMMENTED, "待评价", "去评价"}, {DONE, "已完成", "已完成"}};
        for (String[] s : states) {
            OrderDetailAct act = open(s[0]);
            assertEquals(s[1], text(act, R.id.order_status));
            // The comparison uses ==, which works because s[0] holds these very constants. Only
            // the unpaid order shows a cancel button.
            assertEquals(s[0] == UNPAID ? View.VISIBLE : View.GONE, act.findViewById(R.id.cancel_order).getVisibility());
            assertEquals(s[2], text(act, R.id.pay));
            click(act, R.id.pay);
            if (s[0] == UNPAID) {
                Intent pay = nextStarted();
                assertEquals(OrderPayAct.class.getName(), pay.getComponent().getClassName());
                assertEquals(UNPAID, ((CommitModel) pay.getSerializableExtra("payModel")).getOrdersn());
            } else if (s[0] == DONE) {
                assertEquals("去评价", ShadowToast.getTextOfLatestToast());
                assertEquals(2, ShadowToast.shownToastCount());
            } else {
                // In the remaining states, tapping the button toasts the button's own label.
                waitForToast(s[2]);
            }
        }
    }

    @Test
    public void cancelRemovesUnpaidOrder() {
        login("1");
        // Two screens are opened on the same unpaid order. The second cancel reaches the server
        // after the order is gone, so the server's refusal is toasted and that screen stays open.
        OrderDetailAct act = open(UNPAID), again = open(UNPAID);
        click(act, R.id.cancel_order);
        waitForToast("订单已取消");
        assertTrue(act.isFinishing());
        click(again, R.id.cancel_order);
        waitForToast("订单不存在");
        assertFalse(again.isFinishing());
    }

    @Test
    public void confirmReceiptFinishesShippedOrder() {
        login("1");
        OrderDetailAct act = open(SHIPPED);
        click(act, R.id.pay);
        assertTrue(ShadowToast.showedToast("确定收货")); // the reply's toast may already stand over it
        waitForToast("已确认收货");
        OrderDetailAct after = open(SHIPPED);
        assertEquals("待评价", text(after, R.id.order_status));
        assertEquals("去评价", text(after, R.id.pay));
        // The first screen still holds the shipped state, so tapping again asks the server, which
        // refuses because the order has already moved on.
        click(act, R.id.pay);
        waitForToast("订单不是待收货状态");
    }
}
