/*
 * Wraps an ORMLite DAO for StoreLianyingMarketreturnTopOrmBean rows and passes inserts, queries,
 * deletes and updates straight to it. The constructor must succeed first: it fetches the helper
 * and then asks it for the DAO, and every method after that uses only that DAO. Each method lets
 * the library's SQLException reach the caller unchanged.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StoreLianyingMarketreturnTopDbUtils {


    private OrmliteHelper mOrmliteHelper;
    /**
     * Raw-typed DAO, so the lists it returns are assigned to bean lists by unchecked conversion.
     */
    private final Dao mDao;

    /**
     * All instances share one OrmliteHelper. getDao throws SQLException if the DAO for the
     * bean class cannot be created.
     */
    public StoreLianyingMarketreturnTopDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StoreLianyingMarketreturnTopOrmBean.class);
    }

    /**
     * 插入
     *
     * @param bean
     * @throws SQLException
     */
    public void insert(StoreLianyingMarketreturnTopOrmBean bean) throws SQLException {
        mDao.create(bean);
    }

    public void insert_list(List<StoreLianyingMarketreturnTopOrmBean> list) throws SQLException {
        // Resolves to the Collection overload of create, so each element becomes its own row;
        // insertMul makes the same call.
        mDao.create(list);
    }

    public void insertMul(List<StoreLianyingMarketreturnTopOrmBean> beanList) throws SQLException {
        mDao.create(beanList);
    }


    /**
     * 查询所有数据
     *
     * @return
     * @throws SQLException
     */
    public List<StoreLianyingMarketreturnTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    public List<StoreLianyingMarketreturnTopOrmBean> queryById(int goods_id) throws SQLException {
        // Matches the marketreturn_id column, not the generated id, so the list may hold several
        // rows, or none when nothing matches.
        return mDao.queryForEq("marketreturn_id", goods_id);
    }


    public void deleteGoods(StoreLianyingMarketreturnTopOrmBean bean) throws SQLException {
        mDao.delete(bean);
    }

    /**
     * 删除全部
     *
     * @throws SQLException
     */
    public void deleteMulGoods() throws SQLException {
        // A delete builder with no where clause removes every row in the table.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新
     *
     * @param bean
     * @throws SQLException
     */
    public void updateGoods(StoreLianyingMarketreturnTopOrmBean bean) throws SQLException {
        mDao.update(bean);
    }
}
