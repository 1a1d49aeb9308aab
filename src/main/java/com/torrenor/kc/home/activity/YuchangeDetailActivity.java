/*
 * Shows one bill's details, fetched by the id passed in the intent, and offers edit, review,
 * red-flush, print and share actions on it. onCreate binds the views and registers a receiver that
 * closes the screen on a "com.finish" broadcast. It then builds the goods list with an inflated
 * header, sets up the image grid and posts the detail request. A successful response fills the
 * header fields, the logistics image grid, the goods rows and the per-store totals, and stores the
 * status flags and permissions that the action menu later checks. Review and red-flush results
 * change those flags in place, so the menu reacts without a reload.
 */
package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.ImgBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YuchangeHejiBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.common.model.YuchangeDetailInfoModel;
import com.torrenor.kc.common.popopwindow.GoodsPicWindow;
import com.torrenor.kc.common.popopwindow.ScanWindow;
import com.torrenor.kc.common.popopwindow.YuchangeGoodsCpWindow;
import com.torrenor.kc.home.adapter.GridViewPicturesAdapter;
import com.torrenor.kc.home.adapter.YuchangeGoodsAdapter;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.view.NoScrollGridView;
import com.torrenor.kc.view.NoScrollListview;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Most state is filled once by initPageData from the server response; the action menu, print and
 * share handlers read it later, so they act on default values until the detail request has
 * succeeded.
 */
public class YuchangeDetailActivity extends BaseActivity {

	private TextView mBtnBillChuli;
	private SwipeRecyclerView mLv;
	private LinearLayout mIvBack;
	private TextView mHintCs;
	private TextView mEtCustomer;
	private RelativeLayout mRlCustomer;
	private TextView mTvCangkuName;
	private TextView mTvCangku;
	private RelativeLayout mRlSelectCangku;
	private TextView mTvBillTypeLeft;
	private TextView mTvBillTypeName;
	private RelativeLayout mRlBillType;
	private TextView mTvNameBilltime;
	private TextView mTvBilltime;
	private TextView mTvWuliuName;
	private TextView mTvWuliu;
	private TextView mTvLogistCode;
	private TextView mEtLogistCode;
	private TextView mTvAgentName;
	private TextView mTvAgent;
	private TextView mTvRemarkHint;
	private TextView mTvRemark;
	private TextView mTvInputNum;
	private TextView mEtInputNum;
	private LinearLayout mLayoutExt;
    private TextView mTvGoodsCount;
    private TextView mTvHejiNum;
    private NoScrollListview mLvCangluInfo;
    private LinearLayout mLlScanReceive;
    private TextView mEtInputTiji;
	NoScrollGridView gvPhoto;

    private CommonAdaper<YuchangeHejiBean> heji_adapter;

	private GridViewPicturesAdapter adapter_pictures;

	private TextView mTvPrint;
    private LinearLayout mLlShare;

	private TextView mTitleName;
	private TextView mExamineStr;
	private TextView mEditDisableStr;

	/**
	 * Last loaded detail model; stays null until the first successful response, which is why the
	 * link-share path checks it before use.
	 */
	YuchangeDetailInfoModel curmodel;
    ShareModel shareModel;
    ScanWindow scanWindow;
    GoodsPicWindow goodsPicWindow;
	Dialog dialog;

	private YuchangeGoodsCpWindow mYuchangeGoodsCpWindow;

    private PopupWindow mPopWindow;
    private TextView tv_share_url;
    private TextView tv_share_img;
    private TextView tv_cancel;

    List<Integer> goods_ids = new ArrayList<>();

    /**
     * Backs goods_adapter directly, so it is cleared and refilled in place rather than replaced,
     * and the adapter keeps seeing the same list.
     */
    List<ScanResultBean> list_scan_result = new ArrayList<>();
    /**
     * Per-store totals rebuilt by totalGoodsData and shown through heji_adapter, which holds this
     * same list instance.
     */
    private List<YuchangeHejiBean> heji_list = new ArrayList<>();

	/**
	 * Bill id from the intent extra "id", 0 when absent; used for the detail, edit and share-image
	 * requests, while billId from the response is used for print and review or red flush.
	 */
	private int current_id;
	YuchangeGoodsAdapter  goods_adapter;

    private String imgPath;
    private int position;
    private int MAX = 10;

