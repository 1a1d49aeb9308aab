package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class YuchangeTopDbUtils {

    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    /* 必须先构造，否则无法调用该对象的方法 */
    public YuchangeTopDbUtils(Context context) throws java.sql.SQLException {
        // All instances share one helper. getDao throws SQLException if the DAO cannot be
        // built, and then no object is returned.
        this.mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(YuchangeTopOrmBean.class);
    }

    /**
     * 增加
     *
     * @param object
     */
    public void insert(YuchangeTopOrmBean object) throws SQLException {
        mDao.create(object);
    }

    /**
     * 增加列表
     *
     * @param objectlist
     */
    public void insert_list(List<YuchangeTopOrmBean> objectlist) throws SQLException {
        mDao.create(objectlist);
    }


    /**
     * 增加_多条
     *
     * @param objlist
     */
    public void insertMul(List<YuchangeTopOrmBean> objlist) throws SQLException {
        // Same behaviour as insert_list.
        mDao.create(objlist);
    }

    /**
     * 查询所有
     */
    public List<YuchangeTopOrmBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 按yuchange_id列查询
     */
    public List<YuchangeTopOrmBean> queryById(int object_id) throws SQLException {
        return mDao.queryForEq("yuchange_id", object_id);
    }

    /***
     * 删除
     * @param object 要删除的对象
     * @throws SQLException
     */
    public void deleteGoods(YuchangeTopOrmBean object) throws SQLException {
        // ORMLite finds the row by its id field. The object must carry the id set by create or by
        // a query; otherwise no row is matched.
        mDao.delete(object);
    }

    /**
     * 删除所有
     *
     * @throws SQLException
     */
    public void deleteMulGoods() throws SQLException {
        // With no where clause, this removes every row in the table.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新对象
     *
     * @param object 要更新的对象
     * @throws SQLException
     */
    public void updateGoods(YuchangeTopOrmBean object) throws SQLException {
        // Like delete, this matches the row by id. Every mapped field of that row is overwritten
        // with the object's values, including fields left at their defaults.
        mDao.update(object);
    }

}
