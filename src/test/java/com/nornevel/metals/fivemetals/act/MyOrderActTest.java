/*
 * Tests the order screen. The mine tab's entries start it with a status extra that selects a tab,
 * each tab lists orders of one state, and each row's single button acts by that state. Each tab is
 * a fragment whose list replaces a loading view; list waits for that and for a row count, and row
 * scrolls a position into view. The last test pages past ten orders, checks that resume lists the
 * first page again, and deletes an order the server already removed.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.network.ApiImp;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class MyOrderActTest extends AppTest {

    /** The visible texts under a view, joined by "|". */
    static String texts(View v) {
        // Views that are not VISIBLE add nothing, children included. Each TextView adds "|" and
        // its text, so a row reads like "|订单|待付款|活动扳手|...".
        if (v.getVisibility() != View.VISIBLE) return "";
        String s = v instanceof TextView ? "|" + ((TextView) v).getText() : "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** The order list of a tab, once its rows from the server replace the loading view. */
    static RecyclerView list(MyOrderAct act, int tab, int rows) {
        // Fragments are indexed in tab order; for example, tab 3 holds the 待收货 orders.
        View frag = act.getSupportFragmentManager().getFragments().get(tab).getView();
        RecyclerView[] list = new RecyclerView[1];
        // The list is the MultiRecycleView's second child and is saved during the poll. The wait
        // ends once the adapter holds the expected row count and at least one row is laid out.
        waitFor(() -> frag.findViewById(R.id.recycler_view) instanceof MultiRecycleView
                && (list[0] = (RecyclerView) ((ViewGroup) frag.findViewById(R.id.recycler_view)).getChildAt(1)).getAdapter().getItemCount() == rows
                && list[0].getChildCount() > 0);
        return list[0];
    }

    static View row(RecyclerView list, int position) {
        // An off-screen position has no view holder until it is scrolled to and laid out, hence
        // the wait.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void mineEntriesOpenTabsListingOrdersOfTheirState() {
        login("1");
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_layout_bottom)).getChildAt(3).performClick();
        // Each pair is an entry's id and the status it must pass. For example, un_get passes 3,
        // the 待收货 tab; -1 is also getIntExtra's default here, so the first two entries pass -1 or
        // no status.
        int[][] entries = {{R.id.look_up_all_order, -1}, {R.id.exchange, -1}, {R.id.un_pay, 1}, {R.id.un_get, 3}, {R.id.un_comment, 4}};
        Intent unGet = null;
        for (int[] entry : entries) {
            click(main, entry[0]);
            Intent next = nextStarted();
            assertEquals(MyOrderAct.class.getName(), next.getComponent().getClassName());
            assertEquals(entry[1], next.getIntExtra("status", -1));
            if (entry[0] == R.id.un_get) unGet = next;
        }

        MyOrderAct act = start(MyOrderAct.class, unGet);
        List<Fragment> tabs = act.getSupportFragmentManager().getFragments();
        // Status 3 leaves only fragment 3 visible, and the other four stay hidden.
        for (int t = 0; t < 5; t++) assertEquals(t != 3, tabs.get(t).isHidden());
        String[] rows = {"",
                "|订单|待付款|活动扳手|8寸|¥  25.00|x  1|共1件商品|合计 : ¥ 35.0|去付款",
                "|订单|待发货|老虎钳||¥  32.00|x  2|共2件商品|合计 : ¥ 74.0|提醒发货",
                "|订单|待收货|充电手电钻|双电|¥  379.00|x  1|共1件商品|合计 : ¥ 379.0|确认收货",
                "|订单|待评价|十字螺丝刀|PH2|¥  14.00|x  3|共3件商品|合计 : ¥ 52.0|去评价"};
        ViewGroup tabBar = act.findViewById(R.id.common_tab);
        // Tabs are visited from last to first. The all tab 0 holds five orders and each other tab
        // holds one, whose whole row text is compared.
        for (int t = 4; t >= 0; t--) {
            tabBar.getChildAt(t).performClick();
            RecyclerView list = list(act, t, t == 0 ? 5 : 1);
            if (t > 0) assertEquals(rows[t], texts(list));
        }
        // Row 4 of the all tab is the finished order, whose button reads 删除订单.
        assertTrue(texts(row(list(act, 0, 5), 4)).endsWith("|合计 : ¥ 71.0|删除订单"));
    }

    @Test
    public void rowButtonsAndTaps() {
        login("1");
        MyOrderAct act = start(MyOrderAct.class);
        RecyclerView list = list(act, 0, 5);

        // delete_order is each row's action button; on the unpaid order it opens payment for that
        // order's number.
        row(list, 0).findViewById(R.id.delete_order).performClick();
        Intent pay = nextStarted();
        assertEquals(OrderPayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("20240301100001", ((CommitModel) pay.getSerializableExtra("payModel")).getOrdersn());

        row(list, 1).findViewById(R.id.delete_order).performClick();
        // The 提醒发货 button on the 待发货 order raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        row(list, 2).findViewById(R.id.delete_order).performClick();
        waitForToast("确认收货");
        row(list, 3).findViewById(R.id.delete_order).performClick();
        waitForToast("去评价");
        // The receive and review buttons only toast their labels and start no screen.
        assertNull(shadowOf(act).getNextStartedActivity());

        // Tapping the row itself opens its detail, with the order number as the "type" extra.
        row(list, 2).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("20240220150003", detail.getStringExtra("type"));

        // Deleting the finished order shows a dialog until the server's answer removes the row and
        // closes the dialog.
        row(list, 4).findViewById(R.id.delete_order).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(texts(list).contains("删除订单"));
    }

    @Test
    public void secondPageAddsToTheListAndADeletedOrderIsTold() {
        login("1");
        // Six placed orders plus the five seeded make 11, one past the first page of 10.
        for (int i = 0; i < 6; i++) {
            String cart = ApiImp.get().orderConfirm("", 1, "6", 1, "").toBlocking().first().getData().getCartid();
            ApiImp.get().confirmOrder("", "1", cart, "", "1").toBlocking().first();
        }
        ActivityController<MyOrderAct> c = Robolectric.buildActivity(MyOrderAct.class).setup();
        RecyclerView list = list(c.get(), 0, 10);
        ListTest.scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        String completed = texts(row(list, 10));
        // The 11th row is the seeded finished order, whose state text is empty in this view.
        assertTrue(completed.startsWith("|订单||") && completed.endsWith("|合计 : ¥ 71.0|删除订单"));
        assertTrue(texts(row(list, 0)).endsWith("|去付款"));
        // Resume must reload the first 10 rows, not append them to the 11 shown.
        c.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        ListTest.scrollToEnd(list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // This order is removed on the server first, so deleting it from the stale row draws the
        // 订单不存在 toast and closes the dialog.
        ApiImp.get().cancelOrders("", "1", "20240105160005").toBlocking().first();
        row(list, 10).findViewById(R.id.delete_order).performClick();
        waitForToast("订单不存在");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
