/*
 * Builds the screen for creating or editing one promotion record: text fields, a start and end
 * time, one share image and a list of chosen products. A positive spread_id from the launching
 * intent loads the existing record through http_spread_info; otherwise http_add_info only
 * pre-fills a few fields. Images live in list_path and are mirrored into list_path_a, which also
 * holds an add tile. Products live in list_scan_result, which the swipe list and the price windows
 * edit in place. On upload, http_commit compresses local images on a worker thread and then hands
 * off through handler to http_save, which posts the whole form on the main thread.
 */
package com.torrenor.kc.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.SpreadInfoBean;
import com.torrenor.kc.bean.SpreadSelectShangpinBean;
import com.torrenor.kc.common.model.ImageModel;
import com.torrenor.kc.common.model.ResultModel;
import com.torrenor.kc.common.popopwindow.GoodsCpWindow;
import com.torrenor.kc.common.popopwindow.GoodsPriceWindow;
import com.torrenor.kc.common.popopwindow.SpreadGoodsCpWindow;
import com.torrenor.kc.common.popopwindow.SpreadGoodsPriceWindow;
import com.torrenor.kc.databinding.ActivitySpreadAddBinding;
import com.torrenor.kc.home.adapter.GridViewImgAdapter;
import com.torrenor.kc.home.adapter.SpreadReceiveGoodsAdapter2;
import com.torrenor.kc.util.BitmapUtil;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Every bound click is forwarded to onClick, so a single switch on view id handles the toolbar,
 * the time fields and the bottom bar.
 */
