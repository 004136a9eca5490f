/*
 * Tests the password reset screen reached from login. The first test runs a full reset with the
 * picture captcha and an SMS code, then logs in with the new password. The second test walks the
 * order of the screen's input checks. The captcha text is read from the CodeUtils singleton, so
 * the tests type what the screen drew.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.utils.CodeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FindPasswordActTest extends AccountTest {

    @Test
    public void newPasswordLogsIn() {
        LoginAct login = start(LoginAct.class);
        click(login, R.id.tv_resetpass);
        FindPasswordAct reset = next(FindPasswordAct.class);
        type(reset, R.id.ed_phone, "13800000000");
        type(reset, R.id.ed_newpass, "654321");
        type(reset, R.id.ed_affirm, "654321");
        // the text drawn on the picture captcha, typed in the other case
        type(reset, R.id.ed_tx_code, CodeUtils.getInstance().getCode().toLowerCase());
        // The code button is pressed only once phone, passwords and captcha are filled.
        // assertCountdown then idles 60 s, and the submit that follows must still accept the code.
        click(reset, R.id.bt_code);
        type(reset, R.id.ed_code, smsCode("13800000000"));
        assertCountdown(reset.findViewById(R.id.bt_code));
        click(reset, R.id.bt_reset_pass);
        waitForToast("重置成功");
        // A successful reset finishes the screen, leaving the login screen started first.
        assertTrue(reset.isFinishing());

        // The same LoginAct instance from the start is reused to log in with the new password.
        logIn(login, "13800000000", "654321");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void resetChecks() {
        FindPasswordAct reset = start(FindPasswordAct.class);
        // These checks toast without waiting, so the latest toast is read at once; steps that
        // reach the server use waitForToast instead.
        click(reset, R.id.bt_reset_pass);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // A 12-digit number fails the format check on the code button.
        type(reset, R.id.ed_phone, "138000000001");
        click(reset, R.id.bt_code);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A well-formed but unregistered number reaches the server, which refuses it.
        type(reset, R.id.ed_phone, "13900000009");
        click(reset, R.id.bt_code);
        waitForToast("该手机号未注册");
        type(reset, R.id.ed_phone, "13800000000");
        click(reset, R.id.bt_reset_pass);
        assertEquals("密码长度不能小于6位数", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.ed_newpass, "654321");
        click(reset, R.id.bt_reset_pass);
        assertEquals("请再次输入密码", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.ed_affirm, "654322");
        click(reset, R.id.bt_reset_pass);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.ed_affirm, "654321");
        click(reset, R.id.bt_reset_pass);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        // Clicking iv_code draws a new captcha, so the text read before the click no longer
        // matches and gives the error toast.
        String shown = CodeUtils.getInstance().getCode();
        click(reset, R.id.iv_code);
        type(reset, R.id.ed_tx_code, shown);
        click(reset, R.id.bt_reset_pass);
        assertEquals("图形验证码输入错误", ShadowToast.getTextOfLatestToast());
        // Typed as drawn here and lower-cased in newPasswordLogsIn: both are accepted.
        type(reset, R.id.ed_tx_code, CodeUtils.getInstance().getCode());
        click(reset, R.id.bt_reset_pass);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        click(reset, R.id.bt_code);
        // A leading 0 makes the code differ from the issued one, so the server rejects it and the
        // screen stays open.
        type(reset, R.id.ed_code, "0" + smsCode("13800000000"));
        click(reset, R.id.bt_reset_pass);
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
    }
}
