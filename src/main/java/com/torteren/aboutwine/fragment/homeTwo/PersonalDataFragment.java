/*
 * Builds a vertical list of "label：value" lines from a user's profile data, fetched again on every
 * resume. onResume asks the host PersonalDetailsActivity whose profile to load, then posts to one
 * of two endpoints. A reply with code 0 clears the list and hands its data object to show(), which
 * subclasses override to draw something else through addLine(). No request is made when the host
 * is of another type or returns a null value.
 */
package com.torteren.aboutwine.fragment.homeTwo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torteren.aboutwine.activity.PersonalDetailsActivity;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data tab of the profile page: the profile fields of the user the host page shows, loaded from
 * the server on every resume (own profile for "self", else the host's userid).
 */
public class PersonalDataFragment extends Fragment {
    /**
     * Each row is {label shown, key in the data object}, drawn in this order.
     */
    private static final String[][] ROWS = {{"昵称", "nick"}, {"ID", "usercode"}, {"生日", "birthday"},
            {"地址", "address"}, {"身高", "shengao"}, {"体重", "tizhong"}, {"职业", "zhiyename"},
            {"年收入", "nianshouru"}, {"标签", "biaoqianname"}, {"签名", "mysign"}};

    /**
     * Null until onCreateView runs; show() and addLine() need it to be set.
     */
    protected LinearLayout content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(15);
        content.setPadding(pad, dp(5), pad, pad);
        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host decides whose profile to load, so with any other activity nothing is fetched
        // and the list stays empty.
        if (!(getActivity() instanceof PersonalDetailsActivity)) {
            return;
        }
        PersonalDetailsActivity host = (PersonalDetailsActivity) getActivity();
        String who = host.toisSelfOrOtherValue();
        if (who == null) {
            return;
        }
        HttpParams params = new HttpParams();
        String url = BaseNetWorkAllApi.APP_getUinfo;
        // "self" loads the signed-in user's own info without a userid. Any other value loads the
        // host's userid from the other endpoint.
        if (!who.equals("self")) {
            url = BaseNetWorkAllApi.APP_lookTinfo;
            params.put("userid", "" + host.toUseridValue());
        }
        EasyHttp.post(url)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            // Lines are drawn only on code 0, and only while the view exists and
                            // the fragment is attached, because addLine() needs getContext() and
                            // getResources().
                            if (json.getInt("code") == 0 && content != null && isAdded()) {
                                // Clearing first means each resume replaces the lines instead of
                                // adding a second copy.
                                content.removeAllViews();
                                // If "data" is missing or not an object, getJSONObject throws and
                                // the catch below logs it, leaving the list cleared.
                                show(json.getJSONObject("data"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One line a field; empty values (also the text "null") show as "未填写".
     */
    protected void show(JSONObject data) {
        for (String[] row : ROWS) {
            // optString turns a JSON null into the text "null", so {"nick": null} gives "null" and
            // is then shown as 未填写.
            String value = data.optString(row[1], "");
            if (TextUtils.isEmpty(value) || value.equals("null")) {
                value = "未填写";
            }
            addLine(row[0] + "：" + value);
        }
    }

    protected void addLine(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(14);
        tv.setPadding(0, dp(8), 0, dp(8));
        content.addView(tv);
    }

    /**
     * Converts dp to pixels, truncating. For example, 15 at density 2.75 gives 41.25, which
     * becomes 41.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