    String shareUrlStr = null;
    /**
     * Finishes this screen when any "com.finish" broadcast arrives; registered in init and
     * unregistered in onDestroy.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuchange_detail);
        bindView(getWindow().getDecorView());
		// Read before init because init ends by requesting the detail for this id.
		current_id = getIntent().getIntExtra("id", 0);
        init();
	}

	private void init() {
        // The receiver is registered here and must stay paired with the unregisterReceiver in
        // onDestroy, or the receiver would leak once the activity is gone.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.finish");
        registerReceiver(mReceiver, intentFilter);
		// Order matters: initSwipeMenu binds the header views, including gvPhoto, which
		// pictures_view needs, and both adapters must exist before the detail response calls
		// initPageData.
		initSwipeMenu();
		pictures_view();
		httpBillDetail(current_id);

	}

	/**
	 * 初始化货品列表及表头
	 */
	private void initSwipeMenu() {
		goodsPicWindow = new GoodsPicWindow(mActivity);
		// Clearing the adapter before adding the header and then setting goods_adapter afterwards
		// follows the list widget's rule that headers are added while no adapter is attached.
		mLv.setAdapter(null);
		mLv.setLayoutManager(new LinearLayoutManager(this));
		View v = LayoutInflater.from(this).inflate(R.layout.header_yuchange_detail_view,mLv,false);
		// Header views live in the inflated header rather than the activity layout, so they are
		// bound here, and heji_view can then use mLvCangluInfo.
		bindHeaderView(v);
        heji_view();
		mLv.addHeaderView(v);

		list_scan_result.clear();
		goods_adapter = new YuchangeGoodsAdapter(list_scan_result,mActivity);
		goods_adapter.setCallBack(new YuchangeGoodsAdapter.CallBack() {
			@Override
			public void show_big_img(String url) {
				openShowBigImg(url);
			}
		});
		mLv.setAdapter(goods_adapter);
	}

	/**
	 * Recomputes the grand quantity and per-store subtotals from list_scan_result. Example: rows
	 * (store A, 2), (store B, 3), (store A, 1.5) give A with quantity 3.5 over 2 rows, B with 3
	 * over 1 row, a goods count of 3 and a total of 6.5. An empty list shows 0 for both.
	 */
	private void totalGoodsData() {
        Double total_goods_num = 0d;
        // Rebuilt from scratch on every call, so repeated calls never double-count.
        heji_list.clear();
        for (int i = 0; i < list_scan_result.size(); i++) {
            total_goods_num = DoubleUtil.add(total_goods_num,list_scan_result.get(i).getUnit_count());
            boolean hasStore = false;
            // Linear scan for an entry with the same store id; when there is none, the row starts
            // a new entry with its own quantity and a row count of 1.
            for (int j = 0; j < heji_list.size(); j++) {
                if(heji_list.get(j).getStore_id() == list_scan_result.get(i).getStore_id()){
                    heji_list.get(j).setGoods_num(DoubleUtil.add(heji_list.get(j).getGoods_num(),list_scan_result.get(i).getUnit_count()));
                    heji_list.get(j).setGoods_count(DoubleUtil.add(heji_list.get(j).getGoods_count(),1.0));
                    hasStore = true;
                }
            }
            if(!hasStore){
                YuchangeHejiBean yuchangeHejiBean = new YuchangeHejiBean();
                yuchangeHejiBean.setStore_id(list_scan_result.get(i).getStore_id());
                yuchangeHejiBean.setStore_name(list_scan_result.get(i).getStore_name());
                yuchangeHejiBean.setGoods_num(list_scan_result.get(i).getUnit_count());
                yuchangeHejiBean.setGoods_count(1d);
                heji_list.add(yuchangeHejiBean);
            }
        }
        heji_adapter.notifyDataSetChanged();
        mTvGoodsCount.setText(DoubleUtil.format4(list_scan_result.size()));
        mTvHejiNum.setText(DoubleUtil.format4(total_goods_num));
    }

