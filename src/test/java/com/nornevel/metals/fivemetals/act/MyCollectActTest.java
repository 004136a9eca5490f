package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.user.MineFragTest.longPress;
import static com.nornevel.metals.fivemetals.user.MineFragTest.rows;
import static com.nornevel.metals.fivemetals.user.MineFragTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyCollectActTest extends AppTest {

    @Test
    public void favouritesOpenAndDeleteAfterConfirm() {
        login("1");
        MyCollectAct act = start(MyCollectAct.class);
        RecyclerView list = rows(act, 2);
        assertEquals("梅花扳手套装|¥|89|.00|1人已收藏|", text(list.getChildAt(0)));
        assertEquals("充电手电钻|¥|299|.00|1人已收藏|", text(list.getChildAt(1)));
        list.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(ProductDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("type"));

        longPress(list.getChildAt(1));
        assertNull(shadowOf(act).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除|", text(ask.findViewById(R.id.dialog_message)));
        ask.findViewById(R.id.dialog_negative).performClick();
        assertFalse(ask.isShowing());
        longPress(list.getChildAt(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitForToast("已删除");
        assertEquals("梅花扳手套装|¥|89|.00|1人已收藏|", text(rows(act, 1).getChildAt(0)));
    }
}
