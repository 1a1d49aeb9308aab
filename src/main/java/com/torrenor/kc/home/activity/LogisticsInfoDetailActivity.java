/*
 * Shows and submits the logistics details (carrier, tracking number, transport method, proof
 * photos, amount to collect and scanned package count) for one or more bills. When launched with
 * extras, it loads an existing bill's logistics from the server and locks the partner and bill
 * choice. Without extras, the user picks a partner and bills on other screens, which report back
 * through the "com.receivedata" broadcast handled by mReceiver. Proof images collect in
 * list_imgsModels from the server, camera and gallery, and removals are queued in list_imgsDels.
 * Submitting runs isNull, then commit_pandun, then commit, which compresses new photos off the
 * main thread before http_commit posts the form and broadcasts "com.refresh" on success.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitBillBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.ImgBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.LogisticsInfoDetailBean;
import com.torrenor.kc.bean.TransportBean;
import com.torrenor.kc.bean.billBean;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.databinding.ActivityLogisticsInfoDetailBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.GridViewPhotosAdapter;
import com.torrenor.kc.home.adapter.GridViewPicturesAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.BitmapUtil;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DateFormat;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 物流信息 修改
 */
public class LogisticsInfoDetailActivity extends BaseActivity implements GridViewPicturesAdapter.Callback {

    /**
     * Selected transport method id; setData loads it, show_transport_popup changes it, and
     * http_commit sends it as transport_id.
     */
    private int transport_id;
    private GridViewPicturesAdapter adapter_pictures;
    private GridViewPhotosAdapter adapter_photo;
    /**
     * Upper bound on proof images; selectImg refuses once the list holds this many, and
     * select_picture asks the gallery for only the remaining slots.
     */
    private int MAX = 10;
    private PopupWindow mPopWindow;
    /**
     * Request code for the gallery selector; onActivityResult matches it to add the chosen paths
     * as new images.
     */
    private static final int REQUEST_CODE = 732;
    /**
     * Full bill list from the last broadcast; only entries with isChecked equal to 1 are copied
     * into selectedList.
     */
    private List<billBean> allList;
    /**
     * Bills chosen on the selection screen; each is drawn as a card in layoutBills and becomes a
     * CommitBillBean in jsonList at submit time.
     */
    private List<billBean> selectedList = new ArrayList<>();
    /**
     * Bills sent as bill_list; setData adds the loaded bill, and http_commit appends one entry per
     * selectedList item before serializing with Gson.
     */
    private List<CommitBillBean> jsonList = new ArrayList<>();
    private int partner_id;
    private int partner_type;
    private String partner_name, logist_images;
    /**
     * logist_id is the chosen carrier, kept in step by setData and show_logist_popup; bill_id and
     * bill_type come from the launching extras and are echoed in the success broadcast.
     */
    private int logist_id, bill_id, bill_type, position;
    private String orderNumber;
    /**
     * Decides which party fields setData shows: supplier name and mobile when true, customer name
     * and mobile otherwise.
     */
    private boolean isFromReceiveGoods;
    /**
     * Images in the grid; type 0 marks a server path loaded in setData, type 1 a local file picked
     * or taken here, and only type 1 entries are compressed and uploaded.
     */
    private List<ImgBean> list_imgsModels = new ArrayList<>();
    /**
     * Copies of images removed through the adapter callback; http_commit joins their paths with
     * commas into del_img_path.
     */
    private List<ImgBean> list_imgsDels = new ArrayList<>();
    /**
     * Last loaded detail; scanResult_v2 reads its bill code and package list and writes back the
     * scanned labels and the scan total.
     */
    LogisticsInfoDetailBean LogisticsInfoDetaildata;
    private String json_bill_list;
    private Uri mImageUri;
    /**
     * Request code whose result carries a scanned code under "qrcode_result", which is written
     * into the tracking number field.
     */
    private static final int REQ_CODE = 1028;
    private Dialog dialog;
    private ActivityLogisticsInfoDetailBinding mBinding;
    /**
     * Compressed upload files keyed by file name, so two files with the same name leave only the
     * later one.
     */
    private Map<String, File> map = new HashMap<>();
    private String imgPath;
    private List<File> list_file;
    /**
     * Amount to collect on the loaded bill; it is set only for bill types 1006 and 1023 and
     * compared with the typed amount in commit_pandun.
     */
    private double wait_get_money;
    GoodsPicWindow goodsPicWindow;
    List<TransportBean> transportData = new ArrayList<>();

