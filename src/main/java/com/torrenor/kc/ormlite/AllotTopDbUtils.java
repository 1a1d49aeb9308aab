/*
 * Wraps an ORMLite DAO for AllotTopOrmBean rows, with insert, list, lookup, update and delete
 * calls that forward directly to the DAO and pass any SQLException to the caller.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class AllotTopDbUtils {

    private OrmliteHelper mOrmliteHelper;

    private final Dao<AllotTopOrmBean, Integer> mDao;

    /**
     * All instances share one OrmliteHelper. Construction throws SQLException if the DAO for
     * this table cannot be built.
     */
    public AllotTopDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(AllotTopOrmBean.class);
    }
    public void insert(AllotTopOrmBean ormGoodsBean) throws SQLException {
        mDao.create(ormGoodsBean);
    }

    public void insert_list(List<AllotTopOrmBean> ormGoodsBeans) throws SQLException {
        mDao.create(ormGoodsBeans);
    }

    public void insertMul(List<AllotTopOrmBean> data) throws SQLException {
        mDao.create(data);
    }

    public List<AllotTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 查询某个调拨单
     */
    public List<AllotTopOrmBean> queryById(int goodsId) throws SQLException {
        // Filters on the allot_id column, not the generated id, so the argument is an allot_id
        // value. Duplicates all return, and no match gives an empty list.
        return mDao.queryForEq("allot_id", goodsId);
    }

    /**
     * delete and update find the row by the bean's generated id, so pass a bean that was inserted
     * or read from this table.
     */
    public void deleteGoods(AllotTopOrmBean ormGoodsBean) throws SQLException {
        mDao.delete(ormGoodsBean);
    }

    public void deleteMulGoods() throws SQLException {
        // With no where clause the builder deletes every row of this table.
        mDao.deleteBuilder().delete();
    }

    public void updateGoods(AllotTopOrmBean ormGoodsBean) throws SQLException {
        mDao.update(ormGoodsBean);
    }

}
