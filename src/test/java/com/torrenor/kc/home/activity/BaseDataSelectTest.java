/*
 * Opens each base-data picker as a logged-in user against a freshly started server. It checks the
 * rows the picker loads from the stored records, how a typed keyword narrows them, and what the
 * tapped row hands back. Rows are tapped with BaseDataScreens.clickRow, which has one form for
 * ListView and one for RecyclerView. result() reads the picker's result only after checking it was
 * RESULT_OK. Some tests go further: swipe-menu deletes, binding goods to a category through the
 * goods picker, the spokesperson search driven by its keywords extra, and the unit-name list that
 * starts the bill picker.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.BaseDataScreens.click;
import static com.torrenor.kc.home.activity.BaseDataScreens.clickRow;
import static com.torrenor.kc.home.activity.BaseDataScreens.clickSwipeMenu;
import static com.torrenor.kc.home.activity.BaseDataScreens.rows;
import static com.torrenor.kc.home.activity.BaseDataScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.common.model.AbstractSelectModel;
import com.torrenor.kc.common.model.AreaSelectModel;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.kc.common.model.ChimaModel;
import com.torrenor.kc.common.model.PinleiModel;
import com.torrenor.kc.common.model.StoreEditSelectModel;
import com.torrenor.kc.common.model.WorkerSelectModel;
import com.torrenor.kc.common.model.YanseModel;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pickers of base data: each lists the stored records, narrowed by the typed keyword, and hands the tapped one back. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataSelectTest {

    /**
     * Read by the delete and goods-binding tests to confirm the record change; set anew in login()
     * before every test.
     */
    private StandInServer server;

    @Before
    public void login() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Each picker is launched with a bare intent, without extras. It is idled after setup so
        // its first load has run before rows are counted.
        T a = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StandIn.idle();
        return a;
    }

    private static Intent result(Activity a) {
        // A picker that finished without RESULT_OK fails here, before any extra is read.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    @Test
    public void picksBrandFoundByKeyword() {
        BrandSelectActivity a = open(BrandSelectActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        // Both stored brands are listed before the keyword. Typing alone is not enough: ll_search
        // must be tapped for "山" to narrow the list to 山川.
        assertEquals(2, lv.getAdapter().getCount());
        type(a, R.id.et_search, "山");
        click(a, R.id.ll_search);
        assertEquals(1, lv.getAdapter().getCount());
        clickRow(lv, 0);
        assertEquals("山川", ((BrandModel) result(a).getSerializableExtra("brand")).getBrand_name());
    }

    @Test
    public void picksSize() {
        ChimaSelectActivity a = open(ChimaSelectActivity.class);
        RecyclerView lv = a.findViewById(R.id.lv);
        // The RecyclerView form of clickRow lays the list out first, so row 2, the third size, has
        // a view holder to tap.
        assertEquals(3, rows(lv));
        clickRow(lv, 2);
        assertEquals("L", ((ChimaModel) result(a).getSerializableExtra("chima")).getChima_name());
    }

    @Test
    public void picksColour() {
        YanseSelectActivity a = open(YanseSelectActivity.class);
        RecyclerView lv = a.findViewById(R.id.lv);
        clickRow(lv, 1);
        assertEquals("蓝色", ((YanseModel) result(a).getSerializableExtra("yanse")).getYanse_name());
    }

    @Test
    public void swipeDeletesColourAndStore() {
        RecyclerView colours = open(YanseSelectActivity.class).findViewById(R.id.lv);
        // Item 0 of row 0's swipe menu deletes colour 1. The record is gone, and the list drops
        // from two rows to one without reopening the screen.
        clickSwipeMenu(colours, 0, 0);
        assertNull(server.records().find("yanse", 1));
        assertEquals(1, rows(colours));
        // Stores use the same menu layout. Row 1 is store 2, and deleting it also leaves one row.
        RecyclerView stores = open(StoreSelectActivity.class).findViewById(R.id.lv);
        clickSwipeMenu(stores, 1, 0);
        assertNull(server.records().find("stores", 2));
        assertEquals(1, rows(stores));
    }

    @Test
    public void picksCategory() {
        PinleiSelectActivity a = open(PinleiSelectActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        clickRow(lv, 1);
        assertEquals("裤子", ((PinleiModel) result(a).getSerializableExtra("pinlei")).getGc_name());
    }

    @Test
    public void picksCategoryFromTheEditableList() {
        PinleiSelect2Activity a = open(PinleiSelect2Activity.class);
        RecyclerView lv = a.findViewById(R.id.lv);
        // This RecyclerView list returns a PinleiModel too, with row 0 being gc_id 1.
        clickRow(lv, 0);
        assertEquals(1, ((PinleiModel) result(a).getSerializableExtra("pinlei")).getGc_id());
    }

    @Test
    public void goodsChosenForACategoryAreBoundAndConfirmed() {
        PinleiSelect2Activity a = open(PinleiSelect2Activity.class);
        RecyclerView lv = a.findViewById(R.id.lv);
        // 商品 on 裤子's swipe menu opens the goods picker
        clickSwipeMenu(lv, 1, 0);
        // Menu item 0 on row 1 starts GoodsSelectDuoActivity. The chosen goods come back as the
        // string "3" under goods_ids.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsSelectDuoActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("goods_ids", "3"));
        // Idling after the result lets the binding run. Afterwards goods 3 carries gc_id 2, the id
        // of row 1, and the success toast is shown.
        StandIn.idle();
        assertEquals(2, server.records().find("goods", 3).getIntValue("gc_id"));
        assertEquals("操作成功", BaseDataScreens.toast());
    }

    @Test
    public void picksStoreFoundByKeyword() {
        StoreSelectActivity a = open(StoreSelectActivity.class);
        // Tapping ll_search with "门店" leaves one store, and the row returned is store 2.
        type(a, R.id.et_search, "门店");
        click(a, R.id.ll_search);
        RecyclerView lv = a.findViewById(R.id.lv);
        assertEquals(1, rows(lv));
        clickRow(lv, 0);
        assertEquals(2, ((StoreEditSelectModel) result(a).getSerializableExtra("store")).getStore_id());
    }

    @Test
    public void picksSupplier() {
        SupplierSelectActivity a = open(SupplierSelectActivity.class);
        RecyclerView lv = a.findViewById(R.id.lv);
        assertEquals(2, rows(lv));
        clickRow(lv, 1);
        // The supplier picker returns plain id and name extras rather than a model.
        assertEquals(2, result(a).getIntExtra("supplier_id", 0));
        assertEquals("北方纺织", result(a).getStringExtra("supplier_name"));
    }

    @Test
    public void picksCustomerFoundByKeyword() {
        CustomerSelectActivity a = open(CustomerSelectActivity.class);
        type(a, R.id.et_search, "陈氏");
        // No search button is tapped here: typing the keyword is what starts the customer search,
        // and the idle lets it finish.
        StandIn.idle();
        RecyclerView lv = a.findViewById(R.id.lv);
        assertEquals(1, rows(lv));
        clickRow(lv, 0);
        assertEquals(2, result(a).getIntExtra("customer_id", 0));
    }

    @Test
    public void supplierKeywordTypedQuicklyListsEachSupplierOnce() {
        SupplierSelectActivity a = open(SupplierSelectActivity.class);
        // Both keywords are typed before idling. 北方纺织 matches each of them, yet it must appear
        // only once.
        type(a, R.id.et_search, "北");
        type(a, R.id.et_search, "北方");
        StandIn.idle();
        assertEquals(1, rows((RecyclerView) a.findViewById(R.id.lv)));
    }

    @Test
    public void customerKeywordTypedQuicklyListsEachCustomerOnce() {
        CustomerSelectActivity a = open(CustomerSelectActivity.class);
        // Same check for customers: 陈氏百货 matches both "陈" and "陈氏" and must be listed once.
        type(a, R.id.et_search, "陈");
        type(a, R.id.et_search, "陈氏");
        StandIn.idle();
        assertEquals(1, rows((RecyclerView) a.findViewById(R.id.lv)));
    }

    @Test
    public void picksWorker() {
        WorkerSelectActivity a = open(WorkerSelectActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        clickRow(lv, 1);
        assertEquals("李店员", ((WorkerSelectModel) result(a).getSerializableExtra("worker")).getWorker_real_name());
    }

    @Test
    public void picksArea() {
        AreaSelectActivity a = open(AreaSelectActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        clickRow(lv, 0);
        assertEquals("华南区", ((AreaSelectModel) result(a).getSerializableExtra("area")).getArea_attach());
    }

    @Test
    public void picksAbstract() {
        AbstractSelectActivity a = open(AbstractSelectActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        // The abstract list holds two entries. Row 1 returns abstract_id 2, the id the customer
        // editor test feeds back by hand.
        assertEquals(2, lv.getAdapter().getCount());
        clickRow(lv, 1);
        assertEquals(2, ((AbstractSelectModel) result(a).getSerializableExtra("abstract")).getAbstract_id());
    }

    @Test
    public void findsSpokesperson() {
        // The search screen runs its first query from the keywords extra. It is therefore built
        // here instead of through open(), which sends no extras.
        DaiyanrenSearchActivity a = Robolectric.buildActivity(DaiyanrenSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DaiyanrenSearchActivity.class).putExtra("keywords", "赵"))
                .setup().get();
        StandIn.idle();
        // The list sits inside a PullToRefreshListView, so rows are read from its inner
        // refreshable ListView.
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView();
        assertEquals(1, lv.getAdapter().getCount());
        clickRow(lv, 0);
        // Tapping the row returns the keyword string, not a model.
        assertEquals("赵", result(a).getStringExtra("keywords"));
    }

    @Test
    public void enterInTheSearchFieldSearchesTheTypedName() {
        DaiyanrenSearchActivity a = Robolectric.buildActivity(DaiyanrenSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DaiyanrenSearchActivity.class).putExtra("keywords", "赵"))
                .setup().get();
        StandIn.idle();
        type(a, R.id.et_search, "钱");
        EditText search = a.findViewById(R.id.et_search);
        // Enter is sent as a down and an up event, as a key press would arrive. The count 0 shows
        // the list was reloaded for "钱" rather than left on the "赵" result.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        StandIn.idle();
        assertEquals(0, ((PullToRefreshListView) a.findViewById(R.id.lv)).getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void unitNamesListSuppliersAndCustomers() {
        SelectUnitNameActivity a = open(SelectUnitNameActivity.class);
        ListView lv = a.findViewById(R.id.lv);
        // Two stored suppliers plus two stored customers make four rows. Row 2 is 王记服饰, a
        // customer, so the suppliers come first. A customer row starts SelectBillActivity with
        // partner_type 2 and the customer's name.
        assertEquals(4, lv.getAdapter().getCount());
        clickRow(lv, 2);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectBillActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getExtras().getInt("partner_type"));
        assertEquals("王记服饰", next.getExtras().getString("partner_name"));
    }
}