    /**
     * Takes message 0 from the compression thread in commit, so that path's http_commit runs on
     * the thread that built this handler, the main thread that constructs the activity.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                http_commit();
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLogisticsInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // init runs last because it may start http_getData, which switches the page to its loading
        // view.
        bindClickEvent();
        initPageView();

        init();
    }

    /**
     * Routes the six page rows through the shared onClick switch on view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.rlSelectLogist.setOnClickListener(v -> onClick(v));
        mBinding.rlUnitName.setOnClickListener(v -> onClick(v));
        mBinding.rlCamera.setOnClickListener(v -> onClick(v));
        mBinding.rlAddNew.setOnClickListener(v -> onClick(v));
        mBinding.rlTransportType.setOnClickListener(v -> onClick(v));
    }

    private void init() {
        // Extras mean an existing bill: the title changes, the partner row stops responding,
        // adding bills is hidden, the bill info block is shown, and the details are then fetched.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bill_id = bundle.getInt("bill_id");
            bill_type = bundle.getInt("bill_type");
            isFromReceiveGoods = bundle.getBoolean("isFromReceiveGoods");
            mBinding.tvTitle.setText(getResources().getString(R.string.textContent1115));
            mBinding.ivIcon.setVisibility(View.GONE);
            mBinding.rlUnitName.setClickable(false);
            mBinding.rlAddNew.setVisibility(View.GONE);
            mBinding.llView.setVisibility(View.GONE);
            mBinding.llBillInfo.setVisibility(View.VISIBLE);

            http_getData();
        } else {
            // No extras means a new record, so the partner and bills are picked later and arrive
            // through mReceiver.
            mBinding.tvTitle.setText(getResources().getString(R.string.textContent1114));
        }

        // 注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        // Must match the action sent by the selection screens; onDestroy unregisters the receiver.
        intentFilter.addAction("com.receivedata");
        registerReceiver(mReceiver, intentFilter);

        returnBack(this);
        zxingScan(this);
        ((LinearLayout) findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom commit button starts the validate-and-submit chain.
                isNull();
            }
        });
        goodsPicWindow = new GoodsPicWindow(mActivity);
    }

    // 广播接收器
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, which onClick treats as no partner chosen when the
            // add-bill row is tapped.
            partner_id = intent.getIntExtra("partner_id", 0);
            partner_type = intent.getIntExtra("partner_type", 0);
            partner_name = intent.getStringExtra("partner_name");
            mBinding.tvUnitName.setText(partner_name);
            mBinding.tvUnitName.setTextColor(getResources().getColor(R.color.textColor1));

            // selectedList is rebuilt only when the incoming list is non-empty; an empty or absent
            // list keeps the previous selection but still redraws the cards.
            allList = (List<billBean>) intent.getSerializableExtra("AllList");
            if (allList != null && allList.size() > 0) {
                selectedList.clear();
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).isChecked() == 1) {
                        selectedList.add(allList.get(i));
                    }
                }
            }

            initBillsView();
        }
    };

    /**
     * Needs at least one bill, either the one setData put in jsonList or one picked into
     * selectedList; otherwise it shows a toast and stops before commit_pandun.
     */
    private void isNull() {
        orderNumber = mBinding.etOrderNumber.getText().toString();

        if ((jsonList == null || jsonList.size() == 0) && (selectedList == null || selectedList.size() == 0)) {
            ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1121));
            return;
        }

        commit_pandun();
    }

    private void commit_pandun() {
        // Makes commit the save action of the warning popup, so a user who accepts the warning
        // still submits.
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean isok) {
                commit();
            }
        });

        // Only bill types 1006 and 1023 carry an amount to collect; every other type submits
        // directly.
        if (bill_type == 1006 || bill_type == 1023) {
            // The comparison is numeric: with wait_get_money 50.0, both "50" and "50.00" parse to
            // 50.0 and submit, "45" reaches the mismatch warning, and a blank field reaches the
            // fill-in prompt.
            String wait_get = mBinding.logistWaitGet.getText().toString();
            if (wait_get.equals("") && wait_get_money == 0) {//没有代收金额，填写也为空
                commit();
            } else if (!wait_get.equals("") && wait_get_money == Double.parseDouble(wait_get)) {
                commit();
            } else if (wait_get.equals("") && wait_get_money != 0) {//代收金额为空
                CommonUtil.showPopopwindow_save_logist(mActivity, "请填写代收金额", "保存");
            } else {
                CommonUtil.showPopopwindow_save_logist(mActivity, "填写的代收金额与单据不相等！", "保存");
            }
        } else {
            commit();
        }
    }

    /**
     * The commit dialog opens first; the http_commit callbacks close it.
     */
    private void commit() {
        CommitDialgUtil.showCommitDialog(this);

        new Thread() {
            @Override
            public void run() {
                super.run();

                // Only type 1 images are compressed; server images stay on the server unless they
                // are listed in del_img_path.
                if (list_imgsModels.size() > 0) {
                    list_file = new ArrayList<>();
                    for (int i = 0; i < list_imgsModels.size(); i++) {
                        if (list_imgsModels.get(i).getType() == 1) {//有新照片
                            String path = list_imgsModels.get(i).getPath();
                            File file = BitmapUtil.file_compressImage_logist_new(mActivity, path);
                            list_file.add(file);
                            map.put(file.getName(), file);
                        }
                    }

                    // Hands off to the handler instead of calling http_commit here, so the request
                    // and its UI work start on the main thread.
                    handler.sendEmptyMessage(0);
                } else {
                    http_commit();
                }
            }
        }.start();
    }

    private void http_commit() {
        String wait_get = mBinding.logistWaitGet.getText().toString();

        // Each selected bill becomes an id and type pair; together with any bill from setData,
        // they go as one JSON array in bill_list.
        if (selectedList != null && selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                CommitBillBean bean = new CommitBillBean();
                bean.setBill_id(selectedList.get(i).getBill_data_id());
                bean.setBill_type(selectedList.get(i).getBill_type());
                jsonList.add(bean);
            }
        }

        Gson gson = new Gson();
        json_bill_list = gson.toJson(jsonList);

        // Sends the tracking number read in isNull, the typed amount to collect, and the scanned
        // package count shown in tvFaNum as form fields.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.example/store_api/logist/logist_submit")
                .addParams("transport_id", transport_id + "")
                .addParams("logist_id", logist_id + "")
                .addParams("logist_code", orderNumber)
                .addParams("logist_wait_get_1", wait_get)
                .addParams("saoyan_num", mBinding.tvFaNum.getText().toString())
                .addParams("bill_list",json_bill_list);

        // New photos go as repeated logist_images[] file parts, named by their map keys.
        if (map != null && map.size() > 0) {
            postFormBuilder.addFiles("logist_images[]", map);
        }
        // Removals "a.jpg" and "b.jpg" become "a.jpg,b.jpg"; an empty string is sent when nothing
        // was removed.
        if (list_imgsDels.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list_imgsDels.size(); i++) {
                if (i == 0) {
                    sb.append(list_imgsDels.get(i).getPath());
                } else {
                    sb.append("," + list_imgsDels.get(i).getPath());
                }
            }
            postFormBuilder.addParams("del_img_path", sb.toString());
        } else {
            postFormBuilder.addParams("del_img_path", "");
        }

        // login_token comes from the base activity's getToken; the request runs asynchronously and
        // the callbacks below handle the result.
        postFormBuilder.addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        // On a network failure the error is logged, the dialog closes and the
                        // screen stays open so the user can retry.
                        LogErrorUtil.error(e,mActivity);
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String bean) {

                        LogUtil.e(bean);
                        try {
                            Gson gson = new Gson();
                            CommitSuccessBean successBean = gson.fromJson(bean, CommitSuccessBean.class);
                            // The server message is shown for every status; 101 signs the user out
                            // and 1 closes the screen.
                            int status = successBean.getStatus();
                            String msg = successBean.getMsg();
                            ToastUtils.showCenterToast(mActivity, msg);
                            CommitDialgUtil.closeCommitDialog();

                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                // Tells listeners which bill received which carrier and tracking
                                // number so they can refresh, then closes this screen.
                                Intent intent = new Intent("com.refresh");
                                intent.putExtra("logist_id", logist_id);
                                intent.putExtra("bill_id", bill_id);
                                intent.putExtra("bill_type", bill_type);
                                intent.putExtra("logist_name", mBinding.tvLogistName.getText());
                                intent.putExtra("logist_code", orderNumber);
                                sendBroadcast(intent);

                                finish();
                            }
                        } catch (Exception e) {
                            // A response that fails to parse closes the dialog and shows a data
                            // format message.
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }
                });

    }

    /**
     * The base class retry reloads the bill details.
     */
    @Override
    public void reLoadingData() {
        super.reLoadingData();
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

    /**
     * Pairs with registerReceiver in init and runs before super.onDestroy, so broadcasts stop
     * reaching this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        // 进行相应的释放工作
        unregisterReceiver(mReceiver);
        super.onDestroy();

    }

    /**
     * Loads the bill's current logistics data by bill_id and bill_type; a connection failure
     * closes the screen, while a bad status or unreadable response shows the error view.
     */
    private void http_getData() {
        setLoadLoadingView();

        OkHttpUtils.post().url("https://api.example/store_api/logist/perfect_logist_info")
                .addParams("bill_id", bill_id + "")
                .addParams("bill_type", bill_type + "")
                .addHeader("v", "1").addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // This edit screen cannot work without the loaded data, so a network error
                        // closes it.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {

                        LogUtil.e(response);
                        try {
                            // fastjson's TypeReference keeps the generic type, so the data field
                            // is parsed as a LogisticsInfoDetailBean.
                            ResultModel<LogisticsInfoDetailBean> dataResult = JSON.parseObject(response, new TypeReference<ResultModel<LogisticsInfoDetailBean>>() {
                            });
                            int status = dataResult.getStatus();
                            String msg = dataResult.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                LogisticsInfoDetaildata = dataResult.getData();
                                // wait_get_money is stored here for the later comparison in
                                // commit_pandun.
                                if (bill_type == 1006 || bill_type == 1023) {
                                    wait_get_money = LogisticsInfoDetaildata.getLogist_wait_get();
                                }
                                if (LogisticsInfoDetaildata != null) {
                                    setNormalView();
                                    setData(LogisticsInfoDetaildata);
                                } else {
                                    setLoadErrorView();
                                }

                            } else {
                                setLoadErrorView();

                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                        }
                    }
                });

    }

    /**
     * Copies the loaded bill into the form, rebuilds the image grid from comma-separated server
     * paths, labels the bill by type, and seeds jsonList with this bill.
     */
    private void setData(LogisticsInfoDetailBean LogisticsInfoDetaildata) {
        logist_id = LogisticsInfoDetaildata.getLogist_id();//物流方式id
        logist_images = LogisticsInfoDetaildata.getLogist_images();//物流凭证
        mBinding.etOrderNumber.setText(LogisticsInfoDetaildata.getLogist_code());//物流单号
        mBinding.tvLogistName.setText(LogisticsInfoDetaildata.getLogist_name());//物流公司名
        mBinding.tvLogistCard.setText(LogisticsInfoDetaildata.getLogist_card());//物流公司电话

        mBinding.tvLogistName.setTextColor(getResources().getColor(R.color.textColor1));
        mBinding.tvUnitName.setTextColor(getResources().getColor(R.color.textColor1));

        mBinding.tvAdress.setText(LogisticsInfoDetaildata.getAddress());//收货地址
        mBinding.tvBillMarks.setText(LogisticsInfoDetaildata.getBill_marks());//单据备注

        // The transport method row stays visible only for bill type 1006.
        if (LogisticsInfoDetaildata.getBill_type() != 1006) {
            mBinding.rlTransportType.setVisibility(View.GONE);
        }
        transport_id = LogisticsInfoDetaildata.getTransport_id();
        mBinding.tvTransportName.setText(LogisticsInfoDetaildata.getTransport_name());//运输方式

        // Empty segments are dropped, so "x.jpg,,y.jpg" gives two network images.
        if (!TextUtils.isEmpty(logist_images)) {
            String strs[] = logist_images.split(",");
            ImgBean imgModel = null;
            for (int i = 0; i < strs.length; i++) {
                imgModel = new ImgBean();
                imgModel.setType(0);//网络图片
                if (!"".equals(strs[i])) {
                    imgModel.setPath(strs[i]);
                    list_imgsModels.add(imgModel);
                }
            }
            adapter_pictures = new GridViewPicturesAdapter(list_imgsModels, this);
            adapter_pictures.setCallback(this);
            mBinding.gvPhoto.setAdapter(adapter_pictures);
            // Only network images open the viewer, with the stored path appended to the file host;
            // tapping a local image does nothing.
            mBinding.gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (list_imgsModels.get(position).getType() == 0) {
                        goodsPicWindow.openWindow("http://files.example/" + list_imgsModels.get(position).getPath());
                    }
                }
            });
        }


        if (LogisticsInfoDetaildata.getBill_time() != 0) {
            String bill_time = DateFormat.changeDateTwo(LogisticsInfoDetaildata.getBill_time());//单据日期
            mBinding.tvDate.setText(bill_time);
        }

        // Each bill type reads its number from a different field; a type not listed here leaves
        // the name and number blank.
        switch (LogisticsInfoDetaildata.getBill_type()) {
            case 1013:
                mBinding.tvBillName.setText(getResources().getString(R.string.textContent1112));
                mBinding.tvBianhao.setText(LogisticsInfoDetaildata.getStockorder_code());
                break;
            case 1005:
                mBinding.tvBillName.setText(getResources().getString(R.string.textContent1101));
                mBinding.tvBianhao.setText(LogisticsInfoDetaildata.getOther_outbound_code());
                break;
            case 1004:
                mBinding.tvBillName.setText(getResources().getString(R.string.textContent820));
                mBinding.tvBianhao.setText(LogisticsInfoDetaildata.getOutbound_code());
                break;
            case 1006:
                mBinding.tvBillName.setText(getResources().getString(R.string.textContent396));
                mBinding.tvBianhao.setText(LogisticsInfoDetaildata.getMarket_code());
                break;
            case 1023://销售换货单
                mBinding.tvBillName.setText("销售换货单");//销售换货单
                mBinding.tvBianhao.setText(LogisticsInfoDetaildata.getBill_code());
                break;
        }

        if (isFromReceiveGoods) {//从收货列表进来
            mBinding.tvUnitName.setText(LogisticsInfoDetaildata.getSupplier_name());//供应商
            mBinding.tvMoblie.setText(LogisticsInfoDetaildata.getSupplier_contact_mobile());//供应商联系电话
            // A zero amount shows as blank instead of "0.0".
            mBinding.tvMoney.setText((LogisticsInfoDetaildata.getReal_amount() == 0 ? "" : LogisticsInfoDetaildata.getReal_amount() + ""));//单据金额
        } else {//从发货列表进来（产品出货）
            mBinding.tvUnitName.setText(LogisticsInfoDetaildata.getCustomer_name());//客户
            mBinding.tvMoblie.setText(LogisticsInfoDetaildata.getCustomer_unit_mobile());//客户联系电话
            mBinding.tvMoney.setText((LogisticsInfoDetaildata.getReal_amount() == 0 ? "" : LogisticsInfoDetaildata.getReal_amount() + ""));//单据金额
        }

        // A package count of "0" shows as blank; otherwise the raw string is shown, and
        // scanResult_v2 later splits it on "+".
        if (LogisticsInfoDetaildata.getDabao_num().equals("0")) {
            mBinding.tvDabaonum.setText("");
        } else {
            mBinding.tvDabaonum.setText("" + LogisticsInfoDetaildata.getDabao_num());
        }//打包件数
        // The scanned count starts empty and only scanResult_v2 fills it.
        mBinding.tvFaNum.setText("");

        // Uses bill_id from the extras but the bill type from the response.
        CommitBillBean commitParamBean = new CommitBillBean();
        commitParamBean.setBill_id(bill_id);
        commitParamBean.setBill_type(LogisticsInfoDetaildata.getBill_type());
        jsonList.add(commitParamBean);
    }

    /**
     * decodeResult is set by the base class scanner; if the scanned count field has focus the code
     * is read as a package label, otherwise it fills the tracking number.
     */
    @Override
    public void scanResult() {
        super.scanResult();
        if (mBinding.tvFaNum.hasFocus()) {
            scanResult_v2(decodeResult);
        } else {
            mBinding.etOrderNumber.setText(decodeResult);
        }
    }

    /**
     * Lists carriers from MyApplication.LogistData in a dialog held in the shared dialog field, so
     * the item listener can dismiss it.
     */
    private void show_logist_popup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) inflate.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, LogistBean logistBean, int position) {
                holder.setText(R.id.type_name, logistBean.getLogist_name());
                holder.setText(R.id.type_dibu, logistBean.getLogist_card());

                // The check mark is worked out again from logist_id each time a row is drawn, so
                // only the current carrier shows as selected even though the shared beans keep
                // their flags.
                if (logist_id == logistBean.getLogist_id()) {
                    logistBean.setIsChecked(1);
                } else {
                    logistBean.setIsChecked(0);
                }
                if (logistBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    LogistBean logistBean = (LogistBean) parent.getAdapter().getItem(position);
                    // The new logist_id is submitted later and also decides which row is marked
                    // the next time the list opens.
                    logist_id = logistBean.getLogist_id();
                    String logist_name = logistBean.getLogist_name();
                    logistBean.setIsChecked(1);

                    mBinding.tvLogistName.setText(logist_name);
                    mBinding.tvLogistCard.setText(logistBean.getLogist_card());
                    mBinding.tvLogistName.setTextColor(getResources().getColor(R.color.textColor1));
                }
            }
        });
    }

    /**
     * Works like show_logist_popup, but over MyApplication.TransportData and transport_id.
     */
    private void show_transport_popup() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_jxc_popup, null);
        ListView listView = (ListView) inflate.findViewById(R.id.lv_popup);
        listView.setAdapter(new CommonAdaper<TransportBean>(this, MyApplication.TransportData, R.layout.item_dialog_kaoqin_type) {
            @Override
            public void convert(ViewHolder holder, TransportBean transportBean, int position) {
                holder.setText(R.id.type_name, transportBean.getTransport_name());

                if (transport_id == transportBean.getTransport_id()) {
                    transportBean.setIsChecked(1);
                } else {
                    transportBean.setIsChecked(0);
                }
                if (transportBean.getIsChecked() == 1) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
                }
            }
        });
        dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(inflate);
        dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dialog != null) {
                    dialog.dismiss();
                    TransportBean transportBean = (TransportBean) parent.getAdapter().getItem(position);
                    transport_id = transportBean.getTransport_id();
                    String transport_name = transportBean.getTransport_name();
                    transportBean.setIsChecked(1);

                    mBinding.tvTransportName.setText(transport_name);
                    mBinding.tvTransportName.setTextColor(getResources().getColor(R.color.textColor1));
                }
            }
        });
    }

    /**
     * Rebuilds every bill card from scratch, so it must run after any change to selectedList.
     */
    private void initBillsView() {
        mBinding.layoutBills.removeAllViews();
        if (selectedList != null && selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                if (selectedList.get(i).isChecked() == 1) {
                    billBean billBean = selectedList.get(i);

                    LayoutInflater inflater = LayoutInflater.from(mActivity);
                    View view = inflater.inflate(R.layout.item_bill, null);
                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                    // Cards are numbered from 1 by list index.
                    tv_title.setText(mActivity.getResources().getString(R.string.textContent1120) + (i + 1));
                    TextView tv_bill_name = (TextView) view.findViewById(R.id.tv_bill_name);
                    TextView tv_bianhao = (TextView) view.findViewById(R.id.tv_bianhao);
                    TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
                    TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
                    TextView tv_bill_marks = (TextView) view.findViewById(R.id.tv_bill_marks);

                    TextView tv_del = (TextView) view.findViewById(R.id.tv_del);
                    // The tag holds the index used for removal; because initBillsView rebuilds
                    // every card afterwards, the remaining tags are renumbered to match the
                    // shorter list.
                    tv_del.setTag(i);
                    tv_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.hintKbTwo(mActivity);
                            selectedList.remove((int) v.getTag());

                            initBillsView();
                        }
                    });

                    tv_bianhao.setText(billBean.getBill_code());
                    int bill_time = billBean.getBill_time();
                    if (bill_time != 0) {
                        tv_date.setText(DateFormat.changeDateTwo(bill_time));
                    }
                    tv_money.setText(billBean.getPay_amount());
                    tv_bill_marks.setText(billBean.getBill_marks());

                    switch (billBean.getBill_type()) {
                        case 1013:
                            tv_bill_name.setText(getResources().getString(R.string.textContent1112));
                            break;
                        case 1005:
                            tv_bill_name.setText(getResources().getString(R.string.textContent1101));
                            break;
                        case 1006:
                            tv_bill_name.setText(getResources().getString(R.string.textContent396));
                            break;
                        case 1004:
                            tv_bill_name.setText(getResources().getString(R.string.textContent820));
                            break;
                        case 1023:
                            tv_bill_name.setText("销售换货单");
                            break;
                    }

                    mBinding.layoutBills.addView(view);
                }
            }
        }
    }

    /**
     * One dispatcher serves both the page rows and the photo popup buttons, and the keyboard is
     * hidden before each tap is handled.
     */
    public void onClick(View v) {
        CommonUtil.hintKbTwo(this);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_select_logist:
                if (MyApplication.LogistData != null && MyApplication.LogistData.size() > 0) {
                    show_logist_popup();
                } else {
                    ToastUtils.showCenterToast(this, "暂无数据");//暂无数据
                }
                break;
            case R.id.rl_transport_type://选择运输方式
                if (MyApplication.TransportData != null && MyApplication.TransportData.size() > 0) {
                    show_transport_popup();
                } else {
                    ToastUtils.showCenterToast(this, "暂无数据");//暂无数据
                }
                break;
            case R.id.rl_addNew://新建
                // New bills can be chosen only after a partner arrives through the broadcast,
                // because the selection screen receives its id, type, name and the current
                // selection.
                if (partner_id == 0) {//未选中所属客户
                    ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1111));
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("partner_type", partner_type);
                bundle.putInt("partner_id", partner_id);
                bundle.putString("partner_name", partner_name);
                bundle.putSerializable("selectedList", (Serializable) selectedList);
                IntentUtil.intent(mActivity, SelectBillActivity.class, bundle);
                break;
            case R.id.rl_unit_name:
                IntentUtil.intent(this, SelectUnitNameActivity.class);
                break;
            case R.id.rl_camera:
                selectImg();
                break;
            case R.id.tv_camera://启动相机
                // The popup closes and the window returns to full opacity before the camera opens;
                // 88 is the request code onActivityResult expects for camera shots.
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                try {
                    mImageUri = BitmapUtil.takeCamera_uri(mActivity, 88);
                } catch (Exception e) {
                    ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1109));
                }
                break;
            case R.id.tv_selectPicture://启动相册
                select_picture();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.tv_cancel:
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
        }
    }

    /**
     * Checks the image limit, then the runtime permissions for the SDK level, and opens the photo
     * source popup over a dimmed window once they are granted.
     */
    private void selectImg() {
        if (list_imgsModels.size() >= MAX) {
            ToastUtils.showCenterToast(this, "最多选择10张照片");
            return;
        }
        String[] permission;
        // The permission set depends on the SDK level: media image permissions from 33, partial
        // media selection from 34, and storage permissions below 33.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            permission = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.USE_FULL_SCREEN_INTENT,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            };
        } else if (Build.VERSION.SDK_INT >= 33) {
            permission = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else if (Build.VERSION.SDK_INT >= 30) {
            permission = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.USE_FULL_SCREEN_INTENT,
            };
        } else {
            permission = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
        }
        if (!MPermissionUtils.checkPermissions(this, permission)) {
            // A permission notice is shown while the request is pending and closed in both
            // callbacks.
            CommonUtil.quanxian_open(mActivity, 2);
            MPermissionUtils.requestPermissionsResult(this, 1003, permission, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    CommonUtil.quanxian_close();
                    showPopopwindow();
                    backgroundAlpha(0.5f);
                }

                @Override
                public void onPermissionDenied() {
                    CommonUtil.quanxian_close();

                    ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                }
            });
        } else {
            showPopopwindow();
            backgroundAlpha(0.5f);
        }
    }

    /*创建PopWindow弹窗*/
    private void showPopopwindow() {
        // A new popup is built on each call; its buttons feed back into onClick, and dismissing it
        // in any way restores full window opacity.
        CommonUtil.hintKbTwo(this);

        // 利用layoutInflater获得View
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);

        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopWindow.setContentView(contentView);// 设置View
        TextView tv_personalCamera = (TextView) contentView
                .findViewById(R.id.tv_camera);
        TextView tv_selectPicture = (TextView) contentView
                .findViewById(R.id.tv_selectPicture);
        TextView tv_cancel = (TextView) contentView
                .findViewById(R.id.tv_cancel);

        tv_personalCamera.setOnClickListener(v -> onClick(v));
        tv_selectPicture.setOnClickListener(v -> onClick(v));
        tv_cancel.setOnClickListener(v -> onClick(v));
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scanner results arrive under this request code; an exception while reading them shows a
        // scan failure toast.
        if (requestCode == REQ_CODE) {
            try {
                String qrcode_result = data.getStringExtra("qrcode_result");
                mBinding.etOrderNumber.setText(qrcode_result);
            } catch (Exception e) {
                ToastUtils.showCenterToast(this, "扫码失败");
            }
        }

        if (requestCode == REQUEST_CODE) {//相册
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> mResults = data.getStringArrayListExtra("selector_results");
                ImgBean imgModel = null;
                // Each gallery path becomes a new type 1 image added after the existing ones.
                for (String path : mResults) {
                    imgModel = new ImgBean();
                    imgModel.setType(1);//新图片
                    imgModel.setPath(path);
                    list_imgsModels.add(imgModel);
                }
            }
        } else if (requestCode == 88) {
            if (resultCode == Activity.RESULT_OK) {
                File rotatedFile;
                try {
                    // Reads the full photo from the URI prepared before the camera was launched,
                    // compresses it to a file, and adds that file's path as a new image.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageUri);

                    rotatedFile = BitmapUtil.file_compressImage_logist(bitmap);

                    ImgBean imgModel = new ImgBean();
                    imgModel.setType(1);//新图片
                    imgModel.setPath(rotatedFile.getAbsolutePath());
                    list_imgsModels.add(imgModel);
                } catch (Exception e) {
                    ToastUtils.showCenterToast(this, getResources().getString(R.string.textContent1109));
                }
            }
        }
        // The grid is rebuilt after every result, whatever request it answers, so it also appears
        // when the bill had no server images.
        adapter_pictures = new GridViewPicturesAdapter(list_imgsModels, this);
        adapter_pictures.setCallback(this);
        mBinding.gvPhoto.setAdapter(adapter_pictures);
        mBinding.gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list_imgsModels.get(position).getType() == 0) {
                    goodsPicWindow.openWindow("http://files.example/" + list_imgsModels.get(position).getPath());
                }
            }
        });
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha float
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole window: 0.5 while the photo popup shows, and back to 1 when it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 相册选择
     */
    private void select_picture() { // Image selector
        // Limits the pick to the free slots: with 3 images already present, at most 7 more can be
        // chosen.
        Intent intent = new Intent(mActivity, ImagesSelectorActivity.class);
        // max number of images to be selected
        intent.putExtra("selector_max_image_number", MAX - list_imgsModels.size());
        // min size of image which will be shown; to filter tiny images (mainly
        // icons)
        intent.putExtra("selector_min_image_size", 100000);
        // show camera or not
        intent.putExtra("selector_show_camera", false);
        // start with no preselected images: those chosen before are already in list_imgsModels
        intent.putStringArrayListExtra("selector_initial_selected_list", new ArrayList<String>());
        // start the selector
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Adapter callback for a removed image; it stores a copy of the type and path at position in
     * list_imgsDels so http_commit can send the path.
     */
    @Override
    public void refreshUI(int position) {
        this.position = position;
        ImgBean imgModel = new ImgBean();
        imgModel.setType(list_imgsModels.get(position).getType());
        imgModel.setPath(list_imgsModels.get(position).getPath());
        list_imgsDels.add(imgModel);

        if (adapter_pictures != null) {
            adapter_pictures.notifyDataSetChanged();
        }
    }

    public void scanResult_v2(String decodeResult) {
        // Expects a label of the form "<18-character bill code> (<package>-<part>)" with exactly
        // one space; any other shape is ignored without feedback.
        String[] codes = decodeResult.split(" ");
        if (codes.length != 2) {
            return;
        }
        String bill_code = codes[0];
        String dabao_code = codes[1];

        boolean cun_left = String.valueOf(dabao_code.charAt(0)).equals("(");
        boolean cun_right = String.valueOf(dabao_code.charAt(dabao_code.length() - 1)).equals(")");
        if (!cun_left || !cun_right) {
            return;
        }

        // Stripping the parentheses turns "(2-1)" into "2-1", which must split into exactly two
        // parts.
        dabao_code = dabao_code.substring(1, dabao_code.length() - 1);
        String[] codes2 = dabao_code.split("-");
        if (codes2.length != 2) {
            return;
        }
        if (bill_code.length() != 18) {
            return;
        }
        LogisticsInfoDetailBean codeBill = LogisticsInfoDetaildata;
        // The first 4 characters must equal the loaded bill type as text, and the last 14 must
        // equal the third underscore-separated segment of the bill's code.
        String code_bill_type = bill_code.substring(0, 4);
        String code_bill_id = bill_code.substring(4, 18);


        if (!code_bill_type.equals(codeBill.getBill_type() + "")) {

            return;
        }
        if (code_bill_id.length() != 14) {
            return;
        }
        String[] bill_id_str = codeBill.getBill_code().split("_");
        String bill_id_str2 = bill_id_str[2];
        if (bill_id_str2.equals(code_bill_id)) {
            //判断下单据的打包数
            String[] strData = codeBill.getDabao_num().split("\\+");
            // Counts how often the package number appears in the "+"-separated package list; with
            // "2+3+2" and package "2", cunzai becomes 2.
            int cunzai = 0;
            for (int i = 0; i < strData.length; i++) {
                if (strData[i].equals(codes2[0])) {
                    cunzai++;
                }
            }
            LogUtil.e("cun " + cunzai);
            if (cunzai > 0) {
                ArrayList<String> has_fa3 = codeBill.getHas_fa();
                int number = 0;
                for (int i = 0; i < has_fa3.size(); i++) {
                    if (has_fa3.get(i).equals(dabao_code)) {
                        number++;
                    }
                }
                //has_fa 中的条数不够，需要添加
                if (number < cunzai) {
                    // The same label is counted at most cunzai times: with cunzai 2, scanning
                    // "2-1" a third time leaves has_fa and saonum unchanged.
                    has_fa3.add(dabao_code);

                    //单据已扫包+1
                    int put_fa3 = LogisticsInfoDetaildata.getSaonum();
                    put_fa3++;
                    LogisticsInfoDetaildata.setSaonum(put_fa3);
                }
                codeBill.setHas_fa(has_fa3);
                LogisticsInfoDetaildata.setHas_fa(has_fa3);

                // The total shown in tvFaNum is what http_commit sends as saoyan_num; a package
                // number not found in the bill plays the error sound instead.
                if (LogisticsInfoDetaildata.getSaonum() == 0) {
                    mBinding.tvFaNum.setText("");
                } else {
                    mBinding.tvFaNum.setText(LogisticsInfoDetaildata.getSaonum() + "");
                }
            } else {
                new MeidaPlayerUtil(mActivity).playSoundFromA("voice_error.mp3");
            }
        }

    }

}
