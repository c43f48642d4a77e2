/*
 * Lists the user's delivery addresses and handles the actions on each row: delete, set as default,
 * edit and, when the screen was opened for picking, choose one. The list is fetched in onResume,
 * so coming back from AmendAddressActivity after an add or edit reloads it, and a successful
 * delete or set-default also reloads by calling request() again. The fetched list is kept in data,
 * which the row handlers index by adapter position. In picking mode the chosen address is saved in
 * the application object as a single comma-joined string, and the screen closes.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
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
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.AddressAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.AddressBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.lin_emptyState)
    LinearLayout linEmptyState;

    /**
     * Passing "2" puts the screen in picking mode, where tapping a row returns that address; other
     * values only let the user manage addresses.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, AddressActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_address;
    }

    /**
     * Replaced in initView by the "type" extra. Only "2" changes behaviour, and only in the
     * handler for taps on the address row.
     */
    private String type = "0";

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("收货地址");
        type = getIntent().getStringExtra("type");
        // Created here because initListen registers its child-click listener on this adapter.
        addressAdapter = new AddressAdapter(R.layout.item_address_new);
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(addressAdapter);
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onResume() {
        // Refetches on every resume, which gives the first load and also picks up changes made in
        // the editor screen after it closes.
        super.onResume();
        request();
    }

    private String TAG = "AddressActivity";

    private void request() {
        OkHttpUtils.post()
                .url("http://api.app-server.example/api/address/list")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        // On failure the old list stays on screen if one was loaded; the
                        // empty-state view appears only when nothing has loaded yet or the list
                        // was already empty.
                        if (data == null || data.isEmpty()) {
                            linEmptyState.setVisibility(View.VISIBLE);
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse:请求收货地址列表" + response);
                        AddressBean addressBean = GsonUtil.gsonToBean(response, AddressBean.class);
                        // Replaces the shared list so that later row positions point to these
                        // items. An empty result shows the empty-state view; otherwise that view
                        // is hidden.
                        data = addressBean.getData();
                        addressAdapter.setNewData(data);
                        if (data.size() == 0) {
                            linEmptyState.setVisibility(View.VISIBLE);
                        } else {
                            linEmptyState.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * The latest list from the server, null until the first successful response. Every row action
     * reads its item from here by position, so it has to match what the adapter shows.
     */
    private List<AddressBean.DataBean> data;

    @Override
    public void initListen() {
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_click_del:   //删除
                        // Deletes by the row's id. The server's message is shown either way, but
                        // the list is refetched only when the reply has code 1; a network error is
                        // only logged.
                        OkHttpUtils
                                .post()
                                .url("http://api.app-server.example/api/address/del")
                                .addParams("id", data.get(position).getId() + "")
                                .build()
                                .execute(new Callback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Log.e(TAG, "onError: " + e.getMessage());
                                    }

                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.e(TAG, "onResponse:删除收货地址" + response);
                                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                        ZToast.showShort(msgBean.getMsg());
                                        if (msgBean.getCode() == 1) {
                                            request();
                                        }
                                    }
                                });
                        break;
                    case R.id.img_select_details:   //设置默认
                        // Asks the server to make this row the default address, then reloads
                        // whatever the reply is, so the default marker follows the server's state.
                        OkHttpUtils
                                .post()
                                .url("http://api.app-server.example/api/address/is_default")
                                .addParams("id", data.get(position).getId() + "")
                                .build()
                                .execute(new Callback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Log.e(TAG, "onError: " + e.getMessage());
                                    }

                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onResponse(String response, int id) {
                                        Log.e(TAG, "onResponse:设置默认地址" + response);
                                        request();
                                    }
                                });
                        break;
                    case R.id.item_click_edit:  //编辑地址
                        // Opens the editor in mode "2" with this row's id; the list refreshes
                        // through onResume when the editor closes.
                        AmendAddressActivity.start(AddressActivity.this, "2", data.get(position).getId() + "", "0", "1");
                        break;
                    case R.id.rl_click_address:     //选择收货地址
                        // Only picking mode reacts here. The selection is stored as name, phone
                        // and address joined by commas, and the screen closes. In other modes taps
                        // on the row do nothing.
                        if (type.equals("2")) {
                            MyApplication.getInstance().setChoose_local(data.get(position).getName() + "," + data.get(position).getPhone() + "," + data.get(position).getAddress());
                            finish();
                        }

                        break;
                }
            }
        });
    }

    @OnClick({R.id.title_finish, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right:  //新增地址
                // Opens the same editor in mode "1" with id "0" to add a new address.
                AmendAddressActivity.start(this, "1", "0", "0", "1");
                break;
        }
    }

    private AddressAdapter addressAdapter;
}
