/*
 * Shows a paged, pull-to-refresh list of question-and-answer items, filtered by the category,
 * keyword, marketing and label values held in MaterialFragment's static fields. Refresh, resume
 * and load-more each set the page counter and then call initView. initView posts that page and the
 * filters; its callback replaces the adapter's rows for page 1 or appends them for later pages.
 * The shared page field is rolled back when a request fails, and it is compared with the requested
 * page so that stale replies are dropped. Each answer row can be expanded or collapsed, and that
 * state is stored on the item itself.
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
import com.xq.cloudstorage.ui.MaterialFragment;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 问答
 */
public class QuestionFragment extends Fragment {

    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    private String TAG = "QuestionFragment";
    Unbinder unbinder;
    private Adapter adapter;
    /**
     * Page sent with the next request, starting at 1. Refresh and onResume reset it, and load-more
     * increments it before the request is built.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter field is set and attached before the first initView call, because the
        // request callback writes its rows into that adapter.
        reView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Adapter();
        reView.setAdapter(adapter);
        initView();
        reFresh.setHeaderView(new HeadRefreshView(getContext()));
        reFresh.setFooterView(new LoadMoreView(getContext()));
        reFresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                initView();
            }

            @Override
            public void loadMore() {
                page++;
                initView();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        // Reloads the first page on every resume with the filter values shared through
        // MaterialFragment's static fields. This picks up filter changes made elsewhere.
        super.onResume();
        Log.e(TAG, "onResume: 问答的onResume");
        //用于筛选后更新数据
        page = 1;
        initView();
    }

    private void initView() {
        // Keeps the page this request was made for, because the shared page field can change
        // before the reply arrives, for example when a refresh resets it during a load-more.
        final int reqPage = page;
        // The filter values are read when the request is built, so a later change to
        // MaterialFragment's fields only shows up on the next call.
        OkHttpUtils.post().url("http://api.appserver.example/api/source/qanda")
                .addParams("page", page + "")
                .addParams("tid", MaterialFragment.typeTid)//分类
                .addParams("keywords", MaterialFragment.keywords)//关键字
                .addParams("bid", MaterialFragment.typeBid)//营销
                .addParams("label", MaterialFragment.typeLable)//标签
                .build().execute(new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: " + e.getMessage());
                // Undoes the load-more increment so the next pull-up asks for the same page again.
                // A failed page 3 leaves page at 2, and the next load-more requests 3. Page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                // Both indicators are stopped because one callback serves both pull-down and
                // pull-up.
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                reFresh.finishRefresh();
                reFresh.finishLoadMore();
                Log.e(TAG, "onResponse:问答筛选数据 " + response);
                // Drops a reply for a page above the current one. Example: load-more sends page 2,
                // the user then refreshes so page becomes 1, and the page-2 reply arrives; 2 > 1,
                // so it is discarded instead of being appended to the fresh first page. The
                // indicators were already stopped above.
                if (reqPage > page) {
                    return;
                }
                QuestionBean questionBean = GsonUtil.gsonToBean(response, QuestionBean.class);
                List<QuestionBean.DataBean.ListBean> list = questionBean.getData().getList();
                // An empty first page shows the empty-state view and installs the empty list
                // through setNewData, because setData would keep the old rows on screen.
                if (list.isEmpty() && reqPage == 1) {
                    linEmptyState.setVisibility(View.VISIBLE);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else
                    {
                        linEmptyState.setVisibility(View.GONE);
                    // Page 1 with rows replaces the list, and later pages append to it. An empty
                    // later page appends nothing and still hides the empty-state view.
                    if (reqPage == 1) {
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Caches the row's question text, answer text and expand indicator, so that binding does not
     * look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView item_tv_question;
        private TextView item_tv_answer;
        private LinearLayout lin_question;
        private ImageView img_question_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_tv_question = itemView.findViewById(R.id.item_tv_question);
            item_tv_answer = itemView.findViewById(R.id.item_tv_answer);
            lin_question = itemView.findViewById(R.id.lin_question);
            img_question_show = itemView.findViewById(R.id.img_question_show);
        }
    }

    /**
     * Backs the list with a field that setData and setNewData replace with the given list object,
     * and that addData grows in place.
     */
    class Adapter extends RecyclerView.Adapter<ViewHolder> {

        private List<QuestionBean.DataBean.ListBean> list = new ArrayList<>();

        public List<QuestionBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Replaces the held list only when the new one has rows; an empty list leaves the current
         * rows showing.
         */
        public void setData(List<QuestionBean.DataBean.ListBean> list) {
            if (!list.isEmpty())
                this.list = list;
        }

        /**
         * Replaces the held list unconditionally, even with an empty one, which is how an empty
         * first page clears the rows.
         */
        public void setNewData(List<QuestionBean.DataBean.ListBean> list) {
            this.list = list;
        }

        public Adapter() {
        }

        /**
         * Appends to whatever list is currently held, so after setData it adds into the list
         * object taken from the parsed response.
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
            // Holders are recycled, so each bind restores the expanded state and the indicator
            // from the item's show flag.
            viewHolder.img_question_show.setSelected(list.get(i).isShow());
            // The question gets a "问:" prefix and a trailing "?".
            viewHolder.item_tv_question.setText("问:" + list.get(i).getQuestion() + "?");

            // Removes paragraphs that hold only a tab from the answer HTML before rendering, so
            // they do not add blank lines.
            viewHolder.item_tv_answer.setText(Html.fromHtml(list.get(i).getAnswer().replaceAll("<p>\\t<\\/p>","")));

            // A collapsed answer is limited to one line, while an expanded one wraps over as many
            // lines as it needs.
            viewHolder.item_tv_answer.setSingleLine(!list.get(i).isShow());
            // The toggle flips the item's show flag and updates this holder's views directly,
            // without notifying the adapter. Storing the flag on the item lets a later bind
            // restore it. It reads the item at i, the position passed to this bind.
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
