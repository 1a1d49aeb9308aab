/*
 * Drives the goods screens end to end: each test opens an activity with optional extras, acts on
 * its views, and checks the screen, its result intent, or the records and requests held by the
 * server that StandIn.start() returns. Before every test, login() starts that server and logs in,
 * so each test begins from the same stored goods, stocks and stores. A save is asynchronous: tests
 * press save, wait with idleUntil for the request path or for a record to appear, then idle once
 * more so the response reaches the screen before asserting. Tests that pick goods read the list or
 * id string the screen hands back through shadowOf(a).getResultIntent().
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.BaseDataScreens.click;
import static com.torrenor.kc.home.activity.BaseDataScreens.clickRow;
import static com.torrenor.kc.home.activity.BaseDataScreens.clickSwipeMenu;
import static com.torrenor.kc.home.activity.BaseDataScreens.idleUntil;
import static com.torrenor.kc.home.activity.BaseDataScreens.rows;
import static com.torrenor.kc.home.activity.BaseDataScreens.text;
import static com.torrenor.kc.home.activity.BaseDataScreens.toast;
import static com.torrenor.kc.home.activity.BaseDataScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.bean.SelectShangpinBean;
import com.torrenor.kc.common.model.GoodsYanchiModel;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Goods: add and edit, pick single and several, stock by store, stock value, turnover, stopped goods, colour/size counts. */
@RunWith(RobolectricTestRunner.class)
public class GoodsScreensTest {

    /**
     * Set by login() before each test and read by saved() and the assertions on records.
     */
    private StandInServer server;

    @Before
    public void login() {
        // A new server per test, so record edits made in one test (store counts, goods_up,
        // pictures) do not reach the next.
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * Builds the launch intent for screen, copies extras in when given, and runs the activity
     * through setup(), which creates, starts and resumes it. The StandIn.idle() that follows lets
     * the screen's first load finish, so callers can read lists and fields at once.
     */
    private <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        StandIn.idle();
        return a;
    }

