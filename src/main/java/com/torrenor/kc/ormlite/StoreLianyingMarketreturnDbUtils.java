/*
 * Wraps one ORMLite DAO for StoreLianyingMarketreturnOrmGoodsBean rows, so callers can insert,
 * list, filter by goods_id, delete and update them. Every method passes SQLException on to the
 * caller unchanged.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StoreLianyingMarketreturnDbUtils {
    private OrmliteHelper mOrmliteHelper ;
    private final Dao mDao ;
    /**
     * All instances share one OrmliteHelper. A SQLException from getDao is passed on to the
     * caller.
     */
    public StoreLianyingMarketreturnDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao= mOrmliteHelper.getDao(StoreLianyingMarketreturnOrmGoodsBean.class);
    }

    public void insert(StoreLianyingMarketreturnOrmGoodsBean bean) throws SQLException {
        mDao.create(bean);
    }

    /**
     * insert_list and insertMul behave identically; both hand the whole list to Dao.create.
     */
    public void insert_list(List<StoreLianyingMarketreturnOrmGoodsBean> beans) throws SQLException {
        mDao.create(beans);
    }

    public void insertMul(List<StoreLianyingMarketreturnOrmGoodsBean> beans) throws SQLException {
        mDao.create(beans);
    }

    public List<StoreLianyingMarketreturnOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }
    /**
     * Matches the goods_id column, not the generated id. The result is an empty list when nothing
     * matches and may hold several rows that share one goods_id.
     */
    public List<StoreLianyingMarketreturnOrmGoodsBean> queryById(int gid) throws SQLException {
        return mDao.queryForEq("goods_id", gid) ;
    }
    public void deleteGoods(StoreLianyingMarketreturnOrmGoodsBean bean) throws SQLException {
        mDao.delete(bean);
    }

    /**
     * The delete builder has no where clause, so this removes every row in the table.
     */
    public void deleteMulGoods() throws SQLException {
        mDao.deleteBuilder().delete();
    }
    /**
     * Both update and deleteGoods locate the row by the bean's generated id.
     */
    public void updateGoods(StoreLianyingMarketreturnOrmGoodsBean bean) throws SQLException {
        mDao.update(bean);
    }
}
