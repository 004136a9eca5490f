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

public class HistoryActTest extends AppTest {

    @Test
    public void historyOpensAndDeletesAfterConfirm() {
        login("1");
        HistoryAct act = start(HistoryAct.class);
        RecyclerView list = rows(act, 3);
        assertEquals("活动扳手|¥25.00|", text(list.getChildAt(0)));
        list.getChildAt(2).performClick();
        Intent detail = nextStarted();
        assertEquals(ProductDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("8", detail.getStringExtra("type"));

        longPress(list.getChildAt(1));
        assertNull(shadowOf(act).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除|", text(ask.findViewById(R.id.dialog_message)));
        ask.findViewById(R.id.dialog_negative).performClick();
        assertFalse(ask.isShowing());
        longPress(list.getChildAt(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitForToast("已删除");
        list = rows(act, 2);
        assertEquals("活动扳手|¥25.00|角磨机|¥189.00|", text(list.getChildAt(0)) + text(list.getChildAt(1)));
    }
}
