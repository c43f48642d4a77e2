/*
 * Shows three child tabs (图文, 视频, 问答) with a search box and a filter drawer at the end side.
 * Filtering goes through up to four levels: requestScreen loads level 1, and a click in each
 * level's Adapter1 stores the picked id in tid and loads the next level. Levels 1 and 2 use
 * search_type, level 3 uses search_brand and level 4 uses search_label. The choices are kept in
 * the public static fields typeTid, typeBid, typeLable and keywords. The visible child is
 * refreshed by calling its onResume directly, picked by the page index in select.
 */
package com.xq.cloudstorage.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.MyPagerAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.ClassifyBean;
import com.xq.cloudstorage.ui.material.PictureFragment;
import com.xq.cloudstorage.ui.material.QuestionFragment;
import com.xq.cloudstorage.ui.material.VideoFragment;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * @Description : 云素材（图文，视频，问答）
 */
public class MaterialFragment extends Fragment {


    @BindView(R.id.tl)
    SlidingTabLayout tl;
    @BindView(R.id.vp)
    ViewPager vp;
    Unbinder unbinder;
    private String TAG = "MaterialFragment";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.screen)
    TextView screen;
    @BindView(R.id.mDrawer)
    DrawerLayout mDrawer;
    @BindView(R.id.tv_click_sure)
    TextView tvClickSure;
    @BindView(R.id.tv_click_reset)
    TextView tvClickReset;
    /**
     * rl1 to rl4 wrap the four filter levels; each request method decides which of them are shown.
     */
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    /**
     * Each list shows one level in a three-column grid and is given a fresh Adapter1 when its
     * level's response arrives.
     */
    @BindView(R.id.reView1)
    RecyclerView reView1;
    @BindView(R.id.reView2)
    RecyclerView reView2;
    @BindView(R.id.reView3)
    RecyclerView reView3;
    @BindView(R.id.reView4)
    RecyclerView reView4;

    /**
     * Static, so every instance shares one copy and the values outlive a recreated view; "0" is
     * the value written in onCreateView and by the reset button.
     */
    public static String typeTid;
    public static String typeBid;
    public static String typeLable;
    /**
     * Replaced by the whole search text on each change; onCreateView does not reset it, so the
     * last typed term stays until the box changes again.
     */
    public static String keywords = "";
    /**
     * Id of the item last picked at any level, sent as the tid parameter of the next level's
     * request; each drawer button sets it back to "".
     */
    private String tid = "";
    private PictureFragment pictureFragment;
    private VideoFragment videoFragment;
    private QuestionFragment questionFragment;
    /**
     * Index of the current page, 0 to 2, in the order the children are added; it starts at 0 to
     * match the pager's first page.
     */
    private int select = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material, container, false);
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Reset before initView, so every newly created view starts with no filter chosen.
        typeTid = "0";
        typeBid = "0";
        typeLable = "0";
        initView();
        return view;
    }

    private void initView() {

        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> mTitles = new ArrayList<>();

        mTitles.add("图文");
        mTitles.add("视频");
        mTitles.add("问答");

        // Kept in fields so the text watcher and the sure button call onResume on the same
        // instances the pager shows.
        pictureFragment = new PictureFragment();
        videoFragment = new VideoFragment();
        questionFragment = new QuestionFragment();


        mFragments.add(pictureFragment);
        mFragments.add(videoFragment);
        mFragments.add(questionFragment);

        // Titles and fragments are added in the same order, and the select switches depend on it:
        // 0 is pictureFragment, 1 is videoFragment, 2 is questionFragment.
        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments, mTitles));

        tl.setViewPager(vp);


        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e(TAG, "onPageSelected: " + i);
                select = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, not only on submit; typing "abc" stores "a", then "ab", then
                // "abc", and refreshes the visible child three times.
                keywords = s.toString();
                switch (select) {
                    case 0:
                        pictureFragment.onResume();
                        break;
                    case 1:
                        videoFragment.onResume();
                        break;
                    case 2:
                        questionFragment.onResume();
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * All three actions clear tid first. screen opens the drawer and loads the first level. reset
     * reloads the first level, clears typeTid, typeBid and typeLable, and leaves the drawer open.
     * sure closes the drawer and calls onResume on the visible child.
     */
    @OnClick({R.id.screen, R.id.tv_click_reset, R.id.tv_click_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen:
                tid = "";
                mDrawer.openDrawer(Gravity.END);
                // Loads level 1 after opening the drawer; because tid was just cleared, the
                // request carries an empty tid.
                requestScreen();
                break;
            case R.id.tv_click_reset:
                tid = "";
                typeTid = "0";
                typeBid = "0";
                typeLable = "0";
                // The drawer stays open and only level 1 is shown again, with all three type
                // fields back to "0".
                requestScreen();
                break;
            case R.id.tv_click_sure:
                tid = "";
                mDrawer.closeDrawer(Gravity.END);
                switch (select) {
                    case 0:
                        pictureFragment.onResume();
                        break;
                    case 1:
                        videoFragment.onResume();
                        break;
                    case 2:
                        questionFragment.onResume();
                        break;
                }
                break;
        }
    }

    /**
     * Prepares all four lists, then shows only the level-1 section, hiding deeper sections left
     * from earlier picks. It is called from the screen and reset buttons, both of which clear tid
     * first.
     */
    private void requestScreen() {
        reView1.setHasFixedSize(true);
        reView1.setNestedScrollingEnabled(false);
        reView2.setHasFixedSize(true);
        reView2.setNestedScrollingEnabled(false);
        reView3.setHasFixedSize(true);
        reView3.setNestedScrollingEnabled(false);
        reView4.setHasFixedSize(true);
        reView4.setNestedScrollingEnabled(false);

        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.GONE);
        rl3.setVisibility(View.GONE);
        rl4.setVisibility(View.GONE);
        OkHttpUtils.post()
                .url("http://api.shopapp.example/api/home/search_type")
                .addParams("tid", tid)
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
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response, ClassifyBean.class);
                        ClassifyBean.DataBean data = classifyBean.getData();
                        // Replaces the layout manager and adapter on each response; tag "1" makes
                        // a click in this list load level 2.
                        reView1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        reView1.setAdapter(new Adapter1(data, "1"));
                    }
                });
    }


    private void requestScreen2() {
        // Shows levels 1 and 2 and hides deeper sections, so picking a new level-1 item also hides
        // the brand and label sections from an earlier path.
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl3.setVisibility(View.GONE);
        rl4.setVisibility(View.GONE);
        // Sends tid as the id just picked at level 1, so the reply lists that item's sub-types.
        OkHttpUtils.post()
                .url("http://api.shopapp.example/api/home/search_type")
                .addParams("tid", tid)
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
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response, ClassifyBean.class);
                        ClassifyBean.DataBean data = classifyBean.getData();
                        reView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        reView2.setAdapter(new Adapter1(data, "2"));
                    }
                });
    }

    private void requestScreen3() {
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl3.setVisibility(View.VISIBLE);
        rl4.setVisibility(View.GONE);
        // Brands are asked for the id just picked at level 2.
        OkHttpUtils.post()
                .url("http://api.shopapp.example/api/home/search_brand")
                .addParams("tid", tid)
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
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response, ClassifyBean.class);
                        ClassifyBean.DataBean data = classifyBean.getData();
                        reView3.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        // With no brands, the brand section is hidden and labels load at once, so
                        // the levels shown become 1, 2 and 4 with typeBid left at "0".
                        if (data.getList().size() == 0) {
                            rl3.setVisibility(View.GONE);
                            requestScreen4();
                        } else {
                            reView3.setAdapter(new Adapter1(data, "3"));
                            reView3.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Last level: labels are requested without tid, so this list does not depend on earlier
     * choices. The brand section keeps the visibility that requestScreen3 gave it.
     */
    private void requestScreen4() {
        // Label section made visible before its data arrives; earlier levels stay shown.
        rl1.setVisibility(View.VISIBLE);
        rl2.setVisibility(View.VISIBLE);
        rl4.setVisibility(View.VISIBLE);
        OkHttpUtils.post()
                .url("http://api.shopapp.example/api/home/search_label")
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
                        ClassifyBean classifyBean = GsonUtil.gsonToBean(response, ClassifyBean.class);
                        ClassifyBean.DataBean data = classifyBean.getData();
                        reView4.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        reView4.setAdapter(new Adapter1(data, "4"));
                    }
                });
    }

    /**
     * One adapter serves all four levels; tag "1" to "4" decides what a click stores and which
     * level loads next. It keeps the response's DataBean, and the check flags on its items mark
     * the picked row.
     */
    class Adapter1 extends RecyclerView.Adapter<Adapter1.ViewHolder> {

        private ClassifyBean.DataBean data;
        private String tag;

        public Adapter1(ClassifyBean.DataBean data, String tag) {
            this.data = data;
            this.tag = tag;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates one item_classify row per position.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_classify, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
            viewHolder.tv_item_classify.setText(data.getList().get(i).getName());
            // The mark image is shown only for items whose check flag is set.
            if (data.getList().get(i).getCheck()) {
                viewHolder.img_item_classify.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_item_classify.setVisibility(View.GONE);
            }
            viewHolder.click_rl_item_classify.setOnClickListener(new View.OnClickListener() {
                // Uses the position captured when this row was bound.
                @Override
                public void onClick(View v) {
                    // The id is turned into a string so it can be sent as the tid request
                    // parameter.
                    tid = data.getList().get(i).getId() + "";
                    // Clears every flag and then sets the clicked one, which leaves the clicked
                    // item as the only checked entry in this list.
                    for (int j = 0; j < data.getList().size(); j++) {
                        data.getList().get(j).setCheck(false);
                    }
                    data.getList().get(i).setCheck(true);
                    // Redraws every row so the mark moves to the clicked item.
                    notifyDataSetChanged();
                    // Level 1 stores only tid. Level 2 also sets typeTid, level 3 sets typeBid,
                    // and level 4 sets typeLable and loads nothing further. A new category clears
                    // the brand and label picked under the one before.
                    if (tag.equals("1")) {
                        typeBid = "0";
                        typeLable = "0";
                        requestScreen2();
                    } else if (tag.equals("2")) {
                        typeTid = data.getList().get(i).getId() + "";
                        typeBid = "0";
                        typeLable = "0";
                        requestScreen3();
                    } else if (tag.equals("3")) {
                        typeBid = data.getList().get(i).getId() + "";
                        requestScreen4();
                    } else if (tag.equals("4")) {
                        typeLable = data.getList().get(i).getId() + "";
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns the list size, which is 0 for an empty list.
            if (data.getList().size() > 0) {
                return data.getList().size();
            }
            return 0;
        }

        /**
         * Caches the label, mark image and clickable row from item_classify so binding does not
         * look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_item_classify;
            private ImageView img_item_classify;
            private RelativeLayout click_rl_item_classify;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_item_classify = itemView.findViewById(R.id.tv_item_classify);
                img_item_classify = itemView.findViewById(R.id.img_item_classify);
                click_rl_item_classify = itemView.findViewById(R.id.click_rl_item_classify);
            }
        }
    }


}
