/*
 * Lets the user edit a remark name for the record whose id and current name arrive as intent
 * extras, prefilling the input with that name. The title-bar action rejects empty or unchanged
 * text; otherwise it posts the id and new text to the remark endpoint, shows the server's message,
 * and closes the screen when the reply code is 1.
 */
package com.xq.cloudstorage.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.xq.cloudstorage.R;
import com.xq.cloudstorage.api.Callback;
import com.xq.cloudstorage.base.BaseActivity;
import com.xq.cloudstorage.bean.MsgBean;
import com.xq.cloudstorage.utiles.ZToast;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class NikeNameActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.et_name)
    EditText etName;
    private String id;
    /**
     * Kept so the submit handler can refuse text identical to what was passed in.
     */
    private String name;
    private String TAG="NikeNameActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayout() {
        return   R.layout.activity_nike_name;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        titleTv.setText("设置备注信息");
        titleRight.setText("确定");
        // Both extras are set by start(); launched any other way they are null, and a null name
        // never matches the typed text in the unchanged check.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");

        etName.setText(name);

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }
    public static void start(Context context,String id,String name) {
        Intent starter = new Intent(context, NikeNameActivity.class);
        starter.putExtra("id",id);
        starter.putExtra("name",name);
        context.startActivity(starter);
    }
    @OnClick({R.id.title_finish, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                    finish();
                break;
            case R.id.title_right:
                // isEmpty rejects only zero-length text; a name of spaces passes and is sent as
                // typed.
                if (etName.getText().toString().isEmpty()){
                    ZToast.showShort("请输入备注信息");
                    return;
                }
                if (etName.getText().toString().equals(name)){
                    ZToast.showShort("昵称重复");
                    return;
                }
                // The id field is read here; inside the callbacks the int parameter named id is
                // okhttp's request id and hides the field.
                OkHttpUtils.post()
                        .url("http://api.app.example/api/user/remark")
                        .addParams("id", id)
                        .addParams("nickname", etName.getText().toString())
                        .build()
                        .execute(new Callback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ZToast.showShort(getString(R.string.okhttp_erro));
                                Log.e(TAG, "onError: "+e.getMessage() );
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Log.e(TAG, "onResponse: "+response );
                                    MsgBean msgBean = GsonUtils.fromJson(response, MsgBean.class);
                                    // The server message is shown on success and failure alike;
                                    // only code 1 closes the screen, so a rejected name stays in
                                    // the field for another try.
                                    ZToast.showShort(msgBean.getMsg());
                                    if (msgBean.getCode()==1){
                                        finish();
                                    }

                            }
                        });

                break;
        }
    }
}
