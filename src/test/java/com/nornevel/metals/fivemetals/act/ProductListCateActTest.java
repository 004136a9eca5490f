/*
 * Tests the category product list screen. The screen is opened with a category ("cateId"), a
 * sub-category ("cateChildId") or no extras for all products. The shared expect helper waits until
 * the rows' product names equal a given order, and ProductListActTest also uses it. The tests
 * click sell, price, hit and all and check each order, filter by keyword, page in ten rows and
 * then two, pull to refresh, and open a product's detail screen.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import org.junit.Test;

import java.util.Arrays;

public class ProductListCateActTest extends ListTest {

    /**
     * waitFor is wrapped so that a timeout ends in assertEquals, which names both the expected and
     * the shown list. If the two match by then, the original AssertionError is thrown again so the
     * test still fails.
     */
    static void expect(RecyclerView rv, String... names) {
        try {
            waitFor(() -> texts(rv, R.id.product_name).equals(Arrays.asList(names)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(names), texts(rv, R.id.product_name));
            throw e;
        }
    }

    @Test
    public void categoryListSortsEachWayAndOpensProduct() {
        ProductListCateAct act = start(ProductListCateAct.class,
                new Intent(context(), ProductListCateAct.class).putExtra("cateId", "1").putExtra("type", 1));
        RecyclerView rv = list(act.findViewById(R.id.recycler_view));
        expect(rv, "活动扳手", "梅花扳手套装", "十字螺丝刀", "精密螺丝刀套装", "老虎钳", "尖嘴钳");
        click(act, R.id.sell);
        expect(rv, "十字螺丝刀", "老虎钳", "活动扳手", "尖嘴钳", "精密螺丝刀套装", "梅花扳手套装");
        // The sell label turns red while sell is the active sort.
        assertEquals(act.getResources().getColor(R.color.red), ((TextView) act.findViewById(R.id.sell_text)).getCurrentTextColor());
        // A second click on sell reverses the first sell order. The six names are the same list
        // back to front.
        click(act, R.id.sell);
        expect(rv, "梅花扳手套装", "精密螺丝刀套装", "尖嘴钳", "活动扳手", "老虎钳", "十字螺丝刀");
        click(act, R.id.price);
        // The price order after a sell sort is its own order, not the reverse of the sell order.
        expect(rv, "梅花扳手套装", "精密螺丝刀套装", "老虎钳", "活动扳手", "尖嘴钳", "十字螺丝刀");
        click(act, R.id.hit);
        expect(rv, "十字螺丝刀", "活动扳手", "老虎钳", "精密螺丝刀套装", "梅花扳手套装", "尖嘴钳");
        click(act, R.id.all);
        expect(rv, "活动扳手", "梅花扳手套装", "十字螺丝刀", "精密螺丝刀套装", "老虎钳", "尖嘴钳");
        ((EditText) act.findViewById(R.id.search)).setText("螺丝");
        expect(rv, "十字螺丝刀", "精密螺丝刀套装");

        // Row 1 of the filtered list is the second match. Its detail screen gets the extra "type"
        // "4" as a string.
        item(rv, 1).performClick();
        Intent detail = nextStarted();
        assertEquals(ProductDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("type"));
    }

    @Test
    public void subCategoryListRefreshes() {
        ProductListCateAct act = start(ProductListCateAct.class,
                new Intent(context(), ProductListCateAct.class).putExtra("cateChildId", "12").putExtra("type", 0));
        MultiRecycleView refresh = act.findViewById(R.id.recycler_view);
        RecyclerView rv = list(refresh);
        expect(rv, "十字螺丝刀", "精密螺丝刀套装");
        pull(refresh);
        // The test waits for the refresh to end before checking the rows, so it does not read rows
        // left over from before the pull.
        waitFor(() -> !refresh.isRefreshing());
        expect(rv, "十字螺丝刀", "精密螺丝刀套装");
    }

    @Test
    public void allProductsPageThroughAndSortRestartsAtFirstPage() {
        ProductListCateAct act = start(ProductListCateAct.class);
        MultiRecycleView refresh = act.findViewById(R.id.recycler_view);
        RecyclerView rv = list(refresh);
        waitFor(() -> count(rv) == 10);
        scrollToEnd(rv);
        waitFor(() -> count(rv) == 12);
        pull(refresh);
        // After a pull only the first page of 10 rows is shown again, so the next scroll loads the
        // same 2 extra rows.
        waitFor(() -> count(rv) == 10 && !refresh.isRefreshing());
        scrollToEnd(rv);
        waitFor(() -> count(rv) == 12);
        // A sort click starts again from the first page. Only the 10 names below are expected, not
        // the 12 loaded before.
        click(act, R.id.price);
        expect(rv, "充电手电钻", "角磨机", "梅花扳手套装", "铝合金水平仪", "精密螺丝刀套装", "老虎钳", "活动扳手", "尖嘴钳",
                "不锈钢螺丝套装", "十字螺丝刀");
    }

    @Test
    public void keywordListsOnlyMatches() {
        ProductListCateAct act = start(ProductListCateAct.class);
        RecyclerView rv = list(act.findViewById(R.id.recycler_view));
        EditText search = act.findViewById(R.id.search);
        waitFor(() -> count(rv) == 10);
        scrollToEnd(rv);
        waitFor(() -> count(rv) == 12);
        search.setText("螺丝");
        // A keyword typed after two pages were loaded gives three matches. A price sort then keeps
        // the keyword filter and only reorders those three.
        expect(rv, "十字螺丝刀", "精密螺丝刀套装", "不锈钢螺丝套装");
        click(act, R.id.price);
        expect(rv, "精密螺丝刀套装", "不锈钢螺丝套装", "十字螺丝刀");
        search.setText("无此商品");
        // A keyword with no match leaves the list empty instead of keeping the old rows.
        waitFor(() -> count(rv) == 0);
    }
}
