/*
 * Lets the user pick goods from a list handed in through the launching intent and print labels for
 * the picked ones. The list is parsed once from intent extras and shown through an adapter. Row
 * checkboxes, the select-all toggle and scanner results all set each item's selected flag and keep
 * the selnum counter in step with those flags. A typed keyword or a scanned code reorders the list
 * so matching goods come first, then rebuilds the adapter. Printing runs in order: the print
 * button (only with something selected) calls requestPermission_v2, the overridden
 * requestPermission_v2ok opens the print settings window, and confirming that window calls
 * startPrint, which sends the selected goods to the label printer on a worker thread.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.WmsYanDetailBean;
import com.torrenor.kc.common.popopwindow.PrintWmsYanZhaungxiangWindow;
import com.torrenor.kc.databinding.ActivityWmsYanDetailSelgoodsBinding;
import com.torrenor.kc.home.view.ExtendedEditText;
import com.torrenor.kc.print.ThreadPool;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MeidaPlayerUtil;
import com.torrenor.kc.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WmsYanDetailSelgoodsActivity extends BasePrintLabelActivity {

    private ActivityWmsYanDetailSelgoodsBinding mBinding;

    CommonAdaper adaper;
    /**
     * Current goods in display order; search and scan replace this reference with a reordered
     * list, and startPrint reads the selections from it.
     */
    private List<WmsYanDetailBean.GoodsBean> goods;
    private String bill_code;
    /**
     * Count of selected goods, shown in tvNumz and passed to the print window; row taps,
     * select-all and scans change it, and it has to match the number of items whose selected flag
     * is true.
     */
    private int selnum = 0;
    /**
     * Select-all toggle state: 0 means the next press selects every item, 1 means it clears every
     * item.
     */
    private int seltype = 0;
    PrintWmsYanZhaungxiangWindow PrintWmsYanZhaungxiangWindow;
    MeidaPlayerUtil meidaPlayerUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWmsYanDetailSelgoodsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        init();
        // The player is released again in onDestroy.
        meidaPlayerUtil = new MeidaPlayerUtil(mActivity);
    }

    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.llSearch.setOnClickListener(v -> onClick(v));
        mBinding.tvAllsel.setOnClickListener(v -> onClick(v));
        mBinding.tvToprint.setOnClickListener(v -> onClick(v));
    }

    private void init() {
        bill_code = getIntent().getExtras().getString("bill_code");
        // goods_data is expected to be a JSON array of goods, which fastjson maps to GoodsBean
        // items.
        String goods_data = getIntent().getExtras().getString("goods_data");
        goods = JSON.parseObject(goods_data, new TypeReference<List<WmsYanDetailBean.GoodsBean>>() {
        });
        CommonUtil.setIshowPopopwindow(new CommonUtil.IshowPopopwindow() {
            @Override
            public void showSave(boolean isShow_save) {

            }
        });
        PrintWmsYanZhaungxiangWindow = new PrintWmsYanZhaungxiangWindow(mActivity);
        // Confirming dismisses the window before startPrint begins; the Bluetooth button is passed
        // on to the inherited btnBluetoothConn.
        PrintWmsYanZhaungxiangWindow.setOnPrintSetOkListener(new PrintWmsYanZhaungxiangWindow.PrintSetOkListener() {
            @Override
            public void confirm() {
                PrintWmsYanZhaungxiangWindow.dismiss();
                startPrint();
            }

            @Override
            public void openBluetoothConn(View v) {
                btnBluetoothConn(v);
            }
        });
        // The Enter branch takes no action and the listener returns false, so the key still gets
        // the field's default handling.
        mBinding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {

                    }
                }
                return false;
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action runs the search and hides the keyboard; returning
                // true consumes it, while other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    to_search_goods();
                    CommonUtil.hintKbTwo(mActivity);
                    return true;
                }
                return false;
            }
        });
        init_goodsview();
    }

    private void init_goodsview() {
        // Builds a new adapter over the current goods reference on each call, so search and scan,
        // which replace goods, call this again to show the new order.
        adaper = new CommonAdaper<WmsYanDetailBean.GoodsBean>(mActivity, goods, R.layout.item_wms_yan_selgoods) {
            @Override
            public void convert(ViewHolder holder, WmsYanDetailBean.GoodsBean goodsBean, int position) {
                holder.setText(R.id.tv_goods_name, goodsBean.getGoods_name() + "  " + goodsBean.getGoods_sn());
                // The description joins the first comma-separated tag segment, the model and the
                // spec, each followed by two spaces; for example tag "T1,T2", model "M" and an
                // empty spec give "T1  M  ".
                String desc = "";
                String goods_tag = goodsBean.getGoods_tag();
                if (!goods_tag.isEmpty()) {
                    String[] split = goods_tag.split(",");
                    if (split.length > 0) {
                        desc = split[0] + "  ";
                    }

                }
                if (!TextUtils.isEmpty(goodsBean.getGoods_model())) {
                    desc = desc + goodsBean.getGoods_model() + "  ";
                }
                if (!TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                    desc = desc + goodsBean.getGoods_spec() + "  ";
                }
                holder.setText(R.id.tv_desc, desc);
                holder.setVisibility(R.id.ll_desc, View.VISIBLE);
                // The description row is hidden only when tag, model and spec are all empty.
                if (TextUtils.isEmpty(goodsBean.getGoods_tag()) && TextUtils.isEmpty(goodsBean.getGoods_model()) && TextUtils.isEmpty(goodsBean.getGoods_spec())) {
                    holder.setVisibility(R.id.ll_desc, View.GONE);
                }
                goodsBean.getSale_count();
                ExtendedEditText et_out_count = (ExtendedEditText) holder.getView(R.id.et_out_count);
                et_out_count.clearTextChangedListeners();
                // A null or empty out count shows a blank field; otherwise the value formatted by
                // DoubleUtil.format4 is shown with the cursor placed after it.
                if (goodsBean.getOut_count() == null || goodsBean.getOut_count().equals("")) {
                    holder.setText(R.id.et_out_count, "");
                } else {
                    holder.setText(R.id.et_out_count, "" + DoubleUtil.format4(goodsBean.getOut_count()));
                    et_out_count.setSelection(DoubleUtil.format4(goodsBean.getOut_count()).length());
                }
                CheckBox cb_sel = (CheckBox) holder.getView(R.id.cb_sel);
                // A click listener, not a checked-change listener, is used, so the setChecked
                // calls below that run while a row is bound leave selnum alone; only user taps
                // adjust the counter and the item's flag.
                cb_sel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (((CheckBox) view).isChecked()) {
                            selnum++;
                            goodsBean.setIs_selected(true);
                        } else {
                            selnum--;
                            goodsBean.setIs_selected(false);
                        }
                        set_selnun();
                    }
                });
                // The checkbox is restored from the item's flag because a row view can be reused
                // for another item.
                if (goodsBean.isIs_selected()) {
                    cb_sel.setChecked(true);
                } else {
                    cb_sel.setChecked(false);
                }

            }
        };
        mBinding.lvGlst.setAdapter(adaper);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search:

                to_search_goods();

                break;
            case R.id.tv_allsel:
                // set_allsel acts on the old seltype; only then does the toggle flip and the
                // button label switch between its two texts.
                set_allsel(seltype);
                if (seltype == 0) {
                    seltype = 1;
                    mBinding.tvAllsel.setText("取消");
                } else {
                    seltype = 0;
                    mBinding.tvAllsel.setText("全选");
                }
                break;
            case R.id.tv_toprint:
                // A press with nothing selected is ignored; otherwise the flow continues in
                // requestPermission_v2ok.
                if (selnum == 0) {
                    return;
                }
                requestPermission_v2();
                break;
        }
    }

    @Override
    public void requestPermission_v2ok() {
        // Opens the print settings window anchored to the back button, passing the selected count.
        PrintWmsYanZhaungxiangWindow.openWindow(mBinding.ivBack, selnum);
    }


    /**
     * With seltype 0 every item is selected and selnum ends equal to goods.size(); otherwise every
     * item is cleared and selnum stays 0. The adapter refresh makes the checkboxes follow the
     * flags.
     */
    private void set_allsel(int seltype) {
        selnum = 0;
        for (int i = 0; i < goods.size(); i++) {
            if (seltype == 0) {
                goods.get(i).setIs_selected(true);
                selnum++;
            } else {
                goods.get(i).setIs_selected(false);
            }
        }
        adaper.notifyDataSetChanged();
        set_selnun();
    }

    private void set_selnun() {
        // Zero shows an empty counter rather than "0".
        if (selnum == 0) {
            mBinding.tvNumz.setText("");
        } else {
            mBinding.tvNumz.setText(selnum + "");
        }
    }

    // Moves goods matching the keyword to the top of the list
    private void to_search_goods() {
        String keyword = mBinding.etSearch.getText().toString().trim();
        // A blank keyword leaves the list unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<WmsYanDetailBean.GoodsBean> newlist1 = new ArrayList<>();
        List<WmsYanDetailBean.GoodsBean> newlist2 = new ArrayList<>();
        List<WmsYanDetailBean.GoodsBean> newlist = new ArrayList<>();
        // Walks goods from last to first, so both the matching and the non-matching groups come
        // out reversed; for example goods [A, B, C] with only B matching become [B, C, A].
        for (int i = goods.size() - 1; i >= 0; i--) {

            WmsYanDetailBean.GoodsBean model = goods.get(i);
            // Name, model, mnemonic code and serial number are tested as substrings in that order;
            // the first hit puts the item in the matching group.
            if (model.getGoods_name().contains(keyword)) {
                newlist1.add(model);
            } else if (model.getGoods_model().contains(keyword)) {
                newlist1.add(model);
            } else if (model.getMnemonic_code().contains(keyword)) {
                newlist1.add(model);
            } else if (model.getGoods_sn().contains(keyword)) {
                newlist1.add(model);
            } else {
                boolean tag_hit = false;
                String goods_tag = model.getGoods_tag();
                // The main tag string is split only if it contains the keyword at all; each
                // comma-separated segment is then tested with contains.
                if (!goods_tag.isEmpty()) {
                    if (goods_tag.contains(keyword)) {
                        String[] split = goods_tag.split(",");
                        for (int k = 0; k < split.length; k++) {
                            if (split[k].contains(keyword)) {
                                tag_hit = true;
                                break;
                            }
                        }
                        if (tag_hit) {

                            newlist1.add(model);
                            continue;
                        }
                    }
                }
                // Each tag field that hits adds the item and continues with the next item, so an
                // item is added to the matching group at most once.
                String goods_sub_tag = model.getGoods_sub_tag();
                if (!goods_sub_tag.isEmpty()) {
                    String[] split = goods_sub_tag.split(",");
                    for (int k = 0; k < split.length; k++) {
                        if (split[k].contains(keyword)) {
                            tag_hit = true;
                            break;
                        }
                    }
                    if (tag_hit) {
                        newlist1.add(model);
                        continue;
                    }
                }
                String goods_sub_tag2 = model.getGoods_sub_tag2();
                if (!goods_sub_tag2.isEmpty()) {
                    String[] split = goods_sub_tag2.split(",");
                    for (int k = 0; k < split.length; k++) {
                        if (split[k].contains(keyword)) {
                            tag_hit = true;
                            break;
                        }
                    }
                    if (tag_hit) {
                        newlist1.add(model);
                        continue;
                    }
                }
                String goods_sub_tag3 = model.getGoods_sub_tag3();
                if (!goods_sub_tag3.isEmpty()) {
                    String[] split = goods_sub_tag3.split(",");
                    for (int k = 0; k < split.length; k++) {
                        if (split[k].contains(keyword)) {
                            tag_hit = true;
                            break;
                        }
                    }
                    if (tag_hit) {
                        newlist1.add(model);
                        continue;
                    }
                }


                // Items with no hit in any field go to the second group.
                newlist2.add(model);
            }
        }
        LogUtil.e("ss  " + new Gson().toJson(newlist1));
        newlist.addAll(newlist1);
        newlist.addAll(newlist2);
        // Only the order changes; selection flags stay on the items, so selnum is unchanged.
        goods = newlist;
        init_goodsview();
    }

    @Override
    public void setConnState(boolean isConnectionState, String devName) {
        super.setConnState(isConnectionState, devName);
        // Forwards the device name to the print window after the base class has handled the state
        // change.
        PrintWmsYanZhaungxiangWindow.setConState(devName);
    }

    @Override
    public void reLoadingData() {
        super.reLoadingData();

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
        // Releases the media player before the base class teardown.
        meidaPlayerUtil.release();
        super.onDestroy();
    }

    @Override
    public void noGoodsResult() {
        meidaPlayerUtil.playSoundFromA("voice_error.mp3");
    }

    @Override
    public void scanResult() {
        mBinding.etSearch.requestFocus();
        // decodeResult holds the scanned text from the base class; an empty scan plays the error
        // sound and changes nothing.
        String que=decodeResult.trim();
        if(que.equals("")){
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        // tags may also match the scanned code without its first character
        String goods_sn=que.substring(1);
        // Counts matched items; if it stays zero the list is left as it was.
        int ishavegoods=0;
        Boolean is_sel=false;
        List<WmsYanDetailBean.GoodsBean> newlist1 = new ArrayList<>();
        List<WmsYanDetailBean.GoodsBean> newlist2 = new ArrayList<>();
        List<WmsYanDetailBean.GoodsBean> newlist = new ArrayList<>();
        // Unlike the keyword search, this walks forward and needs a tag segment to equal either
        // the whole scan or the scan without its first character; for example a scan of "X42"
        // matches the segment "X42" or "42". Matched items are also marked selected.
        for (int i = 0; i < goods.size(); i++) {

            WmsYanDetailBean.GoodsBean model = goods.get(i);
            boolean tag_hit = false;
            String goods_tag = model.getGoods_tag();
            if (!goods_tag.isEmpty()) {
                String[] split = goods_tag.split(",");
                for (int k = 0; k < split.length; k++) {
                    if (split[k].equals(que)) {
                        tag_hit = true;
                        break;
                    }else if(split[k].equals(goods_sn)){
                        tag_hit = true;
                        break;
                    }
                }
                if (tag_hit) {
                    // The main tag and then the three sub-tag fields are checked in order; the
                    // first field that hits selects the item, adds it to the matching group and
                    // moves on to the next item.
                    model.setIs_selected(true);
                    ishavegoods++;
                    newlist1.add(model);
                    continue;
                }
            }
            String goods_sub_tag = model.getGoods_sub_tag();
            if (!goods_sub_tag.isEmpty()) {
                String[] split = goods_sub_tag.split(",");
                for (int k = 0; k < split.length; k++) {
                    if (split[k].equals(que)) {
                        tag_hit = true;
                        break;
                    }else if(split[k].equals(goods_sn)){
                        tag_hit = true;
                        break;
                    }
                }
                if (tag_hit) {
                    model.setIs_selected(true);
                    newlist1.add(model);
                    ishavegoods++;
                    continue;
                }
            }

            String goods_sub_tag2 = model.getGoods_sub_tag2();
            if (!goods_sub_tag2.isEmpty()) {
                String[] split = goods_sub_tag2.split(",");
                for (int k = 0; k < split.length; k++) {
                    if (split[k].equals(que)) {
                        tag_hit = true;
                        break;
                    }else if(split[k].equals(goods_sn)){
                        tag_hit = true;
                        break;
                    }
                }
                if (tag_hit) {
                    model.setIs_selected(true);
                    newlist1.add(model);
                    ishavegoods++;
                    continue;
                }
            }

            String goods_sub_tag3 = model.getGoods_sub_tag3();
            if (!goods_sub_tag3.isEmpty()) {
                String[] split = goods_sub_tag3.split(",");
                for (int k = 0; k < split.length; k++) {
                    if (split[k].equals(que)) {
                        tag_hit = true;
                        break;
                    }else if(split[k].equals(goods_sn)){
                        tag_hit = true;
                        break;
                    }
                }
                if (tag_hit) {
                    model.setIs_selected(true);
                    newlist1.add(model);
                    ishavegoods++;
                    continue;
                }
            }
            newlist2.add(model);
        }
        // With no match the error sound plays, and since no flag was set, both the list and the
        // selections stay unchanged.
        if(ishavegoods==0){
            meidaPlayerUtil.playSoundFromA("voice_error.mp3");
            return;
        }
        // Matches come first in their original order, followed by the rest in their original
        // order.
        newlist.addAll(newlist1);
        newlist.addAll(newlist2);
        goods = newlist;
        // selnum is recounted from the flags instead of incremented, because a scanned item may
        // already have been selected; two selected items plus one newly matched item give 3.
        selnum=0;
        for(int ii=0;ii< goods.size();ii++){
            if(goods.get(ii).isIs_selected()){
                selnum++;
            }
        }
        set_selnun();
        init_goodsview();
    }

    public void startPrint() {
        // Collects the bill code and the selected goods in display order before the task is
        // queued, so the task works on its own list rather than on goods.
        WmsYanDetailBean wmsYanListItemBean = new WmsYanDetailBean();
        wmsYanListItemBean.setBill_code(bill_code);
        List<WmsYanDetailBean.GoodsBean> sendgoods = new ArrayList<>();
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).isIs_selected()) {
                sendgoods.add(goods.get(i));
            }
        }
        openPrintHint(mBinding.ivBack);
        // The task sends state 1 with the progress text "1/1" to mPrintHandler, prints the whole
        // selection in one sendWmsYanZhaungxiangLabel call with index 0, and then sends message 2.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                int state = 1;
                int num = 1;
                int sum = 1;
                String str = num + "/" + sum;
                mPrintHandler.obtainMessage(state, str).sendToTarget();
                sendWmsYanZhaungxiangLabel(0, wmsYanListItemBean, sendgoods);
                mPrintHandler.obtainMessage(2).sendToTarget();
            }
        });
    }

}
