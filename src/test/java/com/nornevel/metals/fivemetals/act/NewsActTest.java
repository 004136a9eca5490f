/*
 * Exercises the news list. The first page shows ten rows, scrolling to the end adds one more, and
 * pulling to refresh drops back to ten. Tapping a row opens the web page screen, which shows the
 * article's headline and loads its page under the shop base URL taken from the shop.url system
 * property.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import org.junit.Test;

public class NewsActTest extends ListTest {

    /**
     * Reads the headline from a row whose second child is a group with the headline TextView
     * first. Any other row layout throws ClassCastException.
     */
    private static String topic(View row) {
        return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    @Test
    public void newsListPagesAndItemOpensItsPage() {
        NewsAct news = start(NewsAct.class);
        waitFor(() -> news.findViewById(R.id.recycler_view) instanceof MultiRecycleView); // not the loading view
        MultiRecycleView refresh = news.findViewById(R.id.recycler_view);
        RecyclerView rv = list(refresh);
        waitFor(() -> count(rv) == 10);
        assertEquals("新增测量工具专区", topic(item(rv, 9)));
        scrollToEnd(rv);
        // The count goes from 10 to 11 after the end-scroll, so the second page holds only one
        // row.
        waitFor(() -> count(rv) == 11);
        assertEquals("合页安装小窍门", topic(item(rv, 10)));
        pull(refresh);
        waitFor(() -> count(rv) == 10);

        // In this data the third row (index 2) maps to news/3.html.
        item(rv, 2).performClick();
        Intent page = nextStarted();
        assertEquals(H5Act.class.getName(), page.getComponent().getClassName());
        H5Act h5 = start(H5Act.class, page);
        ViewGroup bar = h5.findViewById(R.id.title);
        assertEquals("如何选购一把好用的活动扳手", ((TextView) bar.getChildAt(1)).getText().toString());
        // This screen's WebView is found under the id R.id.progress_bar.
        String url = shadowOf((WebView) h5.findViewById(R.id.progress_bar)).getLastLoadedUrl();
        assertEquals(System.getProperty("shop.url") + "news/3.html", url);
    }
}
