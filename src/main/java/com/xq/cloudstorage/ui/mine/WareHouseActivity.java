/*
 * Shows the user's cloud store: four summary figures and two tabs, stock and sold goods, all
 * filled from one POST made on every resume. initView binds the views and sets the title texts.
 * onResume calls request, which rebuilds the fragment and title lists. On code 1 it fills the
 * figures, builds one InventoryFragment and one SellFragment from the response, and sets a new
 * pager adapter on the ViewPager and tab layout. The right title button sets a shared state value,
 * opens the main screen and closes this one.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.MyPagerAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.api.Contents;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.CloudStoreBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WareHouseActivity extends BaseActivity {

    /**
     * Recreated on each request, so repeated resumes do not add duplicate tabs.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;
    private String TAG = "WareHouseActivity";

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.tv_3)
    TextView tv3;

    @BindView(R.id.tv_4)
    TextView tv4;

    @BindView(R.id.vp)
    ViewPager vp;

    @BindView(R.id.tl)
    SlidingTabLayout tl;


    @Override
    public int getLayout() {
        return R.layout.activity_ware_house;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);
        titleTv.setText("我的云仓库");
        titleRight.setText("去进货");


    }

    @Override
    protected void onResume() {
        // Loading here rather than once in initView refreshes the figures and lists each time the
        // screen comes back to the front.
        super.onResume();
        //请求数据
        request();

    }

    private void request() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("库存商品");
        mTitles.add("已售商品");
        OkHttpUtils.post().url("http://api.shop.example/api/store/list").build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {

                Log.e(TAG, "onResponse: " + response);
                CloudStoreBean cloudStoreBean = GsonUtil.gsonToBean(response, CloudStoreBean.class);
                // Code 1 fills the screen, code 0 shows the server message and hides the restock
                // button, and any other code changes nothing.
                if (cloudStoreBean.getCode() == 1) {


                    CloudStoreBean.DataBean dataBean = cloudStoreBean.getData();
                    tv1.setText(dataBean.getUser_store_num());
                    tv2.setText(dataBean.getUser_store_coin());
                    tv3.setText(dataBean.getUser_store_sell());
                    tv4.setText(dataBean.getUser_store_profit());

                    List<CloudStoreBean.DataBean.StoreGoodBean> list = dataBean.getStore_good();
                    // Indices 0 and 1 match the title order: stock first, then sold.
                    mFragments.add(InventoryFragment.getInstance(0, list));
                    List<CloudStoreBean.DataBean.StoreGoodSellBean> sellBeans = dataBean.getStore_good_sell();
                    mFragments.add(SellFragment.getInstance(1, sellBeans));

                    // A new adapter each time replaces the previous pages with fragments built
                    // from this response.
                    vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
                    tl.setViewPager(vp);

                    // The static adapters of already-created fragments also receive the fresh
                    // lists, so those pages show the new data too.
                    if (InventoryFragment.inventoryAdapter != null) {
                        InventoryFragment.inventoryAdapter.setStore_good(list);
                    }
                    if (SellFragment.sellAdapter != null) {
                        SellFragment.sellAdapter.setStore_good_sell(sellBeans);
                    }
                } else if (cloudStoreBean.getCode() == 0) {
                    ZToast.showShort(cloudStoreBean.getMsg());
                    titleRight.setVisibility(View.GONE);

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

    public static void start(Context context) {
        Intent starter = new Intent(context, WareHouseActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back simply closes this screen.
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right:
                Contents.MainState = "1";
                MainActivity.start(WareHouseActivity.this);
                finish();
                break;
        }
    }
}
