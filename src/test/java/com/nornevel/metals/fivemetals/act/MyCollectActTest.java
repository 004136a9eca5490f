/*
 * Tests the favourites screen with MineFragTest's helpers. Two seeded favourites show name, price
 * parts and collector count, and a tap opens product detail. Deleting needs confirming, and a
 * delete after loading a second page lists the first page again.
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

public class MyCollectActTest extends AppTest {

    @Test
    public void favouritesOpenAndDeleteAfterConfirm() {
        login("1");
        MyCollectAct act = start(MyCollectAct.class);
        RecyclerView list = rows(act, 2);
        // The expected text puts ¥, the whole part 89 and the decimals .00 in separate views.
        assertEquals("梅花扳手套装|¥|89|.00|1人已收藏|", text(list.getChildAt(0)));
        assertEquals("充电手电钻|¥|299|.00|1人已收藏|", text(list.getChildAt(1)));
        list.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(ProductDetailAct.class.getName(), detail.getComponent().getClassName());
        // The first row opens product 2, passed as the "type" string extra.
        assertEquals("2", detail.getStringExtra("type"));

        deleteAfterConfirm(act, list.getChildAt(1));
        // After the second row is deleted, only the first favourite remains.
        assertEquals("梅花扳手套装|¥|89|.00|1人已收藏|", text(rows(act, 1).getChildAt(0)));
    }

    @Test
    public void deleteAfterLoadMoreListsTheFirstPageAgain() {
        login("1");
        // Calls for products 1 to 12 as user 1 give more favourites than one page, for the
        // load-more case.
        for (int id = 1; id <= 12; id++) ApiImp.get().getCollected("", "" + id, "1", "").toBlocking().first();
        deleteAfterLoadMore(start(MyCollectAct.class));
    }
}
