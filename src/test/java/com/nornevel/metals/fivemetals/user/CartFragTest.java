/*
 * Tests the cart tab of the main screen for user 1, whose seed cart the comment above the class
 * describes. openCart logs in, opens MainActivity on the cart tab and stores the CartFrag's view
 * in cart. Every row helper and bar helper reads that view, so each test calls openCart first.
 * Some steps also read or change the cart through ApiImp directly and compare the screen with it.
 * The expected totals are sums over the ticked rows of price times count.
 */
package com.nornevel.metals.fivemetals.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.OrderConfirmAct;
import com.nornevel.metals.fivemetals.model.CartItemModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.network.ApiImp;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

// Seed cart of user 1: row 0 不锈钢螺丝套装 M5 17.60 x2 (line 1), row 1 尖嘴钳 18.80 x1 (line 2).
public class CartFragTest extends ListTest {
    /**
     * Set only by openCart. Until then list, click, text and bar have no view to search.
     */
    private View cart;

    /** The main screen on its cart tab (type "2"), once the cart's rows are shown. */
    private void openCart() {
        openCart(2);
    }

    /**
     * lines is the adapter item count to wait for. It is 2 for the seed cart and 7 once five more
     * products are added.
     */
    private void openCart(int lines) {
        login("1");
        MainActivity main = start(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("type", "2"));
        // If more than one CartFrag were found, the last one's view would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CartFrag) cart = f.getView();
        until(() -> list() != null && list().getAdapter().getItemCount() == lines && list().getChildCount() > 0); // the loading view stands in at first
    }

