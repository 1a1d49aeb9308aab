/*
 * Wraps an ORMLite DAO for StoreMarketOrmGoodsBean rows and passes inserts, queries, deletes and
 * updates straight to it. The constructor must succeed before any call, and every method uses only
 * the DAO it obtains. Each method lets the library's SQLException reach the caller.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StoreMarketDbUtils {


    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    /**
     * All instances share one OrmliteHelper. getDao throws SQLException if the DAO for
     * StoreMarketOrmGoodsBean cannot be created.
     */
    public StoreMarketDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StoreMarketOrmGoodsBean.class);
    }

    /**
     * 插入
     *
     * @param bean
     * @throws SQLException
     */
    public void insert(StoreMarketOrmGoodsBean bean) throws SQLException {
        mDao.create(bean);
    }

    public void insert_list(List<StoreMarketOrmGoodsBean> list) throws SQLException {
        // Resolves to the Collection overload of create, so each element is inserted as its own
        // row; insertMul does the same.
        mDao.create(list);
    }

    public void insertMul(List<StoreMarketOrmGoodsBean> beanList) throws SQLException {
        mDao.create(beanList);
    }


    /**
     * 查询所有数据
     *
     * @return
     * @throws SQLException
     */
    public List<StoreMarketOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    public List<StoreMarketOrmGoodsBean> queryById(int goods_id) throws SQLException {
        // Matches the goods_id column, not the generated key, and returns an empty list when no
        // row matches.
        return mDao.queryForEq("goods_id", goods_id);
    }


    public void deleteGoods(StoreMarketOrmGoodsBean bean) throws SQLException {
        // Deletes by the bean's id, so the bean must come from this table or from an earlier
        // insert.
        mDao.delete(bean);
    }

    /**
     * 删除全部
     *
     * @throws SQLException
     */
    public void deleteMulGoods() throws SQLException {
        // Having no where clause, the delete builder clears every row of the table.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新
     *
     * @param bean
     * @throws SQLException
     */
    public void updateGoods(StoreMarketOrmGoodsBean bean) throws SQLException {
        // Locates the row by the bean's id and rewrites all of its mapped columns from the bean.
        mDao.update(bean);
    }
}
