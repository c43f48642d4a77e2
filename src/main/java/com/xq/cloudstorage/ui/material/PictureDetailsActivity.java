/*
 * Shows one picture material. It posts the id from the launching intent to the detail endpoint,
 * then fills a three-column thumbnail grid, the title, and a WebView with the HTML body, and keeps
 * a tag-stripped copy of that body in content for the copy button. Tapping a thumbnail opens a
 * full-screen popup whose image follows the fields imgs and index, which sideways swipes move
 * through. Long-pressing the big image opens a bottom sheet that saves it once write permission is
 * granted. Each popup dims the activity window through backgroundAlpha, and its close paths set it
 * back to fully opaque.
 */
package com.xq.cloudstorage.ui.material;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.PicDetailsBean;
import com.xq.cloudstorage.utiles.GestureListener;
import com.xq.cloudstorage.utiles.GsonUtil;
import com.xq.cloudstorage.utiles.SaveImgUtil;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PictureDetailsActivity extends BaseActivity {

    private String TAG = "PictureDetailsActivity";
    @BindView(R.id.reView)
    RecyclerView reView;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Material id from the "id" extra that start puts in; initView reads it and iniData sends it
     * as the tid parameter.
     */
    private String id;
    @BindView(R.id.web_pic)
    WebView webPic;

    @Override
    public int getLayout() {
        return R.layout.activity_picture_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("素材详情");
        id = getIntent().getStringExtra("id");
        reView.setHasFixedSize(true);
        reView.setNestedScrollingEnabled(false);//禁止滑动
    }

    @Override
    public void iniData() {
        // On error only a toast and a log line follow, so the grid stays empty and content keeps
        // its initial empty string, which the copy button would then place on the clipboard.
        OkHttpUtils.post().url("http://api.cloudstorage.example/api/source/pic_detail")
                .addParams("tid",id)
                .build().execute(new com.xq.cloudstorage.api.Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ZToast.showShort(getString(R.string.okhttp_erro));
                Log.e(TAG, "onError: "+e.getMessage() );
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse:图文详情 "+response );
                PicDetailsBean picDetailsBean = GsonUtil.gsonToBean(response, PicDetailsBean.class);
                PicDetailsBean.DataBean data = picDetailsBean.getData();
                List<PicDetailsBean.DataBean.PicnameBean> picname = data.getPicname();
                // The layout manager and a new adapter are attached only here, once the response
                // has arrived, so the grid shows nothing before that.
                reView.setLayoutManager(new GridLayoutManager(PictureDetailsActivity.this,3));
                reView.setAdapter(new Adapter(picname));
                tvTitle.setText(data.getTitle());
                webPic.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
                // Removes a fixed set of plain tags and two styled span openings, and turns &nbsp
                // entities into spaces; any other tag stays in the text. The pattern &nbsp;? also
                // matches an entity without its semicolon. Example: "<p>Hi&nbsp;there<br></p>"
                // becomes "Hi there".
                content = data.getContent().replaceAll("<p>","").replaceAll("</p>","")
                        .replaceAll("<span>","").replaceAll("</span>","")
                        .replaceAll("<br>","").replaceAll("</br>","")
                        .replaceAll("<div>","").replaceAll("</div>","")
                        .replaceAll("<span style=\"text-align: justify;\">","")
                        .replaceAll("&nbsp;?"," ")
                        .replaceAll("<span style=\"text-align: left;\">","");
                Log.e(TAG, "onResponse: "+content );

            }

        });
    }

    @Override
    public void initListen() {
    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, PictureDetailsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);

    }

    /**
     * Copying writes whatever content holds at that moment, which is the stripped body after a
     * successful load and an empty string before one.
     */
    @OnClick({R.id.title_finish, R.id.tv_copy_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.tv_copy_content:
                //获取剪贴板管理器：
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setText(content);
                ZToast.showShort("复制成功");
                break;
        }
    }

    /**
     * State shared by the popups and the gesture listener: window and windowSave are the open
     * popups, bigPic is the large image, imgs holds the URLs in grid order, and index is the
     * position of the image now shown.
     */
    private PopupWindow window;
    private PopupWindow windowSave;
    private ImageView bigPic;
    private ArrayList<String> imgs;
    private int index;
    private String content = "";

    class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>{

        private List<PicDetailsBean.DataBean.PicnameBean> picname;

        public Adapter(List<PicDetailsBean.DataBean.PicnameBean> picname) {
            this.picname = picname;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(PictureDetailsActivity.this).inflate(R.layout.item_pic, viewGroup,false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewholder, final int i) {
            // Every bind rebuilds imgs from the whole list, so whichever thumbnail is tapped, the
            // popup gets all URLs in adapter order, not only the bound one.
            Glide.with(PictureDetailsActivity.this).load(picname.get(i).getPicname()).into(viewholder.item_picImg);
            imgs = new ArrayList<String>();
            for (int j = 0; j < picname.size(); j++) {
                imgs.add(picname.get(j).getPicname());
            }
                viewholder.item_picImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(TAG, "onClick: "+String.valueOf(imgs));
                        // The tapped position is stored in the field before the popup opens,
                        // because the swipe handlers read and change that field, not the
                        // parameter.
                        index = i;
                        Log.e(TAG, "onClick: 展示大图的index"+i);
                        popuwindow(index,imgs);
                    }
                });

        }

        @Override
        public int getItemCount() {
            return picname.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder{
            private ImageView item_picImg;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                item_picImg=itemView.findViewById(R.id.item_picImg);
            }
        }
    }

    /**
     * The index parameter hides the field of the same name and only picks the first image shown;
     * later swipes work on the field, which the caller has already set to the same value.
     */
    private void popuwindow(int index, ArrayList<String> imgs) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_big_picture, null);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_picture_details, null);
        // Dims the activity while the popup is open; rl_dismiss and the dismiss listener both
        // restore alpha 1.0.
        backgroundAlpha(0.5F);
        // The popup is full-screen in both directions and focusable, with a transparent background
        // so outside touches and the back key can close it and run the dismiss listener.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        bigPic = contentView.findViewById(R.id.img_big_pic);
        final RelativeLayout rl_dismiss = (RelativeLayout) contentView.findViewById(R.id.rl_dismiss);
        Glide.with(this).load(imgs.get(index)).into(bigPic);
        bigPic.setLongClickable(true);
        bigPic.setOnTouchListener(new MyGestureListener(this));
        bigPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PictureDetailsActivity.this.popuwindowSave(bigPic);
                return true;
            }
        });
        rl_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });
        // Covers dismissals that do not go through rl_dismiss, such as an outside touch or the
        // back key, so the dimming is lifted for those as well.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                window.dismiss();
            }
        });

        window.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    private void popuwindowSave(ImageView bigPic) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_picture_save, null);
        backgroundAlpha(0.5F);
        windowSave = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        windowSave.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        windowSave.setFocusable(true);
        windowSave.setOutsideTouchable(true);
        windowSave.setTouchable(true);
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_picture_details, null);
        contentView.findViewById(R.id.tv_photo_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the write permission is checked, but both storage permissions are requested
                // with request code 1. The method then returns with the sheet still open, so after
                // granting, the user has to tap save again.
                String[] PERMISSIONS = { "android.permission.READ_EXTERNAL_STORAGE",  "android.permission.WRITE_EXTERNAL_STORAGE" };
                //检测是否有写的权限
                int permission = ContextCompat.checkSelfPermission(PictureDetailsActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(PictureDetailsActivity.this, PERMISSIONS,1);
                    return;
                }

                // SaveImgUtil receives the big image view as it is shown now; only
                // android.net.ParseException is caught, and the sheet closes after the attempt.
                try {
                    SaveImgUtil savePhoto = new SaveImgUtil(PictureDetailsActivity.this);
                    savePhoto.SaveBitmapFromView(bigPic);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                backgroundAlpha(1.0f);
                windowSave.dismiss();

            }
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                windowSave.dismiss();
            }
        });

        windowSave.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                windowSave.dismiss();
            }
        });
        windowSave.setAnimationStyle(R.style.DialogBottomAnimationStyle);
        windowSave.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the alpha of the whole activity window, 0.5 while a popup is up and 1.0 to restore.
     * FLAG_DIM_BEHIND is added on every call and is not cleared in this method.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 为图片增加左右滑动效果
     */
    private class MyGestureListener extends GestureListener {

        public MyGestureListener(Context context) {
            super(context);
        }

        /**
         * A left swipe shows the next image if there is one. With three images and index 2, the
         * check 2 + 1 < 3 fails and nothing changes. The base class result is returned either way.
         */
        @Override
        public boolean left() {
            Log.e("test", "向左滑"+index);
            if(index +1<imgs.size()){
                Glide.with(PictureDetailsActivity.this).load(imgs.get(index +1)).into(bigPic);
                index = index+1;
            }

            return super.left();
        }

        /**
         * A right swipe goes back one image; at index 0 the check 0 - 1 >= 0 fails, so the first
         * image stays.
         */
        @Override
        public boolean right() {
            Log.e("test", "向右滑"+index);
            if(index -1>=0){
                Glide.with(PictureDetailsActivity.this).load(imgs.get(index -1)).into(bigPic);
                index = index-1;
            }
            return super.right();
        }
    }

    float x1= 0,x2 = 0;
    float y1 = 0, y2 = 0;

}
