package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Ormlite操作辅助类
 *
 */
public class StoreStockreturnsDbUtils {
    /**
     * One helper is built on first use and shared by every utils object.
     */
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    public StoreStockreturnsDbUtils(Context mContext) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(mContext);
        // The DAO is bound to the StoreStockreturnsOrmGoodsBean table, and every method below acts
        // only on that table.
        mDao = mOrmliteHelper.getDao(StoreStockreturnsOrmGoodsBean.class);
    }

    /**
     * 插入单个
     *
     * @throws SQLException
     */
    public void insert(StoreStockreturnsOrmGoodsBean goods) throws SQLException {
        // On success ORMLite fills the bean's generated id, which deleteGoods and updateGoods
        // later match on.
        mDao.create(goods);
    }

    /**
     * 插入list
     *
     * @throws SQLException
     */
    public void insert_list(List<StoreStockreturnsOrmGoodsBean> goods) throws SQLException {
        // This is the same call as insertMul: the whole list goes through one create call.
        mDao.create(goods);
    }


    /**
     * 插入多个
     *
     * @throws SQLException
     */
    public void insertMul(List<StoreStockreturnsOrmGoodsBean> goods) throws SQLException {
        mDao.create(goods);
    }

    /**
     * 查询所有
     *
     * @return
     * @throws SQLException
     */
    public List<StoreStockreturnsOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 根据goods id 查询
     *
     * @return
     * @throws SQLException
     */
    public List<StoreStockreturnsOrmGoodsBean> queryById(int goods_id) throws SQLException {
        // This returns every row with this goods_id, so repeated entries for one item all come
        // back. An empty list means none are stored.
        return mDao.queryForEq("goods_id", goods_id);
    }

    /**
     * 删除单个
     *
     * @param StoreFlowOrmGoodsBean
     * @throws SQLException
     */
    public void deleteGoods(StoreStockreturnsOrmGoodsBean StoreFlowOrmGoodsBean) throws SQLException {
        // The row is matched by its id column only. A bean never stored or read back has id 0 and
        // matches no row.
        mDao.delete(StoreFlowOrmGoodsBean);
    }

    /**
     * 删除多个
     *
     * @throws SQLException
     */
    public void deleteMulGoods() throws SQLException {
        // No where clause is added, so this clears every row in the table.
        mDao.deleteBuilder().delete();
    }


    /**
     * 修改
     *
     * @param StoreFlowOrmGoodsBean
     * @throws SQLException
     */
    public void updateGoods(StoreStockreturnsOrmGoodsBean StoreFlowOrmGoodsBean) throws SQLException {
        // The row is found by id, and all other mapped columns are overwritten with the bean's
        // current values.
        mDao.update(StoreFlowOrmGoodsBean);
    }
}
