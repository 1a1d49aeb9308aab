/*
 * Binds SelectShangpinBean rows into the item_list_search_shangpin layout through
 * BaseQuickAdapter, which calls convert for each row it shows. Each row gets an image or a default
 * drawable, a joined text of name, tag, sn, spec and model, the last price and a formatted count.
 * Taps on right_click_box and on tv_ting go to the optional CallBack set through setCallBack. With
 * no callback set, both taps do nothing.
 */
package com.torrenor.kc.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.ImageLoaderUtil;

import java.util.List;

public class AddNewShangpinAdapter extends BaseQuickAdapter<SelectShangpinBean, BaseViewHolder> {
    List<SelectShangpinBean> list;
    Context context;
    CallBack callBack;
    public AddNewShangpinAdapter(List<SelectShangpinBean> data, Context context) {
        super(R.layout.item_list_search_shangpin, data);
        this.list=data;
        this.context=context;

    }
    @Override
    protected void convert(BaseViewHolder helper,final SelectShangpinBean bean) {
        // A null or empty URL takes the default drawable. The cancel comes first so that a load
        // still pending for this reused view cannot overwrite the default later.
        if (bean.getGoods_img()!=null && !bean.getGoods_img().equals("")) {
            ImageLoader.getInstance().displayImage(bean.getGoods_img(), (ImageView) helper.getView(R.id.iv_goods), ImageLoaderUtil.getRadiusImageLoaderOptions(10));
        } else {
            ImageLoader.getInstance().cancelDisplayTask((ImageView) helper.getView(R.id.iv_goods));
            helper.setImageDrawable(R.id.iv_goods, context.getResources().getDrawable(R.drawable.default_image));
        }
        helper.setText(R.id.tv_name,bean.getGoods_name()+" "+bean.getGoods_tag()+" "+bean.getGoods_sn()+" "+bean.getGoods_spec()+" "+bean.getGoods_model());
        // A last price of exactly 0 shows a blank field instead of a zero.
        if(bean.getLast_goods_price()!=0)
            helper.setText(R.id.tv_last_price,""+bean.getLast_goods_price());
        else
            helper.setText(R.id.tv_last_price,"");
        helper.setText(R.id.number, DoubleUtil.format(""+bean.getGoods_count()));
        // A new listener is set on every bind, replacing the one left by the row's previous bean,
        // so it always reports the current bean's id. The title joins name and sn with two spaces.
        helper.getView(R.id.right_click_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AddNewShangpinAdapter.this.callBack!=null)
                {
                    AddNewShangpinAdapter.this.callBack.number_click(bean.getGoods_id(),bean.getGoods_name()+"  "+bean.getGoods_sn());
                }
            }
        });
        // tv_ting is visible only when goods_up is 0, so only those rows can trigger show_ting.
        if(bean.getGoods_up()==0)
        {
            helper.setVisible(R.id.tv_ting,true);
        }else{
            helper.setVisible(R.id.tv_ting,false);
        }
        helper.getView(R.id.tv_ting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AddNewShangpinAdapter.this.callBack!=null)
                {
                    AddNewShangpinAdapter.this.callBack.show_ting();
                }
            }
        });
    }
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    public interface CallBack{
        public void number_click(int goods_id,String title);
        public void show_ting();
    }
}
