package com.nornevel.metals.fivemetals.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.LoginAct;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineFragTest extends AppTest {

    @Test
    public void logoutClearsLoginAndOpensLogin() {
        login("1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tab_layout_bottom)).getChildAt(3).performClick();
        click(main.get(), R.id.logout);
        assertFalse(LoginUtil.isLogin(main.get()));
        assertEquals(LoginAct.class.getName(), nextStarted().getComponent().getClassName());
        main.pause().stop();
    }
}
