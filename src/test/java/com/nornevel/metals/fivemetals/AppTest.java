package com.nornevel.metals.fivemetals;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ShopServer;

/**
 * Base of the screen tests: a fresh shop server stand-in per test, found through "shop.url".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final ProxySelector DIRECT = ProxySelector.getDefault();
    protected HttpServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // Robolectric ends background loopers after each test, Picasso's dispatcher among them: a fresh Picasso per test.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        server = ShopServer.start(0);
        System.setProperty("shop.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        ProxySelector.setDefault(DIRECT);
    }

    /** The stand-in answers for the app's picture host, shop.example, as its proxy, until the test ends. */
    protected void pictureHost() {
        Proxy shop = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.getAddress().getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                return "shop.example".equals(uri.getHost()) ? Collections.singletonList(shop) : DIRECT.select(uri);
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the login of a user of the seed data, as LoginAct does after logging in. */
    protected static void login(String userid) {
        LoginUtil.saveInfo(context(), new Gson().fromJson("{\"userid\":\"" + userid + "\"}", UserModel.class));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(context(), screen));
    }

    /** Runs the main looper until the condition holds: replies come from the server on other threads. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity that the app started, waiting for it. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
