package com.xq.cloudstorage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.xq.cloudstorage.api.Contents;
import com.xq.cloudstorage.ui.HomeFragment;
import com.xq.cloudstorage.ui.MaterialFragment;
import com.xq.cloudstorage.ui.MineFragment;
import com.xq.cloudstorage.ui.ShoppingFragment;

/** The launcher: the four tabs home, materials, cart and mine. */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_material, R.id.tab_shopping, R.id.tab_mine};

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int current = -1;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Contents.MainState is "1".."4", set by a screen that sends the user to a tab
        if (!Contents.MainState.isEmpty()) {
            showTab(Integer.parseInt(Contents.MainState) - 1);
            Contents.MainState = "";
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitNow();
        current = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(i == index ? Color.parseColor("#FF8C19") : Color.parseColor("#666666"));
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
            default:
                return new MineFragment();
        }
    }
}