	private int billId;
	private int examine_status = 0;
	private int is_red = 0;
    private int red_status = 0;
    private BillPermissionsBean BillPermissionsData;
	/**
	 * Copies the server model into the header views and local state, then rebuilds the image grid,
	 * goods rows and totals. It runs inside the response try block, so an exception here sends the
	 * screen to reLoadingData.
	 */
	public void initPageData(YuchangeDetailInfoModel curmodel) {
		this.curmodel = curmodel;
		billId = curmodel.getYuchange_id();
		mEtCustomer.setText(curmodel.getCustomer_name());
		mTvBilltime.setText(curmodel.getBill_time());

		mTvWuliu.setText(curmodel.getLogist_name());
		mTvAgent.setText(curmodel.getAgent_name());

		// A store id of 0 or below is treated as no store, and the field is left blank.
		if(curmodel.getStore_id() > 0){
            mTvCangku.setText(curmodel.getStore_name());
        }else{
            mTvCangku.setText("");
        }
		mTvWuliu.setText(curmodel.getLogist_name());
		mEtLogistCode.setText(curmodel.getLogist_code());
		mTvRemark.setText(curmodel.getBill_marks());
		mEtInputNum.setText(curmodel.getInput_num());
		mEtInputTiji.setText(curmodel.getInput_tiji());

		mTvBillTypeName.setText(curmodel.getBill_type_name());
		examine_status = curmodel.getExamine_status();
		// Status 0, 1 and 3 get a label and colour; any other value, including 2, clears the
		// label.
		if(examine_status == 0){
			mExamineStr.setText("未审核");
			mExamineStr.setTextColor(Color.parseColor("#F7B55E"));
		}else if(examine_status == 1){
			mExamineStr.setText("已审核");
			mExamineStr.setTextColor(Color.parseColor("#2793e6"));
		}else if(examine_status == 3){
			mExamineStr.setText("草稿");
			mExamineStr.setTextColor(Color.parseColor("#ff0000"));
		}else{
			mExamineStr.setText("");
		}
		// The extra label appears only for statuses 1 or 2 with edit_disable 1, and it is never
		// cleared here.
		if((examine_status == 1 || examine_status == 2)  && curmodel.getEdit_disable() == 1){
			mEditDisableStr.setText("已过账");
		}
		// These two flags, together with examine_status and BillPermissionsData, decide which
		// bill-processing menu actions proceed.
		is_red = curmodel.getIs_red();
		red_status = curmodel.getRed_status();

		shareUrlStr = curmodel.getShare_url();
        BillPermissionsData = curmodel.getBill_permissions();

		// The logistics image field is a comma-separated path list; empty pieces are skipped, so
		// "a.jpg,,b.jpg" yields two images. Every added image gets type 0, the only type the grid
		// click opens.
		list_imgsModels.clear();
		if (!TextUtils.isEmpty(curmodel.getLogist_images())) {
			String[] split_imgs = curmodel.getLogist_images().split(",");
			for (int i = 0; i < split_imgs.length; i++) {
				ImgBean itemModels = new ImgBean();
				itemModels.setType(0);
				if (!"".equals(split_imgs[i])){
                    itemModels.setPath(split_imgs[i]);
					list_imgsModels.add(itemModels);
				}
			}
		}
		adapter_pictures.notifyDataSetChanged();

		list_scan_result.clear();
		for (int i = 0; i < curmodel.getGoods_list().size(); i++) {
			ScanResultBean bean = new ScanResultBean();
            bean.setStore_id(curmodel.getGoods_list().get(i).getStore_id());
			bean.setGoods_name(curmodel.getGoods_list().get(i).getGoods_name());
			bean.setGoods_model(curmodel.getGoods_list().get(i).getGoods_model());
			bean.setGoods_sn(curmodel.getGoods_list().get(i).getGoods_sn());
			bean.setGoods_tag(curmodel.getGoods_list().get(i).getGoods_tag());
			bean.setGoods_spec(curmodel.getGoods_list().get(i).getGoods_spec());
			bean.setStore_name(curmodel.getGoods_list().get(i).getStore_name());
			// The quantity is passed through DoubleUtil.format4 and parsed back, so the row value
			// and the later totals use the same formatted number that is shown.
			bean.setUnit_count(Double.parseDouble(DoubleUtil.format4(curmodel.getGoods_list().get(i).getUnit_count().doubleValue())));
			bean.setGoods_img(curmodel.getGoods_list().get(i).getGoods_img());
			bean.setGoods_big_img(curmodel.getGoods_list().get(i).getGoods_big_img());
			bean.setUnit_list(curmodel.getGoods_list().get(i).getUnit_list());
			bean.setLast_goods_unit(curmodel.getGoods_list().get(i).getUnit());
			bean.setGoods_unit(curmodel.getGoods_list().get(i).getUnit());
			bean.setSite_id(curmodel.getGoods_list().get(i).getSite_id());
            // A site id of 0 means no site and shows a blank name; otherwise the site number is
            // used as the display name.
            if(curmodel.getGoods_list().get(i).getSite_id().intValue() == 0){
                bean.setSite_name("");
            }else{
                bean.setSite_name(curmodel.getGoods_list().get(i).getSite_number());
            }
			list_scan_result.add(bean);
		}
		goods_adapter.notifyDataSetChanged();
        // Totals are derived from the freshly filled list, so this has to run after the loop.
        totalGoodsData();
	}

