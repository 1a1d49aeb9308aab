/*
 * Forwards each MarketOrmGoodsBean insert, query, update and delete straight to an ORMLite Dao
 * taken from OrmliteHelper in the constructor. No method adds checks, so ORMLite's own rules apply
 * as they are.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Wrapper over the ORMLite DAO for MarketOrmGoodsBean. All instances share one OrmliteHelper,
 * and SQLException is passed to the caller.
 */
public class MarketDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao<MarketOrmGoodsBean, Integer> mDao;

    public MarketDbUtils(Context context) throws SQLException {

        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(MarketOrmGoodsBean.class);
    }

    // 插入数据
    public void insert(MarketOrmGoodsBean save) throws SQLException {
        mDao.create(save);
    }

    public void insert_list(List<MarketOrmGoodsBean> save_list) throws SQLException {
        // create on a list inserts each element; insertMul makes the same call.
        mDao.create(save_list);
    }

    // 插入数据
    public void insertMul(List<MarketOrmGoodsBean> saves) throws SQLException {
        mDao.create(saves);
    }

    // 查找所有数据
    public List<MarketOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    // 根据goods_id进行查找
    public List<MarketOrmGoodsBean> queryById(int id) throws SQLException {
        // goods_id is an ordinary column, not the generated id, so zero, one or several rows can
        // come back.
        return mDao.queryForEq("goods_id", id);
    }

    // 删除单个
    public void deleteGoods(MarketOrmGoodsBean goodsBean) throws SQLException {
        mDao.delete(goodsBean);
    }

    // 删除所有
    public void deleteMulGoods() throws SQLException {
        // With no where clause, the whole table is emptied.
        mDao.deleteBuilder().delete();
    }

    // 更新
    public void updateGoods(MarketOrmGoodsBean goodsBean) throws SQLException {
        // update finds the row by the bean's generated id and writes every mapped column.
        mDao.update(goodsBean);
    }

}
