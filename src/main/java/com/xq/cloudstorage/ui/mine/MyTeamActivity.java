/*
 * Shows the user's team: summary counters, plus a member list with an index bar and floating
 * section headers. request(keyword) fetches the list on every resume with an empty keyword, and
 * again on every change to the search box with its current text. Each response is parsed twice,
 * into TeamUserBean for the header totals and into TeamBean for the four counters and the member
 * list. That list then goes to the adapter, the index bar and the section decoration, so all three
 * work on the same data.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.TeamAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.TeamBean;
import com.xq.cloudstorage.bean.TeamUserBean;
import com.xq.cloudstorage.utiles.DividerItemDecoration;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MyTeamActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;

    @BindView(R.id.tv_today1)
    TextView tvToday1;
    @BindView(R.id.tv_today2)
    TextView tvToday2;
    @BindView(R.id.tv_today3)
    TextView tvToday3;
    @BindView(R.id.tv_today4)
    TextView tvToday4;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    private String TAG = "MyTeamActivity";
    private TeamAdapter mAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;

    /**
     * Member list from the latest response. It is null until the first response arrives, and each
     * later response replaces it rather than merging into it.
     */
    private List<TeamBean.DataBean.UserCyBean> user_cy;


    @Override
    public int getLayout() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("我的团队");
        titleRight.setTextColor(Color.parseColor("#FF8B19"));

        rv.setLayoutManager(mManager = new LinearLayoutManager(this));
        // The adapter and the decoration are built while user_cy is still null. The real list is
        // supplied later through setDatas and setmDatas.
        mAdapter = new TeamAdapter(this, user_cy);
        rv.setAdapter(mAdapter);
        // mDecoration is kept so the response can hand it the new list. The divider decoration
        // added next needs no data.
        rv.addItemDecoration(mDecoration = new SuspensionDecoration(this, user_cy));


        //如果add两个，那么按照先后顺序，依次渲染。
        rv.addItemDecoration(new DividerItemDecoration(this, 1));


        indexBar = (IndexBar) findViewById(R.id.indexBar);

        //indexbar初始化
        indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching with an empty keyword on each resume reloads the full, unfiltered team,
        // including after returning from another screen.
        request("");
    }

    @Override
    public void iniData() {

        // Every text change, deletions included, sends one request with the whole current text.
        // Clearing the box sends an empty keyword, the same as onResume does.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //搜索用户
                request(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void request(String kw) {
        OkHttpUtils
                .post()
                .url("http://api.app.example/api/team/list")
                .addParams("keywords", kw)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {

                        new LogUtil().loge(TAG,"onResponse: 我的团队信息" +response);

                        // The same JSON is read into two bean types. TeamUserBean drives the code
                        // check and the title and total texts; TeamBean supplies the four counters
                        // and the member list.
                        TeamBean teamBean = GsonUtil.gsonToBean(response, TeamBean.class);
                        TeamUserBean teamUserBean= GsonUtils.fromJson(response, TeamUserBean .class);
                        // Any code other than 1 leaves every view and the list unchanged.
                        if (teamUserBean.getCode() != 1) {
                            return;
                        }

                        int today_sum = teamUserBean.getData().getToday_sum();
                        titleRight.setText("今日邀请: " + today_sum + "人");

                        tvTeamNum.setText("共" + teamUserBean.getData().getUser_sum() + "人");

                        // The view numbers do not follow the getter order: tvToday2 shows
                        // today_sum and tvToday3 shows team_sum.
                        tvToday1.setText(teamBean.getData().getToday_team_sum() + "");
                        tvToday3.setText(teamBean.getData().getTeam_sum() + "" );
                        tvToday2.setText(teamBean.getData().getToday_sum() + "");
                        tvToday4.setText(teamBean.getData().getUser_sum()+ "");

                        user_cy = teamBean.getData().getUser_cy();
                        // A fresh layout manager is attached and then passed to the index bar, so
                        // the RecyclerView and the bar keep sharing one manager instance.
                        rv.setLayoutManager(mManager = new LinearLayoutManager(MyTeamActivity.this));
                        indexBar.setmLayoutManager(mManager);
                        // setDatas gives the adapter the new list, and notifyDataSetChanged
                        // redraws every row.
                        mAdapter.setDatas(user_cy);
                        mAdapter.notifyDataSetChanged();

                        Log.e(TAG,"onResponse: 111"+ indexBar.isSourceDatasAlreadySorted());
                        // The sorted flag is set before setmSourceDatas, so it is already in place
                        // when the bar receives the list. The two Log lines print the flag before
                        // and after the change.
                        indexBar.setSourceDatasAlreadySorted(true);
                        Log.e(TAG,"onResponse: 222"+ indexBar.isSourceDatasAlreadySorted());
                        indexBar.setmSourceDatas(user_cy).invalidate();
                        // The decoration gets the same list instance as the adapter and the bar,
                        // so its headers line up with the adapter rows.
                        mDecoration.setmDatas(user_cy);
                    }
                });
    }

    @Override
    public void initListen() {

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyTeamActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {


        finish();
    }
}