    /**
     * Ticks the first check box in grid whose text equals label and stops there. Every child is
     * cast to CheckBox, so a grid holding another view type fails with ClassCastException. No
     * match raises AssertionError naming the label.
     */
    private static void check(GridLayout grid, String label) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            CheckBox box = (CheckBox) grid.getChildAt(i);
            if (box.getText().toString().equals(label)) {
                box.setChecked(true);
                return;
            }
        }
        throw new AssertionError("no check box " + label);
    }

    /**
     * True once any request the server received has exactly this path. The stream runs while
     * holding the list's monitor, so a writer that locks the same list waits until the scan ends.
     */
    private boolean saved(String path) {
        synchronized (server.received()) {
            return server.received().stream().anyMatch(r -> r.path.equals(path));
        }
    }

    @Test
    public void addsGoodsWithColoursSizesPricesAndShelfLife() {
        GoodsEditActivity a = open(GoodsEditActivity.class, null);
        // A new goods form opens with a code already filled in, and the saved record is expected
        // to keep it.
        assertEquals("6900000000036", text(a, R.id.tv_code));
        type(a, R.id.et_name, "亚麻衬衫");
        type(a, R.id.et_goods_unit, "件");
        type(a, R.id.et_goods_price, "129");
        type(a, R.id.et_goods_price1, "99");
        // Shelf life is typed as months (2) and days (5). The test expects them to come back as
        // one goods_exp_date of 65.
        type(a, R.id.et_goods_exp_date_yue, "2");
        type(a, R.id.et_goods_exp_date_day, "5");
        check(a.findViewById(R.id.gl_yanse), "蓝色");
        check(a.findViewById(R.id.gl_chima), "M");
        check(a.findViewById(R.id.gl_chima), "L");
        a.findViewById(R.id.ll_save).performClick();
        // Waits for the save request itself. The extra idle then lets the reply be handled, after
        // which the record can be read and the form should be cleared.
        idleUntil(() -> saved("/store_api/goods/save_goods"));
        StandIn.idle();

        JSONObject goods = server.records().findBy("goods", "goods_name", "亚麻衬衫");
        assertEquals("6900000000036", goods.getString("goods_code"));
        assertEquals("129", goods.getString("goods_price"));
        assertEquals("99", goods.getString("goods_price1"));
        assertEquals("65", goods.getString("goods_exp_date"));
        // One colour and two sizes were ticked, so the record carries one colour id and two size
        // ids, in the order the boxes were ticked.
        assertEquals("[2]", goods.getJSONArray("yanse_ids").toJSONString());
        assertEquals("[2,3]", goods.getJSONArray("chima_ids").toJSONString());
        // After a successful save the name field is empty again, ready for the next goods.
        assertEquals("", text(a, R.id.et_name));
    }

    @Test
    public void editsAStoredGoods() {
        // goods_id 1 puts the editor in edit mode, loading the stored goods into the form.
        Intent extras = new Intent().putExtra("goods_id", 1);
        GoodsEditActivity a = open(GoodsEditActivity.class, extras);
        assertEquals("纯棉T恤", text(a, R.id.et_name));
        type(a, R.id.et_goods_price, "69");
        a.findViewById(R.id.ll_save).performClick();
        idleUntil(() -> saved("/store_api/goods/save_goods"));
        StandIn.idle();
        assertEquals("69", server.records().find("goods", 1).getString("goods_price"));
        // The goods count is still 3, so saving an existing goods updates record 1 rather than
        // adding a new one.
        assertEquals(3, server.records().list("goods").size());
    }

    @Test
    public void goodsWithoutANameIsNotSent() {
        GoodsEditActivity a = open(GoodsEditActivity.class, null);
        click(a, R.id.ll_save);
        // With no name the screen stops at its own check: the str73 toast shows and no save
        // request reaches the server.
        assertEquals(a.getString(R.string.str73), toast());
        assertFalse(saved("/store_api/goods/save_goods"));
    }

    @Test
    public void picksSeveralGoods() {
        // isSingle false makes the picker keep several ticked rows until but_confirm is pressed.
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "isSingle", false);
        GoodsSelectActivity a = open(GoodsSelectActivity.class, null);
        RecyclerView lv = a.findViewById(R.id.lv);
        assertEquals(3, rows(lv));
        clickRow(lv, 0);
        clickRow(lv, 2);
        click(a, R.id.but_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        @SuppressWarnings("unchecked")
        List<SelectShangpinBean> picked = (List<SelectShangpinBean>) shadowOf(a).getResultIntent()
                .getSerializableExtra("shangpin_bean");
        assertEquals(2, picked.size());
        // Rows are returned in the order they were tapped, so the second entry is row 2, goods id
        // 3.
        assertEquals(3, picked.get(1).getGoods_id());
    }

    @Test
    public void picksOneGoodsFoundByKeyword() {
        GoodsSelectDanActivity a = open(GoodsSelectDanActivity.class, null);
        // The keyword narrows the list to a single row, and tapping that row returns it straight
        // away with no confirm step.
        type(a, R.id.et_search, "KZ002");
        click(a, R.id.ll_search);
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView();
        assertEquals(1, lv.getAdapter().getCount());
        clickRow(lv, 0);
        SelectShangpinBean picked = (SelectShangpinBean) shadowOf(a).getResultIntent().getSerializableExtra("shangpin_bean");
        assertEquals("运动长裤", picked.getGoods_name());
    }

    @Test
    public void picksGoodsIdsForABrand() {
        GoodsSelectDuoActivity a = open(GoodsSelectDuoActivity.class, null);
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView();
        clickRow(lv, 0);
        clickRow(lv, 2);
        click(a, R.id.but_confirm);
        // The ids of the tapped rows 0 and 2 come back as one comma-joined string, 1 and 3.
        assertEquals("1,3", shadowOf(a).getResultIntent().getStringExtra("goods_ids"));
    }

    /**
     * Opens the stock screen for goods 1, passing its name along with its id.
     */
    private GoodsStoreNumActivity stockOfGoods1() {
        Intent extras = new Intent().putExtra("goods_id", 1).putExtra("goods_name", "纯棉T恤");
        return open(GoodsStoreNumActivity.class, extras);
    }

    /**
     * Builds a fresh view for row position and reads its count text, trimmed of padding.
     */
    private static String countOfRow(ListView lv, int position) {
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.tv_count)).getText().toString().trim();
    }

    /**
     * Always acts on row 0: presses the plus or minus button given by button, types num into the
     * dialog that opens, and confirms. The idle waits for the server's reply and the list reload.
     */
    private static void changeStock(ListView lv, int button, String num) {
        lv.getAdapter().getView(0, null, lv).findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.change_num)).setText(num);
        dialog.findViewById(R.id.change_ok).performClick();
        StandIn.idle();
    }

    @Test
    public void stockGainIsAddedAndShownInBoxesAndPieces() {
        GoodsStoreNumActivity a = stockOfGoods1();
        ListView lv = a.findViewById(R.id.lv);
        // Stored count 100 reads as 8箱/4件. Adding 5 makes 105, and only the piece part changes,
        // from 4 to 9.
        assertEquals("8箱/4件", countOfRow(lv, 0));
        changeStock(lv, R.id.tv_jia, "5");
        assertEquals(105, server.records().find("store_goods", 1).getIntValue("store_count"));
        assertEquals("8箱/9件", countOfRow(lv, 0));
    }

    @Test
    public void serverRefusesALossAboveTheStock() {
        GoodsStoreNumActivity a = stockOfGoods1();
        changeStock(a.findViewById(R.id.lv), R.id.tv_jian, "500");
        // 500 exceeds the stored 100, so the server refuses the loss, its message shows as a
        // toast, and the count stays at 100.
        assertEquals("报损数量超过库存", toast());
        assertEquals(100, server.records().find("store_goods", 1).getIntValue("store_count"));
    }

    @Test
    public void stockValueShowsTheTotalAndEachStore() {
        // Lowers store 1's stock from 100 to 10 before the screen loads, so the expected total
        // comes out as 300 + 2400 + 1800.
        server.records().find("store_goods", 1).put("store_count", 10);
        GoodsKucunActivity a = open(GoodsKucunActivity.class, null);
        // at cost: 10 x 30 and 80 x 30 in 总仓, 40 x 45 in 一号门店
        assertEquals("4500.00", text(a, R.id.tv_total));
        assertTrue(((ListView) a.findViewById(R.id.lv)).getAdapter().getCount() > 0);
    }

    @Test
    public void turnoverListsTheCustomersBills() {
        // customer_id 1 limits the turnover to that customer's bills, which hold one row.
        GoodsTurnoverActivity a = open(GoodsTurnoverActivity.class, new Intent().putExtra("customer_id", 1));
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView();
        assertEquals(1, lv.getAdapter().getCount());
        TextView customer = lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_customer_name);
        assertEquals("王记服饰", customer.getText().toString());
    }

    @Test
    public void stoppedGoodsGoBackOnSale() {
        // Marking goods 3 as stopped (goods_up 0) makes it the only row on the stopped-goods list.
        server.records().find("goods", 3).put("goods_up", 0);
        GoodsTingActivity a = open(GoodsTingActivity.class, null);
        RecyclerView lv = a.findViewById(R.id.lv);
        assertEquals(1, rows(lv));
        // The first swipe-menu action on row 0 sends the goods back on sale, and goods_up returns
        // to 1.
        clickSwipeMenu(lv, 0, 0);
        assertEquals(1, server.records().find("goods", 3).getIntValue("goods_up"));
    }

    @Test
    public void colourSizeCountsCarryOverAndAddUp() {
        // A count carried in from earlier (colour 1, size 2, count 3) is passed through yclst. The
        // screen shows it as a row and counts it in the total.
        GoodsYanchiModel earlier = new GoodsYanchiModel();
        earlier.setYanse_id(1);
        earlier.setChima_id(2);
        earlier.setCount(3d);
        ArrayList<GoodsYanchiModel> yclst = new ArrayList<>();
        yclst.add(earlier);
        Intent extras = new Intent().putExtra("goods_id", 1).putExtra("goods_name", "纯棉T恤").putExtra("unit", "件")
                .putExtra("yclst", yclst);
        GoodsYanchiInfoActivity a = open(GoodsYanchiInfoActivity.class, extras);
        assertEquals(1, ((ListView) a.findViewById(R.id.lv)).getAdapter().getCount());
        assertEquals("总数量：3", text(a, R.id.tv_sum));
    }

    @Test
    public void aHalfTypedColourSizeCountCountsAsNothing() {
        Intent extras = new Intent().putExtra("goods_id", 1).putExtra("goods_name", "纯棉T恤").putExtra("unit", "件")
                .putExtra("yclst", new ArrayList<GoodsYanchiModel>());
        GoodsYanchiInfoActivity a = open(GoodsYanchiInfoActivity.class, extras);
        ListView lv = a.findViewById(R.id.lv);
        ((EditText) lv.getAdapter().getView(0, null, lv).findViewById(R.id.count)).setText(".");
        assertEquals("总数量：0", text(a, R.id.tv_sum));
    }

    @Test
    public void picksGoodsByScannedCode() {
        // The scanned code arrives as goods_code. It matches one goods, so the list holds a single
        // row.
        AddNewShangpinActivity a = open(AddNewShangpinActivity.class, new Intent().putExtra("goods_code", "6900000000028"));
        RecyclerView lv = a.findViewById(R.id.lv);
        assertEquals(1, rows(lv));
        clickRow(lv, 0);
        SelectShangpinBean picked = (SelectShangpinBean) shadowOf(a).getResultIntent().getSerializableExtra("shangpin_bean");
        assertEquals(2, picked.getGoods_id());
        // The result carries both the picked goods and the scanned code it was found by.
        assertEquals("6900000000028", shadowOf(a).getResultIntent().getStringExtra("goods_code"));
    }

    @Test
    public void picksGoodsWithItsColourSizeCounts() {
        GoodsSelectYanchiActivity a = open(GoodsSelectYanchiActivity.class, null);
        RecyclerView lv = a.findViewById(R.id.lv);
        assertEquals(3, rows(lv));
        // Tapping the colour/size block of row 1 returns goods 2 at once, together with its
        // colour/size list.
        BaseDataScreens.clickInRow(lv, 1, R.id.ll_yc_parent);
        @SuppressWarnings("unchecked")
        List<SelectShangpinBean> picked = (List<SelectShangpinBean>) shadowOf(a).getResultIntent()
                .getSerializableExtra("shangpin_bean");
        assertEquals(2, picked.get(0).getGoods_id());
        assertEquals("蓝色", picked.get(0).getGclst().get(0).getYanse_name());
    }

    @Test
    public void savesThePicturesPickedForAGoods() throws Exception {
        // Writes a real 40x40 PNG into the cache folder, so the save has a file to upload.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shirt.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GoodsEditActivity a = open(GoodsEditActivity.class, new Intent().putExtra("goods_id", 1));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getAbsolutePath());
        // Calls the editor's result handler directly with request code 732 and the path list under
        // selector_results, as if the image picker had returned.
        a.onActivityResult(732, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", picked));
        a.findViewById(R.id.ll_save).performClick();
        idleUntil(() -> saved("/store_api/goods/save_goods"));
        StandIn.idle();
        String pictures = server.records().find("goods", 1).getString("goods_pic_path");
        // The stored path starts with /uploads/goods/, which shows the file was uploaded rather
        // than its local path saved.
        assertTrue(pictures, pictures.startsWith("/uploads/goods/"));

        // taken off again in the editor, the picture leaves the goods at once
        GoodsEditActivity again = open(GoodsEditActivity.class, new Intent().putExtra("goods_id", 1));
        android.widget.GridView photos = again.findViewById(R.id.gv_photo);
        // Deleting the first photo tile sends del_one_image_url at once, with no press on save,
        // and clears goods_pic_path.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.rl_delete).performClick();
        idleUntil(() -> saved("/store_api/goods/del_one_image_url"));
        StandIn.idle();
        assertEquals("", server.records().find("goods", 1).getString("goods_pic_path"));
    }

    @Test
    public void goodsAddedAfterOneWithAPictureHasNone() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shirt.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GoodsEditActivity a = open(GoodsEditActivity.class, null);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getAbsolutePath());
        a.onActivityResult(732, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", picked));
        type(a, R.id.et_name, "亚麻衬衫");
        a.findViewById(R.id.ll_save).performClick();
        // Waits on the record by name instead of saved(), because the save path would match this
        // request and the later one alike.
        idleUntil(() -> server.records().findBy("goods", "goods_name", "亚麻衬衫") != null);
        StandIn.idle();

        // the form is empty again: the next goods is saved without a picture
        type(a, R.id.et_name, "牛仔裤");
        a.findViewById(R.id.ll_save).performClick();
        idleUntil(() -> server.records().findBy("goods", "goods_name", "牛仔裤") != null);
        StandIn.idle();
        // The picture was attached only before the first save and the form clears after it, so the
        // second goods is stored with an empty goods_pic_path.
        assertEquals("", server.records().findBy("goods", "goods_name", "牛仔裤").getString("goods_pic_path"));
    }
}
