/*
 * Renders the same goods rows as the ListView adapter, but through BaseQuickAdapter.convert with
 * the item_goods_select_allot layout. It looks views up by id on the library's BaseViewHolder. The
 * count text is built by CommonUtil.get_fz_count from the count and unit list. After the usual
 * price logic, a stored show_goodslst_price preference can replace the price column. The
 * search_model and show_in_site_name setters together can switch on an extra row with a receiving
 * location and its count, and relabel the quantity as an outgoing count. Clicks go to an optional
 * CallBack just as in the other adapter.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;

import java.util.List;

public class GoodsSelectAllotAdapter extends BaseQuickAdapter<SelectShangpinBean, BaseViewHolder> {

	Context context;
	List<SelectShangpinBean> list;
    CallBack callBack;
    boolean bool;//是否显示仓库和数量

    public interface CallBack{
        void number_click(int id, String text);
        void show_ting();
		void show_big_img(String img);
    }

    /**
     * The same list object goes both to the base adapter and to this field, so both see the same
     * data.
     */
    public GoodsSelectAllotAdapter(List<SelectShangpinBean> list, Context context) {
		super(R.layout.item_goods_select_allot,list);
        this.list = list;
        this.context = context;
    }
	
    public void isShowEntrepotNameAndNumber(boolean bool){
        this.bool = bool;
	}
	
	boolean isFromRetailActivity = false;
	int retail_price_set = 0;
	/**
	 * Defaults to 1. Only the value 2, together with show_in_site_name 1, can turn on the location
	 * row in convert.
	 */
	int search_model = 1;
	public void setSearchModel(int search_model){
		this.search_model = search_model;
	}

	int show_in_site_name=0;
	public void setshow_in_site_name(int v){
		this.show_in_site_name = v;
	}

	/**
	 * Called for each bound row with a reused holder, so every view is set on both sides of each
	 * branch to clear values left from another row.
	 */
	@Override
    protected void convert(BaseViewHolder holder, SelectShangpinBean item) {
		if (item.getGoods_img() !=null&&!item.getGoods_img().equals("")) {
			ImageLoader.getInstance().displayImage(item.getGoods_img(), ((ImageView)holder.getView(R.id.iv_goods)), ImageLoaderUtil.getRadiusImageLoaderOptions(10));
		}else{
			ImageLoader.getInstance().cancelDisplayTask((ImageView) holder.getView(R.id.iv_goods));
			holder.setImageDrawable(R.id.iv_goods,context.getResources().getDrawable(R.drawable.default_image));
		}
		holder.setText(R.id.tv_name,item.getGoods_name()+" "+
				item.getGoods_sn()+" "+
				item.getGoods_spec()+" "+
				item.getGoods_model());
		// Along with colour and value, the title label text is switched too, with one label for
		// the tracked last price and another for the tier price set in the else branch.
		if(item.getLast_goods_price()!=0&&!isFromRetailActivity){
			holder.setText(R.id.tv_last_price,DoubleUtil.format(item.getLast_goods_price()+""));
			holder.setTextColor(R.id.tv_last_price,Color.parseColor("#f77f2b"));
			holder.setTextColor(R.id.tv_last_price_title,Color.parseColor("#f77f2b"));
			holder.setText(R.id.tv_last_price_title,"跟踪");
		}else{
			String price = "";
			holder.setText(R.id.tv_last_price,"");
			LogUtil.e("preset_price---"+MyApplication.preset_price);
			if(!isFromRetailActivity){
				switch (MyApplication.preset_price){
					case -1:
						price = item.getGoods_price().equals("0")?"":item.getGoods_price();
						break;
					case 1:
						price = item.getGoods_price1().equals("0")?"":item.getGoods_price1();
						break;
					case 2:
						price = item.getGoods_price2().equals("0")?"":item.getGoods_price2();
						break;
					case 3:
						price = item.getGoods_price3().equals("0")?"":item.getGoods_price3();
						break;
					case 4:
						price = item.getGoods_price4().equals("0")?"":item.getGoods_price4();
						break;
					case 5:
						price = item.getGoods_price5().equals("0")?"":item.getGoods_price5();
						break;
					case 6:
						price = item.getGoods_price6().equals("0")?"":item.getGoods_price6();
						break;
				}
			}else{
				switch (retail_price_set){
					case 0:
						price = item.getGoods_price().equals("0")?"":item.getGoods_price();
						break;
					case 1:
						price = item.getGoods_price1().equals("0")?"":item.getGoods_price1();
						break;
					case 2:
						price = item.getGoods_price2().equals("0")?"":item.getGoods_price2();
						break;
					case 3:
						price = item.getGoods_price3().equals("0")?"":item.getGoods_price3();
						break;
					case 4:
						price = item.getGoods_price4().equals("0")?"":item.getGoods_price4();
						break;
					case 5:
						price = item.getGoods_price5().equals("0")?"":item.getGoods_price5();
						break;
					case 6:
						price = item.getGoods_price6().equals("0")?"":item.getGoods_price6();
						break;
				}
			}
			if(!price.isEmpty()&&(Double.valueOf(price)!=0.0)){
				holder.setText(R.id.tv_last_price,DoubleUtil.format(price));
			}else{
				holder.setText(R.id.tv_last_price,"");
			}
			holder.setTextColor(R.id.tv_last_price,Color.parseColor("#000000"));
			holder.setTextColor(R.id.tv_last_price_title,Color.parseColor("#000000"));
			holder.setText(R.id.tv_last_price_title,"单价");
		}
		if (item.getIsSelect() == 1) {
			holder.setBackgroundColor(R.id.lay_coutent,context.getResources().getColor(R.color.tabTextColor));
		}else{
			holder.setBackgroundColor(R.id.lay_coutent,context.getResources().getColor(R.color.textColor4));
		}

		if(item.getGoods_count().equals("***")){
			// A hidden count is shown as a single space rather than an empty string.
			holder.setText(R.id.number," ");
		}else {
			holder.setText(R.id.number,CommonUtil.get_fz_count(Double.parseDouble(item.getGoods_count()), item.getUnit_list()));
		}
		// Uses the last transaction unit when present, otherwise goods_unit or nothing. The
		// preference block below may overwrite this.
		if (item.getLast_goods_unit() != null&&item.getLast_goods_unit().length()>0) {
			holder.setText(R.id.goods_unit,"/"+item.getLast_goods_unit());
		}else{
			if(item.getGoods_unit().isEmpty()){
				holder.setText(R.id.goods_unit,"");
			}else{
				holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
			}
		}
		// Each listener captures the bound item object itself rather than a position, so a click
		// reports the goods shown at bind time.
		holder.getView(R.id.right_click_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.number_click(item.getGoods_id(), item.getGoods_name() + "  " + item.getGoods_sn());
                }
            }
        });
		// Read from stored settings on every bind. Values 1 to 6 show the matching tier, 7 shows
		// the cost price and 8 shows the base price. Each of these blanks the title and forces the
		// unit to goods_unit, overriding both the price chosen above and any last-transaction
		// unit. 0 or any other value keeps the earlier result.
		int show_goodslst_price= SPUtils.getInt(context,"show_goodslst_price",0);
		if(show_goodslst_price==1){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_price1()));

			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}else if(show_goodslst_price==2){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_price2()));
			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}else if(show_goodslst_price==3){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_price3()));
			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}else if(show_goodslst_price==4){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_price4()));
			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}else if(show_goodslst_price==5){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_price5()));
			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}else if(show_goodslst_price==6){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_price6()));
			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}else if(show_goodslst_price==7){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_cost_price()));
			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}else if(show_goodslst_price==8){
			holder.setText(R.id.tv_last_price_title,"");
			holder.setText(R.id.tv_last_price,DoubleUtil.format4(item.getGoods_price()));
			holder.setText(R.id.goods_unit,"/"+item.getGoods_unit());
		}
		// All three conditions are needed: search model 2, the location flag at 1 and a positive
		// site_in_id. setGone with false shows the row, which holds the location name and its
		// stock. The quantity line is then replaced by an outgoing count, unless the count is
		// masked with "***".
		if(search_model==2&&show_in_site_name==1&&item.getSite_in_id()>0){
		   holder.setGone(R.id.ll_gs_h1,false);
			holder.setText(R.id.tv_gs_s1,"收仓货位："+item.getSite_in_name());
			holder.setText(R.id.tv_gs_s2,CommonUtil.get_fz_count(Double.valueOf(item.getSite_in_count()), item.getUnit_list()));
			if(!item.getGoods_count().equals("***")) {
				holder.setText(R.id.number, "出仓数量：" + CommonUtil.get_fz_count(Double.valueOf(item.getStore_out_count()), item.getUnit_list()));
			}
		}else{
			// The row is hidden again explicitly because the holder may come from a row that
			// showed it.
			holder.setGone(R.id.ll_gs_h1,true);
		}

//判断是否为停售
		if(item.getGoods_up()==0){
			// BaseQuickAdapter's setVisible(false) makes the tag INVISIBLE, so it still takes up
			// space, unlike the GONE used in the ListView adapter.
			holder.setVisible(R.id.tv_ting,true);
		}else{
			holder.setVisible(R.id.tv_ting,false);
		}
		holder.getView(R.id.tv_ting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
			if(callBack!=null){
				callBack.show_ting();
			}
            }
        });
		((ImageView)holder.getView(R.id.iv_goods)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(callBack!=null){
					callBack.show_big_img(item.getGoods_big_img());
				}
			}
		});
    }
	
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

}
