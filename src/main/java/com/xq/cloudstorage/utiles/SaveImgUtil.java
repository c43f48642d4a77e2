/*
 * Draws a laid-out view into an ARGB bitmap, inserts it into the media store's images, and shows a
 * toast telling whether the insert returned a URI or null.
 */
package com.xq.cloudstorage.utiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

/**
 * Saves what a view shows as a JPEG in the gallery (the media store's pictures).
 */
public class SaveImgUtil {

    private Context mContext;

    public SaveImgUtil(Context context) {
        mContext = context;
    }

    public void SaveBitmapFromView(View view) {
        // The view must already be measured: a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        String uri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap,
                System.currentTimeMillis() + ".jpg", null);
        ZToast.showShort(uri == null ? "保存失败" : "图片已保存至相册");
    }
}
