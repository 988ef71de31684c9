/*
 * Shows a bottom dialog whose single list walks from province to city to district, then reports
 * the chosen address to a listener. show() builds the view, opens the dialog and requests
 * provinces; each tap then goes to pick(), which branches on level. Cities come from the province
 * reply itself, while districts need a second request per city; done() closes the dialog and
 * reports. The adapter displays names, so each step clears names, fills it from the list in use
 * and notifies the adapter, and a tapped position indexes the bean list for the current level.
 */
package com.torteren.aboutwine.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torteren.aboutwine.bean.CityJsonBean;
import com.torteren.aboutwine.bean.CityXianQuBran;
import com.torteren.aboutwine.dialog.OnSimpleCitySelectListener;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Address picker on the server's province/city/district lists: one bottom-dialog list that steps
 * from provinces to cities to districts; picking a district reports the address and closes.
 */
public class CityPickerView {
    private final Context context;
    /**
     * show() reads these while building the dialog, so set them before calling it; textSize is
     * read each time a row is drawn.
     */
    private boolean cancelable = true;
    private int textSize = 16, titleSize = 14, cancelTextColor = Color.GRAY;
    private String title = "";
    private OnSimpleCitySelectListener listener;

    private Dialog dialog;
    private ArrayAdapter<String> adapter;
    /**
     * The adapter's backing list; it is changed in place and never replaced, so the adapter keeps
     * seeing it.
     */
    private final List<String> names = new ArrayList<>();
    private List<CityJsonBean.DataBean.ListBean> provinces = new ArrayList<>();
    private List<CityJsonBean.DataBean.ListBean.CitiesListBean> cities = new ArrayList<>();
    private List<CityXianQuBran.Databean.Listbean> districts = new ArrayList<>();
    /** 0 provinces, 1 cities, 2 districts are listed. */
    private int level;
    /**
     * Kept from the first two taps and passed to the listener at the end.
     */
    private String province, city;

    public CityPickerView(Context context) {
        this.context = context;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setOnCitySelectListener(OnSimpleCitySelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        // 12dp in pixels for the title bar padding, e.g. 36 at density 3.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(cancelTextColor);
        cancel.setTextSize(titleSize);
        // Reads the dialog field at click time, by which point show() has assigned it.
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(titleSize);
        tvTitle.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setTextSize(textSize);
                return tv;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(position));
        root.addView(list);
        dialog = OptionsPickerView.bottomDialog(context, root);
        dialog.setCancelable(cancelable);
        dialog.show();
        // Called after the adapter exists, because the reply handler notifies it.
        loadProvinces();
    }

    private void pick(int position) {
        // Level 0 steps to cities without a request, using the tapped province's own city list.
        if (level == 0) {
            province = provinces.get(position).getProvince();
            cities = provinces.get(position).getCitiesList();
            // A province without a city list gets an empty one, so the loop below runs and an
            // empty list is shown.
            if (cities == null) {
                cities = new ArrayList<>();
            }
            level = 1;
            names.clear();
            for (CityJsonBean.DataBean.ListBean.CitiesListBean c : cities) {
                names.add(c.getCity());
            }
            adapter.notifyDataSetChanged();
        } else if (level == 1) {
            // The level stays 1 until districts arrive; the city name is stored now for done().
            city = cities.get(position).getCity();
            loadDistricts(cities.get(position).getCityid());
        } else {
            done(districts.get(position).getArea());
        }
    }

    private void done(String district) {
        // The dialog is dismissed before the listener runs. Both listener forms are called, the
        // split one first and then the joined one.
        dialog.dismiss();
        if (listener != null) {
            listener.onCitySelect(province, city, district);
            // The parts are joined without separators: province A, city B and district C give ABC,
            // and an empty district gives AB.
            listener.onCitySelect(province + city + district);
        }
    }

    private void loadProvinces() {
        EasyHttp.post(BaseNetWorkAllApi.APP_sslist)
                .params(new HttpParams())
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    // Failures are dropped, and the dialog keeps whatever list it already shows.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A non-zero code or missing data leaves the list empty, so the dialog
                        // offers no choices.
                        if (!ok(s)) {
                            return;
                        }
                        CityJsonBean bean = new Gson().fromJson(s, CityJsonBean.class);
                        if (bean.getData() == null || bean.getData().getList() == null) {
                            return;
                        }
                        provinces = bean.getData().getList();
                        names.clear();
                        for (CityJsonBean.DataBean.ListBean p : provinces) {
                            names.add(p.getProvince());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * True for a server answer with code 0.
     */
    private static boolean ok(String json) {
        try {
            // Throws JSONException for text that isn't a JSON object or lacks an int code; both
            // cases return false.
            return new JSONObject(json).getInt("code") == 0;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * A city with no districts is reported with an empty district.
     */
    private void loadDistricts(String cityId) {
        HttpParams params = new HttpParams();
        params.put("shiid", "" + cityId);
        EasyHttp.post(BaseNetWorkAllApi.APP_sslist_xianlist)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A non-zero code leaves level at 1 with the cities still listed, so the
                        // user can tap again.
                        if (!ok(s)) {
                            return;
                        }
                        CityXianQuBran bean = new Gson().fromJson(s, CityXianQuBran.class);
                        // A missing or empty district list ends the pick at once, with "" as the
                        // district.
                        if (bean.getData() == null || bean.getData().getList() == null
                                || bean.getData().getList().isEmpty()) {
                            done("");
                            return;
                        }
                        districts = bean.getData().getList();
                        // Level becomes 2 only once the districts are in place, so the next tap
                        // indexes districts.
                        level = 2;
                        names.clear();
                        for (CityXianQuBran.Databean.Listbean d : districts) {
                            names.add(d.getArea());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
