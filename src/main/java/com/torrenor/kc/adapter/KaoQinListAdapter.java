/*
 * Binds each attendance group to a row with its title and a nested NoTouchListView. A new
 * KaoQinListTypeAdapter is built over the group's modes on every bind.
 */
package com.torrenor.kc.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.KaoQinListBean;
import com.torrenor.kc.view.NoTouchListView;

import java.util.List;

public class KaoQinListAdapter extends BaseQuickAdapter<KaoQinListBean,BaseViewHolder> {
    List<KaoQinListBean> list;
    Context context;
    boolean bool = false;

    public KaoQinListAdapter(List<KaoQinListBean> list,Context context){
        super(R.layout.item_kaoqin_list, list);
        this.list = list;
        this.context = context;
    }

    private KaoQinListTypeAdapter adapter;

    @Override
    protected void convert(BaseViewHolder helper, KaoQinListBean item) {

        List<KaoQinListBean.ModesBean> modesBeans = item.getModes();
        // A new nested adapter is created on every bind, so this field only holds the one for the
        // row bound last.
        adapter = new KaoQinListTypeAdapter(modesBeans, context);
        NoTouchListView listView = helper.getView(R.id.lv);
        listView.setAdapter(adapter);
        // Keeps the nested list from taking focus inside the outer row.
        listView.setFocusable(false);

        helper.setText(R.id.title,item.getSsr_name());

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The icon is hidden on every bind. An isCheck of 1 still picks the selected image, and
        // any other value picks the unselected one.
        ivIcon.setVisibility(View.INVISIBLE);

        //WiFi选中状态  0未选中  1已选中
        int isCheck = item.getIsCheck();
        if(isCheck == 1){
            ivIcon.setImageResource(R.mipmap.wifi_selected);
        }else {
            ivIcon.setImageResource(R.mipmap.wifi_no_select);
        }

    }

}
