/*
 * Hosts four tab fragments in one container and switches between them by hiding the shown one and
 * showing or creating the chosen one, so each fragment is created once and keeps its state while
 * hidden. Taps on the tab labels and a pending tab number left in Contents.MainState both lead to
 * showTab, which also recolours the labels. The fragments array and the current index are the
 * shared state; current starts at -1 so that the first showTab first picks up any fragments the
 * fragment manager restored under the tags "tab0" to "tab3".
 */
package com.xq.cloudstorage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xq.cloudstorage.api.Contents;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.ui.HomeFragment;
import com.xq.cloudstorage.ui.MaterialFragment;
import com.xq.cloudstorage.ui.MineFragment;
import com.xq.cloudstorage.ui.ShoppingFragment;

/** The launcher: the four tabs home, materials, cart and mine. */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_material)
    TextView tabMaterial;
    @BindView(R.id.tab_shopping)
    TextView tabShopping;
    @BindView(R.id.tab_mine)
    TextView tabMine;
    /**
     * One slot per tab, filled lazily; slot i matches the tag "tab" + i and the order used by
     * newTab.
     */
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means nothing is shown yet in this instance, which sends the first showTab down the
     * restore path.
     */
    private int current = -1;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought forward
        // and the screens above it are closed, instead of a second copy being made; onResume then
        // applies any pending MainState.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Binding must come before showTab, which colours the four bound TextViews.
        ButterKnife.bind(this);
        showTab(0);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Contents.MainState is "1".."4", set by a screen that sends the user to a tab
        if (!Contents.MainState.isEmpty()) {
            // For example "3" gives index 2, the cart tab; a value that is not a number from "1"
            // to "4" throws here. Clearing it afterwards keeps a later resume from switching
            // again.
            showTab(Integer.parseInt(Contents.MainState) - 1);
            Contents.MainState = "";
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_material, R.id.tab_shopping, R.id.tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                showTab(0);
                break;
            case R.id.tab_material:
                showTab(1);
                break;
            case R.id.tab_shopping:
                showTab(2);
                break;
            case R.id.tab_mine:
                showTab(3);
                break;
        }
    }

    private void showTab(int index) {
        // Re-selecting the shown tab does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        } else {
            // On the first call, the fragment manager may already hold tabs restored after
            // recreation; they are put back into the array and all but the target are hidden, so
            // no two overlap.
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (i != index && fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
        }
        // Example: from tab 0, tapping the cart tab hides fragments[0]; fragments[2] is null, so a
        // ShoppingFragment is added with the tag "tab2".
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change before current is updated, so the next call sees the
        // fragments already added.
        transaction.commitNow();
        current = index;
        TextView[] tabs = {tabHome, tabMaterial, tabShopping, tabMine};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#FF8C19") : Color.parseColor("#666666"));
        }
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new MaterialFragment();
            case 2:
                return new ShoppingFragment();
            // Any index other than 0 to 2 gets MineFragment.
            default:
                return new MineFragment();
        }
    }
}
