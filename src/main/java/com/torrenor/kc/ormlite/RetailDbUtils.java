/*
 * Wraps one ORMLite Dao for the RetailOrmGoodsBean table. The constructor obtains it from
 * OrmliteHelper, and each method passes straight to a single Dao call and lets any SQLException
 * reach the caller.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/*
 * 用ORMLite库实现的数据库的增、删、改、查操作
 */
public class RetailDbUtils
{
    private OrmliteHelper mOrmliteHelper; // 数据库操作类
    
    /**
     * Raw Dao type, so lists are accepted as List<RetailOrmGoodsBean> without a compile-time
     * check; that holds only because getDao was given that class.
     */
    private final Dao mDao; // 对应的表操作类
    
    /**
     * All instances share one OrmliteHelper; each binds mDao to the RetailOrmGoodsBean table.
     * A SQLException from getDao reaches the caller.
     */
    public RetailDbUtils(Context context) throws SQLException
    {
        // 初始化mOrmliteHelper
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(RetailOrmGoodsBean.class);
    }
    
    /*
     * 插入一条数据
     */
    public void insert(RetailOrmGoodsBean bean) throws SQLException
    {
        mDao.create(bean);
    }
    
    /*
     * 插入一组数据
     */
    public void insert_list(List<RetailOrmGoodsBean> beans) throws SQLException
    {
        mDao.create(beans);
    }
    
    /*
     * 插入多条数据
     */
    public void insertMul(List<RetailOrmGoodsBean> beans) throws SQLException
    {
        mDao.create(beans);
    }
    
    /*
     * 查询所有数据
     */
    public List<RetailOrmGoodsBean> queryForAll() throws SQLException
    {
        return mDao.queryForAll();
    }
    
    /*
     * 根据id查询所有数据
     */
    public List<RetailOrmGoodsBean> queryById(int goodsid) throws SQLException
    {
        // Filters on the column named goods_id, which by default is the bean field's own name.
        return mDao.queryForEq("goods_id", goodsid);
    }
    
    /*
     * 删除单条数据
     */
    public void deleteGoods(RetailOrmGoodsBean bean) throws SQLException
    {
        // ORMLite matches the row by the bean's id field, so pass a bean that came from a query or
        // a create.
        mDao.delete(bean);
    }
    
    /*
     * 删除多条数据
     */
    public void deleteMulGoods() throws SQLException
    {
        // With no where clause set, this deletes every row in the table.
        mDao.deleteBuilder().delete();
    }
    
    /*
     * 修改数据
     */
    public void updateGoods(RetailOrmGoodsBean bean) throws SQLException
    {
        mDao.update(bean);
    }
}
