/*
 * Toggles an on/off bill style setting stored as 0 or 1. initView reads the saved value under the
 * key "bill_yangshi", defaulting to 0, and shows the matching switch image. Each tap flips the
 * in-memory field, copies it to MyApplication.BILL_YANGSHI and to SharedPreferences, then calls
 * clear_data. clear_data empties every local cache table listed in it. So changing the style
 * always discards cached order, stock count, batch, transfer and shelving data.
 */
package com.torrenor.kc.wode.activity;

import android.database.SQLException;
import android.os.Bundle;
import android.view.View;

import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityBillYangshiBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.ormlite.AllotDbUtils;
import com.torrenor.kc.ormlite.AllotTopDbUtils;
import com.torrenor.kc.ormlite.LianyingPanDbUtils;
import com.torrenor.kc.ormlite.PancunDbUtils;
import com.torrenor.kc.ormlite.PancunSiteDbUtils;
import com.torrenor.kc.ormlite.RetailDbUtils;
import com.torrenor.kc.ormlite.RetailTopDbUtils;
import com.torrenor.kc.ormlite.ScanSiteHistoryDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreLianyingMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketDbUtils;
import com.torrenor.kc.ormlite.StoreMarketTopDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnDbUtils;
import com.torrenor.kc.ormlite.StoreMarketreturnTopDbUtils;
import com.torrenor.kc.ormlite.StorePhDbUtils;
import com.torrenor.kc.ormlite.StorePhTopDbUtils;
import com.torrenor.kc.ormlite.StoreStockreturnsDbUtils;
import com.torrenor.kc.ormlite.StoreStockreturnsTopDbUtils;
import com.torrenor.kc.ormlite.WmsBillDbUtils;
import com.torrenor.kc.ormlite.WmsJianAllotGoodsLstDbUtils;
import com.torrenor.kc.ormlite.WmsJianGoodsLstDbUtils;
import com.torrenor.kc.ormlite.YuchangeDbUtils;
import com.torrenor.kc.ormlite.YuchangeTopDbUtils;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;

public class BillYangshiActivity extends BaseActivity {

