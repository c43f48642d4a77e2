/*
 * Shows one customer's name, phone and address list, fetched by the customer id passed in the
 * intent. The title's right button switches between view mode and edit mode. Leaving edit mode
 * sends the edited name and phone to the server. The list is fetched again in onResume and after
 * each default-address, delete-address or update response, so the screen reflects server state,
 * including after returning from AmendAddressActivity. When started with isChooseAddress "1",
 * tapping an address stores "name,phone,detail" in the application object and closes both this
 * screen and ClientManageActivity.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.CusAddressAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.CusInfoBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户信息
 */
public class CusInfoActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_cus_info;
    }

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_cus_name)
    EditText etCusName;
    @BindView(R.id.et_cus_phone)
    EditText etCusPhone;
    @BindView(R.id.click_del_cus)
    TextView clickDelCus;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.rl_click_add_address)
    RelativeLayout rlClickAddAddress;

    /**
     * Customer id from the intent; it is sent with the detail, update and delete requests. The
     * callbacks' own id parameter shadows it only inside those callbacks.
     */
    private int id;
    /**
     * True means view mode with the fields locked, false means edit mode.
     */
    private boolean isTrue = true;
    /**
     * Flag from the intent; the value "1" turns on address choosing.
     */
    private String isChooseAddress;

    private String TAG = "CusInfoActivity";

    /**
     * The last fetched detail; the address click handlers read ids from it by adapter position.
     */
    private CusInfoBean.DataBean data;

    private CusAddressAdapter addressAdapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);

        titleTv.setText("客户信息");

        etCusName.setEnabled(false);
        etCusPhone.setEnabled(false);

        // isTrue starts true, so the title's right button first reads as the edit label.
        if (isTrue) {
            titleRight.setText("编辑");
        } else {
            titleRight.setText("完成");
        }

        // If the extra is missing, the id defaults to 0 and 0 is sent to the server.
        id = getIntent().getIntExtra("id", 0);
        isChooseAddress = getIntent().getStringExtra("isChooseAddress");

        reView.setHasFixedSize(true);
        reView.setNestedScrollingEnabled(false);
        addressAdapter = new CusAddressAdapter(R.layout.item_address_new);
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(addressAdapter);
    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in iniData runs the request on first display and again each
        // time the user returns from the address edit or add screen.
        request();
    }

    private void request() {
        OkHttpUtils.post()
                .url("http://api.cloudstore.example/api/customer/detail")
                .addParams("id", "" + id)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);

                        CusInfoBean cusInfoBean = GsonUtil.gsonToBean(response, CusInfoBean.class);
                        // Replaces data with each response. The same address list goes to the
                        // adapter, so adapter positions keep matching data.getAddress().
                        data = cusInfoBean.getData();

                        etCusName.setText(data.getCus().getName());
                        etCusPhone.setText(data.getCus().getPhone());

                        List<CusInfoBean.DataBean.AddressBean> address = data.getAddress();
                        addressAdapter.setNewData(address);
                    }
                });
    }

    @Override
    public void initListen() {
        // Relies on initView having already created addressAdapter.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_select_details:  //设置默认地址
                        // Marks the tapped address as the default by its aid, shows the server
                        // message and then refetches. The refetch runs whatever the message says.
                        OkHttpUtils.post()
                                .url("http://api.cloudstore.example/api/customer/is_default")
                                .addParams("aid", "" + data.getAddress().get(position).getId())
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
                                        Log.e(TAG, "onResponse:设置默认地址" + response);

                                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                        ZToast.showShort(msgBean.getMsg());

                                        request();
                                    }
                                });
                        break;
                    case R.id.item_click_del:  //删除收货地址
                        // Deletes the tapped address by its aid and refetches, so the removed row
                        // drops out of the list.
                        OkHttpUtils.post()
                                .url("http://api.cloudstore.example/api/customer/delete_site")
                                .addParams("aid", "" + data.getAddress().get(position).getId())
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
                                        Log.e(TAG, "onResponse:删除收货地址" + response);

                                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                        ZToast.showShort(msgBean.getMsg());

                                        request();
                                    }
                                });
                        break;
                    case R.id.item_click_edit:   //编辑收货地址
                        // Opens the address editor with the tapped address's id as the second
                        // argument.
                        AmendAddressActivity.start(CusInfoActivity.this, "2", "" + data.getAddress().get(position).getId(), "0", "2");
                        break;
                    case R.id.rl_click_address:
                        // Outside choose mode, tapping a row does nothing.
                        if (isChooseAddress.equals("1")) {
                            // Joins the three fields with commas, for example name, phone and
                            // detail become "name,phone,detail".
                            MyApplication.getInstance().setChoose_local(data.getAddress().get(position).getName() + "," + data.getAddress().get(position).getPhone() + "," + data.getAddress().get(position).getDetail());
                            // Closes the client list as well, so the user returns to the screen
                            // that opened it.
                            ActivityUtils.finishActivity(ClientManageActivity.class);
                            finish();
                        }
                        break;
                }
            }
        });
    }

    public static void start(Context context, int id, String isChooseAddress) {
        Intent starter = new Intent(context, CusInfoActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("isChooseAddress", isChooseAddress);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.title_right, R.id.click_del_cus, R.id.rl_click_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right:
                // In view mode: switch to edit mode, show the delete button and unlock both
                // fields.
                if (isTrue) {
                    isTrue = false;
                    titleRight.setText("完成");
                    clickDelCus.setVisibility(View.VISIBLE);
                    etCusName.setEnabled(true);
                    etCusPhone.setEnabled(true);

                    titleTv.setText("编辑客户信息");

                } else {
                    // In edit mode: lock the fields and hide delete first, then send the update.
                    // The mode switches back even when validation below stops the request.
                    isTrue = true;
                    titleRight.setText("编辑");
                    clickDelCus.setVisibility(View.GONE);
                    etCusName.setEnabled(false);
                    etCusPhone.setEnabled(false);

                    titleTv.setText("客户信息");

                    requestUpdata();
                }
                break;
            case R.id.click_del_cus:
                requestDel();
                break;

            case R.id.rl_click_add_address:
                // Opens the address editor for a new address, passing this customer's id as the
                // third argument; it reads data, so the detail must already be loaded.
                AmendAddressActivity.start(this, "1", "0", "" + data.getCus().getId(), "2");
                break;
        }
    }

    //删除客户
    private void requestDel() {
        OkHttpUtils.post()
                .url("http://api.cloudstore.example/api/customer/delete")
                .addParams("id", "" + id)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // Only code 1 shows the server message and closes the screen; any
                            // other code leaves the screen open without a message.
                            if (code == 1) {
                                ZToast.showShort(jsonObject.getString("msg"));
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //更新客户信息
    private void requestUpdata() {
        // Both fields must be non-empty. There is no trimming, so text of only spaces passes this
        // check.
        if (etCusName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入客户姓名");
            return;
        }
        if (etCusPhone.getText().toString().isEmpty()) {
            ZToast.showShort("请输入客户联系电话");
            return;
        }

        OkHttpUtils.post()
                .url("http://api.cloudstore.example/api/customer/update")
                .addParams("id", "" + id)
                .addParams("name", etCusName.getText().toString())
                .addParams("phone", etCusPhone.getText().toString())
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);

                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        ZToast.showShort(msgBean.getMsg());
                        // Refetching redisplays the values the server actually stored.
                        request();
                    }
                });
    }
}
