/*
 * Shows one notice. The caller passes the notice id in the start intent, and initView reads it
 * back. iniData posts that id to the notice detail endpoint and renders the returned HTML content
 * in a WebView. The request depends on initView having stored the id before iniData sends it.
 */
package com.xq.cloudstorage.ui.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.NoticeDetailsBean;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class NoticeDetailsActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.web)
    WebView web;
    private String TAG = "NoticeDetailsActivity";
    private String id;

    /**
     * Puts the id under the "id" extra, which is the same key initView reads. The notice list
     * passes each notice's id in its string form.
     */
    public static void start(Context context,String id) {
        Intent starter = new Intent(context, NoticeDetailsActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_notice_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("公告详情");
        Intent intent = getIntent();
        // This stays null when the intent carries no "id" extra, and iniData sends whatever value
        // is here.
        id = intent.getStringExtra("id");
    }

    @Override
    public void iniData() {
        OkHttpUtils.post()
                .url("http://api.shop-backend.example/api/notice/detail")
                .addParams("id", id)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the shared error string and logs the message.
                        // The WebView is left blank.
                        ZToast.showShort(NoticeDetailsActivity.this.getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: "+e.getMessage() );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response);
                        NoticeDetailsBean noticeDetailsBean = GsonUtils.fromJson(response, NoticeDetailsBean.class);
                        // If the body cannot be parsed, or it has no data or no list, the callback
                        // returns without a message and the page stays empty.
                        if (noticeDetailsBean == null || noticeDetailsBean.getData() == null) return;
                        NoticeDetailsBean.DataBean data = noticeDetailsBean.getData();
                        NoticeDetailsBean.DataBean.ListBean list = data.getList();
                        if (list == null) return;
                        // The content is HTML markup, so it is loaded as a document rather than
                        // set as plain text. With a null base URL, relative paths inside it have
                        // no server to resolve against.
                        web.loadDataWithBaseURL(null,list.getContent(),"text/html","utf-8",null);
                    }
                });
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finish)
    public void onViewClicked() {
       finish();
    }
}
