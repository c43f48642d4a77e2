/*
 * Shows shipping progress for one order: a list of tracking events, the courier, the tracking
 * number, two address fields and a three-step state marker. start puts id and type into the
 * intent. initView chooses the endpoint from type and sends a single request, and its reply
 * handler fills both the header views and the event adapter. The copy button puts the number
 * currently shown in tvNum on the clipboard.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.LogisticsBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LogisticsActivity extends BaseActivity {

    private String TAG = "LogisticsActivity";
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.img_state1)
    ImageView imgState1;
    @BindView(R.id.tv_logistics_state1)
    TextView tvLogisticsState1;
    @BindView(R.id.img_state2)
    ImageView imgState2;
    @BindView(R.id.tv_logistics_state2)
    TextView tvLogisticsState2;
    @BindView(R.id.img_state3)
    ImageView imgState3;
    @BindView(R.id.tv_logistics_address)
    TextView tvLogisticsAddress;
    @BindView(R.id.tv_logistics_state4)
    TextView tvLogisticsState4;
    @BindView(R.id.tv_logistics_stateAtTime)
    TextView tvLogisticsStateAtTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_click_copy)
    ImageView imgClickCopy;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ship_address)
    TextView tvShipAddress;
    private Adapter adapter;


    /**
     * type picks the endpoint in initView and is usually sent on to the server as well.
     */
    public static void start(Context context, String id, String type) {
        Intent starter = new Intent(context, LogisticsActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("物流跟踪");

        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");

        adapter = new Adapter();
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(adapter);

        // Types "5" and "6" go to the wish express endpoint, with "6" sent there as type "2";
        // every other type goes to the order logistics endpoint with its own value. For example,
        // type "6" with id "12" posts num=12, id=12 and type=2.
        if (type.equals("5")) {
            requestLOGISTICS("http://api.shop.example/api/wish/express", id, type);
        }else if (type.equals("6")) {
            requestLOGISTICS("http://api.shop.example/api/wish/express", id,"2");
        } else {
            requestLOGISTICS("http://api.shop.example/api/order/logistics_jl", id, type);
        }


    }

    /**
     * The same id value is sent under both the num and the id parameter, whichever endpoint is
     * used.
     */
    private void requestLOGISTICS(String wishExpress, String id, String type) {
        Log.e(TAG, "requestLOGISTICS: " + id);
        OkHttpUtils.post()
                .url(wishExpress)
                .addParams("num", id)
                .addParams("id", id)
                .addParams("type", type)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Only code and msg are read first, so a failed reply is shown by its msg
                        // without being parsed as a LogisticsBean.
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        if (msgBean.getCode() == 1) {
                            LogisticsBean logisticsBean = GsonUtil.gsonToBean(response, LogisticsBean.class);
                            LogisticsBean.DataBean data = logisticsBean.getData();
                            List<LogisticsBean.DataBean.ExpressBean> express = data.getExpress();
                            // An empty event list leaves any earlier rows in place; setExpress
                            // ignores empty lists as well.
                            if (express.size() != 0) {
                                adapter.setExpress(express);
                                adapter.notifyDataSetChanged();
                            }
                            // These header fields are filled on every successful reply, even when
                            // the event list is empty.
                            tvShipAddress.setText(data.getShip_address());
                            tvLogisticsAddress.setText(data.getCity());
                            tvNum.setText(data.getExpress_num());
                            tvType.setText(data.getExpress_com());

                            // Only one dot is lit, for the current state alone: state 2 lights
                            // imgState2 but not imgState1. Any state other than 1, 2 or 3 leaves
                            // the dots and tvLogisticsStateAtTime unchanged.
                            if (data.getState() == 1) {
                                imgState1.setImageResource(R.mipmap.icon_dot_orange);
                                tvLogisticsStateAtTime.setText("待发货");
                            } else if (data.getState() == 2) {
                                imgState2.setImageResource(R.mipmap.icon_dot_orange);
                                tvLogisticsStateAtTime.setText("运输中");
                            } else if (data.getState() == 3) {
                                imgState3.setImageResource(R.mipmap.icon_dot_orange);
                                tvLogisticsStateAtTime.setText("待收货");
                            }




                        } else {
                            ZToast.showShort(msgBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }


    @OnClick({R.id.title_finish, R.id.img_click_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.img_click_copy:
                // Copies whatever tvNum shows, which is express_num from the last successful
                // reply, or the view's initial text if no reply has arrived yet.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, tvNum.getText().toString());
                cmb.setPrimaryClip(clipData);
                ZToast.showShort("复制成功");
                break;
        }
    }

    /**
     * Draws one item_logistics row per tracking event, showing its context text and time.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<LogisticsBean.DataBean.ExpressBean> express = new ArrayList<>();

        public List<LogisticsBean.DataBean.ExpressBean> getExpress() {
            return express;
        }

        /**
         * An empty list is ignored, so rows already shown are only ever replaced by a non-empty
         * list.
         */
        public void setExpress(List<LogisticsBean.DataBean.ExpressBean> express) {
            if (express.isEmpty()) {
                return;
            }
            this.express = express;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(LogisticsActivity.this).inflate(R.layout.item_logistics, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Rows follow the order of the server's list; nothing here sorts them.
            viewHolder.item_logisticsTitle.setText(express.get(i).getContext());
            viewHolder.item_logisticsTime.setText(express.get(i).getTime());
        }

        @Override
        public int getItemCount() {
            return express.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_logisticsTitle;
            private TextView item_logisticsTime;

            /**
             * Finds both text views once so onBindViewHolder can set them directly.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_logisticsTitle = itemView.findViewById(R.id.item_logisticsTitle);
                item_logisticsTime = itemView.findViewById(R.id.item_logisticsTime);

            }
        }
    }
}
