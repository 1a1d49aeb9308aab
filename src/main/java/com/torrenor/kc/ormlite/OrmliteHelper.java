/*
 * Creates and migrates the app's local SQLite database through ORMLite, and hands out one shared
 * helper for it. getHelper caches a single instance per application context. The constructor fixes
 * the file name and schema version 38, which the platform compares with the stored version to
 * choose between onCreate and onUpgrade. onCreate builds every table at once for a fresh install,
 * while onUpgrade replays numbered steps, one per version, each adding tables or columns or
 * clearing rows. executeEach lets a step keep several statements in one string by running them
 * separately through a dao.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Extends ORMLite's Android open helper, which supplies getDao and the ConnectionSource handed to
 * onCreate and onUpgrade.
 */
public class OrmliteHelper extends OrmLiteSqliteOpenHelper {
    //数据库名
    private final static String TABLE_NAME = "orm.db";

    /**
     * Cached helper returned by getHelper; it is only read and written inside the static
     * synchronized method, so under the class lock.
     */
    private static OrmliteHelper sHelper;
    /**
     * Application context the cached helper was built with; compared by identity, so a different
     * application context object replaces the helper.
     */
    private static Context sAppContext;

    // The one helper of the application, shared by every DbUtils, so none opens a connection of
    // its own that is never closed.
    public static synchronized OrmliteHelper getHelper(Context context) {
        // Reducing to the application context keeps a passed-in Activity from being held by the
        // static fields beyond its life.
        Context app = context.getApplicationContext();
        // Builds a new helper on the first call, or when the application context differs from the
        // cached one; otherwise every caller gets the same object.
        if (sHelper == null || sAppContext != app) {
            sHelper = new OrmliteHelper(app);
            sAppContext = app;
        }
        return sHelper;
    }

    //构造函数，传进数据库名跟版本号
    public OrmliteHelper(Context context) {
        // Version 38 means the last upgrade step the loop can run is case 37. A schema change
        // needs this number raised by one, a matching new case in onUpgrade, and the same change
        // in onCreate for fresh installs.
        super(context, TABLE_NAME,null, 38);
    }

