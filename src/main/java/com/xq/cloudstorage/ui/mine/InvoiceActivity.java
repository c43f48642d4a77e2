/*
 * Lists the user's invoices fetched from the server and lets each one be edited or deleted, or,
 * when the screen is started with type "2", picked for use. initView reads type and shows the
 * bottom bar only for "2", and onResume reloads the list every time the screen comes back. The
 * picked invoice's id and name are held in invoiceId and invoiceName. The submit button writes
 * them to SPUtils under the keys invoiceId and invoiceName and closes the screen; the no-invoice
 * button writes "0" and an empty name instead. Deleting the picked invoice clears that pick.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.InvoiceListBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceActivity extends BaseActivity {

    private String TAG = "InvoiceActivity";
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.tv_click_addInvoice)
    LinearLayout tvClickAddInvoice;
    @BindView(R.id.lin_buttom)
    LinearLayout linButtom;
    @BindView(R.id.tv_invoice_sub)
    TextView tvInvoiceSub;
    @BindView(R.id.tv_invoice_null)
    TextView tvInvoiceNull;
    /**
     * Screen mode taken from the intent; "2" turns on picking and the bottom bar, and any other
     * value hides the pick icons.
     */
    private String type = "0";
    /**
     * Id of the picked invoice, empty while nothing is picked; tv_invoice_sub will not close the
     * screen while it is empty.
     */
    private String invoiceId = "";
    private Adapter adapter;
    /**
     * Name of the picked invoice; it is set and cleared together with invoiceId.
     */
    private String invoiceName = "";

    /**
     * Type "2" is the picking mode that initView and onBindViewHolder check.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, InvoiceActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("发票助手");

        // Replaces the default "0" with the intent value; every later check against "2" reads this
        // field.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            linButtom.setVisibility(View.VISIBLE);
        }

        // The adapter starts with an empty list, so no rows show until requestList answers.
        adapter = new Adapter();
        reView.setLayoutManager(new LinearLayoutManager(this));
        reView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current whenever the screen comes back, for
        // example after AddInvoiceActivity closes.
        requestList();
    }

    /**
     * 获取发票列表的接口
     */
    private void requestList() {
        // Posts with no parameters, parses the reply into InvoiceListBean and hands its data list
        // to the adapter; invoiceId and invoiceName are not touched, so an earlier pick stays set
        // through a reload.
        OkHttpUtils.post()
                .url("http://api.shop.example/api/bill/list")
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
                        InvoiceListBean invoiceListBean = GsonUtil.gsonToBean(response, InvoiceListBean.class);
                        List<InvoiceListBean.DataBean> data = invoiceListBean.getData();
                        // The adapter takes the new list whole, by reference, and
                        // notifyDataSetChanged then redraws every row.
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();

                    }
                });

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }


    @OnClick({R.id.title_finish, R.id.tv_click_addInvoice, R.id.tv_invoice_sub, R.id.tv_invoice_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_click_addInvoice:
                // Both arguments are "0" here, while the edit buttons pass the invoice's type and
                // id instead.
                AddInvoiceActivity.start(this, "0", "0");
                break;
            case R.id.tv_invoice_null:
                //不使用发票
                SPUtils.getInstance().put("invoiceId", "0");
                SPUtils.getInstance().put("invoiceName", "");
                finish();
                break;
            case R.id.tv_invoice_sub:
                // An empty id means no row has been tapped yet, or the tapped one has since been
                // deleted.
                if (invoiceId.equals("")) {
                    ZToast.showShort("请选择发票");
                } else {
                    //传送当前id
                    SPUtils.getInstance().put("invoiceId", invoiceId);
                    SPUtils.getInstance().put("invoiceName", invoiceName);
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Draws one item_invoice row per DataBean and sets up each row's edit, delete and pick
     * listeners.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<InvoiceListBean.DataBean> data = new ArrayList<>();

        public List<InvoiceListBean.DataBean> getData() {
            return data;
        }

        public void setData(List<InvoiceListBean.DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(InvoiceActivity.this).inflate(R.layout.item_invoice, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            viewHolder.item_invoice_type.setText(data.get(i).getTypename());
            viewHolder.item_invoice_name.setText(data.get(i).getName());

            // is_default 1 shows the marker and any other value hides it; both branches are set
            // because a recycled row keeps its last visibility.
            if (data.get(i).getIs_default() == 1) {
                viewHolder.item_invoice_isDetails.setVisibility(View.VISIBLE);
            } else {
                viewHolder.item_invoice_isDetails.setVisibility(View.GONE);
            }

            // The icon follows the bean's select flag, not the view, so the pick survives
            // recycling and full redraws.
            if (data.get(i).getSelect()) {
                viewHolder.item_invoice_select.setImageResource(R.mipmap.icon_select_true);

            } else {
                viewHolder.item_invoice_select.setImageResource(R.mipmap.icon_select_false);
            }

            viewHolder.item_click_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types 1 and 2 open AddInvoiceActivity with that type and the invoice id; any
                    // other type does nothing.
                    if (data.get(i).getType() == 1) {
                        AddInvoiceActivity.start(InvoiceActivity.this, "1", data.get(i).getId() + "");
                    } else if (data.get(i).getType() == 2) {
                        AddInvoiceActivity.start(InvoiceActivity.this, "2", data.get(i).getId() + "");
                    }
                }
            });
            viewHolder.item_click_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kept as a string so the reply handler can compare it with invoiceId; for
                    // example, deleting id 7 while invoiceId is "7" clears the pick.
                    final String delId = data.get(i).getId() + "";
                    OkHttpUtils.post()
                            .url("http://api.shop.example/api/bill/del")
                            .addParams("id", data.get(i).getId() + "")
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
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        int code = jsonObject.getInt("code");
                                        String msg = jsonObject.getString("msg");
                                        // code 1 means success; any other code shows the server's
                                        // msg. A reply that is not valid JSON is only printed and
                                        // changes nothing.
                                        if (code == 1) {
                                            // Clearing the pick here stops tv_invoice_sub from
                                            // storing an invoice that was just deleted.
                                            if (invoiceId.equals(delId)) {
                                                invoiceId = "";
                                                invoiceName = "";
                                            }
                                            ZToast.showShort("删除成功");
                                            //重新请求列表
                                            requestList();
                                        } else {
                                            ZToast.showShort(msg);
                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                }
            });
            // Picking is wired only in type "2"; in any other mode the select icon is hidden and
            // tapping the row does nothing.
            if (type.equals("2")){
                // The listener captures i and viewHolder from this bind, so it acts on the bean at
                // that position.
                viewHolder.rl_click_invoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //改变选中状态
                        viewHolder.item_invoice_select.setImageResource(R.mipmap.icon_select_true);
                        //清空选中状态
                        for (int j = 0; j < data.size(); j++) {
                            // Clearing every flag and then setting one keeps at most one bean
                            // selected; for example, tapping row 2 after row 0 leaves only row 2
                            // flagged.
                            data.get(j).setSelect(false);
                        }
                        data.get(i).setSelect(true);
                        // A full redraw is needed so the previously picked row turns its icon back
                        // off.
                        adapter.notifyDataSetChanged();
                        //生成选中id
                        invoiceId = data.get(i).getId() + "";
                        // The name is copied along with the id so tv_invoice_sub can store both.
                        invoiceName= data.get(i).getName();
                    }
                });
            }else{
                viewHolder.item_invoice_select.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            // A list with items gives its size and an empty list gives 0.
            if (data.size() > 0) {
                return data.size();
            } else {
                return 0;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_invoice_type;
            private TextView item_invoice_name;
            private ImageView item_invoice_isDetails;
            private TextView item_click_edit;
            private TextView item_click_del;
            private  RelativeLayout rl_click_invoice;
            private ImageView item_invoice_select;

            /**
             * Finds each row view once so onBindViewHolder can reuse them.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_invoice_type = itemView.findViewById(R.id.item_invoice_type);
                item_invoice_name = itemView.findViewById(R.id.item_invoice_name);
                item_invoice_isDetails = itemView.findViewById(R.id.item_invoice_isDetails);
                item_click_edit = itemView.findViewById(R.id.item_click_edit);
                item_click_del = itemView.findViewById(R.id.item_click_del);
                rl_click_invoice = itemView.findViewById(R.id.rl_click_invoice);
                item_invoice_select = itemView.findViewById(R.id.item_invoice_select);

            }
        }
    }

}
