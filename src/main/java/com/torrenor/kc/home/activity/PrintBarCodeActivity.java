/*
 * Lets the user choose a product and a code type, then opens the print screen with both. The
 * product is chosen through AddNewShangpinActivity with request code 69, reached from the search
 * row or the Enter key in the name field. onActivityResult stores the returned goods id and fills
 * the name, model and spec fields. The bar and QR rows set tag to 1 or 2, and confirm refuses to
 * go on while goods_id is still 0.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.databinding.ActivityPrintBarCodeBinding;
import com.torrenor.kc.print.MainActivity;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.ToastUtils;

public class PrintBarCodeActivity extends BaseActivity {
    private ActivityPrintBarCodeBinding mBinding;
    /**
     * Code type sent to the print screen: 1 after the bar code row is tapped, 2 after the QR row.
     * It starts at 1, the bar code value.
     */
    private int tag = 1;
    /**
     * Zero means no product has been chosen; only onActivityResult changes it.
     */
    private int goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintBarCodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        init();
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener((this::onClick));
        mBinding.rlSearchName.setOnClickListener((this::onClick));
        mBinding.llBarCode.setOnClickListener((this::onClick));
        mBinding.llQrCode.setOnClickListener((this::onClick));
        mBinding.btnSure.setOnClickListener((this::onClick));
    }

    private void init() {
        returnBack(this);
        zxingScan(this);
        View viewById = findViewById(R.id.common_bottom_view);
        LinearLayout llCommit = viewById.findViewById(R.id.ll_commit);
        // INVISIBLE hides the shared bottom view's commit row but keeps its space in the layout.
        llCommit.setVisibility(View.INVISIBLE);

        mBinding.etName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on ACTION_UP opens the picker once per key press. Returning false
                // lets the text field still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fields", mBinding.etName.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class,bundle,69);
                }
                return false;
            }
        });
    }

    public void onClick(View view) {
        // CommonUtil.hintKbTwo runs before every click is handled, whatever view was tapped.
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search_name:
                // Uses the same bundle key and request code as the Enter key path, so both routes
                // end in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("fields", mBinding.etName.getText().toString());
                IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class,bundle,69);
                break;
            case R.id.ll_bar_code:
                mBinding.ivBarCode.setImageResource(R.mipmap.code_selected);
                mBinding.ivQrCode.setImageResource(R.mipmap.code_notselected);
                tag = 1;
                break;
            case R.id.ll_qr_code:
                mBinding.ivBarCode.setImageResource(R.mipmap.code_notselected);
                mBinding.ivQrCode.setImageResource(R.mipmap.code_selected);
                tag = 2;
                break;
            case R.id.btn_sure:
                // goods_id stays 0 until a product has come back from the picker.
                if(goods_id==0){
                    ToastUtils.showCenterToast(this,"请选择商品");
                    return;
                }
                Bundle b=new Bundle();
                b.putInt("tag",tag);
                b.putInt("goods_id",goods_id);
                // The print screen receives the chosen code type and product id.
                IntentUtil.intent(this, MainActivity.class, b);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results without RESULT_OK are ignored, leaving the earlier
        // choice in place.
        if (requestCode==69 && resultCode == RESULT_OK) {
            SelectShangpinBean bean=(SelectShangpinBean)data.getSerializableExtra("shangpin_bean");
            // A result without the bean changes nothing, so goods_id keeps its previous value.
            if(bean!=null){
                goods_id=bean.getGoods_id();
                mBinding.etName.setText(bean.getGoods_name());
                mBinding.tvXinghao.setText(bean.getGoods_model());
                mBinding.tvGuige.setText(bean.getGoods_spec());
            }
        }
    }
}
