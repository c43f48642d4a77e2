/*
 * Search entry screen. On every resume it shows the last used keyword as the hint, clears both tag
 * areas and refills them from the search-key endpoint: suggested keywords go in the first area and
 * the search log in the second. A search from the button, the Enter key or either tag area saves
 * the word under "search_key_words" and opens ClassifyActivity with it. Deleting history posts to
 * search_del and, on success, reloads both areas through the same request.
 */
package com.xq.cloudstorage.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.library.AutoFlowLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.SearchInfo;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class SearchShopActivity extends BaseActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_click_search)
    TextView tvClickSearch;
    @BindView(R.id.flowLayout1)
    AutoFlowLayout flowLayout1;
    @BindView(R.id.flowLayout2)
    AutoFlowLayout flowLayout2;
    @BindView(R.id.img_click_delSearch)
    ImageView imgClickDelSearch;
    private String TAG = "SearchShopActivity";
    /**
     * Created in initView and used by request to inflate tags, so request depends on initView
     * having run first.
     */
    private LayoutInflater mLayoutInflater;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchShopActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_shop;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mLayoutInflater = LayoutInflater.from(this);
    }

    @Override
    public void iniData() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // SPUtils returns an empty string for a missing key. In that case the layout's own hint is
        // kept.
        if (!SPUtils.getInstance().getString("search_key_words").equals(""))
            etSearch.setHint(SPUtils.getInstance().getString("search_key_words"));
        // Reloads on every resume, so both tag areas reflect the log after a search started from
        // this screen.
        request();
    }

    private void request() {
        // Clearing before each request stops repeated calls from stacking duplicate tags.
        flowLayout1.clearViews();
        flowLayout2.clearViews();
        OkHttpUtils.post()
                .url("http://api.shop-backend.example/api/home/search_key")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(SearchShopActivity.this.getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        SearchInfo searchInfo = GsonUtil.gsonToBean(response, SearchInfo.class);
                        // Both lists are final so the click listeners can read them. Tags are
                        // added in list order, so a clicked position is also the index of its
                        // entry in the list.
                        final List<SearchInfo.DataBean.KeywordsBean> keywords = searchInfo.getData().getKeywords();
                        final List<SearchInfo.DataBean.SearchLogBean> search_log = searchInfo.getData().getSearch_log();

                        for (int i = 0; i < keywords.size(); i++) {
                            //给条目布局添加子View
                            @SuppressLint("InflateParams") View item = mLayoutInflater.inflate(R.layout.item_attr, null);
                            TextView tvAttrTag = item.findViewById(R.id.item_attr_tag);
                            tvAttrTag.setText(keywords.get(i).getName());
                            flowLayout1.addView(item);
                        }

                        for (int i = 0; i < search_log.size(); i++) {
                            //给条目布局添加子View
                            @SuppressLint("InflateParams") View item = mLayoutInflater.inflate(R.layout.item_attr, null);
                            TextView tvAttrTag = item.findViewById(R.id.item_attr_tag);
                            tvAttrTag.setText(search_log.get(i).getName());
                            flowLayout2.addView(item);
                        }

                        // Each load sets a new listener, which replaces the previous one and
                        // captures this response's lists.
                        flowLayout1.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                                // The saved word becomes the hint the next time this screen
                                // resumes.
                                SPUtils.getInstance().put("search_key_words",keywords.get(position).getName());
                                // Every search path on this screen uses the same arguments: "0",
                                // followed by the word passed twice.
                                ClassifyActivity.start(SearchShopActivity.this, "0", keywords.get(position).getName(), keywords.get(position).getName());
                            }
                        });
                        flowLayout2.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                                SPUtils.getInstance().put("search_key_words",search_log.get(position).getName());
                                ClassifyActivity.start(SearchShopActivity.this, "0", search_log.get(position).getName(), search_log.get(position).getName());
                            }
                        });
                    }
                });
    }


    @Override
    public void initListen() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果是回车键且是按下的状态
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only the key-down event reaches this check, so one press of Enter starts one
                    // search rather than one for down and one for up.
                    if (etSearch.getText().toString().isEmpty()) {
                        ZToast.showShort("请输入关键字");
                    } else {
                        SPUtils.getInstance().put("search_key_words",etSearch.getText().toString());
                        ClassifyActivity.start(SearchShopActivity.this, "0", etSearch.getText().toString(), etSearch.getText().toString());
                    }
                    // Enter is consumed even when the box is empty. Other keys return false so the
                    // EditText handles them normally.
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.img_finish, R.id.tv_click_search, R.id.img_click_delSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                //返回
                finish();
                break;
            case R.id.img_click_delSearch:
                //删除历史搜索
                requestDelSearch();
                break;
            case R.id.tv_click_search:
                // Runs the same empty check and the same launch as the Enter key path.
                if (etSearch.getText().toString().isEmpty()) {
                    ZToast.showShort("请输入关键字");
                } else {
                    SPUtils.getInstance().put("search_key_words",etSearch.getText().toString());
                    ClassifyActivity.start(SearchShopActivity.this, "0", etSearch.getText().toString(), etSearch.getText().toString());
                }
                //搜索
                break;
        }
    }

    private void requestDelSearch() {
        OkHttpUtils.post()
                .url("http://api.shop-backend.example/api/home/search_del")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(SearchShopActivity.this.getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        ToastBean toastBean = GsonUtils.fromJson(response, ToastBean.class);
                        // The server message is shown whatever the code. A code of 1 then triggers
                        // request, which clears both areas and refills them, so the deleted
                        // history disappears.
                        ZToast.showShort(toastBean.getMsg());
                        if (toastBean.getCode() == 1){
                            request();
                        }
                    }
                });
    }
}
