/*
 * Builds the account page of the app and keeps it in step with the server. On each resume, when
 * the app holds a non-empty token, it posts three independent requests: user profile, real-name
 * status and team list. Their asynchronous callbacks fill the header, the VIP badge, the stored
 * real-name status and today's team count, in whatever order the replies arrive. A failed call
 * only logs and shows a short toast. Taps on the menu rows are routed by view id, and most of them
 * send a user with an empty user id to the login screen instead of the chosen page.
 */
package com.xq.cloudstorage.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.xq.cloudstorage.MyApplication;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Contents;
import com.xq.cloudstorage.bean.TeamUserBean;
import com.xq.cloudstorage.bean.TrueNameBean;
import com.xq.cloudstorage.bean.UserInfo;
import com.xq.cloudstorage.ui.login.LoginActivity;
import com.xq.cloudstorage.ui.mine.AddressActivity;
import com.xq.cloudstorage.ui.mine.AuthenticationActivity;
import com.xq.cloudstorage.ui.mine.CheckVersionActivity;
import com.xq.cloudstorage.ui.mine.ChooseOrderTypeActivity;
import com.xq.cloudstorage.ui.mine.ClientManageActivity;
import com.xq.cloudstorage.ui.mine.CloudHouseOrderActivity;
import com.xq.cloudstorage.ui.mine.CloudNumActivity;
import com.xq.cloudstorage.ui.mine.InvoiceActivity;
import com.xq.cloudstorage.ui.mine.MessageCenterActivity;
import com.xq.cloudstorage.ui.mine.MyGupiaoActivity;
import com.xq.cloudstorage.ui.mine.MyTeamActivity;
import com.xq.cloudstorage.ui.mine.MyVipActivity;
import com.xq.cloudstorage.ui.mine.MyWalletActivity;
import com.xq.cloudstorage.ui.mine.PersianInfoActivity;
import com.xq.cloudstorage.ui.mine.PolicyActivity;
import com.xq.cloudstorage.ui.mine.TrueNameResultActivity;
import com.xq.cloudstorage.ui.mine.WareHouseActivity;
import com.xq.cloudstorage.ui.mine.WithDrawTypeActivity;
import com.xq.cloudstorage.utiles.DeviceUtil;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ImageUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * Holds the views injected by ButterKnife plus one piece of state, isAuth, which a reply writes
 * and a later click reads.
 */
public class MineFragment extends Fragment {

    /**
     * Tag for every Log.e call in this class, including the raw server replies logged by each
     * callback.
     */
    private String TAG = "MineFragment";

