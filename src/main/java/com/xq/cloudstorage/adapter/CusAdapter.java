/*
 * Lists customers by name and phone, and opening one starts CusInfoActivity with the customer's id
 * and the state string given to the constructor. Data arrives through the chainable setDatas after
 * construction, so the list stays empty until then.
 */
package com.xq.cloudstorage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.CusManageBean;
import com.xq.cloudstorage.ui.mine.CusInfoActivity;

import java.util.List;

public class CusAdapter extends RecyclerView.Adapter<CusAdapter.ViewHolder> {


    protected LayoutInflater mInflater;
    protected Context mContext;
    List<CusManageBean.DataBean.CusCyBean> mDatas;
    /**
     * Mode string from the constructor, passed unchanged to CusInfoActivity. Only "0" and "1" lead
     * to navigation on tap.
     */
    private String isChooseAddress;


    public CusAdapter(Context context, String state) {

        mContext = context;

        mInflater = LayoutInflater.from(context);
        isChooseAddress = state;

    }

    public List<CusManageBean.DataBean.CusCyBean> getDatas() {
        return mDatas;
    }

    /**
     * Returns this so calls can be chained. It sends no change notification, so the caller must
     * refresh the view.
     */
    public CusAdapter setDatas(List<CusManageBean.DataBean.CusCyBean> datas) {
        mDatas = datas;
        return this;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_cus_name,
                item_cus_phone;
        View content;
        public ViewHolder(View itemView) {
            super(itemView);
            item_cus_name = (TextView) itemView.findViewById(R.id.item_cus_name);
            item_cus_phone = (TextView) itemView.findViewById(R.id.item_cus_phone);
            content = itemView.findViewById(R.id.content);


        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_cus, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Binding reads mDatas directly. That is safe only because getItemCount returns zero while
        // it is null, so no row is bound before data is set.
        holder.item_cus_name.setText(mDatas.get(position).getName());
        holder.item_cus_phone.setText(mDatas.get(position).getPhone());

        holder. content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches make the same call. Any other value does nothing on tap, and a
                // null state throws here.
                if (isChooseAddress.equals("0")) {
                    CusInfoActivity.start(mContext,mDatas.get(position).getId(),isChooseAddress);
                }else if(isChooseAddress.equals("1")){
                    CusInfoActivity.start(mContext,mDatas.get(position).getId(),isChooseAddress);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }
}
