/*
 * Gives callers a small set of calls on the goods bean table: the constructor binds one OrmLite
 * DAO, and every method forwards a single create, query, delete or update to it, passing any
 * SQLException straight up.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StoreLianyingMarketDbUtils {


    private  OrmliteHelper mOrmliteHelper;

    /**
     * Raw Dao type, so the lists it returns are unchecked and typed only by the declared return
     * types.
     */
    private final Dao mDao;

    /**
     * All instances share one OrmliteHelper; each binds the DAO to the goods bean table.
     */
    public StoreLianyingMarketDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StoreLianyingMarketOrmGoodsBean.class);
    }

    public void insert(StoreLianyingMarketOrmGoodsBean goods) throws SQLException{
        mDao.create(goods);
    }

    public void insert_list(List<StoreLianyingMarketOrmGoodsBean> list) throws SQLException{
        mDao.create(list);
    }

    public void insertMul(List<StoreLianyingMarketOrmGoodsBean> beans_list) throws SQLException {
        mDao.create(beans_list);
    }

    public List<StoreLianyingMarketOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    public List<StoreLianyingMarketOrmGoodsBean> queryById(int goods_id) throws SQLException {
        // Matches the goods_id column rather than the generated id, so several rows or none can
        // come back.
        return mDao.queryForEq("goods_id",goods_id);
    }

    public void deleteGoods(StoreLianyingMarketOrmGoodsBean goods) throws SQLException {
        mDao.delete(goods);
        return;
    }

    public void deleteMulGoods() throws SQLException {
        // No where clause is set, so this removes every row in the table.
        mDao.deleteBuilder().delete();
        return;
    }

    public void updateGoods(StoreLianyingMarketOrmGoodsBean goods) throws SQLException {
        // OrmLite finds the row by the bean's generated id, so the bean should come from a query
        // or an earlier insert.
        mDao.update(goods);
        return;
    }
}
