/*
 * Robolectric test that starts LaunchAct with native graphics, so views really draw, and saves PNG
 * pictures of the launch screen, the consent dialog and the login screen. It accepts the consent
 * by clicking the positive button, then waits for the next started activity and builds it,
 * checking that it is LoginAct.
 */
package com.nornevel.metals.fivemetals;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.nornevel.metals.fivemetals.act.LaunchAct;
import com.nornevel.metals.fivemetals.act.LoginAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: starts the app from LaunchAct against the shop server stand-in and
 * saves a picture of each screen it reaches under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void startApp() throws IOException {
        LaunchAct launch = start(LaunchAct.class);
        // The consent dialog must already be showing once LaunchAct is set up, since it is read
        // straight after start.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        save(launch.getWindow().getDecorView(), "1-launch");
        save(dialog, "2-privacy");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // Robolectric does not launch started activities itself, so the intent LaunchAct started
        // is taken and its activity is built here.
        Activity login = Robolectric.buildActivity(LoginAct.class, nextStarted()).setup().get();
        assertEquals(LoginAct.class, login.getClass());
        save(login.getWindow().getDecorView(), "3-login");
    }

    static void save(View view, String name) throws IOException {
        // Uses a bitmap of the view's laid-out size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // Creates the folder on first use; each run overwrites the files of the same name.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
