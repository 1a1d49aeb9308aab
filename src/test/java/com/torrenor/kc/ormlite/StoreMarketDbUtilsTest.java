/*
 * Saves two goods, one with two units and one with one, through StoreMarketDbUtils. It then reads
 * goods 7 back through a second instance over the same database and checks that its unit list
 * survives in order with relation and price. Finally it clears the table through the first
 * instance. The first instance must see both rows before the clear and none after it.
 */
package com.torrenor.kc.ormlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.torrenor.kc.common.model.GoodsUnitModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The market draft: goods saved to the local table are read back with their units, then cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoreMarketDbUtilsTest {

    /**
     * Every bean gets count 3 and takes its unit from the first unit passed, so at least one unit
     * is required; with none, units[0] throws.
     */
    private static StoreMarketOrmGoodsBean goods(int id, String name, GoodsUnitModel... units) {
        StoreMarketOrmGoodsBean bean = new StoreMarketOrmGoodsBean();
        bean.setGoods_id(id);
        bean.setGoods_name(name);
        bean.setGoods_count(3);
        bean.setUnit(units[0].getUnit());
        bean.setUnit_list(Arrays.asList(units));
        return bean;
    }

    /**
     * relation is the unit's size in base units, as in "box" = 10 below.
     */
    private static GoodsUnitModel unit(String name, double relation, double price) {
        GoodsUnitModel unit = new GoodsUnitModel();
        unit.setUnit(name);
        unit.setRelation(relation);
        unit.setPrice(price);
        return unit;
    }

    @Test
    public void savedGoodsComeBackWithTheirUnitsAndAreCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StoreMarketDbUtils db = new StoreMarketDbUtils(context);
        List<StoreMarketOrmGoodsBean> draft = new ArrayList<>();
        draft.add(goods(7, "shirt", unit("pcs", 1, 12.5), unit("box", 10, 120)));
        draft.add(goods(8, "socks", unit("pair", 1, 3)));
        db.insert_list(draft);

        // A second instance opens the same database file, as the next screen does.
        List<StoreMarketOrmGoodsBean> found = new StoreMarketDbUtils(context).queryById(7);
        assertEquals(1, found.size());
        assertEquals("shirt", found.get(0).getGoods_name());
        List<GoodsUnitModel> units = found.get(0).getUnit_list();
        // Units come back in the order saved, which is why "box" is expected at index 1.
        assertEquals(2, units.size());
        assertEquals("box", units.get(1).getUnit());
        // A delta of 0 requires the stored double to come back exactly.
        assertEquals(10, units.get(1).getRelation(), 0);
        assertEquals(120, units.get(1).getPrice(), 0);
        // Both goods are visible from the first instance, whichever instance wrote them.
        assertEquals(2, db.queryForAll().size());

        // The clear goes through the first instance after reads from both.
        db.deleteMulGoods();
        assertTrue(db.queryForAll().isEmpty());
    }
}
