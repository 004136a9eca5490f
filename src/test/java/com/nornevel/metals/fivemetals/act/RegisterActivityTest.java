/*
 * Tests registration through the register screen, driven with the type, click, smsCode and
 * waitForToast helpers of AccountTest. One test registers a new number from the login screen's
 * register link, then logs in with it. The other enters bad input in a set order and checks each
 * toast, which shows the order in which the screen validates its fields.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AccountTest {

    @Test
    public void registeredAccountLogsIn() {
        LoginAct login = start(LoginAct.class);
        click(login, R.id.tv_register);
        // The register link starts RegisterActivity, and next returns that started screen so it
        // can be driven.
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.ed_phone, "13900000001");
        type(register, R.id.ed_pass, "abc123");
        click(register, R.id.tv_yzm);
        // The SMS code can only be read after tv_yzm has asked for one for that number.
        type(register, R.id.ed_yzm, smsCode("13900000001"));
        assertCountdown(register.findViewById(R.id.tv_yzm));
        click(register, R.id.btn_register);
        // A successful registration finishes the register screen, and the test waits for this
        // before going back to the login screen.
        waitFor(register::isFinishing);

        logIn(login, "13900000001", "abc123");
        // Logging in with the new account opens MainActivity and stores the logged-in state.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(LoginUtil.isLogin(login));
    }

    @Test
    public void registerChecks() {
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.tv_yzm);
        // With no phone number, asking for a code is rejected at once, so the latest toast is read
        // directly.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        type(register, R.id.ed_phone, "1390000000");
        click(register, R.id.btn_register);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.ed_phone, "13800000000");
        // A well-formed number that is already registered passes the format check. The reply comes
        // later, so the toast is waited for rather than read at once.
        click(register, R.id.tv_yzm);
        waitForToast("该手机号已注册");
        click(register, R.id.btn_register);
        // The phone number is still the registered one here. Registering with an empty password
        // reports the password length first.
        assertEquals("密码长度不能小于6位数", ShadowToast.getTextOfLatestToast());
        type(register, R.id.ed_pass, "abc123");
        click(register, R.id.btn_register);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        type(register, R.id.ed_phone, "13900000002");
        click(register, R.id.tv_yzm);
        // A "0" in front of the real code makes it wrong. The screen must show the error and stay
        // open.
        type(register, R.id.ed_yzm, "0" + smsCode("13900000002"));
        click(register, R.id.btn_register);
        waitForToast("验证码错误");
        assertFalse(register.isFinishing());
    }
}