    /**
     * Posts the bill id with the login token header. Status 101 calls outSign, status 1 fills the
     * page and enables printing, any other status shows the error view with the server message,
     * and a parse or fill exception falls back to reLoadingData.
     */
    private void httpBillDetail(int bill_id) {
        LogUtil.e("bill_id: "+bill_id);
        setLoadLoadingView();
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/yuchange/yuchange_info")
                .addParams("yuchange_id", bill_id + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A transport failure only shows a toast; the loading view is left as it
                        // is.
                        ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("预出入库单详情数据"+response);
                        try {
                            ResultModel<YuchangeDetailInfoModel> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<YuchangeDetailInfoModel>>(){});
                            if(resultModel.getStatus() == 101){
                                outSign();
                            }else if(resultModel.getStatus() == 1){
                                initPageData(resultModel.getData());
                                // Printing is enabled only here, after the page data, including
                                // billId, has been filled.
                                mTvPrint.setEnabled(true);
                                mTvPrint.setBackgroundColor(getResources().getColor(R.color.btn_clickable));
                            }else{
                                setLoadErrorView();
                                ToastUtils.showCenterToast(mActivity,resultModel.getMsg());
                            }
                        }catch (Exception e){
                            reLoadingData();
                        }

                    }
                });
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
		// Unregistered before super.onDestroy so that it pairs with the registration done in init.
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

    /**
     * Binds each per-store total to a row showing store name, quantity and row count; must run
     * after bindHeaderView so that mLvCangluInfo is set.
     */
    protected void heji_view() {
        heji_adapter = new CommonAdaper<YuchangeHejiBean>(mActivity,heji_list,R.layout.item_yuchange_heji) {
            @Override
            public void convert(ViewHolder holder, YuchangeHejiBean itemModels, int position) {
                holder.setText(R.id.tv_changku,itemModels.getStore_name());
                holder.setText(R.id.tv_goods_num, DoubleUtil.format(itemModels.getGoods_num()));
                holder.setText(R.id.tv_goods_count, DoubleUtil.format(itemModels.getGoods_count()));
            }
        };
        mLvCangluInfo.setAdapter(heji_adapter);
    }


	private List<String> list_path = new ArrayList<String>();
	private List<ImgBean> list_imgsModels = new ArrayList<ImgBean>();
	private List<ImgBean> list_imgsDels = new ArrayList<ImgBean>();

	/**
	 * 物流图片显示，点击查看大图
	 *
	 */
	protected void pictures_view() {
		// The adapter holds list_imgsModels itself, so initPageData refills that list in place and
		// only notifies it.
		adapter_pictures = new GridViewPicturesAdapter(list_imgsModels, this);
        gvPhoto.setAdapter(adapter_pictures);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Only type 0 entries open; the stored path is relative and gets the file host
				// prefix before being passed to goodsPicWindow.
				if (list_imgsModels.get(position).getType() == 0) {
					String showSrc = "https://file.example/" + list_imgsModels.get(position).getPath();
					goodsPicWindow.openWindow(showSrc);
				}
			}
		});
	}


	/**
	 * Shared handler for the four click listeners set in bindView.
	 */
	private void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.btn_bill_chuli:
				pop_bill_chuli();
				break;
			case R.id.tv_print:
				// Print receives both the intent id and the server bill id; billId is 0 until the
				// detail has loaded.
				Intent intent_print = new Intent(mActivity, PrintSelectActivity.class);
				intent_print.putExtra("current_id", current_id);
				intent_print.putExtra("bill_id", billId);
				intent_print.putExtra("bill_type", 1028);
				startActivity(intent_print);
				break;
			case R.id.ll_share:
                showSharePopopwindow();
				break;
			default:
				break;
		}
	}



	/**
	 * Builds a new focusable bottom popup on each call. Every exit path, including outside
	 * dismissal through the dismiss listener, restores full window opacity.
	 */
	private void showSharePopopwindow() {
		View view = LayoutInflater.from(this).inflate(R.layout.pop_share_img, null);
		mPopWindow = new PopupWindow(view,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT,true);
		mPopWindow.setContentView(view);

		tv_share_url = view.findViewById(R.id.tv_share_url);
		tv_share_img = view.findViewById(R.id.tv_share_img);
		tv_cancel = view.findViewById(R.id.tv_cancel);

		//分享链接
		tv_share_url.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // share_type must be set before the share board opens, because shareBoardlistener
                // reads it only when a target is chosen.
                share_type = 1;
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
				mPopWindow.dismiss();
				backgroundAlpha(1.0f);
			}
		});

		//生成图片分享
		tv_share_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Type 3 makes the share board send share_img_Bitmap, which share_img fetches
                // before it opens the board.
                share_type = 3;
                share_img();
				mPopWindow.dismiss();
				backgroundAlpha(1.0f);
			}
		});

		//取消
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindow.dismiss();
				backgroundAlpha(1.0f);
			}
		});

		mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				backgroundAlpha(1.0f);
			}
		});

		mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * 改变背景透明度
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}
    /**
     * 单据处理菜单（编辑、审核、红冲）
     */
    private void pop_bill_chuli() {
        // Each option dismisses the popup first and then checks status and permissions; when a
        // check fails with null or zero permissions, a toast is shown, while failed status checks
        // do nothing.
        View view = getLayoutInflater().inflate(R.layout.activity_popup_bill_chuli, null);
        TextView bill_edit = (TextView) view.findViewById(R.id.bill_edit);
        TextView bill_review = (TextView) view.findViewById(R.id.bill_review);
        TextView bill_redflush = (TextView) view.findViewById(R.id.bill_redflush);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBtnBillChuli);
        bill_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // A null permissions object, as before the detail loads, is treated the same as
                // having no edit right.
                if(BillPermissionsData != null){
                    if(BillPermissionsData.getUpdate() != 0){
                        Intent intent1 = new Intent(mActivity, YuchangeActivity.class);
                        intent1.putExtra("bill_yuchange_id", current_id);
                        startActivity(intent1);
                        // The edit screen is given the intent id, and this screen finishes so that
                        // it does not stay behind with stale data.
                        finish();
                    }else{
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                    }
                }else{
                    ToastUtils.showCenterToast(mActivity,"无权限操作");
                }
            }
        });
        bill_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Review is offered only for status 0; the 0 passed below is the same value
                // bill_chuli treats as a review.
                if(examine_status == 0){
                    if(BillPermissionsData != null){
                        if(BillPermissionsData.getReview() != 0){
                            CommonUtil.showPopopwindow_chuli_bill(mActivity,0,billId,0);
                        }else{
                            ToastUtils.showCenterToast(mActivity,"无权限操作");
                        }
                    }else{
                        ToastUtils.showCenterToast(mActivity,"无权限操作");
                    }
                }
            }
        });
        bill_redflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Red flush needs status 1 or 2 and a bill that is not red and has red_status 0;
                // it passes 1, which bill_chuli treats as a red flush.
                if(examine_status == 1 || examine_status == 2){
                    if(is_red == 0 && red_status == 0){
                        if(BillPermissionsData != null){
                            if(BillPermissionsData.getRedflush() != 0){
                                CommonUtil.showPopopwindow_chuli_bill(mActivity,1,billId,0);
                            }else{
                                ToastUtils.showCenterToast(mActivity,"无权限操作");
                            }
                        }else{
                            ToastUtils.showCenterToast(mActivity,"无权限操作");
                        }
                    }
                }
            }
        });

    }

    /**
     * Runs when a target is tapped on the share board. Type 1 sends a web link built from the
     * loaded model, and type 3 sends the image fetched by share_img.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
		    if(share_type == 1){
                // With curmodel still null, before the detail loads, the link share silently does
                // nothing.
                if (curmodel != null) {
                    UMImage image = new UMImage(mActivity, "http://jxc.example/public/static/web_new/Images/0.png");
                    UMWeb web = new UMWeb(shareUrlStr);
                    web.setTitle("客户【" + curmodel.getCustomer_name().trim() + "】预出入库单");//标题
                    web.setThumb(image);  //缩略图
                    // Quantity and total amount are formatted with DoubleUtil.format, followed by
                    // a blank line before the fixed support text.
                    String description = "数量:" + DoubleUtil.format(curmodel.getInput_num()) +
                            ", 总金额:" + DoubleUtil.format(curmodel.getTotal_amount()) + "\n\n";
                    web.setDescription(description + "示例科技进销存软件技术支持");//描述
                    new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                }
            }else if(share_type == 3){
                UMImage image = new UMImage(mActivity, share_img_Bitmap);
                image.compressFormat = Bitmap.CompressFormat.PNG;
                new ShareAction(mActivity).setPlatform(share_media).withMedia(image).share();
            }
        }
    };

    private int share_type = 1; //1.分享链接到第三方，3.生成图片分享
    /**
     * Set by share_img's response handler and read by shareBoardlistener for share type 3.
     */
    private Bitmap share_img_Bitmap;

    /**
     * 生成分享图
     */
    private void share_img(){
        // Skipped when the intent carried no positive id, so no request is made for id 0.
        if(current_id > 0){
            OkHttpUtils.get()
                    .url("https://jxc.example/store_api/yuchange/yuchange_share_img")
                    .addParams("yuchange_id",current_id+"")
                    .addHeader("v", "1")
                    .addHeader("login_token", getToken().toString())
                    .build()
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            ToastUtils.showCenterToast(mActivity,"网络连接失败,请稍后再试！");
                        }

                        @Override
                        public void onResponse(Call call, Bitmap response) {
                            try{
                                share_img_Bitmap = response;
                                // The board is opened only after the bitmap arrives, so type 3
                                // never shares an image from before this request.
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE).setShareboardclickCallback(shareBoardlistener).open();
                            }catch (Exception e){

                            }
                        }

                    });
        }
    }

	/**
     * 审核或红冲单据
     */
    public void bill_chuli(final int chuli_type, int chuli_bill_id, int lianying) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post()
                .url("https://jxc.example/store_api/bill/chuli_bill")
                .addParams("bill_id", chuli_bill_id + "")
                .addParams("bill_type", 1028 + "")
                .addParams("type", chuli_type + "")
                .addParams("lianying", lianying + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try{
                            ResultModel<String> billModel = JSON.parseObject(response, new TypeReference<ResultModel<String>>() {});
                            int code = billModel.getStatus();
                            String msg = billModel.getMsg();
                            // Closed before branching so that the commit dialog is dismissed on
                            // every parsed response.
                            CommitDialgUtil.closeCommitDialog();
                            if (code == 101) {
                                outSign();
                            } else if(code == 1){
                                if(chuli_type == 0){
                                    // Moving to status 2 blocks another review, which needs 0, and
                                    // makes red flush reachable, which accepts 1 or 2.
                                    examine_status = 2;
                                    mExamineStr.setText("");
                                    ToastUtils.showCenterToast(mActivity,"审核成功");
                                }else{
                                    // Setting is_red to 1 makes the red-flush option's check fail
                                    // from now on.
                                    is_red = 1;
                                    mExamineStr.setText("已红冲");
                                    ToastUtils.showCenterToast(mActivity,"红冲成功");
                                }
                            }else{
                                ToastUtils.showCenterToast(mActivity,msg);
                            }
                        }catch (Exception e){
                            // The dialog is also closed when parsing fails, so it does not stay on
                            // screen.
                            CommitDialgUtil.closeCommitDialog();
                            ToastUtils.showCenterToast(mActivity,getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {

                    }
                });
    }

	/**
	 * 货品大图显示
	 */
	private void openShowBigImg(String url) {
		// Any dialog from an earlier tap is dismissed first, so only one large image is shown at a
		// time.
		if(dialog != null){
			dialog.dismiss();
		}
		if (TextUtils.isEmpty(url)) {
			return;
		}
		try {
			// A malformed URL throws here and is only logged, so nothing is shown.
			URL returnUrl = new URL(url);
			requestImg(returnUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Downloads on a new thread because Android forbids network I/O on the main thread;
	 * try-with-resources closes the stream, and read failures are only logged.
	 */
	private void requestImg(final URL imgUrl) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try (InputStream in = imgUrl.openStream()) {
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					showImg(bitmap);

				} catch (IOException e) {
					e.printStackTrace();
				}

			}
		}).start();
	}

	/**
	 * Posts to the UI thread because dialogs and views may only be touched there; the dialog is
	 * kept in the field so the next openShowBigImg can dismiss it.
	 */
	private void showImg(final Bitmap bitmap) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				LayoutInflater inflater = LayoutInflater.from(mActivity);
				View layout = inflater.inflate(R.layout.dialog_show_big_img, null);
				dialog = new Dialog(mActivity, R.style.MyDialogWuliu);
				dialog.setContentView(layout);
				dialog.show();



				ImageView iv_big_goods = layout.findViewById(R.id.iv_big_goods);
				iv_big_goods.setImageBitmap(bitmap);
			}
		});
	}

	/**
	 * Binds the activity-layout views and routes their clicks through onClick; header views are
	 * bound separately in bindHeaderView.
	 */
	private void bindView(View view) {
		mIvBack = (LinearLayout) view.findViewById(R.id.iv_back);
		mLv = (SwipeRecyclerView) view.findViewById(R.id.lv);
		mTvPrint = (TextView) view.findViewById(R.id.tv_print);
		mLlShare = view.findViewById(R.id.ll_share);
		mTitleName = (TextView) view.findViewById(R.id.title_name);
		mExamineStr = (TextView) view.findViewById(R.id.examine_str);
		mEditDisableStr = (TextView) view.findViewById(R.id.edit_disable_str);
		mBtnBillChuli = (TextView) view.findViewById(R.id.btn_bill_chuli);
		mIvBack.setOnClickListener(v -> onClick(v));
		mBtnBillChuli.setOnClickListener(v -> onClick(v));
		mTvPrint.setOnClickListener(v -> onClick(v));
        mLlShare.setOnClickListener(v-> onClick(v));
	}

	/**
	 * Looks views up in the header view, not in the activity layout; it has to run before
	 * heji_view and pictures_view use mLvCangluInfo and gvPhoto.
	 */
	private void bindHeaderView(View headerView) {
		mHintCs = (TextView) headerView.findViewById(R.id.hint_cs);
		mEtCustomer = (TextView) headerView.findViewById(R.id.et_customer);
		mRlCustomer = (RelativeLayout) headerView.findViewById(R.id.rl_customer);
		mTvCangkuName = (TextView) headerView.findViewById(R.id.tv_cangkuName);
		mTvCangku = (TextView) headerView.findViewById(R.id.tv_cangku);
		mRlSelectCangku = (RelativeLayout) headerView.findViewById(R.id.rl_select_cangku);
		mTvBillTypeLeft = (TextView) headerView.findViewById(R.id.tv_bill_type_left);
		mTvBillTypeName = (TextView) headerView.findViewById(R.id.tv_bill_type_name);
		mRlBillType = (RelativeLayout) headerView.findViewById(R.id.rl_bill_type);
		mTvNameBilltime = (TextView) headerView.findViewById(R.id.tv_name_billtime);
		mTvBilltime = (TextView) headerView.findViewById(R.id.tv_billtime);
		mTvWuliuName = (TextView) headerView.findViewById(R.id.tv_wuliuName);
		mTvWuliu = (TextView) headerView.findViewById(R.id.tv_wuliu);
		mTvLogistCode = (TextView) headerView.findViewById(R.id.tv_logist_code);
		mEtLogistCode = (TextView) headerView.findViewById(R.id.et_logist_code);
		mTvAgentName = (TextView) headerView.findViewById(R.id.tv_agentName);
		mTvAgent = (TextView) headerView.findViewById(R.id.tv_agent);
		mTvRemarkHint = (TextView) headerView.findViewById(R.id.tv_remark_hint);
		mTvRemark = (TextView) headerView.findViewById(R.id.tv_remark);
		mTvInputNum = (TextView) headerView.findViewById(R.id.tv_input_num);
		mEtInputNum = (TextView) headerView.findViewById(R.id.et_input_num);
		mLayoutExt = (LinearLayout) headerView.findViewById(R.id.layout_ext);
        mTvGoodsCount = headerView.findViewById(R.id.tv_goods_count);
        mTvHejiNum = (TextView) headerView.findViewById(R.id.tv_heji_num);
        mLvCangluInfo = (NoScrollListview) headerView.findViewById(R.id.lv_canglu_info);
        mLlScanReceive = (LinearLayout) headerView.findViewById(R.id.ll_scan_receive);
        mEtInputTiji = headerView.findViewById(R.id.et_input_tiji);
		gvPhoto = (NoScrollGridView) headerView.findViewById(R.id.gv_photo);
	}

}
