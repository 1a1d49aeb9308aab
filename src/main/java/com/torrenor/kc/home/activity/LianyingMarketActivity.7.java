package com.torrenor.kc.home.activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.BillPermissionsBean;
import com.torrenor.kc.bean.CommitMarketGoodsBean;
import com.torrenor.kc.bean.LogistBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.MarketCodeModel;
import com.torrenor.kc.common.model.MarketInfoModel;
import com.torrenor.kc.common.model.PayModel;
import com.torrenor.kc.common.model.SelectGoodsModel;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.model.BillPageIdModel;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LianyingMarketActivity extends BasePrintLabelActivity {
	private SwipeRecyclerView mLv;
	private TextView mTvFendianName, mTvBilltime, mTvAgent, mTvCangku, mTvWuliu, mTvDeliveryId;
	private EditText mTvRemark, mTvLogistWaitGet;
	private String agent_name;
	private int customer_id = 0;
	String ids = "";
	String ids_money = "";
	List<ScanResultBean> list_scan_result = new ArrayList<>();
	private int default_pay_id = 0;
	private String default_pay_name = "";
	private int market_id = 0;
	private int logist_id;
	private boolean isEditable = true;
	private int bill_id = 0;
	private String market_code = "";
	private boolean commitCaogaoSuccess = false;
	private BillPermissionsBean BillPermissionsData;
	private int department_id;
	private int agent_id;
	private int store_id;
	int select_goods_id = 0;
	private int next_page;
	private boolean should_get_orm = true;
	private String sc_tel = "";
	private String sc_name = "";
	private String sc_address = "";
	private int jin_price = 0;
	public double disSaleNum;
	public double hadSaleNum;

	/**
	 * 获取单据的数据
	 */
	private void httpBillCode() {
		LogUtil.e("httpBillCode-before:=------ ");
		setLoadLoadingView();
		OkHttpUtils.post().url("http://api.example/store_api/lianying_market/get_market_code")
				.addParams("market_id", "" + market_id)
				.addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				LogUtil.e("httpBillCode-err:" + e.getMessage());
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
				finish();
			}

			@Override
			public void onResponse(Call call, String response) {
				LogUtil.e("httpBillCode: " + response);

				try {
					ResultModel<MarketCodeModel> model = JSON.parseObject(response,
							new TypeReference<ResultModel<MarketCodeModel>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						mLv.scrollTo(0, 0);
						setNormalView();
						initAddGoodsView(model.getData());
						BillPermissionsData = model.getData().getBill_permissions();
						jin_price = model.getData().getJin_price();
						if (should_get_orm) {
							MarketOrmliteToMarket();
							should_get_orm = false;
						}else{
							clearOrmData();
						}
					} else {
						setLoadErrorView();
						ToastUtils.showCenterToast(mActivity, model.getMsg());
					}
				} catch (Exception e) {
					LogUtil.e("httpBillCode-err: " + e.getMessage());
				}
			}
		});
	}

	/**
	 * 获取单据详情
	 */
	private void httpBillDetail(int market_id) {
		setLoadLoadingView();
		OkHttpUtils.post().url("http://api.example/store_api/lianying_market/get_market_info")
				.addParams("market_id", "" + market_id)
				.addHeader("v", "1").addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				LogUtil.e("httpBillDetail-err-2: " + e.getMessage());
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
				finish();
			}

			@Override
			public void onResponse(Call call, String response) {
				LogUtil.e("销售单详情数据"+ response);
				try {
					ResultModel<MarketInfoModel> model = JSON.parseObject(response,
							new TypeReference<ResultModel<MarketInfoModel>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						mLv.scrollTo(0, 0);
						setNormalView();
						isEditable = false;

						clearOrmData();

						initEditGoodsView(model.getData());
						should_get_orm = false;
					} else {
						setLoadErrorView();
						ToastUtils.showCenterToast(mActivity, model.getMsg());
					}
				} catch (Exception e) {
					LogUtil.e("httpBillDetail-err: " + e.getMessage());
					httpBillDetail(next_page);
				}
			}

		});
	}

	/**
	 * 打印销售单
	 */
	public void printMarketDetail() {
		if (bill_id == 0) {
			ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.bill_supplier_hint));
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putInt("bill_id", bill_id);
		bundle.putInt("bill_type", 1006);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, PrintSelectActivity.class);
		startActivity(intent);
	}

	/**
	 * 提交记录
	 */
	private void httpCommitDraft() {
		if (list_scan_result.size() == 0) {
			ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent402));
			return;
		}
		CommitDialgUtil.showCommitDialog(this);

		List<CommitMarketGoodsBean> goodsArray = new ArrayList<>();
		for (ScanResultBean model : list_scan_result) {
			if (model.getStore_id() == 0) {
				ToastUtils.showCenterToast(mActivity, "存在无仓库商品");
				CommitDialgUtil.closeCommitDialog();
				return;
			}
			CommitMarketGoodsBean bean = new CommitMarketGoodsBean();
			bean.setGoods_id(model.getGoods_id());
			bean.setGoods_count("" + model.getUnit_count() * model.getUnit_relation());
			bean.setGoods_price("" + (model.getUnit_price() / model.getUnit_relation()));
			bean.setUnit(model.getUnit());
			bean.setUnit_desc(model.getUnit_desc());
			bean.setUnit_count(model.getUnit_count());
			bean.setUnit_price(model.getUnit_price());
			bean.setUnit_relation(model.getUnit_relation());
			bean.setGoods_discount(model.getGoods_discount());
			bean.setStore_id(model.getStore_id());
			bean.setStore_name(model.getStore_name());
			bean.setSite_id(model.getSite_id());
			bean.setSite_name(model.getSite_name());
			bean.setGoods_marks("");
			if (TextUtils.isEmpty(model.getGoods_discount())) {
				bean.setGoods_discount("100");
				bean.setGoods_price_discount(model.getUnit_price());
			} else {
				bean.setGoods_discount(model.getGoods_discount());
				if (model.getUnit_price() == 0.0) {
					bean.setGoods_price_discount(0.0);
				} else {
					bean.setGoods_price_discount(model.getZhejia());
				}
			}
			
			bean.setIs_tejia(model.getIs_tejia());
			
			goodsArray.add(0, bean);
		}
		Gson gson = new Gson();
		String goodsJsonStr = gson.toJson(goodsArray);

		String agent_id_ = "";
		String agent_name_ = "";
		if (mTvAgent.getText().toString().length() > 0) {
			agent_id_ = agent_id + "";
			agent_name_ = agent_name + "";
		}
		String logist_id_ = "";
		if (mTvWuliu.getText().toString().length() > 0) {
			logist_id_ = logist_id + "";
		}
		OkHttpUtils.post().url("http://api.example/store_api/bill_market/save_market_lianying")
				.addParams("market_id", "" + bill_id).addParams("market_code", market_code)
				.addParams("bill_time", "" + mTvBilltime.getText().toString())
				.addParams("store_id", "" + store_id)
				.addParams("customer_id", "" + customer_id)
				.addParams("logist_id", "" + logist_id_)
				.addParams("logist_name", "" + mTvWuliu.getText().toString())
				.addParams("agent_id", "" + agent_id_)
				.addParams("agent_name", "" + agent_name_)
				.addParams("department_id", "" + department_id).addParams("bill_marks", mTvRemark.getText().toString())
				.addParams("logist_wait_get", mTvLogistWaitGet.getText().toString())
				.addParams("goods_data", goodsJsonStr).addParams("ids", ids).addParams("ids_money", "" + ids_money)
				.addParams("cash_amount", "" + hadSaleNum).addParams("deduct_amount", "" +
				disSaleNum).addParams("iscaogao", "1").addParams("examine_status", "3")
				.addParams("goodsstore", "2")
				.addParams("delivery_id", mTvDeliveryId.getText().toString())
				.addParams("fendian_name", mTvFendianName.getText().toString())
				.addParams("sc_tel", sc_tel)
				.addParams("sc_name", sc_name)
				.addParams("sc_address", sc_address)
				.addHeader("v", "1")
				.addHeader("login_token", getToken().toString()).addParams("from_code",MyApplication.from_code).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
			}

			@Override
			public void onResponse(Call call, String response) {
				try {
					ResultModel<BillPageIdModel> model = JSON.parseObject(response,
							new TypeReference<ResultModel<BillPageIdModel>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						ToastUtils.showCenterToast(mActivity, model.getMsg());
						clearOrmData();
						Intent intent = new Intent(mActivity, MarketDetailActivity.class);
						intent.putExtra("id", model.getData().getCurrent_id());
						intent.putExtra("list",(Serializable) list_scan_result);
						intent.putExtra("lianying", 1);
						startActivity(intent);
						finish();
					} else {
						ToastUtils.showCenterToast(mActivity, model.getMsg());
					}
				} catch (Exception e) {
				}
				commitCaogaoSuccess = true;
			}

			@Override
			public void onAfter() {
				if (commitCaogaoSuccess) {
					CommitDialgUtil.closeCommitDialog();
				} else {
					CommitDialgUtil.destroyCommitDialog();
				}

			}
		});
	}


	Dialog 	dialog;
	/**
	 * 获取物流信息
	 */
	public void http_getJxc_logist() {
		OkHttpUtils.post().url("http://api.example/store_api/Logist/get_logist_list").addHeader("v", "1")
				.addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
				finish();
			}

			@Override
			public void onResponse(Call call, String response) {
				LogUtil.e("物流信息" + response);
				try {
					ResultModel<List<LogistBean>> model = JSON.parseObject(response,
							new TypeReference<ResultModel<List<LogistBean>>>() {
							});
					int status = model.getStatus();
					if (status == 101) {
						outSign();
					} else if (status == 1) {
						MyApplication.LogistData = model.getData();
						openTransDialog();
					}
				} catch (Exception e) {
					ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
				}

			}
		});
	}

	/**
	 * 打开物流弹框
	 */
	private void openTransDialog() {
		View view = LayoutInflater.from(LianyingMarketActivity.this).inflate(R.layout.dialog_jxc_popup, null);
		ListView lv_data = (ListView) view.findViewById(R.id.lv_popup);
		CommonAdaper<LogistBean> adapter = new CommonAdaper<LogistBean>(this, MyApplication.LogistData, R.layout.item_dialog_select) {
			@Override
			public void convert(ViewHolder holder, LogistBean item, int position) {
				holder.setText(R.id.type_name, item.getLogist_name());
				holder.setText(R.id.type_dibu, item.getLogist_card());

				if (logist_id == item.getLogist_id()) {
					item.setIsChecked(1);
				} else {
					item.setIsChecked(0);
				}

				if (item.getIsChecked() == 1) {
					holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
				} else {
					holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
				}
			}
		};
		lv_data.setAdapter(adapter);

		dialog = new Dialog(LianyingMarketActivity.this, R.style.MyDialogWuliu);
		dialog.setContentView(view);
		dialog.show();

		lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (dialog != null) {
					dialog.dismiss();

					LogistBean model1 = (LogistBean) parent.getAdapter().getItem(position);
					logist_id = model1.getLogist_id();
					String logist_name = model1.getLogist_name();
					model1.setIsChecked(1);

					mTvWuliu.setText(logist_name);
					mTvWuliu.setTextColor(getResources().getColor(R.color.textColor1));
					saveDataToMarketTopOrmlite();
				}
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("key1", "value1");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		outState.putString("key2", "value2");
		super.onSaveInstanceState(outState, outPersistentState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			savedInstanceState.getString("key1");
			savedInstanceState.getString("key2");
		}
		super.onRestoreInstanceState(savedInstanceState);
	}


	public void startPrint(int mode, int labelCount,int show_all,int no_stock) {
		openPrintHint(mTvCangku);
		Runnable getGoodsPrintInfo = new Runnable() {

			@Override
			public void run() {
				// 获取商品信息
				OkHttpUtils.post()
						.url("http://api.example/store_api/goods/get_goods_for_print")
						.addParams("goods_id", "" + select_goods_id).addHeader("v", "1")
						.addHeader("login_token", getToken().toString())
						.build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
					}

					@Override
					public void onResponse(Call call, String response) {
						LogUtil.e(response);
						try {
							ResultModel<SelectGoodsModel> model = JSON.parseObject(response,
									new TypeReference<ResultModel<SelectGoodsModel>>() {
									});
							if (model.getStatus() == 101) {
								outSign();
							} else if (model.getStatus() == 1) {
								mPrintHandler.obtainMessage(1, 1 + "/" + 1).sendToTarget();
								sendLabel_40_30(mActivity, mode, labelCount, show_all, model.getData());
								mPrintHandler.obtainMessage(2).sendToTarget();
							} else {
								ToastUtils.showCenterToast(mActivity, model.getMsg());
							}
						} catch (Exception e) {
							ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.not_find_goods));
						}
					}
				});
			}
		};
		ThreadPool.getInstantiation().addTask(getGoodsPrintInfo);
	}

	/**
	 * 获取支付方式
	 */
	public void get_pay_list() {
		OkHttpUtils.post().url("http://api.example/store_api/pay/get_pay_list").addHeader("v", "1")
				.addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
				finish();
			}

			@Override
			public void onResponse(Call call, String response) {
				LogUtil.e("结算方式11---" + response);
				try {
					ResultModel<List<PayModel>> model = JSON.parseObject(response,
							new TypeReference<ResultModel<List<PayModel>>>() {
							});
					if (model.getStatus() == 101) {
						outSign();
					} else if (model.getStatus() == 1) {
						if (model.getData() != null && model.getData().size() > 0) {
							List<PayModel> availList = model.getData();
							for (int i = 0; i < model.getData().size(); i++) {
								if (model.getData().get(i).getIs_default() == 1) {
									default_pay_id = model.getData().get(i).getPay_id();
									default_pay_name = model.getData().get(i).getPay_name();
								}
							}
						}
					}

				} catch (Exception e) {
				}
			}

			@Override
			public void onAfter() {
			}
		});
	}

}