    /**
     * Every field bound below is injected by ButterKnife.bind in onCreateView from
     * R.layout.fragment_mine, so none of them may be read before that call.
     */
    @BindView(R.id.img_click_messageCenter)
    ImageView imgClickMessageCenter;
    @BindView(R.id.img_mine_head)
    ImageView imgMineHead;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_Cid)
    TextView tvMineCid;
    @BindView(R.id.tv_click_goLogin)
    TextView tvClickGoLogin;
    @BindView(R.id.img_vip_level)
    ImageView imgVipLevel;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tv_click_allOrder)
    TextView tvClickAllOrder;
    @BindView(R.id.tv_click_waitSend)
    TextView tvClickWaitSend;
    @BindView(R.id.tv_click_waitReceive)
    TextView tvClickWaitReceive;
    @BindView(R.id.tv_click_cloudOrder)
    TextView tvClickCloudOrder;
    @BindView(R.id.rl_click_Vip)
    TextView rlClickVip;
    @BindView(R.id.rl_click_invoice)
    TextView rlClickInvoice;
    @BindView(R.id.rl_click_myTeam)
    TextView rlClickMyTeam;
    @BindView(R.id.rl_click_policy)
    TextView rlClickPolicy;
    @BindView(R.id.rl_click_wareHouse)
    TextView rlClickWareHouse;
    @BindView(R.id.rl_click_cusManage)
    TextView rlClickCusManage;
    @BindView(R.id.rl_click_myWallet)
    TextView rlClickMyWallet;
    @BindView(R.id.rl_click_gupiao)
    TextView rlClickGupiao;
    @BindView(R.id.rl_click_trueName)
    TextView rlClickTrueName;
    @BindView(R.id.rl_click_versionInfo)
    TextView rlClickVersionInfo;
    @BindView(R.id.rl_click_receiveAddress)
    TextView rlClickReceiveAddress;
    @BindView(R.id.rl_click_withdrawType)
    TextView rlClickWithdrawType;
    @BindView(R.id.rl_click_head)
    RelativeLayout rlClickHead;
    @BindView(R.id.rl_click_inviteCode)
    TextView rlClickInviteCode;
    /**
     * Badge for today's team count; only requestTeam changes its visibility and text.
     */
    @BindView(R.id.tv_team_num_today)
    TextView tvTeamNumToday;


    /**
     * Last known real-name status as text. It is null until requestTrueName() gets a reply with
     * code 1, and a tap on the real-name row does nothing until then.
     */
    private String isAuth;

    /**
     * Inflates the layout and sets the first login state from Contents.IsLogin, before any server
     * reply; request() later switches to the logged-in state whenever the profile comes back with
     * code 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //绑定view
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to happen before any bound field is touched below; the returned Unbinder is
        // kept in the unbinder field.
        unbinder = ButterKnife.bind(this, view);

        //设置沉浸式状态栏，浅色字体
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        //是否登录
        if (!Contents.IsLogin) {
            // Logged out: the login prompt takes the place of the name and cloud number lines.
            tvClickGoLogin.setVisibility(View.VISIBLE);
            tvMineName.setVisibility(View.GONE);
            tvMineCid.setVisibility(View.GONE);
        } else {
            tvClickGoLogin.setVisibility(View.GONE);
            tvMineName.setVisibility(View.VISIBLE);
            tvMineCid.setVisibility(View.VISIBLE);
        }

        //获取版本信息
        DeviceUtil.getVersionName(getActivity());

        // The view returned here is the one every bound field and every callback below writes to.
        return view;
    }


    /**
     * Runs on every resume, not only on first creation, so data changed on another screen is
     * fetched again when this fragment comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        // With an empty token nothing is requested and all views keep their last state; note that
        // this gate reads the token while the click handler gates on the user id.
        if (!MyApplication.getInstance().getToken().isEmpty()) {
            //向服务器发送请求
            request();
            // The three requests do not wait for one another, so a reply from one never depends on
            // another having arrived.
            requestTrueName();
            requestTeam();
        }


    }

    /**
     * Fetches the profile and, on code 1, shows name, cloud number, avatar and VIP badge, then
     * copies the profile into the application object.
     */
    private void request() {
        Log.e(TAG, "request: " + MyApplication.getInstance().getuId());

        OkHttpUtils.post()
                .url("https://api.cloudstorage.example/api/user/info")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // On failure the views and the stored user data stay as they were; only
                        // the log entry and the toast tell that the call failed.
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse:个人信息 " + response);
                        // The whole reply is mapped onto UserInfo; only its code and data fields
                        // are read below.
                        UserInfo userInfo = GsonUtil.gsonToBean(response, UserInfo.class);
                        // Any code other than 1 is ignored without a toast, so the header keeps
                        // whatever it showed before.
                        if (userInfo.getCode() == 1) {
                            tvClickGoLogin.setVisibility(View.GONE);
                            tvMineName.setVisibility(View.VISIBLE);
                            tvMineCid.setVisibility(View.VISIBLE);

                            UserInfo.DataBean info = userInfo.getData();

                            tvMineName.setText(info.getUser());
                            // The invite code is shown after a fixed label, so an invite code "A1"
                            // shows as the label followed by "A1".
                            tvMineCid.setText("云仓号:" + info.getInvite_code());
                            // The reply can arrive after the fragment has left its activity, so
                            // the avatar load is skipped when getActivity() is null; 128 is passed
                            // to setCircleImageView as given.
                            if (getActivity() != null) {
                                ImageUtil.setCircleImageView(getActivity(), info.getPicname(), 128, imgMineHead);
                            }


                            // Stores name, phone, email and avatar path in the application object
                            // so other screens can read them without another request.
                            MyApplication.getInstance().setName(info.getUser());
                            MyApplication.getInstance().setMobile(info.getPhone());
                            MyApplication.getInstance().setEmail(info.getEmail());
                            MyApplication.getInstance().setHead_picpath(info.getPicname());

                            // Levels 0 to 3 each pick one image; any other level leaves the image
                            // untouched, so a level of 4 keeps whichever badge was set last.
                            if (info.getLevel() == 0) {
                                imgVipLevel.setImageResource(R.mipmap.img_vip_null);
                            } else if (info.getLevel() == 1) {
                                imgVipLevel.setImageResource(R.mipmap.img_vip_1);
                            } else if (info.getLevel() == 2) {
                                imgVipLevel.setImageResource(R.mipmap.img_vip_2);
                            } else if (info.getLevel() == 3) {
                                imgVipLevel.setImageResource(R.mipmap.img_vip_3);
                            }

                        }
                    }
                });
    }

    //获取实名认证状态
    private void requestTrueName() {

        // Fetches the real-name status and stores it in isAuth; no view changes here, only the
        // later tap on the real-name row uses it.
        OkHttpUtils.post()
                .url("https://api.cloudstorage.example/api/auth/index")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // A failed call leaves isAuth as it was, so the value from an earlier
                        // resume stays in use.
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 实名认证状态" + response);
                        TrueNameBean trueNameBean = GsonUtil.gsonToBean(response, TrueNameBean.class);
                        // On any code other than 1, isAuth also stays as it was.
                        if (trueNameBean.getCode() == 1) {
                            // Concatenating with an empty string turns the status into text, so a
                            // status of 3 becomes "3", the exact value onViewClicked compares
                            // against.
                            isAuth = trueNameBean.getData().getIs_auth() + "";

                        }
                    }
                });

    }

    /**
     * Asks for the team list with an empty keywords parameter and uses only the today count from
     * the reply to drive the badge.
     */
    private void requestTeam() {
        //获取团队信息
        OkHttpUtils.post()
                .url("https://api.cloudstorage.example/api/team/list")
                .addParams("keywords", "")
                .build()
                .execute(new com.xq.cloudstorage.api.Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        ZToast.showShort(MyApplication.getInstance().getString(R.string.okhttp_erro));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: 我的团队信息" + response);
                        // Parsed with the utility library's GsonUtils rather than the app's
                        // GsonUtil used by the other two callbacks.
                        TeamUserBean teamUserBean = GsonUtils.fromJson(response, TeamUserBean.class);
                        // On a code other than 1 the badge keeps its previous visibility and text.
                        if (teamUserBean.getCode() != 1) {
                            return;
                        }
                        int todayNum = teamUserBean.getData().getToday_sum();
                        // A count of zero hides the badge. Any other count shows it, so 5 shows
                        // "5".
                        if (todayNum == 0) {
                            tvTeamNumToday.setVisibility(View.GONE);
                        } else {
                            tvTeamNumToday.setVisibility(View.VISIBLE);
                            // Prepending the empty string sends text to setText; passing the bare
                            // int would make TextView treat it as a resource id.
                            tvTeamNumToday.setText("" + todayNum);
                        }

                    }
                });

    }


    /**
     * Assigned in onCreateView from the ButterKnife.bind call.
     */
    Unbinder unbinder;

    /**
     * One handler for every tappable id listed in the annotation; each case that needs an account
     * checks for an empty user id and opens the login screen instead of its target, while the
     * policy and version rows open directly.
     */
    @OnClick({R.id.img_click_messageCenter, R.id.tv_click_allOrder, R.id.tv_click_waitSend,
            R.id.tv_click_waitReceive, R.id.tv_click_cloudOrder, R.id.rl_click_Vip, R.id.rl_vip, R.id.rl_click_inviteCode,
            R.id.rl_click_invoice, R.id.rl_click_myTeam, R.id.rl_click_policy, R.id.rl_click_wareHouse, R.id.rl_click_cusManage,
            R.id.rl_click_myWallet, R.id.rl_click_gupiao, R.id.rl_click_trueName, R.id.rl_click_versionInfo, R.id.rl_click_head,
            R.id.rl_click_receiveAddress, R.id.rl_click_withdrawType})
    public void onViewClicked(View view) {
        // An id not listed in a case does nothing, since there is no default branch.
        switch (view.getId()) {
            case R.id.img_click_messageCenter:
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    //进入消息中心
                    MessageCenterActivity.start(getActivity());
                }
                break;
            case R.id.tv_click_allOrder:
                //进入全部订单界面
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    // The int picks the order list: 0 for all orders here, 1 for orders waiting to
                    // be sent and 2 for orders waiting to be received.
                    ChooseOrderTypeActivity.start(getActivity(), 0);
                }
                break;
            case R.id.tv_click_waitSend:
                //进入待发订单
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    ChooseOrderTypeActivity.start(getActivity(), 1);
                }
                break;
            case R.id.tv_click_waitReceive:
                //进入待收订单
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    ChooseOrderTypeActivity.start(getActivity(), 2);
                }
                break;
            case R.id.tv_click_cloudOrder:
                //进入云仓仓储订单
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    CloudHouseOrderActivity.start(getActivity());
                }
                break;
            // The badge area and the VIP row share one case, so both open the same screen under
            // the same login check.
            case R.id.rl_vip:
            case R.id.rl_click_Vip:
                //进入vip
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    MyVipActivity.start(getActivity());
                }
                break;
            case R.id.rl_click_invoice:
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    // Passes "1" as the second argument, the same value the address row below
                    // passes to AddressActivity.
                    InvoiceActivity.start(getActivity(), "1");
                }
                //进入发票界面
                break;
            case R.id.rl_click_myTeam:
                //我的团队
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    MyTeamActivity.start(getActivity());
                }
                break;
            // The policy row opens without a login check.
            case R.id.rl_click_policy:
                //点击政策按钮
                PolicyActivity.start(getActivity());
                break;
            case R.id.rl_click_wareHouse:
                //进入仓库界面
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    WareHouseActivity.start(getActivity());
                }
                break;
            case R.id.rl_click_cusManage:
                //进入客户管理界面
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    // Passes "0" to ClientManageActivity as its second argument.
                    ClientManageActivity.start(getActivity(), "0");
                }
                break;
            case R.id.rl_click_myWallet:
                //进入我的钱包界面
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    MyWalletActivity.start(getActivity());
                }
                break;
            case R.id.rl_click_gupiao:
                //点击我的股票
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    MyGupiaoActivity.start(getActivity());
                }
                break;
            case R.id.rl_click_head:
                //点击头像，进入个人信息界面
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    PersianInfoActivity.start(getActivity());
                }

                break;
            // A user id alone is not enough here: the row also needs a status from
            // requestTrueName. Status "3" opens AuthenticationActivity, and any other status opens
            // TrueNameResultActivity with that status, so "1" reaches TrueNameResultActivity as
            // "1".
            case R.id.rl_click_trueName:
                //点击实名认证
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else if (isAuth != null) {
                    //进入实名认证界面
                    if (isAuth.equals("3")) {
                        AuthenticationActivity.start(getActivity());
                    } else {
                        TrueNameResultActivity.start(getActivity(), isAuth);
                    }
                }
                break;
            // The version row opens without a login check.
            case R.id.rl_click_versionInfo:
                //检查版本信息
                CheckVersionActivity.start(getActivity());
                break;
            case R.id.rl_click_inviteCode:
                //点击云仓号
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    CloudNumActivity.start(getActivity());
                }
                break;
            case R.id.rl_click_receiveAddress:
                //点击管理收货地址
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    // Passes "1" as the second argument, the same value the invoice row passes to
                    // InvoiceActivity.
                    AddressActivity.start(getActivity(), "1");
                }
                break;
            case R.id.rl_click_withdrawType:
                //点击进入提现方式
                if (MyApplication.getInstance().getuId().isEmpty()) {
                    LoginActivity.start(getActivity());
                } else {
                    WithDrawTypeActivity.start(getActivity());
                }
                break;
        }
    }

}
