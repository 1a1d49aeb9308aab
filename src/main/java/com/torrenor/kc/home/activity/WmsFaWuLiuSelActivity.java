/*
 * Shows a panel on the right of the screen that lists logistics options, each with a name and a
 * check box. onCreate inflates the layout, fills the list through http_getData, sizes the panel
 * and lets a tap on the backdrop close it. http_getData parses JSON text held in the method into a
 * ResultModel. When its status is 1, it hands the list to setData, which binds it to the list view
 * through CommonAdaper. Tapping either the check box or the row opens FaGoodsActivity for a result
 * with request code 90 and passes that row's logist_id.
 */
package com.torrenor.kc.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsFaWuliuSelBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivitySlideWmsFaWuliuSelBinding;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

// 配货--物流选择
public class WmsFaWuLiuSelActivity extends Activity {
    private List<WmsFaWuliuSelBean> AllList = new ArrayList<>();
    private CommonAdaper<WmsFaWuliuSelBean> adapter;
    private ActivitySlideWmsFaWuliuSelBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySlideWmsFaWuliuSelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        http_getData();

        RelativeLayout base_slideview = (RelativeLayout) findViewById(R.id.base_slideview);

        RelativeLayout sub_layout = (RelativeLayout) findViewById(R.id.sub_layout);
        // This uses the same pixel-based, right-aligned sizing as the day-range panel, but at 1000
        // pixels tall so it has room for the list.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(700, 1000);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(20, 100, 20, 20);
        sub_layout.setLayoutParams(params);

        int wms_day = SPUtils.getInt(this,"wms_day",3);

        base_slideview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WmsFaWuLiuSelActivity.this.finish();
                WmsFaWuLiuSelActivity.this.overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
            }
        });
    }

    public void bindClickEvent() {
    }

    private void http_getData(){
        ResultModel<List<WmsFaWuliuSelBean>> strreadModel;
        // The text follows the envelope that ResultModel expects: status, msg and a data array
        // whose items map to logist_id, logist_name and selected.
        String str = "{\n" +
                "    \"status\": 1,\n" +
                "    \"msg\": \"获取成功\",\n" +
                "    \"data\": [{\n" +
                "        \"logist_id\": 112704,\n" +
                "        \"logist_name\": \"\",\n" +
                "         \"selected\":false\n" +
                "     },{\n" +
                "        \"logist_id\": 112704,\n" +
                "        \"logist_name\": \"\",\n" +
                "         \"selected\":false\n" +
                "}\n" +
                "     ]\n" +
                "}";
        // The anonymous TypeReference subclass keeps the full generic type, so fastjson builds
        // WmsFaWuliuSelBean items inside the list instead of plain maps.
        TypeReference<ResultModel<List<WmsFaWuliuSelBean>>> typeRef = new TypeReference<ResultModel<List<WmsFaWuliuSelBean>>>() {
        };
        strreadModel = JSON.parseObject(str, typeRef);
        try {
            int status = strreadModel.getStatus();
            String msg = strreadModel.getMsg();
            // Only status 1 fills the list; any other status leaves the list view with no adapter,
            // so nothing is displayed.
            if (status == 1) {
                setData(strreadModel.getData());

            }
        } catch (Exception e) {

        }
    }

    /**
     * The parameter has the same name as the AllList field, so the adapter is built on the parsed
     * list passed in and not on the field.
     */
    private void setData(final List<WmsFaWuliuSelBean> AllList) {

        adapter = new CommonAdaper<WmsFaWuliuSelBean>(WmsFaWuLiuSelActivity.this,AllList,R.layout.item_wms_fa_wuliu_sel){
            @Override
            public void convert(ViewHolder holder, final WmsFaWuliuSelBean bean, int position) {
                TextView tv_order_name = holder.getView(R.id.tv_order_name);
                tv_order_name.setText(bean.getLogist_name());
                CheckBox ch_sel = holder.getView(R.id.ch_sel);
                // Both branches are needed: if the adapter reuses a row view for another item,
                // setting only the true case would leave a stale tick on that later item.
                if (bean.isSelected()) {
                    ch_sel.setChecked(true);
                }else {
                    ch_sel.setChecked(false);
                }

                RelativeLayout rl_order_detail = holder.getView(R.id.rl_order_detail);

                // A click on the check box does not change bean.selected; it launches
                // FaGoodsActivity with request code 90 and the row's logist_id, the same as a tap
                // on the row below.
                ch_sel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int logist_id = bean.getLogist_id();
                        Bundle bundle = new Bundle();
                        bundle.putInt("logist_id",logist_id);
                        IntentUtil.intentOnActivityResult(WmsFaWuLiuSelActivity.this,FaGoodsActivity.class,bundle,90);

                    }
                });

                rl_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int logist_id = bean.getLogist_id();
                        Bundle bundle = new Bundle();
                        bundle.putInt("logist_id",logist_id);
                        IntentUtil.intentOnActivityResult(WmsFaWuLiuSelActivity.this,FaGoodsActivity.class,bundle,90);

                    }
                });

            }
        };
        mBinding.lv.setAdapter(adapter);
    }
}
