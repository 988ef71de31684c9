/*
 * Profile-editing screen that shows the signed-in user's profile, lets the user change one field
 * at a time, and posts each change to the server straight away. Every edit handler sets
 * editDataType and then calls upEditData, which switches on that field to pick the endpoint and
 * build the request parameters. Height, weight, income, job and city option lists are fetched in
 * initView and kept in fields. The pickers read those fields when tapped, and the chosen index is
 * stored so the upload can send that entry's id or code. The photo grid keeps an empty placeholder
 * at the end of selectList that works as the add tile. initData must fill selectList and
 * biaoqianList before initView builds the adapters over them.
 */
package com.torteren.aboutwine.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.EditlAbelActivity;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.base.BaseRVAdapter;
import com.torteren.aboutwine.base.BaseViewHolder;
import com.torteren.aboutwine.bean.CityJsonBean;
import com.torteren.aboutwine.bean.CityXianQuBran;
import com.torteren.aboutwine.bean.EditDataWorkBean;
import com.torteren.aboutwine.bean.EditNianShouRuBean;
import com.torteren.aboutwine.bean.EditShenGaoBean;
import com.torteren.aboutwine.bean.EditTizhongBean;
import com.torteren.aboutwine.citypicker.CityPickerView;
import com.torteren.aboutwine.citypicker.OptionsPickerView;
import com.torteren.aboutwine.dialog.DatePickerDialog;
import com.torteren.aboutwine.dialog.OnSimpleCitySelectListener;
import com.torteren.aboutwine.lookimage.GPreviewBuilder;
import com.torteren.aboutwine.lookimage.bean.ImageViewInfo;
import com.torteren.aboutwine.utils.DateUtil;
import com.torteren.aboutwine.utils.HelperGlide;
import com.torteren.aboutwine.utils.NewGlideEngine;
import com.selector.picture.lib.entity.LocalMedia;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

/**
 * Uses members it does not declare, so they come from BaseActivity: userDataBean, initTitle,
 * showLoading, hideLoading and both requestPermission overloads. getLayoutId, initData and
 * initView are the hooks it overrides.
 */
public class EditDataActivity extends BaseActivity {
    /**
     * ButterKnife binds these views by id, so the fields cannot be private.
     */
    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;

