/*
 * Shows a list of goods on sale as RecyclerView rows. The list is supplied through getInstance,
 * which stores it in a field of the new fragment. Each onCreateView binds the views and calls
 * initView, which creates a fresh Adapter, publishes it in the static sellAdapter and gives it the
 * list. onDestroyView clears that static reference only if it still points at this view's adapter,
 * then unbinds. Each row's button opens ShopDetailsActivity for that item's gid.
 */
package com.xq.cloudstorage.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.CloudStoreBean;
import com.xq.cloudstorage.ui.shop.ShopDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 出售中
 */
public class SellFragment extends Fragment {
    private int frgTag;
    Unbinder unbinder;
    @BindView(R.id.reView)
    RecyclerView reView;
    /**
     * Static, so it holds the adapter of the most recently created view of any SellFragment
     * instance until that view is destroyed.
     */
    public static Adapter sellAdapter;
    private List<CloudStoreBean.DataBean.StoreGoodSellBean> store_good_sell;
    private String TAG = "SellFragment";

    /**
     * The arguments live only in fields, not in the fragment arguments. A fragment recreated by
     * the system through the no-arg constructor therefore has frgTag 0 and a null list.
     */
    public static SellFragment getInstance(int frgTag, List<CloudStoreBean.DataBean.StoreGoodSellBean> store_good_sell) {
        SellFragment tabFragment = new SellFragment();
        tabFragment.frgTag = frgTag;
        tabFragment.store_good_sell = store_good_sell;
        return tabFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_inventory, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;

    }

    private void initView() {
        // Each new view gets its own adapter, which replaces whatever another instance left in the
        // static field.
        sellAdapter = new Adapter();

        reView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reView.setAdapter(sellAdapter);
        // When the list is null, the adapter keeps its own empty ArrayList, so getItemCount
        // returns 0.
        if (store_good_sell != null) {
            sellAdapter.setStore_good_sell(store_good_sell);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An identity check, so one fragment's teardown cannot clear an adapter that a newer view
        // has since published. It must run before unbind, which nulls reView.
        if (sellAdapter == reView.getAdapter()) {
            sellAdapter = null;
        }
        unbinder.unbind();
    }

    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView item_img_store;
            private TextView item_tv_store_title;
            private TextView item_tv_store_attr_name;
            private TextView item_tv_store_price2;
            private TextView item_tv_store_inventory;
            private TextView item_tv_store_click_StoreIn;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_img_store = itemView.findViewById(R.id.item_img_store);
                item_tv_store_title = itemView.findViewById(R.id.item_tv_store_title);
                item_tv_store_attr_name = itemView.findViewById(R.id.item_tv_store_attr_name);
                item_tv_store_price2 = itemView.findViewById(R.id.item_tv_store_price2);
                item_tv_store_inventory = itemView.findViewById(R.id.item_tv_store_inventory);
                item_tv_store_click_StoreIn = itemView.findViewById(R.id.item_tv_store_click_StoreIn);
            }

        }

        /**
         * The empty default lets getItemCount work before any setter call. setStore_good_sell
         * replaces the reference without notifying. In initView it runs before the first layout,
         * so the rows still appear.
         */
        private List<CloudStoreBean.DataBean.StoreGoodSellBean> store_good_sell = new ArrayList<>();

        public List<CloudStoreBean.DataBean.StoreGoodSellBean> getStore_good_sell() {
            return store_good_sell;
        }

        public void setStore_good_sell(List<CloudStoreBean.DataBean.StoreGoodSellBean> store_good_sell) {
            this.store_good_sell = store_good_sell;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_inventory, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The image URL from getPicname is loaded asynchronously by Glide, using the activity
            // as the lifecycle owner.
            Glide.with(getActivity())
                    .load(store_good_sell.get(i).getPicname())
                    .into(viewHolder.item_img_store);
            viewHolder.item_tv_store_title.setText(store_good_sell.get(i).getName());
            viewHolder.item_tv_store_attr_name.setText("已选：" + store_good_sell.get(i).getAttr_name());
            viewHolder.item_tv_store_price2.setText("¥" + store_good_sell.get(i).getGsell_price());
            viewHolder.item_tv_store_inventory.setText("已售" + store_good_sell.get(i).getSale_num() + "件");
            viewHolder.item_tv_store_click_StoreIn.setText("快速入库");
            // A new listener is set on every bind. It uses the position i captured at bind time to
            // look up the gid.
            viewHolder.item_tv_store_click_StoreIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e(TAG, "onClick: " + store_good_sell.get(i).getGid());
                    // The gid is converted to a String by concatenation, because
                    // ShopDetailsActivity.start takes text.
                    ShopDetailsActivity.start(getActivity(), store_good_sell.get(i).getGid() + "");
                }
            });

        }

        @Override
        public int getItemCount() {
            return store_good_sell.size();
        }
    }

}
