package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Wraps the DAO for the return goods table. All instances share one OrmliteHelper.
 */
public class StoreMarketreturnDbUtils {

    private final Dao mDao;
    private OrmliteHelper mOrmliteHelper;

    public StoreMarketreturnDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StoreMarketreturnOrmGoodsBean.class);
    }

    /**
     * 添加数据
     *
     * @param lon
     * @throws SQLException
     */
    public void insert(StoreMarketreturnOrmGoodsBean lon) throws SQLException {
        mDao.create(lon);
    }

    /**
     * 添加List
     *
     * @param list
     * @throws SQLException
     */
    public void insert_list(List<StoreMarketreturnOrmGoodsBean> list) throws SQLException {
        // Inserts each bean in the list in turn; insertMul does the same.
        mDao.create(list);
    }

    /**
     * 批量创建数据
     *
     * @param beans
     * @throws SQLException
     */
    public void insertMul(final List<StoreMarketreturnOrmGoodsBean> beans) throws SQLException {
        mDao.create(beans);
    }

    /**
     * 查询整个数据库
     *
     * @return
     * @throws SQLException
     */
    public List<StoreMarketreturnOrmGoodsBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /***
     * 根据 商品 ID来 查询 商品 数据
     * @param id
     * @return
     * @throws SQLException
     */
    public List<StoreMarketreturnOrmGoodsBean> queryById(int id) throws SQLException {
        // The column name must match the goods_id field. Several rows may share one goods id, so a
        // list comes back, empty when nothing matches.
        return mDao.queryForEq("goods_id", id);
    }

    /**
     * 删除单个数据
     *
     * @param lon
     * @throws SQLException
     */
    public void deleteGoods(StoreMarketreturnOrmGoodsBean lon) throws SQLException {
        // Matches the row by its generated id, so the bean must come from create or from a query.
        mDao.delete(lon);
    }

    /**
     * 删除多个数据 清空 表中的数据
     *
     * @throws SQLException
     */
    public void deleteMulGoods() throws SQLException {
        // The delete builder has no where clause, so every row in the table is removed.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新数据
     *
     * @param lon
     * @throws SQLException
     */
    public void updateGoods(StoreMarketreturnOrmGoodsBean lon) throws SQLException {
        mDao.update(lon);
    }
}
