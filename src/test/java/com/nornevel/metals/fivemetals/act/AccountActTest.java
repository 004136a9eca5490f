/*
 * Drives the account screen's two dialogs through a success path and through each input check. One
 * dialog changes the phone number with an SMS code; the other changes the password. The success
 * test ends by logging in with the new phone and password, which shows both changes took effect.
 * Helpers open a dialog from a screen row, type into its fields, and tap a button while waiting
 * for a given toast.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountActTest extends AccountTest {

    /**
     * Clicks a screen row and returns the newest dialog, failing at once if it is not showing.
     */
    private static Dialog open(AccountAct act, int id) {
        click(act, id);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static void fill(Dialog d, int id, String s) {
        ((TextView) d.findViewById(id)).setText(s);
    }

    private static void tap(Dialog d, int id, String toast) {
        // Clearing earlier toasts first keeps a toast with the same text from a previous step from
        // ending the wait.
        ShadowToast.reset();
        d.findViewById(id).performClick();
        waitForToast(toast);
    }

    @Test
    public void changePhoneAndPassword() {
        login("1");
        AccountAct act = start(AccountAct.class);
        // The phone number arrives after the screen starts, so the test polls for it instead of
        // reading it at once.
        waitFor(() -> text(act, R.id.phone_num).equals("13800000000"));
        assertEquals("演示用户", text(act, R.id.username));

        Dialog phone = open(act, R.id.phone);
        fill(phone, R.id.dialog_phone, "13900000002");
        tap(phone, R.id.dialog_get_code, "验证码发送成功");
        // This is the code printed for the new number after the get-code tap.
        fill(phone, R.id.dialog_code, smsCode("13900000002"));
        tap(phone, R.id.dialog_submit, "修改成功");
        // A successful submit closes the dialog, while a failed check leaves it open, as
        // dialogChecks asserts.
        assertFalse(phone.isShowing());
        waitFor(() -> text(act, R.id.phone_num).equals("13900000002"));

        Dialog pwd = open(act, R.id.pwd);
        fill(pwd, R.id.dialog_old_pwd, "123456");
        fill(pwd, R.id.dialog_new_pwd, "abc");
        tap(pwd, R.id.dialog_submit, "修改成功");
        assertFalse(pwd.isShowing());

        // Reaching MainActivity with the changed phone and the new password shows that both edits
        // were stored.
        LoginAct login = start(LoginAct.class);
        type(login, R.id.button2, "13900000002");
        type(login, R.id.button3, "abc");
        click(login, R.id.bt_login);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dialogChecks() {
        login("1");
        AccountAct act = start(AccountAct.class);
        Dialog phone = open(act, R.id.phone);
        // Checks run in a fixed order, so each step fills just enough to pass one check and hit
        // the next toast. For example, a 7-digit phone fails the format check before the code is
        // looked at.
        tap(phone, R.id.dialog_get_code, "请输入手机号码");
        fill(phone, R.id.dialog_phone, "1390000");
        tap(phone, R.id.dialog_submit, "请输入正确的手机号码");
        fill(phone, R.id.dialog_phone, "13900000002");
        tap(phone, R.id.dialog_submit, "请输入验证码");
        fill(phone, R.id.dialog_code, "0000");
        tap(phone, R.id.dialog_submit, "验证码错误");
        assertTrue(phone.isShowing());
        phone.dismiss();

        Dialog pwd = open(act, R.id.pwd);
        tap(pwd, R.id.dialog_submit, "请输入原密码");
        fill(pwd, R.id.dialog_old_pwd, "654321");
        // An empty new password gives the length toast, yet "abc" passes this dialog, as the
        // success test also shows. With it filled in, the old password 654321 is rejected.
        tap(pwd, R.id.dialog_submit, "密码长度不能小于6位数");
        fill(pwd, R.id.dialog_new_pwd, "abc");
        tap(pwd, R.id.dialog_submit, "原密码错误");
        assertTrue(pwd.isShowing());
    }
}
