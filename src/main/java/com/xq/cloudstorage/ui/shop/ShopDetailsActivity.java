/*
 * Shows one product's detail page for the id passed in the launching intent. A detail request
 * fills the banner, price, counts, HTML description and up to three related items, and a second
 * request lists the open group purchases for the product. Each action button stores a numeric code
 * in buyType and opens a single bottom sheet for choosing attributes and quantity; its confirm
 * button branches on that code to add to the cart, open the order, store-in or group screens, or
 * show a wish confirmation. Attribute choices are kept per row in kid_vid and kid_vid_name, and
 * each tag click asks the server for the matching SKU. A sequence counter drops every reply but
 * the latest, and the chosen SKU lands in data, shopId and skuId, which the later paths read.
 * Every popup dims the activity window when shown and restores full opacity when dismissed.
 */
package com.xq.cloudstorage.ui.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.AutoFlowLayout;
import com.xq.cloudstorage.MainActivity;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.adapter.GroupPersionAdapter;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.api.Contents;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.GroupPersionBean;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.bean.ShopDetailsBean;
import com.xq.cloudstorage.bean.SkuBean;
import com.xq.cloudstorage.ui.home.GroupPersionChooseActivity;
import com.xq.cloudstorage.ui.login.LoginActivity;
import com.xq.cloudstorage.ui.material.ShopMaterialTabActivity;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.LogUtil;
import com.xq.cloudstorage.utiles.SaveImgUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetailsActivity extends BaseActivity {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goodMoney)
    TextView tvGoodMoney;
    @BindView(R.id.tv_goodTitle)
    TextView tvGoodTitle;
    @BindView(R.id.tv_goodSaleNum)
    TextView tvGoodSaleNum;
    @BindView(R.id.tv_goodStoreInNum)
    TextView tvGoodStoreInNum;
    @BindView(R.id.tv_goodStock)
    TextView tvGoodStock;
    @BindView(R.id.img_more_pic1)
    ImageView imgMorePic1;
    @BindView(R.id.tv_more_title1)
    TextView tvMoreTitle1;
    @BindView(R.id.tv_more_money1)
    TextView tvMoreMoney1;
    @BindView(R.id.lin_click_more1)
    LinearLayout linClickMore1;
    @BindView(R.id.img_more_pic2)
    ImageView imgMorePic2;
    @BindView(R.id.tv_more_title2)
    TextView tvMoreTitle2;
    @BindView(R.id.tv_more_money2)
    TextView tvMoreMoney2;
    @BindView(R.id.lin_click_more2)
    LinearLayout linClickMore2;
    @BindView(R.id.img_more_pic3)
    ImageView imgMorePic3;
    @BindView(R.id.tv_more_title3)
    TextView tvMoreTitle3;
    @BindView(R.id.tv_more_money3)
    TextView tvMoreMoney3;
    @BindView(R.id.lin_click_more3)
    LinearLayout linClickMore3;
    @BindView(R.id.rl_click_Material)
    RelativeLayout rlClickMaterial;
    @BindView(R.id.rl_click_chooseSku)
    RelativeLayout rlClickChooseSku;
    @BindView(R.id.reGroupView)
    RecyclerView reGroupView;
    @BindView(R.id.tv_click_groupMore)
    TextView tvClickGroupMore;
    @BindView(R.id.tv_groupNum)
    TextView tvGroupNum;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_click_goShopping)
    TextView tvClickGoShopping;
    @BindView(R.id.tv_click_addShopping)
    TextView tvClickAddShopping;
    @BindView(R.id.tv_click_buy)
    TextView tvClickBuy;
    @BindView(R.id.tv_click_set_group)
    TextView tvClickSetGroup;
    @BindView(R.id.tv_click_wish)
    TextView tvClickWish;
    @BindView(R.id.tv_click_storeIn)
    TextView tvClickStoreIn;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.tv_goodSku)
    TextView tvGoodSku;
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Log tag shared by every Log.e call in this class and its callbacks.
     */
    private String TAG = "ShopDetailsActivity";
    /**
     * Backing list handed to the banner; it is cleared and refilled on each detail response, so
     * repeated responses replace the pictures instead of appending to them.
     */
    private List<String> imgs = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Product id read from the intent extra "id"; it is sent as "id" to the detail request and as
     * "gid" to the group request. Callback parameters named id shadow it inside those callbacks.
     */
    private String id;
    /**
     * Attribute rows of the current product, one per attribute group; the sheet builds its
     * attribute list only when this is non-empty.
     */
    private List<ShopDetailsBean.DataBean.AttrBeanX.AttrBean> attrData = new ArrayList<>();
    private PopupWindow window, windowWish, windowPic, windowSave;
    /**
     * Starts as an empty bean so the material click and the sheet can read it before the first
     * detail response arrives; afterwards it holds the goods part of the latest response.
     */
    private ShopDetailsBean.DataBean.GoodsBean goodsDate = new ShopDetailsBean.DataBean.GoodsBean();
    private PopupWindow windowGroup;
    private GroupPersionAdapter groupPersionAdapter, groupPersionAdapter2;
    /**
     * Full list of open groups from the last group response; it stays null until that response
     * arrives. Both group adapters index into it by position.
     */
    private List<GroupPersionBean.DataBean> groupData;
    /**
     * SKU returned by the most recent attribute request. Each tag click sets it to null, and it is
     * filled again only by the reply to the newest request, so null means the choice is still
     * unresolved.
     */
    private SkuBean.DataBean data;
    private TextView item_sku_shop_num, tv_sku_money, tv_sku_title, tv_sku_stock, tv_sku_storeIn, tv_sku_sell_num;
    private ShopDetailsBean.DataBean.AttrBeanX attrs;
    /**
     * Goods id and SKU id sent to the cart and wish requests; both start as a single space and are
     * set by the sheet's confirm button before any of those requests is made.
     */
    private String shopId = " ";
    private String skuId = " ";
    /**
     * Action code that decides what the sheet's confirm button does: "0" only picks a spec, "1"
     * cart, "2" buy now, "3" store in, "4" wish list, "5" start a group.
     */
    private String buyType = "0";
    private ImageView img_sku_pic;
    /**
     * Picture shown when the sheet's thumbnail is tapped; it is the main picture at first and
     * becomes the SKU picture after each attribute reply.
     */
    private String skuPic;
    /**
     * True when the product has no attribute groups, so the goods id alone identifies what to buy
     * and no SKU has to be chosen.
     */
    private boolean isSingle;
    /**
     * Counter bumped on each attribute tag click; a reply whose captured value no longer matches
     * it is ignored, so only the latest click updates the sheet.
     */
    private int skuRequestSeq;
    /**
     * One slot per attribute row holding the chosen value id, or "" while that row has nothing
     * chosen; it is recreated empty each time the sheet opens.
     */
    ArrayList<String> kid_vid;
    /**
     * Display names kept at the same indexes as kid_vid and joined into the "已选" line of the
     * sheet.
     */
    ArrayList<String> kid_vid_name;

    @Override
    public int getLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void initView() {
        // Binding must come first, because every @BindView field is null until ButterKnife.bind
        // runs.
        ButterKnife.bind(this);
        titleTv.setText("商品详情");
        // Without the extra this is null, and it is then passed as is to both requests.
        id = getIntent().getStringExtra("id");
        mLayoutInflater = LayoutInflater.from(this);
        reGroupView.setLayoutManager(new LinearLayoutManager(this));
        // Two adapters share one item layout: the first shows at most two groups on the page, and
        // the second shows the full list in the group popup. Each has its own click listener set
        // in initListen.
        groupPersionAdapter = new GroupPersionAdapter(R.layout.item_persion_group);
        groupPersionAdapter2 = new GroupPersionAdapter(R.layout.item_persion_group);
        groupPersionAdapter.setHasStableIds(false);
        groupPersionAdapter2.setHasStableIds(false);
        // Only the first adapter is attached here; the second is attached to the popup's list each
        // time popuwGroup runs.
        reGroupView.setAdapter(groupPersionAdapter);

    }

    /**
     * Both requests run on every resume, so returning from the login, order or group screens shows
     * fresh stock and group counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        request();
        requestPersionGroup();
    }

    /**
     * Together with onResume this can send the detail request twice on first open; each response
     * overwrites the same fields, so the later one wins.
     */
    @Override
    public void iniData() {
        request();
    }

    /**
     * Posts group_type "1" with the product id and fills the group section. For 5 open groups the
     * text reads "5人正在参与拼团", the page list shows groups 0 and 1, and the "more" link becomes
     * visible.
     */
    private void requestPersionGroup() {
        Log.e(TAG, "requestPersionGroup: " + id);
        OkHttpUtils.post().url("http://api.shop.example/api/group/group_booking")
                .addParams("group_type", "1")
                .addParams("gid", id)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 個人拼團" + response);
                        GroupPersionBean groupPersionBean = GsonUtils.fromJson(response, GroupPersionBean.class);
                        // The full list is kept in groupData so the "more" popup and both click
                        // listeners can read every entry, while the page list gets a copy of at
                        // most two.
                        groupData = groupPersionBean.getData();
                        if (!groupData.isEmpty()) {
                            // The link is only made visible here; nothing in this method hides it
                            // again once a later response has fewer groups.
                            if (groupData.size() >= 2) {
                                tvClickGroupMore.setVisibility(View.VISIBLE);
                            }
                            tvGroupNum.setText(groupData.size() + "人正在参与拼团");
                            // newData holds the first one or two entries in their original order,
                            // so an adapter position 0 or 1 maps to the same index in groupData.
                            ArrayList<GroupPersionBean.DataBean> newData = new ArrayList<>();
                            if (groupData.size() == 1) {
                                newData.add(groupData.get(0));
                            } else {
                                newData.add(groupData.get(0));
                                newData.add(groupData.get(1));
                            }
                            groupPersionAdapter.setNewData(newData);
                        } else {
                            // With an empty list the adapter is cleared and the text reads
                            // "0人正在参与拼团".
                            groupPersionAdapter.setNewData(groupData);
                            tvGroupNum.setText(groupData.size() + "人正在参与拼团");
                        }

                    }
                });

    }

    /**
     * Fetches the product detail and spreads it over the page: banner, goods fields and HTML, the
     * single-or-SKU flag, the attribute rows and the related items.
     */
    private void request() {
        OkHttpUtils.post().url("http://api.shop.example/api/goods/detail")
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
                        new LogUtil().loge(TAG, "商品详情" + response);
                        ShopDetailsBean shopDetailsBean = GsonUtil.gsonToBean(response, ShopDetailsBean.class);
                        ShopDetailsBean.DataBean data = shopDetailsBean.getData();
                        // The banner is rebuilt only when pictures exist; with an empty list it
                        // keeps whatever it showed before.
                        if (!data.getPiclist().isEmpty()) {
                            void_Banner(data.getPiclist());
                        }
                        void_goodDetails(data.getGoods());
                        // goodsDate is replaced after the goods view is filled, so the sheet
                        // opened later reads the newest goods fields.
                        goodsDate = data.getGoods();
                        attrs = data.getAttr();
                        // A product with no attribute groups counts as single: the confirm button
                        // then uses the goods id and skips the SKU checks.
                        if (attrs.getAttr().size() > 0) {
                            isSingle = false;
                        } else {
                            isSingle = true;
                        }
                        // Same list as attrs.getAttr(); the sheet's attribute adapter reads it
                        // when the sheet is next opened.
                        attrData = data.getAttr().getAttr();
                        void_moreGoods(data.getPerfect());
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void void_moreGoods(final List<ShopDetailsBean.DataBean.PerfectBean> perfect) {
        if (perfect.size() == 1) {
            linClickMore1.setVisibility(View.VISIBLE);
            linClickMore2.setVisibility(View.GONE);
            linClickMore3.setVisibility(View.GONE);
            void_size1(perfect);
        } else if (perfect.size() == 2) {
            // Each fill method reads a fixed index, so a slot is filled only when the list is
            // known to reach that index.
            void_size1(perfect);
            void_size2(perfect);
            linClickMore1.setVisibility(View.VISIBLE);
            linClickMore2.setVisibility(View.VISIBLE);
            linClickMore3.setVisibility(View.GONE);

        } else if (perfect.size() == 3) {
            void_size1(perfect);
            void_size2(perfect);
            void_size3(perfect);
            linClickMore1.setVisibility(View.VISIBLE);
            linClickMore2.setVisibility(View.VISIBLE);
            linClickMore3.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void void_size1(final List<ShopDetailsBean.DataBean.PerfectBean> perfect) {
        Glide.with(this).load(perfect.get(0).getPicname()).into(imgMorePic1);
        tvMoreTitle1.setText(perfect.get(0).getName());
        tvMoreMoney1.setText("¥" + perfect.get(0).getSell_price());
        linClickMore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The related item opens in a new instance of this activity and the current one
                // finishes, so hopping between related items does not grow the back stack.
                start(ShopDetailsActivity.this, "" + perfect.get(0).getId());
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void void_size2(final List<ShopDetailsBean.DataBean.PerfectBean> perfect) {
        Glide.with(this).load(perfect.get(1).getPicname()).into(imgMorePic2);
        tvMoreTitle2.setText(perfect.get(1).getName());
        tvMoreMoney2.setText("¥" + perfect.get(1).getSell_price());
        linClickMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ShopDetailsActivity.this, "" + perfect.get(1).getId());
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void void_size3(final List<ShopDetailsBean.DataBean.PerfectBean> perfect) {
        Glide.with(this).load(perfect.get(2).getPicname()).into(imgMorePic3);
        tvMoreTitle3.setText(perfect.get(2).getName());
        tvMoreMoney3.setText("¥" + perfect.get(2).getSell_price());
        linClickMore3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(ShopDetailsActivity.this, "" + perfect.get(2).getId());
                finish();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    private void void_goodDetails(ShopDetailsBean.DataBean.GoodsBean goods) {
        tvGoodMoney.setText("¥" + goods.getSell_price());
        tvGoodTitle.setText(goods.getName());
        tvGoodSaleNum.setText("销量：" + goods.getSale_num() + "件");
        tvGoodStoreInNum.setText("总入库量" + goods.getStore_num() + "件");
        tvGoodStock.setText("现有库存" + goods.getKu_num() + "件");
        // The description is HTML text from the response, loaded with no base URL, so relative
        // links inside it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, goods.getContent(), "text/html", "utf-8", null);
    }

    /**
     * Replaces the banner pictures and restarts it; the delay of 10000 ms switches slides every
     * ten seconds.
     */
    private void void_Banner(List<String> piclist) {
        imgs.clear();
        imgs.addAll(piclist);
        banner.setIndicatorGravity(6);
        banner.setDelayTime(10000);
        banner.setBannerStyle(1);
        // The banner is given the Glide-backed loader below, so each slide is loaded by the same
        // image library as the rest of the page.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imgs);
        banner.start();


    }

    @Override
    public void initListen() {
        // The page list holds the first entries of groupData in order, so the clicked position
        // indexes groupData directly. The "2" passed first is the value used when joining an
        // existing group, where starting a new one passes "1".
        groupPersionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersionChooseActivity.start(ShopDetailsActivity.this, "2", groupData.get(position).getGid() + "", groupData.get(position).getId() + "", groupData.get(position).getSku_id() + "", groupData.get(position).getPicname()
                        , groupData.get(position).getGood_name(), groupData.get(position).getSku_name(), groupData.get(position).getSell_price());
            }
        });
        // The popup list is given groupData itself, so position and index agree here too.
        groupPersionAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupPersionChooseActivity.start(ShopDetailsActivity.this, "2", groupData.get(position).getGid() + "", groupData.get(position).getId() + "", groupData.get(position).getSku_id() + "", groupData.get(position).getPicname()
                        , groupData.get(position).getGood_name(), groupData.get(position).getSku_name(), groupData.get(position).getSell_price());
            }
        });
    }

    /**
     * Entry point used by other screens and by the related-item clicks; the id becomes the product
     * id this screen requests.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, ShopDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * Every action that changes data first checks for a logged-in user id; when it is empty the
     * user sees a toast, the login screen opens and no sheet is shown.
     */
    @OnClick({R.id.title_finish, R.id.rl_click_Material, R.id.rl_click_chooseSku, R.id.tv_click_groupMore,
            R.id.tv_click_goShopping, R.id.tv_click_addShopping, R.id.tv_click_buy, R.id.tv_click_set_group, R.id.tv_click_wish, R.id.tv_click_storeIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            // Reads the goods id from goodsDate, which is still the empty bean if the detail
            // response has not arrived.
            case R.id.rl_click_Material:
                ShopMaterialTabActivity.start(this, "" + goodsDate.getId());
                break;
            // Opens the sheet with code "0", so confirming only closes it after an attribute has
            // been picked.
            case R.id.rl_click_chooseSku:
                buyType = "0";
                popuwindow();
                break;
            case R.id.tv_click_groupMore:
                popuwGroup();
                break;
            case R.id.tv_click_goShopping://去购物
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    ZToast.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // The static MainState value is set before MainActivity starts, and this page
                // finishes so back does not return to it.
                Contents.MainState = "3";
                MainActivity.start(this);
                finish();
                break;
            case R.id.tv_click_addShopping://加入购物车
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    ZToast.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // The code is stored before the sheet opens because the sheet's confirm button
                // reads buyType when it is tapped, not when the sheet is built.
                buyType = "1";
                popuwindow();
                break;
            case R.id.tv_click_buy://立即购买
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    ZToast.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                buyType = "2";
                popuwindow();
                break;
            case R.id.tv_click_storeIn://入库
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    ZToast.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                buyType = "3";
                popuwindow();
                break;
            case R.id.tv_click_wish://心愿单
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    ZToast.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                // For codes "4" and "5" the sheet does not wire the quantity buttons, so the count
                // stays at the layout's initial value.
                buyType = "4";
                popuwindow();
                break;
            case R.id.tv_click_set_group://开团拼团
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    ZToast.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                buyType = "5";
                popuwindow();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void popuwindow() {
        // Fresh lists on each open mean earlier picks are forgotten; the attribute adapter pads
        // them to the number of rows as it binds them.
        kid_vid = new ArrayList<>();
        kid_vid_name = new ArrayList<>();
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.dialog_choose_sku, null);
        // This second inflated layout is used only as the anchor argument to showAtLocation.
        View rootview = LayoutInflater.from(this).
                inflate(R.layout.activity_shop_details, null);
        backgroundAlpha(0.5f);//0.0-1.0
        window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable together with outside-touchable lets a tap outside the
        // sheet dismiss it.
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        img_sku_pic = contentView.findViewById(R.id.img_sku_pic);
        tv_sku_money = contentView.findViewById(R.id.tv_sku_money);
        tv_sku_title = contentView.findViewById(R.id.tv_sku_title);
        tv_sku_stock = contentView.findViewById(R.id.tv_sku_stock);
        tv_sku_storeIn = contentView.findViewById(R.id.tv_sku_storeIn);
        tv_sku_sell_num = contentView.findViewById(R.id.tv_sku_sell_num);
        //加减
        TextView item_sku_minus = contentView.findViewById(R.id.item_sku_minus);
        TextView item_sku_add = contentView.findViewById(R.id.item_sku_add);
        item_sku_shop_num = contentView.findViewById(R.id.item_sku_shop_num);

        RecyclerView reSkuView = contentView.findViewById(R.id.reSkuView);
        // The main picture is kept as skuPic only when it is non-empty; otherwise skuPic keeps the
        // value from an earlier SKU or open.
        if (!TextUtils.isEmpty(goodsDate.getMain_pic())) {
            Glide.with(this).load(goodsDate.getMain_pic()).into(img_sku_pic);
            skuPic = goodsDate.getMain_pic();
        }
        tv_sku_money.setText("¥" + goodsDate.getSell_price());
        tv_sku_sell_num.setText("销量：" + goodsDate.getSale_num() + "件");
        tv_sku_storeIn.setText("总入库量" + goodsDate.getStore_num() + "件");
        tv_sku_stock.setText("现有库存" + goodsDate.getKu_num() + "件");
        //规格
        if (attrData.size() != 0) {
            // Without attribute rows no adapter is set, so a single product shows no attribute
            // list.
            reSkuView.setLayoutManager(new LinearLayoutManager(this));
            reSkuView.setAdapter(new Adapter(attrData));
        }
        // The quantity buttons work only for cart, buy, store-in and spec-only opens; wish and
        // group flows keep the count as it is.
        if (!buyType.equals("4") && !buyType.equals("5")) {
            item_sku_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parses the current count text, so the layout's initial text for the count
                    // must be a whole number or parseInt throws.
                    int num = Integer.parseInt(item_sku_shop_num.getText().toString());
                    item_sku_shop_num.setText("" + (num + 1));
                }
            });
            item_sku_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.parseInt(item_sku_shop_num.getText().toString());
                    // The count never drops below 1: at 1 the click does nothing, and at 3 it
                    // becomes 2.
                    if (num == 1) {
                        return;
                    }
                    item_sku_shop_num.setText("" + (num - 1));
                }
            });
        }

        // Shows skuPic, which follows the last SKU reply, so the enlarged picture matches the
        // current choice.
        img_sku_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuwPic(skuPic);
            }
        });

        contentView.findViewById(R.id.tv_click_sku_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: isSingle" + isSingle);
                Log.e(TAG, "onClick: buyType" + buyType);
                // Single products use the goods id with a blank SKU; others need a resolved SKU
                // and every row that has been bound must have a choice.
                if (isSingle) {
                    skuId = " ";
                    shopId = goodsDate.getId() + "";
                } else {
                    // data is null while an attribute reply is pending, or when nothing has been
                    // picked since a click, so confirming too early shows the same toast as a
                    // missing choice.
                    if (data == null) {
                        ZToast.showShort("请选择全部规格");
                        return;
                    }
                    // Each pass either stops at an empty slot or sets the ids from data, so they
                    // are set only when no slot is empty. If kid_vid is empty the loop sets
                    // nothing and shopId and skuId keep their earlier values.
                    for (int i = 0; i < kid_vid.size(); i++) {
                        if (kid_vid.get(i).isEmpty()) {
                            ZToast.showShort("请选择全部规格");
                            return;
                        } else {
                            skuId = data.getId() + "";
                            shopId = data.getGid();
                        }
                    }
                }
                // buyType is not reset on the cart path here; the cart response resets it to "0"
                // only when the server reports success.
                if (buyType.equals("1")) {
                    Log.e(TAG, "onClick: 购物车");
                    void_addShop();
                    backgroundAlpha(1f);
                    window.dismiss();
                } else if (buyType.equals("2")) {
                    Log.e(TAG, "onClick: 下单");
                    if (isSingle) {
                        // A single product is ordered with SKU "0" and an empty attribute text,
                        // using the goods fields instead of the SKU fields.
                        BuyShop2Activity.start(ShopDetailsActivity.this, goodsDate.getId() + "", "0",
                                item_sku_shop_num.getText().toString(), goodsDate.getMain_pic(), goodsDate.getName(),
                                "", goodsDate.getSell_price());
                    } else {
                        BuyShop2Activity.start(ShopDetailsActivity.this, shopId, skuId, item_sku_shop_num.getText().toString(),
                                data.getPicname(), data.getName(), data.getAttr(), data.getSell_price());
                    }
                    // Resetting the code means a later plain spec-pick open of the sheet will not
                    // repeat the purchase.
                    buyType = "0";
                    backgroundAlpha(1f);
                    window.dismiss();
                } else if (buyType.equals("3")) {
                    Log.e(TAG, "onClick: 入库");
                    if (isSingle) {
                        // Store-in receives the same arguments as buy now, including the chosen
                        // quantity.
                        StoreIn2Activity.start(ShopDetailsActivity.this, goodsDate.getId() + "", "0",
                                item_sku_shop_num.getText().toString(), goodsDate.getMain_pic(), goodsDate.getName(),
                                "", goodsDate.getSell_price());
                    } else {
                        StoreIn2Activity.start(ShopDetailsActivity.this, shopId, skuId, item_sku_shop_num.getText().toString(),
                                data.getPicname(), data.getName(), data.getAttr(), data.getSell_price());
                    }
                    buyType = "0";
                    backgroundAlpha(1f);
                    window.dismiss();
                } else if (buyType.equals("4")) {
                    // The sheet is dismissed (its dismiss listener restores opacity) and then the
                    // wish popup dims the window again, passing the single flag so it knows
                    // whether to send SKU attributes.
                    backgroundAlpha(0.5f);
                    window.dismiss();
                    popuwindowWish(isSingle);
                    buyType = "0";
                } else if (buyType.equals("5")) {
                    //立即建团
                    if (isSingle) {
                        // A single product starts a group with SKU "0" and an empty attribute
                        // text; the empty fourth argument is where the group clicks pass an
                        // existing group id.
                        GroupPersionChooseActivity.start(ShopDetailsActivity.this, "1", goodsDate.getId() + "", "",
                                "0", goodsDate.getMain_pic(), goodsDate.getName(), "", goodsDate.getSell_price());
                    } else {
                        GroupPersionChooseActivity.start(ShopDetailsActivity.this, "1", shopId, "",
                                skuId, data.getPicname(), data.getName(), data.getAttr(), data.getSell_price());
                    }
                    buyType = "0";
                    backgroundAlpha(1f);
                    window.dismiss();
                } else {
                    // The spec-only case just closes the sheet; the dismiss listener brings the
                    // opacity back to 1.
                    buyType = "0";
                    backgroundAlpha(0.5f);
                    window.dismiss();
                }
            }
        });
        // Closing the sheet keeps the chosen shopId, skuId and data, since those fields live on
        // the activity and not on the sheet.
        contentView.findViewById(R.id.img_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });

        // Covers every way the sheet can close, including an outside tap or back, so the window
        // never stays dimmed.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        window.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks the user to confirm adding the current item to the wish list; isSingle decides whether
     * SKU attributes are sent along with the ids the sheet set.
     */
    private void popuwindowWish(final boolean isSingle) {
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.pop_wish, null);
        View rootview = LayoutInflater.from(this).
                inflate(R.layout.activity_shop_details, null);
        backgroundAlpha(0.5f);//0.0-1.0
        windowWish = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        windowWish.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        windowWish.setTouchable(true);
        windowWish.setFocusable(true);
        windowWish.setOutsideTouchable(true);

        contentView.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single product sends an empty attribute text; otherwise the attribute text of
                // the last resolved SKU is sent.
                String sku_attr = "";
                if (!isSingle) {
                    sku_attr = data.getAttr();
                }
                // The request uses shopId and skuId as the sheet's confirm button left them, with
                // the logged-in user's id.
                OkHttpUtils.post().url("http://api.shop.example/api/wish/add_wish")
                        .addParams("uid", MyApplication.getInstance().getuId())
                        .addParams("gid", shopId)
                        .addParams("sku_id", skuId)
                        .addParams("sku_attr", sku_attr)
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.e(TAG, "onError: 心愿单：：：" + e.getMessage());
                                ZToast.showShort(getString(R.string.okhttp_erro));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: 心愿单：：：" + response);
                                MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                // The server's own message is shown as is, for success and failure
                                // alike.
                                ZToast.showShort(msgBean.getMsg());
                            }
                        });
                // The popup closes right after the request is sent, without waiting for the reply;
                // the reply is reported only through the toast.
                backgroundAlpha(1f);
                windowWish.dismiss();
            }
        });
        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                windowWish.dismiss();
            }
        });
        // Restores full opacity however the popup closes.
        windowWish.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                windowWish.dismiss();
            }
        });
        windowWish.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        windowWish.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Shows the given picture full screen over a dimmed window; a tap closes it and a long press
     * opens the save sheet.
     */
    private void popuwPic(String pic) {
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.dialog_big_picture, null);
        View rootview = LayoutInflater.from(this).
                inflate(R.layout.activity_picture_details, null);
        backgroundAlpha(0.5f);//0.0-1.0
        // MATCH_PARENT in both directions makes this popup cover the whole screen, so any tap on
        // the picture is the close gesture.
        windowPic = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        windowPic.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        windowPic.setFocusable(true);
        windowPic.setOutsideTouchable(true);
        windowPic.setTouchable(true);

        final ImageView bigPic = contentView.findViewById(R.id.img_big_pic);
        // With a null or empty path Glide loads nothing and the popup shows only its layout.
        Glide.with(this).load(pic).into(bigPic);

        bigPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so it does not also count as the tap
                // that closes the popup.
                popuwindowSave(bigPic);
                return true;
            }
        });
        bigPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                windowPic.dismiss();
            }
        });
        windowPic.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                windowPic.dismiss();
            }
        });
        windowPic.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Offers to save the enlarged picture by capturing the ImageView passed in; the save sheet
     * stacks on top of the picture popup, which stays open.
     */
    private void popuwindowSave(final ImageView bigPic) {
        View contentView = LayoutInflater.from(this).
                inflate(R.layout.dialog_picture_save, null);
        backgroundAlpha(0.5f);//0.0-1.0
        windowSave = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        windowSave.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        windowSave.setFocusable(true);
        windowSave.setOutsideTouchable(true);
        windowSave.setTouchable(true);
        View rootview = LayoutInflater.from(this).
                inflate(R.layout.activity_picture_details, null);

        contentView.findViewById(R.id.tv_photo_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for read and write storage together, but only write access is checked
                // before saving.
                String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int permission = ContextCompat.checkSelfPermission(ShopDetailsActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without permission the request dialog is shown with code 1 and this click
                // returns without saving, leaving the sheet open so the user can tap save again.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(
                            ShopDetailsActivity.this,
                            PERMISSIONS,
                            1
                    );
                    return;
                }
                try {
                    // The picture is saved from what the view currently shows, so the save
                    // reflects whatever Glide has loaded into bigPic so far.
                    SaveImgUtil savePhoto = new SaveImgUtil(ShopDetailsActivity.this);
                    savePhoto.SaveBitmapFromView(bigPic);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The sheet closes after a save attempt whether or not it worked; errors are only
                // printed.
                backgroundAlpha(1f);
                windowSave.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                windowSave.dismiss();
            }
        });
        // Restores opacity when the sheet closes by an outside tap or back.
        windowSave.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                windowSave.dismiss();
            }
        });
        windowSave.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        windowSave.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows every open group in a full-screen popup using the second adapter, whose click listener
     * was set in initListen.
     */
    private void popuwGroup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_persion_group, null);
        View rootview = LayoutInflater.from(this).
                inflate(R.layout.activity_picture_details, null);
        backgroundAlpha(0.5f);//0.0-1.0
        windowGroup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        windowGroup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        windowGroup.setFocusable(true);
        windowGroup.setOutsideTouchable(true);
        windowGroup.setTouchable(true);
        final RecyclerView rePopView = contentView.findViewById(R.id.rePopView);
        rePopView.setLayoutManager(new LinearLayoutManager(this));
        // The second adapter is attached to a new list each time and given the full groupData, so
        // the popup always matches the last group response.
        rePopView.setAdapter(groupPersionAdapter2);
        groupPersionAdapter2.setNewData(groupData);

        contentView.findViewById(R.id.img_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                windowGroup.dismiss();
            }
        });
        windowGroup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                windowGroup.dismiss();
            }
        });
        windowGroup.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * Changes the opacity of the whole activity window: 0.5f while a popup is up and 1f after it
     * closes. The blur-behind flag is added on every call and never cleared.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * Banner loader that hands each slide's path to Glide; the path is the picture URL from the
     * detail response.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Lists one row per attribute group in the spec sheet, each row a flow of value tags. A tag
     * click records the value at the row's index in kid_vid and kid_vid_name and asks the server
     * for the SKU matching all current choices.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        /**
         * Kept as given; it is the list captured when the sheet opened, not a copy.
         */
        private List<ShopDetailsBean.DataBean.AttrBeanX.AttrBean> attrData;

        public Adapter(List<ShopDetailsBean.DataBean.AttrBeanX.AttrBean> attrData) {
            this.attrData = attrData;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Row views are inflated with the list as parent but not attached, so the layout
            // params from item_sku apply.
            View view = LayoutInflater.from(ShopDetailsActivity.this).
                    inflate(R.layout.item_sku, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
            viewHolder.item_sku_attrName.setText(attrData.get(i).getKname());
            // Pads both lists so index i exists before it is read or replaced; for example,
            // binding row 2 with empty lists adds three "" entries to each.
            while (kid_vid.size() <= i) {
                kid_vid.add("");
                kid_vid_name.add("");
            }
            // Clearing first stops a recycled or rebound row from piling up old tags on top of the
            // new ones.
            viewHolder.mFlowLayout.clearViews();
            final List<ShopDetailsBean.DataBean.AttrBeanX.AttrBean.VidsBean> vids = attrData.get(i).getVids();
            for (int j = 0; j < vids.size(); j++) {
                // Tags are inflated without a parent; the flow layout adds and lays them out
                // itself.
                View item = mLayoutInflater.inflate(R.layout.item_attr, null);
                TextView tvAttrTag = item.findViewById(R.id.item_attr_tag);
                tvAttrTag.setText(vids.get(j).getVname());
                viewHolder.mFlowLayout.addView(item);
            }
            // The position passed back by the flow layout is the tag's order, which matches the
            // index in vids because tags were added in that order.
            viewHolder.mFlowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Remove then add at index i replaces the slot and keeps the list size, so
                    // other rows' choices stay at their own indexes.
                    kid_vid.remove(i);
                    kid_vid.add(i, vids.get(position).getKid_vid());
                    kid_vid_name.remove(i);
                    kid_vid_name.add(i, vids.get(position).getVname());
                    // Clearing data makes the confirm button refuse until the reply to this click
                    // arrives.
                    data = null;
                    // The number is captured per click; if the user taps again before this reply
                    // comes, the counter moves on and the older reply is dropped.
                    final int seq = ++skuRequestSeq;
                    final StringBuffer stringBuffer = new StringBuffer();
                    final StringBuffer stringBuffer2 = new StringBuffer();
                    // Joins the chosen ids of non-empty slots with a trailing comma, and their
                    // names with a trailing space: slots "a", "", "b" give "a,b," and the names
                    // joined the same way with spaces.
                    for (int j = 0; j < kid_vid.size(); j++) {
                        if (!kid_vid.get(j).isEmpty()) {
                            stringBuffer.append((kid_vid.get(j)) + ",");
                            stringBuffer2.append((kid_vid_name.get(j)) + " ");
                        }
                    }
                    // Sent even when some rows are still empty, so the sheet updates as soon as
                    // any value is chosen; completeness is checked only when confirming.
                    OkHttpUtils.post()
                            .url("http://api.shop.example/api/goods/attr")
                            .addParams("gid", goodsDate.getId() + "")
                            .addParams("attr_id", stringBuffer + "")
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
                                    // A stale reply is ignored before parsing, so it cannot
                                    // overwrite data or the views with an older choice.
                                    if (seq != skuRequestSeq) {
                                        return;
                                    }
                                    SkuBean skuBean = GsonUtil.gsonToBean(response, SkuBean.class);
                                    data = skuBean.getData();
                                    // Updates both the sheet and the page's SKU label, so the
                                    // chosen SKU name stays visible after the sheet closes.
                                    tv_sku_title.setText("已选:" + stringBuffer2);
                                    tvGoodSku.setText(data.getName());
                                    Glide.with(ShopDetailsActivity.this).load(data.getPicname()).into(img_sku_pic);
                                    // Keeps the SKU picture for the thumbnail tap, replacing the
                                    // main picture stored when the sheet opened.
                                    skuPic = data.getPicname();
                                    tv_sku_money.setText("¥" + data.getSell_price());
                                    tv_sku_sell_num.setText("销量：" + data.getSell_num() + "件");
                                    tv_sku_storeIn.setText("总入库量" + data.getStore_num() + "件");
                                    tv_sku_stock.setText("现有库存" + data.getNum() + "件");
                                }
                            });

                }
            });
        }


        @Override
        public int getItemCount() {
            // One row per attribute group; the padding in onBindViewHolder therefore never grows
            // the choice lists beyond this count.
            return attrData.size();
        }

        /**
         * Holds the flow of value tags and the group name for one attribute row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            private AutoFlowLayout mFlowLayout;
            private TextView item_sku_attrName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mFlowLayout = itemView.findViewById(R.id.flowLayout);
                item_sku_attrName = itemView.findViewById(R.id.item_sku_attrName);
            }
        }
    }

    /**
     * Adds the chosen item to the cart with the quantity shown in the sheet, using shopId and
     * skuId as the confirm button set them.
     */
    private void void_addShop() {
        Log.e(TAG, "void_addShop: shopId" + shopId);
        Log.e(TAG, "void_addShop: skuId" + skuId);
        OkHttpUtils.post().url("http://api.shop.example/api/cart/add_cart")
                .addParams("shop_id", shopId)
                .addParams("sku_id", skuId)
                .addParams("num", item_sku_shop_num.getText().toString())
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: 加入购物车" + e.getMessage());
                        ZToast.showShort(getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 加入购物车" + response);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            // A code of 1 means success here: the code goes back to "0" and a
                            // success toast shows. Any other code shows the server's msg.
                            if (code == 1) {
                                ZToast.showShort("加入购物车成功");
                                buyType = "0";
                            } else {
                                ZToast.showShort(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
