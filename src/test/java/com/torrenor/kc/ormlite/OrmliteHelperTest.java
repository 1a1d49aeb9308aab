/*
 * Builds a version-22 database by hand, with each named table holding only an id column, then
 * opens it through OrmliteHelper and reads the column list of StoreMarketreturnTopOrmBean. The two
 * checked columns can only be there if the helper's upgrade path added them to the existing table.
 */
package com.torrenor.kc.ormlite;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A database kept by an older version is brought up to date when the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrmliteHelperTest {

    @Test
    public void upgradeFromVersion22AddsTheReturnHeaderColumns() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = context.openOrCreateDatabase("orm.db", Context.MODE_PRIVATE, null);
        for (String table : new String[]{"StoreMarketreturnTopOrmBean", "AllotOrmGoodsBean",
                "StoreMarketOrmGoodsBean", "StorePhOrmGoodsBean", "RetailOrmGoodsBean",
                "StoreLianyingMarketOrmGoodsBean", "StoreStockreturnsOrmGoodsBean",
                "StoreMarketreturnOrmGoodsBean"}) {
            // A bare table means any further column can only come from the upgrade, not from table
            // creation.
            old.execSQL("CREATE TABLE `" + table + "` (id INTEGER PRIMARY KEY)");
        }
        // SQLiteOpenHelper compares this stored version with its own and runs onUpgrade when the
        // stored one is lower.
        old.setVersion(22);
        old.close();

        OrmliteHelper helper = new OrmliteHelper(context);
        List<String> columns = new ArrayList<>();
        try (Cursor c = helper.getWritableDatabase().rawQuery("PRAGMA table_info(`StoreMarketreturnTopOrmBean`)", null)) {
            while (c.moveToNext()) {
                columns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
        }
        helper.close();
        // The column list is the failure message, so a failing run shows what the table really
        // holds.
        assertTrue(columns.toString(), columns.contains("delivery_id"));
        assertTrue(columns.toString(), columns.contains("fendian_name"));
    }
}
