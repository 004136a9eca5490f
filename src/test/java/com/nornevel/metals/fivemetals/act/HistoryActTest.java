/*
 * Tests the browsing history screen with helpers shared from MineFragTest. Rows list the viewed
 * products, a tap opens the product detail, and a delete needs confirming. A delete after a second
 * page has loaded lists the first page again.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.user.MineFragTest.deleteAfterConfirm;
import static com.nornevel.metals.fivemetals.user.MineFragTest.deleteAfterLoadMore;
import static com.nornevel.metals.fivemetals.user.MineFragTest.rows;
import static com.nornevel.metals.fivemetals.user.MineFragTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.network.ApiImp;

import org.junit.Test;

public class HistoryActTest extends AppTest {

    @Test
    public void historyOpensAndDeletesAfterConfirm() {
        login("1");
        HistoryAct act = start(HistoryAct.class);
        // rows waits until the list shows exactly three entries, the seeded history.
        RecyclerView list = rows(act, 3);
        assertEquals("活动扳手|¥25.00|", text(list.getChildAt(0)));
        list.getChildAt(2).performClick();
        Intent detail = nextStarted();
        assertEquals(ProductDetailAct.class.getName(), detail.getComponent().getClassName());
        // The product id reaches the detail screen as the "type" string extra; the third row is
        // product 8.
        assertEquals("8", detail.getStringExtra("type"));

        // Deleting the middle row leaves the first and third rows, in that order.
        deleteAfterConfirm(act, list.getChildAt(1));
        list = rows(act, 2);
        assertEquals("活动扳手|¥25.00|角磨机|¥189.00|", text(list.getChildAt(0)) + text(list.getChildAt(1)));
    }

    @Test
    public void deleteAfterLoadMoreListsTheFirstPageAgain() {
        login("1");
        // Fetching details of products 1 to 12 as user 1 makes the history longer than one page
        // for the load-more case.
        for (int id = 1; id <= 12; id++) ApiImp.get().getProductDetail("", "" + id, "1").toBlocking().first();
        deleteAfterLoadMore(start(HistoryAct.class));
    }
}
