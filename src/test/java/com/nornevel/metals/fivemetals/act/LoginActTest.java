/*
 * Tests the login screen in both of its modes, which tv_nouser toggles. A successful password
 * login opens MainActivity, stores user 1's login and finishes the screen. The checks test walks
 * each validation toast in order and ends with a wrong password that leaves the user logged out.
 * The SMS test logs in with the printed code after a wrong one fails.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActTest extends AccountTest {

    @Test
    public void passwordLoginOpensMainAndStoresLogin() {
        LoginAct login = start(LoginAct.class);
        logIn(login, "13800000000", "123456");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1", LoginUtil.getInfo(login).getUserid());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginChecks() {
        LoginAct login = start(LoginAct.class);
        // Two clicks return to password mode, where button6 is hidden and the password frame is
        // shown.
        click(login, R.id.tv_nouser);
        click(login, R.id.tv_nouser);
        assertEquals(View.GONE, login.findViewById(R.id.button6).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.frame).getVisibility());
        click(login, R.id.bt_login);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // A number starting with 2 fails the phone format check.
        logIn(login, "23800000000", "123456");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // An empty password is reported as too short.
        logIn(login, "13800000000", "");
        assertEquals("密码长度不能小于6位数", ShadowToast.getTextOfLatestToast());
        // A valid format with a wrong password goes to the server, whose answer arrives later,
        // hence waitForToast.
        logIn(login, "13800000000", "654321");
        waitForToast("账号或密码错误");
        assertFalse(LoginUtil.isLogin(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLogin() {
        LoginAct login = start(LoginAct.class);
        click(login, R.id.tv_nouser);
        // In SMS mode button6 shows, the password frame hides, and the toggle's label offers
        // password login.
        assertEquals(View.VISIBLE, login.findViewById(R.id.button6).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.frame).getVisibility());
        assertEquals("使用密码登录", ((TextView) login.findViewById(R.id.tv_nouser)).getText().toString());
        type(login, R.id.button2, "13800000000");
        click(login, R.id.bt_login);
        // Without a typed code the toast appears at once.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(login, R.id.tv_yzm);
        String code = smsCode("13800000000");
        assertCountdown(login.findViewById(R.id.tv_yzm));
        // A leading 0 makes the code wrong; the user stays logged out, and the correct code still
        // works afterwards.
        type(login, R.id.ed_yzm, "0" + code);
        click(login, R.id.bt_login);
        waitForToast("验证码错误");
        assertFalse(LoginUtil.isLogin(login));
        type(login, R.id.ed_yzm, code);
        click(login, R.id.bt_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1", LoginUtil.getInfo(login).getUserid());
    }
}
