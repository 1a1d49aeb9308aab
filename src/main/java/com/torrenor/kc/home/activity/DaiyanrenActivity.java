/*
 * Shows a screen with a person field, a photo and a QR image. The search button opens
 * DaiyanrenSearchActivity with the field text under request code 94. Its result fills the field
 * and loads the returned local image files into the photo and QR views, falling back to bundled
 * images when a path is empty. Long-pressing the QR image offers one option that opens a fixed URL
 * through ACTION_VIEW. Back finishes and opens WodeActivity, and add opens DaiyanrenAddActivity.
 */
package com.torrenor.kc.home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityDaiyanrenBinding;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.wode.activity.WodeActivity;
import com.squareup.picasso.Picasso;

import java.io.File;

public class DaiyanrenActivity extends BaseActivity {

    private ActivityDaiyanrenBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDaiyanrenBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        mBinding.qr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showSelectAlert();
                return false;
            }
        });
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaiyanrenActivity.this.onClick(v);
            }
        });
        mBinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaiyanrenActivity.this.onClick(v);
            }
        });
        mBinding.dyPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaiyanrenActivity.this.onClick(v);
            }
        });
        mBinding.dySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaiyanrenActivity.this.onClick(v);
            }
        });
        mBinding.zhaopian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaiyanrenActivity.this.onClick(v);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The screen finishes first and then starts WodeActivity in its place.
                finish();
                IntentUtil.intent(mActivity, WodeActivity.class);

                break;
            case R.id.add:
                startActivity(new Intent(this, DaiyanrenAddActivity.class));
                break;
            case R.id.dy_search:
                Bundle bundle = new Bundle();
                bundle.putString("keywords", mBinding.dyPerson.getText().toString());
                // Request code 94 must match the check in onActivityResult.
                IntentUtil.intentOnActivityResult(mActivity, DaiyanrenSearchActivity.class, bundle, 94);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 94 && resultCode == RESULT_OK) {
            mBinding.dyPerson.setText(data.getStringExtra("keywords"));
            String image_url = data.getStringExtra("user_image");
            // The extra is treated as a local file path, loaded into a 120 by 120 center crop. An
            // empty path restores the default image.
            if (image_url.length() > 0) {
                Picasso.with(mActivity)
                        .load(new File(image_url))
                        .resize(120, 120)
                        .centerCrop()
                        .into(mBinding.zhaopian);
            } else {
                mBinding.zhaopian.setImageResource(R.mipmap.wx_add);
            }
            //同步更新下面二维码图片
            String qr_url = data.getStringExtra("qr");
            if (qr_url.length() > 0) {
                Picasso.with(mActivity).load(new File(qr_url)).resize(120, 120).centerCrop().into(mBinding.qr);
            } else {
                mBinding.qr.setImageResource(R.mipmap.er_kdzs);
            }
        }
    }

    private void showSelectAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("请选择");
        // There is a single option, so which == 0 is the only choice that does anything.
        final String[] ways = { "识别二维码" };
        //设置列表选项 第一个参数 字符串数组、第二个参数 点击监听器
        alertDialog.setItems(ways, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                    int which) {
                if (which == 0) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse("http://api.example/site/download/kdzs"));
                    startActivity(intent);
                }
            }
        });
        //设置取消按钮，没有点击事件。点了按钮就消失了
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                    int which) {

            }
        });
        alertDialog.show();
    }
}
