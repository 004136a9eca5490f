/*
 * Tests the mine tab, whose header shows the wallet, collect and history counts, the order counts
 * and the user with an avatar. The mine tab also opens one screen per entry, and logging out
 * clears the login. The public static helpers are for tests of the screens opened from here. They
 * read a view tree's text, read a screen's title and wait for its rows. They also long-press a row
 * to delete it after a confirm dialog, and delete after a second page has loaded. waitForPicture
 * and rows move the main looper's clock forward while they poll, so delayed work gets to run.
 */
package com.nornevel.metals.fivemetals.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.ListTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.*;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MineFragTest extends AppTest {
    /** Waits until the view shows a picture of that width; Picasso's dispatcher needs the clock to move. */
    public static void waitForPicture(ImageView view, int width) {
        waitFor(() -> {
            // Each poll moves the main looper 250 ms, so work it has queued for a later time gets
            // to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width;
        });
    }

    /** All texts under the view, each followed by "|". */
    public static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String s = "";
        // Children are visited in order and their texts joined. A view that is neither a TextView
        // nor a ViewGroup adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += text(((ViewGroup) v).getChildAt(i));
        return s;
    }

    public static String title(Activity a) {
        // The title is taken as the second child of the back button's parent.
        return ((TextView) ((ViewGroup) a.findViewById(R.id.ic_back).getParent()).getChildAt(1)).getText().toString();
    }

    /** The rows of the screen's list, once its loading view is gone, laid out. */
    public static RecyclerView rows(Activity a, int count) {
        waitFor(() -> a.findViewById(R.id.recycler_view) instanceof MultiRecycleView);
        ViewGroup view = a.findViewById(R.id.recycler_view);
        // The RecyclerView is taken as the last child of the refresh layout.
        RecyclerView list = (RecyclerView) view.getChildAt(view.getChildCount() - 1);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getChildCount counts laid-out row views, not adapter items, which is why the clock
            // keeps moving until layout catches up.
            return list.getChildCount() == count;
        });
        return list;
    }

    /** A finger held on the view for a second, then lifted. */
    private static void longPress(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The finger goes up 1000 ms after it went down, and the clock was moved forward a second
        // in between, so the press lasts long enough to count as a long press.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the row: the app opens nothing and asks first, keeps the row on "no" and deletes it on "yes". */
    public static void deleteAfterConfirm(Activity a, View row) {
        longPress(row);
        // A long press must not start a screen before the user confirms.
        assertNull(shadowOf(a).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除|", text(ask.findViewById(R.id.dialog_message)));
        // "No" closes the dialog. The row is pressed again so that "yes" can be tried.
        ask.findViewById(R.id.dialog_negative).performClick();
        assertFalse(ask.isShowing());
        longPress(row);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitForToast("已删除");
    }

    /** Loads the 2 rows past the first page of 10 by scrolling to the end, then deletes one: the list starts again from its first page. */
    public static void deleteAfterLoadMore(Activity a) {
        waitFor(() -> a.findViewById(R.id.recycler_view) instanceof MultiRecycleView);
        RecyclerView list = ListTest.list(a.findViewById(R.id.recycler_view));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ListTest.scrollToEnd(list);
        // 10 items form the first page and 2 more arrive after scrolling. Deleting row 0 then
        // leaves 10, because the list reloads from its first page rather than just dropping one
        // row.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        deleteAfterConfirm(a, list.getChildAt(0));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Before
    public void before() {
        pictureHost();
    }

    static String count(MainActivity main, int id) {
        // Each header entry's number is the first child of that entry.
        return ((TextView) ((ViewGroup) main.findViewById(id)).getChildAt(0)).getText().toString();
    }

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() {
        login("1");
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_layout_bottom)).getChildAt(3).performClick();
        // The test waits for the wallet to show 555.00, which means the user's data has loaded,
        // before checking the other counts.
        waitFor(() -> count(main, R.id.my_wallet).equals("555.00"));
        assertEquals("2", count(main, R.id.my_collect));
        assertEquals("3", count(main, R.id.my_history));
        assertEquals("1", count(main, R.id.un_pay));
        assertEquals("1", count(main, R.id.un_get));
        assertEquals("1", count(main, R.id.un_comment));
        ImageView avatar = main.findViewById(R.id.avatar);
        assertEquals("演示用户|13800000000|", text(((ViewGroup) avatar.getParent()).getChildAt(1)));
        // The avatar counts as loaded once a bitmap 240 pixels wide is shown.
        waitForPicture(avatar, 240);

        // Each pair is a clicked view id and the screen it must start. More than one entry leads
        // to PersonInfoAct and to MyOrderAct.
        Object[][] entries = {{R.id.setting, PersonInfoAct.class}, {R.id.avatar, PersonInfoAct.class}, {R.id.get_address, AddressAct.class},
                {R.id.look_up_all_order, MyOrderAct.class}, {R.id.exchange, MyOrderAct.class}, {R.id.my_wallet, MyWalletAct.class},
                {R.id.my_collect, MyCollectAct.class}, {R.id.my_history, HistoryAct.class}, {R.id.my_comment, MyCommentAct.class},
                {R.id.account_safe, AccountAct.class}, {R.id.my_share, MyShareAct.class}, {R.id.about_us, AboutUsAct.class}};
        for (Object[] e : entries) {
            click(main, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // Each order count opens MyOrderAct with its "status" extra: 1 for un_pay, 3 for un_get
        // and 4 for un_comment.
        int[][] status = {{R.id.un_pay, 1}, {R.id.un_get, 3}, {R.id.un_comment, 4}};
        for (int[] s : status) {
            click(main, s[0]);
            assertEquals(s[1], nextStarted().getIntExtra("status", 0));
        }
    }

    @Test
    public void logoutClearsLoginAndOpensLogin() {
        login("1");
        // The main screen is built with a controller so the test can pause, stop and restart it
        // around the login screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tab_layout_bottom)).getChildAt(3).performClick();
        waitFor(() -> count(main.get(), R.id.my_wallet).equals("555.00"));
        click(main.get(), R.id.logout);
        assertFalse(LoginUtil.isLogin(main.get()));
        Intent intent = nextStarted();
        assertEquals(LoginAct.class.getName(), intent.getComponent().getClassName());
        // The main screen is stopped as it would be when the login screen covers it.
        main.pause().stop();

        ActivityController<LoginAct> login = Robolectric.buildActivity(LoginAct.class, intent).setup();
        // Back on the login screen finishes it, returning to the stopped main screen.
        login.get().onBackPressed();
        assertTrue(login.get().isFinishing());
        main.restart().start().resume();
        long replied = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > replied);
        assertFalse(main.get().isFinishing());
        // After 500 ms of wall time, the restarted main screen is still open and still shows the
        // wallet value of 555.00.
        assertEquals("555.00", count(main.get(), R.id.my_wallet));
    }
}
