/*
 * Loads the goods rows for the bills in bill_ids, lets the user set picked amounts, and posts them
 * back. onCreate reads bill_ids and http_getData fills AllList, which setData binds to the list
 * view once; later loads refill the same list and only notify the adapter. A row's input_num is
 * set in three ways: the shared count window, the goodsResult scan callbacks, or a search reload.
 * The scan callbacks add the scanned unit's relation to a row and move that row to the top. The
 * commit button checks the amounts with judge, asks before saving when they differ, and then
 * http_commit posts every row.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.JianGoodsGoodsSnBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanOrderDetailGoodsDataBean;
import com.torrenor.kc.common.model.GoodsUnitModel;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.WmsJianGoodsSnCountWindow;
import com.torrenor.kc.databinding.ActivityJianGoodsFirstDetailBinding;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;

public class JianGoodsFirstDetailActivity extends BaseActivity {

    private ActivityJianGoodsFirstDetailBinding mBinding;
    private List<JianGoodsGoodsSnBean> goods=new ArrayList<>();
    /**
     * Stays null until the first successful load; both load handlers use that null check to choose
     * between building the adapter with setData and only calling notifyDataSetChanged.
     */
    private CommonAdaper<JianGoodsGoodsSnBean> adapter;

    /**
     * Created at the end of onCreate and released in onDestroy; the scan callbacks play their
     * feedback sounds through it.
     */
    MeidaPlayerUtil meidaPlayerUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityJianGoodsFirstDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // These listeners route clicks to onClick, where only back, return and search have cases.
        bindClickEvent();

        // getString falls back to an empty string when the extra is absent. finish only schedules
        // the close, so init and the first request still run when the id is empty.
        bill_ids=getIntent().getExtras().getString("bill_ids","");
        if (bill_ids.isEmpty()){
            finish();
        }
        init();
        http_getData();

        meidaPlayerUtil=new MeidaPlayerUtil(mActivity);
    }

    public void bindClickEvent(){
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.llCommit.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.scan.setOnClickListener(view -> onClick(view));
        mBinding.commonBottomView.llReturn.setOnClickListener(view -> onClick(view));
        mBinding.llSearch.setOnClickListener(view -> onClick(view));
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();
        // A reload repeats the current request state, including the last search keyword and, once
        // a search has been made, the order_data built from the current rows.
        http_getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Frees the sound player created in onCreate before the base class tears the screen down.
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    private void init() {
        returnBack(this);
        zxingScan(this);

        // This is the same ll_commit view that bindClickEvent wired through the binding, and a
        // view keeps one click listener, so this handler replaces the onClick route for commit.
        LinearLayout ll_comit = (LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
        ll_comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When every amount matches, the commit goes straight out. Otherwise a save popup
                // warns that the picked amounts differ from the bill, and the commit waits for the
                // showSave callback registered below.
                if (judge()) {
                    http_commit();
                }else {
                    CommonUtil.showPopopwindow_save(mActivity,"确定要保存吗","保存","拣货数量与订单不一致！");
                }
            }

        });

        goodsPicWindow=new GoodsPicWindow(mActivity);
        // One count window serves all rows. openWindow is given the row position, and confirm
        // writes the entered value back to that index of AllList.
        wmsJianGoodsSnCountWindow=new WmsJianGoodsSnCountWindow(mActivity);
        wmsJianGoodsSnCountWindow.setWmsJianGoodsSnCountListener(new WmsJianGoodsSnCountWindow.WmsJianGoodsSnCountListener() {
            @Override
            public void confirm(int position, double dou) {

                // The double is stored as text, so entering 3 stores "3.0". judge and the scan
                // handlers read it back with Double.parseDouble.
                AllList.get(position).setInput_num(dou+"");
                adapter.notifyDataSetChanged();
            }
        });
        // Registers a listener on CommonUtil: showSave(true) runs http_commit, and showSave(false)
        // only shows a toast.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean ishow) {
                if (!ishow){
                    ToastUtils.showCenterToast(mActivity,"重复提交");
                }else {
                    http_commit();
                }
            }
        });
    }

    /**
     * Returns true only when every row has both counts and they match as decimals, so "2.00"
     * against "2.9" is a mismatch. A row with either count empty fails the check. An empty list
     * passes.
     */
    private boolean judge() {
        boolean isko=true;
        for (int i = 0; i < AllList.size(); i++) {
            JianGoodsGoodsSnBean jianGoodsGoodsSnBean=AllList.get(i);
            String goods_t_count=jianGoodsGoodsSnBean.getGoods_t_count();
            String input_num=jianGoodsGoodsSnBean.getInput_num();
            if (!TextUtils.isEmpty(goods_t_count)&&!TextUtils.isEmpty(input_num)){
                // Values are compared after parsing, so "2.00" equals "2.0". A non-numeric count
                // makes parseDouble throw NumberFormatException, and judge does not catch it.
                if (Double.parseDouble(goods_t_count)!=Double.parseDouble(input_num)){
                    isko=false;
                }
            }else {
                isko=false;
            }
        }
        return isko;
    }

    private void http_commit() {

        String json="";

        // This is the same field that a search load rebuilds; it is replaced with a new list here,
        // so each path starts from an empty list.
        json_goods_data=new ArrayList<>();
        for (JianGoodsGoodsSnBean temp:AllList){
            YanOrderDetailGoodsDataBean yanOrderDetailGoodsDataBean=new YanOrderDetailGoodsDataBean();
            yanOrderDetailGoodsDataBean.setGoods_t_id(temp.getGoods_t_id());
            // Every row is sent, including rows whose input_num is empty, with that text as num,
            // together with its bill type and bill data id.
            yanOrderDetailGoodsDataBean.setNum(temp.getInput_num());
            yanOrderDetailGoodsDataBean.setBill_type(temp.getBill_type());
            yanOrderDetailGoodsDataBean.setBill_data_id(temp.getBill_data_id());
            json_goods_data.add(yanOrderDetailGoodsDataBean);
        }
        Gson gson=new Gson();
        json=gson.toJson(json_goods_data);

        // The commit dialog opens before the request and is closed on every callback path,
        // including a response that cannot be parsed.
        CommitDialgUtil.showCommitDialog(JianGoodsFirstDetailActivity.this);
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/wms/jian_submitmore")
                .addParams("data",json)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e,mActivity);
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        CommitSuccessBean commitSuccessBean = null;
                        // Gson throws on malformed text, and the exception is only logged. The
                        // bean then stays null, which the next check handles.
                        try {
                            commitSuccessBean = new Gson().fromJson(response, CommitSuccessBean.class);
                        } catch (Exception e) {
                            LogUtil.e(e.toString());
                        }
                        if (commitSuccessBean == null) {
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            return;
                        }
                        // The server message is shown for every status. Status 101 calls outSign.
                        // Status 1 sends the com.refresh broadcast and closes the screen. Any
                        // other status leaves the screen open so the user can try again.
                        int status = commitSuccessBean.getStatus();
                        String msg = commitSuccessBean.getMsg();
                        ToastUtils.showCenterToast(mActivity,msg);

                        CommitDialgUtil.closeCommitDialog();

                        if (status==101){
                            outSign();
                        }else if (status==1){
                            Intent intent=new Intent("com.refresh");
                            sendBroadcast(intent);
                            finish();
                        }
                    }
                });
    }

    /**
     * Feeds a fixed response through the same status and binding steps as http_getData, but
     * appends to AllList instead of clearing it first. Any exception inside the try calls
     * reLoadingData, which requests the list from the server.
     */
    private void http_getData_bei(){

        String data="{\"status\":1,\"msg\":\"获取成功\",\"data\":        {\n" +
                "                \"goods_id\": 643,\n" +
                "                \"goods_t_id\": 1165597,\n" +
                "                \"goods_name\": \"风扇灯\",\n" +
                "                \"goods_t_count\": \"2.00\",\n" +
                "                \"goods_t_price\": \"55.00\",\n" +
                "                \"goods_t_amount\": \"110.00\",\n" +
                "\t\t\t\t\"goods_t_unit\": \"1\",\n" +
                "                \"gt_unit_count\": \"2.00\",\n" +
                "                \"gt_unit\": \"个\",\n" +
                "\t\t\t\t\"goods_unit_relation\": \"\",\n" +
                "\t\t\t\t\"goods_model\": \"\",\n" +
                "\t\t\t\t\"goods_spec\": \"\",\n" +
                "\t\t\t\t\"goods_tag\": \"\",\n" +
                "\t\t\t\t\"goods_sn\": \"\",\n" +
                "\t\t\t\t\"input_num\": \"\",\n" +
                "                \"sub_input_num\": \"\",\n" +
                "\t\t\t\t\"bill_time\": 1631150136,\n" +
                "\t\t\t\t\"goods_img\": \"\",\n" +
                "\t\t\t\t\"unit_list\":[\n" +
                "\t\t\t\t  {\"unit\":\"个\",\"relation\":\"1\"}\n" +
                "\t\t\t\t]\n" +
                "\n" +
                "            }}";
        // parseObject sits outside the try, so an exception thrown here does not lead to a reload.
        ResultModel resultModel = JSON.parseObject(data, new TypeReference<ResultModel<List<JianGoodsGoodsSnBean>>>() {
        });

        try {
            int status=resultModel.getStatus();
            String msg= resultModel.getMsg();
            if (status==101){
                outSign();
            }else if (status== 1){
                AllList.addAll((Collection<? extends JianGoodsGoodsSnBean>) resultModel.getData());
                if (adapter==null) {
                    setData(AllList);
                }else {
                    adapter.notifyDataSetChanged();
                }
            }else {
                setLoadErrorView();
                ToastUtils.showCenterToast(mActivity,msg);
            }

        } catch (Exception e) {
            reLoadingData();
        }
    }

    /**
     * Read once in onCreate and sent unchanged with every list request.
     */
    String bill_ids="";
    /**
     * Only the search button sets this, and nothing on this screen clears it. After the first
     * search, every later load, reLoadingData included, sends the current amounts as order_data.
     */
    Boolean is_search=false;
    /**
     * Holds the search box text from the last search click. It is empty before any search and is
     * sent on every load.
     */
    String search_keyword="";
    /**
     * The rows shown in the list and the one source for judge, commit and the scan handlers. Loads
     * refill it in place, while scans and the count window change its entries and their order.
     */
    List<JianGoodsGoodsSnBean> AllList=new ArrayList<>();
    private List<YanOrderDetailGoodsDataBean> json_goods_data=new ArrayList<>();
    private void http_getData(){

        String json="";
        // During a search, the current picked amounts go along as order_data, each row as
        // goods_t_id and num only. Without a search, order_data is an empty string.
        if (is_search) {
            json_goods_data=new ArrayList<>();
            for (JianGoodsGoodsSnBean temp:AllList){
                YanOrderDetailGoodsDataBean yanOrderDetailGoodsDataBean=new YanOrderDetailGoodsDataBean();
                yanOrderDetailGoodsDataBean.setGoods_t_id(temp.getGoods_t_id());
                yanOrderDetailGoodsDataBean.setNum(temp.getInput_num());
                json_goods_data.add(yanOrderDetailGoodsDataBean);
            }
            Gson gson=new Gson();
            json=gson.toJson(json_goods_data);
        }

        // The stored Jian_huowei_order setting is true when it was never saved, and it is sent as
        // order "1" or "0".
        Boolean orderFlag = SPUtils.getBoolean(mActivity, "Jian_huowei_order",true);
        setLoadLoadingView();
        OkHttpUtils
                .post()
                .url("https://api.example/store_api/wms/jianLstByGoodsSnBillId")
                .addParams("order",orderFlag?"1":"0")
                .addParams("bill_ids",""+bill_ids)
                .addParams("search_keyword",""+search_keyword)
                .addParams("order_data",""+json)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure closes the screen instead of showing the error view.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            ResultModel resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<JianGoodsGoodsSnBean>>>() {
                            });
                            int status=resultModel.getStatus();
                            String msg= resultModel.getMsg();
                            if (status==101){
                                outSign();
                            }else if (status== 1){
                                // Clearing and refilling keeps the same list object that setData
                                // was given, so later loads only call notifyDataSetChanged.
                                AllList.clear();
                                AllList.addAll((Collection<? extends JianGoodsGoodsSnBean>) resultModel.getData());
                                if (adapter==null) {
                                    setData(AllList);
                                }else {
                                    adapter.notifyDataSetChanged();
                                }
                            }else {
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,msg);
                            }
                        } catch (Exception e) {
                            // Any parse or cast failure in the response shows the error view.
                            setLoadErrorView();
                        }
                    }
                });
    }
    GoodsPicWindow goodsPicWindow;
    WmsJianGoodsSnCountWindow wmsJianGoodsSnCountWindow;
    /**
     * The parameter shadows the field, and both callers pass the field. AllList inside convert is
     * therefore the same list that the scan handlers reorder.
     */
    private void setData(List<JianGoodsGoodsSnBean> AllList) {

        adapter=new CommonAdaper<JianGoodsGoodsSnBean>(mActivity,AllList,R.layout.item_jian_goods_sn) {

            @Override
            public void convert(ViewHolder holder, JianGoodsGoodsSnBean bean, int position) {

                TextView tv_sitename = (TextView) holder.getView(R.id.tv_sitename);
                TextView tv_content1 = (TextView) holder.getView(R.id.tv_content1);
                TextView tv_content2 = (TextView) holder.getView(R.id.tv_content2);
                RelativeLayout rl_content2 = (RelativeLayout) holder.getView(R.id.rl_content2);
                TextView tv_goods_kaidan_num_r = (TextView) holder.getView(R.id.tv_goods_kaidan_num_r);
                TextView tv_unit1 = (TextView) holder.getView(R.id.tv_unit1);
                TextView tv_unit2 = (TextView) holder.getView(R.id.tv_unit2);
                ImageView showimg = (ImageView) holder.getView(R.id.showimg);
                showimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(bean.getGoods_img())){
                            goodsPicWindow.openWindow(bean.getGoods_img());
                        }
                    }
                });
                tv_sitename.setText(bean.getSite_number());

                // The unit is wrapped in parentheses for both count labels, so 个 becomes (个); a
                // row with no unit leaves both labels blank.
                String unitStr="";
                if (!TextUtils.isEmpty(bean.getGoods_t_unit())){
                    unitStr="("+bean.getGoods_t_unit()+")";
                }
                tv_unit1.setText(unitStr);
                tv_unit2.setText(unitStr);

                TextView et_out_count = (TextView) holder.getView(R.id.et_out_count);
                // Model and spec are appended with | when present, so name N, model M and spec S
                // reads N|M|S. The leading "" turns a null name into the text "null".
                String goodsName=""+bean.getGoods_name();
                if (!TextUtils.isEmpty(bean.getGoods_model())){
                    goodsName=goodsName+"|"+bean.getGoods_model();
                }
                if (!TextUtils.isEmpty(bean.getGoods_spec())){
                    goodsName=goodsName+"|"+bean.getGoods_spec();
                }

                String goodsCode="";
                // The code line is hidden when both sn and tag are empty. With only a tag it shows
                // the barcode label, with only an sn the item-number label, and with both it shows
                // the tag first, then the sn.
                if (TextUtils.isEmpty(bean.getGoods_sn())&&TextUtils.isEmpty(bean.getGoods_tag())){
                    rl_content2.setVisibility(View.GONE);
                }else {
                    if (TextUtils.isEmpty(bean.getGoods_sn())&&!TextUtils.isEmpty(bean.getGoods_tag())){
                        goodsCode="条码："+bean.getGoods_tag();
                        rl_content2.setVisibility(View.VISIBLE);
                    }else  if (!TextUtils.isEmpty(bean.getGoods_sn())&&TextUtils.isEmpty(bean.getGoods_tag())){
                        goodsCode="货号："+bean.getGoods_sn();
                        rl_content2.setVisibility(View.VISIBLE);
                    }else {
                        goodsCode="条码："+bean.getGoods_tag()+"  货号："+bean.getGoods_sn();
                        rl_content2.setVisibility(View.VISIBLE);
                    }
                }

                tv_content1.setText(goodsName);
                tv_content2.setText(goodsCode);
                tv_goods_kaidan_num_r.setText(bean.getGoods_t_count());

                String month=bean.getSite_number();
                holder.setText(R.id.tv_month,month);
                //同一货位的标题只显示一次
                if (position==0){
                    // With site numbers A, A, B the header shows at positions 0 and 2 only.
                    // Grouping therefore depends on rows with equal site numbers sitting next to
                    // each other, and a row a scan moved to the top gets its own header if its new
                    // neighbour differs.
                    holder.setVisibility(R.id.ll_month, View.VISIBLE);
                }else {
                    //拿一个和上面一个对比
                    if (TextUtils.equals(AllList.get(position-1).getSite_number(),AllList.get(position).getSite_number())){
                        holder.setVisibility(R.id.ll_month, View.GONE);
                    }else {
                        holder.setVisibility(R.id.ll_month, View.VISIBLE);
                    }
                }

                if (!TextUtils.isEmpty(bean.getInput_num())){
                    et_out_count.setText(bean.getInput_num());
                }else {
                    et_out_count.setText("");
                }
                // Opens the shared window with this row's position and current input_num; the
                // confirm callback set up in init writes the result back.
                et_out_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //输入
                        wmsJianGoodsSnCountWindow.openWindow(position,AllList.get(position).getInput_num(),AllList.get(position));
                    }
                });
            }

        };
        mBinding.lv.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void scanResult() {
        httpScanResult(decodeResult);
    }

    @Override
    public void noGoodsResult() {
        // Plays only the error sound; no row changes.
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(List<ScanResultBean> scanResultBeans) {

        LogUtil.e("2----2");
        // An empty result list or an empty row list skips straight to the error sound at the end.
        if (scanResultBeans!=null&&scanResultBeans.size()>0&&AllList!=null&&AllList.size()>0) {

            boolean isScanSuc=false;
            for (ScanResultBean temp : scanResultBeans) {
                // Only the first row that matches the first scan result with any match is updated;
                // the breaks below stop both loops.
                for (int i = 0; i < AllList.size(); i++) {
                    JianGoodsGoodsSnBean bean = AllList.get(i);
                    if (bean.getGoods_id() == temp.getGoods_id()) { //同goods_id
                        double gtUnitCount=1;
                        // Adds the relation of the scanned default unit when default_unit is a
                        // valid index into unit_list, otherwise 1. For example, input "2.0" with
                        // relation 12 becomes "14.0", and an empty input becomes "12.0".
                        if (temp.getDefault_unit()<temp.getUnit_list().size()) {
                            gtUnitCount = ((GoodsUnitModel) temp.getUnit_list().get(temp.getDefault_unit())).getRelation();
                        }
                        //如果已有实际数量
                        if (bean.getInput_num()!=null&&!bean.getInput_num().trim().equals("")) {
                            double temp_num=Double.parseDouble(bean.getInput_num());
                            bean.setInput_num((temp_num + gtUnitCount)+"");
                        }else{
                            //不存在，第一次出现
                            bean.setInput_num(gtUnitCount+"");
                        }

                        //移动到第一条
                        AllList.remove(i);
                        // The row has just been removed at i. Putting it back at 0 shifts the
                        // other indexes, so the loop must stop right after, and the break does
                        // that.
                        AllList.add(0,bean);
                        adapter.notifyDataSetChanged();

                        double has_in=Double.parseDouble(bean.getInput_num());

                        isScanSuc=true;
                        // Going over the bill count plays the over-count sound. The scan still
                        // counts as a success, and the raised value is kept.
                        if (!TextUtils.isEmpty(bean.getGoods_t_count()) && has_in>Double.parseDouble(bean.getGoods_t_count())){
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }
                        break;
                    }
                }
                if (isScanSuc){
                    break;
                }
            }
            if (isScanSuc){
                return;
            }
        }
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void goodsResult(ScanResultBean scanResultBean) {
        LogUtil.e("1----1"+scanResultBean);

        if (scanResultBean != null&&AllList!=null&&AllList.size()>0) {
            boolean isScanSuc = false;
            boolean isScanEnd = false;
            // size is read once. Removing and reinserting a row keeps the length, and the loop
            // breaks right after, so isScanEnd always marks the real last row.
            int size=AllList.size();
            for (int i = 0; i < AllList.size(); i++) {
                if (size-1==i){//最后一条
                    isScanEnd=true;
                }
                JianGoodsGoodsSnBean bean = AllList.get(i);
                if (bean.getGoods_id() == scanResultBean.getGoods_id()) { //同goods_id
                    // A matching row already at its bill count is not raised. The scan is marked a
                    // success, and the loop goes on to find a later row with the same goods id
                    // that still has room.
                    if (bean.getInput_num()!=null&&!bean.getInput_num().trim().equals("")&&!TextUtils.isEmpty(bean.getGoods_t_count())&&
                            Double.parseDouble(bean.getInput_num())==Double.parseDouble(bean.getGoods_t_count())){
                        isScanSuc = true;
                        // A full matching row that is also the last row leaves no other row to
                        // take the scan, so the over-count sound plays.
                        if (isScanEnd) {
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }
                    } else {
                        // Same increment as the list overload: the default unit's relation when
                        // its index is valid, otherwise 1.
                        double gtUnitCount=1;
                        if (scanResultBean.getDefault_unit()<scanResultBean.getUnit_list().size()) {
                            gtUnitCount=((GoodsUnitModel) scanResultBean.getUnit_list().get(scanResultBean.getDefault_unit())).getRelation();
                        }
                        //如果已有实际数量
                        if (bean.getInput_num()!=null&&!bean.getInput_num().trim().equals("")) {
                            double temp_num=Double.parseDouble(bean.getInput_num());
                            bean.setInput_num((temp_num + gtUnitCount)+"");
                        }else {
                            //不存在
                            bean.setInput_num(gtUnitCount+"");
                        }

                        //移动到第一条
                        AllList.remove(i);
                        AllList.add(0,bean);
                        adapter.notifyDataSetChanged();

                        double has_in = Double.parseDouble(bean.getInput_num());

                        isScanSuc = true;
                        if (!TextUtils.isEmpty(bean.getGoods_t_count()) && has_in > Double.parseDouble(bean.getGoods_t_count())) {
                            meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                        }

                        break;
                    }
                }else {
                    // Reaching the last row after only full matches plays the over-count sound
                    // once. Example: with rows for goods 7 at 2 of 2 and for goods 9, a goods 7
                    // scan marks the first row full, this branch warns at the goods 9 row, and no
                    // amount changes.
                    if (isScanEnd&&isScanSuc){
                        meidaPlayerUtil.playSoundFromA("voice_count_out.mp3");
                    }
                }
            }
            // Any success, including the case where every match is full, skips the error sound.
            if (isScanSuc) {
                return;
            }
        }
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    public void onClick(View v) {
        // Hides the keyboard for every click routed here, before the switch runs.
        CommonUtil.hintKbTwo(mActivity);

        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;

            case R.id.ll_return:
                finish();
                break;

            case R.id.ll_search://search

                // Turns on is_search, so this and every later request send the current amounts as
                // order_data along with the keyword, and the returned rows replace AllList.
                is_search=true;
                search_keyword=mBinding.etSearch.getText().toString();
                http_getData();
                break;
        }
    }


}
