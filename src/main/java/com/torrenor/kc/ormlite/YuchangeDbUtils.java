/*
 * Provides insert, query, delete and update calls for YuchangeOrmGoodsBean rows through one
 * ORMLite Dao, obtained in the constructor. Every method passes straight through to that Dao and
 * lets its SQLException propagate.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Access to the YuchangeOrmGoodsBean table through a raw Dao. All instances share one
 * OrmliteHelper.
 */
public class YuchangeDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    public YuchangeDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(YuchangeOrmGoodsBean.class);
    }

    /**
     * 单个插入数据
     **/
    public void insert(YuchangeOrmGoodsBean bean) throws SQLException {
        mDao.create(bean);
    }

    public void insert_list(List<YuchangeOrmGoodsBean> listdata) throws SQLException {
        // Inserts each bean in the list; it makes the same Dao call as insertMul.
        mDao.create(listdata);
    }

    /**
     * 批量插入数据
     **/
    public void insertMul(List<YuchangeOrmGoodsBean> listGoods) throws SQLException {
        mDao.create(listGoods);
    }

    /**
     * 遍历查询
     **/
    public List<YuchangeOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 根据商品id查询
     **/
    public List<YuchangeOrmGoodsBean> queryById(int goodsId) throws SQLException {
        // Filters on goods_id, so several rows may come back for one goods.
        return mDao.queryForEq("goods_id", goodsId);
    }

    /**
     * 根据实体来删除数据
     **/
    public void deleteGoods(YuchangeOrmGoodsBean bean) throws SQLException {
        // ORMLite deletes the row by the bean's generated id, so the bean must come from a query
        // or an earlier insert.
        mDao.delete(bean);
    }

    /**
     * 删除所有数据
     **/
    public void deleteMulGoods() throws SQLException {
        // With no where clause, every row in the table is deleted.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新数据库中数据
     **/
    public void updateGoods(YuchangeOrmGoodsBean bean) throws SQLException {
        // Finds the row by generated id and overwrites its mapped columns from the bean.
        mDao.update(bean);
    }

}
