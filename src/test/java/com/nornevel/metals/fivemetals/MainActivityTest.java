/*
 * Robolectric tests of MainActivity, each starting from a stored login of user 1. The first walks
 * the four bottom tabs from last to first, checking each tab's title and icon and that exactly one
 * visible fragment in the container has the expected class. It then checks that the upgrade check
 * logged under the Beta tag without showing a dialog. The second opens the cart tab directly with
 * extra type 2 and checks that the first back press only shows a toast and the second finishes the
 * activity.
 */
package com.nornevel.metals.fivemetals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.user.CartFrag;
import com.nornevel.metals.fivemetals.user.ClassificationFrag;
import com.nornevel.metals.fivemetals.user.HomeFrag;
import com.nornevel.metals.fivemetals.user.MineFrag;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    @Test
    public void fourTabsShowTheirFragments() {
        login("1");
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab_layout_bottom);
        String[] titles = {"首页", "分类", "购物车", "我的"};
        int[] icons = {R.mipmap.shouye01, R.mipmap.spfenlei01, R.mipmap.gouwuche01, R.mipmap.gerenzhongxin01};
        Class<?>[] frags = {HomeFrag.class, ClassificationFrag.class, CartFrag.class, MineFrag.class};
        assertEquals(4, tabs.getChildCount());
        // Going from the last tab back to the first means every tab, including the one shown at
        // start, is reached by a click.
        for (int i = 3; i >= 0; i--) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each tab is expected to hold its icon as child 0 and its title as child 1.
            assertEquals(titles[i], ((TextView) tab.getChildAt(1)).getText().toString());
            // Compares the resource the drawable was created from, not its pixels, so this checks
            // which icon is set.
            assertEquals(icons[i], shadowOf(((ImageView) tab.getChildAt(0)).getDrawable()).getCreatedFromResId());
            assertEquals(frags[i], shown(main).getClass());
        }
        // the upgrade check runs and offers nothing
        assertFalse(ShadowLog.getLogsForTag("Beta").isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void typeTwoOpensCartAndBackTwiceCloses() {
        login("1");
        MainActivity main = start(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("type", "2"));
        assertEquals(CartFrag.class, shown(main).getClass());
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments of other containers are skipped. A second visible fragment in the
            // container fails the test at once, and finding none returns null, which fails the
            // caller's getClass.
            if (f.getId() == R.id.container && !f.isHidden()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    private static void back(MainActivity main) {
        // Both the down and the up event are sent, as a real key press does, so code reacting to
        // either one sees the press.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
