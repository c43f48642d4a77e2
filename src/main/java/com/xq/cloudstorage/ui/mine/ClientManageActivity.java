/*
 * Lists customers in a RecyclerView with an IndexBar side index and SuspensionDecoration section
 * headers. The list is fetched with an empty keyword on every onResume and again on each keystroke
 * in the search box. Each accepted response replaces the adapter rows, the index bar source and
 * the decoration data together. A request counter drops any response that does not belong to the
 * latest request, so a slow reply to an earlier keystroke cannot overwrite newer results. The
 * isChooseAddress extra is handed to CusAdapter when the adapter is created.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.CusAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.CusManageBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ClientManageActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Latest customer list from the server; it is null until the first accepted response.
     */
    private List<CusManageBean.DataBean.CusCyBean> cus_cy;
    private CusAdapter mAdapter;

    private SuspensionDecoration mDecoration;
    private String TAG = "ClientManageActivity";
    private String isChooseAddress;
    /**
     * Incremented once per request; a response is applied only if the number captured for its
     * request still equals this counter.
     */
    private int requestSeq;

    public static void start(Context context, String isChooseAddress) {
        Intent starter = new Intent(context, ClientManageActivity.class);
        starter.putExtra("isChooseAddress", isChooseAddress);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_client_manage;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        isChooseAddress = getIntent().getStringExtra("isChooseAddress");
        titleTv.setText("客户管理");
        titleRight.setText("添加新客户");
        titleRight.setTextColor(Color.parseColor("#333333"));

        LinearLayoutManager mManager = new LinearLayoutManager(this);
        rv.setLayoutManager(mManager);
        // The adapter gets the isChooseAddress string as read from the intent, which is null when
        // the extra was not supplied.
        mAdapter = new CusAdapter(this, isChooseAddress);
        // Connects the index bar to the hint text view and to the same layout manager the
        // RecyclerView uses; its source data is only supplied later, in request.
        indexBar.setmPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mManager);
        // cus_cy is still null at this point; the decoration receives real data through setmDatas
        // after each accepted response.
        mDecoration = new SuspensionDecoration(this, cus_cy);
        rv.addItemDecoration(mDecoration);
        rv.setAdapter(mAdapter);

    }

    @Override
    public void iniData() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a full request with the current text, and requestSeq
                // ensures only the newest reply is shown.
                request(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with no keyword each time the activity returns to the foreground, for example
        // after AddCusActivity. This shows the full list even if the search box still holds text.
        request("");
    }

    private void request(String keywords) {
        // Each call captures its own number before the request goes out.
        final int seq = ++requestSeq;
        OkHttpUtils.post()
                .url("http://api.cloudstorage.example/api/customer/list")
                .addParams("keywords", keywords)
                .build()
                .execute(new Callback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are reported without checking seq, so a superseded request that
                        // fails still shows a toast.
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Example: typing a then ab sends requests numbered 1 and 2; if the reply
                        // for 1 arrives after requestSeq has become 2, it is ignored here.
                        if (seq != requestSeq) {
                            return;
                        }
                        CusManageBean cusManageBean = GsonUtil.gsonToBean(response, CusManageBean.class);
                        cus_cy = cusManageBean.getData().getCus_cy();

                        // The rows, side index and section headers all receive the same list, so
                        // they stay aligned.
                        mAdapter.setDatas(cus_cy);
                        mAdapter.notifyDataSetChanged();

                        indexBar.setmSourceDatas(cus_cy).invalidate();
                        mDecoration.setmDatas(cus_cy);

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListen() {

    }

    @OnClick({R.id.title_finish, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right:
                //跳转到创建新客户
                AddCusActivity.start(this);
                break;
        }
    }
}
