/*
 * Tests the first-run consent dialog of the launch screen. Agreeing opens login and is remembered,
 * so a later launch shows no dialog and goes to MainActivity once logged in. Refusing finishes the
 * screen.
 */
package com.nornevel.metals.fivemetals.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchActTest extends AppTest {

    @Test
    public void firstRunAgreeOpensLoginAndIsRemembered() {
        LaunchAct launch = start(LaunchAct.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(LoginAct.class.getName(), nextStarted().getComponent().getClassName());
        waitFor(launch::isFinishing); // the timer thread finishes it just after starting the next screen

        start(LaunchAct.class);
        // The latest dialog is still the first one, so the second launch showed no new consent
        // dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        login("1");
        // With consent remembered and user 1 logged in, the screen started next is MainActivity
        // instead of LoginAct.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refuseCloses() {
        LaunchAct launch = start(LaunchAct.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        // Refusing finishes the screen at once, with no wait for the timer.
        assertTrue(launch.isFinishing());
    }
}
