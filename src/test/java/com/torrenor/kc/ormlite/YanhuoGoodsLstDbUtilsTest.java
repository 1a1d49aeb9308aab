package com.torrenor.kc.ormlite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Goods inspection: a counted quantity is written to the line it belongs to and to no other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class YanhuoGoodsLstDbUtilsTest {

    private static OrmYanhuoGoodsLstBean line(int initIndex, int goodsId) {
        OrmYanhuoGoodsLstBean bean = new OrmYanhuoGoodsLstBean();
        bean.setInit_index(initIndex);
        bean.setGoods_id(goodsId);
        bean.setYanhuo_num("0");
        return bean;
    }

    @Test
    public void updatesOnlyTheLineWithThatIndex() throws Exception {
        YanhuoGoodsLstDbUtils db = new YanhuoGoodsLstDbUtils(RuntimeEnvironment.getApplication());
        db.insert_list(Arrays.asList(line(0, 5), line(1, 5), line(2, 6)));

        db.update_yanhuo_num(1, "4");
        // Writing null is expected to be stored as an empty string, as the check below shows.
        db.update_yanhuo_num(2, null);

        List<OrmYanhuoGoodsLstBean> rows = db.queryForAll();
        assertEquals(3, rows.size());
        for (OrmYanhuoGoodsLstBean row : rows) {
            // Index 1 expects "4", index 2 expects "", and any other index keeps "0".
            String expected = row.getInit_index() == 1 ? "4" : row.getInit_index() == 2 ? "" : "0";
            assertEquals(expected, row.getYanhuo_num());
        }
    }
}
