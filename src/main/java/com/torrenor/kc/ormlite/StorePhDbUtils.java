/*
 * Wraps one ORMLite DAO for StorePhOrmGoodsBean rows and passes each insert, query, update and
 * delete straight through, letting SQLException propagate. The constructor binds the DAO that
 * every other method uses.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StorePhDbUtils {
    private final Dao mDao;

    private OrmliteHelper mOrmliteHelper;

    public StorePhDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StorePhOrmGoodsBean.class);
    }

    public void insert(StorePhOrmGoodsBean bean) throws SQLException {
        this.mDao.create(bean);
    }

    public void insert_list(List<StorePhOrmGoodsBean> beans) throws SQLException {
        this.mDao.create(beans);
    }

    /**
     * Has the same effect as insert_list: each bean is inserted and receives its generated id.
     */
    public void insertMul(List<StorePhOrmGoodsBean> beans) throws SQLException {
        this.mDao.create(beans);
    }

    public List<StorePhOrmGoodsBean> queryForAll() throws SQLException {
        return this.mDao.queryForAll();
    }

    /**
     * Matches goods_id rather than the generated id, so the list may be empty or hold several
     * rows.
     */
    public List<StorePhOrmGoodsBean> queryById(int id) throws SQLException {
        return this.mDao.queryForEq("goods_id", id);
    }

    public void deleteGoods(StorePhOrmGoodsBean bean) throws SQLException {
        this.mDao.delete(bean);
    }

    public void deleteMulGoods() throws SQLException {
        // With no where clause the delete builder clears the whole table.
        this.mDao.deleteBuilder().delete();
    }

    /**
     * ORMLite finds the row by the generated id, so newGoods must carry the id of an existing row.
     */
    public void updateGoods(StorePhOrmGoodsBean newGoods) throws SQLException {
        this.mDao.update(newGoods);
    }
}
