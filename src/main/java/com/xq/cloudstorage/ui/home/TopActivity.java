/*
 * Ranking list screen. start passes a title and a type; the title goes into the title bar and the
 * type is posted to the more_good endpoint. A reply with code 1 supplies the rows for the inner
 * Adapter. The Adapter shows each item's picture, name, price and counts, marks the first three
 * rows with badge images, and opens ShopDetailsActivity for the tapped item. Any other code shows
 * the server's message, and a network failure shows a fixed error string.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.bumptech.glide.Glide;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.TopListBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;
import com.xq.cloudstorage.utiles.ImageUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class TopActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    private String TAG = "TopActivity";
    private Intent intent;
    /**
     * Set in initView and sent as the type parameter; null if the launching intent lacks the
     * extra.
     */
    private String type;
    @Override
    public int getLayout() {
        return R.layout.activity_top;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        intent = getIntent();
        String title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        titleTv.setText(title);

    }

    @Override
    public void iniData() {
        // Uses type from initView, so this has to run after it. The list gets its layout manager
        // and adapter only when a successful reply arrives; until then the RecyclerView has no
        // adapter and shows nothing.
        OkHttpUtils.post()
                .url("http://api.shop.example/api/home/more_good")
                .addParams("type",type)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response );
                        TopListBean topListBean = GsonUtils.fromJson(response, TopListBean.class);
                        // Only code 1 counts as success; for example, a reply with code 0 shows
                        // its msg as a toast and leaves the list as it was.
                        if (topListBean.getCode() == 1){
                            List<TopListBean.DataBean> data = topListBean.getData();
                            reView.setLayoutManager(new LinearLayoutManager(TopActivity.this));
                            // A new Adapter is made for each successful reply, holding the parsed
                            // list by reference.
                            reView.setAdapter(new Adapter(data));

                        }else {
                            ZToast.showShort(topListBean.getMsg());
                        }

                    }
                });

    }

    @Override
    public void initListen() {

    }
    /**
     * The keys "title" and "type" must match the ones initView reads.
     */
    public static void start(Context context, String title, String type) {
        Intent starter = new Intent(context, TopActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Bound only to title_finish, so no view argument is needed to tell clicks apart.
     */
    @OnClick(R.id.title_finish)
    public void onViewClicked() {
        finish();
    }


    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private List<TopListBean.DataBean> data;

        public Adapter(List<TopListBean.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with the list as parent but not attached, so the item layout's own layout
            // params apply and RecyclerView attaches the row itself.
            View view = LayoutInflater.from(TopActivity.this).inflate(R.layout.item_top, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            ImageUtil.setCircleImageView(TopActivity.this, data.get(i).getPicname(), 20, viewHolder.img_commodity1);
            viewHolder.tv_top_title.setText(data.get(i).getName());
            // Numbers are joined to fixed labels by string concatenation; for example, a sell_num
            // of 12 shows "已销 12".
            viewHolder.tv_top_sellPrice.setText("零售价 ¥"+data.get(i).getSingle_price());
            viewHolder.tv_top_sellNum.setText("已销 "+data.get(i).getSell_num());
            viewHolder.tv_top_storeNum.setText("已入库 "+data.get(i).getStore_num());
            // Positions 0, 1 and 2 get the first, second and third badge images. The checks are
            // separate ifs, but at most one can match a given i.
            if (i == 0 ){
                Glide.with(TopActivity.this).load(R.mipmap.icon_board1).into(viewHolder.img_top_board);
            }
            if (i == 1 ){
                Glide.with(TopActivity.this).load(R.mipmap.icon_board2).into(viewHolder.img_top_board);
            }
            if (i == 2 ){
                Glide.with(TopActivity.this).load(R.mipmap.icon_board3).into(viewHolder.img_top_board);
            }
            // Rows below the top three clear the badge because holders are reused: a holder that
            // showed position 1 and is rebound for position 7 would otherwise keep the second
            // badge.
            if (i > 2 ){
                Glide.clear(viewHolder.img_top_board);
            }
            // A new listener is set on each bind, replacing the one from the holder's previous
            // position, so a tap opens the item now shown. The id becomes a string by
            // concatenation with an empty string.
            viewHolder.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopDetailsActivity.start(TopActivity.this, data.get(i).getId()+"");
                }
            });
        }



        @Override
        public int getItemCount() {
            // Counts the list from the reply; a reply whose data is null would make this throw.
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView img_top_board;
            private final RelativeLayout rl_click;
            private final ImageView img_commodity1;
            private final TextView tv_top_title;
            private final TextView tv_top_sellPrice;
            private final TextView tv_top_storeNum;
            private final TextView tv_top_sellNum;

            /**
             * Looks up each row view once when the holder is created, so binding only has to set
             * values.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                rl_click = itemView.findViewById(R.id.rl_click);
                img_top_board = itemView.findViewById(R.id.img_top_board);
                img_commodity1 = itemView.findViewById(R.id.img_commodity1);
                tv_top_title = itemView.findViewById(R.id.tv_top_title);
                tv_top_sellPrice = itemView.findViewById(R.id.tv_top_sellPrice);
                tv_top_storeNum = itemView.findViewById(R.id.tv_top_storeNum);
                tv_top_sellNum = itemView.findViewById(R.id.tv_top_sellNum);
            }
        }
    }
}
