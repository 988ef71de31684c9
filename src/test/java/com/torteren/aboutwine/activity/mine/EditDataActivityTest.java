/*
 * Exercises the edit-profile screen and the signature and tag screens against the local server,
 * checking both the text shown and the profile the server stores. open() signs in, writes a full
 * profile into the app's user table before the activity starts, and sets the user and edit fields
 * the other helpers read. mine() fetches a field from the server directly with the stored token,
 * independent of the UI. Dialog lists are driven by pick(), the two- or three-column popup by
 * tap() and press(), and grid() lays a RecyclerView out so its children exist before they are read
 * or clicked.
 */
package com.torteren.aboutwine.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.torteren.aboutwine.BackendTest;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.aboutwine.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.aboutwine.activity.EditlAbelActivity;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The edit-profile screen, its pickers and popups, photos, and the signature and tag screens. */
public class EditDataActivityTest extends BackendTest {

    /**
     * The signed-in row; its token is reused by mine().
     */
    private UserDataBean user;
    private EditDataActivity edit;

    /** Signs in and stores the seeded account's profile as the app keeps it, then opens the screen. */
    private void open() throws Exception {
        // logIn() returns the stored row, which is then filled with the profile the screen should
        // show.
        user = logIn();
        user.setNick("酒友小王");
        user.setSex("1");
        user.setBirthday("1995-06-18");
        user.setAddress("北京市 朝阳区");
        user.setShengao("175cm");
        user.setTizhong("68kg");
        user.setZhiyename("程序员");
        user.setNianshouru("10-20万");
        user.setMysign("品酒，交友，分享生活");
        user.setBiaoqianname("阳光,幽默");
        user.setXingxiang(server.url() + "img/photo1.png");
        // Written before the activity is built, so the row is in place when the screen starts.
        DaoMaster.newDevSession(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN").getUserDataBeanDao().insertOrReplace(user);
        edit = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        settle();
    }

    /** The server's value of key in the signed-in profile. */
    private String mine(String key) throws Exception {
        // An empty form POST with the token header; the profile comes back under "data".
        Request request = new Request.Builder().url(server.url() + "app/user/getUinfo").header("token", user.getToken())
                .post(new FormBody.Builder().build()).build();
        return new JSONObject(EasyHttp.getOkHttpClient().newCall(request).execute().body().string())
                .getJSONObject("data").getString(key);
    }

    private String text(int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search that returns the first view of the type, the root included, or null
        // when none matches.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // For a view that is not a ViewGroup the condition fails at once, so leaves end the
        // search.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Clicks a row; the idle lets ButterKnife take the next click. */
    private void row(int id) {
        edit.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a row that opens a one-column picker and taps the option at index. */
    private void pick(int row, int index) throws Exception {
        row(row);
        // The option list is the first ListView found in the latest dialog's decor view.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Clicks by position with no item view; index doubles as the id.
        list.performItemClick(null, index, index);
        settle();
    }

    /** Taps row index of a column in the open popup (laid out first, as the screen would). */
    private void tap(int column, int index) throws Exception {
        // tap() is press() followed by settle(), so any request the tap sends is answered before
        // the next step.
        press(column, index);
        settle();
    }

    /** Taps as tap() does, but returns before any answer arrives. */
    private void press(int column, int index) {
        // Uses the latest popup window shown in the application.
        View c = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Measuring with AT_MOST height and laying out gives the popup's RecyclerViews their child
        // views, which getChildAt needs.
        c.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        c.layout(0, 0, 1080, c.getMeasuredHeight());
        // The confirm button is clicked directly and index is ignored.
        if (column == R.id.tv_city_queding) {
            c.findViewById(column).performClick();
        } else {
            ((RecyclerView) c.findViewById(column)).getChildAt(index).findViewById(R.id.tv_sf_or_City).performClick();
        }
    }

    private RecyclerView grid(int id) {
        RecyclerView grid = edit.findViewById(id);
        // Laid out at the screen's width so getChildAt returns real rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid;
    }

    @Test
    public void showsTheStoredProfile() throws Exception {
        open();
        assertEquals("编辑资料", text(R.id.tv_title_text));
        assertEquals("酒友小王", text(R.id.tv_name));
        assertEquals("品酒，交友，分享生活", text(R.id.tv_qianming));
        assertEquals("男", text(R.id.tv_sex));
        assertEquals("1995-06-18", text(R.id.tv_birthday));
        assertEquals("北京市 朝阳区", text(R.id.tv_address));
        assertEquals("175cm", text(R.id.tv_height));
        assertEquals("68kg", text(R.id.tv_weight));
        assertEquals("程序员", text(R.id.tv_work));
        assertEquals("10-20万", text(R.id.tv_nianshouru));
        // The stored tags "阳光,幽默" split into two items.
        assertEquals(2, grid(R.id.recy_biaoqingView).getAdapter().getItemCount());
        // One stored photo out of three allowed.
        assertEquals("形象照片(1/3)", text(R.id.tv_imageNum));
    }

    @Test
    public void pickersPostEachValueAndShowIt() throws Exception {
        open();
        pick(R.id.ll_sex, 1);
        assertEquals("女", text(R.id.tv_sex));
        // Picking "女" stores "2" on the server, as the seeded "1" shows "男".
        assertEquals("2", mine("sex"));
        pick(R.id.ll_height, 30);
        assertEquals("180cm", text(R.id.tv_height));
        assertEquals("180cm", mine("shengao"));
        pick(R.id.ll_weight, 15);
        assertEquals("55kg", text(R.id.tv_weight));
        assertEquals("55kg", mine("tizhong"));
        pick(R.id.ll_nianshouru, 3);
        assertEquals("20-50万", text(R.id.tv_nianshouru));
        assertEquals("20-50万", mine("nianshouru"));
        // Only the last save's toast is checked; earlier ones have been replaced.
        assertEquals("年收入修改成功", ShadowToast.getTextOfLatestToast());

        // The birthday dialog opens on 1994-01-01; the picked day is sent padded.
        row(R.id.ll_birthday);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months are zero-based, so "1994-0-1" is 1 January 1994.
        assertEquals("1994-0-1", picker.getYear() + "-" + picker.getMonth() + "-" + picker.getDayOfMonth());
        // Month 4 is May, so the saved text is "1990-05-07" with month and day zero-padded.
        picker.updateDate(1990, 4, 7);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1990-05-07", text(R.id.tv_birthday));
        assertEquals("1990-05-07", mine("birthday"));
    }

    @Test
    public void cityAndJobPopupsPostTheChoice() throws Exception {
        open();
        // Opens the region popup: provinces left, then cities and districts.
        row(R.id.ll_address);
        tap(R.id.recy_left_sheng, 1);   // 广东省
        tap(R.id.tv_city_queding, 0);   // no district yet
        assertEquals("请选择县区", ShadowToast.getTextOfLatestToast());
        tap(R.id.recy_right_city, 1);   // 深圳市, loads its districts
        tap(R.id.recy_right_qu, 1);     // 南山区
        tap(R.id.tv_city_queding, 0);
        assertEquals("深圳市 南山区", text(R.id.tv_address));
        assertEquals("深圳市 南山区", mine("address"));

        row(R.id.ll_work);
        tap(R.id.recy_left_sheng, 3);   // 服务业
        tap(R.id.recy_right_city, 1);   // 品酒师
        tap(R.id.tv_city_queding, 0);
        assertEquals("品酒师", text(R.id.tv_work));
        assertEquals("品酒师", mine("zhiyename"));
    }

    @Test
    public void addressIsSavedOnlyWithADistrictOfTheChosenCity() throws Exception {
        open();
        row(R.id.ll_address);
        tap(R.id.recy_left_sheng, 1);   // 广东省
        // press() skips settling, so the confirm below lands before 广州市's districts arrive.
        press(R.id.recy_right_city, 0); // 广州市, confirmed before its districts arrive
        press(R.id.tv_city_queding, 0);
        settle();
        // Picks another city while the district column still lists the previous city's districts.
        press(R.id.recy_right_city, 1); // 深圳市, while 广州市's districts are listed
        press(R.id.tv_city_queding, 0);
        settle();
        tap(R.id.recy_right_qu, 1);     // 南山区
        // Switching province after a district was picked drops that district from the choice.
        tap(R.id.recy_left_sheng, 2);   // 浙江省, whose first city is 杭州市
        tap(R.id.tv_city_queding, 0);
        // Every confirm in this test is refused, so the seeded address stays on screen and on the
        // server.
        assertEquals("请选择县区", ShadowToast.getTextOfLatestToast());
        assertEquals("北京市 朝阳区", text(R.id.tv_address));
        assertEquals("北京市 朝阳区", mine("address"));
    }

    @Test
    public void nameSignatureAndTagsComeBackFromTheirScreens() throws Exception {
        open();
        // Each pair is a row and its text view; tags show as a grid, so that entry has 0 and is
        // checked after the loop.
        int[][] rows = {{R.id.ll_nicheng, R.id.tv_name}, {R.id.ll_signature, R.id.tv_qianming}, {R.id.ll_biaoqian, 0}};
        Class<?>[] screens = {AmentNameActivity.class, EditQianMingActivity.class, EditlAbelActivity.class};
        for (int i = 0; i < rows.length; i++) {
            row(rows[i][0]);
            Intent started = shadowOf(edit).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Backing out returns no data and changes nothing.
            shadowOf(edit).receiveResult(started, RESULT_OK, null);
            // Every screen gets the same "Result" string; the tag screen's value is split at
            // commas.
            shadowOf(edit).receiveResult(started, RESULT_OK, new Intent().putExtra("Result", "品酒,文艺,宅"));
            if (rows[i][1] != 0) {
                assertEquals("品酒,文艺,宅", text(rows[i][1]));
            }
        }
        RecyclerView tags = grid(R.id.recy_biaoqingView);
        // "品酒,文艺,宅" becomes three tags, with "宅" at position 2.
        assertEquals(3, tags.getAdapter().getItemCount());
        assertEquals("宅", ((TextView) tags.getChildAt(2).findViewById(R.id.tv_biaoqian)).getText().toString());
    }

    @Test
    public void photoIsAddedAndDeleted() throws Exception {
        open();
        RecyclerView photos = grid(R.id.recy_image);
        // After the one stored photo, position 1 is the add tile.
        photos.getChildAt(1).findViewById(R.id.iv_image).performClick();   // the add tile
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File png = File.createTempFile("photo", ".png");
        // Writes a few header bytes so the file reads as a PNG.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Returns the picked file's URI as the picker result, which triggers the upload.
        shadowOf(edit).receiveResult(picker, RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
        assertEquals(png.getName(), server.uploadedFileNames().get(0));
        // The profile now holds two comma-separated photo URLs.
        assertEquals(2, mine("xingxiang").split(",").length);
        photos = grid(R.id.recy_image);
        // The grid shows each photo plus the add tile: two photos, three items.
        assertEquals(3, photos.getAdapter().getItemCount());
        assertEquals("形象照片(2/3)", text(R.id.tv_imageNum));

        // Removing the new one (shown first) deletes it on the server.
        photos.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only the seeded photo remains, and the grid drops back to one photo plus the add tile.
        assertEquals(server.url() + "img/photo1.png", mine("xingxiang"));
        assertEquals(2, grid(R.id.recy_image).getAdapter().getItemCount());
    }

    @Test
    public void signatureScreenSavesAndReturnsIt() throws Exception {
        open();
        // Started without extras; the field is filled from the stored signature.
        EditQianMingActivity sign = Robolectric.buildActivity(EditQianMingActivity.class).setup().get();
        EditText field = sign.findViewById(R.id.et_qianming);
        assertEquals("品酒，交友，分享生活", field.getText().toString());
        // A signature of spaces alone is rejected.
        field.setText("  ");
        sign.findViewById(R.id.tilt_right_tv).performClick();
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
        field.setText("只喝好酒");
        sign.findViewById(R.id.tilt_right_tv).performClick();
        settle();
        assertTrue(sign.isFinishing());
        // The saved signature is returned as "Result", the extra the edit screen reads.
        assertEquals(RESULT_OK, shadowOf(sign).getResultCode());
        assertEquals("只喝好酒", shadowOf(sign).getResultIntent().getStringExtra("Result"));
        assertEquals("只喝好酒", mine("mysign"));
    }

    @Test
    public void tagScreenChecksMineAndReturnsThePicked() throws Exception {
        open();
        // settle() waits for the tag list from the server.
        EditlAbelActivity tags = Robolectric.buildActivity(EditlAbelActivity.class).setup().get();
        settle();
        ListView list = tags.findViewById(R.id.lv_biaoqian);
        assertEquals(8, list.getCount());
        // The two stored tags start checked.
        assertEquals(2, list.getCheckedItemCount());
        list.setItemChecked(0, false);
        list.setItemChecked(1, false);
        tags.findViewById(R.id.tilt_right_tv).performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        // With nothing checked no result is set.
        assertNull(shadowOf(tags).getResultIntent());
        list.setItemChecked(1, true);
        list.setItemChecked(7, true);
        tags.findViewById(R.id.tilt_right_tv).performClick();
        settle();
        // The checked tags are joined with commas, and the same string is saved on the server.
        assertEquals("幽默,品酒", shadowOf(tags).getResultIntent().getStringExtra("Result"));
        assertEquals("幽默,品酒", mine("biaoqianname"));
    }
}
