/*
 * Drives two profile forms against the test backend after logIn(). The nickname screen must reject
 * an empty field itself and show the server's refusal of blank spaces while staying open. On
 * success it must finish with RESULT_OK and the new name under "Result". The real-name screen must
 * check the ID number and both photo rows in turn, with pick() answering each picker. The server
 * must receive no upload until both photos are set, and then receive them front first.
 */
package com.torteren.aboutwine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.mine.AmentNameActivity;
import com.torteren.aboutwine.activity.mine.AutonymApproveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the nickname, real-name verification. */
public class MineFormsTest extends BackendTest {

    @Test
    public void nicknameIsSavedAndReturnedUnderResult() throws Exception {
        logIn();
        AmentNameActivity screen = Robolectric.buildActivity(AmentNameActivity.class).setup().get();
        // The field is still empty, so the screen's own check answers and no request is made.
        click(screen, R.id.tilt_right_tv);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Spaces pass the screen's check; the server refuses them and the screen stays open.
        type(screen, R.id.edit_commit, "   ");
        click(screen, R.id.tilt_right_tv);
        assertEquals("昵称须为1-16个字", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        type(screen, R.id.edit_commit, "品酒师小李");
        click(screen, R.id.tilt_right_tv);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("品酒师小李", shadowOf(screen).getResultIntent().getStringExtra("Result"));
    }

    /** Taps a photo row and answers the picker it opens with a new file called name. */
    private static void pick(Activity screen, int row, String name) throws Exception {
        click(screen, row);
        ShadowActivity shadow = shadowOf(screen);
        // The picker request is consumed here, and its intent is passed back to receiveResult so
        // the result is matched to the request the screen made.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A small file is written to the activity's cache directory, so the screen has something
        // to upload. Its name is what uploadedFileNames later reports.
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The file Uri arrives as result data in the screen's onActivityResult, and settle() lets
        // any work it starts finish.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    @Test
    public void realNameChecksTheFormAndUploadsBothPhotos() throws Exception {
        logIn();
        // The permissions are granted up front, so tapping a photo row can open the picker instead
        // of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AutonymApproveActivity screen = Robolectric.buildActivity(AutonymApproveActivity.class).setup().get();
        settle();
        String description = ((TextView) screen.findViewById(R.id.tv_shimingrenzShuoming)).getText().toString();
        assertTrue(description, description.contains("请上传本人身份证正反面照片"));

        type(screen, R.id.et_name, "李四");
        // A 14-character number is refused with "请输入正确的身份证号". The 18-character one below passes,
        // so the next submit reaches the photo check.
        type(screen, R.id.et_fenzheng, "11010519900307");
        click(screen, R.id.tv_queding);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_fenzheng, "11010519900307123X");
        pick(screen, R.id.ll_shenfenz_zheng, "front.jpg");
        click(screen, R.id.tv_queding);
        assertEquals("请上传身份证反面", ShadowToast.getTextOfLatestToast());
        // Nothing has been uploaded while the back photo is missing.
        assertTrue(server.uploadedFileNames().isEmpty());

        pick(screen, R.id.ll_shenfenz_fan, "back.jpg");
        click(screen, R.id.tv_queding);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // One submit sends both photos, front before back, and the screen closes with the success
        // toast.
        assertEquals(Arrays.asList("front.jpg", "back.jpg"), server.uploadedFileNames());
    }
}
