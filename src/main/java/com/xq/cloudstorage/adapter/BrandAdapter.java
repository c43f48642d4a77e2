/*
 * Shows brands as a two-level list. Each outer row holds its own RecyclerView laid out as a
 * three-column grid and filled by the inner Adapter with that brand's user entries. Tapping an
 * entry opens ClassifyActivity with the entry's id. The inner adapter uses the outer mContext for
 * inflating, loading images and navigating.
 */
package com.xq.cloudstorage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.MBrandBean;
import com.xq.cloudstorage.ui.home.ClassifyActivity;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {


    protected LayoutInflater mInflater;
    protected Context mContext;
    List<MBrandBean.DataBean.BrandBean> mDatas;

    public BrandAdapter(Context context, List<MBrandBean.DataBean.BrandBean> mDatas) {
        mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
    }

    public List<MBrandBean.DataBean.BrandBean> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces only the list reference and sends no change notification, so callers must refresh
     * the view themselves.
     */
    public void setmDatas(List<MBrandBean.DataBean.BrandBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_bradn_out, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A new GridLayoutManager and a new inner adapter are built on every bind, so a recycled
        // outer row keeps nothing from the brand it showed before.
        holder.reOut.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A bound brand's getUser list must not be null, because the inner adapter's getItemCount
        // calls size on it.
        List<MBrandBean.DataBean.BrandBean.UserBean> user = mDatas.get(position).getUser();

        BrandAdapter.Adapter adapter = new BrandAdapter.Adapter(user);

        holder.reOut.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any data is
        // supplied.
        return mDatas != null ? mDatas.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {
        private RecyclerView reOut;
        public ViewHolder(View itemView) {
            super(itemView);
            reOut = (RecyclerView) itemView.findViewById(R.id.reViewOut);

        }
    }

    /**
     * It is a non-static inner class so that it can use the outer mContext. Inside this class, its
     * own ViewHolder hides the outer one.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        List<MBrandBean.DataBean.BrandBean.UserBean> user;
        public Adapter(List<MBrandBean.DataBean.BrandBean.UserBean> user){
            this.user = user;
        }
        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(mContext).inflate(R.layout.item_brand_in,viewGroup,false);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            Glide.with(mContext).load(user.get(i).getPicname()).into(viewHolder.img_reIn);
            viewHolder.tv_reIn.setText(user.get(i).getName());
            viewHolder.lin_reIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is joined with an empty string so that it is passed as text, and the
                    // other two arguments are fixed literals. The position i is the one captured
                    // at bind time.
                    ClassifyActivity.start(mContext, user.get(i).getId() + "", " ", "");

                }
            });
        }



        @Override
        public int getItemCount() {
            // Unlike the outer adapter, this count has no null guard.
            return user.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView img_reIn;
            private TextView tv_reIn;
            private LinearLayout lin_reIn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                img_reIn = (ImageView) itemView.findViewById(R.id.img_reIn);
                tv_reIn = (TextView) itemView.findViewById(R.id.tv_reIn);
                lin_reIn = (LinearLayout) itemView.findViewById(R.id.lin_reIn);

            }
        }
    }
}
