/*
 * Binds goods rows from a shared List<SelectShangpinBean> into recycled ListView items through a
 * classic BaseAdapter with a ViewHolder. Each row shows an image, a name line and a price. It also
 * shows stock split across package units, a per-unit suffix and a stop-sale tag. getView reads the
 * item by position on every bind, so the host only has to change the list and refresh the adapter.
 * The price shown depends on adapter state: the last traded price wins unless isFromRetailActivity
 * was called, and otherwise a price tier is picked by MyApplication.preset_price or
 * retail_price_set. Taps on the count box, the stop-sale tag and the image go to the CallBack
 * registered with setCallBack, if one is set.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.databinding.ItemListSearchShangpinBinding;
import com.torrenor.kc.home.MyApplication;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;
import com.torrenor.kc.util.LogUtil;

import java.util.List;

public class GoodsSelectAdapter extends BaseAdapter {

    Context context;
    List<SelectShangpinBean> list;
    CallBack callBack;
    boolean bool;//是否显示仓库和数量

    /**
     * Click hooks for a row. number_click gets the goods id and the name and sn joined by two
     * spaces, show_ting gets no data, and show_big_img gets the big image URL rather than the
     * thumbnail shown in the row.
     */
    public interface CallBack{
        void number_click(int id, String text);
        void show_ting();
        void show_big_img(String img);
    }

    /**
     * The list is kept by reference, so later edits to it are what getCount and getView see.
     * callBack starts null, so clicks do nothing until setCallBack is called.
     */
    public GoodsSelectAdapter(List<SelectShangpinBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
	
    public void isShowEntrepotNameAndNumber(boolean bool){
        this.bool = bool;
	}
	
	// 设置后单价按 retail_price_set 取值，不显示跟踪价
	boolean isFromRetailActivity = false;
	int retail_price_set = 0;
	/**
	 * There is no way to switch this mode back off for this instance. With it on, the last price
	 * is ignored: 0 selects the base price, 1 to 6 select the numbered tiers, and any other value
	 * leaves the price blank.
	 */
	public void isFromRetailActivity(int retail_price_set){
		isFromRetailActivity = true;
		this.retail_price_set = retail_price_set;
	}

    @Override
    public int getCount() {
        // The list must not be null, since size() is called directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move when rows are inserted or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when there is no recycled one. The holder is stored as the
        // root's tag so that a recycled convertView can be mapped back to its binding.
        if(convertView == null){
			ItemListSearchShangpinBinding binding = ItemListSearchShangpinBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            holder = new ViewHolder(binding);
            holder.view = binding.getRoot();
            holder.view.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // With no URL, any pending load is cancelled before the placeholder is set. This stops a
        // late download for the view's previous row from replacing the placeholder.
        if (list.get(position).getGoods_img() !=null&& !list.get(position).getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(list.get(position).getGoods_img(), holder.binding.ivGoods, ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        }else{
            ImageLoader.getInstance().cancelDisplayTask(holder.binding.ivGoods);
            holder.binding.ivGoods.setImageDrawable(context.getResources().getDrawable(R.drawable.default_image));
        }
        // Parts that are null show up as the text "null" through string concatenation.
        holder.binding.tvName.setText(list.get(position).getGoods_name()+" "+
                list.get(position).getGoods_sn()+" "+
                list.get(position).getGoods_spec()+" "+
                list.get(position).getGoods_model());
		// A non-zero last traded price is shown in orange and takes priority over the tier prices,
		// except in retail mode.
		if(list.get(position).getLast_goods_price()!=0&&!isFromRetailActivity){
			holder.binding.tvLastPrice.setText(DoubleUtil.format(list.get(position).getLast_goods_price()+""));
			holder.binding.tvLastPrice.setTextColor(Color.parseColor("#f77f2b"));
			holder.binding.tvLastPriceTitle.setTextColor(Color.parseColor("#f77f2b"));
		}else{
			String price = "";
			holder.binding.tvLastPrice.setText("");
			LogUtil.e("preset_price---"+MyApplication.preset_price);
			if(!isFromRetailActivity){
				// preset_price -1 maps to the base price and 1 to 6 map to the tiers. Any other
				// value leaves price empty, so the cell is blank. A stored "0" is turned into an
				// empty string.
				switch (MyApplication.preset_price){
					case -1:
						price = list.get(position).getGoods_price().equals("0")?"":list.get(position).getGoods_price();
						break;
					case 1:
						price = list.get(position).getGoods_price1().equals("0")?"":list.get(position).getGoods_price1();
						break;
					case 2:
						price = list.get(position).getGoods_price2().equals("0")?"":list.get(position).getGoods_price2();
						break;
					case 3:
						price = list.get(position).getGoods_price3().equals("0")?"":list.get(position).getGoods_price3();
						break;
					case 4:
						price = list.get(position).getGoods_price4().equals("0")?"":list.get(position).getGoods_price4();
						break;
					case 5:
						price = list.get(position).getGoods_price5().equals("0")?"":list.get(position).getGoods_price5();
						break;
					case 6:
						price = list.get(position).getGoods_price6().equals("0")?"":list.get(position).getGoods_price6();
						break;
				}
			}else{
				switch (retail_price_set){
					case 0:
						price = list.get(position).getGoods_price().equals("0")?"":list.get(position).getGoods_price();
						break;
					case 1:
						price = list.get(position).getGoods_price1().equals("0")?"":list.get(position).getGoods_price1();
						break;
					case 2:
						price = list.get(position).getGoods_price2().equals("0")?"":list.get(position).getGoods_price2();
						break;
					case 3:
						price = list.get(position).getGoods_price3().equals("0")?"":list.get(position).getGoods_price3();
						break;
					case 4:
						price = list.get(position).getGoods_price4().equals("0")?"":list.get(position).getGoods_price4();
						break;
					case 5:
						price = list.get(position).getGoods_price5().equals("0")?"":list.get(position).getGoods_price5();
						break;
					case 6:
						price = list.get(position).getGoods_price6().equals("0")?"":list.get(position).getGoods_price6();
						break;
				}
			}
			// The numeric check catches zeros written in other forms. For example, "0.00" passes
			// the equals("0") test above, but Double.valueOf gives 0.0, so the cell stays blank.
			if(!price.isEmpty()&&(Double.valueOf(price)!=0.0)){
				holder.binding.tvLastPrice.setText(DoubleUtil.format(price));
			}else{
				holder.binding.tvLastPrice.setText("");
			}
			// The colours are reset to black on every bind, because a recycled view may still be
			// orange from a row that had a last price.
			holder.binding.tvLastPrice.setTextColor(Color.parseColor("#000000"));
			holder.binding.tvLastPriceTitle.setTextColor(Color.parseColor("#000000"));
		}
        if (list.get(position).getIsSelect() == 1) {
            holder.binding.layCoutent.setBackgroundColor(context.getResources().getColor(R.color.tabTextColor));
        }else{
            holder.binding.layCoutent.setBackgroundColor(context.getResources().getColor(R.color.textColor4));
        }

        // A count of "***" hides the quantity, and the count is only parsed as a number past this
        // check.
        if(list.get(position).getGoods_count().equals("***")){
            holder.binding.number.setText("");
        }else {
            String goods_count = "";
            // The count is split greedily from the largest unit down. Index 0 is the base unit,
            // and getRelation gives how many base units a larger unit holds. Example with three
            // units where index 2 has relation 12 and index 1 has relation 6, for a count of 25:
            // floor(25/12)=2 gives two of unit 2, leaving 25-24=1. floor(1/6)=0 skips unit 1. The
            // remaining 1 is written in unit 0. Each part ends with "/".
            double goods_count_double = Double.parseDouble(list.get(position).getGoods_count());
            if(list.get(position).getUnit_list()!= null){
                // Index 3 is used only when the list has exactly four units, so a list with more
                // than four starts at index 2.
                if(goods_count_double > 0 && list.get(position).getUnit_list().size() == 4){
                    double num_one = Math.floor(goods_count_double/list.get(position).getUnit_list().get(3).getRelation());
                    if(num_one > 0){
                        goods_count += DoubleUtil.format(num_one)+list.get(position).getUnit_list().get(3).getUnit()+"/";
                        goods_count_double = DoubleUtil.sub(goods_count_double,DoubleUtil.mul(num_one,list.get(position).getUnit_list().get(3).getRelation()));
                    }
                }
                if(goods_count_double > 0 && list.get(position).getUnit_list().size() >= 3){
                    double num_one = Math.floor(goods_count_double/list.get(position).getUnit_list().get(2).getRelation());
                    if(num_one > 0){
                        goods_count += DoubleUtil.format(num_one)+list.get(position).getUnit_list().get(2).getUnit()+"/";
                        goods_count_double = DoubleUtil.sub(goods_count_double,DoubleUtil.mul(num_one,list.get(position).getUnit_list().get(2).getRelation()));
                    }
                }
                if(goods_count_double > 0 && list.get(position).getUnit_list().size() >= 2){
                    double num_one = Math.floor(goods_count_double/list.get(position).getUnit_list().get(1).getRelation());
                    if(num_one > 0){
                        goods_count += DoubleUtil.format(num_one)+list.get(position).getUnit_list().get(1).getUnit()+"/";
                        goods_count_double = DoubleUtil.sub(goods_count_double,DoubleUtil.mul(num_one,list.get(position).getUnit_list().get(1).getRelation()));
                    }
                }
                // Any remainder, including a fractional one, is written in the base unit at index
                // 0. The inner check repeats the outer condition.
                if(goods_count_double > 0 && list.get(position).getUnit_list().size() >= 1){
                    if(goods_count_double > 0){
                        goods_count += DoubleUtil.format(goods_count_double)+list.get(position).getUnit_list().get(0).getUnit()+"/";
                    }
                }
                // An empty unit list with a positive count prints the raw count followed by
                // goods_unit.
                if(goods_count_double > 0 && list.get(position).getUnit_list().size() == 0){
                    goods_count += DoubleUtil.format(goods_count_double);
                    if(!list.get(position).getGoods_unit().isEmpty()){
                        goods_count += list.get(position).getGoods_unit();
                    }
                }
                // A negative count skips every breakdown above, because each one needs a value
                // above zero, and is printed whole with goods_unit. A count of zero with a unit
                // list yields empty text.
                if(goods_count_double < 0){
                    goods_count += DoubleUtil.format(goods_count_double);
                    if(!list.get(position).getGoods_unit().isEmpty()){
                        goods_count += list.get(position).getGoods_unit();
                    }
                }
            }else{
                // With no unit list at all, the count is printed as-is, zero included, followed by
                // goods_unit when there is one.
                goods_count += DoubleUtil.format(goods_count_double);
                if(!list.get(position).getGoods_unit().isEmpty()){
                    goods_count += list.get(position).getGoods_unit();
                }
            }
            // Removes the separator left after the last unit part, so "2x/1y/" becomes "2x/1y".
            if(goods_count.length() > 0 && goods_count.charAt(goods_count.length()-1) == '/'){
                goods_count = goods_count.substring(0, goods_count.length()-1);
            }
            holder.binding.number.setText(goods_count);
        }
        // The suffix prefers the unit of the last transaction and falls back to goods_unit. If
        // both are empty, it is cleared so a recycled view keeps no stale unit.
        if (list.get(position).getLast_goods_unit() != null&&list.get(position).getLast_goods_unit().length()>0) {
            holder.binding.goodsUnit.setText("/"+list.get(position).getLast_goods_unit());
        }else{
            if(list.get(position).getGoods_unit().isEmpty()){
                holder.binding.goodsUnit.setText("");
            }else{
                holder.binding.goodsUnit.setText("/"+list.get(position).getGoods_unit());
            }
        }
        // The listeners are replaced on every bind so recycled views don't fire for their old row.
        // Each one reads list.get(position) when clicked, so it sees whatever item sits at that
        // index at that moment.
        holder.binding.rightClickBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.number_click(list.get(position).getGoods_id(),list.get(position).getGoods_name()+"  "+list.get(position).getGoods_sn());
                }
            }
        });
//判断是否为停售
        TextView ting_shou = holder.binding.tvTing;
        // goods_up 0 marks a stopped item and shows the tag. Any other value removes the tag with
        // GONE, so it takes no space.
        if(list.get(position).getGoods_up()==0){
            ting_shou.setVisibility(View.VISIBLE);
        }else{
            ting_shou.setVisibility(View.GONE);
        }
        ting_shou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
			if(callBack!=null){
				callBack.show_ting();
			}
            }
        });
        holder.binding.ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.show_big_img(list.get(position).getGoods_big_img());
                }
            }
        });
        return holder.view;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Caches the generated binding for one row. view is the binding root, and that root also
     * carries this holder as its tag.
     */
    static class ViewHolder{
        private View view;
		private ItemListSearchShangpinBinding binding;
		ViewHolder(ItemListSearchShangpinBinding binding){
			this.view = binding.getRoot();
			this.binding = binding;
		}
    }
}
