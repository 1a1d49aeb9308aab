/*
 * Shows numbered check boxes and saves which ones are checked as a JSON array of integers under
 * the "print_blue_set" key through SPUtils. onCreate parses the stored array with Gson and checks
 * the box for each number it contains. tv_save walks the boxes in ascending order and overwrites
 * the stored array. The two methods share only that key and the mapping from box to number, so a
 * new box needs a matching check in both places.
 */
package com.torrenor.kc.home.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrenor.kc.R;
import com.torrenor.kc.databinding.ActivityPrintBlueSetBinding;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PrintBlueSetActivity extends BaseActivity {
    private ActivityPrintBlueSetBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrintBlueSetBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        // The default string lists every number that has a box on this screen, so before the first
        // save all of them start checked.
        String value=SPUtils.getString(mActivity,"print_blue_set","[1,2,3,4,5,6,7,8,9,10,11,12,13,15,16,17,18,19,20,21,22,23,24,25]");
        List<Integer> list=new ArrayList<>();
        if(value!=""){
            // The TypeToken keeps the generic List<Integer> type, which a plain class literal
            // would lose to erasure, so Gson yields Integer elements that the contains checks
            // below can match.
            Type type = new TypeToken<List<Integer>>() {}.getType();
            list=new Gson().fromJson(value,type);
        }
        // Boxes are only ever set to checked here, never cleared, so a number missing from the
        // list leaves its box in whatever state the layout gives it.
        if(list.contains(1)){
            mBinding.cbC1.setChecked(true);
        }
        if(list.contains(2)){
            mBinding.cbC2.setChecked(true);
        }
        if(list.contains(3)){
            mBinding.cbC3.setChecked(true);
        }
        if(list.contains(4)){
            mBinding.cbC4.setChecked(true);
        }
        if(list.contains(5)){
            mBinding.cbC5.setChecked(true);
        }
        if(list.contains(6)){
            mBinding.cbC6.setChecked(true);
        }
        if(list.contains(7)){
            mBinding.cbC7.setChecked(true);
        }
        if(list.contains(8)){
            mBinding.cbC8.setChecked(true);
        }
        if(list.contains(9)){
            mBinding.cbC9.setChecked(true);
        }
        if(list.contains(10)){
            mBinding.cbC10.setChecked(true);
        }
        if(list.contains(11)){
            mBinding.cbC11.setChecked(true);
        }
        if(list.contains(12)){
            mBinding.cbC12.setChecked(true);
        }
        if(list.contains(13)){
            mBinding.cbC13.setChecked(true);
        }
        if(list.contains(13)){
            mBinding.cbC13.setChecked(true);
        }
        if(list.contains(15)){
            mBinding.cbC15.setChecked(true);
        }
        if(list.contains(16)){
            mBinding.cbC16.setChecked(true);
        }
        if(list.contains(17)){
            mBinding.cbC17.setChecked(true);
        }
        if(list.contains(18)){
            mBinding.cbC18.setChecked(true);
        }
        if(list.contains(19)){
            mBinding.cbC19.setChecked(true);
        }
        if(list.contains(20)){
            mBinding.cbC20.setChecked(true);
        }
        if(list.contains(21)){
            mBinding.cbC21.setChecked(true);
        }
        if(list.contains(22)){
            mBinding.cbC22.setChecked(true);
        }
        if(list.contains(23)){
            mBinding.cbC23.setChecked(true);
        }
        if(list.contains(24)){
            mBinding.cbC24.setChecked(true);
        }
        if(list.contains(25)){
            mBinding.cbC25.setChecked(true);
        }
    }

    /**
     * The check boxes have no listeners of their own, so nothing is stored until tv_save is
     * tapped.
     */
    public void bindClickEvent() {
        mBinding.ivBack.setOnClickListener((this::onClick));
        mBinding.tvSave.setOnClickListener((this::onClick));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // The list is built fresh on each save in ascending box order; with boxes 1, 3 and
                // 20 checked, the stored value becomes "[1,3,20]".
                List<Integer> list=new ArrayList<>();
                if(mBinding.cbC1.isChecked()){
                    list.add(1);
                }
                if(mBinding.cbC2.isChecked()){
                    list.add(2);
                }
                if(mBinding.cbC3.isChecked()){
                    list.add(3);
                }
                if(mBinding.cbC4.isChecked()){
                    list.add(4);
                }
                if(mBinding.cbC5.isChecked()){
                    list.add(5);
                }
                if(mBinding.cbC6.isChecked()){
                    list.add(6);
                }
                if(mBinding.cbC7.isChecked()){
                    list.add(7);
                }
                if(mBinding.cbC8.isChecked()){
                    list.add(8);
                }
                if(mBinding.cbC9.isChecked()){
                    list.add(9);
                }
                if(mBinding.cbC10.isChecked()){
                    list.add(10);
                }
                if(mBinding.cbC11.isChecked()){
                    list.add(11);
                }
                if(mBinding.cbC12.isChecked()){
                    list.add(12);
                }
                if(mBinding.cbC13.isChecked()){
                    list.add(13);
                }
                if(mBinding.cbC15.isChecked()){
                    list.add(15);
                }
                if(mBinding.cbC16.isChecked()){
                    list.add(16);
                }
                if(mBinding.cbC17.isChecked()){
                    list.add(17);
                }
                if(mBinding.cbC18.isChecked()){
                    list.add(18);
                }
                if(mBinding.cbC19.isChecked()){
                    list.add(19);
                }
                if(mBinding.cbC20.isChecked()){
                    list.add(20);
                }
                if(mBinding.cbC21.isChecked()){
                    list.add(21);
                }
                if(mBinding.cbC22.isChecked()){
                    list.add(22);
                }
                if(mBinding.cbC23.isChecked()){
                    list.add(23);
                }
                if(mBinding.cbC24.isChecked()){
                    list.add(24);
                }
                if(mBinding.cbC25.isChecked()){
                    list.add(25);
                }
                // This replaces the whole stored value. Saving with no box checked writes "[]",
                // which the next onCreate parses as an empty list, so no box is checked by code
                // and the default is not used.
                SPUtils.putString(mActivity,"print_blue_set",new Gson().toJson(list));
                ToastUtils.showCenterToast(mActivity,"保存成功");
                // The screen stays open after saving; only iv_back finishes it.
                break;
        }
    }

}