    /** Like waitFor, letting the screen lay out the list again. */
    static void until(BooleanSupplier done) {
        waitFor(() -> {
            // The main looper is moved forward 50 ms on each poll, so layout and other posted work
            // run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    /**
     * Returns null until sw_cart holds a RecyclerView child, which is why openCart checks for null
     * before anything else.
     */
    private RecyclerView list() {
        ViewGroup sw = cart.findViewById(R.id.sw_cart);
        for (int i = 0; i < sw.getChildCount(); i++)
            if (sw.getChildAt(i) instanceof RecyclerView) return (RecyclerView) sw.getChildAt(i);
        return null;
    }

    private void click(int row, int id) {
        View v = list().getChildAt(row);
        (id == 0 ? v : v.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int row, int id) {
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }

    /** A view of the bar under the list (rows have views with the same ids). */
    private View bar(int id) {
        // Child 2 of the fragment's root is the bar. Rows reuse the same ids, so a search from the
        // root could find a row's view instead.
        return ((ViewGroup) cart).getChildAt(2).findViewById(id);
    }

    private void assertTotals(String price, String submit) {
        assertEquals(price, ((TextView) bar(R.id.tv_price_count)).getText().toString());
        assertEquals(submit, ((TextView) bar(R.id.tv_submit)).getText().toString());
    }

    private static List<CartItemModel> serverCart() {
        // Reads user 1's cart from the server, blocking until the first reply, so the test can
        // compare the screen with the stored counts.
        return ApiImp.get().getCartList("", "1").toBlocking().first().getData();
    }

    @Test
    public void cartLinesAndTicksGiveTotals() {
        openCart();
        assertEquals("2", text(0, R.id.cart_cart));
        // The unit price 17.60 is shown in two parts, "17" and ".60".
        assertEquals("17", text(0, R.id.price_big));
        assertEquals(".60", text(0, R.id.price_small));
        assertTotals("¥ 0.00", "去结算(0)");
        click(0, R.id.ck_all);
        // Ticking row 0 gives 17.60 × 2 = 35.20 for one line.
        assertTotals("¥ 35.20", "去结算(1)");
        click(1, 0);
        // Clicking row 1 itself ticks it, adding 18.80 × 1 for a total of 54.00 over two lines. A
        // second click unticks it again.
        assertTotals("¥ 54.00", "去结算(2)");
        click(1, 0);
        assertTotals("¥ 35.20", "去结算(1)");
        // The bar's tick-all ticks both lines (54.00), and a second press clears them (0.00).
        bar(R.id.ck_all).performClick();
        assertTotals("¥ 54.00", "去结算(2)");
        bar(R.id.ck_all).performClick();
        assertTotals("¥ 0.00", "去结算(0)");
    }

    @Test
    public void plusAndMinusChangeCountOnServer() {
        openCart();
        click(0, R.id.ck_all);
        click(0, R.id.cart_add);
        // Plus sends the new count to the server. The row shows 3 only after the reply, and the
        // server then stores 3.
        until(() -> text(0, R.id.cart_cart).equals("3"));
        assertEquals("3", serverCart().get(0).getCount());
        // 17.60 × 3 = 52.80, so the total follows the ticked line's new count.
        assertTotals("¥ 52.80", "去结算(1)");
        click(0, R.id.cart_reduce);
        until(() -> text(0, R.id.cart_cart).equals("2"));
        assertTotals("¥ 35.20", "去结算(1)");

        click(1, R.id.cart_reduce);
        // Row 1 already has a count of 1, so minus is refused with a toast and the server count
        // stays 1.
        waitForToast("亲,不能再少了");
        assertEquals("1", serverCart().get(1).getCount());
        ApiImp.get().deleteCart("", "1", "2,").toBlocking().first();
        click(1, R.id.cart_add);
        waitForToast("更新购物车失败");
        click(1, R.id.ck_all);
        pull((MultiRecycleView) cart.findViewById(R.id.sw_cart));
        until(() -> list().getChildCount() == 1);
        assertTotals("¥ 35.20", "去结算(1)");
    }

    @Test
    public void longCartKeepsItsLinesAndTicksWhenScrolledToItsEnd() {
        // Five more products are added to the cart first, giving 7 lines.
        for (String id : new String[]{"2", "5", "8", "10", "12"}) ApiImp.get().addCart("", "1", id, "1", "").toBlocking().first();
        openCart(7);
        click(0, R.id.ck_all);
        String ticked = ((TextView) bar(R.id.tv_price_count)).getText().toString();
        scrollToEnd(list());
        long end = System.currentTimeMillis() + 1000;
        // Waits a full second of wall time while the looper keeps moving, so any load triggered by
        // scrolling to the end has time to run.
        until(() -> System.currentTimeMillis() > end);
        assertEquals(7, count(list()));
        // Scrolling to the end must not add rows or drop the tick on row 0, so the total read
        // before the scroll still holds for one line.
        assertTotals(ticked, "去结算(1)");
    }

    @Test
    public void manageModeDeletesTickedLines() {
        openCart();
        // tv_right switches to manage mode. Its label becomes "完成" and the pay bar is hidden.
        cart.findViewById(R.id.tv_right).performClick();
        assertEquals("完成", ((TextView) cart.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(View.GONE, bar(R.id.gotopay).getVisibility());
        click(0, R.id.ck_all);
        bar(R.id.delete_all).performClick();
        until(() -> list().getChildCount() == 1);
        assertEquals("1", text(0, R.id.cart_cart));
        assertEquals(1, serverCart().size());
        assertEquals("2", serverCart().get(0).getId());
        // A second press leaves manage mode. The pay bar comes back and the delete button is
        // hidden.
        cart.findViewById(R.id.tv_right).performClick();
        assertEquals(View.VISIBLE, bar(R.id.gotopay).getVisibility());
        assertEquals(View.GONE, bar(R.id.delete_all).getVisibility());
    }

    @Test
    public void checkoutOpensConfirmationForTickedLines() {
        openCart();
        bar(R.id.tv_submit).performClick();
        // Checkout with nothing ticked is refused with a toast.
        waitForToast("亲~ 请选择要结算的购物车");
        click(1, R.id.ck_all);
        bar(R.id.tv_submit).performClick();
        Intent next = nextStarted();
        assertEquals(OrderConfirmAct.class.getName(), next.getComponent().getClassName());
        OrderConfirmModel order = (OrderConfirmModel) next.getSerializableExtra("order");
        // The order holds the ticked line's id in the same comma-ended form ("2,"), with type 1
        // and user id 1.
        assertEquals("2,", order.getId());
        assertEquals(1, order.getType());
        assertEquals(1, order.getUserid());
    }
}
