/*
 * Shows team members as rows of names in a RecyclerView and opens a member's details when a row is
 * tapped. The list passed in, or set later, is used directly, and each position lookup reads it at
 * the moment of binding or tapping.
 */
package com.xq.cloudstorage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xq.cloudstorage.R;
import com.xq.cloudstorage.bean.TeamBean;
import com.xq.cloudstorage.ui.mine.TeamerInfoActivity;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {


    protected LayoutInflater mInflater;
    protected Context mContext;
    List<TeamBean.DataBean.UserCyBean> mDatas;


    public TeamAdapter(Context context, List<TeamBean.DataBean.UserCyBean> datas) {

        mContext = context;

        mInflater = LayoutInflater.from(context);
        mDatas = datas;

    }

    /**
     * Returns this so calls can be chained. It does not notify the adapter.
     */
    public TeamAdapter setDatas(List<TeamBean.DataBean.UserCyBean> datas) {
        // After the list is replaced, notifyDataSetChanged must follow, or a row may show or open
        // an entry from the old list.
        mDatas = datas;
        return this;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_team_name;
        View content;
        public ViewHolder(View itemView) {
            super(itemView);
            item_team_name = (TextView) itemView.findViewById(R.id.item_team_name);
            content = itemView.findViewById(R.id.content);


        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_team, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null name shows an empty row.
        holder.item_team_name.setText(mDatas.get(position).getName());

        // A row tap opens the member's details.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time and is read from mDatas only when
                // tapped, so the list must not change under a bound row without a notify.
                TeamerInfoActivity.start(mContext, mDatas.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list is null until the first reply arrives, so the count is 0 until then.
        return mDatas != null ? mDatas.size() : 0;
    }
}
