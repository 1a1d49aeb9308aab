/*
 * Lets the user edit a print layout configuration for one style, fetched from and saved to a
 * server, and switch between styles or add a new one. The server returns one configuration bean,
 * and initView copies it into the form: radio groups, text fields, and checkbox grids that are
 * rebuilt for each list in the bean. Listeners created there write every toggle and count edit
 * back into that same bean. Saving sends the bean's choices together with the current text-field
 * contents. A one-of-two page choice is kept only in local preferences and is never sent to the
 * server.
 */
package com.torrenor.kc.wode.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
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
import com.torrenor.kc.databinding.ActivityPrintMarketWeituoPeizhiBinding;
import com.torrenor.kc.home.activity.BaseActivity;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonAdaper;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.torrenor.kc.util.ViewHolder;
import com.torrenor.kc.wode.bean.PrintMarketPeizhiBean;
import com.torrenor.kc.wode.bean.PrintPeizhiCheckBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Each server call that succeeds replaces the whole form through initView. A failed style switch
 * restores the style index from the bean still on screen, so a later save targets the style being
 * shown.
 */
public class PrintMarketWeituoPeizhiActivity extends BaseActivity {
    private ActivityPrintMarketWeituoPeizhiBinding mBinding;
    /**
     * The configuration currently shown. It is null until the first successful load. All listeners
     * mutate it in place, and http_save_style serializes its lists as they stand.
     */
    PrintMarketPeizhiBean pzdata;
    /**
     * Style indices parsed from the bean's comma-separated list. The popup adapter holds this same
     * list object, so each refill in initView is what the next popup shows.
     */
    List<String> stlst = new ArrayList<>();
    /**
     * Index of the style to load or save, kept as a string because it goes straight into request
     * params. It starts at "1", so the first load in onCreate asks for style 1.
     */
    private String sel_style_index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding inflation must come before bindClickEvent, which reads the bound views.
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintMarketWeituoPeizhiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        // Starts the asynchronous load of the selected style. The form stays empty, and pzdata
        // stays null, until the response arrives.
        http_sel_style();
        // The page choice is read from preferences with 1 as the default. Any stored value other
        // than 1 checks the second button.
        if (SPUtils.getInt(mActivity, "wt_page", 1) == 1) {
            mBinding.rbWtPage1.setChecked(true);
        } else {
            mBinding.rbWtPage2.setChecked(true);
        }
    }

    public void init() {

    }

    /**
     * Every clickable view goes to the single onClick switch, which tells them apart by view id.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener(v -> onClick(v));
        mBinding.settingSave.setOnClickListener(v -> onClick(v));
        mBinding.styleSel.setOnClickListener(v -> onClick(v));
        mBinding.rbWtPage1.setOnClickListener(v -> onClick(v));
        mBinding.rbWtPage2.setOnClickListener(v -> onClick(v));
    }

    /**
     * Rebuilds the whole form from a freshly loaded bean and re-attaches the listeners that keep
     * pzdata in sync. It runs on each successful load or add. Exceptions thrown here, for example
     * from a null data field, surface in the caller's catch block.
     */
    public void initView(PrintMarketPeizhiBean bean) {
        pzdata = bean;
        // Worked example: "1,2,4" yields three popup entries, "1", "2" and "4". An empty string
        // still yields one empty entry, because Java's split returns the original string when no
        // delimiter is found.
        String[] stypes = bean.getStype_lst().split(",");
        stlst.clear();
        for (int i = 0; i < stypes.length; i++) {
            stlst.add(stypes[i]);
        }
        // The label shows the bean's own index, not sel_style_index. The two differ only while a
        // switch request is still in flight.
        mBinding.tvStyleName.setText("样式" + pzdata.getSel_style_index());
        // Any ps_id outside 1 to 6 checks the first button. pzdata keeps its original value,
        // though, until the user actually clicks a button.
        if (pzdata.getPs_id() == 1) {
            mBinding.rbPsId1.setChecked(true);
        } else if (pzdata.getPs_id() == 2) {
            mBinding.rbPsId2.setChecked(true);
        } else if (pzdata.getPs_id() == 3) {
            mBinding.rbPsId3.setChecked(true);
        } else if (pzdata.getPs_id() == 4) {
            mBinding.rbPsId4.setChecked(true);
        } else if (pzdata.getPs_id() == 5) {
            mBinding.rbPsId5.setChecked(true);
        } else if (pzdata.getPs_id() == 6) {
            mBinding.rbPsId6.setChecked(true);
        } else {
            mBinding.rbPsId1.setChecked(true);
        }
        // The size and width chains have no else branch. An unmatched id, such as size 4, leaves
        // the group's earlier check untouched.
        if (pzdata.getSize_id() == 0) {
            mBinding.rbSizeId0.setChecked(true);
        } else if (pzdata.getSize_id() == 1) {
            mBinding.rbSizeId1.setChecked(true);
        } else if (pzdata.getSize_id() == 2) {
            mBinding.rbSizeId2.setChecked(true);
        } else if (pzdata.getSize_id() == 3) {
            mBinding.rbSizeId3.setChecked(true);
        } else if (pzdata.getSize_id() == 5) {
            mBinding.rbSizeId5.setChecked(true);
        }
        if (pzdata.getWidth_id() == 0) {
            mBinding.rbWidthId0.setChecked(true);
        } else if (pzdata.getWidth_id() == 3) {
            mBinding.rbWidthId3.setChecked(true);
        } else if (pzdata.getWidth_id() == 4) {
            mBinding.rbWidthId4.setChecked(true);
        } else if (pzdata.getWidth_id() == 5) {
            mBinding.rbWidthId5.setChecked(true);
        } else if (pzdata.getWidth_id() == 6) {
            mBinding.rbWidthId6.setChecked(true);
        } else if (pzdata.getWidth_id() == 7) {
            mBinding.rbWidthId7.setChecked(true);
        } else if (pzdata.getWidth_id() == 8) {
            mBinding.rbWidthId8.setChecked(true);
        } else if (pzdata.getWidth_id() == 9) {
            mBinding.rbWidthId9.setChecked(true);
        }
        if (pzdata.getXp_style() == 0) {
            mBinding.rbXpStyle0.setChecked(true);
        } else {
            mBinding.rbXpStyle1.setChecked(true);
        }
        // These text fields are not mirrored into pzdata. http_save_style reads them directly from
        // the views at save time.
        mBinding.etPageWidth.setText(pzdata.getPage_width());
        mBinding.etPrintWidth.setText(pzdata.getPrint_width());
        mBinding.cbBeizhu.setChecked(pzdata.getOtherinfo_check() == 1);
        mBinding.etBeizhu.setText(pzdata.getOtherinfo_content());
        mBinding.etTitle.setText(pzdata.getTitle());
        mBinding.etSubTitle.setText(pzdata.getSub_title());
        // Clearing first stops repeated loads from adding duplicate checkboxes. The same applies
        // to each grid below.
        mBinding.glBtou.removeAllViews();
        for (int i = 0; i < pzdata.getBtou().size(); i++) {
            CheckBox cb = new CheckBox(this);
            cb.setText(pzdata.getBtou().get(i).getTitle());
            cb.setChecked(pzdata.getBtou().get(i).getIs_default() == 1);
            // The loop variable is not effectively final, so each checkbox's list position travels
            // in its tag. The listener uses it to reach the matching bean entry.
            cb.setTag(i);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) cb.getTag();
                    if (isChecked) {
                        pzdata.getBtou().get(index).setIs_default(1);
                    } else {
                        pzdata.getBtou().get(index).setIs_default(0);
                    }
                }
            });
            mBinding.glBtou.addView(cb);
        }
        // Each child gets span 1 and weight 1 on both axes, so the cells share the grid's spare
        // space evenly instead of packing to one side.
        for (int i = 0; i < mBinding.glBtou.getChildCount(); i++) {
            View v = mBinding.glBtou.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            v.setLayoutParams(new GridLayout.LayoutParams(rowSpec, columnSpec));
        }
        mBinding.glBti.removeAllViews();
        for (int i = 0; i < pzdata.getBti().size(); i++) {
            // Each row is laid out as a checkbox, then "(", then an editable count, then ")". The
            // count is stored in the entry's zishu field.
            LinearLayout b = new LinearLayout(this);
            CheckBox cb = new CheckBox(this);
            cb.setText(pzdata.getBti().get(i).getTitle());
            cb.setChecked(pzdata.getBti().get(i).getIs_default() == 1);
            cb.setTag(i);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) cb.getTag();
                    if (isChecked) {
                        pzdata.getBti().get(index).setIs_default(1);
                    } else {
                        pzdata.getBti().get(index).setIs_default(0);
                    }
                }
            });
            b.addView(cb);
            TextView lk = new TextView(this);
            lk.setText("(");
            b.addView(lk);
            EditText l = new EditText(this);
            // The trailing empty string turns the int into text for setText, so it is not treated
            // as a string resource id.
            l.setText(pzdata.getBti().get(i).getZishu() + "");
            // Fixed width of 80 pixels (LayoutParams take raw pixels). This keeps the number field
            // narrow inside the row.
            LinearLayout.LayoutParams ll1 = new LinearLayout.LayoutParams(80, LinearLayout.LayoutParams.WRAP_CONTENT);
            l.setLayoutParams(ll1);
            l.setGravity(Gravity.CENTER);
            l.setBackground(null);
            l.setInputType(InputType.TYPE_CLASS_NUMBER);
            l.setTag(i);
            l.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int index = (int) l.getTag();
                    String r = s.toString();
                    // Clearing the field leaves the previous count in the bean. For example,
                    // deleting "12" keeps zishu at 12 until a new digit is typed.
                    if (!r.equals("")) {
                        pzdata.getBti().get(index).setZishu(Integer.parseInt(r));
                    }
                }
            });
            b.addView(l);
            TextView rk = new TextView(this);
            rk.setText(")");
            b.addView(rk);
            mBinding.glBti.addView(b);
        }
        for (int i = 0; i < mBinding.glBti.getChildCount(); i++) {
            View v = mBinding.glBti.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            v.setLayoutParams(new GridLayout.LayoutParams(rowSpec, columnSpec));
        }
        mBinding.glBwei.removeAllViews();
        for (int i = 0; i < pzdata.getBwei().size(); i++) {
            CheckBox cb = new CheckBox(this);
            cb.setText(pzdata.getBwei().get(i).getTitle());
            cb.setChecked(pzdata.getBwei().get(i).getIs_default() == 1);
            cb.setTag(i);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) cb.getTag();
                    if (isChecked) {
                        pzdata.getBwei().get(index).setIs_default(1);
                    } else {
                        pzdata.getBwei().get(index).setIs_default(0);
                    }
                }
            });
            mBinding.glBwei.addView(cb);
        }
        for (int i = 0; i < mBinding.glBwei.getChildCount(); i++) {
            View v = mBinding.glBwei.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            v.setLayoutParams(new GridLayout.LayoutParams(rowSpec, columnSpec));
        }
        mBinding.glGsinfo.removeAllViews();
        for (int i = 0; i < pzdata.getGsinfo().size(); i++) {
            CheckBox cb = new CheckBox(this);
            cb.setText(pzdata.getGsinfo().get(i).getTitle());
            cb.setChecked(pzdata.getGsinfo().get(i).getIs_default() == 1);
            cb.setTag(i);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) cb.getTag();
                    if (isChecked) {
                        pzdata.getGsinfo().get(index).setIs_default(1);
                    } else {
                        pzdata.getGsinfo().get(index).setIs_default(0);
                    }
                }
            });
            mBinding.glGsinfo.addView(cb);
        }
        for (int i = 0; i < mBinding.glGsinfo.getChildCount(); i++) {
            View v = mBinding.glGsinfo.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            v.setLayoutParams(new GridLayout.LayoutParams(rowSpec, columnSpec));
        }
        mBinding.glErinfo.removeAllViews();
        for (int i = 0; i < pzdata.getErinfo().size(); i++) {
            CheckBox cb = new CheckBox(this);
            cb.setText(pzdata.getErinfo().get(i).getTitle());
            cb.setChecked(pzdata.getErinfo().get(i).getIs_default() == 1);
            cb.setTag(i);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) cb.getTag();
                    if (isChecked) {
                        pzdata.getErinfo().get(index).setIs_default(1);
                    } else {
                        pzdata.getErinfo().get(index).setIs_default(0);
                    }
                }
            });
            mBinding.glErinfo.addView(cb);
        }
        for (int i = 0; i < mBinding.glErinfo.getChildCount(); i++) {
            View v = mBinding.glErinfo.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            v.setLayoutParams(new GridLayout.LayoutParams(rowSpec, columnSpec));
        }
        // The radio listeners are attached after the initial setChecked calls, so the first fill
        // does not echo values back. On later loads the listeners from the previous call are still
        // attached, but they write into the new pzdata, so the values agree.
        mBinding.rgPsId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ps_id_1: {
                        pzdata.setPs_id(1);
                        break;
                    }
                    case R.id.rb_ps_id_2: {
                        pzdata.setPs_id(2);
                        break;
                    }
                    case R.id.rb_ps_id_3: {
                        pzdata.setPs_id(3);
                        break;
                    }
                    case R.id.rb_ps_id_4: {
                        pzdata.setPs_id(4);
                        break;
                    }
                    case R.id.rb_ps_id_5: {
                        pzdata.setPs_id(5);
                        break;
                    }
                    case R.id.rb_ps_id_6: {
                        pzdata.setPs_id(6);
                        break;
                    }
                }
            }
        });
        mBinding.rgWidthId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_width_id_0: {
                        pzdata.setWidth_id(0);
                        break;
                    }
                    case R.id.rb_width_id_3: {
                        pzdata.setWidth_id(3);
                        break;
                    }
                    case R.id.rb_width_id_4: {
                        pzdata.setWidth_id(4);
                        break;
                    }
                    case R.id.rb_width_id_5: {
                        pzdata.setWidth_id(5);
                        break;
                    }
                    case R.id.rb_width_id_6: {
                        pzdata.setWidth_id(6);
                        break;
                    }
                    case R.id.rb_width_id_7: {
                        pzdata.setWidth_id(7);
                        break;
                    }
                    case R.id.rb_width_id_8: {
                        pzdata.setWidth_id(8);
                        break;
                    }
                    case R.id.rb_width_id_9: {
                        pzdata.setWidth_id(9);
                        break;
                    }
                }
            }
        });
        mBinding.rgXpStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_xp_style_0: {
                        pzdata.setXp_style(0);
                        break;
                    }
                    case R.id.rb_xp_style_1: {
                        pzdata.setXp_style(1);
                        break;
                    }
                }
            }
        });
        mBinding.rgSizeId.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_size_id_0: {
                        pzdata.setSize_id(0);
                        break;
                    }
                    case R.id.rb_size_id_1: {
                        pzdata.setSize_id(1);
                        break;
                    }
                    case R.id.rb_size_id_2: {
                        pzdata.setSize_id(2);
                        break;
                    }
                    case R.id.rb_size_id_3: {
                        pzdata.setSize_id(3);
                        break;
                    }
                    case R.id.rb_size_id_5: {
                        pzdata.setSize_id(5);
                        break;
                    }
                }
            }
        });
        mBinding.cbBeizhu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pzdata.setOtherinfo_check(1);
                } else {
                    pzdata.setOtherinfo_check(0);
                }
            }
        });
    }

    /**
     * Shared click handler. Back closes the screen, save posts the form, the style row opens the
     * picker, and the page radios store their choice.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.setting_save: {
                http_save_style();
                break;
            }
            case R.id.style_sel: {
                pop_style_sel();
                break;
            }
            // This choice is stored only in preferences under "wt_page" and is not part of the
            // saved server configuration.
            case R.id.rb_wt_page1: {
                SPUtils.putInt(mActivity, "wt_page", 1);
                break;
            }
            case R.id.rb_wt_page2: {
                SPUtils.putInt(mActivity, "wt_page", 2);
                break;
            }
        }
    }

    /**
     * Shows a drop-down under the style row that lists stlst plus an add entry. Choosing either
     * one starts a request and closes the popup.
     */
    private void pop_style_sel() {
        View contentView = getLayoutInflater().inflate(R.layout.activity_popup_style_sel, null);
        TextView add = contentView.findViewById(R.id.tv_add_style);
        ListView lv = contentView.findViewById(R.id.ll_style_lst);
        // Creating the popup as focusable lets a touch outside it dismiss it without any
        // selection.
        final PopupWindow pw = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw.showAsDropDown(mBinding.styleSel);
        CommonAdaper<String> ca = new CommonAdaper<String>(this, stlst, R.layout.item_dialog_style_sel) {
            @Override
            public void convert(final ViewHolder viewHolder, final String item, int pos) {
                viewHolder.setText(R.id.tv_style_name, "样式" + item);
                viewHolder.getView(R.id.tv_style_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is changed before the request, so restoreStyleIndex can undo
                        // it if loading fails.
                        sel_style_index = item;
                        http_sel_style();
                        pw.dismiss();
                    }
                });
            }
        };
        lv.setAdapter(ca);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                http_add_style();
                pw.dismiss();
            }
        });
    }

    /**
     * Loads the configuration for sel_style_index. A status of 101 calls outSign, 1 fills the
     * form, and any other status or a parse error reverts the index and shows a toast.
     */
    private void http_sel_style() {
        OkHttpUtils.post().url("https://erp.example/store_api/print_setting/sel_style_weituo")
                .addParams("bill_type", "1006")
                .addParams("sel_style_index", "" + sel_style_index)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Example: the form shows style 2 and the user picks 3, but the network fails. The
                // index goes back to "2", so saving does not write style 2's form into style 3.
                restoreStyleIndex();
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    // The anonymous TypeReference subclass keeps the generic type, so fastjson can
                    // build a ResultModel holding a PrintMarketPeizhiBean.
                    ResultModel<PrintMarketPeizhiBean> result = JSON.parseObject(response, new TypeReference<ResultModel<PrintMarketPeizhiBean>>() {
                    });
                    // Status 101 is routed to outSign, and only status 1 counts as success.
                    if (result.getStatus() == 101) {
                        outSign();
                    } else if (result.getStatus() == 1) {
                        initView(result.getData());
                    } else {
                        restoreStyleIndex();
                        ToastUtils.showCenterToast(mActivity, "获取配置失败");
                    }
                } catch (Exception e) {
                    // The catch also covers exceptions thrown inside initView, so a broken bean is
                    // reported the same way as unparsable JSON.
                    LogUtil.e("aaa  " + e.getMessage());
                    restoreStyleIndex();
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /**
     * Sets sel_style_index back to the index of the bean on screen. Before any successful load
     * pzdata is null, so the index keeps its failed value.
     */
    private void restoreStyleIndex() {
        if (pzdata != null) {
            sel_style_index = "" + pzdata.getSel_style_index();
        }
    }

    /**
     * Asks the server to create a new style. On success the reply carries the new style's
     * configuration, and it becomes both the selected index and the displayed form.
     */
    public void http_add_style() {
        OkHttpUtils.post().url("https://erp.example/store_api/print_setting/add_style_weituo")
                .addParams("bill_type", "1006")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<PrintMarketPeizhiBean> result = JSON.parseObject(response, new TypeReference<ResultModel<PrintMarketPeizhiBean>>() {
                    });
                    if (result.getStatus() == 101) {
                        outSign();
                    } else if (result.getStatus() == 1) {
                        // Adopting the new index before initView means a following save targets
                        // the newly created style.
                        sel_style_index = "" + result.getData().getSel_style_index();
                        initView(result.getData());
                    } else {
                        ToastUtils.showCenterToast(mActivity, "添加失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }
        });
    }

    /**
     * Posts the whole form for sel_style_index. If nothing has been loaded yet, it stops and shows
     * a toast without sending anything.
     */
    public void http_save_style() {
        if (pzdata == null) {
            ToastUtils.showCenterToast(mActivity, "获取配置失败");
            return;
        }
        // The progress dialog opened here is closed on success and destroyed in onAfter in every
        // case.
        CommitDialgUtil.showCommitDialog(this);
        // Radio-backed values and the checkbox lists come from pzdata, where the lists are sent as
        // Gson JSON arrays. Widths, titles and the remark text are read from the views at this
        // moment.
        OkHttpUtils.post().url("https://erp.example/store_api/print_setting/save_style_weituo")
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
                .addParams("otherinfo_check", "" + pzdata.getOtherinfo_check())
                .addParams("otherinfo_content", "" + mBinding.etBeizhu.getText().toString())
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                try {
                    ResultModel<CommitSuccessBean> result = JSON.parseObject(response, new TypeReference<ResultModel<CommitSuccessBean>>() {
                    });
                    if (result.getStatus() == 101) {
                        outSign();
                    } else if (result.getStatus() == 1) {
                        // On success the dialog is closed before finish, so it is gone before the
                        // screen closes. A failure status leaves it for onAfter and keeps the
                        // screen open for another try.
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "保存成功");
                        finish();
                    } else {
                        ToastUtils.showCenterToast(mActivity, "保存失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                }
            }

            @Override
            public void onAfter() {
                // Runs after the request finishes, whatever the outcome, so the dialog never stays
                // on screen after a network error or parse failure.
                CommitDialgUtil.destroyCommitDialog();
            }
        });
    }
}