    /**
     * The photo adapter rewrites this label on every bind, so it always shows the current photo
     * count.
     */
    @BindView(R.id.tv_imageNum)
    TextView tv_imageNum;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_qianming)
    TextView tv_qianming;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_nianshouru)
    TextView tv_nianshouru;


    @BindView(R.id.recy_biaoqingView)
    RecyclerView recy_biaoqingView;
    @BindView(R.id.recy_image)
    RecyclerView recy_image;


    @BindView(R.id.iv_image_add)
    ImageView iv_image_add;

    /**
     * Adapter for the photo grid; it binds selectList directly, so changes to that list show only
     * after a notify call.
     */
    private BaseRVAdapter baseRVAdapter;
    //Android Q以上版本判断
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    //返回相机的值
    private Uri mCameraUri;
    private String mCameraImagePath;
    //请求码
    private final int REQUEST_CODE_CHOOSE_Head = 0x11;
    private final int REQUEST_CODE_CHOOSE_XIAOCHE = 0x12;
    private int editDataType;//编辑 哪项 1头像 2性别 3生日 4地址 5形象 6身高 7体重 8职业 9年收入

    /**
     * Uploaded photo URLs, always followed by one empty LocalMedia that serves as the add tile.
     * Every insert and removal keeps that placeholder in last place.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the paths returned by the last image picker. It is replaced by the list from Matisse,
     * not filled in place.
     */
    private List<String> mCurrentSelectedPath = new ArrayList<>();

    //年收入
    private List<EditNianShouRuBean.DataBean> dataBeansNianShouRu = new ArrayList<>();
    //体重
    private List<EditTizhongBean.DataBean> dataBeansTizhong = new ArrayList<>();
    //身高
    private List<EditShenGaoBean.DataBean> dataBeansShenGao = new ArrayList<>();
    //生日
    private Dialog dateDialog;
    //标签
    private BaseRVAdapter baseRVAdapterBQ;
    private List<String> biaoqianList = new ArrayList<>();

    //城市
    private BaseRVAdapter baseRVAdapterLeft, baseRVAdapterRight, baseRVAdapterQu;
    private PopupWindow popupWindow;

    /**
     * Index of the chosen province in dataBeansCity; -1 until the user taps one. The value
     * survives between popup openings.
     */
    private int cityPositionLeft = -1;
    /**
     * Index of the chosen city in citiesListBeans; upEditData and the confirm button treat a
     * negative value as no city chosen.
     */
    private int citypositionRight = -1;
    /**
     * Index of the chosen district in xianqulistbeans. The confirm button checks it against the
     * list size before it is used.
     */
    private int xianquPostion = -1;
    /**
     * getCityAdress replaces this reference rather than refilling it, so an adapter must be built
     * after the response arrives to see the data. The city popup builds its adapter each time it
     * opens.
     */
    private List<CityJsonBean.DataBean.ListBean> dataBeansCity = new ArrayList<>();
    private List<CityJsonBean.DataBean.ListBean.CitiesListBean> citiesListBeans = new ArrayList<>();
    private List<CityXianQuBran.Databean.Listbean> xianqulistbeans = new ArrayList<>();


    /**
     * Index of the chosen job category; -1 means the right column shows the first category's jobs
     * by default.
     */
    private int WorkPositionLeft = -1;
    /**
     * Index of the chosen job in datarightWorkBeans. It stays -1 until a job row is tapped, and
     * while it is -1 the confirm button sends nothing.
     */
    private int WorkpositionRight = -1;
    private BaseRVAdapter baseWorkAdapterLeft;
    /**
     * Replaced by reference in getWorkData, the same way dataBeansCity is replaced.
     */
    private List<EditDataWorkBean.DataBean> dataBeansWork = new ArrayList<>();

    private BaseRVAdapter baseWorkAdapterRight;
    private List<EditDataWorkBean.DataBean.ZhiyeListBean> datarightWorkBeans = new ArrayList<>();
    /**
     * These three picker indexes start at 0 and are set only by their picker callbacks before
     * upEditData reads them.
     */
    private int nianshouruPosstion;
    private int shengaoPosstion;//身高
    private int tizhongPosstion;//体重

    /**
     * Local file path of the new avatar. onActivityResult sets it, and upEditData reads it when
     * editDataType is 1.
     */
    private String headPath; //修改头像地址
    /**
     * Set by upEditData for each request and read again in its success callback for logging.
     */
    private String apiUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_data;
    }

    /**
     * Turns the comma-separated photo field into LocalMedia entries and adds the placeholder. For
     * example, "a.jpg,b.jpg" gives [a.jpg, b.jpg, placeholder], size 3. A null or empty field
     * leaves only the placeholder.
     */
    @Override
    protected void initData() {
        initTitle("编辑资料", "", true);
        if (userDataBean.getXingxiang() == null || userDataBean.getXingxiang().equals("")) {
            selectList.clear();
            selectList.add(new LocalMedia());
        } else {
            selectList.clear();
            String[] stringImageHead = userDataBean.getXingxiang().split(",");
            Log.e("=imageNew==", stringImageHead.length + "==");
            for (int i = 0; i < stringImageHead.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(stringImageHead[i]);
                selectList.add(localMedia);
            }
            selectList.add(new LocalMedia());
        }

        // An empty branch: a missing tag string leaves biaoqianList empty.
        if (userDataBean.getBiaoqianname() == null || userDataBean.getBiaoqianname().equals("")) {
        } else {
            biaoqianList.clear();
            String[] biaoqian = userDataBean.getBiaoqianname().split(",");
            for (int i = 0; i < biaoqian.length; i++) {
                // Tokens that are literally the text "null" are dropped, so they never show as
                // tags.
                if (!biaoqian[i].equals("null")) {
                    biaoqianList.add(biaoqian[i]);
                }
            }
        }
    }

    /**
     * Starts the five option-list requests without waiting for them. A picker opened before its
     * response arrives is built from an empty list. The label and adapter setup that follows does
     * not depend on those requests.
     */
    @Override
    protected void initView() {
        getCityAdress();
        getShenGaoData();
        gettizhongData();
        getWorkData();
        getNianShouRu();

        initSetData();
        recy_biaoqingView.setLayoutManager(new GridLayoutManager(this, 5));
        recy_image.setLayoutManager(new GridLayoutManager(this, 3));
        baseRVAdapter = new BaseRVAdapter<LocalMedia>(this, selectList) {
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                ImageView iv_image = holder.getImageView(R.id.iv_image);
                ImageView iv_remove = holder.getImageView(R.id.iv_remove);
                RelativeLayout rl_all = (RelativeLayout) holder.getView(R.id.rl_all);

                // The last position always holds the add tile. With size 3, positions 0 and 1 are
                // photos and position 2 is the tile, so it gets the add icon and no remove button.
                if (position == (selectList.size() - 1)) {
                    iv_remove.setVisibility(View.GONE);
                    iv_image.setImageResource(R.drawable.add_image_icon);
                } else {
                    iv_remove.setVisibility(View.VISIBLE);
                    HelperGlide.loadRound(EditDataActivity.this, selectList.get(position).getPath(), iv_image, 10);
                }
                // With three photos the list has size 4 and the add tile sits at index 3. Hiding
                // index 3 removes the tile, which caps the grid at three photos.
                if (position == 3) {
                    iv_image.setVisibility(View.GONE);
                } else {
                    iv_image.setVisibility(View.VISIBLE);
                }
                // The placeholder is left out of the count: a list of size 3 shows "(2/3)".
                int imageCount = selectList.size() - 1;
                tv_imageNum.setText("形象照片(" + imageCount + "/3)");
                iv_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The server delete and the local removal start together; the grid does
                        // not wait for the delete response. The position was captured at bind
                        // time, so notifyDataSetChanged must rebind the grid for later taps to use
                        // fresh indexes.
                        deleXXImage(selectList.get(position).getPath());
                        selectList.remove(position);
                        notifyDataSetChanged();
                    }
                });

                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This check always passes because the placeholder is always present.
                        if (selectList.size() > 0) {
                            if (position == (selectList.size() - 1)) {
                                // The picker limit keeps the total at three photos. Size 1 (tile
                                // only) allows 3 more, and size 3 (two photos) allows 1. The
                                // picked paths come back in onActivityResult under
                                // BaseConstants.CHOOSE_REQUEST_XXImage.
                                Matisse.from(EditDataActivity.this)
                                        .choose(MimeType.ofImage(), false)
                                        .countable(true)
                                        .capture(true)
                                        .theme(R.style.Matisse_Dracula)
                                        .captureStrategy(
                                                new CaptureStrategy(true, "com.torteren.aboutwine.provider", "test"))
                                        .maxSelectable(4 - selectList.size())
                                        .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new NewGlideEngine())
                                        .showSingleMediaType(true)
                                        .originalEnable(true)
                                        .maxOriginalSize(1)
                                        .autoHideToolbarOnSingleTap(true)
                                        .forResult(BaseConstants.CHOOSE_REQUEST_XXImage);
                            } else {
                                // The preview gets only real photos, without the tile. Because the
                                // tile is last, the tapped position is also the right start index
                                // in this list.
                                List<ImageViewInfo> sourceList = new ArrayList<>();
                                sourceList.clear();
                                for (int i = 0; i < selectList.size() - 1; i++) {
                                    ImageViewInfo m = new ImageViewInfo();
                                    m.setUrl(String.valueOf(selectList.get(i).getPath()));
                                    sourceList.add(m);
                                }
                                GPreviewBuilder.from(EditDataActivity.this)
                                        .setData(sourceList)
                                        .setSingleFling(true)
                                        .setSingleShowType(false)
                                        .setCurrentIndex(position)
                                        .setType(GPreviewBuilder.IndicatorType.Number)
                                        .start();
                            }
                        }
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_pic_layoutimage;
            }
        };
        recy_image.setAdapter(baseRVAdapter);
    }

    /**
     * Fills the labels from userDataBean. Each text field is shown only when it is non-null and
     * not the literal text "null", so an unset field keeps the layout's default text. Sex is
     * stored as "1" or "2" and shown as the matching label; any other value leaves the label
     * unchanged.
     */
    private void initSetData() {
        HelperGlide.loadHead(EditDataActivity.this, userDataBean.getPic() + "", image_heard);
        tv_name.setText(userDataBean.getNick() + "");
        if (userDataBean.getSex() == null || userDataBean.getSex().equals("")) {
        } else {
            if (userDataBean.getSex().equals("1")) {
                tv_sex.setText("男");
            } else if (userDataBean.getSex().equals("2")) {
                tv_sex.setText("女");
            }
        }
        if (userDataBean.getMysign() == null || userDataBean.getMysign().equals("null")) {
        } else {
            tv_qianming.setText(userDataBean.getMysign());
        }
        if (userDataBean.getBirthday() == null || userDataBean.getBirthday().equals("null")) {
        } else {
            tv_birthday.setText(userDataBean.getBirthday());
        }
        if (userDataBean.getAddress() == null || userDataBean.getAddress().equals("null")) {
        } else {
            tv_address.setText(userDataBean.getAddress());
        }
        if (userDataBean.getShengao() == null || userDataBean.getShengao().equals("null")) {
        } else {
            tv_height.setText(userDataBean.getShengao() + "");
        }
        if (userDataBean.getTizhong() == null || userDataBean.getTizhong().equals("null")) {
        } else {
            tv_weight.setText(userDataBean.getTizhong() + "");
        }
        if (userDataBean.getZhiyename() == null || userDataBean.getZhiyename().equals("null")) {
        } else {
            tv_work.setText(userDataBean.getZhiyename() + "");
        }
        if (userDataBean.getNianshouru() == null || userDataBean.getNianshouru().equals("null")) {
        } else {
            tv_nianshouru.setText(userDataBean.getNianshouru() + "");
        }


        // The tag adapter is bound to biaoqianList itself. The tag-editor result clears and
        // refills that same list, so a notify call is enough to refresh it.
        baseRVAdapterBQ = new BaseRVAdapter<String>(EditDataActivity.this, biaoqianList) {
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                TextView tv_biaoqian = holder.getTextView(R.id.tv_biaoqian);
                tv_biaoqian.setText(biaoqianList.get(position));
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_gexing_item_abel;
            }
        };
        recy_biaoqingView.setAdapter(baseRVAdapterBQ);
    }

    /**
     * Both permission checks must return true before the avatar picker opens. The picker allows
     * one image, and its path comes back through onActivityResult with REQUEST_CODE_CHOOSE_Head.
     */
    @OnClick({R.id.ll_head})
    public void ll_head() {
        if (requestPermission()) {
            if (requestPermission(Manifest.permission.CAMERA)) {
                Matisse.from(EditDataActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.torteren.aboutwine.provider", "test"))
                        .maxSelectable(1)
                        .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new NewGlideEngine())
                        .showSingleMediaType(true)
                        .originalEnable(true)
                        .maxOriginalSize(1)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(REQUEST_CODE_CHOOSE_Head);
            }
        }
    }

    @OnClick({R.id.ll_nicheng})
    public void ll_nicheng() {
        // The child screen returns its text in the "Result" extra. This screen only updates the
        // label and sends no upload for the nickname.
        startActivityForResult(new Intent(this, AmentNameActivity.class), 10001);
    }

    @OnClick({R.id.ll_signature})
    public void ll_signature() {
        // Like the nickname case: onActivityResult copies the returned text into the label and
        // posts nothing from here.
        startActivityForResult(new Intent(this, EditQianMingActivity.class), 10002);
    }

    @OnClick({R.id.ll_sex})
    public void ll_sex() {
        // Option index 0 or 1 selects the label. upEditData later maps the label text back to a
        // code, so the label is what gets sent.
        OptionsPickerView pvOptions = new OptionsPickerView<>(this);
        ArrayList<String> list = new ArrayList<>(Arrays.asList("男", "女"));
        pvOptions.setPicker(list);
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                tv_sex.setText(list.get(options1));
                editDataType = 2;
                upEditData("");
            }
        });
        pvOptions.show();
    }

    @OnClick({R.id.ll_birthday})
    public void ll_birthday() {
        // The dialog always opens preset to the same fixed date, whatever birthday is stored.
        showDateDialog(DateUtil.getDateForString("1994-01-01"));
    }

    @OnClick({R.id.ll_address})
    public void ll_address() {
        showPopSetCity();
    }

    @OnClick({R.id.ll_height})
    public void ll_height() {
        // The picker labels come from the height entries in fetched order. Keeping options1 lets
        // upEditData send that entry's id rather than its label.
        OptionsPickerView pvOptions = new OptionsPickerView<>(this);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dataBeansShenGao.size(); i++) {
            list.add(dataBeansShenGao.get(i).getValue());
        }

        pvOptions.setPicker(list);//添加数据
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是一级，二级，三级的数据位置，我们只用了一级
                String text = list.get(options1);
                tv_height.setText(text);
                shengaoPosstion = options1;
                editDataType = 6;
                upEditData("");
            }
        });
        pvOptions.show();

    }

    @OnClick({R.id.ll_weight})
    public void ll_weight() {
        // Same pattern as height, using the weight list: the stored index picks the id that gets
        // uploaded.
        OptionsPickerView pvOptions = new OptionsPickerView<>(this);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dataBeansTizhong.size(); i++) {
            list.add(dataBeansTizhong.get(i).getValue());
        }

        pvOptions.setPicker(list);//添加数据
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是一级，二级，三级的数据位置，我们只用了一级
                String text = list.get(options1);
                tv_weight.setText(text);
                tizhongPosstion = options1;
                editDataType = 7;
                upEditData("");
            }
        });
        pvOptions.show();
    }

    @OnClick({R.id.ll_work})
    public void ll_work() {
        showPopSetWork();
    }

    @OnClick({R.id.ll_nianshouru})
    public void ll_nianshouru() {
        // Same pattern as height, using the income list and nianshouruPosstion.
        OptionsPickerView pvOptions = new OptionsPickerView<>(this);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dataBeansNianShouRu.size(); i++) {
            list.add(dataBeansNianShouRu.get(i).getValue());
        }

        pvOptions.setPicker(list);//添加数据
        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是一级，二级，三级的数据位置，我们只用了一级
                String text = list.get(options1);
                nianshouruPosstion = options1;
                tv_nianshouru.setText(text);

                editDataType = 9;
                upEditData("");
            }
        });
        pvOptions.show();
    }

    @OnClick({R.id.ll_biaoqian})
    public void ll_biaoqian() {
        // Request code 10003 comes back as a comma-separated tag string that replaces the tag
        // list.
        startActivityForResult(new Intent(EditDataActivity.this, EditlAbelActivity.class), 10003);
    }

    /**
     * Expects selectDate as [year, month, day] and passes each part minus one to the builder. The
     * maximum year, month and day come from today's date.
     */
    private void showDateDialog(List<Integer> selectDate) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                editDataType = 3;
                // Zero-pads month and day: date [1994, 3, 7] gives "1994-03-07". upEditData sends
                // this label text exactly as shown.
                tv_birthday.setText(date[0] + "-" + (date[1] > 9 ? date[1] : "0" + date[1]) + "-" + (date[2] > 9 ? date[2] : "0" + date[2]));
                upEditData("");
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(selectDate.get(0) - 1).setSelectMonth(selectDate.get(1) - 1).setSelectDay(selectDate.get(2) - 1);
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result delivers no intent, so nothing changes in that case.
        if (data == null) {
            return;
        }
        // Only the child text screens set "Result"; for the image pickers it is not used.
        String result = data.getStringExtra("Result");
        mCurrentSelectedPath.clear();
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_Head:
                mCurrentSelectedPath = Matisse.obtainPathResult(data);
                // The loop leaves headPath set to the last path. The avatar picker allows one
                // image, so that path is the chosen one.
                for (String s : mCurrentSelectedPath) {
                    headPath = s;
                }
                editDataType = 1;
                // The new avatar is shown from the local file before the upload result is known.
                HelperGlide.loadHead(EditDataActivity.this, headPath, image_heard);
                upEditData("");
                break;
            case 10001:
                tv_name.setText(result + "");
                break;
            case 10002:
                tv_qianming.setText(result + "");
                break;
            case 10003:
                biaoqianList.clear();
                // Replaces the tags with the comma-split result, so "a,b" gives [a, b]. Unlike
                // initData, tokens reading "null" are not filtered here.
                String[] biaoqians = result.split(",");
                for (int i = 0; i < biaoqians.length; i++) {
                    biaoqianList.add(biaoqians[i]);
                }
                baseRVAdapterBQ.notifyDataSetChanged();
                break;
            // The request code used by the add tile in the photo grid.
            case BaseConstants.CHOOSE_REQUEST_XXImage:
                // The grid is not updated here. Once the upload succeeds, the onSuccess branch for
                // type 5 inserts the URLs the server returns.
                mCurrentSelectedPath = Matisse.obtainPathResult(data);

                editDataType = 5;
                upEditData("");
                break;
        }
    }

    /**
     * Builds the request for the field named by editDataType, then sends it through one shared
     * POST with access token and timestamp. A type outside 1 to 9 leaves apiUrl at its previous
     * value and sends empty params. The success callback reads editDataType again when the
     * response arrives, not when the request was sent.
     */
    private void upEditData(String s) {
        HttpParams httpParams = new HttpParams();
        switch (editDataType) {
            case 1://头像
                apiUrl = BaseNetWorkAllApi.APP_uppic;
                UIProgressResponseCallBack listener = new UIProgressResponseCallBack() {
                    @Override
                    public void onUIResponseProgress(long bytesWrite, long contentLength, boolean done) {
                        long progress = (100 * bytesWrite) / contentLength;
                    }
                };
                // Sends the avatar as a multipart file under "image", using headPath from the last
                // avatar result.
                File file = new File(headPath);
                httpParams.put("image", file, file.getName(), listener);
                break;
            case 2://性别
                apiUrl = BaseNetWorkAllApi.APP_upsex;
                // Maps the label back to the stored code; any text other than the first option
                // sends "2".
                if (tv_sex.getText().toString().equals("男")) {
                    httpParams.put("sex", "1");
                } else {
                    httpParams.put("sex", "2");
                }
                break;
            case 3://生日
                apiUrl = BaseNetWorkAllApi.APP_upbirthday;
                httpParams.put("birthday", tv_birthday.getText().toString());
                break;
            case 4://地址
                apiUrl = BaseNetWorkAllApi.APP_saveaddress;
                // provinceid and cityid both come from the chosen city entry, and areaid from the
                // district index that the confirm button already checked. When no city is chosen,
                // all three keys are sent as empty strings.
                if (citiesListBeans.size() > 0) {
                    if (citypositionRight >= 0) {
                        httpParams.put("provinceid", citiesListBeans.get(citypositionRight).getProvinceid() + "");
                        httpParams.put("cityid", citiesListBeans.get(citypositionRight).getCityid() + "");
                        httpParams.put("areaid", xianqulistbeans.get(xianquPostion).getAreaid() + "");
                    } else {
                        httpParams.put("cityid", "");
                        httpParams.put("provinceid", "");
                        httpParams.put("areaid", "");
                    }
                } else {
                    httpParams.put("cityid", "");
                    httpParams.put("provinceid", "");
                    httpParams.put("areaid", "");
                }
                break;
            case 5://图片
                apiUrl = BaseNetWorkAllApi.APP_upxingxiang;
                UIProgressResponseCallBack listener1 = new UIProgressResponseCallBack() {
                    @Override
                    public void onUIResponseProgress(long bytesWrite, long contentLength, boolean done) {
                        // Percentage of bytes written: 512 of 2048 gives 25.
                        int progress = (int) ((100 * bytesWrite) / contentLength);
                        Log.e("====IMage=jsonObject==", progress + "==");
                    }
                };
                // Each chosen file goes under the same "image" key, so several pictures travel as
                // repeated parts of one request.
                for (String path : mCurrentSelectedPath) {
                    File file1 = new File(path);
                    httpParams.put("image", file1, file1.getName(), listener1);
                }
                break;
            case 6://身高
                apiUrl = BaseNetWorkAllApi.APP_upshengao;
                // Sends the id of the entry at the stored index. If the list never loaded, the key
                // is left out and the request has no height value.
                if (dataBeansShenGao.size() > 0) {
                    if (shengaoPosstion >= 0) {
                        httpParams.put("shengao", dataBeansShenGao.get(shengaoPosstion).getId() + "");
                    }
                }
                break;
            case 7://体重
                apiUrl = BaseNetWorkAllApi.APP_uptizhong;
                if (dataBeansTizhong.size() > 0) {
                    if (tizhongPosstion >= 0) {
                        httpParams.put("tizhong", dataBeansTizhong.get(tizhongPosstion).getId() + "");
                    }
                }
                break;
            case 8://职业
                apiUrl = BaseNetWorkAllApi.APP_upzhiye;
                // Sends the job code only when a job row has been chosen; otherwise it sends an
                // empty code.
                if (datarightWorkBeans.size() > 0) {
                    if (WorkpositionRight >= 0) {
                        httpParams.put("zhiyecode", datarightWorkBeans.get(WorkpositionRight).getCode() + "");
                    } else {
                        httpParams.put("zhiyecode", "");
                    }
                } else {
                    httpParams.put("zhiyecode", "");
                }
                break;
            case 9://年收入
                apiUrl = BaseNetWorkAllApi.APP_upnianshouru;

                if (dataBeansNianShouRu.size() > 0) {
                    if (nianshouruPosstion >= 0) {
                        httpParams.put("nianshouru", dataBeansNianShouRu.get(nianshouruPosstion).getId() + "");
                    }
                }
                break;
        }
        Log.i("===params==", httpParams.toString() + "==");
        // Both callbacks call hideLoading, so the spinner clears on success and on failure.
        showLoading();

        EasyHttp.post(apiUrl)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        Log.i("====编辑资料onError==", "==" + e.getMessage() + "==");
                        ToastUtil.toastShortMessage(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("====编辑资料onSuccess==", apiUrl + "==" + s + "==");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // The server message is shown whatever the code is; only code 0 goes
                            // on to update local state.
                            ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            if (code == 0) {
                                // Only photo uploads change local data after success. The other
                                // fields already updated their labels before the request.
                                if (editDataType == 5) {
                                    String imagePath = jsonObject.getString("data");
                                    // Each returned URL is put in front of the current list, so
                                    // the order is reversed. Starting from [a, tile] with data
                                    // "u1,u2": i=0 gives [u1, a, tile], and i=1 gives [u2, u1, a,
                                    // tile]. The placeholder stays last.
                                    if (imagePath.contains(",")) {
                                        String[] paths = imagePath.split(",");
                                        for (int i = 0; i < paths.length; i++) {
                                            List<LocalMedia> newListIamge = new ArrayList<>();
                                            LocalMedia localMedia = new LocalMedia();
                                            localMedia.setPath(paths[i]);
                                            newListIamge.add(localMedia);
                                            for (int j = 0; j < selectList.size(); j++) {
                                                newListIamge.add(selectList.get(j));
                                            }
                                            selectList.clear();
                                            selectList.addAll(newListIamge);
                                        }
                                    } else {
                                        List<LocalMedia> newListIamge = new ArrayList<>();
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(imagePath);
                                        newListIamge.add(localMedia);
                                        for (int j = 0; j < selectList.size(); j++) {
                                            newListIamge.add(selectList.get(j));
                                        }
                                        selectList.clear();
                                        selectList.addAll(newListIamge);
                                    }
                                    // One notify after all inserts rebinds the grid, and that
                                    // rebind also refreshes the count label.
                                    baseRVAdapter.notifyDataSetChanged();
                                }

                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Opens a bottom popup with province, city and district columns that share the three selection
     * indexes. It dims the window to 0.8 alpha and the dismiss listener restores 1. The chosen
     * address is saved only through the confirm button.
     */
    private void showPopSetCity() {
        View viewCity = View.inflate(EditDataActivity.this, R.layout.activity_city_dialog, null);
        PopupWindow popupWindowCity = new PopupWindow(viewCity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCity.setFocusable(true);
        popupWindowCity.setOutsideTouchable(true);
        popupWindowCity.setAnimationStyle(R.style.anim_menu_bottombar);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        popupWindowCity.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });
        TextView tv_title_dialog = (TextView) viewCity.findViewById(R.id.tv_title_dialog);
        tv_title_dialog.setText("请选择城市");
        RecyclerView recy_left_sheng = (RecyclerView) viewCity.findViewById(R.id.recy_left_sheng);
        RecyclerView recy_right_city = (RecyclerView) viewCity.findViewById(R.id.recy_right_city);
        recy_left_sheng.setLayoutManager(new LinearLayoutManager(EditDataActivity.this, LinearLayoutManager.VERTICAL, false));
        recy_right_city.setLayoutManager(new LinearLayoutManager(EditDataActivity.this, LinearLayoutManager.VERTICAL, false));
        RecyclerView recy_right_qu = viewCity.findViewById(R.id.recy_right_qu);
        recy_right_qu.setLayoutManager(new LinearLayoutManager(EditDataActivity.this, LinearLayoutManager.VERTICAL, false));

        baseRVAdapterLeft = new BaseRVAdapter<CityJsonBean.DataBean.ListBean>(EditDataActivity.this, dataBeansCity) {
            @Override
            public void onBind(BaseViewHolder holder, int provincePosition) {
                TextView tv_sf_or_City = holder.getTextView(R.id.tv_sf_or_City);
                String sfStr = dataBeansCity.get(provincePosition).getProvince();
                tv_sf_or_City.setText(sfStr + "");
                // The first row shows the top divider line.
                if (provincePosition == 0) {
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }

                // The chosen province is shown in black and the others in gray; the city and
                // district columns use the same rule.
                if (cityPositionLeft == provincePosition) {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.main_text9));
                }
                tv_sf_or_City.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The city list is refilled in place because baseRVAdapterRight is bound
                        // to this list object.
                        citiesListBeans.clear();
                        // Changing province selects its first city and refreshes the city column;
                        // the old city's districts are dropped, so a district must be picked again.
                        citypositionRight = 0;
                        cityPositionLeft = provincePosition;
                        xianquPostion = -1;
                        xianqulistbeans.clear();
                        baseRVAdapterQu.notifyDataSetChanged();
                        citiesListBeans.addAll(dataBeansCity.get(provincePosition).getCitiesList());
                        notifyDataSetChanged();
                        baseRVAdapterRight.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }
        };

        // Fills the city column before the city-column adapter is built: the first province if
        // none is chosen yet, otherwise the chosen one.
        if (dataBeansCity.size() > 0 && cityPositionLeft == -1) {
            citiesListBeans.clear();
            citiesListBeans.addAll(dataBeansCity.get(0).getCitiesList());
        } else if (dataBeansCity.size() > 0) {
            citiesListBeans.clear();
            citiesListBeans.addAll(dataBeansCity.get(cityPositionLeft).getCitiesList());
        }
        recy_left_sheng.setAdapter(baseRVAdapterLeft);
        // The province adapter above is built when the popup opens, so it binds whatever list
        // dataBeansCity currently points to.
        baseRVAdapterRight = new BaseRVAdapter<CityJsonBean.DataBean.ListBean.CitiesListBean>(EditDataActivity.this, citiesListBeans) {
            @Override
            public void onBind(BaseViewHolder holder, int cityPosition) {
                TextView tv_sf_or_City = holder.getTextView(R.id.tv_sf_or_City);

                if (cityPosition == 0) {
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                if (citypositionRight == cityPosition) {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.main_text9));
                }
                String cityStr = citiesListBeans.get(cityPosition).getCity();
                tv_sf_or_City.setText(cityStr + "");
                tv_sf_or_City.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a city preselects district 0 and asks the server for its
                        // districts. Until the response fills the list, index 0 is out of range
                        // and the confirm button asks for a district.
                        citypositionRight = cityPosition;
                        xianquPostion = 0;
                        getQuAdress();

                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }
        };
        recy_right_city.setAdapter(baseRVAdapterRight);

        // The district adapter is bound to xianqulistbeans, which getQuAdress clears and refills
        // in place.
        baseRVAdapterQu = new BaseRVAdapter<CityXianQuBran.Databean.Listbean>(EditDataActivity.this, xianqulistbeans) {
            @Override
            public void onBind(BaseViewHolder holder, int positionxian) {

                TextView tv_sf_or_City = holder.getTextView(R.id.tv_sf_or_City);
                if (positionxian == 0) {
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                if (xianquPostion == positionxian) {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.main_text9));
                }
                String cityStr = xianqulistbeans.get(positionxian).getArea();
                tv_sf_or_City.setText(cityStr + "");
                tv_sf_or_City.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        xianquPostion = positionxian;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }
        };
        recy_right_qu.setAdapter(baseRVAdapterQu);

        viewCity.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without saving. The selection indexes keep their values for the
                // next opening.
                popupWindowCity.dismiss();
            }
        });
        viewCity.findViewById(R.id.tv_city_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no city list nothing is saved and a prompt is shown. With a negative city
                // index the tap does nothing.
                if (citiesListBeans.size() > 0) {
                    if (citypositionRight >= 0) {
                        editDataType = 4;
                        if (xianquPostion < 0 || xianquPostion >= xianqulistbeans.size()) {
                            ToastUtil.toastShortMessage("请选择县区");
                            return;
                        }
                        // The label shows city and district separated by a space, for example
                        // "CityA DistrictB". Province is not included.
                        String address = citiesListBeans.get(citypositionRight).getCity() + " "
                                + xianqulistbeans.get(xianquPostion).getArea();
                        tv_address.setText(address);
                        upEditData("");
                        popupWindowCity.dismiss();
                    }
                } else {
                    ToastUtil.toastShortMessage("请选择城市");
                }
            }
        });

        // Anchored to the bottom of the root layout, so the popup slides up from the screen's
        // bottom edge.
        popupWindowCity.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fetches job categories, each holding its own job list. A failed request is ignored, and a
     * non-zero code shows the server message instead.
     */
    private void getWorkData() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getZhiYe)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                             @Override
                             public void onError(ApiException e) {

                             }

                             @Override
                             public void onSuccess(String s) {
                                 try {
                                     JSONObject jsonObject = new JSONObject(s);
                                     int code = jsonObject.getInt("code");
                                     if (code == 0) {
                                         EditDataWorkBean workBean = new Gson().fromJson(s, EditDataWorkBean.class);
                                         dataBeansWork.clear();
                                         // Replaces the reference. showPopSetWork builds its
                                         // adapters when it opens, so it sees the new list.
                                         dataBeansWork = workBean.getData();
                                     } else {
                                         ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                                     }
                                 } catch (JSONException jsonException) {
                                     jsonException.printStackTrace();
                                 }
                             }
                         }
                );
    }

    /**
     * Two-column job picker that reuses the city popup layout and its dimming behaviour. The left
     * column holds categories and the right column holds the chosen category's jobs. Selections
     * persist in WorkPositionLeft and WorkpositionRight across openings.
     */
    private void showPopSetWork() {

        View viewCity = View.inflate(EditDataActivity.this, R.layout.activity_city_dialog, null);
        PopupWindow popupWindowCity = new PopupWindow(viewCity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCity.setFocusable(true);
        popupWindowCity.setOutsideTouchable(true);
        popupWindowCity.setAnimationStyle(R.style.anim_menu_bottombar);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        popupWindowCity.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });
        TextView tv_title_dialog = (TextView) viewCity.findViewById(R.id.tv_title_dialog);
        tv_title_dialog.setText("请选择职业");
        RecyclerView recy_left_sheng = (RecyclerView) viewCity.findViewById(R.id.recy_left_sheng);
        RecyclerView recy_right_city = (RecyclerView) viewCity.findViewById(R.id.recy_right_city);
        recy_left_sheng.setLayoutManager(new LinearLayoutManager(EditDataActivity.this, LinearLayoutManager.VERTICAL, false));
        recy_right_city.setLayoutManager(new LinearLayoutManager(EditDataActivity.this, LinearLayoutManager.VERTICAL, false));

        baseWorkAdapterLeft = new BaseRVAdapter<EditDataWorkBean.DataBean>(EditDataActivity.this, dataBeansWork) {
            @Override
            public void onBind(BaseViewHolder holder, int positionLeft) {
                TextView tv_sf_or_City = holder.getTextView(R.id.tv_sf_or_City);
                String sfStr = dataBeansWork.get(positionLeft).getName();
                tv_sf_or_City.setText(sfStr + "");
                if (positionLeft == 0) {
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                if (WorkPositionLeft == positionLeft) {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.main_text9));
                }
                tv_sf_or_City.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching category preselects its first job and refills the right list
                        // in place so baseWorkAdapterRight sees it.
                        datarightWorkBeans.clear();
                        WorkpositionRight = 0;
                        WorkPositionLeft = positionLeft;
                        datarightWorkBeans.addAll(dataBeansWork.get(positionLeft).getZhiyeList());
                        notifyDataSetChanged();
                        baseWorkAdapterRight.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }
        };

        // Fills the right column before the right-column adapter is built: the first category if
        // none is chosen yet, otherwise the chosen one.
        if (dataBeansWork.size() > 0 && WorkPositionLeft == -1) {
            datarightWorkBeans.clear();
            datarightWorkBeans.addAll(dataBeansWork.get(0).getZhiyeList());
        } else if (dataBeansWork.size() > 0) {
            datarightWorkBeans.clear();
            datarightWorkBeans.addAll(dataBeansWork.get(WorkPositionLeft).getZhiyeList());
        }
        recy_left_sheng.setAdapter(baseWorkAdapterLeft);
        baseWorkAdapterRight = new BaseRVAdapter<EditDataWorkBean.DataBean.ZhiyeListBean>(EditDataActivity.this, datarightWorkBeans) {
            @Override
            public void onBind(BaseViewHolder holder, int positionRight) {
                TextView tv_sf_or_City = holder.getTextView(R.id.tv_sf_or_City);

                if (positionRight == 0) {
                    holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
                }
                if (WorkpositionRight == positionRight) {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_sf_or_City.setTextColor(getResources().getColor(R.color.main_text9));
                }
                String cityStr = datarightWorkBeans.get(positionRight).getName();
                tv_sf_or_City.setText(cityStr + "");
                tv_sf_or_City.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkpositionRight = positionRight;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }
        };
        recy_right_city.setAdapter(baseWorkAdapterRight);

        viewCity.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCity.dismiss();
            }
        });
        viewCity.findViewById(R.id.tv_city_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the checks run, so an empty job list closes it and shows
                // a prompt.
                popupWindowCity.dismiss();
                if (dataBeansWork.size() > 0) {
                    if (WorkpositionRight >= 0) {
                        editDataType = 8;
                        // The label is set from the chosen job before the upload. upEditData then
                        // sends that job's code from the same index.
                        tv_work.setText(datarightWorkBeans.get(WorkpositionRight).getName() + "");
                        upEditData("");
                    }
                } else {
                    ToastUtil.toastShortMessage("请选择职业");
                }
            }
        });
        popupWindowCity.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks the server to remove one photo URL. The response code is not checked; only the server
     * message is shown. The grid removed the item before this call, so a failed delete does not
     * bring it back.
     */
    private void deleXXImage(String path) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pic", path);
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_delxxpic)
                .params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            jsonObject.getInt("code");
                            ToastUtil.toastLongMessage(jsonObject.getString("msg"));

                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the province list, each province holding its cities. A failed request is silent, and
     * the city popup then has nothing to show.
     */
    private void getCityAdress() {
        EasyHttp.post(BaseNetWorkAllApi.APP_sslist)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        System.out.println("====城市onSuccess==" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                CityJsonBean bean = new Gson().fromJson(s, CityJsonBean.class);
                                dataBeansCity.clear();
                                // Replaces the reference; the city popup builds its adapter when
                                // it opens and so reads this new list.
                                dataBeansCity = bean.getData().getList();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the districts of the chosen city into the district column.
     */
    private void getQuAdress() {
        HttpParams httpParams = new HttpParams();
        // Uses the city at citypositionRight, so that index must be set before this call. The
        // previous city's districts go at once, so none of them is saved with this city.
        httpParams.put("shiid", citiesListBeans.get(citypositionRight).getCityid() + "");
        xianqulistbeans.clear();
        baseRVAdapterQu.notifyDataSetChanged();
        EasyHttp.post(BaseNetWorkAllApi.APP_sslist_xianlist).params(httpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        System.out.println("====县区==" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                CityXianQuBran bean = new Gson().fromJson(s, CityXianQuBran.class);
                                // Refills the same list object the district adapter is bound to,
                                // then notifies it.
                                xianqulistbeans.clear();
                                xianqulistbeans.addAll(bean.getData().getList());
                                baseRVAdapterQu.notifyDataSetChanged();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the height options. ll_height reads them by index, and upEditData sends the id at
     * that index.
     */
    private void getShenGaoData() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getShengao)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                EditShenGaoBean bean = new Gson().fromJson(s, EditShenGaoBean.class);
                                dataBeansShenGao.clear();
                                // Replaces the reference; ll_height builds its labels from this
                                // field each time, so the new list is used on the next tap.
                                dataBeansShenGao = bean.getData();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the weight options; ll_weight reads them the same way as height.
     */
    private void gettizhongData() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getTizhong)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                EditTizhongBean bean = new Gson().fromJson(s, EditTizhongBean.class);
                                dataBeansTizhong.clear();
                                dataBeansTizhong = bean.getData();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the income options, read by ll_nianshouru and by upEditData for type 9.
     */
    private void getNianShouRu() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getNianShouRu)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                EditNianShouRuBean bean = new Gson().fromJson(s, EditNianShouRuBean.class);
                                dataBeansNianShouRu.clear();
                                dataBeansNianShouRu = bean.getData();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                });
    }

    /**
     * A single-dialog address picker that writes province, city and district into the label with a
     * leading space. It does not set editDataType or call upEditData, so nothing is saved.
     */
    private void getAddress() {
        CityPickerView cityPicker = new CityPickerView(EditDataActivity.this);
        cityPicker.setCancelable(true);
        cityPicker.setTextSize(16);
        cityPicker.setTitle("请选择地址");
        cityPicker.setTitleSize(14);
        cityPicker.setCancelTextColor(Color.GRAY);
        cityPicker.setOnCitySelectListener(new OnSimpleCitySelectListener() {
            @Override
            public void onCitySelect(String province, String city, String district) {
                tv_address.setText(" " + province + city + district);
            }

            @Override
            public void onCitySelect(String addressFull) {
                Log.d("Picker", "完整地址:" + addressFull);
            }
        });
        cityPicker.show();
    }

    /**
     * Bottom popup with camera, album and cancel buttons, kept in the popupWindow field so the
     * listeners can dismiss it. Camera and album only request their permission and close the
     * popup; neither opens a picker.
     */
    private void getImageHead() {
        View upViewHead = View.inflate(EditDataActivity.this, R.layout.image_updata_head, null);
        popupWindow = new PopupWindow(upViewHead, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });

        popupWindow.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
        upViewHead.findViewById(R.id.paizhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(Manifest.permission.CAMERA);
                popupWindow.dismiss();
            }
        });
        upViewHead.findViewById(R.id.xiangce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                popupWindow.dismiss();
            }
        });
        upViewHead.findViewById(R.id.updata_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

}
