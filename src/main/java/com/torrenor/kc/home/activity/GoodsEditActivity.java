package com.torrenor.kc.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.torrenor.kc.R;
import com.torrenor.kc.bean.ChimaBean;
import com.torrenor.kc.bean.CommitSuccessBean;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.bean.YanseBean;
import com.torrenor.kc.common.model.BillCode;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.kc.common.model.GoodsInfoModel;
import com.torrenor.kc.common.model.ImageModel;
import com.torrenor.kc.common.model.PinleiModel;
import com.torrenor.kc.databinding.ActivityGoodsEditBinding;
import com.torrenor.kc.home.adapter.GridViewImgAdapter;
import com.torrenor.kc.model.ResultModel;
import com.torrenor.kc.util.Arith;
import com.torrenor.kc.util.BitmapUtil;
import com.torrenor.kc.util.CommitDialgUtil;
import com.torrenor.kc.util.CommonUtil;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.IntentUtil;
import com.torrenor.kc.util.LogErrorUtil;
import com.torrenor.kc.util.MPermissionUtils;
import com.torrenor.kc.util.MoneyTextWatcher;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.kc.util.ToastUtils;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The scan hooks scanResult, noGoodsResult, goodsResult and httpScanResult override BaseActivity
 * methods and read its decodeResult field; mActivity, getToken and outSign are likewise inherited
 * rather than declared here.
 */
public class GoodsEditActivity extends BaseActivity {


    /**
     * Adapter for the banner gallery; it is built over list_path_a, so every change to list_path
     * must be followed by reSetImgBanner for the grid to show it.
     */
    private GridViewImgAdapter adapter_photo;
    private ArrayList<String> mResults = new ArrayList<>();

    /**
     * Display list for the banner grid: a copy of list_path plus one trailing placeholder (empty
     * path, type 1) while the count is below MAX_IMG_COUNT_BANNER. It is rebuilt from scratch by
     * reSetImgBanner and never edited on its own.
     */
    List<ImageModel> list_path_a = new ArrayList<ImageModel>();
    /**
     * The real banner images in display order. Type 0 entries are server paths already stored with
     * the goods, type 1 entries are local files that http_commit compresses and uploads; the limit
     * checks and delete indexes all work on this list.
     */
    List<ImageModel> list_path = new ArrayList<ImageModel>();
    /**
     * Comma-joined server paths of type 0 banner images the user removed, sent as del_pic_path;
     * removing a.jpg and then b.jpg gives "a.jpg,b.jpg". It is cleared whenever a record is loaded
     * or the form is reset.
     */
    private String del_paths = "";
    private String str_code;
    private String name;
    private String imgPath;

    private int supplier_id;
    private int store_id;
    private int brand_id;
    private int goods_id;
    private int site_id;
    private int category_id;
    private Uri mImageUri;
    /**
     * Compressed banner files to upload, keyed by file name; the worker in http_commit clears and
     * refills it, and http_save reads it after the Handler handoff. Two files with the same name
     * would leave only one entry.
     */
    Map<String, File> map = new HashMap<>();
    private List<File> list_file;

    private TextView tv_camera;
    private TextView tv_selectPicture;
    private TextView tv_cancel;

    private PopupWindow mPopWindow;

    /**
     * Adapter for the detail gallery, built over list_path_a2 and refreshed by reSetImgDetail.
     */
    private GridViewImgAdapter adapter_photo2;
    private static final int REQUEST_CODE = 732;
    private static final int REQUEST_CODE_GOODS = 734;

    /**
     * Detail-gallery counterparts of list_path_a, list_path, del_paths and map; the same type 0 /
     * type 1 rules apply, with del_paths2 sent as del_detail_path.
     */
    List<ImageModel> list_path_a2 = new ArrayList<ImageModel>();
    List<ImageModel> list_path2 = new ArrayList<ImageModel>();
    private String del_paths2 = "";
    Map<String, File> map2 = new HashMap<>();
    private List<File> list_file2;
    /**
     * Request code for the site picker; the camera uses 88 and the image picker 732, so every code
     * handled in onActivityResult stays distinct.
     */
    private int REQUEST_CODE_SITE = 67;

    private String memoryCode = "";
    private Dialog dialog;
    /**
     * Which gallery the shared popup, camera and picker results go to: selectImgBanner sets 1,
     * selectImgDetail sets 2, and onActivityResult and select_picture send any value other than 1
     * to the detail gallery.
     */
    private int tag = 1;
    private List<BrandModel> data;
    private final int REQUEST_CODE_BRAND = 1;
    private final int REQUEST_CODE_SUPPLIER = 2;
    private final int REQUEST_CODE_STORE = 3;
    private final int REQUEST_CODE_CATEGORY = 4;
    /**
     * Both limits start at 0, so until httpSupplierCode or initViewValue sets them, addImg calls
     * are dropped and selectImg shows the over-limit toast, because a size of 0 is already >= 0.
     */
    private int MAX_IMG_COUNT_BANNER = 0;
    private int MAX_IMG_COUNT_DESC = 0;

    private ActivityGoodsEditBinding mBinding;

    /**
     * The binding must be inflated and set as content before bindClickEvent and init touch its
     * views; init then wires the watchers and starts the network loads, and focusChange adds the
     * hint toggling last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        bindClickEvent();

        isVideoError = false;
        init();
        focusChange();
    }

    /**
     * Every clickable row forwards to onClick, which tells them apart by view id; the popup items
     * built in showPopopwindow use the same path.
     */
    public void bindClickEvent() {
        mBinding.llBack.setOnClickListener(view -> onClick(view));
        mBinding.llSave.setOnClickListener(view -> onClick(view));
        mBinding.rlSearchBrand.setOnClickListener(view -> onClick(view));
        mBinding.rlSearchCategory.setOnClickListener(view -> onClick(view));
        mBinding.rlSearchSupplier.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectStore.setOnClickListener(view -> onClick(view));
        mBinding.rlSelectSite.setOnClickListener(view -> onClick(view));
        mBinding.rlScanCode.setOnClickListener(view -> onClick(view));
        mBinding.ivScan1.setOnClickListener(view -> onClick(view));
        mBinding.ivScan2.setOnClickListener(view -> onClick(view));
        mBinding.ivScan3.setOnClickListener(view -> onClick(view));
        mBinding.rlSearchGoods.setOnClickListener(view -> onClick(view));
        mBinding.llEtGoodsPriceLow.setOnClickListener(view -> onClick(view));
    }

