/*
 * Tests the product list screen, which shows one category's products under sort tabs with a search
 * box. Each tab is a fragment with its own list, found by its index in the fragment manager. The
 * expected orders for tabs 1 to 3 match the sell, price and hit orders in ProductListCateActTest,
 * and the test reuses that class's expect. The tests check that the orders hold, that a keyword
 * filters the current tab, and that the all tab pages in ten rows, then two more.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.act.ProductListCateActTest.expect;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;

public class ProductListActTest extends ListTest {

    @Test
    public void sortTabsListTheCategoryInTheirOrder() {
        // Opened with the same category extras ("cateId" "1", "type" 1) as ProductListCateActTest,
        // so the six rows are the same products in each tab.
        ProductListAct act = start(ProductListAct.class,
                new Intent(context(), ProductListAct.class).putExtra("cateId", "1").putExtra("type", 1));
        ViewGroup tabs = act.findViewById(R.id.common_tab);
        assertEquals(5, act.getSupportFragmentManager().getFragments().size());
        expect(tab(act, 0), "活动扳手", "梅花扳手套装", "十字螺丝刀", "精密螺丝刀套装", "老虎钳", "尖嘴钳");
        // Tabs 1 to 3 give the same orders as the first sell click, the price click and the hit
        // click on ProductListCateAct.
        tabs.getChildAt(1).performClick();
        expect(tab(act, 1), "十字螺丝刀", "老虎钳", "活动扳手", "尖嘴钳", "精密螺丝刀套装", "梅花扳手套装");
        tabs.getChildAt(2).performClick();
        expect(tab(act, 2), "梅花扳手套装", "精密螺丝刀套装", "老虎钳", "活动扳手", "尖嘴钳", "十字螺丝刀");
        tabs.getChildAt(3).performClick();
        RecyclerView hit = tab(act, 3);
        expect(hit, "十字螺丝刀", "活动扳手", "老虎钳", "精密螺丝刀套装", "梅花扳手套装", "尖嘴钳");
        EditText search = act.findViewById(R.id.search);
        search.setText("螺丝");
        expect(hit, "十字螺丝刀", "精密螺丝刀套装");
        // The list's parent is cast to the refresh layout that pull needs. The check after it
        // shows that a pull-to-refresh also empties the search box.
        pull((android.support.v4.widget.SwipeRefreshLayout) hit.getParent());
        assertEquals("", search.getText().toString());
    }

    @Test
    public void scrollingLoadsTheNextPageAndANewKeywordStartsAgain() {
        ProductListAct act = start(ProductListAct.class);
        RecyclerView all = tab(act, 0);
        // The first page holds 10 rows and scrolling to the end loads the 2 remaining, so 12 rows
        // show after it.
        waitFor(() -> count(all) == 10);
        scrollToEnd(all);
        waitFor(() -> count(all) == 12);
        ((EditText) act.findViewById(R.id.search)).setText("钳");
        expect(all, "老虎钳", "尖嘴钳");
    }

    /**
     * The tab index doubles as the fragment index, so tab i's list is inside fragment i's view.
     */
    private static RecyclerView tab(ProductListAct act, int i) {
        return list(act.getSupportFragmentManager().getFragments().get(i).getView());
    }
}
