/*
 * Shows a paged, pull-to-refresh list of videos filtered by the static type, brand, label and
 * keyword fields of MaterialFragment, fetched by POST and parsed into VideoBean rows. page drives
 * refresh (back to 1, replace) and load-more (raise, append), and every onResume refetches the
 * first page so that changed filters take effect. An empty first page swaps in the empty list
 * through setNewData and shows the empty state. Rows open their video with an ACTION_VIEW intent
 * or queue a DownloadManager download once storage permission is granted. One receiver, registered
 * on the first bind and unregistered in onDestroyView, toasts completed downloads and removes
 * those whose notification is clicked.
 */
package com.xq.cloudstorage.ui.material;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.bean.VideoBean;
import com.xq.cloudstorage.ui.MaterialFragment;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.xq.cloudstorage.view.HeadRefreshView;
import com.xq.cloudstorage.view.LoadMoreView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class VideoFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.lin_empty_state)
    LinearLayout linEmptyState;
    @BindView(R.id.reFresh)
    PullToRefreshLayout reFresh;
    private Adapter adapter;
    private CompleteReceiver completeReceiver;
    private DownloadManager downloadManager;
    /**
     * Holds the id returned by the latest enqueue.
     */
    private long reference;
    private String TAG = "VideoFragment";
    /**
     * 1-based page number sent with the request; onResume and refresh reset it to 1, loadMore
     * raises it, and a failed request lowers it when it is above 1.
     */
    private int page = 1;
    /**
     * Request code passed to EasyPermissions when asking for write access to storage.
     */
    private static final int REQUEST_CODE_PERMISSION_TAKE_PHOTO = 0x02;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A grid with one span gives a single-column list.
        reView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter = new Adapter();
        reView.setAdapter(adapter);
        // onResume also fetches page 1 right after the view is created, so page 1 is requested
        // twice on first display.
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
                // Raised before the fetch; if page 3 fails, onError sets it back to 2 and the next
                // pull asks for page 3 again.
                page++;
                initView();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: 视频的onResume");
        // Each return to this fragment starts over from page 1, using whatever filter values
        // MaterialFragment holds at that time.
        page = 1;
        initView();
    }

    private void initView() {
        // The filter values come from static fields of MaterialFragment, read at the moment each
        // request is built.
        OkHttpUtils.post().url("http://api.videoshop.example/api/source/vedio")
                .addParams("page", page + "")
                .addParams("tid", MaterialFragment.typeTid)
                .addParams("keywords", MaterialFragment.keywords)
                .addParams("bid", MaterialFragment.typeBid)
                .addParams("label", MaterialFragment.typeLable)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e.getMessage());
                        // Undoes the increment from loadMore, so the failed page is asked for
                        // again next time.
                        if (page > 1) {
                            page--;
                        }
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        reFresh.finishRefresh();
                        reFresh.finishLoadMore();
                        Log.e(TAG, "onResponse:视频筛选数据 " + response);
                        VideoBean videoBean = GsonUtil.gsonToBean(response, VideoBean.class);
                        // Rows of the requested page, read straight from data.list.
                        List<VideoBean.DataBean.ListBean> list = videoBean.getData().getList();
                        // An empty first page shows the empty state and swaps in the empty list
                        // through setNewData, because setData would keep the old rows. An empty
                        // later page takes the else branch, hides the empty state and appends
                        // nothing.
                        if (list.isEmpty()&&page==1) {
                            linEmptyState.setVisibility(View.VISIBLE);
                            adapter.setNewData(list);
                        } else {
                            linEmptyState.setVisibility(View.GONE);
                            // Page 1 replaces the rows; later pages are appended after the loaded
                            // ones.
                            if (page == 1) {
                                adapter.setData(list);
                            } else {
                                adapter.addData(list);
                            }
                        }
                        // A full rebind also renews the per-row click listeners, which capture
                        // positions.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is only created once a row has been bound; setting it back to null lets a
        // recreated view register a new one.
        if (completeReceiver != null) {
            getActivity().unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
    }

    /**
     * Holds the rows shown by the list; only the fetch callback changes them, always followed by
     * notifyDataSetChanged.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private List<VideoBean.DataBean.ListBean> list = new ArrayList<>();

        public List<VideoBean.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Keeps the current rows when given an empty list; the fetch callback sends only non-empty
         * lists here and empty first pages go to setNewData.
         */
        public void setData(List<VideoBean.DataBean.ListBean> data) {
            if (!data.isEmpty()) {
                this.list = data;
            }
        }

        /**
         * Replaces the rows unconditionally, including with an empty list, which clears the
         * display.
         */
        public void setNewData(List<VideoBean.DataBean.ListBean> data) {
            this.list = data;
        }

        /**
         * Appends into the current list object, which may be one passed in earlier by setData or
         * setNewData.
         */
        public void addData(List<VideoBean.DataBean.ListBean> videoList) {
            this.list.addAll(videoList);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated against the parent without attaching, so the row takes the parent's layout
            // params.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_video, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            // Listeners set below capture this position and read the list when clicked.
            viewHolder.item_video_title.setText(list.get(position).getTitle());
            // Shows the item's click count as a download count.
            viewHolder.item_video_click.setText("下载量" + list.get(position).getClick() + "次");
            Glide.with(getActivity())
                    .load(list.get(position).getPicname())
                    .into(viewHolder.videoView);
            //点击播放视频
            viewHolder.item_rl_click_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the video URL with whichever app handles ACTION_VIEW for it.
                    Uri uri = Uri.parse(list.get(position).getVedio());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            // Refreshed on every bind and read by both the download click and CompleteReceiver.
            downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            //点击下载（申请权限）
            viewHolder.item_video_click_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without write permission the click only asks for it; the download starts on
                    // a later tap once permission is granted.
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                        //已有权限
                        ZToast.showShort("开始下载");
                        Uri uri = Uri.parse(list.get(position).getVedio());
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // No system notification is shown while or after downloading; the next
                        // call is the older form of the same setting.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                        request.setShowRunningNotification(false);
                        request.setVisibleInDownloadsUi(true);
                        // Saved under the public Downloads directory as the URL's last path
                        // segment, so /clips/a1.mp4 becomes a1.mp4.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/" + uri.getLastPathSegment());
                        // The returned id is stored in reference; the receiver does not check it.
                        reference = downloadManager.enqueue(request);
                    } else {
                        EasyPermissions.requestPermissions(getActivity(), "请开起存储空间权限，以正常使用", REQUEST_CODE_PERMISSION_TAKE_PHOTO, perms);
                    }
                }
            });

            //下载广播只注册一次
            if (completeReceiver == null) {
                // Created and registered on the first bind only, so every row shares one receiver
                // until onDestroyView unregisters it.
                completeReceiver = new CompleteReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                getActivity().registerReceiver(completeReceiver, filter);
            }
        }

        @Override
        public int getItemCount() {
            // Zero until the first reply fills the list.
            return list.size();
        }

        /**
         * Finds the row's views once so binds only fill them in.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView videoView;
            private TextView item_video_title;
            private TextView item_video_click;
            private TextView item_video_click_download;
            private RelativeLayout item_rl_click_play;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                videoView = itemView.findViewById(R.id.videoView);
                item_video_title = itemView.findViewById(R.id.item_video_title);
                item_video_click = itemView.findViewById(R.id.item_video_click);
                item_video_click_download = itemView.findViewById(R.id.item_video_click_download);
                item_rl_click_play = itemView.findViewById(R.id.item_rl_click_play);
            }
        }
    }

    /**
     * Handles the two DownloadManager broadcasts: any completed download shows a toast, and
     * clicked notifications cancel their downloads.
     */
    class CompleteReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                ZToast.showShort("下载完成");
            }
            if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)){
                //点击通知时移除该下载任务
                long[] ids = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
                // Removing stops the listed downloads and deletes their files; a null or empty id
                // list is ignored.
                if (ids != null && ids.length > 0) {
                    downloadManager.remove(ids);
                }
            }
        }

    }
}
