/*
 * Tests changing the logged-in user's phone number. The change screen is opened from the profile
 * with the intent that the profile started. The first test enters a wrong code and then the right
 * one, and checks that a reopened profile shows the new number. The second test checks the toasts
 * for missing, short, empty and taken numbers on both the get-code and submit buttons.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;

import com.nornevel.metals.fivemetals.R;

import org.junit.Test;

public class UpdatePhoneActTest extends AccountTest {

    @Test
    public void changePhoneFromProfile() {
        login("1");
        PersonInfoAct profile = start(PersonInfoAct.class);
        // User 1 starts with 13800000000 on the profile, and the test waits for that load before
        // clicking.
        waitFor(() -> text(profile, R.id.phone).equals("13800000000"));
        click(profile, R.id.user_phone);
        // The intent the profile started is passed to start, so the change screen gets whatever
        // extras the profile set.
        UpdatePhoneAct act = start(UpdatePhoneAct.class, nextStarted());
        type(act, R.id.nick_name_et, "13900000001");
        click(act, R.id.get_code);
        String code = smsCode("13900000001");
        waitForToast("验证码发送成功");
        // The real code with a "0" after it is wrong, so submit must fail before the real code is
        // tried.
        type(act, R.id.sms_code, code + "0");
        click(act, R.id.submit);
        waitForToast("验证码错误");
        type(act, R.id.sms_code, code);
        click(act, R.id.submit);
        waitForToast("修改成功");
        waitFor(act::isFinishing);

        // A freshly started profile has to load the changed number, which shows that the change
        // reached the data source and was not only a local update.
        PersonInfoAct again = start(PersonInfoAct.class);
        waitFor(() -> text(again, R.id.phone).equals("13900000001"));
    }

    @Test
    public void checks() {
        login("1");
        UpdatePhoneAct act = start(UpdatePhoneAct.class);
        click(act, R.id.get_code);
        waitForToast("请输入手机号码");
        type(act, R.id.nick_name_et, "1390000");
        click(act, R.id.submit);
        waitForToast("请输入正确的手机号码");
        type(act, R.id.nick_name_et, "13900000001");
        click(act, R.id.submit);
        waitForToast("请输入验证码");
        // Clearing the number after the earlier checks shows that submit tests for a missing
        // number before anything else.
        type(act, R.id.nick_name_et, "");
        click(act, R.id.submit);
        waitForToast("请输入手机号码");
        type(act, R.id.nick_name_et, "1390000");
        click(act, R.id.get_code);
        waitForToast("请输入正确的手机号码");
        type(act, R.id.nick_name_et, "13800000000");
        click(act, R.id.get_code);
        // A number already in use is refused, and the button keeps its "获取验证码" label, so no
        // countdown started.
        waitForToast("该手机号已被使用");
        assertEquals("获取验证码", text(act, R.id.get_code));
    }
}
