/*
 * Shows the user's saved withdrawal methods in a list fetched from the server, and lets the user
 * delete an entry, view its picture full screen, or open the screen that adds a new one. Each time
 * the activity resumes, requestList posts to the list endpoint and installs a fresh Adapter over
 * the parsed items. A successful delete calls requestList again, so the rows always come from the
 * server rather than from local edits. Tapping a row's picture opens a full-screen PopupWindow and
 * dims the activity through backgroundAlpha, and closing it sets the alpha back to 1.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.WithDrawListBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawTypeActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_click_addWithDraw)
    TextView tvClickAddWithDraw;

    /**
     * Log tag shared by the list and delete callbacks.
     */
    private String TAG = "WithDrawTypeActivity";

    @Override
    public int getLayout() {
        return R.layout.activity_with_draw_type;
    }

    @Override
    public void initView() {
        // Binding has to happen before titleTv is touched; it fills every @BindView field and
        // routes the back and add clicks to onViewClicked.
        ButterKnife.bind(this);
        titleTv.setText("提现方式");
        reView.setHasFixedSize(true);
        // Fixed size lets RecyclerView skip a full relayout when only item contents change; nested
        // scrolling is turned off for this list.
        reView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView means returning from AddWithDrawTypeActivity shows
        // the new method with no extra refresh code.
        requestList();
    }

    /**
     * Posts with no parameters. On failure it shows a toast and logs the message; on success it
     * parses the whole body into WithDrawListBean and hands its item list to a new Adapter.
     */
    private void requestList() {
        OkHttpUtils.post()
                .url("https://api.cloudapp.example/api/paytype/list")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());

                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        Log.e(TAG, "onResponse: 提现方式列表" + response);
                        // The body is mapped straight to the bean, with no status check before
                        // getData and getList are read.
                        WithDrawListBean withDrawListBean = GsonUtil.gsonToBean(response, WithDrawListBean.class);
                        WithDrawListBean.DataBean data = withDrawListBean.getData();
                        List<WithDrawListBean.DataBean.ListBean> list = data.getList();

                        // A new layout manager and adapter are set on every response, so each
                        // refresh rebuilds the whole list instead of updating the previous
                        // adapter.
                        reView.setLayoutManager(new LinearLayoutManager(WithDrawTypeActivity.this));
                        reView.setAdapter(new Adapter(list));
                    }
                });

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Launches this screen with no extras; everything it shows comes from the server in onResume.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WithDrawTypeActivity.class);
        context.startActivity(starter);
    }


    /**
     * Inner, non-static adapter, so it can use the activity for inflation and Glide and call
     * popuwindow and requestList. It keeps the list exactly as it was passed in.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private List<WithDrawListBean.DataBean.ListBean> list;

        public Adapter(List<WithDrawListBean.DataBean.ListBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
            // Passing the parent with attachToRoot false gives the row its layout params from the
            // RecyclerView, which then attaches the row itself.
            View view = LayoutInflater.from(WithDrawTypeActivity.this).inflate(R.layout.item_withdraw, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
            // Each row loads three images (background, logo and picture) and three texts (bank,
            // name and account) from the same list item.
            Glide.with(WithDrawTypeActivity.this).load(list.get(position).getBank_logo_bg()).into(viewHolder.item_bg_withDraw);
            Glide.with(WithDrawTypeActivity.this).load(list.get(position).getBank_logo()).into(viewHolder.item_withDrawTypeLogo);
            Glide.with(WithDrawTypeActivity.this).load(list.get(position).getPic()).into(viewHolder.item_withDrawCode);
            viewHolder.item_withDrawCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same picture URL this row shows, enlarged in a popup.
                    popuwindow(list.get(position).getPic());
                }
            });
            viewHolder.item_withDrawType.setText(list.get(position).getBank());
            viewHolder.item_withDrawTypeName.setText(list.get(position).getName());
            viewHolder.item_withDrawTypeNumber.setText(list.get(position).getAccount());
            viewHolder.item_withDrawTypeDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the item's id as a form parameter; the "" + prefix turns it into a
                    // string, so an id of 7 is sent as "7".
                    OkHttpUtils.post()
                            .url("https://api.cloudapp.example/api/paytype/del")
                            .addParams("id", "" + list.get(position).getId())
                            .build()
                            .execute(new Callback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ZToast.showShort(getString(R.string.okhttp_erro));
                                }

                                @Override
                                public void onResponse(final String response, int id) {
                                    Log.e(TAG, "onResponse: 删除提现方式" + response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // Only code 1 counts as success; any other code shows the
                                        // server's msg. A body that is not JSON, or that lacks
                                        // these keys, lands in the catch and is only printed, so
                                        // the user sees nothing.
                                        if (jsonObject.getInt("code") == 1) {
                                            ZToast.showShort("删除成功");
                                            // Reloads from the server instead of removing the row
                                            // locally, so the list matches what the server kept.
                                            requestList();
                                        } else {
                                            ZToast.showShort(jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up the seven row views once per inflated row, so binding a recycled row does not
         * search the view tree again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView item_bg_withDraw, item_withDrawTypeDel, item_withDrawTypeLogo, item_withDrawCode;
            private TextView item_withDrawType, item_withDrawTypeName, item_withDrawTypeNumber;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_withDrawType = itemView.findViewById(R.id.item_withDrawType);
                item_withDrawTypeName = itemView.findViewById(R.id.item_withDrawTypeName);
                item_withDrawTypeNumber = itemView.findViewById(R.id.item_withDrawTypeNumber);
                item_bg_withDraw = itemView.findViewById(R.id.item_bg_withDraw);
                item_withDrawTypeLogo = itemView.findViewById(R.id.item_withDrawTypeLogo);
                item_withDrawTypeDel = itemView.findViewById(R.id.item_withDrawTypeDel);
                item_withDrawCode = itemView.findViewById(R.id.item_withDrawCode);
            }
        }
    }

    /**
     * Handles both header controls. The add branch does not refresh the list itself, because
     * onResume does that on return.
     */
    @OnClick({R.id.title_finish, R.id.tv_click_addWithDraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_addWithDraw:
                AddWithDrawTypeActivity.start(this);
                break;

        }
    }

    /**
     * Kept as a field so the click and dismiss listeners can reach the popup; each popuwindow call
     * replaces it.
     */
    private PopupWindow window;

    private void popuwindow(String pic) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_big_picture_code, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_picture_details, null);
        //设置屏幕透明度
        backgroundAlpha(0.5f);
        // MATCH_PARENT in both directions, with focusable true, makes the popup cover the screen
        // and take touches and the back key.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);//设置PopupWindow可获得焦点
        window.setOutsideTouchable(true);//设置PopupWindow可触摸区域外部
        window.setTouchable(true);


        ImageView bigPic = contentView.findViewById(R.id.img_big_pic);

        Glide.with(this).load(pic).into(bigPic);
        // The root layout of the popup acts as a close button: tapping anywhere on it restores the
        // alpha and dismisses the window.
        RelativeLayout rl_window = contentView.findViewById(R.id.rl_window);
        rl_window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1);
                window.dismiss();
            }
        });

        //设置popwinodw关闭监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal, including a back press or an outside touch, so the dim
                // is cleared however the popup closes.
                backgroundAlpha(1);
                window.dismiss();

            }
        });

        //设置popwindow的显示动画
        window.setAnimationStyle(R.style.DialogWindowStyle);
        // Centered with zero offsets; rootview is passed only as the view argument that
        // showAtLocation needs.
        window.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // A value of 0.5 makes the activity window half transparent behind the popup, and 1 makes
        // it opaque again. The dim flag is added on every call and is never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
