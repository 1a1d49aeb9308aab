/*
 * Shows how much of one goods item each store holds, and lets the user report a surplus or a loss
 * for a store. onCreate reads the goods id and name from the intent, then starts the permission
 * request and, for a positive id, the stock request; both run asynchronously and may reply in
 * either order. The stock reply refills the shared list and rebuilds the adapter. Each row renders
 * its count split across the item's units and opens a quantity dialog when its plus or minus icon
 * is tapped. The dialog sums per-unit entries into one base-unit total and posts it, and a
 * successful post reloads the stock list.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.GoodsStoreNumBean;
import com.torrenor.kc.bean.PermissionsBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityGoodsStoreNumBinding;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsStoreNumActivity extends BaseActivity {

    /**
     * View binding for the screen, set in onCreate before any other method touches views.
     */
    private ActivityGoodsStoreNumBinding mBinding;
    /**
     * Created by initView on each successful stock load, so it stays null until the first
     * non-empty reply; nothing reads it before then.
     */
    private CommonAdaper<GoodsStoreNumBean> adapter;
    /**
     * Permission gates for the plus icon (surplus, type 0) and the minus icon (loss, type 1). They
     * start false and only http_permissions sets them, only ever to true, so a tap before or
     * without a granting permission reply shows the no-permission toast.
     */
    private boolean jia_save=false, jian_save=false;
    /**
     * Backing list for the adapter; http_getData clears and refills it in place, and only when a
     * reply carries at least one row.
     */
    private List<GoodsStoreNumBean> AllList=new ArrayList<>();
    /**
     * Replaced by the permission reply's data object; only read inside http_permissions.
     */
    private PermissionsBean Permissions=new PermissionsBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityGoodsStoreNumBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Listeners are bound and the permission request started before the stock request, but
        // both requests are asynchronous, so rows may render before the flags are granted.
        bindClickEvent();
        http_permissions();


        String goods_name=getIntent().getStringExtra("goods_name");
        // Defaults to 0 when the extra is absent; an id of 0 or below skips the load and leaves
        // the list empty.
        int  goods_id=getIntent().getIntExtra("goods_id",0);
        mBinding.goodsName.setText(goods_name);

        if(goods_id > 0){
            http_getData(goods_id);
        }

    }

    /**
     * Only the back icon is wired here; the row icons get their listeners in initView's convert.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
    }

    /**
     * Called from http_getData after each successful load; it builds a new adapter over AllList
     * and attaches it to the list view, replacing the previous one.
     */
    public void initView() {
        adapter=new CommonAdaper<GoodsStoreNumBean>(mActivity,AllList,R.layout.item_list_goods_store_num) {
            @Override
            public void convert(ViewHolder holder,GoodsStoreNumBean bean,int position) {

                holder.setText(R.id.tv_name,bean.getStore_name());
                ImageView tv_jia=(ImageView) holder.getView(R.id.tv_jia);
                ImageView tv_jian=(ImageView) holder.getView(R.id.tv_jian);

                // Working copy of the stock that shrinks as each larger unit takes its whole
                // share; the bean's own count is not changed.
                double store_count_bak= bean.getStore_count();

                // The code treats index 0 as the base unit and each higher index as a larger unit
                // whose relation is the number of base units in one of it.
                List<GoodsUnitModel>  unit_list=bean.getUnit_list();
                String count= "";
                    if(unit_list!=null){
                        // split the stock count from the largest unit down to the base unit
                        double tempCount;
                        double unitCount;
                        // The largest unit is split out only when the list has exactly four
                        // entries, while the lower steps accept any size at or above their index.
                        if(store_count_bak>0 && unit_list.size()==4){
                            tempCount= Math.floor( store_count_bak / unit_list.get(3).getRelation());
                            if(tempCount>0){
                                unitCount=tempCount;
                                count=count+ DoubleUtil.format(unitCount)+unit_list.get(3).getUnit()+"/";

                                // Subtracts exactly the whole units just written out, so the next
                                // smaller unit only sees the remainder.
                                tempCount=DoubleUtil.mul(unitCount,unit_list.get(3).getRelation());
                                store_count_bak=DoubleUtil.sub( store_count_bak,tempCount);

                            }
                        }
                        // Example with relation 24 at index 2 and 6 at index 1, count 50:
                        // floor(50/24)=2 of index 2, leaving 50-48=2; floor(2/6)=0, so index 1
                        // adds nothing; the remaining 2 goes to index 0, giving 2<unit2>/2<unit0>.
                        if(store_count_bak>0 && unit_list.size()>=3 ){
                            tempCount= Math.floor( store_count_bak / unit_list.get(2).getRelation());
                            if(tempCount>0){
                                unitCount=tempCount;
                                count=count+ DoubleUtil.format(unitCount)+unit_list.get(2).getUnit()+"/";

                                tempCount=DoubleUtil.mul(unitCount,unit_list.get(2).getRelation());
                                store_count_bak=DoubleUtil.sub( store_count_bak,tempCount);
                            }
                        }
                        if(store_count_bak>0 && unit_list.size()>=2 ){
                            tempCount=  Math.floor( store_count_bak / unit_list.get(1).getRelation());
                            if(tempCount>0){
                                unitCount=tempCount;
                                count=count+ DoubleUtil.format(unitCount)+unit_list.get(1).getUnit()+"/";

                                tempCount=DoubleUtil.mul(unitCount,unit_list.get(1).getRelation());
                                store_count_bak=DoubleUtil.sub( store_count_bak,tempCount);
                            }
                        }
                        // Whatever remains after the larger units, fractional or not, is shown in
                        // the base unit; an exact multiple leaves 0 here, so no base-unit part
                        // appears.
                        if(store_count_bak>0 && unit_list.size()>=1 ){
                            unitCount=store_count_bak;
                            if(unitCount>0){
                                count=count+ DoubleUtil.format(unitCount)+unit_list.get(0).getUnit()+"/";
                            }
                        }
                        // An empty unit list skips the split and shows the raw count, with
                        // goods_unit as suffix when it is non-empty.
                        if(store_count_bak>0 && unit_list.size()==0 ){
                            unitCount=store_count_bak;
                            count=count+ DoubleUtil.format(unitCount);
                            if(!bean.getGoods_unit().isEmpty()){
                                count =count+bean.getGoods_unit();
                            }
                        }
                        // A negative stock is never split, because every guard above needs a
                        // positive value; it replaces count entirely and is shown whole with
                        // goods_unit.
                        if(store_count_bak<0 ){
                            unitCount=store_count_bak;
                            count=""+ DoubleUtil.format(unitCount);
                            if(!bean.getGoods_unit().isEmpty()){
                                count =count+bean.getGoods_unit();
                            }
                        }
                    }
                    else{
                        // Without a unit list the raw count is shown as is, including 0 and
                        // negatives, followed by goods_unit when it is non-empty.
                        count=""+DoubleUtil.format(store_count_bak);
                        if(!bean.getGoods_unit().isEmpty()){
                            count =count+bean.getGoods_unit();
                        }
                    }

                // Every unit part ends in a slash, so the last one is dropped. With a non-null
                // list and a count of exactly 0, no part is added and the cell shows only the
                // trailing space.
                if(count.length() >0  && count.charAt(count.length()-1)=='/' ) {
                    count=count.substring(0,count.length()-1);
                }
                count+=" ";

                holder.setText(R.id.tv_count,count );

                tv_jia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is read on each tap, not when the row is bound, so a permission
                        // granted after the rows render takes effect without a rebind.
                        if(jia_save){
                            goods_change_num(bean,bean.getGoods_id(),bean.getStore_id(),bean.getGoods_unit(),0);
                        }else{
                            ToastUtils.showCenterToast( mActivity,"无权限操作");
                        }
                    }
                });
                tv_jian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens the loss dialog; the bean is passed so the dialog can build
                        // its unit fields from its unit list.
                        if(jian_save){
                            goods_change_num(bean,bean.getGoods_id(),bean.getStore_id(),bean.getGoods_unit(),1);
                        }else{
                            ToastUtils.showCenterToast( mActivity,"无权限操作");
                        }
                    }
                });
            }
        };
        mBinding.lv.setAdapter(adapter);
    }

    /**
     * Builds a new dialog on every tap. type 0 labels it a surplus report and 1 a loss report, and
     * the same value is sent as the request's type. The quantity box holds the base-unit total
     * that is submitted; the unit fields only fill it in.
     */
    public void goods_change_num(GoodsStoreNumBean bean,int  goods_id,int  store_id,String goods_unit,int  type ){
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_goods_store_change, null);//加载布局View
        final AlertDialog  alertDialog= new AlertDialog.Builder(this).setView(view).create();
        TextView tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        tv_unit.setText(goods_unit);
        TextView change_name =(TextView) view.findViewById(R.id.change_name);
        EditText change_num =(EditText) view.findViewById(R.id.change_num);

        Button change_cancel = (Button) view.findViewById(R.id.change_cancel);
        Button change_ok =(Button) view.findViewById(R.id.change_ok);

            if(type==0){
                change_name.setText("报溢(数量)  ");
            }else{
                change_name.setText("报损(数量)  ");
            }
        change_num.setText("");
        change_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Only an empty quantity is rejected. The text, which may be a decimal such as 15.0, is
        // posted unchanged, and the dialog closes without waiting for the reply.
        change_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num= change_num.getText().toString();
                if(num.isEmpty()){
                    ToastUtils.showCenterToast( mActivity,"请输入数量");
                    return;
                }
                http_change_goods_num(goods_id,store_id,type,num);
                alertDialog.dismiss();

            }
        });
        LinearLayout ll_unit_change = (LinearLayout) view.findViewById(R.id.ll_unit_change);

        EditText et_count_unit4 = (EditText) view.findViewById(R.id.et_count_unit4);
        TextView tv_unit4 = (TextView) view.findViewById(R.id.tv_unit4);
        EditText et_count_unit3 = (EditText) view.findViewById(R.id.et_count_unit3);
        TextView tv_unit3 = (TextView) view.findViewById(R.id.tv_unit3);
        EditText et_count_unit2 = (EditText) view.findViewById(R.id.et_count_unit2);
        TextView tv_unit2 = (TextView) view.findViewById(R.id.tv_unit2);
        EditText et_count_unit1 = (EditText) view.findViewById(R.id.et_count_unit1);
        TextView tv_unit1 = (TextView) view.findViewById(R.id.tv_unit1);

        // All four unit fields start empty and hidden. The blocks below reveal one field per
        // unit-list entry: field 4 for index 3, down to field 1 for index 0.
        et_count_unit4.setText("");
        et_count_unit3.setText("");
        et_count_unit2.setText("");
        et_count_unit1.setText("");
        et_count_unit4.setVisibility(View.GONE);
        et_count_unit3.setVisibility(View.GONE);
        et_count_unit2.setVisibility(View.GONE);
        et_count_unit1.setVisibility(View.GONE);

        tv_unit4.setText("");
        tv_unit3.setText("");
        tv_unit2.setText("");
        tv_unit1.setText("");

        // Each field's tag carries its unit's relation, so the shared summing code can multiply
        // entries without rereading the list. Field 4 appears only when the list has at least four
        // units.
        if(bean.getUnit_list()!=null && bean.getUnit_list().size()>=4){
            et_count_unit4.setVisibility(View.VISIBLE);
            et_count_unit4.setHint("");
            tv_unit4.setText(bean.getUnit_list().get(3).getUnit());
            et_count_unit4.setTag( bean.getUnit_list().get(3).getRelation());

            et_count_unit4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each watcher recomputes the total from all four fields, not just its own, so
                    // editing any visible field rewrites the quantity box. Hidden fields keep
                    // empty text and are skipped, which also avoids unboxing their null tags.
                    // Example: 2 in a field with relation 6 and 3 in field 1 give 2*6 + 3*1 =
                    // 15.0.
                    double couht= 0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())  * (double) (et_count_unit4.getTag())  ;
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())  * (double) (et_count_unit3.getTag())  ;
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())  * (double) (et_count_unit2.getTag())  ;
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        // Field 1 is tagged with the Integer 1 set further down, hence the int
                        // cast here rather than the double cast used for the other fields.
                        couht +=  DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim()) * ((int) et_count_unit1.getTag())  ;
                    }
                    // Overwrites anything typed directly into the quantity box. String
                    // concatenation of a double makes whole totals appear with a .0 suffix.
                    change_num.setText(""+couht);

                }
            });
        }else{
            et_count_unit4.setVisibility(View.GONE);
        }
        // Same wiring for index 2. Its watcher repeats the full summing code so that an edit in
        // this field also updates the total.
        if(bean.getUnit_list()!=null && bean.getUnit_list().size()>=3){
            et_count_unit3.setVisibility(View.VISIBLE);
            et_count_unit3.setHint("");
            tv_unit3.setText(bean.getUnit_list().get(2).getUnit());
            et_count_unit3.setTag( bean.getUnit_list().get(2).getRelation());

            et_count_unit3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double couht= 0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())  * (double) (et_count_unit4.getTag())  ;
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())  * (double) (et_count_unit3.getTag())  ;
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())  * (double) (et_count_unit2.getTag())  ;
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        couht +=  DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim()) * ((int) et_count_unit1.getTag())  ;
                    }
                    change_num.setText(""+couht);

                }
            });
        }else{
            et_count_unit3.setVisibility(View.GONE);
        }

        // Index 1 gets field 2 under the same rules.
        if(bean.getUnit_list()!=null && bean.getUnit_list().size()>=2){
            et_count_unit2.setVisibility(View.VISIBLE);
            et_count_unit2.setHint("");
            tv_unit2.setText(bean.getUnit_list().get(1).getUnit());
            et_count_unit2.setTag( bean.getUnit_list().get(1).getRelation());

            et_count_unit2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double couht= 0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())  * (double) (et_count_unit4.getTag())  ;
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())  * (double) (et_count_unit3.getTag())  ;
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())  * (double) (et_count_unit2.getTag())  ;
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        couht +=  DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim()) * ((int) et_count_unit1.getTag())  ;
                    }
                    change_num.setText(""+couht);

                }
            });
        }else{
            et_count_unit2.setVisibility(View.GONE);
        }
        TextView total_num =(TextView) view.findViewById(R.id.total_num);
        // Index 0 is the base unit, so its field is tagged with 1 instead of a relation from the
        // list.
        if(bean.getUnit_list()!=null && bean.getUnit_list().size()>=1){
            et_count_unit1.setVisibility(View.VISIBLE);
            et_count_unit1.setHint("");
            tv_unit1.setText(bean.getUnit_list().get(0).getUnit());
            et_count_unit1.setTag( 1);

            et_count_unit1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    double couht= 0;
                    if(!et_count_unit4.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit4.getText().toString().trim())  * (double) (et_count_unit4.getTag())  ;
                    }
                    if(!et_count_unit3.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit3.getText().toString().trim())  * (double) (et_count_unit3.getTag())  ;
                    }
                    if(!et_count_unit2.getText().toString().trim().equals("")){
                        couht+= DoubleUtil.parseOrZero(et_count_unit2.getText().toString().trim())  * (double) (et_count_unit2.getTag())  ;
                    }
                    if(!et_count_unit1.getText().toString().trim().equals("")){
                        couht +=  DoubleUtil.parseOrZero(et_count_unit1.getText().toString().trim()) * ((int) et_count_unit1.getTag())  ;
                    }
                    change_num.setText(""+couht);

                }
            });
        }else{
            et_count_unit1.setVisibility(View.GONE);
        }
        // Nothing is sent until OK is pressed; cancel only dismisses the dialog.
        alertDialog.show();
    }

    /**
     * Handles only the back icon, which closes the screen; any other view reaching here does
     * nothing.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Loads every store's stock for the goods id. A network error shows a toast and closes the
     * screen. Status 101 calls outSign, any status other than 1 shows the server message, and a
     * parse failure shows the exception message.
     */
    private void http_getData(int goods_id){
        OkHttpUtils.post().url("https://api.inventory.example/store_api/store_goods/get_store_goods_num")
                .addParams("goods_id",""+goods_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        ToastUtils.showCenterToast( mActivity,"网络连接失败,请稍后再试！");

                        finish();
                    }

                    public void onResponse(Call call, String result) {
                        LogUtil.e("商品仓库"+result);


                        try {
                            ResultModel<List<GoodsStoreNumBean>> model = JSON.parseObject(result, new TypeReference<ResultModel<List<GoodsStoreNumBean>>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if(status == 1)   {
                                // A status-1 reply with no rows is ignored rather than clearing
                                // the list, so the previous counts stay on screen.
                                if(model.getData()!=null && model.getData().size()>0){
                                    AllList.clear();
                                    AllList.addAll(model.getData());
                                    // initView must run before notifyDataSetChanged, because on
                                    // the first load it is what creates adapter.
                                    initView();
                                    adapter.notifyDataSetChanged();
                                }
                            }else{
                                ToastUtils.showCenterToast( mActivity,msg);
                            }
                        }catch (Exception e){
                            ToastUtils.showCenterToast( mActivity,e.getMessage());
                        }
                    }

                });
    }

    /**
     * Posts a surplus (type 0) or loss (type 1) for one store, with num as typed or summed. On
     * status 1 the stock is reloaded so the rows show the new counts. A reply that fails to parse
     * also triggers a reload, after a toast, and a network error closes the whole screen, as in
     * http_getData.
     */
    private void http_change_goods_num(int  goods_id,int  store_id,int  type,String  num){
        OkHttpUtils.post().url("https://api.inventory.example/store_api/store_goods/goods_baoyi_or_baosun")
                .addParams("goods_id",""+goods_id)
                .addParams("store_id",""+store_id)
                .addParams("type",""+type)
                .addParams("num",""+num)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        ToastUtils.showCenterToast( mActivity,"网络连接失败,请稍后再试！");

                        finish();
                    }

                    public void onResponse(Call call, String result) {
                        LogUtil.e("商品仓库"+result);

                        try {
                            // Parsed with the same list type used for loading, though only status
                            // and msg are read from it.
                            ResultModel<List<GoodsStoreNumBean>> model = JSON.parseObject(result, new TypeReference<ResultModel<List<GoodsStoreNumBean>>>() {
                            });
                            int status = model.getStatus();
                            String msg = model.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if(status == 1)   {
                                http_getData(goods_id);
                                ToastUtils.showCenterToast( mActivity,"提交成功");
                            }else{
                                ToastUtils.showCenterToast( mActivity,msg);
                            }
                        }catch (Exception e){
                            ToastUtils.showCenterToast( mActivity,getResources().getString(R.string.data_syntax_exception));
                            http_getData(goods_id);
                        }
                    }

                });
    }

    /**
     * Requests the worker's permissions, sending only the token header. Network errors are only
     * logged and leave both flags false. On status 1, entry save_29 gates the plus icon and
     * save_30 the minus icon; each is granted only when present with status 1.
     */
    private void http_permissions(){
        OkHttpUtils.post().url("https://api.inventory.example/store_api/worker/permissions")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                    }

                    public void onResponse(Call call, String result) {
                        try {

                        ResultModel<PermissionsBean> model = JSON.parseObject(result, new TypeReference<ResultModel<PermissionsBean>>(){} );
                        int status = model.getStatus();
                        if (status == 101)
                        {
                            outSign();
                        }
                        else if (status == 1)
                        {


                            // A null data object makes the getter calls below throw; the catch
                            // only logs it, so both flags stay as they were. No branch here ever
                            // resets a flag to false.
                            Permissions=model.getData();
                            if (Permissions.getSave_29()!=null && Permissions.getSave_29().getStatus()==1) {
                                jia_save=true;
                            }
                            if (Permissions.getSave_30()!=null && Permissions.getSave_30().getStatus()==1) {
                                jian_save=true;
                            }

                        }
                        } catch (Exception e) {
                            LogUtil.e("e------" + e.toString());
                        }
                    }

                });
    }
}
