/*
 * Fetches the whole notice list in one post request with no parameters. It then fills a vertical
 * RecyclerView whose inner adapter shows each notice's title, time and description. Tapping a row
 * opens the detail screen with that notice's id. There is no paging or refresh: the list is
 * fetched once in iniData, and the adapter keeps the list object from that response as it is.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.NoticeListBean;
import com.xq.cloudstorage.utiles.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class NoticeListActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    private String TAG = "NoticeListActivity";

    public static void start(Context context) {
        Intent starter = new Intent(context, NoticeListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("公告列表");
    }

    @Override
    public void iniData() {
        OkHttpUtils.post()
                .url("http://api.shop-backend.example/api/notice/list")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged. No toast is shown, so the screen simply stays
                        // empty.
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // The raw response is logged twice, once through Log and once through the
                        // project's LogUtil.
                        LogUtil logUtil = new LogUtil();
                        logUtil.loge(TAG, response);
                        NoticeListBean noticeListBean = GsonUtils.fromJson(response, NoticeListBean.class);
                        // A body that cannot be parsed, or one with no data or no list, leaves the
                        // RecyclerView without an adapter.
                        if (noticeListBean == null || noticeListBean.getData() == null) {
                            return;
                        }
                        NoticeListBean.DataBean data = noticeListBean.getData();
                        List<NoticeListBean.DataBean.ListBean> list = data.getList();
                        if (list == null) {
                            return;
                        }
                        // The layout manager and adapter are attached only when data arrives, so
                        // until then the RecyclerView draws nothing.
                        reView.setLayoutManager(new LinearLayoutManager(NoticeListActivity.this));
                        reView.setAdapter(new Adapter(list));
                    }
                });
    }

    @Override
    public void initListen() {

    }

    /**
     * This is an inner, non-static class, so it can use NoticeListActivity.this to inflate rows
     * and to start the detail screen. getItemCount calls size on the list without a check. The
     * null check before construction is what keeps that call working.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<NoticeListBean.DataBean.ListBean> list;

        public Adapter(List<NoticeListBean.DataBean.ListBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The row is inflated against its parent with attachToRoot false. It takes the
            // RecyclerView's layout params without being added to the parent here, because the
            // RecyclerView adds it itself.
            View view = LayoutInflater.from(NoticeListActivity.this).inflate(R.layout.item_notice,viewGroup,false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        /**
         * Looks up the three text views and the clickable container once per holder, so each bind
         * only sets values.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_notice_title;
            private TextView item_notice_time;
            private TextView item_notice_content;
            private RelativeLayout rl_click;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_notice_title = itemView.findViewById(R.id.item_notice_title);
                item_notice_time = itemView.findViewById(R.id.item_notice_time);
                item_notice_content = itemView.findViewById(R.id.item_notice_content);
                rl_click = itemView.findViewById(R.id.rl_click);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            // All three fields read the same entry i, so a row always shows one notice's title,
            // time and description together.
            viewHolder.item_notice_title.setText(list.get(i).getTitle());
            viewHolder.item_notice_time.setText(list.get(i).getAddtime());
            viewHolder.item_notice_content.setText(list.get(i).getDesc());

            // A new listener is set on every bind and replaces the one from the row's previous
            // position. A recycled row therefore opens the notice it currently shows.
            viewHolder.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" turns whatever getId returns into its string form,
                    // because start takes a String. For example, an id of 7 is sent as "7".
                    NoticeDetailsActivity.start(NoticeListActivity.this,""+list.get(i).getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }
}
