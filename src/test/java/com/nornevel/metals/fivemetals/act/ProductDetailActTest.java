/*
 * Drives the product detail screen against the test server. The tests cover the shown fields and
 * cart badge, a banner tap into the full-screen pager, the single-picture screen, turning a
 * favourite on and off, and being sent to login when logged out. They also cover the spec popup
 * for add-to-cart and buy-now, and the storage permission asked before chat opens. The helpers
 * find views by id or by exact text, tap popup cells, and read which resource the favourite icon
 * came from. open waits until the product name is bound.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.CartItemModel;
import com.nornevel.metals.fivemetals.model.MyCollectedModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.network.ApiImp;
import com.nornevel.metals.fivemetals.user.CartFrag;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActTest extends AppTest {

    static ProductDetailAct open(String id) {
        ProductDetailAct act = start(ProductDetailAct.class, new Intent(context(), ProductDetailAct.class).putExtra("type", id));
        // Waiting for a non-empty name makes sure the server's detail has been bound before the
        // test reads the screen.
        waitFor(() -> text(act, R.id.tv_name).length() > 0);
        return act;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity act, int id) {
        return text(act.getWindow().getDecorView(), id);
    }

    static ViewPager banner(ProductDetailAct act) {
        // The banner widget's first child is its ViewPager.
        return (ViewPager) ((ViewGroup) act.findViewById(R.id.banner)).getChildAt(0);
    }

    static View withText(View v, String text) {
        // Searches depth-first in child order and returns the first TextView whose text equals the
        // given string, or null when none matches. Callers that use the result directly fail with
        // NullPointerException when nothing is found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static View popup() {
        // Takes the app's most recent popup window, asserts that it is showing, and idles the
        // looper so its content is laid out before it is returned.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        return w.getContentView();
    }

    /** Taps a spec option (its cell is the option text's parent) or a popup button. */
    static void tap(View root, String text) {
        View v = withText(root, text);
        (v.hasOnClickListeners() ? v : (View) v.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int icon(ProductDetailAct act) {
        // getCreatedFromResId returns the resource the drawable was built from, so tests compare
        // it with R.mipmap ids.
        return shadowOf(((ImageView) act.findViewById(R.id.im_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsProductHistoryAndCartBadge() {
        login("1");
        ProductDetailAct act = open("1");
        assertEquals("活动扳手", text(act, R.id.tv_name));
        assertEquals("¥25.00", text(act, R.id.tv_price));
        assertEquals("★★★★★", text(act, R.id.startview));
        assertTrue(shadowOf((WebView) act.findViewById(R.id.web_product)).getLastLoadedUrl().endsWith("/product/1.html"));
        assertEquals(3, banner(act).getAdapter().getCount());
        assertEquals("精密螺丝刀套装", text(act, R.id.product_name_hot1));
        assertEquals("¥189.00", text(act, R.id.product_price_hot2));
        assertEquals(R.mipmap.select_yellow_normal, icon(act));
        // The badge appears after the detail has loaded, so its visibility is awaited separately.
        waitFor(() -> act.findViewById(R.id.tv_shopping_cart_num).getVisibility() == View.VISIBLE);
        assertEquals("3", text(act, R.id.tv_shopping_cart_num));

        click(act, R.id.ll_cart);
        MainActivity main = start(MainActivity.class, nextStarted());
        // Among MainActivity's fragments only the cart fragment is visible, so the cart button
        // opens the app on its cart tab.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            assertEquals(f instanceof CartFrag, !f.isHidden());
    }

    @Test
    public void bannerTapOpensPagerAtThatPicture() {
        login("1");
        ProductDetailAct act = open("3");
        ViewPager banner = banner(act);
        // Jumps to the second picture without animation, then clicks the child whose left edge
        // equals the scroll offset, which is the page on screen.
        banner.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < banner.getChildCount(); i++)
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) banner.getChildAt(i).performClick();
        Intent intent = nextStarted();
        assertEquals(PagerActivity.class.getName(), intent.getComponent().getClassName());
        // The pictures travel in the DATA extra; index 1 is the picture that was tapped.
        assertTrue(intent.getStringArrayListExtra("DATA").get(1).endsWith("/uploads/images/p3_2.png"));

        PagerActivity pager = start(PagerActivity.class, intent);
        ViewPager pages = pager.findViewById(R.id.pager);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(3, pages.getAdapter().getCount());
        // The index label counts from one: item 1 of 3 reads 2/3.
        assertEquals("2/3", text(pager, R.id.index));
        pages.setCurrentItem(2);
        assertEquals("3/3", text(pager, R.id.index));
    }

    @Test
    public void largeActShowsOnePictureAndClosesOnTap() {
        // The URL is built from the running server's port, so the picture is fetched from the test
        // server.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/uploads/images/p1_1.png";
        LargeAct large = start(LargeAct.class, new Intent(context(), LargeAct.class).putExtra("url", url));
        ImageView pic = large.findViewById(R.id.item_pic);
        waitFor(() -> {
            // Each poll idles 250 ms so the image loader's delivery to the main thread can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return pic.getDrawable() != null;
        });
        pic.performClick();
        assertTrue(large.isFinishing());
    }

    List<String> favourites() {
        List<String> gids = new ArrayList<>();
        // Reads up to 50 of user 1's favourites from the server and returns their goods ids.
        for (MyCollectedModel m : ApiImp.get().getMyCollected("", "1", 0, 50).toBlocking().first().getData()) gids.add(m.getGid());
        return gids;
    }

    @Test
    public void favouriteTurnsOnAndOff() {
        login("1");
        ProductDetailAct act = open("1");
        // The current banner adapter is kept so the test can later wait until the screen has set a
        // new one.
        PagerAdapter loaded = banner(act).getAdapter();
        click(act, R.id.ll_collect);
        waitForToast("已收藏");
        assertEquals(R.mipmap.select_yellow_pressed, icon(act));
        assertTrue(favourites().contains("1"));
        // A different adapter shows that the screen reloaded its banner after the favourite was
        // added.
        waitFor(() -> banner(act).getAdapter() != loaded);

        click(act, R.id.ll_collect);
        waitForToast("取消收藏");
        assertEquals(R.mipmap.select_yellow_normal, icon(act));
        assertFalse(favourites().contains("1"));
    }

    @Test
    public void favouriteWhenLoggedOutOpensLogin() {
        // With no user logged in, the favourite tap starts the login screen.
        ProductDetailAct act = open("1");
        click(act, R.id.ll_collect);
        assertEquals(LoginAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addToCartThroughSpecPopup() {
        login("1");
        ProductDetailAct act = open("4");
        click(act, R.id.add_cart);
        View pop = popup();
        assertEquals("¥ 39.90", text(pop, R.id.web_price));
        assertEquals("库存160套", text(pop, R.id.stock));
        TextView option = (TextView) withText(pop, "蓝色");
        // The option cell must be at least as wide as its text plus both paddings, so the label is
        // not cut off.
        assertTrue(option.getWidth() >= option.getPaddingLeft() + option.getPaint().measureText("蓝色") + option.getPaddingRight());
        tap(pop, "蓝色");
        tap(pop, "确定");
        // Confirming with only a colour chosen is refused until a count option is picked as well.
        assertEquals("请选择件数", ShadowToast.getTextOfLatestToast());
        tap(pop, "32件");
        // The count option changes the price and the stock shown, from 39.90 with 160 to 49.90
        // with 40.
        assertEquals("¥ 49.90", text(pop, R.id.web_price));
        assertEquals("库存40套", text(pop, R.id.stock));
        // Minus at 1 stays at 1, and plus then makes 2. Those 2 units raise the badge from 3 to 5
        // and appear as the line's count.
        tap(pop, "-");
        assertEquals("1", text(pop, R.id.product_count));
        tap(pop, "+");
        tap(pop, "确定");
        waitForToast("在购物车等亲~");
        waitFor(() -> "5".equals(text(act, R.id.tv_shopping_cart_num)));
        // The new line is the first one in the cart list.
        CartItemModel line = ApiImp.get().getCartList("", "1").toBlocking().first().getData().get(0);
        assertEquals("精密螺丝刀套装 蓝色 32件 2", line.getProductname() + " " + line.getAttr() + " " + line.getCount());
    }

    @Test
    public void buyNowOpensOrderConfirmation() {
        login("1");
        ProductDetailAct act = open("1");
        click(act, R.id.right_buy);
        View pop = popup();
        tap(pop, "10寸");
        assertEquals("¥ 29.00", text(pop, R.id.web_price));
        tap(pop, "+");
        tap(pop, "确定");
        Intent intent = nextStarted();
        OrderConfirmModel order = (OrderConfirmModel) intent.getSerializableExtra("order");
        // The order carries product 1, spec 102 for 10寸, a count of 2, and type 0.
        assertEquals("1 102 2 0", order.getId() + " " + order.getAttrid() + " " + order.getCount() + " " + order.getType());

        OrderConfirmAct confirm = start(OrderConfirmAct.class, intent);
        View screen = confirm.getWindow().getDecorView();
        // The footer's unit count is awaited by its text, because R.id.product_num also exists in
        // the item rows. Two units at 29.00 give the 58.00 total.
        waitFor(() -> withText(screen, "共计:2商品") != null);
        assertEquals("58.00", text(confirm, R.id.all_price));
    }

    @Test
    public void chatAsksStoragePermissionThenOpens() {
        login("1");
        ProductDetailAct act = open("1");
        click(act, R.id.ll_custom);
        // The chat button first requests the permission, which shows up as a start of the
        // permission-request action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // A denial fed into the callback shows the toast and starts no activity.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有存储权限，无法使用客服", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted in the shadow before success is reported, so the chat screen
        // then opens.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MQConversationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
