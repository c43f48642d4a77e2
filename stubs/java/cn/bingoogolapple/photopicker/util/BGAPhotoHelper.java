// Stand-in for BGAPhotoPicker (not served by a registry): only the members this app calls.
package cn.bingoogolapple.photopicker.util;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Builds the camera, gallery and crop Intents. Camera shots and crops are written to new files in
 * the directory given to the constructor.
 */
public class BGAPhotoHelper {

    private final File cameraFileDir;
    private String cameraFilePath;
    private String cropFilePath;

    public BGAPhotoHelper(File cameraFileDir) {
        this.cameraFileDir = cameraFileDir;
    }

    public Intent getTakePhotoIntent() throws IOException {
        File file = createFile("Capture_");
        cameraFilePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    public Intent getChooseSystemGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /** Crops the image at inputFilePath to width by height pixels, into a new file. */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        File output = createFile("Crop_");
        cropFilePath = output.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(inputFilePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        return intent;
    }

    /** The file path of a gallery result: looked up for a content Uri, the Uri's path otherwise. */
    public static String getFilePathFromUri(Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = BGAPhotoPickerUtil.appContext().getContentResolver()
                .query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /** Keeps the camera and crop file paths across the activity's recreation. */
    public static void onSaveInstanceState(BGAPhotoHelper photoHelper, Bundle savedInstanceState) {
        savedInstanceState.putString("cameraFilePath", photoHelper.cameraFilePath);
        savedInstanceState.putString("cropFilePath", photoHelper.cropFilePath);
    }

    public static void onRestoreInstanceState(BGAPhotoHelper photoHelper, Bundle savedInstanceState) {
        photoHelper.cameraFilePath = savedInstanceState.getString("cameraFilePath");
        photoHelper.cropFilePath = savedInstanceState.getString("cropFilePath");
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public String getCropFilePath() {
        return cropFilePath;
    }

    public void deleteCameraFile() {
        cameraFilePath = deleteFile(cameraFilePath);
    }

    public void deleteCropFile() {
        cropFilePath = deleteFile(cropFilePath);
    }

    private File createFile(String prefix) throws IOException {
        cameraFileDir.mkdirs();
        return File.createTempFile(prefix, ".jpg", cameraFileDir);
    }

    /** Deletes the file at path, if any, and returns null for the field that held it. */
    private static String deleteFile(String path) {
        if (path != null) {
            new File(path).delete();
        }
        return null;
    }
}
