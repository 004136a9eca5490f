/*
 * Tests the home tab for user 1. The checks are the banner, five news lines, the hot products, the
 * category grid and a product list with one header row above ten products. Scrolling loads more, a
 * pull goes back to the first page, and each clickable part is checked for the screen and extras
 * it starts.
 */
package com.nornevel.metals.fivemetals.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.NewsAct;
import com.nornevel.metals.fivemetals.act.ProductDetailAct;
import com.nornevel.metals.fivemetals.act.ProductListCateAct;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import org.junit.Test;

import java.util.Arrays;

public class HomeFragTest extends ListTest {

    @Test
    public void homeShowsServerDataPagesAndOpensScreens() {
        login("1");
        MainActivity main = start(MainActivity.class);
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = list(home);
        // 11 rows is the header row plus the first page of 10 products.
        waitFor(() -> count(rv) == 11);
        assertEquals(3, ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        ViewGroup news = home.findViewById(R.id.textView7);
        assertEquals(5, news.getChildCount());
        assertEquals("五金头条：五金商城春季促销开启，满99包邮", text(news.getChildAt(0), R.id.item_margree));
        assertEquals(Arrays.asList("充电手电钻", "¥299.00", "十字螺丝刀", "活动扳手"), Arrays.asList(text(home, R.id.product_name_hot1),
                text(home, R.id.product_price_hot1), text(home, R.id.product_name_hot2), text(home, R.id.product_name_hot3)));
        // The category GridView sits inside the viewpager, and it shares the id recycler_view with
        // the product list's refresh layout.
        GridView cates = home.findViewById(R.id.viewpager).findViewById(R.id.recycler_view);
        assertEquals(4, cates.getCount());
        assertEquals(Arrays.asList("活动扳手", "梅花扳手套装", "十字螺丝刀", "精密螺丝刀套装", "老虎钳", "尖嘴钳", "充电手电钻", "角磨机",
                "不锈钢螺丝套装", "不锈钢合页"), texts(rv, R.id.product_name));

        scrollToEnd(rv);
        // Scrolling to the end loads 2 more products (13 rows). A pull drops the list back to the
        // first page (11 rows).
        waitFor(() -> count(rv) == 13);
        assertEquals("铝合金水平仪", text(item(rv, 12), R.id.product_name));
        pull((MultiRecycleView) home.findViewById(R.id.recycler_view));
        waitFor(() -> count(rv) == 11);

        // Row 2 is the second product, because row 0 is the header. Its detail screen gets "type"
        // "2".
        item(rv, 2).performClick();
        Intent detail = nextStarted();
        assertEquals(ProductDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("type"));
        View head = item(rv, 0);
        head.findViewById(R.id.hot_sell_01).performClick();
        assertEquals("7", nextStarted().getStringExtra("type"));
        head.findViewById(R.id.hot_sell_03).performClick();
        assertEquals("1", nextStarted().getStringExtra("type"));

        // Category cell 1 opens ProductListCateAct with "cateId" "2" and type 1, the category form
        // of that screen.
        cates.performItemClick(null, 1, 0);
        Intent cate = nextStarted();
        assertEquals(ProductListCateAct.class.getName(), cate.getComponent().getClassName());
        assertEquals("2", cate.getStringExtra("cateId"));
        assertEquals(1, cate.getIntExtra("type", -1));
        news.getChildAt(4).findViewById(R.id.item_margree).performClick();
        assertEquals(NewsAct.class.getName(), nextStarted().getComponent().getClassName());
        // look_more and edit both open ProductListCateAct with no extras, the form that lists all
        // products.
        for (int id : new int[]{R.id.look_more, R.id.edit}) {
            head.findViewById(id).performClick();
            Intent all = nextStarted();
            assertEquals(ProductListCateAct.class.getName(), all.getComponent().getClassName());
            assertNull(all.getExtras());
        }
    }
}
