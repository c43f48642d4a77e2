/*
 * Adds or edits an invoice header, which is either personal (invoiceType "1") or company
 * (invoiceType "2"). The "type" extra chooses the mode. "0" adds a new header. "1" and "2" load an
 * existing personal or company header by id from the edit endpoint and fill the form with it. The
 * person/company toggles respond only in add mode. Saving either validates the fields and posts to
 * insert (add mode) or posts every field to update (edit mode). The default switch keeps isDefault
 * at "1" or "2", and that value is sent with every save. A response code of 1 closes the screen.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.suke.widget.SwitchButton;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.EditInvoiceBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.ToastBean;
import com.xq.cloudstorage.utiles.ClickUtils;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc    : 添加发票抬头
 */
public class AddInvoiceActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.img_invoice_per)
    ImageView imgInvoicePer;
    @BindView(R.id.lin_click_per)
    LinearLayout linClickPer;
    @BindView(R.id.img_invoice_com)
    ImageView imgInvoiceCom;
    @BindView(R.id.lin_click_com)
    LinearLayout linClickCom;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.tv_click_save)
    TextView tvClickSave;
    @BindView(R.id.et_com_name)
    EditText etComName;
    @BindView(R.id.et_com_id)
    EditText etComId;
    @BindView(R.id.et_com_address)
    EditText etComAddress;
    @BindView(R.id.et_com_telephone)
    EditText etComTelephone;
    @BindView(R.id.et_com_bank)
    EditText etComBank;
    @BindView(R.id.et_com_admin)
    EditText etComAdmin;
    @BindView(R.id.et_per_name)
    EditText etPerName;
    @BindView(R.id.lin_com)
    LinearLayout linCom;
    @BindView(R.id.rl_per)
    RelativeLayout rlPer;
    /**
     * Header kind sent on insert. It starts as company, so saving in add mode without touching a
     * toggle runs requestCom.
     */
    private String invoiceType = "2";//1个人2企业
    /**
     * Starts as default. The switch listener and the edit responses overwrite it, and it is sent
     * with every insert and update.
     */
    private String isDefault = "1";//是否是默认的
    private String TAG = "AddInvoiceActivity";
    /**
     * Mode from the intent: "0" for add, "1" or "2" for editing a personal or company header. Both
     * initView and the click handler compare against it.
     */
    private String type;
    /**
     * Id of the header being edited. It is sent to the edit and update endpoints, and no add-mode
     * request uses it.
     */
    private String id;

    @Override
    public int getLayout() {
        return R.layout.activity_add_invoice;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("添加发票抬头");
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        // Personal edit mode. The form is filled only when the asynchronous response arrives, so
        // until then the fields hold whatever the layout gives them.
        if (type.equals("1")) {
            titleTv.setText("修改发票抬头");
            invoiceType = "1";
            OkHttpUtils
                    .post()
                    .url("http://api.cloud.example/api/bill/edit")
                    .addParams("id", id)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "onError: " + e.getMessage());
                            ZToast.showShort(getString(R.string.okhttp_erro));
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "onResponse: 编辑请求的信息个人" + response);
                            MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                            // The response is first read as MsgBean just to check the code. Only
                            // on code 1 is it parsed again as EditInvoiceBean to reach the bill.
                            // Any other code leaves the form unfilled and shows nothing.
                            if (msgBean.getCode() == 1) {
                                invoiceType = "1";
                                imgInvoicePer.setImageResource(R.mipmap.icon_select_true2);
                                imgInvoiceCom.setImageResource(R.mipmap.icon_select_false2);
                                linCom.setVisibility(View.GONE);
                                rlPer.setVisibility(View.VISIBLE);
                                EditInvoiceBean editInvoiceBean = GsonUtils.fromJson(response, EditInvoiceBean.class);
                                etPerName.setText(editInvoiceBean.getData().getBill().getName());
                                isDefault = editInvoiceBean.getData().getBill().getIs_default();
                                // A server is_default of "1" turns the switch on. Any other value
                                // leaves it off.
                                switchButton.setChecked(isDefault.equals("1"));
                            }
                        }
                    });
        } else if (type.equals("2")) {
            titleTv.setText("修改发票抬头");
            invoiceType = "2";
            OkHttpUtils
                    .post()
                    .url("http://api.cloud.example/api/bill/edit")
                    .addParams("id", id)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ZToast.showShort(getString(R.string.okhttp_erro));
                            Log.e(TAG, "onError: " + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e(TAG, "onResponse: 编辑请求的信息公司" + response);
                            MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                            // The company branch returns early on any code other than 1, so the
                            // selection icons, visibility and fields stay untouched.
                            if (msgBean.getCode() != 1) return;
                            invoiceType = "2";
                            imgInvoiceCom.setImageResource(R.mipmap.icon_select_true2);
                            imgInvoicePer.setImageResource(R.mipmap.icon_select_false2);
                            linCom.setVisibility(View.VISIBLE);
                            rlPer.setVisibility(View.GONE);
                            EditInvoiceBean editInvoiceBean = GsonUtils.fromJson(response, EditInvoiceBean.class);
                            EditInvoiceBean.DataBean.BillBean bill = editInvoiceBean.getData().getBill();
                            etComName.setText(bill.getName());
                            etComId.setText(bill.getDuty());
                            etComAddress.setText(bill.getAddress());
                            etComTelephone.setText(bill.getPhone());
                            etComBank.setText(bill.getBank());
                            // The bill's bank account number goes into the field named etComAdmin,
                            // which is the same field requestCom sends as bank_num.
                            etComAdmin.setText(bill.getBank_num());
                            isDefault = bill.getIs_default();
                            switchButton.setChecked(isDefault.equals("1"));
                        }
                    });
        }
        // Maps the switch state onto isDefault: checked gives "1" and unchecked gives "2", never
        // "0".
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {//默认发票
                    isDefault = "1";
                } else {//非默认发票
                    isDefault = "2";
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

    /**
     * Pass type "0" with any id to add a header. Pass "1" or "2" with an existing header id to
     * edit a personal or company one.
     */
    public static void start(Context context, String type, String id) {
        Intent starter = new Intent(context, AddInvoiceActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @OnClick({R.id.title_finish, R.id.lin_click_com, R.id.lin_click_per, R.id.tv_click_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.lin_click_com:
                // Switching kinds is allowed only in add mode, so the personal/company kind of an
                // edited header stays as loaded.
                if (type.equals("0")) {
                    invoiceType = "2";
                    imgInvoiceCom.setImageResource(R.mipmap.icon_select_true2);
                    imgInvoicePer.setImageResource(R.mipmap.icon_select_false2);
                    linCom.setVisibility(View.VISIBLE);
                    rlPer.setVisibility(View.GONE);
                }
                break;
            case R.id.lin_click_per:
                if (type.equals("0")) {
                    invoiceType = "1";
                    imgInvoicePer.setImageResource(R.mipmap.icon_select_true2);
                    imgInvoiceCom.setImageResource(R.mipmap.icon_select_false2);
                    linCom.setVisibility(View.GONE);
                    rlPer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_click_save:
                Log.e(TAG, "onViewClicked: " + invoiceType);
                // Saving goes ahead only when ClickUtils.isFastClick returns true. Otherwise the
                // tap is ignored and no request is made.
                if (ClickUtils.isFastClick()) {
                    // In add mode, the current toggle selection picks the validating insert
                    // method. For example, tapping the person row sets invoiceType to "1" and
                    // routes the save to requestPer.
                    if (type.equals("0")) {
                        if (invoiceType.equals("1")) {
                            requestPer();
                        } else if (invoiceType.equals("2")) {
                            requestCom();
                        }
                    }
                    else if (type.equals("1")){
                        // In edit mode the mode value doubles as the header kind, so a header
                        // loaded as personal is updated as personal.
                        requestEdit("1");
                    }
                    else if (type.equals("2")){
                        requestEdit("2");
                    }
                }
                break;
        }
    }

    /**
     * 编辑请求信息
     */
    private void requestEdit(String type) {
        // The parameter type shadows the field of the same name. All six values start empty, so
        // every key is always present in the update. A personal update fills only name and sends
        // the company fields as empty strings. No field is checked for emptiness before the post.
        String name = "";
        String duty = "";
        String address = "";
        String phone = "";
        String bank = "";
        String bank_num = "";
        if (type.equals("1")) {
            name = etPerName.getText().toString();
            duty = "";
            address = "";
            phone = "";
            bank = "";
            bank_num = "";
        } else if (type.equals("2")) {
            name = etComName.getText().toString();
            duty = etComId.getText().toString();
            address = etComAddress.getText().toString();
            phone = etComTelephone.getText().toString();
            bank = etComBank.getText().toString();
            bank_num = etComAdmin.getText().toString();
        }
        OkHttpUtils
                .post()
                .url("http://api.cloud.example/api/bill/update")
                .addParams("id", id)
                .addParams("name", name)
                .addParams("type", type)
                .addParams("is_default", isDefault)
                .addParams("duty", duty)
                .addParams("address", address)
                .addParams("phone", phone)
                .addParams("bank", bank)
                .addParams("bank_num", bank_num)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        ToastBean toastBean = GsonUtil.gsonToBean(response, ToastBean.class);
                        // Code 1 shows the server message and closes the screen. Any other code
                        // shows the message and keeps the form open for another try.
                        if (toastBean.getCode() == 1) {
                            ZToast.showShort(toastBean.getMsg());
                            finish();
                        } else {
                            ZToast.showShort(toastBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 公司添加发票
     */
    private void requestCom() {
        // The checks run in form order, and the first empty field stops the save with its own
        // toast. For example, a filled name with an empty tax id reports only the tax id.
        if (etComName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入公司抬头名称");
            return;
        }
        if (etComId.getText().toString().isEmpty()) {
            ZToast.showShort("请输入公司完整税号");
            return;
        }
        if (etComAddress.getText().toString().isEmpty()) {
            ZToast.showShort("请输入公司地址");
            return;
        }
        if (etComTelephone.getText().toString().isEmpty()) {
            ZToast.showShort("请输入公司电话号码");
            return;
        }
        if (etComBank.getText().toString().isEmpty()) {
            ZToast.showShort("请输入开户银行名称");
            return;
        }
        if (etComAdmin.getText().toString().isEmpty()) {
            ZToast.showShort("请输入开户账号");
            return;
        }
        //公司是invoiceType   2
        OkHttpUtils
                .post()
                .url("http://api.cloud.example/api/bill/insert")
                .addParams("type", invoiceType)
                .addParams("name", etComName.getText().toString())
                .addParams("duty", etComId.getText().toString())
                .addParams("address", etComAddress.getText().toString())
                .addParams("phone", etComTelephone.getText().toString())
                .addParams("bank", etComBank.getText().toString())
                .addParams("bank_num", etComAdmin.getText().toString())
                .addParams("is_default", isDefault)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 公司添加发票" + response);
                        try {
                            // This response is read with JSONObject rather than a bean. A missing
                            // code or msg key throws JSONException, which is only printed, so no
                            // toast appears and the screen stays open.
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 1) {
                                ZToast.showShort(msg);
                                finish();
                            } else {
                                ZToast.showShort(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 个人添加发票
     */
    private void requestPer() {
        // A personal header needs only a name. The insert carries just type, name and is_default,
        // with no company fields.
        if (etPerName.getText().toString().isEmpty()) {
            ZToast.showShort("请填写个人姓名或店名");
            return;
        }
        OkHttpUtils
                .post()
                .url("http://api.cloud.example/api/bill/insert")
                .addParams("type", invoiceType)
                .addParams("name", etPerName.getText().toString())
                .addParams("is_default", isDefault)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 个人添加发票" + response);
                        try {
                            // Handled like the company insert response: code 1 toasts msg and
                            // closes the screen, and a malformed body is only printed.
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 1) {
                                ZToast.showShort(msg);
                                finish();
                            } else {
                                ZToast.showShort(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