public class SpreadAddActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_camera, tv_selectPicture, tv_cancel;
    private ActivitySpreadAddBinding mBinding;
    /**
     * Request code for the multi-image selector. The camera uses 88 and product selection uses
     * 1000, and onActivityResult tells the three apart by these codes.
     */
    private static final int REQUEST_CODE = 732;
    private ArrayList<String> mResults = new ArrayList<>();
    /**
     * Backing list of the photo grid: the entries of list_path, plus a trailing add tile (empty
     * path, type 1) while fewer than MAX_IMG_COUNT_BANNER images exist.
     */
    private List<ImageModel> list_path_a = new ArrayList<>();
    /**
     * Real images only. Type 0 marks an image loaded from the server in initEditData; type 1 marks
     * a local file that http_commit compresses and uploads.
     */
    private List<ImageModel> list_path = new ArrayList<>();
    private PopupWindow mPopWindow;
    private SpreadReceiveGoodsAdapter2 adaper;
    private GridViewImgAdapter adapter_photo;
    /**
     * Comma-joined paths of server images the user removed, sent as del_img_path. It starts empty
     * so the first path is stored without a leading comma.
     */
    private String del_paths = "";
    /**
     * File name mapped to compressed file, rebuilt by each http_commit and attached as
     * wx_img_path. Two files with the same name would keep only the later one.
     */
    private Map<String, File> map = new HashMap<>();
    private String imgPath;
    private List<File> list_file;
    private List<File> list_file2;
    /**
     * Target URI handed to the camera. It is kept in the saved state so the photo can still be
     * read if the activity is recreated while the camera is open.
     */
    private Uri mImageUri;
    private GoodsCpWindow mGoodsCpWindow;
    private SpreadGoodsCpWindow mSpreadGoodsCpWindow;
    Dialog dialog;
    GoodsPriceWindow goodsPriceWindow;
    SpreadGoodsPriceWindow spreadGoodsPriceWindow;
    private int tag = 1;
    /**
     * Caps list_path. With the value 1, a single image hides the add tile, and select_picture asks
     * the selector for 0 more.
     */
    private int MAX_IMG_COUNT_BANNER = 1;
    /**
     * Products shown by adaper and serialized as the chanpin parameter. New entries are inserted
     * at index 0.
     */
    List<SpreadSelectShangpinBean> list_scan_result = new ArrayList<>();
    /**
     * 0 means a new record; a positive value means edit mode. It is sent back unchanged with the
     * save request.
     */
    private int spread_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the pending camera URI before anything else, because onActivityResult for
        // request 88 reads it.
        if (savedInstanceState != null) {
            mImageUri = savedInstanceState.getParcelable("mImageUri");
        }
        // The binding, listeners and adapters must exist before either network call starts, since
        // both callbacks write into these views and lists.
        mBinding = ActivitySpreadAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();
        initView();
        spread_id = getIntent().getIntExtra("spread_id", 0);
        // Edit mode loads the full record. New mode only fetches default text for title, share
        // title and author.
        if (spread_id > 0) {
            http_spread_info(spread_id);
        } else {
            http_add_info();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putParcelable("mImageUri", mImageUri);
    }

    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(v -> onClick(v));
        mBinding.xuanzeStartTime.setOnClickListener(v -> onClick(v));
        mBinding.etEndTime.setOnClickListener(v -> onClick(v));
        mBinding.commonBottomView.llUpload.setOnClickListener(v -> onClick(v));
        mBinding.commonBottomView.llAddGoods.setOnClickListener(v -> onClick(v));
    }

    /**
     * Sets up the photo grid with its add tile, the price and product-detail windows, and the
     * swipeable product list.
     */
    private void initView() {
        //增加添加图片按钮
        ImageModel i_addphoto = new ImageModel();
        i_addphoto.setPath("");
        i_addphoto.setType(1);
        // The grid starts with only the add tile, so an empty form still offers a way to pick an
        // image.
        list_path_a.add(i_addphoto);
        adapter_photo = new GridViewImgAdapter(list_path_a, this);
        adapter_photo.setAddNewImg(new GridViewImgAdapter.AddNewImg() {
            @Override
            public void addImg() {
                selectImgBanner();
            }
        });
        adapter_photo.setDelImg(new GridViewImgAdapter.DelImg() {
            @Override
            public void delImg(int position) {
                // position indexes list_path, which lines up with the grid because list_path_a
                // begins with the same entries. Only server images (type 0) are recorded for
                // deletion; local ones were never uploaded.
                if (list_path.get(position).getType() == 0) {
                    if (del_paths.equals("")) {
                        del_paths = list_path.get(position).getPath();
                    } else {
                        // Example: del_paths "a.jpg", then removing "b.jpg" gives "a.jpg,b.jpg".
                        del_paths = del_paths + "," + list_path.get(position).getPath();
                    }
                }
                list_path.remove(position);
                // Rebuilding after removal brings back the add tile once the count drops below the
                // maximum.
                reSetImgBanner();

            }
        });
        mBinding.gvPhoto.setAdapter(adapter_photo);
        spreadGoodsPriceWindow = new SpreadGoodsPriceWindow(mActivity);
        // A key picked in the price window is pushed into the open product-detail window.
        spreadGoodsPriceWindow.setPriceSelectListener(new SpreadGoodsPriceWindow.PriceSelectListener() {
            @Override
            public void select(String key) {
                if (mSpreadGoodsCpWindow != null) {
                    mSpreadGoodsCpWindow.setPrice(key);
                }
            }
        });
        mSpreadGoodsCpWindow = new SpreadGoodsCpWindow(mActivity);
        mSpreadGoodsCpWindow.setOnConfirmListener(new SpreadGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int position, double price, String desc) {
                CommonUtil.hintKbTwo(mActivity);
                list_scan_result.get(position).setShow_price("" + price);
                list_scan_result.get(position).setDesc("" + desc);
                adaper.notifyItemChanged(position);
            }

            @Override
            public void price(SpreadSelectShangpinBean shangpinBean) {
                spreadGoodsPriceWindow.openWindow(shangpinBean);
            }

            @Override
            public void add(int position) {

            }
        });
        // The swipe menu and listeners are set while no adapter is attached; the adapter is
        // attached only afterwards.
        initSwipeMenu();
        adaper = new SpreadReceiveGoodsAdapter2(list_scan_result, mActivity);
        mBinding.lv.setAdapter(adaper);
    }

    @Override
    public void onClick(View v) {
        // Both upload and save run the same commit path.
        switch (v.getId()) {
            case R.id.ll_back:
                CommonUtil.hintKbTwo(mActivity);
                finish();
                break;
            case R.id.ll_upload://上传
                http_commit();
                break;
            case R.id.ll_save://保存
                http_commit();
                break;
            case R.id.ll_add_goods://添加产品
                CommonUtil.hintKbTwo(mActivity);
                Bundle bundle = new Bundle();
                // Empty extras. The selected products come back under request code 1000 in
                // onActivityResult.
                IntentUtil.intentOnActivityResult(mActivity, GoodsSelectActivity.class, bundle, 1000);
                break;
            case R.id.xuanze_start_time:
                CommonUtil.hintKbTwo(mActivity);
                // The start field is opened from xuanze_start_time, but the chosen value goes into
                // et_start_time.
                selectTime(mBinding.etStartTime);
                break;
            case R.id.et_end_time:
                CommonUtil.hintKbTwo(mActivity);
                selectTime(mBinding.etEndTime);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each selected product is copied into a spread bean, using its big image as the picture
        // and starting with an empty show price and description. Because addResultData inserts at
        // the front, picks A, B, C appear as C, B, A.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {// 选择产品
            List<SelectShangpinBean> list_shangpin = (List<SelectShangpinBean>) data.getSerializableExtra("shangpin_bean");
            for (int i = 0; i < list_shangpin.size(); i++) {
                SpreadSelectShangpinBean shangpinBean = new SpreadSelectShangpinBean();
                shangpinBean.setGoods_id(list_shangpin.get(i).getGoods_id());
                shangpinBean.setGoods_name(list_shangpin.get(i).getGoods_name());
                shangpinBean.setGoods_sn(list_shangpin.get(i).getGoods_sn());
                shangpinBean.setGoods_tag(list_shangpin.get(i).getGoods_tag());
                shangpinBean.setGoods_model(list_shangpin.get(i).getGoods_model());
                shangpinBean.setGoods_spec(list_shangpin.get(i).getGoods_spec());
                shangpinBean.setGoods_price(list_shangpin.get(i).getGoods_price());
                shangpinBean.setGoods_price1(list_shangpin.get(i).getGoods_price1());
                shangpinBean.setGoods_price2(list_shangpin.get(i).getGoods_price2());
                shangpinBean.setGoods_price3(list_shangpin.get(i).getGoods_price3());
                shangpinBean.setGoods_price4(list_shangpin.get(i).getGoods_price4());
                shangpinBean.setGoods_price5(list_shangpin.get(i).getGoods_price5());
                shangpinBean.setGoods_price6(list_shangpin.get(i).getGoods_price6());
                shangpinBean.setGoods_pic_path_one(list_shangpin.get(i).getGoods_big_img());
                shangpinBean.setShow_price("");
                shangpinBean.setDesc("");
                addResultData(shangpinBean, false);
            }
        }
        if (requestCode == 88 && resultCode == Activity.RESULT_OK) {
            try {
                // Reads the photo the camera wrote to mImageUri, compresses it into a file and
                // adds it as a local (type 1) image.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), mImageUri);
                File file_one = BitmapUtil.file_compressImage(this, bitmap);
                ImageModel i = new ImageModel();
                i.setPath(file_one.getAbsolutePath());
                i.setType(1);
                addImgBanner(i);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed read only shows a toast; the image list stays unchanged.
                ToastUtils.showCenterToast(mActivity,"图片读取失败,请重试！");
            }
        }
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The list is replaced with this result. addImgBanner silently drops paths beyond the
            // maximum.
            mResults = data.getStringArrayListExtra("selector_results");
            for (String path : mResults) {
                ImageModel i = new ImageModel();
                i.setPath(path);
                i.setType(1);
                addImgBanner(i);
            }
        }
    }

    // 选择的产品数据增加到List
    private void addResultData(SpreadSelectShangpinBean data, boolean refalse) {
        // Inserting at 0 puts the newest product first. The whole list is then redrawn.
        list_scan_result.add(0, data);
        adaper.notifyDataSetChanged();
    }

    /**
     * Shows a bottom sheet with camera, gallery and cancel actions. Each action dismisses it and
     * clears the dim that selectImgBanner applied.
     */
    private void showPopopwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(view);
        tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        tv_selectPicture = (TextView) view.findViewById(R.id.tv_selectPicture);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                // The camera result arrives in onActivityResult as request 88 and is read from the
                // URI stored here.
                mImageUri = BitmapUtil.takeCamera_uri(mActivity, 88);
            }
        });
        tv_selectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_picture();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        // Also undoes the dim when the sheet closes by any other means.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the sheet, 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void select_picture() {
        Intent intent = new Intent(mActivity, ImagesSelectorActivity.class);
        // max number of images to be selected
        int remain_count = MAX_IMG_COUNT_BANNER - list_path.size();
        if (remain_count > 0) {
            intent.putExtra("selector_max_image_number", remain_count);
        } else {
            intent.putExtra("selector_max_image_number", 0);
        }

        // min size of image which will be shown;
        intent.putExtra("selector_min_image_size", 100 * 1000);
        //show camera or not
        intent.putExtra("selector_show_camera", false);
        // The camera is hidden inside the selector because the sheet has its own camera action.
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void addImgBanner(ImageModel img) {
        // Ignores images once the maximum is reached, so a multi-select result can never overfill
        // the grid.
        if (list_path.size() >= MAX_IMG_COUNT_BANNER) {
            return;
        }
        list_path.add(list_path.size(), img);
        reSetImgBanner();
    }

    /**
     * Copies list_path into the grid list and appends the add tile if there is room. Example: 0
     * images gives [add tile]; 1 image gives [image].
     */
    private void reSetImgBanner() {
        list_path_a.clear();
        list_path_a.addAll(list_path);
        if (list_path.size() < MAX_IMG_COUNT_BANNER) {
            ImageModel i_addphoto = new ImageModel();
            i_addphoto.setPath("");
            i_addphoto.setType(1);
            list_path_a.add(i_addphoto);
        }
        adapter_photo.notifyDataSetChanged();
    }

    /**
     * 选择图片
     */
    private void selectImgBanner() {
        // The limit is checked before permissions, so a full grid only shows a toast.
        tag = 1;
        if (list_path.size() >= MAX_IMG_COUNT_BANNER) {
            ToastUtils.showCenterToast(mActivity, "最多选择" + MAX_IMG_COUNT_BANNER + "张照片");
            return;
        }
        String[] permisions;
        // Picks the permission set by OS level: API 34 and later, API 33, API 30 to 32, and older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14 and later: full screen intent and partial media access
            permisions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.USE_FULL_SCREEN_INTENT,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // android 13 READ_MEDIA_IMAGES
            permisions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and 12: storage plus full screen intent
            permisions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.USE_FULL_SCREEN_INTENT,
            };
        } else {
            permisions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };
        }
        // If any permission is missing, an explanation is shown with quanxian_open(2) and a
        // request is made under code 1003. Both outcomes close the explanation; only a grant opens
        // the sheet.
        if (!MPermissionUtils.checkPermissions(mActivity, permisions)) {
            CommonUtil.quanxian_open(mActivity, 2);
            MPermissionUtils.requestPermissionsResult(mActivity, 1003, permisions, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    CommonUtil.quanxian_close();
                    showPopopwindow();
                    backgroundAlpha(0.5f);
                }

                @Override
                public void onPermissionDenied() {
                    CommonUtil.quanxian_close();
                    ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                }
            });
        } else {
            // All permissions are already held, so the sheet opens directly with the window
            // dimmed.
            showPopopwindow();
            backgroundAlpha(0.5f);

        }
    }

    /**
     * 侧滑删除菜单
     */
    private void initSwipeMenu() {
        // Detaches any adapter so the menu creator is set while no adapter is attached.
        mBinding.lv.setAdapter(null);
        mBinding.lv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // A single right-side delete item, full row height and 180 wide.
                SwipeMenuItem add = new SwipeMenuItem(mActivity);
                add.setBackgroundColor(Color.parseColor("#F7B55E"))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(180);
                rightMenu.addMenuItem(add);
            }
        });
        mBinding.lv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                menuBridge.closeMenu();
                // Only menu index 0 exists, so it is the delete action. adapterPosition is the
                // product row that gets removed.
                if (position == 0) {
                    list_scan_result.remove(adapterPosition);
                    adaper.notifyDataSetChanged();
                }
            }
        });
        mBinding.lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                //商品详情
                mSpreadGoodsCpWindow.openWindow(position, list_scan_result.get(position), true);
            }
        });
        mBinding.lv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Loads the record with version and login token headers. Status 101 signs the user out, status
     * 1 fills the form, and other statuses leave the form untouched.
     */
    private void http_spread_info(int spread_id) {
        OkHttpUtils.post().url("https://api.example/store_api/spread/edit")
                .addParams("spread_id", "" + spread_id)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        // Edit mode cannot continue without the record, so a network failure
                        // closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        LogUtil.e("spread lst " + response);
                        try {
                            ResultModel<SpreadInfoBean> data = JSON.parseObject(response, new TypeReference<ResultModel<SpreadInfoBean>>() {
                            });
                            int status = data.getStatus();
                            String msg = data.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                initEditData(data.getData());
                            }

                        } catch (Exception e) {
                            // A body that fails to parse also closes the screen after a toast.
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                            finish();
                        }
                    }
                });
    }

    /**
     * Fills the text fields, ticks the auth box when auth is 1, loads the share image as a server
     * image, and rebuilds the product list.
     */
    private void initEditData(SpreadInfoBean bean) {
        mBinding.etTitle.setText(bean.getTitle());
        mBinding.etWxTitle.setText(bean.getWx_title());
        mBinding.etWxDescribe.setText(bean.getWx_describe());
        mBinding.etAuth.setChecked(bean.getAuth() == 1);
        mBinding.etStartTime.setText(bean.getStart_time());
        mBinding.etEndTime.setText(bean.getEnd_time());
        mBinding.etTop.setText(bean.getTop());
        mBinding.etButton.setText(bean.getBottom());
        mBinding.etAuthor.setText(bean.getAuthor());
        // Cleared first so a reload does not duplicate the image.
        list_path.clear();
        if (bean.getWx_img() != null && !bean.getWx_img().equals("")) {
            String path = bean.getWx_img();
            // A blank path adds no image, which leaves the add tile visible.
            if (!path.trim().equals("")) {
                ImageModel img_model = new ImageModel();
                img_model.setPath(path);
                img_model.setType(0);
                list_path.add(img_model);
            }
        }
        reSetImgBanner();
        // getChanpin() must not be null here.
        if (bean.getChanpin().size() > 0) {
            // Walks backwards because addResultData inserts at the front, which keeps server
            // order. For [A,B,C]: C gives [C], then B gives [B,C], then A gives [A,B,C].
            for (int i = bean.getChanpin().size() - 1; i >= 0; i--) {
                SpreadSelectShangpinBean shangpinBean = new SpreadSelectShangpinBean();
                shangpinBean.setGoods_id(bean.getChanpin().get(i).getGoods_id());
                shangpinBean.setGoods_name(bean.getChanpin().get(i).getGoods_name());
                shangpinBean.setGoods_sn(bean.getChanpin().get(i).getGoods_sn());
                shangpinBean.setGoods_tag(bean.getChanpin().get(i).getGoods_tag());
                shangpinBean.setGoods_model(bean.getChanpin().get(i).getGoods_model());
                shangpinBean.setGoods_spec(bean.getChanpin().get(i).getGoods_spec());
                shangpinBean.setGoods_price(bean.getChanpin().get(i).getGoods_price());
                shangpinBean.setGoods_price1(bean.getChanpin().get(i).getGoods_price1());
                shangpinBean.setGoods_price2(bean.getChanpin().get(i).getGoods_price2());
                shangpinBean.setGoods_price3(bean.getChanpin().get(i).getGoods_price3());
                shangpinBean.setGoods_price4(bean.getChanpin().get(i).getGoods_price4());
                shangpinBean.setGoods_price5(bean.getChanpin().get(i).getGoods_price5());
                shangpinBean.setGoods_price6(bean.getChanpin().get(i).getGoods_price6());
                shangpinBean.setGoods_pic_path_one(bean.getChanpin().get(i).getGoods_pic_path_one());
                shangpinBean.setShow_price(bean.getChanpin().get(i).getShow_price());
                shangpinBean.setDesc(bean.getChanpin().get(i).getDesc());
                addResultData(shangpinBean, false);
            }
        }
    }

    /**
     * Shows the progress dialog, then compresses local images on a worker thread so decoding does
     * not block the UI. The worker signals handler with message 0 when done.
     */
    private void http_commit() {
        CommitDialgUtil.showCommitDialog(this);
        new Thread() {
            public void run() {
                super.run();
                // Cleared on every commit so a retry does not resend stale files.
                map.clear();
                if (list_path.size() > 0) {
                    list_file = new ArrayList<>();
                    for (int i = 0; i < list_path.size(); i++) {
                        String path = list_path.get(i).getPath();
                        if (!path.trim().equals("")) {
                            // Only local (type 1) images are compressed and uploaded; server
                            // images are kept on the server and are not sent again.
                            if (list_path.get(i).getType() == 1) {
                                // Decodes the file, shrinks it with comp, then writes it to a file
                                // through file_compressImage.
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                bitmap = BitmapUtil.comp(bitmap);
                                File file_one = BitmapUtil.file_compressImage(mActivity, bitmap);
                                list_file.add(file_one);
                                map.put(file_one.getName(), file_one);
                            }
                        }
                    }
                }
                // 数据设置完毕后，发送消息到主线程中
                handler.sendEmptyMessage(0);
            }

            ;
        }.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. Created as a
     * field during construction, it runs handleMessage on the main thread, where http_save reads
     * the views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                http_save();
            }
        }

        ;
    };

    private void http_save() {
        // Products go to the server as one JSON array in the chanpin field.
        String list_str = new Gson().toJson(list_scan_result);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://api.example/store_api/spread/save")
                .addParams("spread_id", "" + spread_id)
                .addParams("title", "" + mBinding.etTitle.getText())
                .addParams("author", "" + mBinding.etAuthor.getText())
                .addParams("wx_title", "" + mBinding.etWxTitle.getText())
                .addParams("wx_describe", "" + mBinding.etWxDescribe.getText())
                .addParams("start_time", "" + mBinding.etStartTime.getText())
                .addParams("end_time", "" + mBinding.etEndTime.getText())
                .addParams("auth", mBinding.etAuth.isChecked() ? "1" : "0")
                .addParams("top", "" + mBinding.etTop.getText())
                .addParams("bottom", "" + mBinding.etButton.getText())
                .addParams("chanpin", list_str)
                .addParams("del_img_path", del_paths);
        // The files part is added only when there are new local images.
        if (map != null && map.size() > 0) {
            postFormBuilder.addFiles("wx_img_path", map);
        }
        postFormBuilder.addHeader("v", "1");
        postFormBuilder.addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                CommitDialgUtil.closeCommitDialog();
                ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
            }

            @Override
            public void onResponse(Call call, String response) {
                // The dialog is closed on both success and error paths before anything else.
                CommitDialgUtil.closeCommitDialog();
                try {
                    CommitSuccessBean commitBean = new Gson().fromJson(response, CommitSuccessBean.class);
                    int status = commitBean.getStatus();
                    String msg = commitBean.getMsg();
                    // The server message is shown whatever the status.
                    ToastUtils.showCenterToast(mActivity, msg);
                    if (status == 101) {
                        outSign();
                    } else if (status == 1) {
                        // On success, broadcasts action.refreshFriend so listeners can reload,
                        // then closes this screen.
                        Intent intent_sx = new Intent();
                        intent_sx.setAction("action.refreshFriend");
                        sendBroadcast(intent_sx);
                        SpreadAddActivity.this.finish();
                    }
                } catch (Exception e) {
                    reLoadingData();
                }
            }
        });
    }

    /**
     * Used only for new records. It pre-fills title, share title and author from the server's
     * defaults. On error or a parse failure the form simply stays empty.
     */
    private void http_add_info() {
        OkHttpUtils.post().url("https://api.example/store_api/spread/add_info")
                .addHeader("login_token", getToken().toString()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {

                            ResultModel<SpreadInfoBean> data = JSON.parseObject(response, new TypeReference<ResultModel<SpreadInfoBean>>() {
                            });
                            int status = data.getStatus();
                            String msg = data.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                mBinding.etTitle.setText(data.getData().getTitle() + "");
                                mBinding.etWxTitle.setText(data.getData().getWx_title() + "");
                                mBinding.etAuthor.setText(data.getData().getAuthor() + "");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }
}
