/*
 * Shows the user's task list with coin rewards and lets each task be started or its reward
 * claimed. getRenWuList runs on every onResume, posts to APP_tasklist and refills dataBeanList,
 * which the adapter built in initView reads directly in onBind. Each row's button state comes from
 * the bean's type, while its title, icon and start action come from the row index. Tapping a type
 * 1 row goes through onClickIntent to the matching screen. Tapping a type 2 row calls getLingQuJL,
 * which on success marks that row completed locally.
 */
package com.torteren.aboutwine.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.aboutwine.R;
import com.torteren.aboutwine.activity.mine.AutonymApproveActivity;
import com.torteren.aboutwine.activity.mine.EditDataActivity;
import com.torteren.aboutwine.activity.mine.RechargeActivity;
import com.torteren.aboutwine.activity.mine.VideoRenzhengNewActivity;
import com.torteren.aboutwine.base.BaseActivity;
import com.torteren.aboutwine.base.BaseRVAdapter;
import com.torteren.aboutwine.base.BaseViewHolder;
import com.torteren.aboutwine.bean.MineRenWuDataBean;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TaskCenterActivity extends BaseActivity {


    @BindView(R.id.recy_renwuView)
    RecyclerView recy_renwuView;
    /**
     * Shared by the adapter and both network callbacks. It is refilled in place, so the object
     * handed to the adapter stays the one onBind reads.
     */
    private List<MineRenWuDataBean.DataBean> dataBeanList = new ArrayList<>();
    private BaseRVAdapter baseRVAdapter;

    @Override
    protected void initData() {
        columnTitle();
    }

    @Override
    protected void initView() {
        recy_renwuView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        baseRVAdapter = new BaseRVAdapter(this, dataBeanList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_renwulist_item;
            }

            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                TextView tv_renwuText = holder.getTextView(R.id.tv_renwuText);
                ImageView iv_renwu_image = holder.getImageView(R.id.iv_renwu_image);
                TextView tv_itemOnclick = holder.getTextView(R.id.tv_itemOnclick);
                TextView tv_jiangliJIB = holder.getTextView(R.id.tv_jiangliJIB);

                // Shows the coin reward; for example, a jinbi of 50 gives text ending in x50.
                tv_jiangliJIB.setText("金币x" + dataBeanList.get(position).getJinbi());

                // Type 1 shows a white "do task" button, 2 a white "claim reward" button and 3 a
                // grey "completed" label. Any other value leaves the button's text and background
                // as they were.
                if (dataBeanList.get(position).getType() == 1) {
                    tv_itemOnclick.setText("做任务");
                    tv_itemOnclick.setTextColor(getResources().getColor(R.color.white));
                    tv_itemOnclick.setBackground(getResources().getDrawable(R.drawable.zuorenwu_btn_bg));
                } else if (dataBeanList.get(position).getType() == 2) {
                    tv_itemOnclick.setText("领取奖励");
                    tv_itemOnclick.setTextColor(getResources().getColor(R.color.white));
                    tv_itemOnclick.setBackground(getResources().getDrawable(R.drawable.lingqu_jiangli_btn_bg));
                } else if (dataBeanList.get(position).getType() == 3) {
                    tv_itemOnclick.setText("已完成");
                    tv_itemOnclick.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_itemOnclick.setBackground(getResources().getDrawable(R.drawable.yiwanhcheng_btn_bg));
                }

                // The type is read again at click time, so a row set to 3 after a claim no longer
                // reacts. Type 3 and any other value do nothing.
                tv_itemOnclick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataBeanList.get(position).getType() == 1) {
                            onClickIntent(position);
                        } else if (dataBeanList.get(position).getType() == 2) {
                            getLingQuJL(position);
                        }
                    }
                });

                // Titles and icons follow the row index, not the bean, so the server must return
                // tasks in this fixed order. Rows past index 7 get no title or icon set here.
                switch (position) {
                    case 0:
                        tv_renwuText.setText("完善资料");
                        iv_renwu_image.setImageResource(R.drawable.wanshan_ziliao_icon);
                        break;
                    case 1:
                        tv_renwuText.setText("实名认证");
                        iv_renwu_image.setImageResource(R.drawable.shiming_renzhengicon);
                        break;
                    case 2:
                        tv_renwuText.setText("视频认证");
                        iv_renwu_image.setImageResource(R.drawable.shipin_renzheng_icon);
                        break;
                    case 3:
                        tv_renwuText.setText("充值一笔");
                        iv_renwu_image.setImageResource(R.drawable.chongzhi_iconsss);
                        break;
                    case 4:
                        tv_renwuText.setText("送一次礼物");
                        iv_renwu_image.setImageResource(R.drawable.songliwu_iconssss);
                        break;
                    case 5:
                        tv_renwuText.setText("观看一场直播");
                        iv_renwu_image.setImageResource(R.drawable.guankan_zhibo_icon);
                        break;
                    case 6:
                        tv_renwuText.setText("加入一个粉丝团");
                        iv_renwu_image.setImageResource(R.drawable.fensituan_addicon);
                        break;
                    case 7:
                        tv_renwuText.setText("参与一次抽奖");
                        iv_renwu_image.setImageResource(R.drawable.canyu_yicichoujian_icon);
                        break;
                }

            }
        };
        recy_renwuView.setAdapter(baseRVAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up task states changed in the screens opened from
        // onClickIntent.
        getRenWuList();
    }

    /**
     * Posts the row's taskid to APP_lingqu with an access token and timestamp. Both callbacks hide
     * the loading indicator. A code of 0 sets the row to type 3 locally without refetching; any
     * other code shows the server's msg as a toast. Parse failures are only printed.
     */
    private void getLingQuJL(int position) {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_lingqu).
                params("taskid", "" + dataBeanList.get(position).getTaskid()).accessToken(true).timeStamp(true).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("=====领取奖励=onError==", e.getMessage() + "==");
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====领取奖励=onSuccess==", s + "==");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                dataBeanList.get(position).setType(3);
                                baseRVAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the task list with an access token and timestamp. The JSON body must carry an int
     * code; on code 0 the whole body is parsed into MineRenWuDataBean and its data list replaces
     * all rows, while any other code shows the server's msg as a toast.
     */
    private void getRenWuList() {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_tasklist).
                accessToken(true).timeStamp(true).
                execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("=====任务列表=onError==", e.getMessage() + "==");
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        Log.i("=====任务列表=onSuccess==", s + "==");
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                MineRenWuDataBean mineRenWuDataBean = gson.fromJson(s, MineRenWuDataBean.class);
                                // Clearing before addAll replaces the old rows instead of
                                // appending to them; notifyDataSetChanged then redraws every row.
                                dataBeanList.clear();
                                dataBeanList.addAll(mineRenWuDataBean.getData());
                                baseRVAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.toastLongMessage(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick(R.id.rl_back_white)
    public void rl_back_white() {
        finish();
    }

    /**
     * Maps the row index to an action: 0 opens profile editing, 1 real-name verification, 2 video
     * verification, 3 recharge, and 4 to 7 only show a toast pointing to the live room. Any other
     * index does nothing.
     */
    private void onClickIntent(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(this,EditDataActivity.class));
                break;
            case 1:
                startActivity(new Intent(this,AutonymApproveActivity.class));
                break;
            case 2:
                // Video verification first needs a status other than 0. A shipinstate of "0" then
                // opens the verification screen, "1" reports it was already submitted and "2"
                // reports it is verified; null or any other value does nothing.
                if (userDataBean.getStatus() == 0) {
                    ToastUtil.toastShortMessage("请先实名认证！");
                } else {
                    if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("0")) {
                        startActivity(new Intent(TaskCenterActivity.this, VideoRenzhengNewActivity.class));
                    } else if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("1")) {
                        ToastUtil.toastLongMessage("已提交认证，不可重复提交！");
                    } else if (userDataBean.getShipinstate() != null && userDataBean.getShipinstate().equals("2")) {
                        ToastUtil.toastLongMessage("已认证！");
                    }
                }
                break;
            case 3:
                startActivity(new Intent(this,RechargeActivity.class));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                ToastUtil.toastShortMessage("请前往直播间完成任务");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }
}
