/*
 * Tests four slide-in panels, each built directly with no server or login. The site order panel
 * stores its choice under Jian_huowei_order. The retail panel returns price and pay choices and
 * stores the default pay. The goods panel formats a ScanGoodsModel's prices, and the carrier panel
 * starts FaGoodsActivity for a result.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.torrenor.kc.R;
import com.torrenor.kc.common.model.ScanGoodsModel;
import com.torrenor.kc.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The slide-in panels: picking's site order, retail's pay and price settings, a goods' prices, the carrier list. */
@RunWith(RobolectricTestRunner.class)
public class SlidePanelsTest {

    @Test
    public void siteOrderTappedIsStored() {
        SlideJianGoodsSnActivity panel = Robolectric.buildActivity(SlideJianGoodsSnActivity.class).setup().get();
        // radio1 is checked on a first open, when nothing has been stored yet.
        assertTrue(((RadioButton) panel.findViewById(R.id.radio1)).isChecked());

        panel.findViewById(R.id.radio2).performClick();

        // The default of true means this passes only if the tap stored false.
        assertFalse(SPUtils.getBoolean(panel, "Jian_huowei_order", true));
        assertEquals(Activity.RESULT_OK, shadowOf(panel).getResultCode());
        assertTrue(panel.isFinishing());
    }

    @Test
    public void retailPriceAndPayChoicesReturned() {
        // retail_price_set 2 is passed in, so search_2 starts checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlideRetailSetCheckActivity.class)
                .putExtra("retail_price_set", 2);
        SlideRetailSetCheckActivity panel = Robolectric.buildActivity(SlideRetailSetCheckActivity.class, intent).setup().get();
        assertTrue(((RadioButton) panel.findViewById(R.id.search_2)).isChecked());
        assertTrue(((RadioButton) panel.findViewById(R.id.paytype1)).isChecked());

        panel.findViewById(R.id.search_4).performClick();
        Intent result = shadowOf(panel).getResultIntent();
        // Tapping a price choice returns type 2 along with the new retail_price_set of 4.
        assertEquals(2, result.getIntExtra("type", 0));
        assertEquals(4, result.getIntExtra("retail_price_set", 0));

        // A second panel is built from the same intent so the pay choice is tested apart from the
        // price tap.
        SlideRetailSetCheckActivity again = Robolectric.buildActivity(SlideRetailSetCheckActivity.class, intent).setup().get();
        again.findViewById(R.id.paytype2).performClick();
        assertFalse(SPUtils.getBoolean(again, "retail_default_pay", true));
        // The pay choice is both stored and returned in the result intent.
        assertFalse(shadowOf(again).getResultIntent().getBooleanExtra("retail_default_pay", true));
    }

    /** Opened as ScanGoodsActivity opens it, with the scanned goods under "data". */
    @Test
    public void goodsPricesShownInPanel() {
        ScanGoodsModel goods = new ScanGoodsModel();
        goods.setGoods_unit("件");
        goods.setGoods_price1(59);
        goods.setGoods_ph_price("30.00");
        goods.setGoods_sub_price("0");
        goods.setGoods_sub_price2("12.5");
        goods.setGoods_sub_unit2("包");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlideViewActivity.class).putExtra("data", goods);
        View panel = Robolectric.buildActivity(SlideViewActivity.class, intent).setup().get().getWindow().getDecorView();

        // goods_price1 of 59 shows as 59, with the goods unit set above placed in its label.
        assertEquals("59", RetailScreens.text(panel, R.id.tv_goods_price1));
        assertEquals("预设售价1(件)：", RetailScreens.text(panel, R.id.tv_goods_price1_unit));
        // layout_price2 is expected to be hidden when only goods_price1 is set.
        assertEquals(View.GONE, panel.findViewById(R.id.layout_price2).getVisibility());
        // goods_ph_price 30.00 shows as 30, with the trailing zeros dropped.
        assertEquals("30", RetailScreens.text(panel, R.id.tv_last_price));
        // A sub price of 0 hides its row, while sub price 2 of 12.5 shows unchanged.
        assertEquals(View.GONE, panel.findViewById(R.id.layout_goods_sub_price).getVisibility());
        assertEquals("12.5", RetailScreens.text(panel, R.id.tv_goods_sub_price2));
    }

    @Test
    public void carrierTappedOpensShipping() {
        WmsFaWuLiuSelActivity panel = Robolectric.buildActivity(WmsFaWuLiuSelActivity.class).setup().get();
        ListView lv = panel.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());

        lv.getAdapter().getView(0, null, lv).findViewById(R.id.rl_order_detail).performClick();

        // getNextStartedActivityForResult also carries the request code, which must be 90.
        ShadowActivity.IntentForResult next = shadowOf(panel).getNextStartedActivityForResult();
        assertEquals(FaGoodsActivity.class.getName(), next.intent.getComponent().getClassName());
        // Row 0's carrier passes logist_id 112704 to the shipping screen.
        assertEquals(112704, next.intent.getIntExtra("logist_id", 0));
        assertEquals(90, next.requestCode);
    }
}
