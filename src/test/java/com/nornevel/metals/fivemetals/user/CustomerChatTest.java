/*
 * Tests that customer chat opens from the home screen straight away, but from the mine tab only
 * after the storage permission is granted. The permission request shows up as a started intent
 * whose action is ACTION_REQUEST_PERMISSIONS. The test grants the permission and passes the result
 * to onRequestPermissionsResult by hand, as the system would after the dialog.
 */
package com.nornevel.metals.fivemetals.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class CustomerChatTest extends AppTest {

    @Test
    public void chatFromHomeAtOnceAndFromMineAfterStoragePermission() {
        login("1");
        MainActivity main = start(MainActivity.class);
        // The test waits until the message icon is present and has its click listener before
        // clicking it.
        waitFor(() -> main.findViewById(R.id.mes) != null && main.findViewById(R.id.mes).hasOnClickListeners());
        click(main, R.id.mes);
        assertEquals(MQConversationActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((ViewGroup) main.findViewById(R.id.tab_layout_bottom)).getChildAt(3).performClick();
        // my_online is on the mine tab, the bottom bar's fourth child, which is clicked on the
        // line above.
        click(main, R.id.my_online);
        // No chat opens yet. The next started intent is the permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted first, so that a check of the permission state inside the
        // callback also sees it as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MQConversationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
