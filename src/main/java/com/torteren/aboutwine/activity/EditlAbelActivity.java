/*
 * Lets the user pick personal tags. initView sets up a multi-choice list and calls getTags, which
 * fills the shared tags list from the server and checks the entries the user already has. The
 * title bar's right-hand text calls save, which collects the checked rows and passes them to
 * saveForResult. Check state lives in the ListView by position, so it only lines up with tags
 * after the adapter has been notified.
 */
package com.torteren.aboutwine.activity;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torteren.aboutwine.R;
import com.torteren.aboutwine.base.BaseActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tag picker: lists the server's tags (the user's current ones checked), saves the checked ones
 * and returns them comma-separated under "Result".
 */
public class EditlAbelActivity extends BaseActivity {
    /**
     * Multi-choice list; its checked positions index into tags.
     */
    private ListView lv_biaoqian;
    /**
     * Backing list of the adapter; both the loader and save read it by position.
     */
    private final List<String> tags = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editl_abel;
    }

    @Override
    protected void initData() {
        initTitle("个性标签", "保存", true);
    }

    @Override
    protected void initView() {
        lv_biaoqian = findViewById(R.id.lv_biaoqian);
        lv_biaoqian.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, tags);
        lv_biaoqian.setAdapter(adapter);
        // The title bar's right-hand text triggers save.
        findViewById(R.id.tilt_right_tv).setOnClickListener(v -> save());
        getTags();
    }

    private void getTags() {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_getBiaoqian)
                .params(new HttpParams())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On a failed request the list stays as it was and no message is shown.
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A non-zero code shows the server's msg and leaves the list as it
                            // was.
                            if (jsonObject.getInt("code") != 0) {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                                return;
                            }
                            // Items are {"id":..,"name":".."}; plain strings are taken as names.
                            JSONArray data = jsonObject.getJSONArray("data");
                            // Cleared first so a repeated load does not append duplicates.
                            tags.clear();
                            for (int i = 0; i < data.length(); i++) {
                                Object item = data.get(i);
                                // An object without name becomes an empty row; a bare value such
                                // as 5 becomes "5".
                                tags.add(item instanceof JSONObject ? ((JSONObject) item).optString("name") : String.valueOf(item));
                            }
                            adapter.notifyDataSetChanged();
                            String mine = userDataBean.getBiaoqianname();
                            // The user's tags are split on commas with no trimming, so matching is
                            // exact: "A,B" checks the rows named A and B, while "A, B" would miss
                            // B.
                            List<String> checked = Arrays.asList(TextUtils.isEmpty(mine) ? new String[0] : mine.split(","));
                            for (int i = 0; i < tags.size(); i++) {
                                // Passing false as well clears checks left at these positions by
                                // an earlier load.
                                lv_biaoqian.setItemChecked(i, checked.contains(tags.get(i)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void save() {
        List<String> picked = new ArrayList<>();
        SparseBooleanArray states = lv_biaoqian.getCheckedItemPositions();
        for (int i = 0; i < tags.size(); i++) {
            // states is null-guarded, and positions never set read as false.
            if (states != null && states.get(i)) {
                picked.add(tags.get(i));
            }
        }
        if (picked.isEmpty()) {
            ToastUtil.toastShortMessage("请选择标签");
            return;
        }
        // Example: rows A, B and C with B and C checked give "B,C", which is sent as biaoqianname
        // and returned as the result.
        final String result = TextUtils.join(",", picked);
        HttpParams params = new HttpParams();
        params.put("biaoqianname", result);
        saveForResult(BaseNetWorkAllApi.APP_upBiaoqian, params, result);
    }
}
