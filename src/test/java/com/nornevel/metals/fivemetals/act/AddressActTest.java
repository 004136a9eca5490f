/*
 * Tests the address list and the address form. The tests cover adding, editing and deleting an
 * address, the form's input checks, reloading after a second page, and picking an address for an
 * order. The list screen runs under an ActivityController so that pause and resume make it reload
 * after the form finishes. Helpers wait for the real list to appear and wait until the adapter and
 * the laid-out children both reach an expected count. Another helper opens the region picker and
 * accepts its preselection.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.ListTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class AddressActTest extends AccountTest {

    /** The list, once its loading view (which takes the list's place and id) is gone. */
    private static RecyclerView list(Activity a) {
        // Until loading ends, the view under this id is not a MultiRecycleView, so its children
        // are not the list yet.
        waitFor(() -> a.findViewById(R.id.recycler_view) instanceof MultiRecycleView);
        ViewGroup v = a.findViewById(R.id.recycler_view);
        // Scans the children for the RecyclerView instead of assuming its index.
        for (int i = 0; ; i++) if (v.getChildAt(i) instanceof RecyclerView) return (RecyclerView) v.getChildAt(i);
    }

    /** Row i of the list once it holds n rows. */
    private static View row(Activity a, int n, int i) {
        RecyclerView rv = list(a);
        waitFor(() -> {
            // Each poll advances the main looper by 20 ms so that posted layout and adapter
            // updates run. Both counts are checked because the adapter can hold n items before all
            // n rows are laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rv.getAdapter().getItemCount() == n && rv.getChildCount() == n;
        });
        // Child i matches adapter position i here because the wait above ensured that all n rows
        // are laid out.
        return rv.getChildAt(i);
    }

    private static String rowText(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens the region picker and takes its preselection (江西, 南昌, first county). */
    private static void pickRegion(Activity a) {
        click(a, R.id.address);
        // The picker appears later than the click, so the test waits for it before pressing OK.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button keeps the preselection, which the add test then sees as 江西省南昌市东湖区.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !picker.isShowing());
    }

    private static MyAddressAct form(Runnable open) {
        open.run();
        Intent i = nextStarted();
        // The Intent is checked to target the form and then started by hand, so any extras the
        // list put in it reach MyAddressAct.
        assertEquals(MyAddressAct.class.getName(), i.getComponent().getClassName());
        return start(MyAddressAct.class, i);
    }

    @Test
    public void addEditDelete() {
        login("1");
        // setup runs create, start and resume, and keeping the controller allows later
        // pause/resume cycles to reload the list.
        ActivityController<AddressAct> c = Robolectric.buildActivity(AddressAct.class).setup();
        AddressAct list = c.get();
        assertEquals("广东省深圳市南山区科技园路1号", rowText(row(list, 1, 0), R.id.detail_address));

        MyAddressAct add = form(() -> click(list, R.id.add_new_address));
        assertEquals("保存", text(add, R.id.save));
        type(add, R.id.username, "李四");
        type(add, R.id.user_phone, "13911112222");
        pickRegion(add);
        assertEquals("江西省南昌市东湖区", text(add, R.id.detail_address));
        type(add, R.id.detail_address_et, "八一大道2号");
        ((CheckBox) add.findViewById(R.id.ck_all)).setChecked(true);
        click(add, R.id.save);
        waitFor(add::isFinishing);

        // The list shows the saved address only after this pause/resume cycle, so the screen is
        // cycled by hand.
        c.pause().resume();
        View first = row(list, 2, 0);
        assertEquals("江西省南昌市东湖区八一大道2号", rowText(first, R.id.detail_address));
        assertTrue(((CheckBox) first.findViewById(R.id.ck_all)).isChecked());
        assertFalse(((CheckBox) row(list, 2, 1).findViewById(R.id.ck_all)).isChecked());

        // Row 1 is now the original 张三 address, moved down by the new default.
        MyAddressAct edit = form(() -> row(list, 2, 1).findViewById(R.id.edit).performClick());
        assertEquals("修改", text(edit, R.id.save));
        assertEquals("张三", text(edit, R.id.username));
        assertEquals("广东省深圳市南山区", text(edit, R.id.detail_address));
        type(edit, R.id.detail_address_et, "科技园路9号");
        click(edit, R.id.save);
        waitFor(edit::isFinishing);

        c.pause().resume();
        // The edited text appears only after the reload, so the row is polled until it shows the
        // new street.
        waitFor(() -> rowText(row(list, 2, 1), R.id.detail_address).equals("广东省深圳市南山区科技园路9号"));

        // Deleting row 0, the new address, leaves only the edited one; no confirmation is handled
        // before the count drops.
        row(list, 2, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> list(list).getAdapter().getItemCount() == 1);
        assertEquals("广东省深圳市南山区科技园路9号", rowText(row(list, 1, 0), R.id.detail_address));
    }

    @Test
    public void resumeAfterLoadMoreListsEachAddressOnce() {
        login("1");
        // Ten added addresses plus the seeded one make 11. That is one more than the 10 the first
        // load shows, so scrolling to the end loads the 11th.
        for (int i = 0; i < 10; i++) ApiImp.get().addAddress("", "1", "13911112222", "李四", "江西省", "南昌市", "东湖区", i + "号", 0).toBlocking().first();
        ActivityController<AddressAct> c = Robolectric.buildActivity(AddressAct.class).setup();
        RecyclerView rv = list(c.get());
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        scrollToEnd(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        c.pause().resume();
        // Resume must replace the list with the first page of 10 rows, not append that page to the
        // 11 shown.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
    }

    @Test
    public void formChecks() {
        login("1");
        MyAddressAct add = start(MyAddressAct.class);
        // Each save shows the first failing check's toast, so fields are filled one at a time in
        // check order. For example, the 5-digit phone 12345 fails the format check.
        click(add, R.id.save);
        waitForToast("请输入收货人姓名");
        type(add, R.id.username, "李四");
        click(add, R.id.save);
        waitForToast("请输入联系电话");
        type(add, R.id.user_phone, "12345");
        click(add, R.id.save);
        waitForToast("请输入正确的电话号码");
        type(add, R.id.user_phone, "13911112222");
        click(add, R.id.save);
        waitForToast("请选择收货地址");
        pickRegion(add);
        click(add, R.id.save);
        waitForToast("请输入详细地址");
        // After the last failed check the form is still open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void pickForOrderConfirmation() {
        login("1");
        // This adds 李四's address next to the seeded 张三 one, so the picker list holds 2 rows.
        ApiImp.get().addAddress("", "1", "13911112222", "李四", "江西省", "南昌市", "东湖区", "八一大道2号", 0).toBlocking().first();
        OrderConfirmModel order = new OrderConfirmModel();
        order.setId("1");
        order.setType(1);
        order.setUserid(1);
        // The order travels as the "order" extra, and the confirm screen first shows the 张三
        // address.
        OrderConfirmAct confirm = start(OrderConfirmAct.class, new Intent(context(), OrderConfirmAct.class).putExtra("order", order));
        waitFor(() -> confirm.findViewById(R.id.username) != null); // the loading view stands in at first
        TextView name = confirm.findViewById(R.id.username);
        waitFor(() -> name.getText().toString().equals("张三"));

        click(confirm, R.id.address_with);
        // The confirm screen starts the list for a result, so the Intent is taken from that
        // record.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        AddressAct list = start(AddressAct.class, pick);
        // Tapping row 1 (李四) picks it, and the list sets a result and finishes.
        row(list, 2, 1).findViewById(R.id.root).performClick();
        assertTrue(list.isFinishing());
        // Screens started by hand get no result delivered, so the list's result code and Intent
        // are fed back explicitly; the picked name and address then show.
        shadowOf(confirm).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李四", name.getText().toString());
        assertEquals("江西省南昌市东湖区八一大道2号", text(confirm, R.id.detailaddress));
    }
}
