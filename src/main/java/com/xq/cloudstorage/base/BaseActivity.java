package com.xq.cloudstorage.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.xq.cloudstorage.R;

/**
 * Base of every screen: shows getLayout(), then initView() (where each screen binds its views),
 * iniData() and initListen().
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initView();
        iniData();
        initListen();
    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void iniData();

    public abstract void initListen();

    /** Status bar in the app colour, content below it. */
    public void ImmersionBarAppColor() {
        ImmersionBar.with(this).statusBarColor(R.color.appColor).fitsSystemWindows(true).init();
    }

    /** Status bar left as the screen's own layout draws it, with dark text. */
    public void ImmersionBarNull() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
