/*
 * Loads one print configuration style from the server, shows it as radio groups, text fields and
 * generated checkbox grids, and posts the edited settings back. onCreate wires the clicks and
 * requests the style in sel_style_index; each successful load or add-style response hands its bean
 * to initView, which replaces pzdata, refills stlst and installs listeners that write every radio
 * and checkbox change straight into pzdata. The style popup lists stlst, and picking an entry sets
 * sel_style_index and reloads. Saving takes the radio and checkbox choices from pzdata but reads
 * the text fields from the views at send time.
 */
package com.torrenor.kc.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.databinding.ActivityPrintMarketPeizhiBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.wode.bean.PrintMarketPeizhiBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PrintMarketPeizhiActivity extends BaseActivity {
    private ActivityPrintMarketPeizhiBinding mBinding;
    /**
     * Bean for the config on screen. It stays null until the first successful load or add, and
     * save refuses to run while it is null. All listeners read this field when they fire rather
     * than capturing a bean, so after a reload they write into the newest bean.
     */
    PrintMarketPeizhiBean pzdata;
    /**
     * Style index sent by both the load and save requests. It starts at "1", so onCreate loads
     * style 1. Picking a style in the popup changes it, each config shown sets it from its bean,
     * and a failed load puts back the index of the config on screen.
     */
    private String sel_style_index = "1";
    /**
     * Style indexes parsed from the current bean's stype_lst. It is cleared and refilled on each
     * initView so entries from an earlier style don't pile up. The popup adapter is built over
     * this list.
     */
    List<String> stlst = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintMarketPeizhiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        bindClickEvent();
        // The first request uses the initial index "1". If it fails, pzdata is still null, so
        // restoreStyleIndex leaves the index at "1".
        http_sel_style();
    }

    public void init() {
    }


    public void bindClickEvent() {
        // All three click targets share onClick, which dispatches on the view id.
        mBinding.ivBack.setOnClickListener(this::onClick);
        mBinding.settingSave.setOnClickListener(this::onClick);
        mBinding.styleSel.setOnClickListener(this::onClick);
    }


    /**
     * 初始化数据
     */
    public void initView(PrintMarketPeizhiBean bean) {
        // pzdata is assigned before any listener is installed below, and those listeners
        // dereference it, so this order must hold.
        pzdata = bean;
        // The index comes from the bean, so a later save targets the style that is shown. After an
        // add-style response this is the index the server returned.
        sel_style_index = "" + pzdata.getSel_style_index();
        // For example "1,2,3" gives three entries. An empty stype_lst still gives one empty entry,
        // because String.split returns the whole input when nothing matches, and the popup then
        // shows a bare "样式" row.
        String[] stypes = pzdata.getStype_lst().split(",");
        stlst.clear();
        for (int i = 0; i < stypes.length; i++) {
            stlst.add(stypes[i]);
        }

        // Label is the prefix plus the raw index, e.g. index 2 shows "样式2".
        mBinding.tvStyleName.setText("样式" + pzdata.getSel_style_index());

        // ps_id values 1 to 6 check their own button, and any other value falls back to button 1.
        // On the first call no group listener exists yet, so the fallback changes only the view.
        // On later calls the listeners from the previous call are still attached, and they write
        // into the new pzdata whenever a check actually changes.
        if (pzdata.getPs_id() == 1) mBinding.rbPsId1.setChecked(true);
        else if (pzdata.getPs_id() == 2) mBinding.rbPsId2.setChecked(true);
        else if (pzdata.getPs_id() == 3) mBinding.rbPsId3.setChecked(true);
        else if (pzdata.getPs_id() == 4) mBinding.rbPsId4.setChecked(true);
        else if (pzdata.getPs_id() == 5) mBinding.rbPsId5.setChecked(true);
        else if (pzdata.getPs_id() == 6) mBinding.rbPsId6.setChecked(true);
        else mBinding.rbPsId1.setChecked(true);

        // There is no else branch here, so a size_id outside 0, 1, 2, 3 and 5 leaves whatever
        // button the group already had checked.
        if (pzdata.getSize_id() == 0) mBinding.rbSizeId0.setChecked(true);
        else if (pzdata.getSize_id() == 1) mBinding.rbSizeId1.setChecked(true);
        else if (pzdata.getSize_id() == 2) mBinding.rbSizeId2.setChecked(true);
        else if (pzdata.getSize_id() == 3) mBinding.rbSizeId3.setChecked(true);
        else if (pzdata.getSize_id() == 5) mBinding.rbSizeId5.setChecked(true);

        // Likewise, only 0 and 3 to 9 are matched. Other width_id values keep the group's previous
        // check.
        if (pzdata.getWidth_id() == 0) mBinding.rbWidthId0.setChecked(true);
        else if (pzdata.getWidth_id() == 3) mBinding.rbWidthId3.setChecked(true);
        else if (pzdata.getWidth_id() == 4) mBinding.rbWidthId4.setChecked(true);
        else if (pzdata.getWidth_id() == 5) mBinding.rbWidthId5.setChecked(true);
        else if (pzdata.getWidth_id() == 6) mBinding.rbWidthId6.setChecked(true);
        else if (pzdata.getWidth_id() == 7) mBinding.rbWidthId7.setChecked(true);
        else if (pzdata.getWidth_id() == 8) mBinding.rbWidthId8.setChecked(true);
        else if (pzdata.getWidth_id() == 9) mBinding.rbWidthId9.setChecked(true);

        // Only 0 selects the first button; any other xp_style value shows button 1.
        if (pzdata.getXp_style() == 0) mBinding.rbXpStyle0.setChecked(true);
        else mBinding.rbXpStyle1.setChecked(true);

        mBinding.etPageWidth.setText(pzdata.getPage_width());
        mBinding.etPrintWidth.setText(pzdata.getPrint_width());
        // Checked only when otherinfo_check is exactly 1; any other number shows unchecked.
        mBinding.cbBeizhu.setChecked(pzdata.getOtherinfo_check() == 1);
        mBinding.etBeizhu.setText(pzdata.getOtherinfo_content());
        mBinding.etTitle.setText(pzdata.getTitle());
        mBinding.etSubTitle.setText(pzdata.getSub_title());

        // Old boxes are removed first so a reload replaces the grid instead of adding to it. Each
        // box is checked before its listener is attached, so building the grid doesn't write back
        // into pzdata.
        mBinding.glBtou.removeAllViews();
        for (int i = 0; i < pzdata.getBtou().size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(pzdata.getBtou().get(i).getTitle());
            checkBox.setChecked(pzdata.getBtou().get(i).getIs_default() == 1);
            // The tag holds the box's position in the btou list, and the listener uses it to find
            // the matching entry.
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The lookup goes through the pzdata field when the box is clicked, and the
                    // index is valid because the grid was built from that same bean's list.
                    int idx = (int) checkBox.getTag();
                    if (b) pzdata.getBtou().get(idx).setIs_default(1);
                    else pzdata.getBtou().get(idx).setIs_default(0);
                }
            });
            mBinding.glBtou.addView(checkBox);
        }
        // A second pass gives every child a weight-1 row and column spec with UNDEFINED start, so
        // GridLayout places the cells in order and they share the width evenly.
        for (int i = 0; i < mBinding.glBtou.getChildCount(); i++) {
            View child = mBinding.glBtou.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            child.setLayoutParams(params);
        }

        // Same build for the bti list. Its is_default flags are sent on save as a JSON array.
        mBinding.glBti.removeAllViews();
        for (int i = 0; i < pzdata.getBti().size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(pzdata.getBti().get(i).getTitle());
            checkBox.setChecked(pzdata.getBti().get(i).getIs_default() == 1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    int idx = (int) checkBox.getTag();
                    if (b) pzdata.getBti().get(idx).setIs_default(1);
                    else pzdata.getBti().get(idx).setIs_default(0);
                }
            });
            mBinding.glBti.addView(checkBox);
        }
        // Same even-weight layout pass for the bti grid.
        for (int i = 0; i < mBinding.glBti.getChildCount(); i++) {
            View child = mBinding.glBti.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            child.setLayoutParams(params);
        }

        // Same build for the bwei list, with the tag again indexing into pzdata's list.
        mBinding.glBwei.removeAllViews();
        for (int i = 0; i < pzdata.getBwei().size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(pzdata.getBwei().get(i).getTitle());
            checkBox.setChecked(pzdata.getBwei().get(i).getIs_default() == 1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    int idx = (int) checkBox.getTag();
                    if (b) pzdata.getBwei().get(idx).setIs_default(1);
                    else pzdata.getBwei().get(idx).setIs_default(0);
                }
            });
            mBinding.glBwei.addView(checkBox);
        }
        for (int i = 0; i < mBinding.glBwei.getChildCount(); i++) {
            View child = mBinding.glBwei.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            child.setLayoutParams(params);
        }

        // Same build for the gsinfo list.
        mBinding.glGsinfo.removeAllViews();
        for (int i = 0; i < pzdata.getGsinfo().size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(pzdata.getGsinfo().get(i).getTitle());
            checkBox.setChecked(pzdata.getGsinfo().get(i).getIs_default() == 1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    int idx = (int) checkBox.getTag();
                    if (b) pzdata.getGsinfo().get(idx).setIs_default(1);
                    else pzdata.getGsinfo().get(idx).setIs_default(0);
                }
            });
            mBinding.glGsinfo.addView(checkBox);
        }
        for (int i = 0; i < mBinding.glGsinfo.getChildCount(); i++) {
            View child = mBinding.glGsinfo.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            child.setLayoutParams(params);
        }

        // Same build for the erinfo list. It is the last grid that save serialises.
        mBinding.glErinfo.removeAllViews();
        for (int i = 0; i < pzdata.getErinfo().size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(pzdata.getErinfo().get(i).getTitle());
            checkBox.setChecked(pzdata.getErinfo().get(i).getIs_default() == 1);
            checkBox.setTag(i);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    int idx = (int) checkBox.getTag();
                    if (b) pzdata.getErinfo().get(idx).setIs_default(1);
                    else pzdata.getErinfo().get(idx).setIs_default(0);
                }
            });
            mBinding.glErinfo.addView(checkBox);
        }
        for (int i = 0; i < mBinding.glErinfo.getChildCount(); i++) {
            View child = mBinding.glErinfo.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            child.setLayoutParams(params);
        }


        // setOnCheckedChangeListener replaces the previous listener, so repeated initView calls
        // leave one active listener per group. An id that matches no case leaves ps_id unchanged.
        mBinding.rgPsId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ps_id_1:
                        pzdata.setPs_id(1);
                        break;
                    case R.id.rb_ps_id_2:
                        pzdata.setPs_id(2);
                        break;
                    case R.id.rb_ps_id_3:
                        pzdata.setPs_id(3);
                        break;
                    case R.id.rb_ps_id_4:
                        pzdata.setPs_id(4);
                        break;
                    case R.id.rb_ps_id_5:
                        pzdata.setPs_id(5);
                        break;
                    case R.id.rb_ps_id_6:
                        pzdata.setPs_id(6);
                        break;
                }
            }
        });
        // Maps each width button back to its number. There is no button for widths 1 and 2,
        // matching the display branches above.
        mBinding.rgWidthId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_width_id_0:
                        pzdata.setWidth_id(0);
                        break;
                    case R.id.rb_width_id_3:
                        pzdata.setWidth_id(3);
                        break;
                    case R.id.rb_width_id_4:
                        pzdata.setWidth_id(4);
                        break;
                    case R.id.rb_width_id_5:
                        pzdata.setWidth_id(5);
                        break;
                    case R.id.rb_width_id_6:
                        pzdata.setWidth_id(6);
                        break;
                    case R.id.rb_width_id_7:
                        pzdata.setWidth_id(7);
                        break;
                    case R.id.rb_width_id_8:
                        pzdata.setWidth_id(8);
                        break;
                    case R.id.rb_width_id_9:
                        pzdata.setWidth_id(9);
                        break;
                }
            }
        });
        // Keeps xp_style in step with the two buttons. Save sends this value rather than reading
        // the group.
        mBinding.rgXpStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_xp_style_0:
                        pzdata.setXp_style(0);
                        break;
                    case R.id.rb_xp_style_1:
                        pzdata.setXp_style(1);
                        break;
                }
            }
        });

        // Size ids run 0 to 3 and 5, the same set the display branches check.
        mBinding.rgSizeId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_size_id_0:
                        pzdata.setSize_id(0);
                        break;
                    case R.id.rb_size_id_1:
                        pzdata.setSize_id(1);
                        break;
                    case R.id.rb_size_id_2:
                        pzdata.setSize_id(2);
                        break;
                    case R.id.rb_size_id_3:
                        pzdata.setSize_id(3);
                        break;
                    case R.id.rb_size_id_5:
                        pzdata.setSize_id(5);
                        break;
                }
            }
        });

        // Writes 1 or 0 so save sends otherinfo_check from the bean. The note text itself is read
        // from the field at save time.
        mBinding.cbBeizhu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) pzdata.setOtherinfo_check(1);
                else pzdata.setOtherinfo_check(0);
            }
        });



    }


    /**
     * Ids not listed here fall through and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.setting_save:
                http_save_style();
                break;
            case R.id.style_sel:
                pop_style_sel();
                break;

        }

    }

    // 样式切换
    private void pop_style_sel() {
        // Inflated with no parent, and the popup wraps its content size. The popup is anchored
        // under the style selector.
        View contentView = getLayoutInflater().inflate(R.layout.activity_popup_style_sel, null);
        TextView tv_add_tyle = contentView.findViewById(R.id.tv_add_style);
        ListView ll_style_lst = contentView.findViewById(R.id.ll_style_lst);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(mBinding.styleSel);

        // A new adapter is built over stlst each time the popup opens, so it lists the styles of
        // the config last loaded.
        CommonAdaper<String> adapter = new CommonAdaper<String>(this, stlst, R.layout.item_dialog_style_sel) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.tv_style_name, "样式" + item);
                holder.getView(R.id.tv_style_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index is changed before the request. If the load fails,
                        // restoreStyleIndex sets it back from pzdata, so a later save doesn't
                        // target a style that never loaded.
                        sel_style_index = item;
                        http_sel_style();
                        popupWindow.dismiss();
                    }
                });
            }
        };
        ll_style_lst.setAdapter(adapter);

        // Adding a style sends no index. The new bean in the response replaces the screen,
        // including its index and style list.
        tv_add_tyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                http_add_style();
                popupWindow.dismiss();
            }
        });

    }

    // 获取所选样式的配置
    private void http_sel_style() {
        // Sends the current sel_style_index plus the fixed bill_type. The login token header comes
        // from getToken on the base activity.
        String url = "https://erp.example/store_api/print_setting/sel_style";

        OkHttpUtils
                .post()
                .url(url)
                .addParams("bill_type", "1006")
                .addParams("sel_style_index", "" + sel_style_index)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            // The TypeReference keeps the generic bean type, so fastjson fills
                            // data as a PrintMarketPeizhiBean rather than a map.
                            ResultModel<PrintMarketPeizhiBean> id = JSON.parseObject(response,
                                    new TypeReference<ResultModel<PrintMarketPeizhiBean>>() {
                                    });
                            int status = id.getStatus();
                            // For status 101 it calls outSign and returns without touching the
                            // view or the index.
                            if (status == 101) {
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                initView(id.getData());
                            } else {
                                // Any other non-1 status keeps the old screen and sets the index
                                // back to the one it shows.
                                restoreStyleIndex();
                                ToastUtils.showCenterToast(mActivity, "获取配置失败");
                            }
                        } catch (Exception e) {
                            // initView runs inside this try, so an exception thrown while filling
                            // the view also lands here. Because initView assigns pzdata first, a
                            // failure partway through leaves the new bean in pzdata, and the
                            // restore then takes that bean's index.
                            LogUtil.e("aaa  " + e.getMessage());
                            restoreStyleIndex();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Network failure undoes the index change from the popup in the same way.
                        restoreStyleIndex();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }
                });

    }

    /**
     * When nothing has loaded yet, pzdata is null and the index is left as it is.
     */
    private void restoreStyleIndex() {
        if (pzdata != null) sel_style_index = "" + pzdata.getSel_style_index();
    }

    // 新增样式
    public void http_add_style() {

        String url = "https://erp.example/store_api/print_setting/add_style";

        // Same headers and bill_type as the load, without a style index.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("bill_type", "1006")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<PrintMarketPeizhiBean>
                                    id = JSON.parseObject(response, new TypeReference<ResultModel<PrintMarketPeizhiBean>>() {
                            });
                            int status = id.getStatus();
                            if (status == 101) {
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                // The response bean becomes pzdata, so the newly added style is
                                // the one a later save would overwrite.
                                initView(id.getData());
                            } else {
                                // A failed add leaves both the screen and the index unchanged.
                                ToastUtils.showCenterToast(mActivity, "添加失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }
                });
    }

    // 保存样式
    public void http_save_style() {
        // Without a loaded bean there is nothing to save, so it stops before showing the commit
        // dialog.
        if (pzdata == null) {
            ToastUtils.showCenterToast(mActivity, "获取配置失败");
            return;
        }
        // The dialog is shown before the request. onAfter destroys it whatever the outcome.
        CommitDialgUtil.showCommitCloseDialog(this);
        String url = "https://erp.example/store_api/print_setting/save_style";
        // Radio and checkbox values come from pzdata, kept current by the listeners. Page width,
        // print width, titles and note text are read from the edit fields at this moment. Each
        // checkbox list is sent as a Gson JSON array of its beans.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("bill_type", "1006")
                .addParams("sel_style_index", "" + sel_style_index)
                .addParams("ps_id", "" + pzdata.getPs_id())
                .addParams("size_id", "" + pzdata.getSize_id())
                .addParams("width_id", "" + pzdata.getWidth_id())
                .addParams("page_width", "" + mBinding.etPageWidth.getText().toString())
                .addParams("print_width", "" + mBinding.etPrintWidth.getText().toString())
                .addParams("xp_style", "" + pzdata.getXp_style())
                .addParams("title", "" + mBinding.etTitle.getText().toString())
                .addParams("sub_title", "" + mBinding.etSubTitle.getText().toString())
                .addParams("btou", "" + new Gson().toJson(pzdata.getBtou()))
                .addParams("bti", "" + new Gson().toJson(pzdata.getBti()))
                .addParams("bwei", "" + new Gson().toJson(pzdata.getBwei()))
                .addParams("gsinfo", "" + new Gson().toJson(pzdata.getGsinfo()))
                .addParams("erinfo", "" + new Gson().toJson(pzdata.getErinfo()))
                .addParams("otherinfo_check", ""+pzdata.getOtherinfo_check())
                .addParams("otherinfo_content", ""+mBinding.etBeizhu.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            // The save response is parsed as CommitSuccessBean, and only its
                            // status is used.
                            ResultModel<CommitSuccessBean>
                                    id = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                            });
                            int status = id.getStatus();
                            if (status == 101) {
                                outSign();
                                return;
                            }
                            if (status == 1) {
                                // On success the dialog is closed, a toast is shown and the
                                // activity finishes, so unsaved edits are not kept.
                                CommitDialgUtil.closeCommitDialog();
                                ToastUtils.showCenterToast(mActivity, "保存成功");
                                finish();
                            } else {
                                // On failure the screen stays open with its edits, so save can be
                                // pressed again.
                                ToastUtils.showCenterToast(mActivity, "保存失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.destroyCommitDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error also leaves the edits in place for another try.
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }
                });
    }


}
