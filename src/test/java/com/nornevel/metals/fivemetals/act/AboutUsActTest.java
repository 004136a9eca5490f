/*
 * Checks the about screen and the H5 page it opens. Each of the three rows starts an H5Act, and
 * that page's title and loaded URL depend on the row. Calling H5Act.gotoH5 with HTML loads that
 * HTML as data rather than as a URL. Both tests log in as user 1 first and read the page through
 * the WebView found under R.id.progress_bar.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.user.MineFragTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;

public class AboutUsActTest extends AppTest {

    @Test
    public void rowsOpenTheirPagesWithTheirTitles() {
        login("1");
        AboutUsAct act = start(AboutUsAct.class);
        assertEquals("关于我们", title(act));
        int[] rows = {R.id.about, R.id.all, R.id.zhengce};
        String[][] pages = {{"about", "关于我们"}, {"copyright", "用户协议"}, {"service", "隐私政策"}};
        for (int i = 0; i < 3; i++) {
            click(act, rows[i]);
            // The app only records the started Intent, so H5Act is started by hand from it to read
            // its title and URL.
            Intent page = nextStarted();
            H5Act h5 = start(H5Act.class, page);
            assertEquals(pages[i][1], title(h5));
            assertEquals("http://shop.example/Mobile/Index/" + pages[i][0] + ".html", shadowOf((WebView) h5.findViewById(R.id.progress_bar)).getLastLoadedUrl());
        }
    }

    @Test
    public void htmlContentShowsInThePage() {
        login("1");
        H5Act.gotoH5("公告", start(AboutUsAct.class), "<p>今日上新</p>");
        H5Act h5 = start(H5Act.class, nextStarted());
        assertEquals("公告", title(h5));
        // HTML given to gotoH5 goes through loadDataWithBaseURL, so the recorded data is compared
        // instead of the last loaded URL.
        assertEquals("<p>今日上新</p>", shadowOf((WebView) h5.findViewById(R.id.progress_bar)).getLastLoadDataWithBaseURL().data);
    }
}
