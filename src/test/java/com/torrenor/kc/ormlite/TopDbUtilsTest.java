/*
 * For each of ten bill-header types, saves a header whose bill id is 5 through one utility
 * instance and queries id 5 through a fresh one, expecting exactly one row. Every bean sets its id
 * through its own setter (allot_id, retail_id, market_id, marketreturn_id, purchase_id,
 * stockreturns_id, yuchange_id, bill_id), and queryById must match on that field. All ten rows
 * carry the same id 5, so each count of 1 also shows that a utility's query finds a single row for
 * that id.
 */
package com.torrenor.kc.ormlite;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each bill's stored header is found again by the bill id it was saved with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TopDbUtilsTest {

    @Test
    public void savedHeaderIsFoundByItsBillId() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        AllotTopOrmBean allot = new AllotTopOrmBean();
        allot.setAllot_id(5);
        // The inserting instance is dropped at once; the query below opens another, so the row has
        // to be in the database rather than held in memory.
        new AllotTopDbUtils(c).insert(allot);
        assertEquals(1, new AllotTopDbUtils(c).queryById(5).size());
        RetailTopOrmBean retail = new RetailTopOrmBean();
        retail.setRetail_id(5);
        new RetailTopDbUtils(c).insert(retail);
        assertEquals(1, new RetailTopDbUtils(c).queryById(5).size());
        // The joint-venture sales header uses setMarket_id, the same setter name as the plain
        // sales header at the market step below.
        StoreLianyingMarketTopOrmBean lyMarket = new StoreLianyingMarketTopOrmBean();
        lyMarket.setMarket_id(5);
        new StoreLianyingMarketTopDbUtils(c).insert(lyMarket);
        assertEquals(1, new StoreLianyingMarketTopDbUtils(c).queryById(5).size());
        StoreLianyingMarketreturnTopOrmBean lyReturn = new StoreLianyingMarketreturnTopOrmBean();
        lyReturn.setMarketreturn_id(5);
        new StoreLianyingMarketreturnTopDbUtils(c).insert(lyReturn);
        assertEquals(1, new StoreLianyingMarketreturnTopDbUtils(c).queryById(5).size());
        StoreMarketTopOrmBean market = new StoreMarketTopOrmBean();
        market.setMarket_id(5);
        new StoreMarketTopDbUtils(c).insert(market);
        assertEquals(1, new StoreMarketTopDbUtils(c).queryById(5).size());
        StoreMarketreturnTopOrmBean marketReturn = new StoreMarketreturnTopOrmBean();
        marketReturn.setMarketreturn_id(5);
        new StoreMarketreturnTopDbUtils(c).insert(marketReturn);
        assertEquals(1, new StoreMarketreturnTopDbUtils(c).queryById(5).size());
        // The purchase header is keyed by purchase_id.
        StorePhTopOrmBean purchase = new StorePhTopOrmBean();
        purchase.setPurchase_id(5);
        new StorePhTopDbUtils(c).insert(purchase);
        assertEquals(1, new StorePhTopDbUtils(c).queryById(5).size());
        StoreStockreturnsTopOrmBean stockReturn = new StoreStockreturnsTopOrmBean();
        stockReturn.setStockreturns_id(5);
        new StoreStockreturnsTopDbUtils(c).insert(stockReturn);
        assertEquals(1, new StoreStockreturnsTopDbUtils(c).queryById(5).size());
        YuchangeTopOrmBean yuchange = new YuchangeTopOrmBean();
        yuchange.setYuchange_id(5);
        new YuchangeTopDbUtils(c).insert(yuchange);
        assertEquals(1, new YuchangeTopDbUtils(c).queryById(5).size());
        // The WMS bill is keyed by bill_id rather than a type-specific id.
        WmsBillOrmBean wmsBill = new WmsBillOrmBean();
        wmsBill.setBill_id(5);
        new WmsBillDbUtils(c).insert(wmsBill);
        assertEquals(1, new WmsBillDbUtils(c).queryById(5).size());
    }
}
