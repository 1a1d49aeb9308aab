package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * desc   : 用户猜你所想的
 */
public class StoreMarketTopDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    /**
     * All instances share one OrmliteHelper. The constructor throws SQLException if the DAO
     * for StoreMarketTopOrmBean cannot be created.
     */
    public StoreMarketTopDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StoreMarketTopOrmBean.class);
    }

    /**
     * 增加一条商品信息
     */
    public void insert(StoreMarketTopOrmBean goods) throws SQLException {
        mDao.create(goods);
    }

    /**
     * 增加多条商品信息
     */
    public void insert_list(List<StoreMarketTopOrmBean> goods) throws SQLException {
        // Does the same as insertMul: inserts every bean in the list in one call.
        mDao.create(goods);
    }

    /**
     * 增加多条商品信息
     */
    public void insertMul(List<StoreMarketTopOrmBean> goods) throws SQLException {
        mDao.create(goods);
    }
    /**
     * 查询所有存储商品信息
     */
    public List<StoreMarketTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 根据单据id查询单据信息
     *
     * @param goodsId 单据id
     */
    public List<StoreMarketTopOrmBean> queryById(int goodsId) throws SQLException {
        // The name "market_id" must match the column name in StoreMarketTopOrmBean. The result may
        // hold several rows, or none.
        return mDao.queryForEq("market_id", goodsId);
    }

    /**
     * 删除单个商品
     */
    public void deleteGoods(StoreMarketTopOrmBean goods) throws SQLException {
        mDao.delete(goods);
    }

    /**
     * 删除所有商品
     */
    public void deleteMulGoods() throws SQLException {
        // With no where clause, the builder deletes every row of the table.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新商品
     */
    public void updateGoods(StoreMarketTopOrmBean goods) throws SQLException {
        // ORMLite matches the row to update by the bean's id field, so the bean must come from a
        // query or an earlier insert.
        mDao.update(goods);
    }
}
