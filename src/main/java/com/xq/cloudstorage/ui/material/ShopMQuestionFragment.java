/*
 * Shows a paged, pull-to-refresh list of question-and-answer entries for one merchant store,
 * identified by ShopMaterialTabActivity.id, with blank category, marketing and label filters.
 * Refresh and load-more set the page field and call initView. Its callback replaces the rows for
 * page 1, appends later pages and toggles an empty-state view. onDestroyView unbinds the views,
 * which sets reFresh to null; both callbacks check that field, so a reply arriving after the view
 * is gone leaves the views alone. Each answer can be expanded or collapsed, with the state stored
 * on the item.
 */
package com.xq.cloudstorage.ui.material;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.QuestionBean;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopMQuestionFragment extends Fragment {

    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    private String TAG = "ShopMQuestionFragment";
    Unbinder unbinder;
    private Adapter adapter;
    /**
     * Page sent with the next request. onCreateView and refresh set it to 1, and load-more
     * increments it before calling initView.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        reView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Adapter();
        reView.setAdapter(adapter);
        // A recreated view starts again from page 1, because the fragment instance and its page
        // field can outlive the view.
        page = 1;
        initView();
        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        reFresh.setFooterView(new LoadMoreView(getContext()));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-down goes back to the first page, whose reply replaces the list.
                page = 1;
                initView();
            }

            @Override
            public void loadMore() {
                // Pull-up advances the page before requesting it; onError steps it back if the
                // request fails.
                page++;
                initView();
            }
        });
        return view;
    }

    private void initView() {
        // The page is read here when the request is built. The callbacks read the field again when
        // the reply arrives.
        OkHttpUtils.post().url("http://api.appserver.example/api/source/qanda")
                .addParams("page", page + "")
                .addParams("tid", "")//分类
                .addParams("bid", "")//营销
                .addParams("label", "")//标签
                .addParams("gid", ShopMaterialTabActivity.id)//商户店铺ID
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
                // The rollback runs before the null check, so the page is restored even when the
                // view has already been destroyed.
                if (page > 1) {
                    page--;
                }
                // After onDestroyView the bound views are null, so the callback stops here rather
                // than touching the indicators.
                if (reFresh == null) {
                    return;
                }
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                // For the same reason, a reply that arrives after the view is destroyed is dropped
                // without being parsed.
                if (reFresh == null) {
                    return;
                }
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
                Log.e(TAG, "onResponse:问答筛选数据 " + response);
                QuestionBean questionBean = GsonUtil.gsonToBean(response, QuestionBean.class);
                List<QuestionBean.DataBean.ListBean> list = questionBean.getData().getList();
                // The empty-state view appears only when the first page has no rows; an empty
                // later page hides it and keeps the current rows. The check uses the field's
                // current page value.
                if (list.isEmpty() && page == 1) {
                    linEmptyState.setVisibility(View.VISIBLE);
                } else {
                    linEmptyState.setVisibility(View.GONE);
                }
                // setData clears the held list when given an empty one, so an empty first page
                // empties the adapter.
                if (page == 1) {
                    adapter.setData(list);
                } else {
                    adapter.addData(list);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_tv_question;
        private TextView item_tv_answer;
        private ImageView img_question_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_tv_question = itemView.findViewById(R.id.item_tv_question);
            item_tv_answer = itemView.findViewById(R.id.item_tv_answer);
            img_question_show = itemView.findViewById(R.id.img_question_show);
        }
    }

    /**
     * Holds the entries shown. setData either stores the given list or clears the held one, and
     * addData appends in place.
     */
    class Adapter extends RecyclerView.Adapter<ViewHolder> {

        private List<QuestionBean.DataBean.ListBean> list = new ArrayList<>();

        public List<QuestionBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Clears the current list when given an empty one. Otherwise it stores the passed list
         * object itself.
         */
        public void setData(List<QuestionBean.DataBean.ListBean> list) {
            if (!list.isEmpty())
                this.list = list;
            else
                this.list.clear();
        }

        public Adapter() {
        }

        /**
         * Appends to the list currently held, which after setData is the list object parsed from a
         * response.
         */
        public void addData(List<QuestionBean.DataBean.ListBean> list) {
            this.list.addAll(list);
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_question, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The question gets a "问:" prefix and no trailing mark.
            viewHolder.item_tv_question.setText("问:" + list.get(i).getQuestion());

            // Removes paragraphs that hold only a tab from the answer HTML before rendering, so
            // they do not add blank lines.
            viewHolder.item_tv_answer.setText(Html.fromHtml(list.get(i).getAnswer().replaceAll("<p>\\t<\\/p>","")));
            // Each bind restores the line mode and the indicator's selected state from the item's
            // show flag.
            viewHolder.item_tv_answer.setSingleLine(!list.get(i).isShow());
            viewHolder.img_question_show.setSelected(list.get(i).isShow());
            // The toggle flips the item's show flag and updates this holder's views directly,
            // without notifying the adapter. It reads the item at i, the position passed to this
            // bind.
            viewHolder.img_question_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(i).isShow()) {
                        list.get(i).setShow(false);
                        viewHolder.item_tv_answer.setSingleLine(true);
                        viewHolder.img_question_show.setSelected(false);
                    } else {
                        list.get(i).setShow(true);
                        viewHolder.item_tv_answer.setSingleLine(false);
                        viewHolder.img_question_show.setSelected(true);
                    }
                }
            });


        }


        @Override
        public int getItemCount() {
            return list.size();
        }

    }
}
