package com.torrenor.kc.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CountBean;
import com.torrenor.kc.bean.GoYundianBean;
import com.torrenor.kc.common.model.ShareModel;
import com.torrenor.kc.databinding.ActivityYundianGoBinding;
import com.torrenor.kc.home.adapter.ReceiveYundianAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class YundianGoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityYundianGoBinding mBinding;
    private ReceiveYundianAdapter adaper;

    List<GoYundianBean> list_yundian = new ArrayList<>();

    ShareModel shareModel;
    private int type;//分享的类型 1云店 2小程序


    private int price_set1 = 0;//云店价格设置
    private int price_set2 = 0;//小程序价格设置

    private int worker_is_admin=0;//是否是管理员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityYundianGoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        initSwipeMenu();
        http_get_goods_price_set();
        list_yundian.clear();
        initData();
        http_get_shoporder_isread();
        http_get_shopclient_enable();

    }


    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(view -> onClick(view));
        mBinding.llKehu.setOnClickListener(view -> onClick(view));
        mBinding.llYundianorder.setOnClickListener(view -> onClick(view));

        mBinding.shopset.setOnClickListener(view -> onClick(view));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_kehu:
                IntentUtil.intent(mActivity, YundianActivity.class);
                break;
            case R.id.ll_yundianorder:
                IntentUtil.intent(mActivity, YundianOrderActivity.class);
                break;
            case R.id.shopset:
                IntentUtil.intent(mActivity, YundianGoodsStatusActivity.class);
                break;
        }
    }



    private void initSwipeMenu() {
        mBinding.lv.setAdapter(null);

        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            /**
             * @param leftMenu  左边的菜单。
             * @param rightMenu 右边的菜单。
             * @param position 位置。
             */
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(YundianGoActivity.this)
                        .setBackgroundColor(getResources().getColor(R.color.orange_font))
                        .setText("分\n享") // 文字
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(200);
                rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
            }
        };
        mBinding.lv.setSwipeMenuCreator(menuCreator);
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {

                menuBridge.closeMenu();

                shareModel = list_yundian.get(position).getShare();
                type = list_yundian.get(position).getType();
                if (type == 1) {
                    new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .open();
                } else if (type == 2) {
                    new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .open();
                }
                adaper.notifyDataSetChanged();
            }
        });


        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));

        adaper = new ReceiveYundianAdapter(list_yundian, mActivity, new ReceiveYundianAdapter.MyListener() {
            @Override
            public void to_share(int position) {
                shareModel = list_yundian.get(position).getShare();
                type = list_yundian.get(position).getType();
                if (type == 1) {
                    new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .setCallback(umShareListener)
                            .open();
                } else if (type == 2) {
                    new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setShareboardclickCallback(shareBoardlistener)
                            .open();
                }
            }

            @Override
            public void to_other(int position) {
               int kcclosehop_type = list_yundian.get(position).getType();
               if(worker_is_admin==1){
                   if(kcclosehop_type==1){
                       openPriceSetDialog(1);
                   }else if(kcclosehop_type==2){
                       openPriceSetDialog(2);
                   }
               }
            }
        });
        mBinding.lv.setAdapter(adaper);

    }


    public void initData() {

        OkHttpUtils.post()
                .url("https://erp.example/store_api/yundian/type")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {

                            ResultModel<List<GoYundianBean>> model = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<GoYundianBean>>>() {
                                    });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {

                                if (null != model.getData() && model.getData().size() > 0) {
                                    list_yundian.addAll(model.getData());
                                    adaper.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception ex) {

                        }
                    }
                });


    }

