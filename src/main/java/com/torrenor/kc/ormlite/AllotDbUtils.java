/*
 * Wraps an ORMLite DAO for AllotOrmGoodsBean rows. Each call forwards straight to the DAO and lets
 * any SQLException reach the caller.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class AllotDbUtils {

    private OrmliteHelper mOrmliteHelper;

    private final Dao<AllotOrmGoodsBean, Integer> mDao;

    /**
     * All instances share one OrmliteHelper. Construction throws SQLException if the DAO for
     * this table cannot be built.
     */
    public AllotDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(AllotOrmGoodsBean.class);
    }

    public void insert(AllotOrmGoodsBean ormGoodsBean) throws SQLException {
        mDao.create(ormGoodsBean);
    }

    public void insert_list(List<AllotOrmGoodsBean> ormGoodsBean) throws SQLException {
        mDao.create(ormGoodsBean);
    }

    public void insertMul(List<AllotOrmGoodsBean> data) throws SQLException {
        mDao.create(data);
    }

    public List<AllotOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 查询某个商品
     */
    public List<AllotOrmGoodsBean> queryById(int goodsId) throws SQLException {
        // Matches the goods_id column, not the generated row id, so several rows for one product
        // all come back, and no match gives an empty list.
        return mDao.queryForEq("goods_id", goodsId);
    }

    /**
     * ORMLite finds the row for delete and update by the bean's generated id, so pass a bean that
     * was inserted or read from this table.
     */
    public void deleteGoods(AllotOrmGoodsBean ormGoodsBean) throws SQLException {
        mDao.delete(ormGoodsBean);
    }

    public void deleteMulGoods() throws SQLException {
        // A delete builder with no where clause removes every row in the table.
        mDao.deleteBuilder().delete();
    }

    public void updateGoods(AllotOrmGoodsBean ormGoodsBean) throws SQLException {
        mDao.update(ormGoodsBean);
    }


}
