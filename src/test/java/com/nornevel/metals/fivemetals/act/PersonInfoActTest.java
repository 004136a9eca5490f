/*
 * Tests the personal info screen with the picture host running. The profile loads first, then the
 * avatar. Tapping the avatar row starts the picture picker for a result, and a cancelled pick must
 * show no toast. A picked JPEG is uploaded, shown, saved to the profile, and shown again on a
 * freshly opened screen. A second test opens the nickname screen from its row and closes it with
 * back.
 */
package com.nornevel.metals.fivemetals.act;

import static com.nornevel.metals.fivemetals.user.MineFragTest.title;
import static com.nornevel.metals.fivemetals.user.MineFragTest.waitForPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.AppTest;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.network.ApiImp;
import com.nornevel.metals.fivemetals.widget.takephoto.PictureSelector;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class PersonInfoActTest extends AppTest {
    @Before
    public void before() {
        pictureHost();
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        login("1");
        PersonInfoAct act = start(PersonInfoAct.class);
        waitFor(() -> ((TextView) act.findViewById(R.id.phone)).getText().toString().equals("13800000000"));
        waitForPicture(act.findViewById(R.id.avatar), 240);
        click(act, R.id.my_avatar);
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(PictureSelector.PickActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started with request code 21, and both results below are sent back against
        // this same intent.
        assertEquals(21, pick.requestCode);

        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // Idling the looper lets any reaction to the cancel run before the test checks that no
        // toast appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        File picture = new File(context().getCacheDir(), "picture_1.jpg");
        // Writes a real 200x200 JPEG into the cache folder, so the upload sends image data that
        // can be decoded. The waits below pass 200 to waitForPicture.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The picked file's path comes back in the image_Path extra.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("image_Path", picture.getPath()));
        waitForToast("上传成功");
        waitForPicture(act.findViewById(R.id.avatar), 200);
        // The app saves the picture's name to the profile by a second request after the upload's reply.
        waitFor(() -> ApiImp.get().centerInfo("YOUR_APP_KEY", "1").toBlocking().first().getData().getUserface().contains("face_"));
        // A newly started screen loads the profile again, so its avatar must come from the
        // server's stored picture.
        PersonInfoAct again = start(PersonInfoAct.class);
        waitForPicture(again.findViewById(R.id.avatar), 200);
    }

    @Test
    public void nicknameScreenOpensWithItsTitleAndBackCloses() {
        login("1");
        PersonInfoAct act = start(PersonInfoAct.class);
        click(act, R.id.user_nick_name);
        // The nickname screen is started from the intent that the row click produced.
        UpDateNickNameAct nick = start(UpDateNickNameAct.class, nextStarted());
        assertEquals("修改昵称", title(nick));
        click(nick, R.id.ic_back);
        assertTrue(nick.isFinishing());
    }
}
