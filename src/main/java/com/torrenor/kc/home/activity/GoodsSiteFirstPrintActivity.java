/*
 * Builds a run of consecutive goods-location codes from four segment fields, prints one label per
 * code on a Bluetooth printer, and can register the codes with a warehouse server. A tap on the
 * print view leads to requestPermission_v2ok. That method validates the form, fills AllList with
 * one SelectSiteModel per code and opens PrintGoodsSiteWindow. The window's confirm callback reads
 * the chosen side and calls startPrint, which walks AllList in a ThreadPool task and reports
 * progress and completion through mPrintHandler. When cbPt1 is ticked, the non-Jolimark print task
 * ends by posting every code to the server under the warehouse picked through
 * SelectEntrepotActivity.
 */
package com.torrenor.kc.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.SelectSiteModel;
import com.torrenor.kc.common.popopwindow.PrintGoodsSiteWindow;
import com.torrenor.kc.databinding.ActivityGoodsSiteFirstPrintBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.print.jolimark.JolimarkLanya;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.Util;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Extends BasePrintLabelActivity, which supplies mActivity, mPrintHandler, openPrintHint, the
 * sendSiteLabel methods, getToken and outSign, none of which is declared in this class.
 */
public class GoodsSiteFirstPrintActivity extends BasePrintLabelActivity {
    private ActivityGoodsSiteFirstPrintBinding mBinding;
    PrintGoodsSiteWindow PrintGoodsSiteWindow;
    /**
     * Connected with two_connect in requestPermission_v2ok before the print window opens, and used
     * only by the Jolimark branch of startPrint.
     */
    JolimarkLanya jolimarkLanya;
    /**
     * Codes for the current run, in print order. requestPermission_v2ok clears and refills it on
     * each request, and the pool task in startPrint then iterates it from another thread.
     */
    private List<SelectSiteModel> AllList = new ArrayList<>();//待打印的货位
    /**
     * Warehouse id returned by SelectEntrepotActivity. 0 means none has been chosen, and
     * requestPermission_v2ok then refuses a run while cbPt1 is ticked.
     */
    private int store_id=0;
    private boolean add_database=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already true while the base class's onCreate
        // runs.
        can_jolimark_print = true;
        MyApplication myApplication = (MyApplication) getApplication();

        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsSiteFirstPrintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        // setConnState dereferences PrintGoodsSiteWindow, so the window must be created here
        // before the base class reports any connection.
        initView();

