/*
 * Drives StoreGoodsCpWindow, the window for one purchase or return line, and checks what its
 * confirm callback receives. open builds a ScanResultBean priced at 30 per base unit, with a
 * second unit of 12 priced at 360. It opens the window with those units, and the test then types
 * into its fields and clicks confirm. The listener keeps seven of confirm's many arguments in
 * confirmed and ignores every other callback. confirmed stays null until confirm fires, so a null
 * after a click means the window refused the line.
 */
package com.torrenor.kc.common.popopwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.ScanResultBean;
import com.torrenor.kc.common.model.GoodsUnitModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The goods window of purchase and return bills: price, count, discount and unit of one line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreGoodsCpWindowTest {

    /** What confirm received: price, count, unit, relation, store id, discount, discounted price. */
    private Object[] confirmed;

    /**
     * Builds a unit with its own price, which the window shows when that unit is chosen.
     */
    private static GoodsUnitModel unit(String name, double relation, double price) {
        GoodsUnitModel unit = new GoodsUnitModel();
        unit.setUnit(name);
        unit.setRelation(relation);
        unit.setPrice(price);
        return unit;
    }

    /**
     * Kept so a test can call the open window directly, as setPrice does in the last test.
     */
    private StoreGoodsCpWindow window;

    private View open(int storeId) {
        // Default units: the base unit at 30 and a unit of 12 at 360. The bean's own unit and
        // prices match the base one.
        return open(storeId, Arrays.asList(unit("件", 1, 30), unit("箱", 12, 360)));
    }

    /**
     * storeId 0 also gives an empty store name, and that pairing is what the missing-store test
     * relies on. units may be null, and the same list goes both into the bean and into openWindow.
     */
    private View open(int storeId, List<GoodsUnitModel> units) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScanResultBean bean = new ScanResultBean();
        bean.setGoods_id(1);
        bean.setGoods_name("纯棉T恤");
        bean.setGoods_discount("100");
        bean.setStore_id(storeId);
        bean.setStore_name(storeId == 0 ? "" : "总仓");
        bean.setUnit("件");
        bean.setUnit_relation(1);
        bean.setUnit_list(units);
        bean.setLast_goods_price(30);
        bean.setUnit_price(30);
        bean.setZhejia(30);
        window = new StoreGoodsCpWindow(activity, 1001);
        window.setOnConfirmListener(new StoreGoodsCpWindow.ConfirmListener() {
            @Override
            public void confirm(int p, double price, double num, String unit, String unitDesc, double xishu, int store_id, String store_name,
                                double zhekou, String et_goods_pd, String et_goods_exp, String et_goods_pihao, String et_goods_addr,
                                String marks, int yanse_id, String yanse_name, int chima_id, String chima_name, double zhejia,
                                int site_id, String site_name, Boolean edited) {
                // The values are boxed, so asserts without a delta compare a Double or Integer
                // object. For example, 40.0 matches only a Double, not an int.
                confirmed = new Object[]{price, num, unit, xishu, store_id, zhekou, zhejia};
            }

            @Override public void add(int p) { }
            @Override public void price(ScanResultBean dataBean) { }
            @Override public void select_store(int p, int store_id) { }
            @Override public void select_site(int p, int goods_id, int store_id, int site_id, List<GoodsUnitModel> list) { }
            @Override public void select_yanse(int p, int yanse_id, int goods_id) { }
            @Override public void select_chima(int p, int chima_id, int goods_id) { }
            @Override public void select_shengchan(int p, int goods_id) { }
        });
        // Opens at position 0. The trailing true is passed as it stands.
        window.openWindow(0, bean, units, true);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void theDiscountGivesTheDiscountedPrice() {
        View view = open(1);
        type(view, R.id.et_price, "40");
        type(view, R.id.et_count, "3");
        type(view, R.id.et_zhekou, "90");
        // The discounted price is emptied so the window must work it out from the discount.
        type(view, R.id.et_zhejia, "");
        view.findViewById(R.id.tv_sure).performClick();

        assertEquals(40.0, confirmed[0]);
        assertEquals(3.0, confirmed[1]);
        assertEquals("件", confirmed[2]);
        assertEquals(1, confirmed[4]);
        assertEquals(90.0, (double) confirmed[5], 1e-9);
        // 40 at 90 %: 40 × 90 / 100 = 36.
        assertEquals(36.0, (double) confirmed[6], 1e-9);
    }

    @Test
    public void aTypedDiscountedPriceWinsAndGivesTheDiscount() {
        View view = open(1);
        type(view, R.id.et_price, "40");
        type(view, R.id.et_count, "2");
        type(view, R.id.et_zhekou, "90");
        // Both discount and discounted price are typed. The asserts show the discounted price
        // decides.
        type(view, R.id.et_zhejia, "30");
        view.findViewById(R.id.tv_sure).performClick();

        assertEquals(30.0, (double) confirmed[6], 1e-9);
        // The discount is recomputed from the typed price: 30 / 40 × 100 = 75, replacing the typed
        // 90.
        assertEquals(75.0, (double) confirmed[5], 1e-9);
    }

    @Test
    public void choosingTheLargerUnitScalesThePrice() {
        View view = open(1);
        ((RadioGroup) view.findViewById(R.id.radios)).check(1);
        // The price box takes that unit's own price of 360, shown without decimals.
        assertEquals("360", ((TextView) view.findViewById(R.id.et_price)).getText().toString());
        type(view, R.id.et_count, "2");
        view.findViewById(R.id.tv_sure).performClick();

        assertEquals(360.0, confirmed[0]);
        assertEquals("箱", confirmed[2]);
        // The relation 12 of the chosen unit comes back as the confirm's factor.
        assertEquals(12.0, confirmed[3]);
    }

    @Test
    public void aLineWithoutAStoreIsNotConfirmed() {
        View view = open(0);
        type(view, R.id.et_count, "1");
        view.findViewById(R.id.tv_sure).performClick();

        // Confirm never fired, because no store was set on the line.
        assertNull(confirmed);
        // The toast uses a custom view, so its text is read from the tv_str field inside it.
        assertEquals("请先选择仓库！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str)).getText().toString());
    }

    @Test
    public void aPickedPriceForGoodsWithoutUnitsLeavesTheLineConfirmable() {
        // Goods with no unit list. setPrice is then called with position 0, as a price picked
        // elsewhere would be.
        View view = open(1, null);
        window.setPrice("40", 0);
        type(view, R.id.et_count, "2");
        view.findViewById(R.id.tv_sure).performClick();

        assertEquals(2.0, confirmed[1]);
        // With no units, the line falls back to the bean's own unit.
        assertEquals("件", confirmed[2]);
    }
}
