/*
 * Looks up the goods stored at one warehouse location (a site) and lists them grouped by goods.
 * The site code comes from a "code" extra at launch, from a scan, or from
 * ScanGoodsSiteSelectActivity (request 67); the warehouse can also be picked alone through
 * SelectEntrepotActivity (request 66). Each lookup goes through initData, which posts site_id,
 * store_id and the shown code; chuli_data then flags the rows before the adapter redraws them. A
 * scan whose first character is a digit is treated as a goods code and is handed to
 * ScanGoodsActivity instead.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanGoodsSiteBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityScanGoodsSiteBinding;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ScanGoodsSiteActivity extends BaseActivity {
	private ActivityScanGoodsSiteBinding mBinding;

    /**
     * store_id and site_id are sent with every lookup and stay 0 until a selection returns;
     * scanResult puts site_id back to 0 so that an earlier picked site's id is not sent with a
     * newly scanned code.
     */
    private int store_id=0;
    /**
     * Only shown in tvCangku; initData never sends the name.
     */
    private String store_name="";
    private int site_id=0;
    CommonAdaper adaper;
    /**
     * Rows behind the adapter: filled in place by chuli_data after a successful response, and
     * cleared on every other outcome before notifyDataSetChanged.
     */
    private List<ScanGoodsSiteBean> AllList=new ArrayList<>();
    /**
     * Read once from the launch intent and only passed on to ScanGoodsActivity in scanResult.
     */
    private int view_site=0;//表示之前是不是 扫描指定的 某个商品所在的 货位。0 不是 ；1 是

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScanGoodsSiteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        zxingScan(this);
        // initView builds the adapter before it may call initData for a launch code, so the
        // response always finds an adapter to notify.
        initView();
    }


    /**
     * All five clickable views route to the single onClick switch.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.commonBottomView.llReturn.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlSelectCangku.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.rlSelectSite.setOnClickListener(view -> {
            onClick(view);
        });
        mBinding.tvToChagoods.setOnClickListener(view -> {
            onClick(view);
        });
    }

    private void initView(){
        adaper=new CommonAdaper<ScanGoodsSiteBean>(mActivity,AllList,R.layout.item_scan_goods_site) {
            @Override
            public void convert(ViewHolder holder, ScanGoodsSiteBean item, int position) {
                // show_top is set by chuli_data, so the ll_top header block appears only on the
                // first row of each run of the same goods.
                if(item.getShow_top()==1) {
                    holder.setVisibility(R.id.ll_top,View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.ll_top, View.GONE);
                }
                holder.setText(R.id.tv_t1,item.getGoods_name()+" "+item.getGoods_spec());
                // Model, tag and serial number each hide their line when the value is empty
                // instead of showing a blank label.
                if(item.getGoods_model().equals("")){
                    holder.setVisibility(R.id.tv_t2,View.GONE);
                }else{
                    holder.setVisibility(R.id.tv_t2, View.VISIBLE);
                    holder.setText(R.id.tv_t2,item.getGoods_model());
                }
                if(item.getGoods_tag().equals("")){
                    holder.setVisibility(R.id.tv_t3,View.GONE);
                }else{
                    holder.setVisibility(R.id.tv_t3, View.VISIBLE);
                    holder.setText(R.id.tv_t3,item.getGoods_tag());
                }
                if(item.getGoods_sn().equals("")){
                    holder.setVisibility(R.id.tv_t4,View.GONE);
                }else{
                    holder.setVisibility(R.id.tv_t4, View.VISIBLE);
                    holder.setText(R.id.tv_t4,item.getGoods_sn());
                }
                holder.setText(R.id.tv_c1,"仓库:" +item.getStore_name());
                holder.setText(R.id.tv_c2,"货位:" +item.getSite_number());
                // The stock count is a number formatted through DoubleUtil.format4 before display.
                holder.setText(R.id.tv_c3,"数量:" +DoubleUtil.format4(item.getStore_g_count()));
            }

        };
        mBinding.lv.setAdapter(adaper);

        view_site=getIntent().getIntExtra("view_site", 0);
        String code=getIntent().getStringExtra("code");
        // Without a non-empty code nothing is queried; the screen waits for a scan or a site
        // selection.
        if(code!=null && !code.equals("")){
            mBinding.tvSite.setText(code);
            initData();
        }
    }

    public void onClick(View view) {
        // The keyboard is hidden before any click is handled.
        CommonUtil.hintKbTwo(this);
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_return:
            case R.id.tv_to_chagoods:
                finish();
                break;
            case R.id.rl_select_cangku:
                Bundle bundle1=new Bundle();
                // Opens the warehouse picker with all_store=true; its result comes back under
                // request code 66.
                bundle1.putBoolean("all_store",true);
                IntentUtil.intentOnActivityResult(ScanGoodsSiteActivity.this, SelectEntrepotActivity.class,bundle1,66);
                break;
            case R.id.rl_select_site:
                Bundle bundle2=new Bundle();
                // Hands the current warehouse and site text to the selection screen so it can
                // prefill its search; the chosen site comes back under request code 67.
                bundle2.putInt("store_id",store_id);
                bundle2.putString("store_name",""+mBinding.tvCangku.getText().toString());
                bundle2.putString("code",""+mBinding.tvSite.getText().toString());
                IntentUtil.intentOnActivityResult(mActivity, ScanGoodsSiteSelectActivity.class,bundle2,67);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 66 only changes the warehouse and does not query; request 67 also sets site_id
        // and the site code and then queries at once.
        if(requestCode==66 && resultCode==RESULT_OK){
            store_name=data.getStringExtra("store_name");
            store_id=data.getIntExtra("store_id",0);
            mBinding.tvCangku.setText(store_name);
        }else if(requestCode==67 && resultCode==RESULT_OK){
            store_name=data.getStringExtra("store_name");
            store_id=data.getIntExtra("store_id",0);
            mBinding.tvCangku.setText(store_name);
            site_id=data.getIntExtra("site_id",0);
            String site_code = data.getStringExtra("site_code");
            mBinding.tvSite.setText(site_code);
            initData();
        }
    }

    /**
     * Posts site_id, store_id and the site code shown in tvSite, with the "v" and "login_token"
     * headers.
     */
    private void initData(){
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/scan/site_code")
                .addParams("site_id",site_id+"")
                .addParams("store_id",store_id+"")
                .addParams("code",""+mBinding.tvSite.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onAfter() {

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e("order_list------" + e.getMessage());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // A network failure closes the screen after the toast.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("scan_all_site------" + response);
                        try {
                            ResultModel<List<ScanGoodsSiteBean>> o = JSON.parseObject(response, new TypeReference<ResultModel<List<ScanGoodsSiteBean>>>() {
                            });
                            // Status 101 means the login is no longer valid and goes to outSign; 1
                            // is success; any other status shows the error view with an empty
                            // list.
                            if (o.getStatus() == 101) {
                                outSign();
                            } else if (o.getStatus() == 1) {
                                setNormalView();
                                AllList.clear();
                                // A success with null or empty data still shows the normal view,
                                // just with no rows.
                                if(o.getData()!=null && o.getData().size()>0){
                                    chuli_data(o.getData());
                                }
                                adaper.notifyDataSetChanged();
                            } else {
                                setLoadErrorView();
                                AllList.clear();
                                adaper.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LogUtil.e("scan_all_site------" + e.getMessage());
                            // A response that fails to parse empties the list and shows the
                            // syntax-error toast.
                            AllList.clear();
                            adaper.notifyDataSetChanged();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });
    }



    /**
     * Marks the first row of each run of equal goods_id. For goods_ids [5, 5, 7, 5] the show_top
     * flags become [1, 0, 1, 1]; rows of the same goods are grouped only if they arrive next to
     * each other.
     */
    private void chuli_data(List<ScanGoodsSiteBean> data){
        int len=data.size();
        int goods_id=0;
        for(int i=0;i<data.size();i++){
            if(i==0){
                data.get(i).setShow_top(1);
            }else{
                if(goods_id==data.get(i).getGoods_id()){
                    data.get(i).setShow_top(0);
                }else if(goods_id!=data.get(i).getGoods_id()){
                    data.get(i).setShow_top(1);
                }
            }
            // Remembers this row's goods_id so the next row can be compared against it.
            goods_id=data.get(i).getGoods_id();
        }
        // Appended to AllList, which the caller has already cleared.
        AllList.addAll(data);
    }


    @Override
    public void scanResult() {
        // The first character of the decoded scan decides between a goods code and a site code.
        char fist = decodeResult.charAt(0);
        if (Character.isDigit(fist)) {//查询扫描的商品
            Intent intent=new Intent(this,ScanGoodsActivity.class);
            intent.putExtra("code",decodeResult);
            intent.putExtra("view_site",view_site);
            startActivity(intent);
            finish();
        } else {//货位编号
            mBinding.tvSite.setText(decodeResult);
            // The scanned text replaces the site code, and the old site_id is dropped before the
            // new lookup.
            site_id=0;
            initData();
        }
    }

}