//云店设置价格弹框
    private void openPriceSetDialog(int settype){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_yundian_price_set, null);
        RadioGroup radiogroup = (RadioGroup) view.findViewById(R.id.rg_radioGroup);
        RadioButton radio0 = (RadioButton) view.findViewById(R.id.radio0);
        RadioButton radio1 = (RadioButton) view.findViewById(R.id.radio1);
        RadioButton radio2 = (RadioButton) view.findViewById(R.id.radio2);
        TextView name = (TextView) view.findViewById(R.id.name);

        //根据传过来的设置类型和状态码，将相应的项选中
        if(settype==1){
            name.setText("云店价格设置");
            if(price_set1==0){
                radio0.setChecked(true);
            }else if(price_set1==1){
                radio1.setChecked(true);
            }else if(price_set1==2){
                radio2.setChecked(true);
            }
        }else {
            name.setText("小程序价格设置");
            if(price_set2==0){
                radio0.setChecked(true);
            }else if(price_set2==1){
                radio1.setChecked(true);
            }else if(price_set2==2){
                radio2.setChecked(true);
            }
        }

        Dialog dialog = new Dialog(this, R.style.MyDialogWuliu);
        dialog.setContentView(view);
        dialog.show();

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio0:
                        http_set_goods_price_set(settype,0);
                        dialog.dismiss();
                        break;
                    case R.id.radio1:
                        http_set_goods_price_set(settype,1);
                        dialog.dismiss();
                        break;
                    case R.id.radio2:
                        http_set_goods_price_set(settype,2);
                        dialog.dismiss();
                        break;
                }
            }
        });

    }
    /**
     * 获取 云店 和 小程序 的 价格设置
     */
    private void http_get_goods_price_set() {

        OkHttpUtils.post()
                .url("https://erp.example/store_api/yundian/get_goods_price_set")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 101) {
                                outSign();
                            } else if (jsonObject.getInt("status") == 1) {
                                JSONObject json = jsonObject.getJSONObject("data");
                                price_set1 = json.getInt("price_type");
                                price_set2 = json.getInt("price_type_xcx");
                                worker_is_admin=json.getInt("worker_is_admin");
                            } else {
                                ToastUtils.showCenterToast(mActivity, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 设置 云店 和 小程序 的 价格设置
     */
    private void http_set_goods_price_set(int type  ,int num) {

        OkHttpUtils.post()
                .url("https://erp.example/store_api/yundian/set_goods_price_set")
                .addParams("type", type+"")//1：云店，2：小程序
                .addParams("num", num+"")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 101) {
                                outSign();
                            } else if (jsonObject.getInt("status") == 1) {
                                if (type == 1) {
                                    price_set1 = num;
                                } else {
                                    price_set2 = num;
                                }
                                ToastUtils.showCenterToast(mActivity, "设置成功");
                            } else {
                                ToastUtils.showCenterToast(mActivity, jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {


            if (shareModel != null) {
                if (type == 1) {
                    UMImage image = new UMImage(mActivity, shareModel.getImg_url());//网络图片

                    UMWeb web = new UMWeb(shareModel.getShare_url());
                    web.setTitle(shareModel.getTitle().trim());//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(shareModel.getDesc());//描述

                    new ShareAction(mActivity).setPlatform(share_media)
                            .withMedia(web).share();
                } else if (type == 2) {
                    //创建分享对象


                    UMImage image = new UMImage(mActivity, shareModel.getImg_url() + "");//网络图片

                    UMMin umMin = new UMMin(shareModel.getShare_url() + "");

                // 小程序消息封面图片
                umMin.setThumb(image);
                // 小程序消息title
                umMin.setTitle(shareModel.getTitle() + "");
                // 小程序消息描述
                umMin.setDescription(shareModel.getDesc() + "");
                //小程序页面路径
                umMin.setPath(shareModel.getShare_url() + "");
                new ShareAction(mActivity)
                        .withMedia(umMin)
                        .setPlatform(share_media)
                        .share();
                } else if (type == 3) {

                }
            }
        }
    };

    public void http_get_shoporder_isread() {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/yundian/get_shoporder_isread")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_shoporder_isread  " + response);

                        try {
                            ResultModel<CountBean> model = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CountBean>>() {
                                    });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {

                                if (model.getData().getCount() != 0) {
                                    mBinding.yundianorderNum.setText("" + model.getData().getCount());
                                    mBinding.yundianorderNum.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.yundianorderNum.setText("");
                                    mBinding.yundianorderNum.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception ex) {

                        }

                    }
                });
    }

    public void http_get_shopclient_enable() {
        OkHttpUtils.post()
                .url("https://erp.example/store_api/yundian/get_shopclient_enable")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.e(e.toString());
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("get_shopclient_eanble  " + response);

                        try {

                            ResultModel<CountBean> model = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CountBean>>() {
                                    });
                            if (model.getStatus() == 101) {
                                outSign();
                            } else if (model.getStatus() == 1) {
                                if (model.getData().getCount() != 0) {
                                    mBinding.kehuNum.setText("" + model.getData().getCount());
                                    mBinding.kehuNum.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.kehuNum.setText("");
                                    mBinding.kehuNum.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showCenterToast(mActivity, model.getMsg());
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
    }

}
