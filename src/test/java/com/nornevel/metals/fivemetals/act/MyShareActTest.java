/*
 * Tests the share-poster screen against a picture host, once for a user who has a poster and once
 * for a user who has none. For user 1 the test waits for the poster to load. It then copies the
 * poster's link to the clipboard, saves the picture to the public Pictures folder, and checks that
 * both WeChat buttons leave the toast unchanged. For user 9 each of the four buttons must show its
 * own failure toast.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.user.MineFragTest.waitForPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.os.Environment;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MyShareActTest extends AppTest {
    @Before
    public void before() {
        pictureHost();
    }

    @Test
    public void posterCopySaveAndShare() {
        login("1");
        MyShareAct act = start(MyShareAct.class);
        waitFor(() -> act.findViewById(R.id.logo) != null); // the loading view stands in at first
        waitForPicture(act.findViewById(R.id.logo), 480);
        click(act, R.id.copy);
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = context().getSystemService(ClipboardManager.class);
        assertEquals("http://shop.example/uploads/images/poster_1.png", clipboard.getPrimaryClip().getItemAt(0).getText());

        click(act, R.id.save);
        waitForToast("保存成功");
        // Exactly one non-empty file must appear in the public Pictures folder, so the save wrote
        // real picture bytes and nothing else.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // WeChat is not installed: its SDK declines the web page and the screen says nothing.
        click(act, R.id.wx);
        click(act, R.id.wx_friend);
        // The latest toast is still the save message, which shows that neither share button put up
        // a toast of its own.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsFailWithoutAPoster() {
        login("9");
        MyShareAct act = start(MyShareAct.class);
        waitFor(() -> act.findViewById(R.id.copy) != null);
        // buttons and toasts are parallel arrays: index i pairs a button with its expected failure
        // text. Each toast is read right after the click, with no wait, so these failures must
        // show at once.
        int[] buttons = {R.id.copy, R.id.save, R.id.wx, R.id.wx_friend};
        String[] toasts = {"复制失败", "保存失败", "分享失败", "分享失败"};
        for (int i = 0; i < 4; i++) {
            click(act, buttons[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
