/*
 * Shows a stock order passed in by the launching screen and submits it to the server. initData
 * reads the date, warehouse, operator, optional approver and goods list from the intent extras and
 * lists the goods. The commit button calls http_commit, which turns that same list into JSON and
 * posts it with the store id, approver and date. On success it broadcasts "com.finish" and closes
 * itself.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.GoodsBean;
import com.torrenor.kc.bean.JsonGoodsBean;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.NoScrollListview;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReceiveDetailActivity extends BaseActivity{


    @BindView(R.id.iv_back)
    LinearLayout ivBack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_cangku)
    TextView tvCangku;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_approve_person)
    TextView tvApprovePerson;
    @BindView(R.id.lv)
    NoScrollListview lv;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Kept as fields because http_commit reuses them when posting.
     */
    private String date;
    private String approvePerson;
    private int store_id;
    /**
     * Goods list from the intent extras, shared by the display adapter and http_commit.
     */
    private List<GoodsBean>list;
    private String goods_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        returnBack(this);
        // getExtras() must return a Bundle here, so the launching intent has to carry extras;
        // otherwise these reads throw a NullPointerException.
        date = getIntent().getExtras().getString("date");
        store_id = getIntent().getExtras().getInt("store_id");
        String cangku = getIntent().getExtras().getString("cangku");
        boolean flag = getIntent().getExtras().getBoolean("approve_person_flag",false);//是否有审核人

        String operator = getIntent().getExtras().getString("operator");
        tvDate.setText(date);
        tvCangku.setText(cangku);
        tvOperator.setText(operator);
        // Without an approver, approvePerson becomes an empty string, so the e_worker_name
        // parameter still carries a value.
        if(flag){
            approvePerson = getIntent().getExtras().getString("approvePerson");
            tvApprovePerson.setText(approvePerson);
        }else{
            tvApprovePerson.setText("");
            approvePerson ="";
        }
        // The list arrives as a Serializable extra and is cast unchecked. Each row shows a good's
        // name, spec, model, count and second count.
        list = (List<GoodsBean>) getIntent().getExtras().getSerializable("goods_list");
        lv.setAdapter(new CommonAdaper<GoodsBean>(this,list,R.layout.item_receive_detail) {
            @Override
            public void convert(ViewHolder holder, GoodsBean item, int position) {
                holder.setText(R.id.tv_name,item.getGoods_name());
                holder.setText(R.id.tv_guige,item.getGoods_spec());
                holder.setText(R.id.tv_xinghao,item.getGoods_model());
                holder.setText(R.id.tv_number,item.getPh_goods_count());
                holder.setText(R.id.tv_second_number,""+item.getSecond_goods_count());
            }
        });
    }

    private void http_commit(){
        // The commit dialog is shown first and closed in both network callbacks.
        CommitDialgUtil.showCommitDialog(this);
        List<JsonGoodsBean>goods_list = new ArrayList<JsonGoodsBean>();
        if(list!=null&&list.size()>0){
            // Each good becomes a JsonGoodsBean with its id, its ph_goods_count as the count, its
            // price and a fixed discount of "100"; goods_data is only assigned when the list has
            // entries.
            for (int i=0;i<list.size();i++) {
                JsonGoodsBean bean = new JsonGoodsBean();
                bean.setGoods_id(list.get(i).getGoods_id());
                bean.setGoods_count(list.get(i).getPh_goods_count());
                bean.setGoods_price(list.get(i).getGoods_price());
                bean.setGoods_discount("100");
                goods_list.add(bean);
            }
            goods_data = new Gson().toJson(goods_list);
        }

        OkHttpUtils.post().url("https://erp.example/store_api/stockorder/stockorder_submit")
                .addParams("store_id",""+store_id)
                .addParams("e_worker_name",approvePerson).addParams("bill_time",date)
                .addParams("goods_data",goods_data)
                .addHeader("v","1").addHeader("login_token",getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                CommitDialgUtil.closeCommitDialog();
                LogUtil.e(e.toString());
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.e(response);
                // The server message is shown whatever the status. Status 101 signs out and status
                // 1 broadcasts and finishes; any other status keeps the screen open for another
                // attempt.
                CommitSuccessBean bean = new Gson().fromJson(response, CommitSuccessBean.class);
                int status = bean.getStatus();
                String msg = bean.getMsg();
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showToast(mActivity, msg);
                if (status == 101) {
                    outSign();
                } else if (status == 1) {
                    //发送广播，关闭正在使用的activity
                    Intent intent = new Intent("com.finish");
                    // Only the action string is set on the broadcast, so any receiver registered
                    // for that action gets it.
                    sendBroadcast(intent);
                    finish();
                }

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                http_commit();
                break;
        }
    }
}
