package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePhoneActTest extends AppTest {

    /** Runs send and returns the SMS code that the server stand-in prints for phone. */
    static String smsCode(String phone, Runnable send) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher("");
        try {
            send.run();
            waitFor(() -> m.reset(buf.toString()).find());
        } finally {
            System.setOut(out);
        }
        return m.group(1);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void changePhoneFromProfile() {
        login("1");
        PersonInfoAct profile = start(PersonInfoAct.class);
        waitFor(() -> text(profile, R.id.phone).equals("13800000000"));
        click(profile, R.id.user_phone);
        UpdatePhoneAct act = start(UpdatePhoneAct.class, nextStarted());
        type(act, R.id.nick_name_et, "13900000001");
        String code = smsCode("13900000001", () -> click(act, R.id.get_code));
        waitForToast("验证码发送成功");
        type(act, R.id.sms_code, code);
        click(act, R.id.submit);
        waitForToast("修改成功");
        waitFor(act::isFinishing);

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
        type(act, R.id.nick_name_et, "");
        click(act, R.id.submit);
        waitForToast("请输入手机号码");
        type(act, R.id.nick_name_et, "1390000");
        click(act, R.id.get_code);
        waitForToast("请输入正确的手机号码");
        type(act, R.id.nick_name_et, "13800000000");
        click(act, R.id.get_code);
        waitForToast("该手机号已被使用");
        assertEquals("获取验证码", text(act, R.id.get_code));
    }
}
