package com.torrenor.kc.home.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ChangeGoodsCustomerPrice;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.popopwindow.StoreGoodsCpWindow;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.adapter.MarketGoodsAdapter;
import com.torrenor.kc.model.FendianModel;
import com.torrenor.kc.model.ResultModel;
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
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class MarketActivity extends BasePrintLabelActivity {
	private StoreGoodsCpWindow mStoreGoodsCpWindow;
	private int customer_id = 0;
	private String customer_name;
	private EditText mEtCustomer;
	private TextView mTvBilltime;
	private int preset_price = 0;
	private boolean form_cuntomer = false;

	private android.widget.TextView mTvDeliveryId;
	private android.widget.TextView mTvFendianName;
	private String sc_tel = "";
	private String sc_name = "";
	private String sc_address = "";
	Dialog dialog;

	private void openYanseDialog(int index, int yanse_id) {
		LayoutInflater factory = LayoutInflater.from(this);
		View mView = factory.inflate(R.layout.dialog_jxc_popup, null);
		ListView listView = (ListView) mView.findViewById(R.id.lv_popup);

		CommonAdaper<YanseBean> mAdaper = new CommonAdaper<YanseBean>(this, MyApplication.YanseData, R.layout.item_dialog_kaoqin_type) {
			@Override
			public void convert(ViewHolder holder, YanseBean mType, int position) {
				holder.setText(R.id.type_name, mType.getYanse_name());

				if (yanse_id == mType.getYanse_id()) {
					mType.setIsChecked(1);
				} else {
					mType.setIsChecked(0);
				}

				if (mType.getIsChecked() == 1) {
					holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
				} else {
					holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
				}
			}
		};
		listView.setAdapter(mAdaper);
		//创建dialog
		dialog = new Dialog(this, R.style.MyDialogWuliu);
		dialog.setContentView(mView);// 为dialog替换视图
		dialog.show();//显示dialog

		//dialog 的item选择
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (dialog != null) {
					dialog.dismiss();

					if (mStoreGoodsCpWindow != null) {
						YanseBean item = (YanseBean) parent.getAdapter().getItem(position);
						String result1 = item.getYanse_name();
						mStoreGoodsCpWindow.setYanse(item.getYanse_id(), result1);
					}
				}
			}
		});
	}

	private void http_chima_list(final int index, final int chima_id, int goods_id) {
		OkHttpUtils
				.post()
				.url("http://api.example/store_api/chima/get_chima_list")
				.addParams("goods_id", "" + goods_id)
				.addHeader("v", "1")
				.addHeader("login_token", getToken().toString())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
						MarketActivity.this.finish();
					}

					@Override
					public void onResponse(Call call, String response) {
						try {
							ResultModel<List<ChimaBean>> m = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
							});
							int status = m.getStatus();
							if (status == 101) {
								outSign();
							} else if (status == 1) {
								List<ChimaBean> mData = m.getData();
								MyApplication.ChimaData = mData;
								openChimaDialog(index, chima_id);
							}

						} catch (Exception e) {
							ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
						}
					}
				});
	}

	private void openChimaDialog(int index, int chima_id) {
		LayoutInflater factory = LayoutInflater.from(this);
		View mView = factory.inflate(R.layout.dialog_jxc_popup, null);
		ListView listView = (ListView) mView.findViewById(R.id.lv_popup);

		CommonAdaper<ChimaBean> mAdaper = new CommonAdaper<ChimaBean>(this, MyApplication.ChimaData, R.layout.item_dialog_kaoqin_type) {
			@Override
			public void convert(ViewHolder holder, ChimaBean mType, int position) {
				holder.setText(R.id.type_name, mType.getChima_name());

				if (chima_id == mType.getChima_id()) {
					mType.setIsChecked(1);
				} else {
					mType.setIsChecked(0);
				}

				if (mType.getIsChecked() == 1) {
					holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
				} else {
					holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
				}
			}
		};
		listView.setAdapter(mAdaper);
		//创建dialog
		dialog = new Dialog(this, R.style.MyDialogWuliu);
		dialog.setContentView(mView);// 为dialog替换视图
		dialog.show();//显示dialog

		//dialog 的item选择
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (dialog != null) {
					dialog.dismiss();

					if (mStoreGoodsCpWindow != null) {
						ChimaBean item = (ChimaBean) parent.getAdapter().getItem(position);
						mStoreGoodsCpWindow.setChima(item.getChima_id(), item.getChima_name());
					}
				}
			}
		});
	}

	private void select_customer_fendian_list() {
		OkHttpUtils
				.post()
				.url("http://api.example/store_api/customer/get_customer_fendian_list")
				.addParams("customer_id", "" + customer_id)
				.addHeader("v", "1")
				.addHeader("login_token", getToken().toString())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
						MarketActivity.this.finish();
					}

					@Override
					public void onResponse(Call call, String response) {
						try {
							ResultModel<List<FendianModel>> m = JSON.parseObject(response, new TypeReference<ResultModel<List<FendianModel>>>() {
							});
							int status = m.getStatus();
							if (status == 101) {
								outSign();
							} else if (status == 1) {
								List<FendianModel> mData = m.getData();
								openFendianDialog(mData);
							}
						} catch (Exception e) {
							ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
						}
					}
				});
	}

	private void openFendianDialog(final List<FendianModel> list) {
		LayoutInflater factory = LayoutInflater.from(this);
		View mView = factory.inflate(R.layout.dialog_jxc_popup_btn, null);
		ListView listView = (ListView) mView.findViewById(R.id.lv_popup);
		TextView addFendian = (TextView) mView.findViewById(R.id.add);

		CommonAdaper<FendianModel> mAdaper = new CommonAdaper<FendianModel>(this, list, R.layout.item_dialog_select) {
			@Override
			public void convert(ViewHolder holder, FendianModel mType, int position) {
				holder.setText(R.id.type_name, mType.getFendian_name());
				holder.setVisibility(R.id.type_dibu, View.GONE);

				String delivery_id = mTvDeliveryId.getText().toString();
				holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_no_select);
				if (!delivery_id.isEmpty()) {
					if (Integer.valueOf(delivery_id) == mType.getDelivery_id()) {
						holder.setImageResource(R.id.iv_icon, R.mipmap.wifi_selected);
					}
				}
			}
		};
		listView.setAdapter(mAdaper);
		//创建dialog
		dialog = new Dialog(this, R.style.MyDialogWuliu);
		dialog.setContentView(mView);// 为dialog替换视图
		dialog.show();//显示dialog

		//dialog 的item选择
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (dialog != null) {
					dialog.dismiss();

					FendianModel item = (FendianModel) parent.getAdapter().getItem(position);
					mTvDeliveryId.setText("" + item.getDelivery_id());
					mTvFendianName.setText(item.getFendian_name());
					sc_tel = item.getRecevier_mobile();
					sc_address = item.getAddress();
					sc_name = item.getRecevier_name();

					saveDataToMarketTopOrmlite();
				}
			}
		});

		//新增分店
		addFendian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				CommonUtil.hintKbTwo(mActivity);

				Bundle bundle = new Bundle();
				bundle.putInt("customer_id", customer_id);
				IntentUtil.intent(mActivity, FendianAddActivity.class, bundle);
			}
		});
	}

	private void http_create_customer_byWxIuserId(int wx_user_id) {
		OkHttpUtils
				.post()
				.url("http://api.example/store_api/market/create_customer_byWxUserId")
				.addParams("wx_user_id", "" + wx_user_id)
				.addHeader("v", "1")
				.addHeader("login_token", getToken().toString())
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
						MarketActivity.this.finish();
					}

					@Override
					public void onResponse(Call call, String response) {
						LogUtil.e("create_customer_byWxUserId------" + response);
						try {
							JSONObject object = new JSONObject(response);
							if (object.getInt("status") == 101) {
								outSign();
							} else if (object.getInt("status") == 1) {
								form_cuntomer = false;
								JSONObject data = object.getJSONObject("data");
								customer_id = data.getInt("customer_id");
								customer_name = data.getString("customer_name");
								mEtCustomer.setText(customer_name);
							} else {
								ToastUtils.showCenterToast(mActivity, object.getString("msg"));
							}
						} catch (Exception e) {
							LogUtil.e("create_customer_byWxUserId------" + e.toString());
						}
					}

					@Override
					public void onAfter() {
						saveDataToMarketTopOrmlite();
					}
				});
	}

	protected void showDateOnClick(final TextView editText) {
		editText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					showDatePickDlg(editText);
					return true;
				}
				return false;
			}
		});
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showDatePickDlg(editText);
				}
			}
		});
	}

	/**
	 * 弹出日期选择框方法
	 *
	 * @param editText
	 */
	protected void showDatePickDlg(TextView editText) {
		Calendar calendar = Calendar.getInstance();
		DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
						mTvBilltime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
					}
				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();
	}

	private MarketGoodsAdapter adaper;

	private void http_change_goods_customer_price() {
		if (list_scan_result.size() == 0) {
			return;
		}

		String goods_ids = "";
		for (int i = 0; i < list_scan_result.size(); i++) {
			goods_ids += list_scan_result.get(i).getGoods_id() + ",";
		}
		goods_ids = goods_ids.substring(0, goods_ids.length() - 1);

		OkHttpUtils.post()
				.url("http://api.example/store_api/goods/change_goods_customer_price")
				.addParams("customer_id", "" + customer_id)
				.addParams("goods_ids", goods_ids)
				.addHeader("v", "1")
				.addHeader("login_token", getToken().toString())
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
			}

			@Override
			public void onResponse(Call call, String s) {
				LogUtil.e("change_goods_customer_price: " + s);
				try {
					ResultModel<List<ChangeGoodsCustomerPrice>> m = JSON.parseObject(s, new TypeReference<ResultModel<List<ChangeGoodsCustomerPrice>>>() {
					});
					if (m.getStatus() == 101) {
						outSign();
					} else if (m.getStatus() == 1) {
						List<ChangeGoodsCustomerPrice> list_data = m.getData();

						for (int i = 0; i < list_scan_result.size(); i++) {
							if (list_scan_result.get(i).getIs_tejia() == 1) {
								continue;
							}

							int goods_id = list_scan_result.get(i).getGoods_id();
							double base_unit_relation = list_scan_result.get(i).getUnit_relation();

							for (int j = 0; j < list_data.size(); j++) {
								if (goods_id == list_data.get(j).getGoods_id()) {
									//更新商品的赠送
									if (list_scan_result.get(i).getTs() != 0 && list_data.get(j).getTsc() != 0) {
										list_scan_result.get(i).setTsc(list_data.get(j).getTsc());
									}

									//1-指定价格;2-指定折扣；0-无
									list_scan_result.get(i).setPrice_type(0);

									//获取价格类型
									Integer price_tip_type = list_data.get(j).getPrice_tip_type();
									if (price_tip_type == 2) {//2-指定折扣

										list_scan_result.get(i).setPrice_type(2);
										list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, list_data.get(j).getLast_goods_price()));
										list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, list_data.get(j).getLast_goods_price()));
										list_scan_result.get(i).setLast_goods_discount(list_data.get(j).getLast_goods_discount());
										list_scan_result.get(i).setGoods_discount("" + list_data.get(j).getLast_goods_discount() * 100.0);
										list_scan_result.get(i).setZhejia(DoubleUtil.mul(list_data.get(j).getLast_goods_discount(), list_scan_result.get(i).getUnit_price()));
										break;
									}
									list_scan_result.get(i).setPrice_type(1);
									int preset_price = list_data.get(j).getPreset_price();
									switch (preset_price) {
										case -1:
											list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
											list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price())));
											break;
										case 1:
											list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
											list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price1())));
											break;
										case 2:
											list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
											list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price2())));
											break;
										case 3:
											list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
											list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price3())));
											break;
										case 4:
											list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
											list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price4())));
											break;
										case 5:
											list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
											list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price5())));
											break;
										case 6:
											list_scan_result.get(i).setUnit_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
											list_scan_result.get(i).setLast_goods_price(DoubleUtil.mul(base_unit_relation, Double.parseDouble(list_scan_result.get(i).getGoods_price6())));
											break;
										default:
											//无价格规则
											list_scan_result.get(i).setPrice_type(0);
											break;
									}
									list_scan_result.get(i).setGoods_discount("100");
									list_scan_result.get(i).setLast_goods_discount(1.0);
									list_scan_result.get(i).setZhejia(list_scan_result.get(i).getUnit_price());
									break;
								}
							}
						}
						adaper.notifyDataSetChanged();
						saveDataToMarketOrmlite(list_scan_result);

					} else {
						ToastUtils.showCenterToast(mActivity, m.getMsg());
					}
				} catch (Exception e) {
					LogUtil.e("ChangeGoodsCustomerPrice错误 " + e.getMessage());
				}
			}
		});
	}

	List<ScanResultBean> list_scan_result = new ArrayList<ScanResultBean>();
}
