/*
 * Passes LianyingPanOrmGoodsBean inserts, queries, updates and deletes straight to an ORMLite Dao
 * obtained from OrmliteHelper in the constructor. No method adds checks of its own, and every
 * SQLException reaches the caller.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class LianyingPanDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao<LianyingPanOrmGoodsBean, Integer> mDao;

    public LianyingPanDbUtils(Context context) throws SQLException {

        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(LianyingPanOrmGoodsBean.class);
    }

    // 插入数据
    public void insert(LianyingPanOrmGoodsBean save) throws SQLException {
        mDao.create(save);
    }

    public void insert_list(List<LianyingPanOrmGoodsBean> save_list) throws SQLException {
        mDao.create(save_list);
    }

    // 插入数据
    public void insertMul(List<LianyingPanOrmGoodsBean> saves) throws SQLException {
        mDao.create(saves);
    }

    // 查找所有数据
    public List<LianyingPanOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    // 根据goods_id进行查找
    public List<LianyingPanOrmGoodsBean> queryById(int id) throws SQLException {

        // goods_id is a plain column on LianyingPanOrmGoodsBean, not its generated id, so the list
        // may hold several rows or none.
        return mDao.queryForEq("goods_id", id);
    }

    // 删除单个
    public void deleteGoods(LianyingPanOrmGoodsBean goodsBean) throws SQLException {
        // Removes the row whose generated id matches the bean's id.
        mDao.delete(goodsBean);
    }

    // 删除所有
    public void deleteMulGoods() throws SQLException {
        // With no where clause, every row of the table is removed.
        mDao.deleteBuilder().delete();
    }

    // 更新
    public void updateGoods(LianyingPanOrmGoodsBean goodsBean) throws SQLException {
        mDao.update(goodsBean);
    }

}
