package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Ormlite操作辅助类
 *
 */
public class StoreStockreturnsTopDbUtils {
    /**
     * One helper is built on first use and shared by every utils object.
     */
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    public StoreStockreturnsTopDbUtils(Context mContext) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(mContext);
        // The DAO is bound to the StoreStockreturnsTopOrmBean table, and every method below acts
        // only on that table.
        mDao = mOrmliteHelper.getDao(StoreStockreturnsTopOrmBean.class);
    }

    /**
     * 插入单个
     *
     * @throws SQLException
     */
    public void insert(StoreStockreturnsTopOrmBean goods) throws SQLException {
        // On success ORMLite fills the bean's generated id, which deleteGoods and updateGoods
        // later match on.
        mDao.create(goods);
    }

    /**
     * 插入list
     *
     * @throws SQLException
     */
    public void insert_list(List<StoreStockreturnsTopOrmBean> goods) throws SQLException {
        // This is the same call as insertMul: the whole list goes through one create call.
        mDao.create(goods);
    }


    /**
     * 插入多个
     *
     * @throws SQLException
     */
    public void insertMul(List<StoreStockreturnsTopOrmBean> goods) throws SQLException {
        mDao.create(goods);
    }

    /**
     * 查询所有
     *
     * @return
     * @throws SQLException
     */
    public List<StoreStockreturnsTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 根据stockreturns id 查询
     *
     * @return
     * @throws SQLException
     */
    public List<StoreStockreturnsTopOrmBean> queryById(int goods_id) throws SQLException {
        // This returns every row whose stockreturns_id column equals the argument, which may be
        // several rows or none.
        return mDao.queryForEq("stockreturns_id", goods_id);
    }

    /**
     * 删除单个
     *
     * @param StorePhTopOrmGoodsBean
     * @throws SQLException
     */
    public void deleteGoods(StoreStockreturnsTopOrmBean StorePhTopOrmGoodsBean) throws SQLException {
        // The row is matched by its id column only. A bean never stored or read back matches no
        // row.
        mDao.delete(StorePhTopOrmGoodsBean);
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
     * @param StorePhTopOrmGoodsBean
     * @throws SQLException
     */
    public void updateGoods(StoreStockreturnsTopOrmBean StorePhTopOrmGoodsBean) throws SQLException {
        // The row is found by id, and all other mapped columns are overwritten with the bean's
        // current values.
        mDao.update(StorePhTopOrmGoodsBean);
    }




}
