/*
 * Wraps one ORMLite DAO for StoreMarketreturnTopOrmBean rows and passes each insert, query, update
 * and delete straight through, letting SQLException propagate. The constructor binds the DAO that
 * every other method uses.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class StoreMarketreturnTopDbUtils {
    private final Dao mDao;

    private OrmliteHelper mOrmliteHelper;

    /**
     * If the helper cannot build the DAO, the SQLException escapes the constructor and no instance
     * is created.
     */
    public StoreMarketreturnTopDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(StoreMarketreturnTopOrmBean.class);
    }

    public void insert(StoreMarketreturnTopOrmBean bean) throws SQLException {
        this.mDao.create(bean);
    }

    public void insert_list(List<StoreMarketreturnTopOrmBean> beans) throws SQLException {
        this.mDao.create(beans);
    }

    /**
     * Has the same effect as insert_list: every bean in the list is inserted, and each generated
     * id is written back into its bean.
     */
    public void insertMul(List<StoreMarketreturnTopOrmBean> beans) throws SQLException {
        this.mDao.create(beans);
    }

    public List<StoreMarketreturnTopOrmBean> queryForAll() throws SQLException {
        return this.mDao.queryForAll();
    }

    public List<StoreMarketreturnTopOrmBean> queryById(int id) throws SQLException {
        // Matches marketreturn_id rather than the generated id, so the result can be empty or hold
        // several rows.
        return this.mDao.queryForEq("marketreturn_id", id);
    }

    public void deleteGoods(StoreMarketreturnTopOrmBean bean) throws SQLException {
        this.mDao.delete(bean);
    }

    /**
     * The delete builder has no where clause, so this removes every row in the table.
     */
    public void deleteMulGoods() throws SQLException {
        this.mDao.deleteBuilder().delete();
    }

    /**
     * The row is found by the generated id, so the bean must come from a query or an earlier
     * insert.
     */
    public void updateGoods(StoreMarketreturnTopOrmBean goods) throws SQLException {
        this.mDao.update(goods);
    }
}