    /**
     * Called by the platform only when the database file has no tables yet; the version is then
     * recorded as 38 without running onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        //新建所有表
        try {
            // Fresh installs skip onUpgrade entirely, so this list must already contain every
            // table the upgrade steps create. All 30 are created in order, and if one fails the
            // ones after it are not attempted.
            TableUtils.createTable(connectionSource, OrmGoodsBean.class);
            TableUtils.createTable(connectionSource, StoreMarketOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, PancunOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, StoreMarketreturnOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, StorePhOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, StoreMarketTopOrmBean.class);
            TableUtils.createTable(connectionSource, RetailOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, RetailTopOrmBean.class);
            TableUtils.createTable(connectionSource, StoreMarketreturnTopOrmBean.class);
            TableUtils.createTable(connectionSource, LianyingPanOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, StoreLianyingMarketOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, StoreLianyingMarketTopOrmBean.class);
            TableUtils.createTable(connectionSource, StorePhTopOrmBean.class);
            TableUtils.createTable(connectionSource, OrmYanhuoGoodsLstBean.class);
            TableUtils.createTable(connectionSource, StoreStockreturnsTopOrmBean.class);
            TableUtils.createTable(connectionSource, StoreStockreturnsOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, YuchangeOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, YuchangeTopOrmBean.class);
            TableUtils.createTable(connectionSource, AllotOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, AllotTopOrmBean.class);
            TableUtils.createTable(connectionSource, WmsBillOrmBean.class);
            TableUtils.createTable(connectionSource, WmsJianGoodsLstBean.class);
            TableUtils.createTable(connectionSource, ScanSiteHistoryOrmBean.class);
            TableUtils.createTable(connectionSource, PancunOrmSiteBean.class);
            TableUtils.createTable(connectionSource, WmsJianAllotGoodsLstBean.class);
            TableUtils.createTable(connectionSource, StoreLianyingMarketreturnOrmGoodsBean.class);
            TableUtils.createTable(connectionSource, StoreLianyingMarketreturnTopOrmBean.class);
            TableUtils.createTable(connectionSource, WmsJianAssSplitGoodsLstBean.class);
            TableUtils.createTable(connectionSource, PancunLixianGoodsBean.class);
            TableUtils.createTable(connectionSource, PancunLixianAllGoodsBean.class);

        } catch (SQLException e) {
            // The failure is only printed, so the method returns normally with whichever tables
            // were created before it.
            e.printStackTrace();
        }
    }

    /**
     * Called when the stored version is lower than 38, with that stored version as oldVersion and
     * 38 as newVersion.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // 逐个版本升级，任一步失败则停止
        for (int i = oldVersion; i < newVersion; ++i) {
            try {
                // A version with no case, such as 0, falls to default and changes nothing, and the
                // loop moves on to the next value.
                switch (i) {
                    case 1:
                        TableUtils.createTable(connectionSource, StoreMarketOrmGoodsBean.class);
                        break;
                    case 2:
                        TableUtils.createTable(connectionSource, PancunOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, StoreMarketreturnOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, StorePhOrmGoodsBean.class);
                        break;
                    // Adds columns to existing goods tables and then creates four new tables; each
                    // ALTER runs as its own executeRaw call, and existing rows get the column
                    // default.
                    case 3:
                        //------------------------------ 点到记录表，增加商品的批号，过期时间，配置地址 ------------------------------
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw("ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_pd INTEGER DEFAULT '';");
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw("ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_exp INTEGER DEFAULT '';");
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw("ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_pihao INTEGER DEFAULT '';");
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw("ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_addr INTEGER DEFAULT '';");

                        //------------------------------ 生产日期 ------------------------------
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw("ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN goods_pd INTEGER DEFAULT '';");


                        // createTable issues a plain CREATE TABLE, which fails if the table
                        // already exists, so a table created here must not also be created by an
                        // earlier step.
                        TableUtils.createTable(connectionSource, StoreMarketTopOrmBean.class);
                        TableUtils.createTable(connectionSource, RetailOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, RetailTopOrmBean.class);
                        TableUtils.createTable(connectionSource, StoreMarketreturnTopOrmBean.class);
                        break;
                    case 4:
                        TableUtils.createTable(connectionSource, LianyingPanOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, StoreLianyingMarketOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, StoreLianyingMarketTopOrmBean.class);
                        break;
                    // Adds the same goods_average_in_price column to five goods tables, one
                    // statement per call.
                    case 5:
                        //------------------------------   平均成本价 ------------------------------
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw("ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_average_in_price INTEGER DEFAULT '';");
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw("ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN goods_average_in_price INTEGER DEFAULT '';");
                        getDao(RetailOrmGoodsBean.class).executeRaw("ALTER TABLE `RetailOrmGoodsBean` ADD COLUMN goods_average_in_price INTEGER DEFAULT '';");
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw("ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_average_in_price INTEGER DEFAULT '';");
                        getDao(StorePhOrmGoodsBean.class).executeRaw("ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN goods_average_in_price INTEGER DEFAULT '';");
                        break;
                    case 6:
                        // Seven statements are joined with their ';' terminators and split again
                        // by executeEach, so ';' may appear only between statements, never inside
                        // one.
                        String sql = "";
                        sql += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN yanse_id INTEGER DEFAULT 0 ;";
                        sql += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN yanse_name INTEGER DEFAULT '';";
                        sql += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN chima_id INTEGER DEFAULT 0 ;";
                        sql += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN chima_name INTEGER DEFAULT '';";
                        sql += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_marks INTEGER DEFAULT '';";
                        sql += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN delivery_id INTEGER DEFAULT '';";
                        sql += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN fendian_name INTEGER DEFAULT '';";

                        // executeEach splits this into seven ALTER statements. If, say, the fourth
                        // fails, the first three stay applied and the rest of this upgrade is
                        // skipped.
                        executeEach(StoreMarketOrmGoodsBean.class, sql);

                        String sql1 = "";

                        sql1 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN yanse_id INTEGER DEFAULT 0 ;";
                        sql1 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN yanse_name INTEGER DEFAULT '';";
                        sql1 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN chima_id INTEGER DEFAULT 0 ;";
                        sql1 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN chima_name INTEGER DEFAULT '';";
                        sql1 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_marks INTEGER DEFAULT '';";
                        sql1 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN delivery_id INTEGER DEFAULT '';";
                        sql1 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN fendian_name INTEGER DEFAULT '';";
                        executeEach(StoreLianyingMarketOrmGoodsBean.class, sql1);

                        String sql2 = "";
                        sql2 += "ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN goods_marks INTEGER DEFAULT '';";

                        // A single statement needs no splitting, so it goes straight to
                        // executeRaw.
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw(sql2);

                        String sql3 = "";
                        sql3 += "ALTER TABLE `RetailOrmGoodsBean` ADD COLUMN goods_marks INTEGER DEFAULT '';";

                        getDao(RetailOrmGoodsBean.class).executeRaw(sql3);

                        String sql4 = "";
                        sql4 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN yanse_id INTEGER DEFAULT 0 ;";
                        sql4 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN yanse_name INTEGER DEFAULT '';";
                        sql4 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN chima_id INTEGER DEFAULT 0 ;";
                        sql4 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN chima_name INTEGER DEFAULT '';";
                        sql4 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN goods_marks INTEGER DEFAULT '';";
                        executeEach(StorePhOrmGoodsBean.class, sql4);

                        break;
                    // Adds bill_time to the four header tables that existed by this version.
                    case 7:
                        getDao(StoreMarketreturnTopOrmBean.class).executeRaw("ALTER TABLE `StoreMarketreturnTopOrmBean` ADD COLUMN bill_time  INTEGER DEFAULT '';");
                        getDao(StoreLianyingMarketTopOrmBean.class).executeRaw("ALTER TABLE `StoreLianyingMarketTopOrmBean` ADD COLUMN bill_time  INTEGER DEFAULT '';");
                        getDao(StoreMarketTopOrmBean.class).executeRaw("ALTER TABLE `StoreMarketTopOrmBean` ADD COLUMN bill_time  INTEGER DEFAULT '';");
                        getDao(RetailTopOrmBean.class).executeRaw("ALTER TABLE `RetailTopOrmBean` ADD COLUMN bill_time  INTEGER DEFAULT '';");
                        break;
                    // Adds department_id and department_name to two header tables, two statements
                    // each through executeEach.
                    case 8:
                        String sql5 = "";
                        sql5 += "ALTER TABLE `StoreMarketTopOrmBean` ADD COLUMN department_id INTEGER DEFAULT 0 ;";
                        sql5 += "ALTER TABLE `StoreMarketTopOrmBean` ADD COLUMN department_name INTEGER DEFAULT '';";
                        executeEach(StoreMarketTopOrmBean.class, sql5);

                        String sql6 = "";
                        sql6 += "ALTER TABLE `StoreLianyingMarketTopOrmBean` ADD COLUMN department_id INTEGER DEFAULT 0 ;";
                        sql6 += "ALTER TABLE `StoreLianyingMarketTopOrmBean` ADD COLUMN department_name INTEGER DEFAULT '';";
                        executeEach(StoreLianyingMarketTopOrmBean.class, sql6);
                        break;

                    case 9:
                        TableUtils.createTable(connectionSource, OrmYanhuoGoodsLstBean.class);
                        break;
                    // Case 12 is listed before 10 and 11, which is harmless: with oldVersion 9 the
                    // loop still runs i = 9, 10, 11, 12 in numeric order.
                    case 12:
                        String sql7 = "";
                        sql7 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN is_gift INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql7);
                        String sql8 = "";
                        sql8 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN is_gift INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql8);
                        String sql9 = "";
                        sql9 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN is_gift INTEGER DEFAULT 0 ;";
                        getDao(StorePhOrmGoodsBean.class).executeRaw(sql9);
                        break;
                    case 10:
                        // SQLite cannot modify a column and does not enforce its declared type,
                        // so yanhuo_num keeps its column and the stored rows stay.
                        break;
                    // Deletes all rows from ten tables while keeping their schemas; no column
                    // changes happen at this step.
                    case 11:
                        TableUtils.clearTable(connectionSource, StoreMarketTopOrmBean.class);
                        TableUtils.clearTable(connectionSource, RetailTopOrmBean.class);
                        TableUtils.clearTable(connectionSource, StoreLianyingMarketTopOrmBean.class);
                        TableUtils.clearTable(connectionSource, StoreMarketreturnTopOrmBean.class);
                        TableUtils.clearTable(connectionSource, StorePhTopOrmBean.class);
                        TableUtils.clearTable(connectionSource, StoreMarketreturnOrmGoodsBean.class);
                        TableUtils.clearTable(connectionSource, StoreMarketOrmGoodsBean.class);
                        TableUtils.clearTable(connectionSource, StorePhOrmGoodsBean.class);
                        TableUtils.clearTable(connectionSource, RetailOrmGoodsBean.class);
                        TableUtils.clearTable(connectionSource, StoreLianyingMarketOrmGoodsBean.class);

                        break;
                    case 15:
                        // Each table's rows are deleted before its zhejia column is added, so
                        // every one of these five tables leaves this step empty.
                        TableUtils.clearTable(connectionSource, StoreStockreturnsOrmGoodsBean.class);
                        String sql11 = "";
                        sql11 += "ALTER TABLE `StoreStockreturnsOrmGoodsBean` ADD COLUMN zhejia INTEGER DEFAULT 0 ;";
                        getDao(StoreStockreturnsOrmGoodsBean.class).executeRaw(sql11);

                        TableUtils.clearTable(connectionSource, StoreMarketreturnOrmGoodsBean.class);
                        String sql22 = "";
                        sql22 += "ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN zhejia INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw(sql22);

                        TableUtils.clearTable(connectionSource, StoreMarketOrmGoodsBean.class);
                        String sql33 = "";
                        sql33 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN zhejia INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql33);

                        TableUtils.clearTable(connectionSource, StoreLianyingMarketOrmGoodsBean.class);
                        String sql44 = "";
                        sql44 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN zhejia INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql44);

                        TableUtils.clearTable(connectionSource, StorePhOrmGoodsBean.class);
                        String sql55 = "";
                        sql55 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN zhejia INTEGER DEFAULT 0 ;";
                        getDao(StorePhOrmGoodsBean.class).executeRaw(sql55);


                        break;
                    // Same pattern as case 15 for RetailOrmGoodsBean: empty the table, then add
                    // zhejia with default 0.
                    case 13:
                        TableUtils.clearTable(connectionSource, RetailOrmGoodsBean.class);
                        String sq6666 = "";
                        sq6666 += "ALTER TABLE `RetailOrmGoodsBean` ADD COLUMN zhejia INTEGER DEFAULT 0 ;";
                        getDao(RetailOrmGoodsBean.class).executeRaw(sq6666);
                        break;

                    // Creates the two stock-returns tables that case 15 later empties and alters,
                    // which is why 14 must run before 15.
                    case 14:
                        TableUtils.createTable(connectionSource, StoreStockreturnsTopOrmBean.class);
                        TableUtils.createTable(connectionSource, StoreStockreturnsOrmGoodsBean.class);
                        break;

                    case 16:
                        String sql1616 = "";

                        // Unlike most earlier columns, this one is declared varchar(200) with an
                        // empty-string default; SQLite treats the declared length as type affinity
                        // only and does not cap values at 200.
                        sql1616 += "ALTER TABLE `StoreStockreturnsOrmGoodsBean` ADD COLUMN goods_big_img varchar(200) DEFAULT '' ;";
                        getDao(StoreStockreturnsOrmGoodsBean.class).executeRaw(sql1616);

                        // The same variable is reset before each statement, so each executeRaw
                        // call gets exactly one ALTER.
                        sql1616 = "";
                        sql1616 += "ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN goods_big_img varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw(sql1616);

                        sql1616 = "";
                        sql1616 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_big_img varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql1616);

                        sql1616 = "";
                        sql1616 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_big_img varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql1616);

                        sql1616 = "";
                        sql1616 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN goods_big_img varchar(200) DEFAULT '' ;";
                        getDao(StorePhOrmGoodsBean.class).executeRaw(sql1616);

                        sql1616 = "";
                        sql1616 += "ALTER TABLE `RetailOrmGoodsBean` ADD COLUMN goods_big_img varchar(200) DEFAULT '' ;";
                        getDao(RetailOrmGoodsBean.class).executeRaw(sql1616);


                        break;
                    case 17:
                        // Creates the two tables for this step; both are also in onCreate.
                        TableUtils.createTable(connectionSource, YuchangeOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, YuchangeTopOrmBean.class);
                        break;

                    case 18:
                        TableUtils.createTable(connectionSource, AllotOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, AllotTopOrmBean.class);
                        break;
                    case 19:
                        TableUtils.createTable(connectionSource, WmsBillOrmBean.class);
                        TableUtils.createTable(connectionSource, WmsJianGoodsLstBean.class);
                        break;
                    case 20:
                        TableUtils.createTable(connectionSource, ScanSiteHistoryOrmBean.class);
                        break;
                    case 21:
                        // sql77 is declared here, inside case 21, but its scope is the rest of the
                        // switch block. Cases 22 to 37 reuse it, and because a jump straight to
                        // one of those labels skips this initializer, each of them assigns it
                        // before reading.
                        String sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketTopOrmBean` ADD COLUMN logist_fee INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StorePhTopOrmBean` ADD COLUMN logist_fee INTEGER DEFAULT 0 ;";
                        getDao(StorePhTopOrmBean.class).executeRaw(sql77);


                        break;

                    case 22:
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketreturnTopOrmBean` ADD COLUMN delivery_id INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketreturnTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketreturnTopOrmBean` ADD COLUMN fendian_name varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketreturnTopOrmBean.class).executeRaw(sql77);
                        break;

                    case 23:
                        sql77 = "";
                        // Adds four columns, two INTEGER with default 0 and two varchar with an
                        // empty default, one statement per call.
                        sql77 += "ALTER TABLE `AllotOrmGoodsBean` ADD COLUMN site_out_id INTEGER DEFAULT 0 ;";
                        getDao(AllotOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `AllotOrmGoodsBean` ADD COLUMN site_in_id INTEGER DEFAULT 0 ;";
                        getDao(AllotOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `AllotOrmGoodsBean` ADD COLUMN site_out_name varchar(200) DEFAULT '' ;";
                        getDao(AllotOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `AllotOrmGoodsBean` ADD COLUMN site_in_name varchar(200) DEFAULT '' ;";
                        getDao(AllotOrmGoodsBean.class).executeRaw(sql77);

                        break;

                    case 24:
                        // Creates the one table for this step; it also appears in onCreate.
                        TableUtils.createTable(connectionSource, PancunOrmSiteBean.class);
                        break;

                    case 25:
                        // Adds goods_info_marks to five goods tables, one call per table.
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_info_marks varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StorePhOrmGoodsBean` ADD COLUMN goods_info_marks varchar(200) DEFAULT '' ;";
                        getDao(StorePhOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `RetailOrmGoodsBean` ADD COLUMN goods_info_marks varchar(200) DEFAULT '' ;";
                        getDao(RetailOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_info_marks varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreStockreturnsOrmGoodsBean` ADD COLUMN goods_info_marks varchar(200) DEFAULT '' ;";
                        getDao(StoreStockreturnsOrmGoodsBean.class).executeRaw(sql77);

                        break;
                    case 26:
                        TableUtils.createTable(connectionSource, WmsJianAllotGoodsLstBean.class);
                        break;
                    case 27:
                        TableUtils.createTable(connectionSource, StoreLianyingMarketreturnOrmGoodsBean.class);
                        TableUtils.createTable(connectionSource, StoreLianyingMarketreturnTopOrmBean.class);
                        break;

                    case 28:
                        sql77 = "";
                        // Adds gc_id and brand_id to the table whose site columns came in step 23.
                        sql77 += "ALTER TABLE `AllotOrmGoodsBean` ADD COLUMN gc_id INTEGER DEFAULT 0 ;";
                        getDao(AllotOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `AllotOrmGoodsBean` ADD COLUMN brand_id INTEGER DEFAULT 0 ;";
                        getDao(AllotOrmGoodsBean.class).executeRaw(sql77);

                        break;

                    case 29:
                        sql77 = "";
                        // Adds colour and size id and name columns to two return goods tables,
                        // four statements per table.
                        sql77 += "ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN yanse_id INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN yanse_name varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN chima_id INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketreturnOrmGoodsBean` ADD COLUMN chima_name varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketreturnOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketreturnOrmGoodsBean` ADD COLUMN yanse_id INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketreturnOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketreturnOrmGoodsBean` ADD COLUMN yanse_name varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketreturnOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketreturnOrmGoodsBean` ADD COLUMN chima_id INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketreturnOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketreturnOrmGoodsBean` ADD COLUMN chima_name varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketreturnOrmGoodsBean.class).executeRaw(sql77);

                        break;
                    case 30:
                        sql77 = "";
                        // Adds four columns to the table and then deletes its rows, so the table
                        // leaves this step empty with the new layout.
                        sql77 += "ALTER TABLE `WmsJianGoodsLstBean` ADD COLUMN site_id INTEGER DEFAULT 0 ;";
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `WmsJianGoodsLstBean` ADD COLUMN site_name varchar(200) DEFAULT '' ;";
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `WmsJianGoodsLstBean` ADD COLUMN store_id INTEGER DEFAULT 0 ;";
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `WmsJianGoodsLstBean` ADD COLUMN store_name varchar(200) DEFAULT '' ;";
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);

                        sql77 = "";
                        // Runs after the four ALTERs, so the delete happens once the columns
                        // exist; every row in the table is removed.
                        sql77 += "DELETE FROM 'WmsJianGoodsLstBean'" ;
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);


                        break;
                    case 31:
                        sql77 = "";
                        // Adds three columns, then deletes every row, so the table leaves this
                        // step empty.
                        sql77 += "ALTER TABLE `WmsJianAllotGoodsLstBean` ADD COLUMN site_id INTEGER DEFAULT 0 ;";
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `WmsJianAllotGoodsLstBean` ADD COLUMN site_name varchar(200) DEFAULT '' ;";
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `WmsJianAllotGoodsLstBean` ADD COLUMN store_id INTEGER DEFAULT 0 ;";
                        getDao(WmsJianGoodsLstBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "DELETE FROM 'WmsJianAllotGoodsLstBean'" ;
                        getDao(WmsJianAllotGoodsLstBean.class).executeRaw(sql77);

                        break;
                    case 32:
                        // Creates the one table for this step.
                        TableUtils.createTable(connectionSource, WmsJianAssSplitGoodsLstBean.class);

                        break;

                    case 33:
                        sql77 = "";
                        // Adds customer_gp_type with default 0 to four header tables.
                        sql77 += "ALTER TABLE `StoreMarketTopOrmBean` ADD COLUMN customer_gp_type INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketTopOrmBean` ADD COLUMN customer_gp_type INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketreturnTopOrmBean` ADD COLUMN customer_gp_type INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketreturnTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketreturnTopOrmBean` ADD COLUMN customer_gp_type INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketreturnTopOrmBean.class).executeRaw(sql77);

                        break;
                    case 34:
                        sql77 = "";
                        // Adds four price columns as varchar(200) with empty defaults to two goods
                        // tables, one statement per call.
                        sql77 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_retail_price varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_alliance_price varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_average_in_price_show varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN goods_cost_price_show varchar(200) DEFAULT '' ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_retail_price varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_alliance_price varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_average_in_price_show varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql77);
                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN goods_cost_price_show varchar(200) DEFAULT '' ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql77);

                        break;
                    case 35:
                        // Creates the two tables for this step; both are also in onCreate.
                        TableUtils.createTable(connectionSource, PancunLixianGoodsBean.class);
                        TableUtils.createTable(connectionSource, PancunLixianAllGoodsBean.class);

                        break;
                    case 36:
                        sql77 = "";
                        // Adds is_tejia with default 0 to two goods tables.
                        sql77 += "ALTER TABLE `StoreMarketOrmGoodsBean` ADD COLUMN is_tejia INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketOrmGoodsBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketOrmGoodsBean` ADD COLUMN is_tejia INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketOrmGoodsBean.class).executeRaw(sql77);

                        break;
                    case 37:

                        sql77 = "";
                        // Last reachable step: with version 38 passed to the superclass, 37 is the
                        // highest i the loop takes. Adds preset_price with default 0 to five
                        // header tables.
                        sql77 += "ALTER TABLE `StoreMarketTopOrmBean` ADD COLUMN preset_price INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketTopOrmBean` ADD COLUMN preset_price INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreMarketreturnTopOrmBean` ADD COLUMN preset_price INTEGER DEFAULT 0 ;";
                        getDao(StoreMarketreturnTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `StoreLianyingMarketreturnTopOrmBean` ADD COLUMN preset_price INTEGER DEFAULT 0 ;";
                        getDao(StoreLianyingMarketreturnTopOrmBean.class).executeRaw(sql77);

                        sql77 = "";
                        sql77 += "ALTER TABLE `RetailTopOrmBean` ADD COLUMN preset_price INTEGER DEFAULT 0 ;";
                        getDao(RetailTopOrmBean.class).executeRaw(sql77);

                        break;
                    // Reached for any version without a step of its own; nothing runs and the loop
                    // continues.
                    default:
                        break;
                }
            } catch (SQLException e) {
                // Returning ends the loop, so no later step runs. The exception is not rethrown,
                // so the framework sees a normal return from onUpgrade.
                e.printStackTrace();
                return;
            }
        }

    }

    // Runs the ;-separated statements one at a time through the bean's dao.
    private <T> void executeEach(Class<T> bean, String statements) throws SQLException {
        // The dao is looked up once and reused for every statement in the string.
        Dao<T, ?> dao = getDao(bean);
        // SQLite compiles only the first statement of a string per call, so the string is split
        // first. String.split drops trailing empty strings, so the final ';' adds no empty call;
        // for example, case 8's two statements give two executeRaw calls.
        for (String s : statements.split(";")) {
            // A failing statement throws out of here after the earlier ones have run, leaving the
            // table partly altered when the caller stops the upgrade.
            dao.executeRaw(s);
        }
    }
}
