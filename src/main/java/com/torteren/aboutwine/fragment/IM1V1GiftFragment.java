/*
 * Bottom dialog for sending a gift in a one-to-one chat. onCreateView builds a four-column grid, a
 * status line and a send button in code, and onViewCreated resets the selection and loads the gift
 * list, whose reply refills mGifts and the grid. Tapping a cell sets mSelected, and the send
 * button posts that gift for the peer in mUserid. On success it sends a gift text message through
 * the handler from setUserid and closes. Without a handler the gift is still sent, but no chat
 * message follows.
 */
package com.torteren.aboutwine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.qcloudnew.tim.uikit.modules.RechargeEvent;
import com.tencent.qcloudnew.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloudnew.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift dialog of a one-to-one chat: lists the server's gifts, sends the chosen one to the peer through the
 * server and then a gift message into the chat; a balance too low posts RechargeEvent.
 */
public class IM1V1GiftFragment extends DialogFragment {

    /** Server code of APP_1v1songli when the sender's balance can't pay the gift. */
    public static final int CODE_BALANCE_LOW = 2;
    /**
     * Fragment tag used by show(manager).
     */
    private static final String TAG = "IM1V1GiftFragment";

    private InputLayout.MessageHandler mMessageHandler;
    /**
     * Peer IM id sent as tengxuncode.
     */
    private String mUserid;
    private final List<Gift> mGifts = new ArrayList<>();
    /**
     * Index into mGifts of the tapped gift; -1 means none, which sendGift rejects.
     */
    private int mSelected = -1;
    /**
     * Kept so the list reply can refresh the grid; null until onCreateView runs.
     */
    private RecyclerView.Adapter<?> mAdapter;
    /**
     * Status text under the grid: loading, error, empty list or the server's message.
     */
    private TextView mState;

    /** One gift of the list. */
    private static class Gift {
        String id;
        String name;
        String pic;
        int price;
    }

    public IM1V1GiftFragment() {
    }

    /**
     * handler sends the gift message into the chat; userid and tengxuncode are the peer's IM id (as given and
     * as text); source names the caller, e.g. "Chat".
     */
    public void setUserid(InputLayout.MessageHandler handler, String userid, String tengxuncode, String source) {
        mMessageHandler = handler;
        // TextUtils.isEmpty covers both null and "", so either falls back to userid.
        mUserid = TextUtils.isEmpty(tengxuncode) ? userid : tengxuncode;
    }

    public void show(FragmentManager manager) {
        // Skips showing when this instance is already added, since adding the same fragment twice
        // throws.
        if (!isAdded()) {
            show(manager, TAG);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest: 7dp at density 1.5 is 10.5, plus 0.5
        // truncates to 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(12), dp(12), dp(12), dp(12));

        TextView title = new TextView(getContext());
        title.setText("送礼物");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new GiftAdapter();
        grid.setAdapter(mAdapter);
        // The grid is capped at 220dp, and further rows scroll inside it.
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(220)));

