/*
 * Mirrors the goods DAO wrapper for the StoreLianyingMarketTopOrmBean table: the constructor binds
 * one DAO through the shared helper, and every method hands a single create, query, delete or
 * update to it, passing SQLException up.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StoreLianyingMarketTopDbUtils {


    private OrmliteHelper mOrmliteHelper;

    private final Dao mDao;

    public StoreLianyingMarketTopDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StoreLianyingMarketTopOrmBean.class);
    }

    public void insert(StoreLianyingMarketTopOrmBean goods) throws SQLException {
        mDao.create(goods);
    }

    /**
     * insert_list and insertMul make the same batch create call.
     */
    public void insert_list(List<StoreLianyingMarketTopOrmBean> list) throws SQLException {
        mDao.create(list);
    }

    public void insertMul(List<StoreLianyingMarketTopOrmBean> beans_list) throws SQLException {
        mDao.create(beans_list);
    }

    public List<StoreLianyingMarketTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * Matches the market_id column rather than the generated id, so the result may hold several
     * rows or none.
     */
    public List<StoreLianyingMarketTopOrmBean> queryById(int goods_id) throws SQLException {
        return mDao.queryForEq("market_id", goods_id);
    }

    public void deleteGoods(StoreLianyingMarketTopOrmBean goods) throws SQLException {
        mDao.delete(goods);
        return;
    }

    public void deleteMulGoods() throws SQLException {
        // No where clause is set, so this clears the whole table.
        mDao.deleteBuilder().delete();
        return;
    }

    public void updateGoods(StoreLianyingMarketTopOrmBean goods) throws SQLException {
        // The row is located by the bean's id field, so the bean should come from a query or an
        // earlier insert.
        mDao.update(goods);
        return;
    }
}
