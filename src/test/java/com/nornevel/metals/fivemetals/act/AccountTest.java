package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;

import org.junit.After;
import org.junit.Before;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the account screen tests: reads the SMS codes that the server stand-in prints.
 */
public abstract class AccountTest extends AppTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void capture() {
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
    }

    @After
    public void release() {
        System.setOut(out);
    }

    /** The last code the server printed for the phone, waiting for it. */
    protected String smsCode(String phone) {
        String[] code = new String[1];
        waitFor(() -> {
            Matcher m = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(printed.toString());
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        });
        return code[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asserts that the app started the screen next, and starts it. */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** A code was sent: the resend view counts down 60 s, then offers "重发" again. */
    protected static void assertCountdown(TextView resend) {
        waitFor(() -> !resend.isEnabled());
        assertTrue(resend.getText().toString().matches("\\d+s 重发"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重发", resend.getText().toString());
        assertTrue(resend.isEnabled());
    }

    /** Logs in with phone and password on the login screen, as the user does. */
    protected static void logIn(LoginAct login, String phone, String pass) {
        type(login, R.id.button2, phone);
        type(login, R.id.button3, pass);
        click(login, R.id.bt_login);
    }
}