    /**
     * Central click handler; each case either navigates to a picker with a request code handled in
     * onActivityResult or acts on the popup opened by selectImgBanner or selectImgDetail.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        CommonUtil.hintKbTwo(mActivity);
        switch (view.getId()) {
            // The three scan icons differ only in curCode, which tells scanResult which of the
            // three line-code fields gets the scanned digits.
            case R.id.iv_scan1:
                openScanActivity();
                curCode = REQ_CODE2;
                break;
            case R.id.iv_scan2:
                openScanActivity();
                curCode = REQ_CODE3;
                break;
            case R.id.iv_scan3:
                openScanActivity();
                curCode = REQ_CODE4;
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                http_commit();
                break;
            // A scan started here keeps curCode at REQ_CODE, so scanResult fills no line-code
            // field and only runs the lookup.
            case R.id.rl_scan_code:
                openScanActivity();
                curCode = REQ_CODE;
                break;
            case R.id.rl_search_brand:
                Intent intent = new Intent(mActivity, BrandSelectActivity.class);
                intent.putExtra("keywords", mBinding.etBrand.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_BRAND);
                break;
            case R.id.rl_search_category:
                Intent intent2 = new Intent(mActivity, PinleiSelectActivity.class);
                intent2.putExtra("keywords", mBinding.etCategory.getText().toString());
                startActivityForResult(intent2, REQUEST_CODE_CATEGORY);
                break;
            case R.id.rl_search_goods:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromRuKuOrderActivity", true);
                bundle.putString("fields", mBinding.etName.getText().toString());
                IntentUtil.intentOnActivityResult(this, AddNewShangpinActivity.class, bundle, REQUEST_CODE_GOODS);
                break;
            case R.id.rl_search_supplier:
                Intent intent1 = new Intent(mActivity, SupplierSelectActivity.class);
                intent1.putExtra("keywords", mBinding.etSupplier.getText().toString());
                startActivityForResult(intent1, REQUEST_CODE_SUPPLIER);
                break;
            // Sites belong to a store, so a store must be picked first (store_id 0 means none and
            // shows a toast); the current site_id goes along so the picker can mark it.
            case R.id.rl_select_site:
                if (store_id != 0) {
                    Intent intent3 = new Intent(mActivity, SelectGoodsSiteActivity.class);
                    intent3.putExtra("store_id", store_id);
                    intent3.putExtra("site_id", site_id);
                    startActivityForResult(intent3, REQUEST_CODE_SITE);
                } else {
                    ToastUtils.showCenterToast(GoodsEditActivity.this, getString(R.string.str83));
                }
                break;
            case R.id.rl_select_store:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isFromPurchaseActivity ", true);
                IntentUtil.intentOnActivityResult(this, SelectEntrepotActivity.class, bundle1, REQUEST_CODE_STORE);
                break;
            // The camera helper returns the target Uri, kept in mImageUri because the result for
            // request code 88 reads the photo from it.
            case R.id.tv_camera:
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                mImageUri = BitmapUtil.takeCamera_uri(mActivity, 88);
                break;
            case R.id.tv_cancel:
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
            // tag was already set by selectImgBanner or selectImgDetail, so select_picture knows
            // which gallery's free slots to offer.
            case R.id.tv_selectPicture:
                select_picture();
                mPopWindow.dismiss();
                backgroundAlpha(1f);
                break;
        }
    }

    /**
     * Each branch checks both its request code and RESULT_OK, so a cancelled picker leaves the
     * form and ids unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cursor is moved to the end so further typing continues after the picked brand name.
        if (requestCode == REQUEST_CODE_BRAND && resultCode == RESULT_OK) {
            BrandModel brandModel = (BrandModel) data.getExtras().get("brand");
            brand_id = brandModel.getBrand_id();
            mBinding.etBrand.setText(brandModel.getBrand_name());
            mBinding.etBrand.setSelection(mBinding.etBrand.getText().length());

        }
        if (requestCode == REQUEST_CODE_CATEGORY && resultCode == RESULT_OK) {
            PinleiModel pinleiModel = (PinleiModel) data.getExtras().get("pinlei");
            category_id = pinleiModel.getGc_id();
            mBinding.etCategory.setText(pinleiModel.getGc_name());
            mBinding.etCategory.setSelection(mBinding.etCategory.getText().length());
        }
        if (requestCode == REQUEST_CODE_SUPPLIER && resultCode == RESULT_OK) {
            String supplier_name = data.getStringExtra("supplier_name");
            supplier_id = data.getIntExtra("supplier_id", 0);
            mBinding.etSupplier.setText(supplier_name);
        }
        // Picking a store clears site_id and the site text, because the old site belonged to the
        // previous store.
        if (requestCode == REQUEST_CODE_STORE && resultCode == RESULT_OK) {
            mBinding.tvStoreName.setText(data.getStringExtra("store_name"));
            store_id = data.getIntExtra("store_id", 0);
            site_id = 0;
            mBinding.tvSite.setText("");
        }

        // The site text colour is reset to the normal text colour once a real site number is
        // shown.
        if (requestCode == REQUEST_CODE_SITE && resultCode == RESULT_OK) {
            site_id = data.getIntExtra("site_id", 0);
            String site_number = data.getStringExtra("site_number");
            mBinding.tvSite.setText(site_number);
            mBinding.tvSite.setTextColor(getResources().getColor(R.color.textColor1));
        }

        // Camera result: the full bitmap is read from mImageUri, compressed to a file and added as
        // a type 1 image to the gallery chosen by tag. An IOException only prints a stack trace
        // and nothing is added.
        if (requestCode == 88 && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mImageUri);
                File file = BitmapUtil.file_compressImage(this, bitmap);
                ImageModel imageModel = new ImageModel();
                imageModel.setPath(file.getAbsolutePath());
                imageModel.setType(1);
                if (tag == 1) {
                    addImgBanner(imageModel);
                } else {
                    addImgDetail(imageModel);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Each picked path is added one by one as a type 1 image; since addImgBanner and
        // addImgDetail return silently at the limit, any picks beyond the free slots are dropped.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            mResults = data.getStringArrayListExtra("selector_results");
            for (String str : mResults) {
                ImageModel imageModel = new ImageModel();
                imageModel.setPath(str);
                imageModel.setType(1);
                if (tag == 1) {
                    addImgBanner(imageModel);
                } else {
                    addImgDetail(imageModel);
                }
            }
        }
        // A chosen goods fills name, model and spec at once, then its full record is loaded as
        // this company's own goods, and initViewValue overwrites the form with it.
        if (requestCode == REQUEST_CODE_GOODS && resultCode == RESULT_OK) {
            Serializable serializable = data.getSerializableExtra("shangpin_bean");
            if (serializable != null) {
                SelectShangpinBean selectShangpinBean = (SelectShangpinBean) serializable;
                mBinding.etName.setText(selectShangpinBean.getGoods_name());
                mBinding.etGoodsModel.setText(selectShangpinBean.getGoods_model());
                mBinding.etGoodsSpec.setText(selectShangpinBean.getGoods_spec());
                httpGoodsInfoById(selectShangpinBean.getGoods_id(), false);
            }
        }
    }

    /**
     * Wires the form's watchers, key handlers and gallery adapters, then picks edit mode or new
     * mode from the launch intent.
     */
    private void init() {
        // Price labels and hints come from CommonUtil.get_goods_price_name for slots 1 to 3; the
        // hints are that name behind a fixed prefix.
        mBinding.tvPriceName1.setText(CommonUtil.get_goods_price_name(1));
        mBinding.tvPriceName2.setText(CommonUtil.get_goods_price_name(2));
        mBinding.tvPriceName3.setText(CommonUtil.get_goods_price_name(3));
        mBinding.etGoodsPrice1.setHint("请输入" + CommonUtil.get_goods_price_name(1));
        mBinding.etGoodsPrice2.setHint("请输入" + CommonUtil.get_goods_price_name(2));
        mBinding.etGoodsPrice3.setHint("请输入" + CommonUtil.get_goods_price_name(3));
        // Mirrors the base unit into tvJichuUnit on every change.
        mBinding.etGoodsUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvJichuUnit.setText(s.toString());
            }
        });

        // Enter, acted on at key-up only, opens the goods search with the typed name; returning
        // true consumes the key so the field gets no newline.
        mBinding.etName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromRuKuOrderActivity", true);
                    bundle.putString("fields", mBinding.etName.getText().toString());
                    IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class, bundle, REQUEST_CODE_GOODS);
                    return true;
                }
                return false;
            }
        });


        // Backspace at key-up clears the whole brand text and brand_id, so the text never shows a
        // half-edited name while the id still points at the picked brand; the key is not consumed.
        // Enter opens the brand search with the current text as keywords.
        mBinding.etBrand.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    mBinding.etBrand.setText("");
                    brand_id = 0;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Intent intent = new Intent(mActivity, BrandSelectActivity.class);
                    intent.putExtra("keywords", mBinding.etBrand.getText().toString());
                    startActivityForResult(intent, REQUEST_CODE_BRAND);
                    return true;
                }
                return false;
            }
        });
        // Same pattern as the brand field: backspace clears text and category_id, Enter searches
        // categories.
        mBinding.etCategory.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    mBinding.etCategory.setText("");
                    category_id = 0;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Intent intent = new Intent(mActivity, PinleiSelectActivity.class);
                    intent.putExtra("keywords", mBinding.etCategory.getText().toString());
                    startActivityForResult(intent, REQUEST_CODE_CATEGORY);
                    return true;
                }
                return false;
            }
        });
        // Same pattern again: backspace clears text and supplier_id, Enter opens the supplier
        // search.
        mBinding.etSupplier.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    mBinding.etSupplier.setText("");
                    supplier_id = 0;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    Intent intent = new Intent(mActivity, SupplierSelectActivity.class);
                    intent.putExtra("keywords", mBinding.etSupplier.getText().toString());
                    startActivityForResult(intent, REQUEST_CODE_SUPPLIER);
                    return true;
                }
                return false;
            }
        });

        // Each dimension field gets a MoneyTextWatcher and then a second watcher, so any edit to
        // length, width or height recomputes tvVolume through calculateVolume.
        mBinding.etLength.addTextChangedListener(new MoneyTextWatcher(mBinding.etLength));
        mBinding.etWide.addTextChangedListener(new MoneyTextWatcher(mBinding.etWide));
        mBinding.etHigh.addTextChangedListener(new MoneyTextWatcher(mBinding.etHigh));
        mBinding.etLength.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateVolume();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

        });
        mBinding.etWide.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateVolume();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

        });
        mBinding.etHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculateVolume();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

        });
        // Mirrors the sub-unit text into tvGoodsGuanxi2.
        mBinding.etGoodsSubUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvGoodsGuanxi2.setText(s.toString());
            }
        });

        //页面刚进入时，添加一个选择图片的按钮
        ImageModel imageModel = new ImageModel();
        // The first placeholder is added directly because the image limits are not known yet; from
        // then on reSetImgBanner decides whether a placeholder is shown.
        imageModel.setPath("");
        imageModel.setType(1);
        list_path_a.add(imageModel);
        adapter_photo = new GridViewImgAdapter(list_path_a, this);
        adapter_photo.setAddNewImg(new GridViewImgAdapter.AddNewImg() {
            @Override
            public void addImg() {
                selectImgBanner();
            }
        });
        // The index is a position in list_path_a, which starts with list_path's items in the same
        // order and keeps any placeholder last, so the same index addresses list_path. A type 0
        // image is recorded in del_paths and, for an existing record (goods_id > 0), also deleted
        // on the server at once; a type 1 image is only dropped from the list.
        adapter_photo.setDelImg(new GridViewImgAdapter.DelImg() {
            @Override
            public void delImg(int index) {
                if (list_path.get(index).getType() == 0) {
                    if (del_paths.equals("")) {
                        del_paths = list_path.get(index).getPath();
                    } else {
                        del_paths = del_paths + "," + list_path.get(index).getPath();
                    }

                    if (goods_id > 0) {
                        http_del_one_image_url(goods_id, list_path.get(index).getPath());
                    }
                }
                list_path.remove(index);
                reSetImgBanner();
            }
        });

        mBinding.gvPhoto.setAdapter(adapter_photo);

        ImageModel imageModel2 = new ImageModel();
        imageModel2.setPath("");
        imageModel2.setType(1);
        list_path_a2.add(imageModel2);
        adapter_photo2 = new GridViewImgAdapter(list_path_a2, this);
        adapter_photo2.setAddNewImg(new GridViewImgAdapter.AddNewImg() {
            @Override
            public void addImg() {
                selectImgDetail();
            }
        });
        // Detail deletions are only recorded in del_paths2 for the next save; no immediate server
        // call is made here.
        adapter_photo2.setDelImg(new GridViewImgAdapter.DelImg() {
            @Override
            public void delImg(int index) {
                if (list_path2.get(index).getType() == 0) {
                    if (del_paths2.equals("")) {
                        del_paths2 = list_path2.get(index).getPath();
                    } else {
                        del_paths2 = del_paths2 + "," + list_path2.get(index).getPath();
                    }
                }
                list_path2.remove(index);
                reSetImgDetail();
            }
        });
        mBinding.gvPhoto2.setAdapter(adapter_photo2);

        // A second watcher on the unit field mirrors the same text into tvGoodsGuanxi.
        mBinding.etGoodsUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvGoodsGuanxi.setText(s.toString());
            }
        });
        // A goods_id extra above 0 opens edit mode and loads that record. Otherwise the form is
        // for a new goods: a code and limits are fetched, the name is prefilled from the keyword
        // extra, the xiadan flag is read, and empty id lists leave every yanse and chima box
        // unchecked.
        int open_goods_id = getIntent().getIntExtra("goods_id", 0);
        if (open_goods_id > 0) {
            httpGoodsInfoById(open_goods_id, false);
        } else {
            httpSupplierCode();
            mBinding.etName.setText(getIntent().getStringExtra("keyword"));
            xiadan = getIntent().getBooleanExtra("xiadan", false);
            yanse_ids = new ArrayList<>();
            chima_ids = new ArrayList<>();
            http_yanse_list(yanse_ids);
            http_chima_list(chima_ids);
        }
    }

    /**
     * Writes a loaded record into the form. With other_company true the record is only a template:
     * images are downloaded anew, ids and location are cleared and a fresh code is fetched;
     * otherwise it is edited in place.
     */
    private void initViewValue(GoodsInfoModel goodsInfoModel, boolean other_company) {
        // The limits are set first so that images added later by the download handlers are checked
        // against this record's limits.
        MAX_IMG_COUNT_BANNER = goodsInfoModel.getGoods_znum();
        MAX_IMG_COUNT_DESC = goodsInfoModel.getGoods_dnum();

        // Each optional section is shown only when its flag equals 1; any other value hides both
        // the divider and the row.
        if (goodsInfoModel.getOpen_yanse_gcount() == 1) {
            mBinding.vYanse.setVisibility(View.VISIBLE);
            mBinding.llYanse.setVisibility(View.VISIBLE);
        } else {
            mBinding.vYanse.setVisibility(View.GONE);
            mBinding.llYanse.setVisibility(View.GONE);
        }

        if (goodsInfoModel.getOpen_chima_gcount() == 1) {
            mBinding.vChima.setVisibility(View.VISIBLE);
            mBinding.llChima.setVisibility(View.VISIBLE);
        } else {
            mBinding.vChima.setVisibility(View.GONE);
            mBinding.llChima.setVisibility(View.GONE);
        }

        if (goodsInfoModel.getShow_goods_model() == 1) {
            mBinding.vGoodsModel.setVisibility(View.VISIBLE);
            mBinding.llGoodsModel.setVisibility(View.VISIBLE);
        } else {
            mBinding.vGoodsModel.setVisibility(View.GONE);
            mBinding.llGoodsModel.setVisibility(View.GONE);
        }

        if (goodsInfoModel.getShow_goods_spec() == 1) {
            mBinding.vGoodsSpec.setVisibility(View.VISIBLE);
            mBinding.llGoodsSpec.setVisibility(View.VISIBLE);
        } else {
            mBinding.vGoodsSpec.setVisibility(View.GONE);
            mBinding.llGoodsSpec.setVisibility(View.GONE);
        }

        if (goodsInfoModel.getShow_goods_sn() == 1) {
            mBinding.vGoodsSn.setVisibility(View.VISIBLE);
            mBinding.llGoodsSn.setVisibility(View.VISIBLE);
        } else {
            mBinding.vGoodsSn.setVisibility(View.GONE);
            mBinding.llGoodsSn.setVisibility(View.GONE);
        }

        // Clearing the banner list and both deletion lists keeps state from an earlier record from
        // leaking into this one.
        list_path.clear();
        del_paths = "";
        del_paths2 = "";

        // The comma-separated path list is split and blank pieces skipped, so "a.jpg,,b.jpg"
        // yields a.jpg and b.jpg. Own images become type 0 entries; a template's images are
        // fetched from the file host by returnBitMap and added later as type 1 files, so they
        // upload as new files.
        if ((goodsInfoModel.getGoods_pic_path() != null) && !goodsInfoModel.getGoods_pic_path().equals("")) {
            String[] paths = goodsInfoModel.getGoods_pic_path().split(",");
            for (String path : paths) {
                if (!path.trim().equals("")) {
                    ImageModel imageModel = new ImageModel();
                    if (other_company) {
                        returnBitMap("http://files.example/" + path, 1);
                    } else {
                        imageModel.setPath(path);
                        imageModel.setType(0);
                        list_path.add(imageModel);
                    }
                }
            }
        }
        reSetImgBanner();

        // Template branch: ids, location, dates, purchase price and notes are cleared, line codes
        // are copied only when at least 13 characters long, and a new code and unchecked yanse and
        // chima lists are loaded.
        if (other_company) {
            mBinding.llJichuNum.setVisibility(View.VISIBLE);
            mBinding.etJichuNum.setText("");
            mBinding.llCentText.setVisibility(View.VISIBLE);
            mBinding.title.setVisibility(View.GONE);
            mBinding.etGoodsLinecode1.setText("");
            mBinding.etGoodsLinecode2.setText("");
            mBinding.etGoodsLinecode3.setText("");
            // For example a 13-character sub tag is copied into line code 1, while an 8-character
            // one leaves the field blank.
            if (goodsInfoModel.getGoods_sub_tag().length() >= 13) {
                mBinding.etGoodsLinecode1.setText(DoubleUtil.format(goodsInfoModel.getGoods_sub_tag()) + "");
            }
            if (goodsInfoModel.getGoods_sub_tag2().length() >= 13) {
                mBinding.etGoodsLinecode2.setText(DoubleUtil.format(goodsInfoModel.getGoods_sub_tag2()) + "");
            }
            if (goodsInfoModel.getGoods_sub_tag3().length() >= 13) {
                mBinding.etGoodsLinecode3.setText(DoubleUtil.format(goodsInfoModel.getGoods_sub_tag3()) + "");
            }
            // goods_id is set to 0 so the save does not send the other company's record id.
            goods_id = 0;
            brand_id = 0;
            mBinding.etBrand.setText("");
            category_id = 0;
            mBinding.etCategory.setText("");
            supplier_id = 0;
            mBinding.etSupplier.setText("");
            store_id = 0;
            mBinding.tvStoreName.setText("");
            site_id = 0;
            mBinding.tvSite.setText("");
            mBinding.etLinqiDay.setText("");
            mBinding.etGoodsExpDateYue.setText("");
            mBinding.etGoodsExpDateDay.setText("");
            mBinding.vlGoodsPriceLow.setVisibility(View.VISIBLE);
            mBinding.llEtGoodsPriceLow.setVisibility(View.VISIBLE);
            mBinding.etGoodsJinhuoprice.setText("");
            mBinding.llEtGoodsJinhuoprice.setVisibility(View.VISIBLE);
            mBinding.vlGoodsJinhuoprice.setVisibility(View.VISIBLE);
            mBinding.etGoodsMarks.setText("");
            httpSupplierCode();
            yanse_ids = new ArrayList<>();
            chima_ids = new ArrayList<>();
            http_yanse_list(yanse_ids);
            http_chima_list(chima_ids);
        } else {
            mBinding.llJichuNum.setVisibility(View.GONE);
            mBinding.llCentText.setVisibility(View.GONE);
            mBinding.title.setText("编辑商品");
            mBinding.title.setVisibility(View.VISIBLE);
            goods_id = goodsInfoModel.getGoods_id();
            mBinding.tvCode.setText(goodsInfoModel.getGoods_code());
            brand_id = goodsInfoModel.getBrand_id();
            mBinding.etBrand.setText(goodsInfoModel.getBrand_name());
            category_id = goodsInfoModel.getGc_id();
            mBinding.etCategory.setText(goodsInfoModel.getGc_name());
            supplier_id = goodsInfoModel.getSupplier_id();
            mBinding.etSupplier.setText(goodsInfoModel.getSupplier_name());
            store_id = goodsInfoModel.getStore_id();
            mBinding.tvStoreName.setText(goodsInfoModel.getStore_name());
            site_id = goodsInfoModel.getSite_id();
            mBinding.tvSite.setText(goodsInfoModel.getSite_number());
            mBinding.etGoodsLinecode1.setText(DoubleUtil.format(goodsInfoModel.getGoods_sub_tag()) + "");
            mBinding.etGoodsLinecode2.setText(DoubleUtil.format(goodsInfoModel.getGoods_sub_tag2()) + "");
            mBinding.etGoodsLinecode3.setText(DoubleUtil.format(goodsInfoModel.getGoods_sub_tag3()) + "");
            mBinding.etGoodsPrice.setText(DoubleUtil.format4(goodsInfoModel.getGoods_price()));
            mBinding.etGoodsPrice1.setText(DoubleUtil.format4(goodsInfoModel.getGoods_price1()));
            mBinding.etGoodsPrice2.setText(DoubleUtil.format4(goodsInfoModel.getGoods_price2()));
            mBinding.etGoodsPrice3.setText(DoubleUtil.format4(goodsInfoModel.getGoods_price3()));
            mBinding.etGoodsAlliancePrice.setText(DoubleUtil.format4(goodsInfoModel.getGoods_alliance_price()));
            mBinding.etGoodsPriceLow.setText(DoubleUtil.format4(goodsInfoModel.getGoods_cost_price()) + "");
            mBinding.etGoodsPrePrice.setText(DoubleUtil.format4(goodsInfoModel.getGoods_sub_price()) + "");
            mBinding.etGoodsPrePrice2.setText(DoubleUtil.format4(goodsInfoModel.getGoods_sub_price2()) + "");
            mBinding.etGoodsPrePrice3.setText(DoubleUtil.format4(goodsInfoModel.getGoods_sub_price3()) + "");

            // The average purchase price and cost price rows are shown only when their flags
            // allow, but the values are filled either way.
            if (goodsInfoModel.isShow_goods_average_in_price()) {
                mBinding.llEtGoodsJinhuoprice.setVisibility(View.VISIBLE);
                mBinding.vlGoodsJinhuoprice.setVisibility(View.VISIBLE);
            } else {
                mBinding.llEtGoodsJinhuoprice.setVisibility(View.GONE);
                mBinding.vlGoodsJinhuoprice.setVisibility(View.GONE);
            }
            mBinding.etGoodsJinhuoprice.setText(goodsInfoModel.getGoods_average_in_price() + "");
            if (goodsInfoModel.isShow_cost_price()) {
                mBinding.vlGoodsPriceLow.setVisibility(View.VISIBLE);
                mBinding.llEtGoodsPriceLow.setVisibility(View.VISIBLE);
            } else {
                mBinding.vlGoodsPriceLow.setVisibility(View.GONE);
                mBinding.llEtGoodsPriceLow.setVisibility(View.GONE);
            }
            mBinding.etLinqiDay.setText(goodsInfoModel.getLinqi_day());
            // The expiry is held as total days and shown as months of 30 days plus the rest: "75"
            // gives 2 and 15, "30" gives 1 and a blank day field, "0" or empty leave both blank. A
            // non-numeric value makes parseInt throw, which reaches the catch in
            // httpGoodsInfoById.
            String goods_exp_date = goodsInfoModel.getGoods_exp_date();
            if (goods_exp_date.isEmpty() || goods_exp_date.equals("0")) {
                mBinding.etGoodsExpDateYue.setText("");
                mBinding.etGoodsExpDateDay.setText("");
            } else {
                int yue = Integer.parseInt(goods_exp_date) / 30;
                if (yue == 0) {
                    mBinding.etGoodsExpDateYue.setText("");
                } else {
                    mBinding.etGoodsExpDateYue.setText(yue + "");
                }
                int day = Integer.parseInt(goods_exp_date) - yue * 30;
                if (day == 0) {
                    mBinding.etGoodsExpDateDay.setText("");
                } else {
                    mBinding.etGoodsExpDateDay.setText(day + "");
                }
            }
            mBinding.etGoodsMarks.setText(goodsInfoModel.getGoods_marks());
            // The record's id lists decide which yanse and chima boxes start checked.
            yanse_ids = goodsInfoModel.getYanse_ids();
            chima_ids = goodsInfoModel.getChima_ids();
            http_yanse_list(yanse_ids);
            http_chima_list(chima_ids);
        }

        // Fields below are filled from the record in both branches, including the template case.
        mBinding.etTag.setText(goodsInfoModel.getGoods_tag());
        mBinding.etName.setText(goodsInfoModel.getGoods_name());
        mBinding.etGoodsSpec.setText(goodsInfoModel.getGoods_spec());
        mBinding.etGoodsModel.setText(goodsInfoModel.getGoods_model());
        mBinding.etGoodsSn.setText(goodsInfoModel.getGoods_sn());
        mBinding.etGoodsOrigin.setText(goodsInfoModel.getGoods_origin());
        mBinding.etGoodsUnit.setText(goodsInfoModel.getGoods_unit());
        mBinding.tvJichuUnit.setText(goodsInfoModel.getGoods_unit());
        mBinding.etGoodsSubUnit.setText(goodsInfoModel.getGoods_sub_unit());
        mBinding.etGoodsUnitRelation.setText(DoubleUtil.format(goodsInfoModel.getGoods_unit_relation()));
        mBinding.etGoodsSubUnit2.setText(goodsInfoModel.getGoods_sub_unit2());
        mBinding.etGoodsSubUnit3.setText(goodsInfoModel.getGoods_sub_unit3());
        mBinding.etLength.setText(DoubleUtil.format(goodsInfoModel.getGoods_length()));
        mBinding.etWide.setText(DoubleUtil.format(goodsInfoModel.getGoods_width()));
        mBinding.etHigh.setText(DoubleUtil.format(goodsInfoModel.getGoods_height()));
        mBinding.tvVolume.setText(DoubleUtil.format(goodsInfoModel.getGoods_volume()));
        mBinding.etGoodsSubUnit1.setText(goodsInfoModel.getGoods_unit_relation() + "");
        mBinding.etGoodsSubNum2.setText(goodsInfoModel.getGoods_unit_relation1() + "");
        mBinding.etGoodsSubNum3.setText(goodsInfoModel.getGoods_unit_relation2() + "");
        // The goods_state flag picks which of the two radio buttons is checked.
        if (goodsInfoModel.isGoods_state()) {
            mBinding.rbShangjia.setChecked(true);
        } else {
            mBinding.rbXiajia.setChecked(true);
        }

        // The detail images follow the same rules as the banner list above, and reSetImgDetail
        // then redraws the grid.
        list_path2.clear();
        if ((goodsInfoModel.getGoods_pic_detail() != null) && !goodsInfoModel.getGoods_pic_detail().equals("")) {
            String[] paths2 = goodsInfoModel.getGoods_pic_detail().split(",");
            for (String path : paths2) {
                if (!path.trim().equals("")) {
                    ImageModel imageModel = new ImageModel();
                    if (other_company) {
                        returnBitMap("http://files.example/" + path, 2);
                    } else {
                        imageModel.setType(0);
                        imageModel.setPath(path);
                        list_path2.add(imageModel);
                    }
                }
            }
        }
        reSetImgDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Which field the next scan feeds: REQ_CODE only looks up the code, while REQ_CODE2 to
     * REQ_CODE4 also write it into line code 1, 2 or 3.
     */
    int curCode = REQ_CODE;
    public static final int REQ_CODE = 1028;
    public static final int REQ_CODE2 = 1029;
    public static final int REQ_CODE3 = 1030;
    public static final int REQ_CODE4 = 1031;

    /**
     * Only all-digit results are used: the \d+ pattern rejects empty and mixed strings, so
     * "6901234567892" passes and "AB12" is ignored. Digits go into the line-code field chosen by
     * curCode, then the lookup runs for every accepted scan.
     */
    @Override
    public void scanResult() {
        super.scanResult();
        if (!decodeResult.matches("\\d+")) {
            return;
        }
        if (curCode == REQ_CODE2) {
            mBinding.etGoodsLinecode1.setText(decodeResult);
        } else if (curCode == REQ_CODE3) {
            mBinding.etGoodsLinecode2.setText(decodeResult);
        } else if (curCode == REQ_CODE4) {
            mBinding.etGoodsLinecode3.setText(decodeResult);
        }
        httpScanResult(decodeResult);
    }

    /**
     * The template banner (llCentText) is made visible only when another company's record is
     * applied, so its visibility shows the form holds a template, and init_empty clears it before
     * the code is placed. The scanned code then goes into whichever code field has focus, falling
     * back to the tag field.
     */
    @Override
    public void noGoodsResult() {
        if (mBinding.llCentText.getVisibility() == View.VISIBLE) {
            init_empty();
        }

        super.noGoodsResult();
        if (mBinding.etGoodsSubTag.isFocused()) {
            mBinding.etGoodsSubTag.setText(decodeResult);
        } else if (mBinding.etGoodsLinecode1.isFocused()) {
            mBinding.etGoodsLinecode1.setText(decodeResult);
        } else if (mBinding.etGoodsLinecode2.isFocused()) {
            mBinding.etGoodsLinecode2.setText(decodeResult);
        } else if (mBinding.etGoodsLinecode3.isFocused()) {
            mBinding.etGoodsLinecode3.setText(decodeResult);
        } else {
            mBinding.etTag.setText(decodeResult);
        }
    }

    /**
     * Resets the form to a fresh new-goods state: ids zeroed, galleries and deletion lists
     * emptied, a new code and limits fetched, every text cleared, the off-shelf radio checked and
     * all yanse and chima boxes unchecked.
     */
    public void init_empty() {
        mBinding.llCentText.setVisibility(View.GONE);
        mBinding.title.setText("添加商品");
        del_paths = "";
        del_paths2 = "";
        mBinding.title.setVisibility(View.VISIBLE);
        list_path.clear();
        reSetImgBanner();
        list_path2.clear();
        reSetImgDetail();
        goods_id = 0;
        brand_id = 0;
        supplier_id = 0;
        store_id = 0;
        site_id = 0;
        category_id = 0;
        httpSupplierCode();
        mBinding.etBrand.setText("");
        mBinding.etCategory.setText("");
        mBinding.etSupplier.setText("");
        mBinding.tvStoreName.setText("");
        mBinding.tvSite.setText("");
        mBinding.etGoodsLinecode1.setText("");
        mBinding.etGoodsLinecode2.setText("");
        mBinding.etGoodsLinecode3.setText("");
        mBinding.etGoodsPrice.setText("");
        mBinding.etGoodsPrice1.setText("");
        mBinding.etGoodsPrice2.setText("");
        mBinding.etGoodsPrice3.setText("");
        mBinding.etGoodsAlliancePrice.setText("");
        mBinding.etGoodsPriceLow.setText("");
        mBinding.etGoodsPrePrice.setText("");
        mBinding.etGoodsPrePrice2.setText("");
        mBinding.etGoodsPrePrice3.setText("");
        mBinding.etTag.setText("");
        mBinding.etName.setText("");
        mBinding.etGoodsSpec.setText("");
        mBinding.etGoodsModel.setText("");
        mBinding.etGoodsSn.setText("");
        mBinding.etGoodsOrigin.setText("");
        mBinding.etGoodsUnit.setText("");
        mBinding.etGoodsSubUnit.setText("");
        mBinding.etGoodsUnitRelation.setText("");
        mBinding.etGoodsSubUnit2.setText("");
        mBinding.etGoodsSubUnit3.setText("");
        mBinding.etLength.setText("");
        mBinding.etWide.setText("");
        mBinding.etHigh.setText("");
        mBinding.tvVolume.setText("");
        mBinding.etGoodsSubUnit1.setText("");
        mBinding.etGoodsSubNum2.setText("");
        mBinding.etGoodsSubNum3.setText("");
        mBinding.rbXiajia.setChecked(true);

        mBinding.vlGoodsPriceLow.setVisibility(View.VISIBLE);
        mBinding.llEtGoodsPriceLow.setVisibility(View.VISIBLE);
        mBinding.etTag.setText("");
        yanse_ids = new ArrayList<>();
        chima_ids = new ArrayList<>();
        http_yanse_list(yanse_ids);
        http_chima_list(chima_ids);
    }

    /**
     * A default_unit other than 1 or 2 puts the scanned code into the tag field; the record is
     * then loaded, as a template only when other_company is exactly true, with null treated as
     * false.
     */
    @Override
    public void goodsResult(ScanResultBean scanResultBean) {
        super.goodsResult(scanResultBean);
        if (scanResultBean.getDefault_unit() != 1 && scanResultBean.getDefault_unit() != 2) {
            mBinding.etTag.setText(decodeResult);
        }
        if (scanResultBean.getOther_company() != null && scanResultBean.getOther_company()) {
            httpGoodsInfoById(scanResultBean.getGoods_id(), true);
        } else {
            httpGoodsInfoById(scanResultBean.getGoods_id(), false);
        }
    }

    /**
     * 保证只能选择不超过最多数量的图片
     */
    private void addImgBanner(ImageModel img) {
        // Adds at the end (add at index size is an append) and redraws; at the limit the image is
        // dropped without notice, e.g. with a limit of 5 and 5 images a sixth is ignored.
        if (list_path.size() >= MAX_IMG_COUNT_BANNER) {
            return;
        }

        list_path.add(list_path.size(), img);
        reSetImgBanner();
    }

    /**
     * Rebuilds the display list from list_path; with a limit of 5, four images give four entries
     * plus a placeholder, and five images give five entries and no placeholder.
     */
    private void reSetImgBanner() {
        list_path_a.clear();
        list_path_a.addAll(list_path);
        if (list_path.size() < MAX_IMG_COUNT_BANNER) { //小于最大张数时，末尾添加选择按钮
            ImageModel imageModel = new ImageModel();
            imageModel.setPath("");
            imageModel.setType(1);
            list_path_a.add(imageModel);
        }
        adapter_photo.notifyDataSetChanged();
    }

    /**
     * tag is set before the limit check so a later picker result goes to the banner gallery. The
     * permission set follows the API level (34 and up, 33, 30 and up, older); the popup opens only
     * when all are held, otherwise they are requested with code 1003 and the popup opens on grant.
     */
    private void selectImgBanner() {

        tag = 1;

        if (list_path.size() >= MAX_IMG_COUNT_BANNER) { //达到最大张数时，不能再添加图片
            ToastUtils.showCenterToast(this, "图片数量超限");
            return;

        }
        String[] perm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            perm = new String[]{Manifest.permission.CAMERA, Manifest.permission.USE_FULL_SCREEN_INTENT, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perm = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            perm = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.USE_FULL_SCREEN_INTENT};
        } else {
            perm = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        if (!MPermissionUtils.checkPermissions(mActivity, perm)) {

            MPermissionUtils.requestPermissionsResult(mActivity, 1003, perm, new MPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    showPopopwindow();
                    backgroundAlpha(0.5f);
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtils.showCenterToast(mActivity, "请到授权管理打开权限");
                }
            });
        } else {
            showPopopwindow();
            backgroundAlpha(0.5f);
        }
    }

    /**
     * 保证只能选择不超过最多数量的图片
     */
    private void addImgDetail(ImageModel img) {
        // Detail counterpart of addImgBanner, capped by MAX_IMG_COUNT_DESC.
        if (list_path2.size() >= MAX_IMG_COUNT_DESC) {
            return;
        }

        list_path2.add(list_path2.size(), img);
        reSetImgDetail();
    }

    /**
     * Detail counterpart of reSetImgBanner, rebuilding list_path_a2 from list_path2.
     */
    private void reSetImgDetail() {
        list_path_a2.clear();
        list_path_a2.addAll(list_path2);
        if (list_path2.size() < MAX_IMG_COUNT_DESC) { //小于最大张数时，末尾添加选择按钮
            ImageModel imageModel = new ImageModel();
            imageModel.setPath("");
            imageModel.setType(1);
            list_path_a2.add(imageModel);
        }
        adapter_photo2.notifyDataSetChanged();
    }

    /**
     * Same flow as selectImgBanner for the detail gallery, except the permission request is
     * wrapped by CommonUtil.quanxian_open and quanxian_close on both outcomes.
     */
    private void selectImgDetail() {
        tag = 2;

        if (list_path2.size() >= MAX_IMG_COUNT_DESC) { //达到最大张数时，不能再添加图片
            ToastUtils.showCenterToast(this, "图片数量超限");
            return;
        }
        String[] perm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            perm = new String[]{Manifest.permission.CAMERA, Manifest.permission.USE_FULL_SCREEN_INTENT, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perm = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            perm = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.USE_FULL_SCREEN_INTENT};
        } else {
            perm = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }

        if (!MPermissionUtils.checkPermissions(this, perm)) {
            CommonUtil.quanxian_open(mActivity, 2);
            MPermissionUtils.requestPermissionsResult(this, 1003, perm, new MPermissionUtils.OnPermissionListener() {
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
            showPopopwindow();
            backgroundAlpha(0.5f);
        }
    }

    /**
     * Any blank dimension shows "0"; otherwise the three values are multiplied with Arith.mul and
     * the Double's string form is shown, e.g. 2, 3 and 4 give a product of 24 displayed as "24.0".
     */
    private void calculateVolume() {
        String length = mBinding.etLength.getText().toString().trim();
        String goods_width = mBinding.etWide.getText().toString().trim();
        String height = mBinding.etHigh.getText().toString().trim();

        if ("".equals(length) || "".equals(goods_width) || "".equals(height)) {
            mBinding.tvVolume.setText("0");
        } else {
            double _length = Double.parseDouble(length);
            double _width = Double.parseDouble(goods_width);
            double _height = Double.parseDouble(height);
            Double volume = Arith.mul(Arith.mul(_length, _width), _height);
            mBinding.tvVolume.setText("" + volume);
        }
    }

    /**
     * Created at field initialisation on the main thread, so http_save runs there when the
     * compression worker sends message 0; other message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                http_save();
            }
        }
    };

    /**
     * Reads the code and trimmed name, and an empty code or name shows a toast and sends nothing.
     * The commit dialog opened here is closed by http_save's network callbacks.
     */
    private void http_commit() {
        str_code = mBinding.tvCode.getText().toString();
        name = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(str_code)) {
            ToastUtils.showCenterToast(this, getString(R.string.str143));
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showCenterToast(this, getString(R.string.str73));
            return;
        }

        CommitDialgUtil.showCommitDialog(this);
        // 在子线程中压缩新加的图片，完成后通知主线程提交
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Only type 1 entries with a non-empty path are decoded, shrunk with
                // BitmapUtil.comp and compressed to a file; type 0 images are already on the
                // server and are not sent again.
                map.clear();
                if (list_path.size() > 0) {
                    list_file = new ArrayList<>();
                    for (int i = 0; i < list_path.size(); i++) {
                        String path = list_path.get(i).getPath();
                        if (!path.trim().equals("") && list_path.get(i).getType() == 1) {
                            Bitmap bitmap = BitmapUtil.comp(BitmapFactory.decodeFile(path));
                            File file = BitmapUtil.file_compressImage(mActivity, bitmap);
                            list_file.add(file);
                            map.put(file.getName(), file);
                        }
                    }
                }

                // The detail gallery goes through the same steps into map2.
                map2.clear();
                if (list_path2.size() > 0) {
                    list_file2 = new ArrayList<>();
                    for (int i = 0; i < list_path2.size(); i++) {
                        String path = list_path2.get(i).getPath();
                        if (!path.trim().equals("") && list_path2.get(i).getType() == 1) {
                            Bitmap bitmap = BitmapUtil.comp(BitmapFactory.decodeFile(path));
                            File file = BitmapUtil.file_compressImage(mActivity, bitmap);
                            list_file2.add(file);
                            map2.put(file.getName(), file);
                        }
                    }
                }

                // Message 0 moves the rest of the save back to the main thread, where http_save
                // reads the views.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Set from the launch intent in new mode; when true a successful save returns the name to the
     * caller instead of resetting the form.
     */
    private boolean xiadan = false;

    /**
     * Once the yanse list has loaded, the ids are rebuilt from the checked boxes; if it never
     * loaded (null), yanse_ids keeps the values from the record, and a null list becomes empty.
     * Chima follows the same rule.
     */
    private void http_save() {
        // 颜色/尺码列表未加载时，保留商品原有的颜色/尺码
        if (YanseData_list != null || yanse_ids == null) yanse_ids = new ArrayList<>();
        for (int i = 0; YanseData_list != null && i < YanseData_list.size(); i++) {
            if (YanseData_list.get(i).getIsChecked() == 1) {
                yanse_ids.add(YanseData_list.get(i).getYanse_id());
            }
        }
        if (ChimaData_list != null || chima_ids == null) chima_ids = new ArrayList<>();
        for (int i = 0; ChimaData_list != null && i < ChimaData_list.size(); i++) {
            if (ChimaData_list.get(i).getIsChecked() == 1) {
                chima_ids.add(ChimaData_list.get(i).getChima_id());
            }
        }

        // Text fields are sent as typed, the ids as decimal strings, and goods_state as "1" when
        // the on-shelf radio is checked, else "0".
        PostFormBuilder builder = OkHttpUtils.post().url("https://erp.example/store_api/goods/save_goods")
                .addParams("goods_id", goods_id + "")
                .addParams("jichu_num", mBinding.etJichuNum.getText().toString())
                .addParams("goods_code", str_code)
                .addParams("goods_tag", mBinding.etTag.getText().toString())
                .addParams("goods_tag", mBinding.etTag.getText().toString())
                .addParams("brand_id", brand_id + "")
                .addParams("goods_name", name)
                .addParams("mnemonic_code", memoryCode)
                .addParams("goods_model", mBinding.etGoodsModel.getText().toString())
                .addParams("goods_sn", mBinding.etGoodsSn.getText().toString())
                .addParams("goods_spec", mBinding.etGoodsSpec.getText().toString())
                .addParams("goods_origin", mBinding.etGoodsOrigin.getText().toString())
                .addParams("supplier_id", supplier_id + "")
                .addParams("store_id", store_id + "")
                .addParams("site_id", site_id + "")
                .addParams("store_name", mBinding.tvStoreName.getText().toString())
                .addParams("site_name", mBinding.tvSite.getText().toString())
                .addParams("goods_unit", mBinding.etGoodsUnit.getText().toString())
                .addParams("goods_sub_unit", mBinding.etGoodsSubUnit.getText().toString())
                .addParams("goods_unit_relation", mBinding.etGoodsSubUnit1.getText().toString())
                .addParams("goods_sub_unit2", mBinding.etGoodsSubUnit2.getText().toString())
                .addParams("goods_unit_relation1", mBinding.etGoodsSubNum2.getText().toString())
                .addParams("goods_sub_unit3", mBinding.etGoodsSubUnit3.getText().toString())
                .addParams("goods_unit_relation2", mBinding.etGoodsSubNum3.getText().toString())
                .addParams("goods_price", mBinding.etGoodsPrice.getText().toString())
                .addParams("goods_price1", mBinding.etGoodsPrice1.getText().toString())
                .addParams("goods_price2", mBinding.etGoodsPrice2.getText().toString())
                .addParams("goods_price3", mBinding.etGoodsPrice3.getText().toString())
                .addParams("goods_alliance_price", mBinding.etGoodsAlliancePrice.getText().toString())
                .addParams("goods_is_alliance", "0")
                .addParams("goods_length", mBinding.etLength.getText().toString())
                .addParams("goods_width", mBinding.etWide.getText().toString())
                .addParams("goods_height", mBinding.etHigh.getText().toString())
                .addParams("goods_volume", mBinding.tvVolume.getText().toString())
                .addParams("del_pic_path", del_paths)
                .addParams("del_detail_path", del_paths2)
                .addParams("del_pic_path", del_paths)
                .addParams("goods_sub_tag", mBinding.etGoodsLinecode1.getText().toString())
                .addParams("goods_sub_tag2", mBinding.etGoodsLinecode2.getText().toString())
                .addParams("goods_sub_tag3", mBinding.etGoodsLinecode3.getText().toString())
                .addParams("goods_cost_price", mBinding.etGoodsPriceLow.getText().toString())
                .addParams("goods_sub_price", mBinding.etGoodsPrePrice.getText().toString())
                .addParams("goods_sub_price2", mBinding.etGoodsPrePrice2.getText().toString())
                .addParams("goods_sub_price3", mBinding.etGoodsPrePrice3.getText().toString())
                .addParams("goods_average_in_price", mBinding.etGoodsJinhuoprice.getText().toString())
                .addParams("goods_state", mBinding.rbShangjia.isChecked() ? "1" : "0");

        // Files are attached only when some new image exists, under the array keys
        // goods_pic_path[] and goods_pic_detail[].
        if (map != null && map.size() > 0) {
            builder.addFiles("goods_pic_path[]", map);
        }
        if (map2 != null && map2.size() > 0) {
            builder.addFiles("goods_pic_detail[]", map2);
        }
        // 保质期按每月30天换算成天数
        String goods_exp_date_yue = mBinding.etGoodsExpDateYue.getText().toString();
        // Inverse of the split in initViewValue: months times 30 plus days, so 2 and 15 give 75; a
        // blank or "0" field adds nothing.
        int q = 0;
        if (!goods_exp_date_yue.isEmpty() && !goods_exp_date_yue.equals("0")) {
            q = q + 30 * Integer.parseInt(goods_exp_date_yue);
        }
        String goods_exp_date_day = mBinding.etGoodsExpDateDay.getText().toString();
        if (!goods_exp_date_day.isEmpty() && !goods_exp_date_day.equals("0")) {
            q = q + Integer.parseInt(goods_exp_date_day);
        }

        builder.addParams("goods_exp_date", q + "");
        builder.addParams("linqiday", mBinding.etLinqiDay.getText().toString());
        builder.addParams("gc_name", mBinding.etCategory.getText().toString());
        builder.addParams("gc_id", category_id + "");
        builder.addParams("goods_marks", mBinding.etGoodsMarks.getText().toString());
        // The id lists go as Java list text, e.g. ids 3 and 7 are sent as "[3, 7]".
        builder.addParams("yanse_ids", yanse_ids.toString());
        builder.addParams("chima_ids", chima_ids.toString());

        // Every request in this screen carries the version header "v" and the login_token header.
        builder.addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        CommitDialgUtil.closeCommitDialog();
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The commit dialog is closed before parsing, and the server message is
                        // shown whatever the status.
                        CommitDialgUtil.closeCommitDialog();
                        try {
                            Gson gson = new Gson();
                            CommitSuccessBean resultModel = gson.fromJson(response, CommitSuccessBean.class);
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            ToastUtils.showCenterToast(mActivity, msg);
                            // Status 101 signs the user out; status 1 either returns the name with
                            // RESULT_OK and finishes (xiadan) or resets the form through
                            // init_empty for the next goods.
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                if (xiadan) {
                                    Intent intent = new Intent();
                                    intent.putExtra("add_name", mBinding.etName.getText().toString());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    init_empty();
                                }
                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed leads to reLoadingData.
                            reLoadingData();
                        }
                    }
                });
    }


    /**
     * Loads one goods record, or another company's record when other_company is true, and applies
     * it with initViewValue. The dialog is closed in onAfter whatever the outcome. A status other
     * than 1 shows the message and leaves the form as is, null data changes nothing, and any
     * exception, including one thrown inside initViewValue, shows the load error view and a toast.
     */
    private void httpGoodsInfoById(int goods_id, boolean other_company) {
        CommitDialgUtil.showCommitDialog(this);
        OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_info_or_otherCompany")
                .addParams("goods_id", goods_id + "")
                .addParams("other_company", other_company ? "1" : "0")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<GoodsInfoModel> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<GoodsInfoModel>>() {
                                    });
                            if (resultModel.getStatus() != 1) {
                                ToastUtils.showCenterToast(mActivity, resultModel.getMsg());
                                return;
                            }
                            if (resultModel.getData() != null) {
                                initViewValue(resultModel.getData(), other_company);
                            }
                        } catch (Exception e) {
                            setLoadErrorView();
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.data_syntax_exception));
                        }
                    }

                    @Override
                    public void onAfter() {
                        CommitDialgUtil.closeCommitDialog();
                    }
                });
    }

    /**
     * Removes a single stored image from an existing record right away; failures are ignored, only
     * status 101 reacts by signing out, and the path also stays in del_paths for the next save.
     */
    private void http_del_one_image_url(int goods_id, String url) {
        OkHttpUtils.post().url("https://erp.example/store_api/goods/del_one_image_url")
                .addParams("goods_id", goods_id + "")
                .addParams("url", url + "")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<CommitSuccessBean> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<CommitSuccessBean>>() {
                                    });
                            if (resultModel.getStatus() == 101) {
                                outSign();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * 点击拍照PopupWindow
     **/
    @SuppressLint("InflateParams")
    private void showPopopwindow() {
        // Builds a new popup each time: full width, content height, focusable, shown at the
        // bottom. Its three items route into onClick, and the dismiss listener restores the window
        // alpha, so closing it by touching outside also removes the dimming.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        tv_camera = contentView.findViewById(R.id.tv_camera);
        tv_selectPicture = contentView.findViewById(R.id.tv_selectPicture);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        //设置各个控件的点击响应
        tv_camera.setOnClickListener(view -> onClick(view));
        tv_selectPicture.setOnClickListener(view -> onClick(view));
        tv_cancel.setOnClickListener(view -> onClick(view));
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //显示PopupWindow
        mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the whole window's alpha: 0.5 dims the screen while the photo popup is open, 1 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Opens the multi-image picker with the gallery's free slots as its maximum, a minimum image
     * size of 10000 and its camera turned off; results come back under REQUEST_CODE.
     */
    private void select_picture() {
        Intent intent = new Intent(mActivity, ImagesSelectorActivity.class);
        // 根据tag来判断是否可以继续添加图片
        if (tag == 1) {
            // Free banner slots, e.g. a limit of 9 with 7 images gives 2; with 9 or more images
            // the maximum passed is 0.
            int number = MAX_IMG_COUNT_BANNER - list_path.size();
            // number小于或等于0时选择数量为0,否则可进行相应数量的图片选择
            if (number > 0) {
                intent.putExtra("selector_max_image_number", number);
            } else {
                intent.putExtra("selector_max_image_number", 0);
            }
        } else {
            // The detail gallery computes the same value with Math.max instead of the if.
            intent.putExtra("selector_max_image_number", Math.max(MAX_IMG_COUNT_DESC - list_path2.size(), 0));
        }
        intent.putExtra("selector_min_image_size", 10000);
        intent.putExtra("selector_show_camera", false);
        startActivityForResult(intent, REQUEST_CODE);

    }

    /**
     * Fetches a fresh goods code into tvCode together with the image limits and the same
     * section-visibility flags that initViewValue applies. A network error closes the screen,
     * status 101 signs out, and any other status shows a toast.
     */
    public void httpSupplierCode() {
        OkHttpUtils.post().url("https://erp.example/store_api/goods/get_goods_barcode")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        // The normal view is restored before the response is parsed.
                        setNormalView();
                        ResultModel<BillCode> resultModel = JSON.parseObject(response,
                                new TypeReference<ResultModel<BillCode>>() {
                                });
                        if (resultModel.getStatus() == 101) {
                            outSign();
                        } else if (resultModel.getStatus() == 1) {
                            mBinding.tvCode.setText(resultModel.getData().getCode());
                            MAX_IMG_COUNT_BANNER = resultModel.getData().getGoods_znum();
                            MAX_IMG_COUNT_DESC = resultModel.getData().getGoods_dnum();

                            if (resultModel.getData().getOpen_yanse_gcount() == 1) {
                                mBinding.vYanse.setVisibility(View.VISIBLE);
                                mBinding.llYanse.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.vYanse.setVisibility(View.GONE);
                                mBinding.llYanse.setVisibility(View.GONE);
                            }

                            if (resultModel.getData().getOpen_chima_gcount() == 1) {
                                mBinding.vChima.setVisibility(View.VISIBLE);
                                mBinding.llChima.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.vChima.setVisibility(View.GONE);
                                mBinding.llChima.setVisibility(View.GONE);
                            }

                            if (resultModel.getData().getShow_goods_model() == 1) {
                                mBinding.vGoodsModel.setVisibility(View.VISIBLE);
                                mBinding.llGoodsModel.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.vGoodsModel.setVisibility(View.GONE);
                                mBinding.llGoodsModel.setVisibility(View.GONE);
                            }

                            if (resultModel.getData().getShow_goods_spec() == 1) {
                                mBinding.vGoodsSpec.setVisibility(View.VISIBLE);
                                mBinding.llGoodsSpec.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.vGoodsSpec.setVisibility(View.GONE);
                                mBinding.llGoodsSpec.setVisibility(View.GONE);
                            }

                            if (resultModel.getData().getShow_goods_sn() == 1) {
                                mBinding.vGoodsSn.setVisibility(View.VISIBLE);
                                mBinding.llGoodsSn.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.vGoodsSn.setVisibility(View.GONE);
                                mBinding.llGoodsSn.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.get_bill_code_error));
                        }
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    /**
     * Looks the scanned code up on the server and decides whether to load a record, open a
     * chooser, or leave the code for manual entry through noGoodsResult. Network errors, non-1
     * statuses, a null list and any exception all end in noGoodsResult.
     */
    @Override
    public void httpScanResult(String scan_result) {
        OkHttpUtils.post().url("https://erp.example/store_api/goods/scan_goods_info_or_otherCompany")
                .addParams("goods_code", scan_result)
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogErrorUtil.error(e, mActivity);
                        noGoodsResult();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<ScanResultBean>> resultModel = JSON.parseObject(response,
                                    new TypeReference<ResultModel<List<ScanResultBean>>>() {
                                    });
                            int status = resultModel.getStatus();
                            String msg = resultModel.getMsg();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<ScanResultBean> result_list = resultModel.getData();
                                if (result_list != null) {
                                    // Several matches open the goods chooser with the scanned
                                    // code, using request code 70.
                                    if (result_list.size() > 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("goods_code", scan_result);
                                        IntentUtil.intentOnActivityResult(mActivity, AddNewShangpinActivity.class,
                                                bundle, 70);
                                    } else if (Boolean.TRUE.equals(result_list.get(0).getOther_company()) && scan_result.length() < 13) {
                                        noGoodsResult();
                                    } else if (result_list.get(0).getOther_company() != null && result_list.get(0).getOther_company()) {
                                        if (GoodsEditActivity.this.goods_id != 0) {
                                            GoodsEditActivity.this.mBinding.etTag.setText(scan_result);
                                        } else if (!mBinding.etName.getText().toString().isEmpty()) {
                                            mBinding.etTag.setText(scan_result);
                                        } else if (SPUtils.getInt(mActivity, "tuiset", 0) == 0) {
                                            goodsResult(result_list.get(0));
                                        } else {
                                            noGoodsResult();
                                        }
                                    } else {
                                        // A match from this company loads that record through
                                        // goodsResult.
                                        goodsResult(result_list.get(0));
                                    }
                                } else {
                                    noGoodsResult();
                                }
                            } else {
                                noGoodsResult();
                                ToastUtils.showCenterToast(mActivity, msg);
                            }
                        } catch (Exception e) {
                            // This also covers an empty list, where get(0) throws and the scan
                            // falls back to noGoodsResult.
                            noGoodsResult();
                        }
                    }
                });
    }

    /**
     * 下载图片
     */
    public void returnBitMap(final String url, int type) {
        // Downloads one image on a worker thread and posts the decoded Bitmap to handlerimg for
        // type 1 or handlerdetail for any other type. A connection or decode failure leaves bmp
        // null, so nothing is posted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                Bitmap bmp = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bmp = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bmp == null) {
                    return;
                }
                if (type == 1) {
                    handlerimg.obtainMessage(0, bmp).sendToTarget();
                } else {
                    handlerdetail.obtainMessage(0, bmp).sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Runs on the main thread: the downloaded bitmap is compressed to a local file and added as a
     * type 1 banner image, so it will be uploaded on save; addImgBanner still applies the limit.
     */
    Handler handlerimg = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ImageModel imageModel = new ImageModel();
                imageModel.setPath(BitmapUtil.file_compressImage(mActivity, (Bitmap) msg.obj).getAbsolutePath());
                imageModel.setType(1);
                addImgBanner(imageModel);
            }
        }
    };

    /**
     * Detail counterpart of handlerimg, adding through addImgDetail.
     */
    Handler handlerdetail = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ImageModel imageModel = new ImageModel();
                imageModel.setPath(BitmapUtil.file_compressImage(mActivity, (Bitmap) msg.obj).getAbsolutePath());
                imageModel.setType(1);
                addImgDetail(imageModel);
            }
        }
    };


    /**
     * Each listener clears a field's hint while it has focus and sets a fixed hint on blur. The
     * blur text replaces any earlier hint, so the price hints set in init are overwritten by these
     * fixed strings after the first blur.
     */
    private void focusChange() {
        mBinding.etTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etTag.setHint("");
                } else {

                    mBinding.etTag.setHint("输入或扫描条码");
                }
            }
        });

        mBinding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etName.setHint("");
                } else {

                    mBinding.etName.setHint("请输入商品全称");
                }
            }
        });

        mBinding.etGoodsSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsSn.setHint("");
                } else {

                    mBinding.etGoodsSn.setHint("请输入商品货号");
                }
            }
        });

        mBinding.etBrand.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etBrand.setHint("");
                } else {

                    mBinding.etBrand.setHint("请输入助记码搜索");
                }
            }
        });

        mBinding.etGoodsSpec.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.etGoodsSpec.setHint("");
                } else {
                    mBinding.etGoodsSpec.setHint("请输入商品规格");
                }
            }
        });

        mBinding.etGoodsModel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsModel.setHint("");
                } else {

                    mBinding.etGoodsModel.setHint("请输入商品型号");
                }
            }
        });

        mBinding.etGoodsOrigin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsOrigin.setHint("");
                } else {

                    mBinding.etGoodsOrigin.setHint("请输入商品产地");
                }
            }
        });


        mBinding.etSupplier.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etSupplier.setHint("");
                } else {

                    mBinding.etSupplier.setHint("请输入助记码搜索");
                }
            }
        });

        mBinding.tvStoreName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.tvStoreName.setHint("");
                } else {

                    mBinding.tvStoreName.setHint("请选择缺省仓库");
                }
            }
        });

        mBinding.tvSite.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.tvSite.setHint("");
                } else {

                    mBinding.tvSite.setHint("请选择缺省货位");
                }
            }
        });

        mBinding.etGoodsUnit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsUnit.setHint("");
                } else {

                    mBinding.etGoodsUnit.setHint("请输入单位");
                }
            }
        });

        mBinding.etGoodsPriceLow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPriceLow.setHint("");
                } else {

                    mBinding.etGoodsPriceLow.setHint("请输入成本价");
                }
            }
        });

        mBinding.etGoodsPrice1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPrice1.setHint("");
                } else {

                    mBinding.etGoodsPrice1.setHint("请输入预设售价1");
                }
            }
        });

        mBinding.etGoodsPrice2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPrice2.setHint("");
                } else {

                    mBinding.etGoodsPrice2.setHint("请输入预设售价2");
                }
            }
        });

        mBinding.etGoodsPrice3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPrice3.setHint("");
                } else {

                    mBinding.etGoodsPrice3.setHint("请输入预设售价3");
                }
            }
        });

        mBinding.etGoodsPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPrice.setHint("");
                } else {

                    mBinding.etGoodsPrice.setHint("请输入零售价");
                }
            }
        });

        mBinding.etGoodsAlliancePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsAlliancePrice.setHint("");
                } else {

                    mBinding.etGoodsAlliancePrice.setHint("请输入联盟价格");
                }
            }
        });


        mBinding.etGoodsSubUnit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsSubUnit.setHint("");
                } else {

                    mBinding.etGoodsSubUnit.setHint("请输入副单位");
                }
            }
        });

        // The first focus listener for etGoodsSubUnit1; its hint on blur becomes the text set
        // here.
        mBinding.etGoodsSubUnit1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsSubUnit1.setHint("");
                } else {

                    mBinding.etGoodsSubUnit1.setHint("请输入数字");
                }
            }
        });

        mBinding.etGoodsPrePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPrePrice.setHint("");
                } else {

                    mBinding.etGoodsPrePrice.setHint("请输入预设售价");
                }
            }
        });

        mBinding.etGoodsLinecode1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsLinecode1.setHint("");
                } else {

                    mBinding.etGoodsLinecode1.setHint("请输入标识码");
                }
            }
        });

        // setOnFocusChangeListener keeps only one listener, so this one replaces the earlier one
        // on etGoodsSubUnit1 and its blur hint is this text.
        mBinding.etGoodsSubUnit1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsSubUnit1.setHint("");
                } else {

                    mBinding.etGoodsSubUnit1.setHint("请输入副单位");
                }
            }
        });

        mBinding.etGoodsPrePrice2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPrePrice2.setHint("");
                } else {

                    mBinding.etGoodsPrePrice2.setHint("请输入预设售价");
                }
            }
        });


        mBinding.etGoodsPrePrice3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsPrePrice3.setHint("");
                } else {

                    mBinding.etGoodsPrePrice3.setHint("请输入预设售价");
                }

            }
        });
        mBinding.etGoodsLinecode2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsLinecode2.setHint("");
                } else {

                    mBinding.etGoodsLinecode2.setHint("请输入标识码");
                }
            }
        });
        mBinding.etGoodsLinecode3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsLinecode3.setHint("");
                } else {

                    mBinding.etGoodsLinecode3.setHint("请输入标识码");
                }
            }
        });
        mBinding.etGoodsSubNum2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etGoodsSubNum2.setHint("");
                } else {

                    mBinding.etGoodsSubNum2.setHint("请输入数字");
                }
            }
        });
        mBinding.etGoodsSubNum3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.etGoodsSubNum3.setHint("");
                } else {
                    mBinding.etGoodsSubNum3.setHint("请输入数字");
                }
            }
        });

        mBinding.etLength.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etLength.setHint("");
                } else {

                    mBinding.etLength.setHint("长");
                }
            }
        });

        mBinding.etWide.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etWide.setHint("");
                } else {

                    mBinding.etWide.setHint("宽");
                }
            }
        });

        mBinding.etHigh.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    mBinding.etHigh.setHint("");
                } else {

                    mBinding.etHigh.setHint("高");
                }
            }
        });
    }

    /**
     * Ids of the yanse and chima entries to check; they come from the record or start empty, and
     * http_save rebuilds them from the boxes before sending.
     */
    private List<Integer> yanse_ids;
    private List<Integer> chima_ids;
    /**
     * Loaded yanse and chima entries whose isChecked flags mirror the checkboxes; null until the
     * first successful load.
     */
    private List<YanseBean> YanseData_list;
    private List<ChimaBean> ChimaData_list;
    /**
     * Set after the first successful load so later calls only redraw the boxes from the cached
     * list.
     */
    private boolean has_get_yanse_list = false;
    private boolean has_get_chima_list = false;

    /**
     * Loads the yanse list once and draws the boxes checked against lst. A network error closes
     * the screen, status 101 signs out, other statuses do nothing, and a parse error shows a
     * toast.
     */
    private void http_yanse_list(List<Integer> lst) {
        if (has_get_yanse_list) {
            fuzhi_yanse(lst);
            return;
        }

        OkHttpUtils.post().url("https://erp.example/store_api/yanse/get_yanse_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<YanseBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<YanseBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<YanseBean> data_list = resultModel.getData();
                                YanseData_list = data_list;
                                has_get_yanse_list = true;
                                fuzhi_yanse(lst);
                            }
                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Rebuilds the yanse checkbox grid from YanseData_list. An entry starts checked when its id is
     * in lst (indexOf compares Integer values), so lst [3, 7] checks ids 3 and 7, and isChecked is
     * stored on the entry.
     */
    private void fuzhi_yanse(List<Integer> lst) {
        mBinding.glYanse.removeAllViews();
        for (int i = 0; i < YanseData_list.size(); i++) {
            CheckBox cb = new CheckBox(this);
            cb.setText(YanseData_list.get(i).getYanse_name());
            if (lst.indexOf(YanseData_list.get(i).getYanse_id()) >= 0) {
                cb.setChecked(true);
                YanseData_list.get(i).setIsChecked(1);
            } else {
                cb.setChecked(false);
                YanseData_list.get(i).setIsChecked(0);
            }
            // The tag holds the list position so the listener updates the right entry, keeping
            // YanseData_list in step with the boxes for http_save.
            cb.setTag(i);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) cb.getTag();
                    if (isChecked) {
                        YanseData_list.get(index).setIsChecked(1);
                    } else {
                        YanseData_list.get(index).setIsChecked(0);
                    }
                }
            });
            mBinding.glYanse.addView(cb);
        }

        // Each box gets row and column weight 1 with undefined start, so the grid places them in
        // order and shares space evenly.
        for (int i = 0; i < mBinding.glYanse.getChildCount(); i++) {
            View cb = mBinding.glYanse.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);

            cb.setLayoutParams(params);
        }
    }

    /**
     * Chima counterpart of http_yanse_list, with the same caching and error handling.
     */
    private void http_chima_list(List<Integer> lst) {
        if (has_get_chima_list) {
            fuzhi_chima(lst);
            return;
        }

        OkHttpUtils.post().url("https://erp.example/store_api/chima/get_chima_list")
                .addHeader("v", "1")
                .addHeader("login_token", getToken().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showCenterToast(mActivity, "网络连接失败,请稍后再试！");
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, String response) {
                        try {
                            ResultModel<List<ChimaBean>> resultModel = JSON.parseObject(response, new TypeReference<ResultModel<List<ChimaBean>>>() {
                            });
                            int status = resultModel.getStatus();
                            if (status == 101) {
                                outSign();
                            } else if (status == 1) {
                                List<ChimaBean> data_list = resultModel.getData();
                                ChimaData_list = data_list;
                                has_get_chima_list = true;
                                fuzhi_chima(lst);
                            }

                        } catch (Exception e) {
                            ToastUtils.showCenterToast(mActivity, getResources().getString(R.string.textContent860));
                        }
                    }
                });
    }

    /**
     * Chima counterpart of fuzhi_yanse: boxes checked from lst, the index stored in the tag, the
     * entries' isChecked kept in step.
     */
    private void fuzhi_chima(List<Integer> lst) {
        mBinding.glChima.removeAllViews();
        for (int i = 0; i < ChimaData_list.size(); i++) {
            CheckBox cb = new CheckBox(this);
            cb.setText(ChimaData_list.get(i).getChima_name());
            if (lst.indexOf(ChimaData_list.get(i).getChima_id()) >= 0) {
                cb.setChecked(true);
                ChimaData_list.get(i).setIsChecked(1);
            } else {
                cb.setChecked(false);
                ChimaData_list.get(i).setIsChecked(0);
            }
            cb.setTag(i);
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int index = (int) cb.getTag();
                    if (isChecked) {
                        ChimaData_list.get(index).setIsChecked(1);
                    } else {
                        ChimaData_list.get(index).setIsChecked(0);
                    }
                }
            });
            mBinding.glChima.addView(cb);
        }

        // Same equal-weight layout parameters as the yanse grid.
        for (int i = 0; i < mBinding.glChima.getChildCount(); i++) {
            View cb = mBinding.glChima.getChildAt(i);
            GridLayout.Spec rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.Spec columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);

            cb.setLayoutParams(params);
        }
    }
}
