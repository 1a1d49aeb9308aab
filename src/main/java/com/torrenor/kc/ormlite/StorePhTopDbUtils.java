package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Ormlite操作辅助类
 *
 */
public class StorePhTopDbUtils {
    /**
     * One helper is built on first use and shared by every utils object.
     */
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    public StorePhTopDbUtils(Context mContext) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(mContext);
        // The DAO is bound to the StorePhTopOrmBean table, and every method below acts only on
        // that table.
        mDao = mOrmliteHelper.getDao(StorePhTopOrmBean.class);
    }

    /**
     * 插入单个
     *
     * @throws SQLException
     */
    public void insert(StorePhTopOrmBean goods) throws SQLException {
        // On success ORMLite fills the bean's generated id, so the same object can later be passed
        // to deleteGoods or updateGoods.
        mDao.create(goods);
    }

    /**
     * 插入list
     *
     * @throws SQLException
     */
    public void insert_list(List<StorePhTopOrmBean> goods) throws SQLException {
        // This is the same call as insertMul: the whole list goes through one create call.
        mDao.create(goods);
    }


    /**
     * 插入多个
     *
     * @throws SQLException
     */
    public void insertMul(List<StorePhTopOrmBean> goods) throws SQLException {
        mDao.create(goods);
    }

    /**
     * 查询所有
     *
     * @return
     * @throws SQLException
     */
    public List<StorePhTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 根据purchase id 查询
     *
     * @return
     * @throws SQLException
     */
    public List<StorePhTopOrmBean> queryById(int goods_id) throws SQLException {
        return mDao.queryForEq("purchase_id", goods_id);
    }

    /**
     * 删除单个
     *
     * @param goods
     * @throws SQLException
     */
    public void deleteGoods(StorePhTopOrmBean goods) throws SQLException {
        // The row is matched by its id column only. A bean that was built in memory and never
        // stored still has id 0 and matches no row.
        mDao.delete(goods);
    }

    /**
     * 删除多个
     *
     * @throws SQLException
     */
    public void deleteMulGoods() throws SQLException {
        // No where clause is added, so this removes every row in the table.
        mDao.deleteBuilder().delete();
    }


    /**
     * 修改
     *
     * @param goods
     * @throws SQLException
     */
    public void updateGoods(StorePhTopOrmBean goods) throws SQLException {
        // The row is found by id, and all other mapped columns are overwritten with the bean's
        // current values, including nulls.
        mDao.update(goods);
    }




}
