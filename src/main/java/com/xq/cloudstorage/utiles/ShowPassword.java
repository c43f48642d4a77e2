package com.xq.cloudstorage.utiles;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.xq.cloudstorage.R;

public class ShowPassword {

    /**
     * Shows the password in plain text when show is true, hides it otherwise, and swaps the eye
     * icon. The cursor stays at the end.
     */
    public static void isPasswordShow(boolean show, EditText editText, ImageView imageView) {
        if (show) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.icon_eye_open);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.mipmap.icon_eye_close);
        }
        editText.setSelection(editText.getText().length());
    }
}
