/*
 * Screen that lists the entries of one combination, fetched from the server by its combination_id.
 * start puts the id into the launching intent, and initView reads it back and sets up a vertical
 * list backed by a SuitAdapter. iniData posts the id to the detail endpoint and hands the parsed
 * entry list to that adapter. The title bar's back button closes the screen.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.SuitAdapter;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.SuitBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SuitActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_click_receive)
    LinearLayout tvClickReceive;
    private String TAG = "SuitActivity";

    /**
     * The extra key "combination_id" must stay identical to the one read in initView, or the
     * screen requests with a null id.
     */
    public static void start(Context context,String combination_id) {
        Intent starter = new Intent(context, SuitActivity.class);
        starter.putExtra("combination_id",combination_id);
        context.startActivity(starter);
    }

    private String combination_id;
    private SuitAdapter suitAdapter;
    @Override
    public int getLayout() {
        return R.layout.activity_suit;
    }

    @Override
    public void initView() {
        // Binding has to come first: titleTv and reView stay null until ButterKnife fills them
        // from the layout.
        ButterKnife.bind(this);
        titleTv.setText("套装详情");
        combination_id = getIntent().getStringExtra("combination_id");
        reView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, still empty, so the response handler and initListen have an
        // instance to fill and listen on.
        suitAdapter=new SuitAdapter(R.layout.item_suit);
        reView.setAdapter(suitAdapter);
    }

    @Override
    public void iniData() {
        // Reads combination_id, which only initView sets, so this has to run after initView. On
        // failure only a log line is written and the list stays empty.
        OkHttpUtils.post()
                .url("http://api.shop.example/api/greet/greet_detail")
                .addParams("combination_id",combination_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+e.getMessage() );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 套装列表"+response );
                        // The whole response is parsed as SuitBean, and its data list replaces the
                        // adapter's contents. setNewData swaps the list rather than appending, so
                        // a repeated request shows only the latest entries.
                        SuitBean suitBean = GsonUtils.fromJson(response, SuitBean.class);
                        List<SuitBean.DataBean> data = suitBean.getData();
                        suitAdapter.setNewData(data);

                    }
                });

    }

    @Override
    public void initListen() {
        suitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }


    /**
     * One handler serves both bound ids; the view passed in tells them apart by its id.
     */
    @OnClick({R.id.title_finish, R.id.tv_click_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_receive:
                break;
        }
    }
}
