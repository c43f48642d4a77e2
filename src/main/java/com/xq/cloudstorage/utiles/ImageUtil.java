/*
 * Loads a picture from a URL or a local file with Glide, center-cropped as a bitmap, and shows it
 * through RoundTarget with rounded corners; both overloads share that target.
 */
package com.xq.cloudstorage.utiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.File;

public class ImageUtil {

    /**
     * Loads a picture URL into the view with its corners rounded by radius pixels.
     */
    public static void setCircleImageView(final Context context, String url, final int radius, ImageView imageView) {
        // asBitmap is needed because RoundTarget receives a Bitmap to wrap in a
        // RoundedBitmapDrawable.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new RoundTarget(context, radius, imageView));
    }

    /**
     * Loads a local picture file into the view with its corners rounded by radius pixels.
     */
    public static void setCircleImageView(final Context context, File file, final int radius, ImageView imageView) {
        Glide.with(context).load(file).asBitmap().centerCrop().into(new RoundTarget(context, radius, imageView));
    }

    /**
     * Overrides setResource, so the bitmap is wrapped with its corner radius before it reaches the
     * view.
     */
    private static class RoundTarget extends BitmapImageViewTarget {

        private Context mContext;
        private int mRadius;

        RoundTarget(Context context, int radius, ImageView view) {
            super(view);
            mContext = context;
            mRadius = radius;
        }

        @Override
        protected void setResource(Bitmap resource) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
            // The radius is in pixels; on a square bitmap a radius of half its side gives a
            // circle.
            drawable.setCornerRadius(mRadius);
            view.setImageDrawable(drawable);
        }
    }
}
