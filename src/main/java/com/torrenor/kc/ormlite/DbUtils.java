/*
 * Wraps an ORMLite DAO for OrmGoodsBean rows. It forwards insert, list, lookup by goods_id, update
 * and delete straight to the DAO and passes any SQLException to the caller.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class DbUtils {

    private OrmliteHelper mOrmliteHelper;

    private final Dao<OrmGoodsBean, Integer> mDao;

    /**
     * All instances share one OrmliteHelper. Construction throws SQLException if the DAO
     * cannot be built.
     */
    public DbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(OrmGoodsBean.class);
    }

    public void insert(OrmGoodsBean ormGoodsBean) throws SQLException {
        mDao.create(ormGoodsBean);
    }

    public void insert_list(List<OrmGoodsBean> ormGoodsBean) throws SQLException {
        mDao.create(ormGoodsBean);
    }

    public void insertMul(List<OrmGoodsBean> data) throws SQLException {
        mDao.create(data);
    }

    public List<OrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 查询某个商品
     */
    public List<OrmGoodsBean> queryById(int goodsId) throws SQLException {
        // Matches the goods_id column rather than the row id, returning every matching row or an
        // empty list.
        return mDao.queryForEq("goods_id", goodsId);
    }

    /**
     * ORMLite locates the row to delete or update by the bean's id field, so pass a bean that came
     * from an insert or a query.
     */
    public void deleteGoods(OrmGoodsBean ormGoodsBean) throws SQLException {
        mDao.delete(ormGoodsBean);
    }

    public void deleteMulGoods() throws SQLException {
        // With no where clause the builder removes all rows of this table.
        mDao.deleteBuilder().delete();
    }

    public void updateGoods(OrmGoodsBean ormGoodsBean) throws SQLException {
        mDao.update(ormGoodsBean);
    }


}
