/*
 * Collects a real name, an ID number and photos of both ID card sides, then uploads them in one
 * request. Each side's row sets isSFZ_ZF and opens the Matisse picker with the same request code.
 * onActivityResult then stores the chosen path in shenFZ_Z or shenFZ_F and shows it in the
 * matching image view. The confirm button checks the fields in a fixed order and only then calls
 * uploadIdCardImages. Separately, initView fetches explanatory HTML and renders it into a text
 * view.
 */
package com.torteren.aboutwine.activity.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.utils.HelperGlide;
import com.torteren.aboutwine.utils.NewGlideEngine;
import com.torteren.aboutwine.utils.selectPhoto.GlideEngine;
import com.selector.picture.lib.PictureSelector;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseConstants;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AutonymApproveActivity extends BaseActivity {


    @BindView(R.id.iv_shengz_z)
    ImageView iv_shengz_z;
    @BindView(R.id.iv_shengfenz_f)
    ImageView iv_shengfenz_f;
    @BindView(R.id.et_fenzheng)
    EditText et_fenzheng;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_shimingrenzShuoming)
    TextView tv_shimingrenzShuoming;

    /**
     * 是否是身份证的正反面
     */
    private boolean isSFZ_ZF;
    /**
     * Local path of the front image, set in onActivityResult. It stays null until a picture is
     * chosen, and while null it blocks submission.
     */
    private String shenFZ_Z;
    /**
     * Back-side counterpart of shenFZ_Z, filled the same way when isSFZ_ZF is false.
     */
    private String shenFZ_F;
    /**
     * Replaced by the list Matisse returns on each picker result, so this initial list is only
     * used until the first result.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_autonym_approve;
    }

    @Override
    protected void initView() {

        getShuoming();
    }

    @Override
    protected void initData() {
        initTitle("实名认证", "", true);


    }

    /**
     * Click handler for the front-side row. The picker setup is identical to the back-side one;
     * only the flag differs.
     */
    @OnClick(R.id.ll_shenfenz_zheng)
    public void ll_shenfenz_zheng() {
        // Both pickers use request code CHOOSE_REQUEST_ShiMingRZ, so this flag is the only thing
        // that routes the result to the front image.
        isSFZ_ZF = true;
        // 调用zhihu
        if (requestPermission()) {
            // The picker opens only when requestPermission() returns true; otherwise the flag is
            // set but nothing opens. maxSelectable(1) means each result normally carries one path.
            Matisse.from(AutonymApproveActivity.this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .theme(R.style.Matisse_Dracula)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.torteren.aboutwine.provider", "test"))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new NewGlideEngine())
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .maxOriginalSize(1)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(BaseConstants.CHOOSE_REQUEST_ShiMingRZ);
        }
    }

    @OnClick(R.id.ll_shenfenz_fan)
    public void ll_shenfenz_fan() {
        // Marks the next picker result as the back side.
        isSFZ_ZF = false;
        // 调用zhihu
        if (requestPermission()) {
            Matisse.from(AutonymApproveActivity.this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .theme(R.style.Matisse_Dracula)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.torteren.aboutwine.provider", "test"))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new NewGlideEngine())
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .maxOriginalSize(1)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(BaseConstants.CHOOSE_REQUEST_ShiMingRZ);
        }
    }




    private void commonAction(final int chooseMode) {
        PictureSelector.create(AutonymApproveActivity.this)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(0, 1))
                .minSelectNum(1)
                .imageSpanCount(3)
                // 多选模式
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isGif(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .hideBottomControls(true)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker returns nothing, stops here before the previous paths
        // are cleared.
        if (data == null) {
            return;
        }
        // Cleared before the request code is checked, so results for other request codes also
        // empty it.
        mCurrentSelectedPath.clear();

        if (requestCode == BaseConstants.CHOOSE_REQUEST_ShiMingRZ) {
            // The cleared list is dropped and replaced by the picker's result list.
            mCurrentSelectedPath = Matisse.obtainPathResult(data);
            for (String filePath : mCurrentSelectedPath) {
                // If several paths come back, each overwrites the last, so the final path wins for
                // the chosen side.
                if (isSFZ_ZF) {
                    shenFZ_Z = filePath;
                    HelperGlide.loadImg(AutonymApproveActivity.this, filePath, iv_shengz_z);
                } else {
                    shenFZ_F = filePath;
                    HelperGlide.loadImg(AutonymApproveActivity.this, filePath, iv_shengfenz_f);
                }
            }
        }


    }

    /**
     * Runs on the confirm button. Each failed check shows a toast and returns, so at most one
     * message appears per tap.
     */
    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtil.toastShortMessage("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(et_fenzheng.getText().toString())) {
            ToastUtil.toastShortMessage("请输入身份证号");
            return;
        }
        // Length is checked after trimming: 17 characters are rejected, while 18 or more pass, so
        // a 19-character entry is accepted here.
        if (et_fenzheng.getText().toString().trim().length() < 18) {
            ToastUtil.toastShortMessage("请输入正确的身份证号");
            return;
        }
        // Both photos are required, and the checks stop at the first missing item, front before
        // back.
        if (TextUtils.isEmpty(shenFZ_Z)) {
            ToastUtil.toastShortMessage("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(shenFZ_F)) {
            ToastUtil.toastShortMessage("请上传身份证反面");
            return;
        }
        uploadIdCardImages();

    }

    /**
     * 实名认证说明
     */
    private void getShuoming() {
        // Fetched without any user action when the view is set up; its result only fills
        // tv_shimingrenzShuoming.
        EasyHttp.post(BaseNetWorkAllApi.APP_renzheng_getShiming)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                String data = jsonObject.getString("data");
                                JSONObject jsonObject1 = new JSONObject(data);

                                // The field holds HTML, which RichText renders into the text view.
                                String shimingrenzheng = jsonObject1.getString("shimingrenzheng");

                                RichText.fromHtml(shimingrenzheng+"")
                                        .into(tv_shimingrenzShuoming);

                            }
                            // The server message is toasted for every parsed reply, whatever the
                            // code.
                            ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            // A malformed reply leaves the explanation empty.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 上传身份证实名认证
     */
    private void uploadIdCardImages() {
        // Holds the text fields and the files together, so the post below sends them as one
        // request.
        HttpParams httpParams = new HttpParams();

        // 注意:
        // - 根据具体需求选择实现接口 UIProgressListener 或 UIProgressResponseListener(UIProgressListener extend UIProgressResponseListener)
        // - 如果onUIRequestProgress()和onUIResponseProgress()里的progress和total都为0,并且done为true,就可以在done分支里处理最终的结果
        // - 根据具体需求来选择使用UI线程回调还是异步线程回调
        UIProgressResponseCallBack myListener = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Percent is guarded against a zero length: 512 of 2048 bytes gives 25, and a
                // length of 0 gives 0 rather than dividing by zero.
                long percent = contentLength != 0 ? bytesRead * 100 / contentLength : 0;
                //当前的进度 bytesRead
                //总进度 contentLength
            }
        };

        // Fields are sent as typed, without trimming, even though the length check above trimmed.
        httpParams.put("xingming", et_name.getText().toString());
        httpParams.put("idcard", et_fenzheng.getText().toString());
        // Each image is sent as a file part under its own key and reports progress to myListener.
        // The part is named with the file's last path segment, so "/sdcard/a/front.jpg" uploads as
        // "front.jpg".
        httpParams.put("zhengimg", new File(shenFZ_Z), new File(shenFZ_Z).getName(), myListener);
        httpParams.put("fanimg", new File(shenFZ_F), new File(shenFZ_F).getName(), myListener);

        // The loading indicator is shown only after all parts are prepared, and both callbacks
        // hide it.
        showLoading("正在上传...");
        EasyHttp.post(BaseNetWorkAllApi.APP_renzheng_save)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only the loading indicator is hidden; the entered data and
                        // chosen photos remain.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String json) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                // Only a code of 0 closes the screen. Any other code leaves the
                                // form filled, so the user can retry after reading the message.
                                finish();
                            }
                            ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
