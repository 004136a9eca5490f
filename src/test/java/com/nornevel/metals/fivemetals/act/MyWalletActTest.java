/*
 * Checks user 1's wallet screen: first the balance line, then its two buttons. Both buttons start
 * the same record-list screen, which the test opens from the captured intent. The two launches
 * differ in title, in whether the search box shows, and in the rows listed.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.user.MineFragTest.rows;
import static com.nornevel.metals.fivemetals.user.MineFragTest.text;
import static com.nornevel.metals.fivemetals.user.MineFragTest.title;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;

public class MyWalletActTest extends AppTest {

    @Test
    public void balanceAndItsTwoRecordLists() {
        login("1");
        MyWalletAct wallet = start(MyWalletAct.class);
        // The expected string shows that text puts a '|' after each view's text, so this waits
        // until the balance label is directly followed by the amount.
        waitFor(() -> text(wallet.getWindow().getDecorView()).contains("账户余额(元)|555.00|"));

        click(wallet, R.id.exchange);
        Intent recharge = nextStarted();
        assertEquals(ExchangeAct.class.getName(), recharge.getComponent().getClassName());
        // The intent captured from the click is what gets started, so the list screen sees exactly
        // the extras the wallet put in.
        ExchangeAct act = start(ExchangeAct.class, recharge);
        assertEquals("充值明细", title(act));
        assertEquals(View.GONE, act.findViewById(R.id.search).getVisibility());
        RecyclerView list = rows(act, 4);
        assertEquals("充值|2024-01-02 10:00:00|500.00|", text(list.getChildAt(0)));

        // The wallet activity is still alive, so its second button can be clicked after the first
        // list was opened.
        click(wallet, R.id.take);
        act = start(ExchangeAct.class, nextStarted());
        assertEquals("消费明细", title(act));
        assertEquals(View.VISIBLE, act.findViewById(R.id.search).getVisibility());
        list = rows(act, 4);
        assertEquals("微信充值|2024-01-02 10:00:00|500.00|", text(list.getChildAt(0)));
        assertEquals("订单20240105160005消费|2024-01-05 16:01:00|71.00|", text(list.getChildAt(1)));
    }
}
