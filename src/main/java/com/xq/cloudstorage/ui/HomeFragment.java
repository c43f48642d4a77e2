/*
 * Builds the home screen: it inflates the layout, binds views, sets a light status-bar font, and
 * starts a tab list whose first tab is always MainFragment. It then posts to the type endpoint and
 * appends one OtherFragment per returned entry. The pager adapter and tab strip are wired only
 * inside that response, so the tabs appear once the request answers. On resume a stored search
 * keyword replaces the search text, and the two clickable views open the classify or search
 * screens.
 */
package com.xq.cloudstorage.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.MyPagerAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.HomeTypeBean;
import com.xq.cloudstorage.ui.home.ClassifyActivity;
import com.xq.cloudstorage.ui.home.MainFragment;
import com.xq.cloudstorage.ui.home.OtherFragment;
import com.xq.cloudstorage.ui.home.SearchShopActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description : 首页
 */
public class HomeFragment extends Fragment {

    @BindView(R.id.img_click_screen)
    ImageView imgClickScreen;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Holds the ButterKnife binding created in onCreateView.
     */
    Unbinder unbinder;
    private String TAG = "HomeFragment";
    ViewPager vp;
    SlidingTabLayout tl;
    /**
     * Parallel lists: the title at index i labels the fragment at index i, so both are always
     * appended together.
     */
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mTitles;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Looked up directly rather than bound; the pager gets its adapter only after the type
        // request answers, so until then it shows no pages and the tab strip is not linked.
        vp = view.findViewById(R.id.vp);
        tl = view.findViewById(R.id.tl);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Runs after binding and lookups because the request callback in initView uses vp and tl.
        initView();
        return view;
    }

    private void initView() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // The fixed home tab takes index 0 in both lists, ahead of every server entry.
        mTitles.add("首页");
        mFragments.add(new MainFragment());
        Log.e(TAG, "initView: " + SPUtils.getInstance().getString("search_key_words"));
        /**
         * 分组分类请求
         */
        OkHttpUtils.post()
                .url("http://api.shopapp.example/api/home/type")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Entries are appended in response order; for example, a list of three
                        // types gives four tabs, with the home tab first and then one
                        // OtherFragment per type id.
                        HomeTypeBean homeTypeBean = GsonUtil.gsonToBean(response, HomeTypeBean.class);
                        List<HomeTypeBean.DataBean.ListBean> list = homeTypeBean.getData().getList();
                        for (int i = 0; i < list.size(); i++) {
                            mTitles.add(list.get(i).getName());
                            mFragments.add(OtherFragment.getInstance(list.get(i).getId()));
                        }
                        // The adapter is created only after both lists are complete, and then the
                        // tab strip is attached to the pager.
                        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
                        tl.setUnderlineColor(Color.parseColor("#000000"));
                        tl.setViewPager(vp);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume copies a non-empty stored keyword into the search view, so a term saved
        // elsewhere shows when the user comes back; an empty value leaves the current text
        // unchanged.
        if (!SPUtils.getInstance().getString("search_key_words").equals("")) {
            tvSearch.setText(SPUtils.getInstance().getString("search_key_words"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_click_screen, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_click_screen:
                // Opens the classify screen with the fixed arguments "0", a single space and an
                // empty string.
                ClassifyActivity.start(getActivity(), "0", " ", "");
                break;
            case R.id.tv_search:
                SearchShopActivity.start(getActivity());
                break;
        }
    }
}
