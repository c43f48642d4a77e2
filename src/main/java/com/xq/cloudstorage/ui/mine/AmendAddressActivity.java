/*
 * Shows a form for adding, editing or deleting a shipping address owned by the current user (tag
 * "1") or by a customer (tag "2"). start() packs the mode values into the Intent, and initView
 * reads them, sets the title and button label, and in edit mode fetches the stored address to fill
 * the form and the region ids. iniData parses a bundled city.json tree, which popuwindow feeds
 * into three chained lists where each pick stores a name and id and opens the next level. The
 * title button validates the form and posts it to the endpoint chosen by its label and by tag.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.xq.cloudstorage.bean.AddressInfoBean;
import com.xq.cloudstorage.bean.CityBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.utiles.ClickUtils;
import com.xq.cloudstorage.utiles.GetJsonDataUtil;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Form state is kept in fields: city1 to city3, is_default and the bound views are read directly
 * whenever a request is built.
 */
public class AmendAddressActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Screen mode from the Intent: "1" adds a new address, "2" edits an existing one; any other
     * value leaves the title and button label unset and loads nothing.
     */
    private String type;
    @BindView(R.id.rl_click_delAddress)
    RelativeLayout rlClickDelAddress;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.tv_shi)
    TextView tvShi;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    @BindView(R.id.tv_addressDetails)
    TextView tvAddressDetails;
    /**
     * Id of the address being edited or deleted, sent as "id" for the user's own addresses and as
     * "aid" for customer addresses.
     */
    private String id;
    /**
     * Owner of the address: "1" routes loading, saving and editing to the user's address
     * endpoints, "2" to the customer endpoints.
     */
    private String tag;
    /**
     * Customer id, sent only when a new customer address is created.
     */
    private String cid;
    @BindView(R.id.et_address_name)
    EditText etAddressName;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.click_chooseAddress)
    LinearLayout clickChooseAddress;
    /**
     * Region picker popup, rebuilt on each popuwindow() call and closed by the close icon or by a
     * county pick.
     */
    private PopupWindow window;
    /**
     * Views inside the popup: tv_city1 to tv_city3 show the chosen province, city and county, and
     * tv_chooseCity shows the prompt for the current level.
     */
    private TextView tv_city1, tv_city2, tv_city3, tv_chooseCity;
    /**
     * Province list parsed from city.json in iniData; each entry nests its cities, and each city
     * nests its counties.
     */
    private List<CityBean.SubBeanXX> sub;
    /**
     * One list per level; picking an item hides that level's list so the next level is what
     * remains.
     */
    private RecyclerView reViewCity1, reViewCity2, reViewCity3;
    /**
     * Chosen province, city and county ids as strings, filled by the picker or by the edit-mode
     * load, and sent as provinceid, cityid and countyid.
     */
    private String city1, city2, city3;
    /**
     * Default-address flag sent with every save or edit: "1" when the switch is on, "2" when off,
     * starting at "1" for a new address.
     */
    private String is_default = "1";
    private String TAG = "AmendAddressActivity";
    @BindView(R.id.switch_button)
    SwitchButton switchButton;

    @Override
    public int getLayout() {
        return R.layout.activity_amend_address;
    }

    @Override
    public void initView() {
        // Binding has to run first, because every bound view below is still null until it does.
        ButterKnife.bind(this);
        // type and tag are compared with equals() below, so both extras must be present; start()
        // puts all four extras.
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        tag = getIntent().getStringExtra("tag");
        cid = getIntent().getStringExtra("cid");
        // Add mode hides the delete row; the label "保存" is what later routes the title button to
        // requestSave.
        if (type.equals("1")) {
            titleTv.setText("添加收货地址");
            titleRight.setText("保存");
            rlClickDelAddress.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            titleTv.setText("编辑收货地址");
            titleRight.setText("确定");
            rlClickDelAddress.setVisibility(View.VISIBLE);
            // Loads the stored address so the form starts filled; the user's own address is
            // fetched by "id", a customer address by "aid".
            if (tag.equals("1")) {
                OkHttpUtils.post()
                        .url("http://api.example/api/address/edit")
                        .addParams("id", id)
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ZToast.showShort(AmendAddressActivity.this.getString(R.string.okhttp_erro));
                                Log.e(TAG, "onError: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: " + response);
                                // The form is filled straight from the parsed data, and the three
                                // region ids are kept so an unchanged region can be saved again
                                // without reopening the picker.
                                AddressInfoBean addressInfoBean = GsonUtil.gsonToBean(response, AddressInfoBean.class);
                                AddressInfoBean.DataBean data = addressInfoBean.getData();
                                etAddressName.setText(data.getName());
                                etAddressPhone.setText(data.getPhone());
                                tvSheng.setText(data.getProvince());
                                tvShi.setText(data.getCity());
                                tvQu.setText(data.getCounty());
                                // Appending "" turns each id into the string form addParams takes,
                                // e.g. an id of 42 becomes "42".
                                city1 = data.getProvinceid() + "";
                                city2 = data.getCityid() + "";
                                city3 = data.getCountyid() + "";
                                tvAddressDetails.setText(data.getDetail());
                                // The server flag drives the switch: "1" checks it, any other
                                // value unchecks it.
                                is_default = data.getIs_default();
                                if (is_default.equals("1")) {
                                    switchButton.setChecked(true);
                                } else {
                                    switchButton.setChecked(false);
                                }
                            }
                        });
            } else if (tag.equals("2")) {
                OkHttpUtils.post()
                        .url("http://api.example/api/customer/edit_site")
                        .addParams("aid", id)
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ZToast.showShort(AmendAddressActivity.this.getString(R.string.okhttp_erro));
                                Log.e(TAG, "onError: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: 编辑客户id" + response);
                                AddressInfoBean addressInfoBean = GsonUtil.gsonToBean(response, AddressInfoBean.class);
                                AddressInfoBean.DataBean data = addressInfoBean.getData();
                                etAddressName.setText(data.getName());
                                etAddressPhone.setText(data.getPhone());
                                tvSheng.setText(data.getProvince());
                                tvShi.setText(data.getCity());
                                tvQu.setText(data.getCounty());
                                city1 = data.getProvinceid() + "";
                                city2 = data.getCityid() + "";
                                city3 = data.getCountyid() + "";
                                tvAddressDetails.setText(data.getDetail());
                                is_default = data.getIs_default();
                                if (is_default.equals("1")) {
                                    switchButton.setChecked(true);
                                } else {
                                    switchButton.setChecked(false);
                                }
                            }
                        });
            }
        }
        // Each toggle rewrites is_default, mapping on to "1" and off to "2", so the value sent
        // always follows the switch's last change.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    is_default = "1";
                } else {
                    is_default = "2";
                }
            }
        });
    }

    /**
     * Reads the bundled city.json through GetJsonDataUtil and keeps only the top-level province
     * list; popuwindow relies on sub being set here before the picker opens.
     */
    @Override
    public void iniData() {
        String jsonStr = new GetJsonDataUtil().getJson(this, "city.json");
        CityBean cityBean = GsonUtil.gsonToBean(jsonStr, CityBean.class);
        sub = cityBean.getSub();
    }

    @Override
    public void initListen() {

    }

    /**
     * Entry point for other screens: type picks add or edit, id names the address, cid the
     * customer and tag the owner; e.g. start(ctx, "1", null, cid, "2") opens the form for a new
     * customer address.
     */
    public static void start(Context context, String type, String id, String cid, String tag) {
        Intent starter = new Intent(context, AmendAddressActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("id", id);
        starter.putExtra("cid", cid);
        starter.putExtra("tag", tag);
        context.startActivity(starter);
    }

    /**
     * One handler for the four bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.title_finish, R.id.title_right, R.id.rl_click_delAddress, R.id.click_chooseAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_chooseAddress:
                popuwindow();
                break;
            case R.id.title_finish:
                finish();
                break;
            case R.id.title_right:
                // Saving goes ahead only when ClickUtils.isFastClick() returns true, so that check
                // gates the request here.
                if (ClickUtils.isFastClick()) {
                    // The mode is read back from the button label set in initView, so changing
                    // those label strings means changing these comparisons too.
                    if (titleRight.getText().toString().equals("保存")) {
                        //保存收货地址
                        requestSave();
                    } else if (titleRight.getText().toString().equals("确定")) {
                        //修改收货地址
                        requestEdit();
                    }
                }
                break;
            // Deleting is gated by the same ClickUtils.isFastClick() check as saving.
            case R.id.rl_click_delAddress:
                if (ClickUtils.isFastClick()) {
                    // Endpoint and parameter name both depend on tag: "2" deletes a customer
                    // address by "aid", any other tag deletes the user's address by "id".
                    OkHttpUtils.post()
                            .url(tag.equals("2") ? "http://api.example/api/customer/delete_site" : "http://api.example/api/address/del")
                            .addParams(tag.equals("2") ? "aid" : "id", "" + id)
                            .build()
                            .execute(new Callback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    ZToast.showShort(AmendAddressActivity.this.getString(R.string.okhttp_erro));
                                    Log.e(TAG, "onError: " + e.getMessage());
                                }

                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onResponse(String response, int id) {
                                    Log.e(TAG, "onResponse:删除收货地址" + response);
                                    // Delete, edit and save responses are all parsed as MsgBean,
                                    // and only its code and message are used.
                                    MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                    ZToast.showShort(msgBean.getMsg());
                                    // Only code 1 closes the screen; any other code leaves the
                                    // form open with the server's message shown.
                                    if (msgBean.getCode() == 1) {
                                        finish();
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * 编辑保存收货地址
     */
    private void requestEdit() {
        // Checks name, phone, province, county and detail in that order; the first empty one shows
        // its prompt and returns, so no request is sent. The update endpoint is then picked by
        // tag, and a tag other than "1" or "2" sends nothing.
        if (etAddressName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入收货人姓名");
            return;
        }
        if (etAddressPhone.getText().toString().isEmpty()) {
            ZToast.showShort("请输入收货人手机号");
            return;
        }
        if (etAddressName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入收货人姓名");
            return;
        }
        if (tvSheng.getText().toString().isEmpty()) {
            ZToast.showShort("请选择省份");
            return;
        }
        if (tvQu.getText().toString().isEmpty()) {
            ZToast.showShort("请选择所在地区");
            return;
        }
        if (tvAddressDetails.getText().toString().isEmpty()) {
            ZToast.showShort("请输入详细地址");
            return;
        }
        if (tag.equals("1")) {
            //个人中心编辑
            void_editMine();
        } else if (tag.equals("2")) {
            //客户信息编辑
            void_editCus();
        }
    }

    /**
     * Updates a customer address by "aid"; unlike the user's endpoint, the contact goes out as
     * "name" and "phone" rather than "linkman" and "linktel".
     */
    private void void_editCus() {
        OkHttpUtils.post()
                .url("http://api.example/api/customer/update_site")
                .addParams("aid", id)
                .addParams("name", etAddressName.getText().toString())
                .addParams("phone", etAddressPhone.getText().toString())
                .addParams("provinceid", city1)
                .addParams("cityid", city2)
                .addParams("countyid", city3)
                .addParams("detail", tvAddressDetails.getText().toString())
                .addParams("is_default", is_default)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(AmendAddressActivity.this.getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        ZToast.showShort(msgBean.getMsg());
                        if (msgBean.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Updates the user's own address by "id", sending the contact as "linkman" and "linktel" along
     * with the three region ids and is_default.
     */
    private void void_editMine() {
        OkHttpUtils.post()
                .url("http://api.example/api/address/update")
                .addParams("id", id)
                .addParams("linkman", etAddressName.getText().toString())
                .addParams("linktel", etAddressPhone.getText().toString())
                .addParams("provinceid", city1)
                .addParams("cityid", city2)
                .addParams("countyid", city3)
                .addParams("detail", tvAddressDetails.getText().toString())
                .addParams("is_default", is_default)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(AmendAddressActivity.this.getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        ZToast.showShort(msgBean.getMsg());
                        if (msgBean.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 保存收货地址
     */
    private void requestSave() {
        // Runs the same field checks as requestEdit, then creates the address through the endpoint
        // chosen by tag; no address id is sent because the record does not exist yet.
        if (etAddressName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入收货人姓名");
            return;
        }
        if (etAddressPhone.getText().toString().isEmpty()) {
            ZToast.showShort("请输入收货人手机号");
            return;
        }
        if (etAddressName.getText().toString().isEmpty()) {
            ZToast.showShort("请输入收货人姓名");
            return;
        }
        if (tvSheng.getText().toString().isEmpty()) {
            ZToast.showShort("请选择省份");
            return;
        }
        if (tvQu.getText().toString().isEmpty()) {
            ZToast.showShort("请选择所在地区");
            return;
        }
        if (tvAddressDetails.getText().toString().isEmpty()) {
            ZToast.showShort("请输入详细地址");
            return;
        }
        if (tag.equals("1")) {
            void_mineAddress();
        } else if (tag.equals("2")) {
            void_cusAddress();
        }
    }

    /**
     * Creates a customer address; cid ties the new record to the customer passed to start().
     */
    private void void_cusAddress() {
        OkHttpUtils.post()
                .url("http://api.example/api/customer/add_site")
                .addParams("cid", cid)
                .addParams("linkman", etAddressName.getText().toString())
                .addParams("linktel", etAddressPhone.getText().toString())
                .addParams("provinceid", city1)
                .addParams("cityid", city2)
                .addParams("countyid", city3)
                .addParams("detail", tvAddressDetails.getText().toString())
                .addParams("is_default", is_default)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(AmendAddressActivity.this.getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        ZToast.showShort(msgBean.getMsg());
                        if (msgBean.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Creates an address for the user; unlike void_cusAddress, no owner id is sent.
     */
    private void void_mineAddress() {
        OkHttpUtils.post()
                .url("http://api.example/api/address/insert")
                .addParams("linkman", etAddressName.getText().toString())
                .addParams("linktel", etAddressPhone.getText().toString())
                .addParams("provinceid", city1)
                .addParams("cityid", city2)
                .addParams("countyid", city3)
                .addParams("detail", tvAddressDetails.getText().toString())
                .addParams("is_default", is_default)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ZToast.showShort(AmendAddressActivity.this.getString(R.string.okhttp_erro));
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                        ZToast.showShort(msgBean.getMsg());
                        if (msgBean.getCode() == 1) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 选择地址
     */
    private void popuwindow() {
        // Builds the three-level region picker each time it is opened: only the province list gets
        // an adapter here, and each adapter's click fills the next list. The activity is faded to
        // half alpha while the popup shows; the close icon, the county pick and the dismiss
        // listener each restore alpha 1.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_city, null);
        backgroundAlpha(0.5f);
        // The final true makes the popup focusable; together with the transparent background and
        // outside touch, a tap outside dismisses it.
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_amend_address, null);
        tv_city1 = contentView.findViewById(R.id.tv_city1);
        tv_city2 = contentView.findViewById(R.id.tv_city2);
        tv_city3 = contentView.findViewById(R.id.tv_city3);
        tv_chooseCity = contentView.findViewById(R.id.tv_chooseCity);
        ImageView click_tv_chose = contentView.findViewById(R.id.click_tv_chose);
        reViewCity1 = contentView.findViewById(R.id.reViewCity1);
        reViewCity2 = contentView.findViewById(R.id.reViewCity2);
        reViewCity3 = contentView.findViewById(R.id.reViewCity3);
        // The city and county lists get their layout managers only when a parent item is clicked.
        reViewCity1.setLayoutManager(new LinearLayoutManager(this));
        Adapter adapter = new Adapter(sub);
        reViewCity1.setAdapter(adapter);
        click_tv_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Also covers closing by an outside tap or the back key, which do not go through the close
        // icon.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        // Uses the style's animation, and Gravity.BOTTOM with zero offsets anchors the popup to
        // the lower edge of the screen.
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加黑色半透明背景
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window: 0.5f fades it while the picker is open, 1f
        // makes it opaque again. The dim-behind flag is added on every call and never cleared.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 适配器
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        /**
         * Province list. Binding sets the popup prompt, and a click records the province, clears
         * any earlier city and county, and swaps in that province's city list.
         */
        private List<CityBean.SubBeanXX> sub;

        public Adapter(List<CityBean.SubBeanXX> sub) {
            this.sub = sub;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(AmendAddressActivity.this).inflate(R.layout.item_city, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Each bind resets the prompt, so the prompt follows whichever level's list was bound
            // most recently.
            tv_chooseCity.setText("请选择省");
            viewHolder.item_city.setText(sub.get(i).getName());
            viewHolder.item_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position i is captured when the row is bound and read again when it is
                    // clicked.
                    city1 = "" + sub.get(i).getId();
                    tvSheng.setText(sub.get(i).getName());
                    tv_city1.setVisibility(View.VISIBLE);
                    tv_city1.setText(sub.get(i).getName());
                    // One province name is handled without a city list: its city and county text
                    // are set to that same name, city2 and city3 to the fixed id string, and the
                    // picker stays open on the province list.
                    if (!sub.get(i).getName().equals("钓鱼岛")) {
                        List<CityBean.SubBeanXX.SubBeanX> sub1 = sub.get(i).getSub();
                        reViewCity2.setLayoutManager(new LinearLayoutManager(AmendAddressActivity.this));
                        Adapter2 adapter2 = new Adapter2(sub1);
                        reViewCity2.setAdapter(adapter2);

                        // Hiding the province list leaves the city list as the visible level; the
                        // city and county are cleared so a half-finished pick fails the county
                        // check in requestSave or requestEdit.
                        reViewCity1.setVisibility(View.GONE);
                        tvShi.setText("");
                        tvQu.setText("");
                        city2 = "";
                        city3 = "";
                    } else {
                        tvShi.setText("钓鱼岛");
                        tvQu.setText("钓鱼岛");
                        city2 = "900000";
                        city3 = "900000";
                        tvShi.setText("钓鱼岛");
                        tvQu.setText("钓鱼岛");
                    }

                }
            });
        }

        //自定义容器
        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds the single text view of the row; all three adapters inflate the same item_city
             * layout.
             */
            private TextView item_city;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_city = itemView.findViewById(R.id.item_city);
            }
        }

        //item数量
        @Override
        public int getItemCount() {
            // Returns the list size, or 0 for an empty list.
            if (sub.size() > 0) {
                return sub.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * 适配器
     */
    class Adapter2 extends RecyclerView.Adapter<Adapter2.ViewHolder> {
        /**
         * City list for the chosen province. A click records the city name and id, replaces the
         * county list with that city's counties, and hides the city list.
         */
        private List<CityBean.SubBeanXX.SubBeanX> sub;

        public Adapter2(List<CityBean.SubBeanXX.SubBeanX> sub) {
            this.sub = sub;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(AmendAddressActivity.this).inflate(R.layout.item_city, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Prompt for the city level; it replaces the province prompt once these rows bind.
            tv_chooseCity.setText("请选择市");
            viewHolder.item_city.setText(sub.get(i).getName());
            viewHolder.item_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvShi.setText(sub.get(i).getName());
                    city2 = "" + sub.get(i).getId();
                    tv_city2.setVisibility(View.VISIBLE);
                    tv_city2.setText(sub.get(i).getName());
                    // A new Adapter3 is built on each click, so the county list always matches the
                    // latest city picked.
                    List<CityBean.SubBeanXX.SubBeanX.SubBean> sub2 = sub.get(i).getSub();
                    reViewCity3.setLayoutManager(new LinearLayoutManager(AmendAddressActivity.this));
                    Adapter3 adapter3 = new Adapter3(sub2);
                    reViewCity3.setAdapter(adapter3);
                    reViewCity2.setVisibility(View.GONE);
                }
            });
        }

        //自定义容器
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_city;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_city = itemView.findViewById(R.id.item_city);
            }
        }

        //item数量
        @Override
        public int getItemCount() {
            // Gives 0 for an empty list, otherwise its size.
            if (sub.isEmpty()) {
                return 0;
            }else if (sub.size() > 0) {
                return sub.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * 适配器
     */
    class Adapter3 extends RecyclerView.Adapter<Adapter3.ViewHolder> {
        /**
         * County list, the last level. A click fills the county text and id, hides the prompt,
         * shows the chosen county and closes the popup, which ends the region pick.
         */
        private List<CityBean.SubBeanXX.SubBeanX.SubBean> sub;

        public Adapter3(List<CityBean.SubBeanXX.SubBeanX.SubBean> sub) {
            this.sub = sub;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(AmendAddressActivity.this).inflate(R.layout.item_city, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            tv_chooseCity.setText("请选择县");
            viewHolder.item_city.setText(sub.get(i).getName());
            viewHolder.item_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvQu.setText(sub.get(i).getName());
                    // The prompt stays hidden for the rest of this popup; the next popuwindow()
                    // call inflates fresh views, so it shows again there.
                    tv_chooseCity.setVisibility(View.GONE);
                    tv_city3.setVisibility(View.VISIBLE);
                    tv_city3.setText(sub.get(i).getName());
                    city3 = "" + sub.get(i).getId();
                    // Alpha is restored before dismiss, and the dismiss listener then restores it
                    // once more.
                    backgroundAlpha(1f);
                    window.dismiss();
                }
            });
        }

        //自定义容器
        class ViewHolder extends RecyclerView.ViewHolder {
            private TextView item_city;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_city = itemView.findViewById(R.id.item_city);
            }
        }

        //item数量
        @Override
        public int getItemCount() {
            if (sub.size() > 0) {
                return sub.size();
            } else {
                return 0;
            }
        }
    }
}
