/*
 * Every plain method forwards to the one Dao fetched in the constructor and lets SQLException
 * through. add_data builds and inserts one row stamped with the current time in whole seconds.
 * cleanOld deletes rows whose create_time is earlier than the start of the date from
 * DateTools.getOldDate(-30). Both helpers catch and print any exception instead of throwing it.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.torrenor.kc.util.DateTools;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class ScanSiteHistoryDbUtils {
    private final Dao mDao;

    private OrmliteHelper mOrmliteHelper;


    public ScanSiteHistoryDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);

        mDao = mOrmliteHelper.getDao(ScanSiteHistoryOrmBean.class);

    }

    //清理所有30天前的数据
    public void cleanOld()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Fixing the zone makes the cutoff the start of that date in Asia/Shanghai, whatever the
        // device zone is.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String oneOld = DateTools.getOldDate(-30);
        long begin = 0;
        try {
            begin = sdf.parse(oneOld).getTime();
            DeleteBuilder deleteBuilder = mDao.deleteBuilder();
            // create_time holds seconds, as add_data writes it, so the millisecond cutoff is
            // divided by 1000; 1,700,000,000,000 ms becomes 1,700,000,000.
            deleteBuilder.where().lt("create_time", begin/1000);
            deleteBuilder.delete();

        }catch (Exception e)
        {
            // A parse or SQL failure only prints a trace, and the caller is not told.
            e.printStackTrace();
        }
    }

    public void add_data(int customer_id, int goods_id, String price)
    {
        try {
            ScanSiteHistoryOrmBean scanSiteHistoryOrmBean = new ScanSiteHistoryOrmBean();
            scanSiteHistoryOrmBean.setCustomer_id(customer_id);
            scanSiteHistoryOrmBean.setGoods_id(goods_id);
            scanSiteHistoryOrmBean.setPrice(price);
            // parseInt throws once the seconds count passes 2,147,483,647, and the catch then
            // skips the insert.
            scanSiteHistoryOrmBean.setCreate_time(Integer.parseInt("" + System.currentTimeMillis() / 1000));
            mDao.create(scanSiteHistoryOrmBean);


        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }



    public void insert(ScanSiteHistoryOrmBean order) throws SQLException {
        mDao.create(order);
    }

    public void insert_list(List<ScanSiteHistoryOrmBean> order) throws SQLException {
        mDao.create(order);
    }

    public void insertMul(List<ScanSiteHistoryOrmBean> orders) throws SQLException {

            mDao.create(orders);
    }


    public List<ScanSiteHistoryOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    public List<ScanSiteHistoryOrmBean> queryById(int id) throws SQLException {
        // Filters on goods_id, so several rows can match.
        return mDao.queryForEq("goods_id", id);
    }

    public void deleteGoods(ScanSiteHistoryOrmBean order) throws SQLException {
        mDao.delete(order);
    }

    public void deleteMulGoods() throws SQLException {
        mDao.deleteBuilder().delete();
    }

    public void updateGoods(ScanSiteHistoryOrmBean order) throws SQLException {
        mDao.update(order);
    }


}