        LinearLayout bottom = new LinearLayout(getContext());
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mState = new TextView(getContext());
        mState.setText("加载中...");
        bottom.addView(mState, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(getContext());
        send.setText("赠送");
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(Color.parseColor("#FF5A7E"));
        send.setPadding(dp(20), dp(8), dp(20), dp(8));
        send.setOnClickListener(v -> sendGift());
        bottom.addView(send);
        root.addView(bottom);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset each time the view is created so an index from an earlier list doesn't carry over.
        mSelected = -1;
        loadGifts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, once the dialog's window exists; a null dialog or window keeps the
        // default size.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** APP_giftnum_gift answers data: [{id, name, pic, price}]. */
    private void loadGifts() {
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_giftnum_gift);
        request.accessToken(true);
        request.timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                showState("礼物加载失败");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    // getInt throws if code is missing or not a number, which lands in the catch
                    // below.
                    if (json.getInt("code") != 0) {
                        showState(json.optString("msg"));
                        return;
                    }
                    JSONArray data = json.optJSONArray("data");
                    // Cleared only after a code-0 reply, so a failed reload keeps the gifts
                    // already shown.
                    mGifts.clear();
                    // A missing data array gives an empty list, and optString and optInt fill ""
                    // and 0 for absent keys.
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        Gift gift = new Gift();
                        gift.id = item.optString("id");
                        gift.name = item.optString("name");
                        gift.pic = item.optString("pic");
                        gift.price = item.optInt("price");
                        mGifts.add(gift);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    // An empty string blanks the status line once gifts are shown.
                    showState(mGifts.isEmpty() ? "暂无礼物" : "");
                } catch (JSONException e) {
                    showState("礼物加载失败");
                }
            }
        });
    }

    private void showState(String text) {
        if (mState != null) {
            mState.setText(text);
        }
    }

    /** APP_1v1songli with giftid, num and the peer's tengxuncode; code 0 sent, CODE_BALANCE_LOW can't pay. */
    private void sendGift() {
        if (mSelected < 0 || mSelected >= mGifts.size()) {
            ToastUtil.toastShortMessage("请选择礼物");
            return;
        }
        // The gift and handler are captured now, so the reply acts on what was chosen when send
        // was tapped.
        final Gift gift = mGifts.get(mSelected);
        final InputLayout.MessageHandler handler = mMessageHandler;
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_1v1songli);
        request.params("giftid", gift.id);
        // One gift per send.
        request.params("num", "1");
        request.params("tengxuncode", "" + mUserid);
        request.accessToken(true);
        request.timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtil.toastShortMessage("赠送失败");
            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        if (handler != null) {
                            // The chat gets a text such as "[礼物] Rose x1" only after the server
                            // confirms the gift.
                            handler.sendMessage(MessageInfo.buildTextMessage("[礼物] " + gift.name + " x1"));
                        }
                        ToastUtil.toastShortMessage("赠送成功");
                        // dismissAllowingStateLoss is used because the reply may arrive after the
                        // activity has saved its state, when dismiss() would throw.
                        dismissAllowingStateLoss();
                    } else if (code == CODE_BALANCE_LOW) {
                        dismissAllowingStateLoss();
                        // The dialog closes first, then RechargeEvent goes to EventBus
                        // subscribers.
                        EventBus.getDefault().post(new RechargeEvent());
                    } else {
                        // Any other code shows the server's msg, which may be empty.
                        ToastUtil.toastShortMessage(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    ToastUtil.toastShortMessage("赠送失败");
                }
            }
        });
    }

    private static class GiftHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        /** Whether Glide has loaded into image, so a gift without a picture must clear it. */
        boolean imageLoaded;

        GiftHolder(LinearLayout item, ImageView image, TextView name, TextView price) {
            super(item);
            this.image = image;
            this.name = name;
            this.price = price;
        }
    }

    private class GiftAdapter extends RecyclerView.Adapter<GiftHolder> {

        @NonNull
        @Override
        public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, dp(6), 0, dp(6));
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(parent.getContext());
            item.addView(image, new LinearLayout.LayoutParams(dp(48), dp(48)));
            TextView name = new TextView(parent.getContext());
            item.addView(name);
            TextView price = new TextView(parent.getContext());
            item.addView(price);
            return new GiftHolder(item, image, name, price);
        }

        @Override
        public void onBindViewHolder(@NonNull final GiftHolder holder, int position) {
            Gift gift = mGifts.get(position);
            // A recycled holder may still show an earlier gift's image, and imageLoaded tells
            // whether it must be cleared for a gift with no pic.
            if (!TextUtils.isEmpty(gift.pic)) {
                Glide.with(holder.image).load(gift.pic).into(holder.image);
                holder.imageLoaded = true;
            } else if (holder.imageLoaded) {
                Glide.with(holder.image).clear(holder.image);
                holder.imageLoaded = false;
            }
            holder.name.setText(gift.name);
            holder.price.setText(gift.price + "金币");
            // The highlight follows mSelected, so a full refresh moves it from the old cell to the
            // new one.
            holder.itemView.setBackgroundColor(position == mSelected ? Color.parseColor("#FFE4EC") : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(v -> {
                // getAdapterPosition reads the holder's position at tap time; NO_POSITION (-1)
                // leaves nothing selected.
                mSelected = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // Counts mGifts, which loadGifts refills before notifying.
            return mGifts.size();
        }
    }
}