        // The JolimarkLanya helper lives as long as the activity. onDestroy disconnects it.
        jolimarkLanya = new JolimarkLanya();
    }
    /**
     * Routes the back, print and both warehouse-picker views to onClick, where the view id chooses
     * the action.
     */
    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(v -> onClick(v));
        mBinding.llToprint.setOnClickListener(v -> onClick(v));
        mBinding.tvStoreStr.setOnClickListener(v -> onClick(v));
        mBinding.butSearchStore.setOnClickListener(v -> onClick(v));
    }

    private void initView() {
        // The window is built once and reused for every run. Its confirm callback is the only
        // place in this class that starts printing.
        PrintGoodsSiteWindow=new PrintGoodsSiteWindow(mActivity);
        PrintGoodsSiteWindow.setOnPrintSetOkListener(new PrintGoodsSiteWindow.PrintSetOkListener() {
            @Override
            public void confirm(int dissmissSteep) {
                PrintGoodsSiteWindow.dismiss();
                // Side 0 is passed when none of rbFx1 to rbFx4 is checked. Otherwise they map to 1
                // to 4.
                int site_side=0;
                if (mBinding.rbFx1.isChecked()){
                    site_side=1;
                }else if (mBinding.rbFx2.isChecked()){
                    site_side=2;
                }else if (mBinding.rbFx3.isChecked()){
                    site_side=3;
                }else if (mBinding.rbFx4.isChecked()){
                    site_side=4;
                }
                startPrint(dissmissSteep,site_side);
            }

            @Override
            public void openBluetoothConn(View v) {
                // Lets the window start a Bluetooth connection through the base class's
                // btnBluetoothConn.
                btnBluetoothConn(v);
            }
        });
        // Defaults: the third segment is the counting one, and cbPt2 is ticked instead of cbPt1,
        // so no upload follows a print unless the user changes it.
        mBinding.rbS3.setChecked(true);
        mBinding.cbPt1.setChecked(false);
        mBinding.cbPt2.setChecked(true);
        // cbPt1 and cbPt2 behave like a pair: clicking one clears the other. Clicking a ticked box
        // still unticks it, so both can be clear. In that case the warehouse check and the upload
        // are both skipped.
        mBinding.cbPt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.cbPt2.setChecked(false);
            }
        });
        mBinding.cbPt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.cbPt1.setChecked(false);
            }
        });
    }

    @Override
    public void setConnState(boolean conn, String deviceName) {
        // Forwards the device name to the print window as well as doing the base handling.
        super.setConnState(conn, deviceName);
        PrintGoodsSiteWindow.setConState(deviceName);
    }

    public void onClick(View v) {
        // Clicks act only when Util.isNotFastClick() returns true.
        if (Util.isNotFastClick()) {
            CommonUtil.hintKbTwo(this);
            switch (v.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.ll_toprint:
                    // The form is processed in this class's requestPermission_v2ok override, not
                    // here.
                    requestPermission_v2();
                    break;
                case R.id.tv_store_str://选择仓库
                case R.id.but_search_store://选择仓库
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromPurchaseActivity ", true);
                    // Request code 66 is matched in onActivityResult, which stores the returned
                    // store_id and shows store_name.
                    IntentUtil.intentOnActivityResult(GoodsSiteFirstPrintActivity.this, SelectEntrepotActivity.class, bundle, 66);
                    break;
            }
        }
    }

    @Override
    public void requestPermission_v2ok() {
        if (mBinding.cbPt1.isChecked()){
            // With upload chosen, a warehouse is required before anything else is checked, because
            // the codes are saved under store_id.
            if (store_id==0){
                ToastUtils.showCenterToast(mActivity,"请选择仓库");
                return;
            }
            add_database=true;//录入数据库
        }else if (mBinding.cbPt2.isChecked()){
        }


        // Cleared before the field checks, so a rejected form leaves no codes from an earlier run.
        AllList.clear();
        String I1=mBinding.etI1.getText().toString();
        String I2=mBinding.etI2.getText().toString();
        String I3=mBinding.etI3.getText().toString();
        String I4=mBinding.etI4.getText().toString();
        // Only the segment chosen for counting must be filled. The other three may be empty and
        // are then left out of the code with their dashes.
        if (mBinding.rbS1.isChecked()){//连续第一位
            if (TextUtils.isEmpty(I1)){
                ToastUtils.showCenterToast(mActivity,"连续货位不能为空");
                return;
            }
        }
        if (mBinding.rbS2.isChecked()){//连续第二位
            if (TextUtils.isEmpty(I2)){
                ToastUtils.showCenterToast(mActivity,"连续货位不能为空");
                return;
            }
        }
        if (mBinding.rbS3.isChecked()){//连续第三位
            if (TextUtils.isEmpty(I3)){
                ToastUtils.showCenterToast(mActivity,"连续货位不能为空");
                return;
            }
        }
        if (mBinding.rbS4.isChecked()){//连续第四位
            if (TextUtils.isEmpty(I4)){
                ToastUtils.showCenterToast(mActivity,"连续货位不能为空");
                return;
            }
        }
        if (mBinding.etPrintCount.getText().toString().isEmpty()){
            ToastUtils.showCenterToast(mActivity,"连续打印数量不能空");
            return;
        }
        int number=Integer.parseInt(mBinding.etPrintCount.getText().toString());
        // A zero or negative count returns without a toast.
        if (number<=0){
            return;
        }
        // Counting on the first segment: segments 2 to 4 are joined into text1 and placed after
        // the counter, and text2 stays empty. For example, I1 "7", I2 "B", I3 empty, I4 "3" and
        // count 2 give 7-B-3 and 8-B-3.
        if (mBinding.rbS1.isChecked()){//连续第一位
            String text1="";
            String text2="";
            String text4="";
            if (!TextUtils.isEmpty(I2)){
                text1=text1+I2+"-";
            }
            if (!TextUtils.isEmpty(I3)){
                text1=text1+I3+"-";
            }
            if (!TextUtils.isEmpty(I4)){
                text1=text1+I4+"-";
            }

            if (!TextUtils.isEmpty(text2)){
                text2=text2.substring(0,text2.length()-1);
            }
            // Drops the trailing dash left by the join, so "B-3-" becomes "B-3".
            if (!TextUtils.isEmpty(text1)){
                text1=text1.substring(0,text1.length()-1);
            }

            // Every mode refuses a field longer than four characters before splitting it.
            if (I1.length()>4){
                ToastUtils.showCenterToast(mActivity,"货位太长");
                return;
            }else if (I1.length()==4){
                // Splits the field into a fixed prefix (text4) and a numeric tail (I1) that is
                // counted. The scan runs from the last character leftward, and each bit of index
                // is added only while every character to its right was a digit. index therefore
                // ends as 0, 1, 3, 7 or 15 for a trailing digit run of length 0 to 4. For example,
                // "AB12" gives 1, then 3, then stops at 'B', so text4 is "AB" and I1 is "12".
                int index=0;
                for (int j=I1.length()-1;j>=0;j--){
                    char text=I1.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==3){
                            index=index+1;
                        }else if (j==2){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==1){
                            if (index==3){
                                index=index+4;
                            }
                        } else if (j==0){
                            if (index==7){
                                index=index+8;
                            }
                        }
                    }
                }
                // index 0 means the last character is not a digit, so there is nothing to count
                // and the run is refused.
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==15){//1111

                }else if (index==7){//0111
                    text4=I1.substring(0,1);//取出第1位
                    I1=I1.substring(1);//剔除
                }else if (index==3){//0011
                    text4=I1.substring(0,2);//取出1，2位
                    I1=I1.substring(2);//剔除
                }else if (index==1){//0001
                    text4=I1.substring(0,3);//取出1，2,3位
                    I1=I1.substring(3);//剔除
                }else {
                    text4="";
                    I1="";
                }

            }else if (I1.length()==3){
                // The same scan for three characters, where 7 means all digits. For example, "A05"
                // gives index 3, text4 "A" and I1 "05".
                int index=0;
                for (int j=I1.length()-1;j>=0;j--){
                    char text=I1.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==2){
                            index=index+1;
                        }else if (j==1){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==0){
                            if (index==3){
                                index=index+4;
                            }
                        }
                    }
                }

                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==7){//111
                    text4="";
                }else if (index==3){//011
                    text4=I1.substring(0,1);//取出第1位
                    I1=I1.substring(1);//剔除
                }else if (index==1){//001
                    text4=I1.substring(0,2);//取出1，2位
                    I1=I1.substring(2);//剔除
                }else {
                    text4="";
                    I1="";
                }

            }else if (I1.length()==2){
                // Two characters: 3 means both are digits and 1 means only the last one is. For
                // example, "K9" gives text4 "K" and I1 "9".
                int index=0;
                for (int j=I1.length()-1;j>=0;j--){
                    char text=I1.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==1){
                            index=index+1;
                        }else if (j==0){
                            if (index==1){
                                index=index+2;
                            }
                        }
                    }
                }
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==3){//11
                    text4="";
                }else if (index==1){//01
                    text4=I1.substring(0,1);//取出第1位
                    I1=I1.substring(1);//剔除
                }else {
                    text4="";
                    I1="";
                }
            }else if (I1.length()==1) {
                // A single character must itself be a digit to be counted.
                if (Character.isDigit(I1.charAt(0))){//是数字
                    text4="";
                }else {
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }
            }else {
                text4="";
                I1="";
            }

            // One code per count. The counter is zero-padded to the width of the numeric tail, so
            // "%02d" on "05" yields 05, 06, 07. The width is only a minimum, so "98" with count 3
            // yields 98, 99, 100.
            for (int j=0;j<number;j++){
                SelectSiteModel model=new SelectSiteModel();
                String text ="";
                if (!TextUtils.isEmpty(text2)){
                    text=text+text2+"-";
                }
                // Integer.parseInt drops leading zeros, and the format width restores them. The
                // prefix text4 is joined to the counter with no dash.
                text=text+text4+ String.format("%0"+I1.length()+"d",Integer.parseInt(I1)+j);
                if (!TextUtils.isEmpty(text1)){
                    text=text+"-"+text1;
                }
                model.setSite_number(text);
                AllList.add(model);
            }

        }else if (mBinding.rbS2.isChecked()){//连续第二位
            String text1="";
            String text2="";
            String text4="";
            if (!TextUtils.isEmpty(I1)){
                text1=text1+I1+"-";
            }
            if (!TextUtils.isEmpty(I3)){
                text2=text2+I3+"-";
            }
            if (!TextUtils.isEmpty(I4)){
                text2=text2+I4+"-";
            }

            if (!TextUtils.isEmpty(text1)){
                text1=text1.substring(0,text1.length()-1);
            }
            if (!TextUtils.isEmpty(text2)){
                text2=text2.substring(0,text2.length()-1);
            }

            if (I2.length()>4){
                ToastUtils.showCenterToast(mActivity,"货位太长");
                return;
            }else if (I2.length()==4){
                int index=0;
                for (int j=I2.length()-1;j>=0;j--){
                    char text=I2.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==3){
                            index=index+1;
                        }else if (j==2){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==1){
                            if (index==3){
                                index=index+4;
                            }
                        } else if (j==0){
                            if (index==7){
                                index=index+8;
                            }
                        }
                    }
                }
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==15){//1111

                }else if (index==7){//0111
                    text4=I2.substring(0,1);//取出第1位
                    I2=I2.substring(1);//剔除
                }else if (index==3){//0011
                    text4=I2.substring(0,2);//取出1，2位
                    I2=I2.substring(2);//剔除
                }else if (index==1){//0001
                    text4=I2.substring(0,3);//取出1，2,3位
                    I2=I2.substring(3);//剔除
                }else {
                    text4="";
                    I2="";
                }
            }else if (I2.length()==3){
                int index=0;
                for (int j=I2.length()-1;j>=0;j--){
                    char text=I2.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==2){
                            index=index+1;
                        }else if (j==1){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==0){
                            if (index==3){
                                index=index+4;
                            }
                        }
                    }
                }

                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==7){//111
                    text4="";
                }else if (index==3){//011
                    text4=I2.substring(0,1);//取出第1位
                    I2=I2.substring(1);//剔除
                }else if (index==1){//001
                    text4=I2.substring(0,2);//取出1，2位
                    I2=I2.substring(2);//剔除
                }else {
                    text4="";
                    I2="";
                }
            }else if (I2.length()==2){
                int index=0;
                for (int j=I2.length()-1;j>=0;j--){
                    char text=I2.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==1){
                            index=index+1;
                        }else if (j==0){
                            if (index==1){
                                index=index+2;
                            }
                        }
                    }
                }
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==3){//11
                    text4="";
                }else if (index==1){//01
                    text4=I2.substring(0,1);//取出第1位
                    I2=I2.substring(1);//剔除
                }else {
                    text4="";
                    I2="";
                }
            }else if (I2.length()==1) {
                if (Character.isDigit(I2.charAt(0))){//是数字
                    text4="";
                }else {
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }
            }else {
                text4="";
                I2="";
            }

            // Each dash is added only when its side is non-empty, so empty fixed segments leave no
            // double or edge dashes.
            for (int j=0;j<number;j++){
                SelectSiteModel model=new SelectSiteModel();
                String text ="";
                if (!TextUtils.isEmpty(text1)){
                    text=text+text1+"-";
                }
                text=text+text4+ String.format("%0"+I2.length()+"d",Integer.parseInt(I2)+j);
                if (!TextUtils.isEmpty(text2)){
                    text=text+"-"+text2;
                }
                model.setSite_number(text);
                AllList.add(model);
            }
        }else if (mBinding.rbS3.isChecked()){//连续第三位
            String text1="";
            String text2="";
            String text4="";
            if (!TextUtils.isEmpty(I1)){
                text1=text1+I1+"-";
            }
            if (!TextUtils.isEmpty(I2)){
                text1=text1+I2+"-";
            }
            if (!TextUtils.isEmpty(I4)){
                text2=text2+I4+"-";
            }

            if (!TextUtils.isEmpty(text1)){
                text1=text1.substring(0,text1.length()-1);
            }
            if (!TextUtils.isEmpty(text2)){
                text2=text2.substring(0,text2.length()-1);
            }

            if (I3.length()>4){
                ToastUtils.showCenterToast(mActivity,"货位太长");
                return;
            }else if (I3.length()==4){
                int index=0;
                for (int j=I3.length()-1;j>=0;j--){
                    char text=I3.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==3){
                            index=index+1;
                        }else if (j==2){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==1){
                            if (index==3){
                                index=index+4;
                            }
                        } else if (j==0){
                            if (index==7){
                                index=index+8;
                            }
                        }
                    }
                }
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==15){//1111

                }else if (index==7){//0111
                    text4=I3.substring(0,1);//取出第1位
                    I3=I3.substring(1);//剔除
                }else if (index==3){//0011
                    text4=I3.substring(0,2);//取出1，2位
                    I3=I3.substring(2);//剔除
                }else if (index==1){//0001
                    text4=I3.substring(0,3);//取出1，2,3位
                    I3=I3.substring(3);//剔除
                }else {
                    text4="";
                    I3="";
                }
            }else if (I3.length()==3){
                // For "B05", '5' gives 1, '0' gives 3 and 'B' ends the run, so text4 is "B" and I3
                // is "05". With I1 "A", I2 "01", I4 "2" and count 3, the codes are A-01-B05-2,
                // A-01-B06-2 and A-01-B07-2.
                int index=0;
                for (int j=I3.length()-1;j>=0;j--){
                    char text=I3.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==2){
                            index=index+1;
                        }else if (j==1){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==0){
                            if (index==3){
                                index=index+4;
                            }
                        }
                    }
                }

                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==7){//111
                    text4="";
                }else if (index==3){//011
                    text4=I3.substring(0,1);//取出第1位
                    I3=I3.substring(1);//剔除
                }else if (index==1){//001
                    text4=I3.substring(0,2);//取出1，2位
                    I3=I3.substring(2);//剔除
                }else {
                    text4="";
                    I3="";
                }
            }else if (I3.length()==2){
                int index=0;
                for (int j=I3.length()-1;j>=0;j--){
                    char text=I3.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==1){
                            index=index+1;
                        }else if (j==0){
                            if (index==1){
                                index=index+2;
                            }
                        }
                    }
                }
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==3){//11
                    text4="";
                }else if (index==1){//01
                    text4=I3.substring(0,1);//取出第1位
                    I3=I3.substring(1);//剔除
                }else {
                    text4="";
                    I3="";
                }
            }else if (I3.length()==1) {
                if (Character.isDigit(I3.charAt(0))){//是数字
                    text4="";
                }else {
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }
            }else {
                text4="";
                I3="";
            }

            for (int j=0;j<number;j++){
                SelectSiteModel model=new SelectSiteModel();
                String text ="";
                if (!TextUtils.isEmpty(text1)){
                    text=text+text1+"-";
                }
                text=text+text4+ String.format("%0"+I3.length()+"d",Integer.parseInt(I3)+j);
                if (!TextUtils.isEmpty(text2)){
                    text=text+"-"+text2;
                }
                model.setSite_number(text);
                AllList.add(model);
            }
        }else if (mBinding.rbS4.isChecked()){//连续第四位
            String text1="";
            String text2="";
            String text4="";
            if (!TextUtils.isEmpty(I1)){
                text1=text1+I1+"-";
            }
            if (!TextUtils.isEmpty(I2)){
                text1=text1+I2+"-";
            }
            if (!TextUtils.isEmpty(I3)){
                text1=text1+I3+"-";
            }


            if (!TextUtils.isEmpty(text1)){
                text1=text1.substring(0,text1.length()-1);
            }
            if (!TextUtils.isEmpty(text2)){
                text2=text2.substring(0,text2.length()-1);
            }


            if (I4.length()>4){
                ToastUtils.showCenterToast(mActivity,"货位太长");
                return;
            }else if (I4.length()==4){
                // The digit-run scan again. For example, "S010" gives index 7, text4 "S" and I4
                // "010", counted as 010, 011 and so on.
                int index=0;
                for (int j=I4.length()-1;j>=0;j--){
                    char text=I4.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==3){
                            index=index+1;
                        }else if (j==2){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==1){
                            if (index==3){
                                index=index+4;
                            }
                        } else if (j==0){
                            if (index==7){
                                index=index+8;
                            }
                        }
                    }
                }
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==15){//1111

                }else if (index==7){//0111
                    text4=I4.substring(0,1);//取出第1位
                    I4=I4.substring(1);//剔除
                }else if (index==3){//0011
                    text4=I4.substring(0,2);//取出1，2位
                    I4=I4.substring(2);//剔除
                }else if (index==1){//0001
                    text4=I4.substring(0,3);//取出1，2,3位
                    I4=I4.substring(3);//剔除
                }else {
                    text4="";
                    I4="";
                }
            }else if (I4.length()==3){
                int index=0;
                for (int j=I4.length()-1;j>=0;j--){
                    char text=I4.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==2){
                            index=index+1;
                        }else if (j==1){
                            if (index==1){
                                index=index+2;
                            }
                        }else if (j==0){
                            if (index==3){
                                index=index+4;
                            }
                        }
                    }
                }

                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==7){//111
                    text4="";
                }else if (index==3){//011
                    text4=I4.substring(0,1);//取出第1位
                    I4=I4.substring(1);//剔除
                }else if (index==1){//001
                    text4=I4.substring(0,2);//取出1，2位
                    I4=I4.substring(2);//剔除
                }else {
                    text4="";
                    I4="";
                }
            }else if (I4.length()==2){
                int index=0;
                for (int j=I4.length()-1;j>=0;j--){
                    char text=I4.charAt(j);
                    if (Character.isDigit(text)){//是数字
                        if (j==1){
                            index=index+1;
                        }else if (j==0){
                            if (index==1){
                                index=index+2;
                            }
                        }
                    }
                }
                if (index==0){
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }else if (index==3){//11
                    text4="";
                }else if (index==1){//01
                    text4=I4.substring(0,1);//取出第1位
                    I4=I4.substring(1);//剔除
                }else {
                    text4="";
                    I4="";
                }
            }else if (I4.length()==1) {
                if (Character.isDigit(I4.charAt(0))){//是数字
                    text4="";
                }else {
                    ToastUtils.showCenterToast(mActivity,"连续货位末位不是数字");
                    return;
                }
            }else {
                text4="";
                I4="";
            }

            // With I1 "A", I2 "2", I3 empty, I4 "9" and count 2, the codes are A-2-9 and A-2-10,
            // because a one-digit tail is padded only to width 1.
            for (int j=0;j<number;j++){
                SelectSiteModel model=new SelectSiteModel();
                String text ="";
                if (!TextUtils.isEmpty(text1)){
                    text=text+text1+"-";
                }
                text=text+text4+ String.format("%0"+I4.length()+"d",Integer.parseInt(I4)+j);
                if (!TextUtils.isEmpty(text2)){
                    text=text+"-"+text2;
                }
                model.setSite_number(text);
                AllList.add(model);
            }
        }

        // The Jolimark connection is started before the window opens, whichever printer branch
        // startPrint later takes.
        jolimarkLanya.two_connect(mActivity);
        // Opening the window is the last step. Printing waits for its confirm callback.
        PrintGoodsSiteWindow.openWindow(mBinding.llBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the picker, keeps the previous
        // warehouse and label.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 66://选择仓库回传
                    // A missing store_id extra yields 0, which keeps the upload option blocked.
                    store_id = data.getIntExtra("store_id", 0);
                    mBinding.tvStoreStr.setText(data.getStringExtra("store_name"));
                    break;
            }
        }
    }

    /**
     * This runs on a pool thread, one label at a time. It reports progress through message 1, and
     * finishes with message 7 on the JolimarkLanya path or message 2 on the other.
     */
    public void startPrint(int number,int site_side){
        // An empty list does nothing: no hint, no task and no handler message.
        if (AllList==null||AllList.size()==0){

        }else {
            // A stored value of 1 selects the JolimarkLanya path. Any other value uses the label
            // senders below.
            if (SPUtils.getInt(GoodsSiteFirstPrintActivity.this, "dayinji_select", 0) == 1) {
                openPrintHint(mBinding.llBack);
                ThreadPool.getInstantiation().addTask(new Runnable() {
                    @Override
                    public void run() {
                        // zhekai is the 1-based number of the label being sent, so the progress
                        // text reads like 3/8 with the list size.
                        int zhekai=1;
                        for (SelectSiteModel model : AllList) {
                            //更新1/8
                            mPrintHandler.obtainMessage(1, zhekai+"/"+AllList.size()).sendToTarget();
                            // Each label is built as bytes from the copy argument, the code and
                            // the side, then handed to the helper connected in
                            // requestPermission_v2ok.
                            byte[] bDataJolimarkPrint = sendSiteLabel_jolimark(mActivity, number, model, site_side);
                            jolimarkLanya.print(bDataJolimarkPrint);
                            zhekai++;
                            try {
                                // A fixed one-second pause separates labels. An interrupt ends
                                // only that pause, and the loop goes on.
                                Thread.sleep(1000);
                            }catch (Exception e){

                            }
                        }
                        //完成
                        mPrintHandler.obtainMessage(7).sendToTarget();
                    }
                });
            }else {
                // Both settings are read once on the calling thread, before the task is queued, so
                // a change during printing takes effect only on the next run.
                int print_site_set = SPUtils.getInt(mActivity, "print_site_set",1);
                int siteprintstyle = SPUtils.getInt(mActivity, "siteprintstyle",1);
                openPrintHint(mBinding.llBack);
                ThreadPool.getInstantiation().addTask(new Runnable() {
                    @Override
                    public void run() {
                        int zhekai=1;
                        for (SelectSiteModel model : AllList) {
                            boolean s=false;
                            //更新1/8
                            mPrintHandler.obtainMessage(1, zhekai+"/"+AllList.size()).sendToTarget();
                            // siteprintstyle 1 chooses by size: print_site_set 1 sends the 60_40
                            // layout with the side, and any other value sends the 40_30 layout
                            // without it. Any other style sends style 2 with both settings.
                            if (siteprintstyle == 1) {
                                if (print_site_set == 1) {
                                    s=sendSiteLabel_60_40(mActivity, number, model, site_side);
                                } else {
                                    s=sendSiteLabel_40_30(mActivity, number, model);
                                }
                            } else {
                                s=sendSiteLabel_style2(mActivity, number, model, print_site_set, site_side);
                            }
                            // A send that returns false ends the loop early. The steps after the
                            // loop run whether or not the loop ended early.
                            if (!s) break;
                            try {
                                // The pause grows with number at 300 ms each, for example 900 ms
                                // when number is 3.
                                Thread.sleep(300L * number);
                            }catch (Exception e){

                            }
                            zhekai++;
                        }
                        // Upload happens only on this branch and only after the loop, and it sends
                        // the whole AllList, not only the labels sent.
                        if (mBinding.cbPt1.isChecked()){
                            http_add_goods_sites(store_id,AllList);
                        }
                        //完成
                        mPrintHandler.obtainMessage(2).sendToTarget();
                    }
                });
            }
        }
    }
    /**
     * Posts every code in the list as a JSON string array, such as ["A-01","A-02"], in the
     * goods_sites form field together with the store id. The login token goes in a header.
     */
    private void http_add_goods_sites(int store_id, List<SelectSiteModel> goods_sites) {
        List<String> text_goodssite=new ArrayList<>();
        for (int j=0;j<goods_sites.size();j++){
            text_goodssite.add(goods_sites.get(j).getSite_number());
        }
        Gson gson = new Gson();
        String gsonString = gson.toJson(text_goodssite);
        OkHttpUtils.post().url("https://inventory.example/store_api/site/save_duo_site")
                .addParams("store_id", store_id+"")
                .addParams("goods_sites",""+gsonString)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure only logs and shows a toast. The printed labels are not
                // affected.
                LogErrorUtil.error(e, mActivity);
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }
            @Override
            public void onResponse(Call call, String response) {
                try {
                    // The reply is parsed with fastjson into ResultModel<CommitSuccessBean>. Only
                    // its status and msg are used.
                    ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                    int status = resultModel.getStatus();
                    String msg = resultModel.getMsg();
                    // Status 101 signs the user out, and 1 means success. Any other status shows
                    // the server's message. A reply that fails to parse shows a failure
                    // message.
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        ToastUtils.showCenterToast(mActivity, "提交成功");
                    } else {
                        ToastUtils.showCenterToast(mActivity, msg);
                    }
                } catch (Exception e) {
                    LogErrorUtil.error(e, mActivity);
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        jolimarkLanya.disconnect();
    }
}
