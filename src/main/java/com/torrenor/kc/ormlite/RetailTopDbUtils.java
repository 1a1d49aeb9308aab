/*
 * Every method forwards to the one Dao fetched in the constructor and lets SQLException reach the
 * caller.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Data access for RetailTopOrmBean rows. All instances share one OrmliteHelper.
 */
public class RetailTopDbUtils {
    private final Dao mDao;

    private OrmliteHelper mOrmliteHelper;


    public RetailTopDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);

        mDao = mOrmliteHelper.getDao(RetailTopOrmBean.class);

    }

    public void insert(RetailTopOrmBean order) throws SQLException {
        mDao.create(order);
    }

    public void insert_list(List<RetailTopOrmBean> order) throws SQLException {
        mDao.create(order);
    }

    /**
     * Same call as insert_list: each bean in the list is inserted and receives its generated id.
     */
    public void insertMul(List<RetailTopOrmBean> orders) throws SQLException {
            mDao.create(orders);
    }

    public List<RetailTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * Filters on retail_id, not the generated id, so the list may be empty or hold several rows.
     */
    public List<RetailTopOrmBean> queryById(int id) throws SQLException {
        return mDao.queryForEq("retail_id", id);
    }

    public void deleteGoods(RetailTopOrmBean order) throws SQLException {
        mDao.delete(order);
    }

    public void deleteMulGoods() throws SQLException {
        // No where clause, so every row in the table is removed.
        mDao.deleteBuilder().delete();
    }

    public void updateGoods(RetailTopOrmBean order) throws SQLException {
        mDao.update(order);
    }

}
