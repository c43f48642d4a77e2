/*
 * Shows a list of stored goods, one row per item, with its image, name, chosen attribute, price
 * and remaining count, plus a button that opens WareHouseOrderActivity for that item. getInstance
 * puts an int tag and the goods list straight onto a new fragment. onCreateView binds the views
 * and then builds the adapter, and onResume builds it again from the same list. Both the fragment
 * and the adapter hold the caller's list by reference, so changes the caller makes to it show up
 * on the next rebuild.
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

import java.util.ArrayList;
import java.util.List;

public class InventoryFragment extends Fragment {


    /**
     * Static, so it holds the adapter from the most recent initView call of whichever
     * InventoryFragment instance ran last; each call replaces it.
     */
    public static Adapter inventoryAdapter;
    private String TAG = "InventoryFragment";
    /**
     * Within this class it is only written to the log in onCreateView.
     */
    private int frgTag;
    /**
     * getInstance replaces this empty list; a fragment made any other way keeps it, so its adapter
     * shows no rows.
     */
    private List<CloudStoreBean.DataBean.StoreGoodBean> store_good = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.reView)
    RecyclerView reView;



    /**
     * Assigns the tag and list directly to the fields instead of through arguments; the list is
     * kept by reference, not copied.
     */
    public static InventoryFragment getInstance(int frgTag, List<CloudStoreBean.DataBean.StoreGoodBean> store_good) {
        InventoryFragment inventory = new InventoryFragment();
        inventory.frgTag = frgTag;
        inventory.store_good = store_good;
        return inventory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inventory, container, false);
        // Binding has to come before initView, because initView reads reView.
        unbinder = ButterKnife.bind(this, view);
        Log.e(TAG, "onCreateView: " + frgTag);
        initView();
        return view;
    }

    /**
     * 初始化视图
     */

    private void initView() {
        // Each call makes a fresh adapter over the same list and sets it on the RecyclerView, so
        // every row is rebuilt from scratch.
        inventoryAdapter = new Adapter();
        inventoryAdapter.setStore_good(store_good);
        reView.setLayoutManager(new LinearLayoutManager(getActivity()));
        reView.setAdapter(inventoryAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls initView again, so on first display the adapter is built once here and once in
        // onCreateView; on return to the fragment the current list contents are shown.
        initView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, reView must not be used until onCreateView binds it again.
        unbinder.unbind();
    }


    /**
     * Maps each StoreGoodBean to one item_inventory row; the list it reads is the one passed to
     * setStore_good.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        private List<CloudStoreBean.DataBean.StoreGoodBean> store_good = new ArrayList<>();

        public List<CloudStoreBean.DataBean.StoreGoodBean> getStore_good() {
            return store_good;
        }

        /**
         * Keeps the given list by reference; getItemCount reads its size, so a null list would
         * fail there.
         */
        public void setStore_good(List<CloudStoreBean.DataBean.StoreGoodBean> store_good) {
            this.store_good = store_good;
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
            // Glide is tied to the host activity and loads the picname value into the row image.
            Glide.with(getActivity())
                    .load(store_good.get(i).getPicname())
                    .into(viewHolder.item_img_store);
            viewHolder.item_tv_store_title.setText(store_good.get(i).getName());
            viewHolder.item_tv_store_attr_name.setText("已选：" + store_good.get(i).getAttr_name());
            viewHolder.item_tv_store_price2.setText("¥" + store_good.get(i).getGsell_price());
            // For example, num 3 gives the text 剩余库存3件.
            viewHolder.item_tv_store_inventory.setText("剩余库存" + store_good.get(i).getNum() + "件");
            viewHolder.item_tv_store_click_StoreIn.setText("立即发货");
            viewHolder.item_tv_store_click_StoreIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // gid and sku_id become strings by adding an empty string; the listener
                    // captures i, the position at bind time, and reads the bean at that position
                    // when clicked.
                    WareHouseOrderActivity.start(getActivity(),
                            store_good.get(i).getGid() + "",
                            store_good.get(i).getSku_id() + "",
                            store_good.get(i).getPicname(),
                            store_good.get(i).getName(),
                            store_good.get(i).getAttr_name(),
                            store_good.get(i).getGsell_price()
                    );
                }
            });
        }

        @Override
        public int getItemCount() {
            return store_good.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView item_img_store;
            private TextView item_tv_store_title;
            private TextView item_tv_store_attr_name;
            private TextView item_tv_store_price2;
            private TextView item_tv_store_inventory;
            private TextView item_tv_store_click_StoreIn;


            /**
             * Finds each row view once, so onBindViewHolder can set them without searching the
             * layout again.
             */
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
    }
}