    private ActivityBillYangshiBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mBinding= ActivityBillYangshiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();


    }

    public void bindClickEvent() {

        // Both views route to the same onClick, which branches on the view id.
        mBinding.ivBack.setOnClickListener(this::onClick);
        mBinding.xuanze.setOnClickListener(this::onClick);

    }

    /**
     * Current switch state. 1 means on; every other value is treated as off.
     */
    private int bill_yangshi = 0;
    public void initView() {
        // A stored value other than 1, for example a missing key that yields 0, shows the off
        // image.
        bill_yangshi = SPUtils.getInt(mActivity, "bill_yangshi", 0);
        if (bill_yangshi == 1){
            mBinding.xuanze.setImageResource(R.mipmap.on);
        }else {
            mBinding.xuanze.setImageResource(R.mipmap.off);
        }

    }
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.xuanze) {
            // Flips the state. Stored 1 becomes 0 and off; 0, or any unexpected value such as 2,
            // becomes 1 and on.
            if (bill_yangshi == 1){
                bill_yangshi = 0;
                mBinding.xuanze.setImageResource(R.mipmap.off);
            }else {
                bill_yangshi = 1;
                mBinding.xuanze.setImageResource(R.mipmap.on);
            }
            // The global copy is updated at the same moment as the saved one, so other screens see
            // the new style without reading preferences again.
            MyApplication.BILL_YANGSHI = bill_yangshi;

            SPUtils.putInt(mActivity,"bill_yangshi",bill_yangshi);

            // The cache is cleared only after the new value is saved. If a delete fails, the new
            // style still stays in effect.
            clear_data();
        }
    }

    /**
     * 清空表
     */
    protected void clear_data() {

        // All deletes share one try block, so the first one that throws skips every table after
        // it.
        try {
            // 库存查询数据缓存
            StoreMarketDbUtils storeMarket = new StoreMarketDbUtils(mActivity);
            storeMarket.deleteMulGoods();
            // 盘存数据缓存
            PancunDbUtils pancun = new PancunDbUtils(mActivity);
            pancun.deleteMulGoods();
            // 盘存货位
            PancunSiteDbUtils pancunSite = new PancunSiteDbUtils(mActivity);
            pancunSite.deleteMulGoods();
            // 批号头
            StorePhTopDbUtils stop = new StorePhTopDbUtils(mActivity);
            stop.deleteMulGoods();
            // 批号数据
            StorePhDbUtils storePh = new StorePhDbUtils(mActivity);
            storePh.deleteMulGoods();
            // 订单信息Headers
            StoreMarketTopDbUtils mtop = new StoreMarketTopDbUtils(mActivity);
            mtop.deleteMulGoods();
            // 退货订单Headers
            StoreMarketreturnTopDbUtils returntop = new StoreMarketreturnTopDbUtils(mActivity);
            returntop.deleteMulGoods();
            // 退货数据
            StoreMarketreturnDbUtils returnGoods = new StoreMarketreturnDbUtils(mActivity);
            returnGoods.deleteMulGoods();
            // 连锁退货Headers
            StoreLianyingMarketreturnTopDbUtils ly = new StoreLianyingMarketreturnTopDbUtils(mActivity);
            ly.deleteMulGoods();
            // 连锁退货数据
            StoreLianyingMarketreturnDbUtils lymark = new StoreLianyingMarketreturnDbUtils(mActivity);
            lymark.deleteMulGoods();
            // 零售单
            RetailDbUtils retail = new RetailDbUtils(mActivity);
            retail.deleteMulGoods();
            // 零售单Header
            RetailTopDbUtils retailtop = new RetailTopDbUtils(mActivity);
            retailtop.deleteMulGoods();
            // 连锁订货数据
            StoreLianyingMarketDbUtils lydingd = new StoreLianyingMarketDbUtils(mActivity);
            lydingd.deleteMulGoods();
            // 连锁订货单header
            StoreLianyingMarketTopDbUtils lyTop = new StoreLianyingMarketTopDbUtils(mActivity);
            lyTop.deleteMulGoods();
            // 连锁盘存数据
            LianyingPanDbUtils ly_pan = new LianyingPanDbUtils(mActivity);
            ly_pan.deleteMulGoods();
            // 商品退库单header
            StoreStockreturnsTopDbUtils stop_tr = new StoreStockreturnsTopDbUtils(mActivity);
            stop_tr.deleteMulGoods();
            // 商品退库单数据
            StoreStockreturnsDbUtils stir_re = new StoreStockreturnsDbUtils(mActivity);
            stir_re.deleteMulGoods();
            // 预产单header
            YuchangeTopDbUtils ycTop = new YuchangeTopDbUtils(mActivity);
            ycTop.deleteMulGoods();
            // 预产单数据
            YuchangeDbUtils yuchang = new YuchangeDbUtils(mActivity);
            yuchang.deleteMulGoods();
            // 调拨header
            AllotTopDbUtils at = new AllotTopDbUtils(mActivity);
            at.deleteMulGoods();
            // 调拨数据
            AllotDbUtils alt = new AllotDbUtils(mActivity);
            alt.deleteMulGoods();

            // 上架单内容
            WmsBillDbUtils wmsBill = new WmsBillDbUtils(mActivity);
            wmsBill.deleteMulGoods();

            WmsJianGoodsLstDbUtils wmsJianGoods = new WmsJianGoodsLstDbUtils(mActivity);
            wmsJianGoods.deleteMulGoods();

            // 扫描货位历史
            ScanSiteHistoryDbUtils scanSiteHistoryDbUtils = new ScanSiteHistoryDbUtils(mActivity);
            scanSiteHistoryDbUtils.deleteMulGoods();
            // 库存移动
            WmsJianAllotGoodsLstDbUtils wmtop = new WmsJianAllotGoodsLstDbUtils(mActivity);
            wmtop.deleteMulGoods();
        } catch (SQLException | java.sql.SQLException e) {
            // The error is only logged; the user gets no message and some tables may be left
            // uncleared.
            LogUtil.e("aa" + "  " + e.getMessage());
        }
    }

}
