/*
 * Reads and writes WmsBillOrmBean rows through one ORMLite Dao, fetched from OrmliteHelper in the
 * constructor. Rows can be selected by type, bill_id and bill_type together, or by bill_id alone.
 * They can be deleted by type, by entity, or all at once.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class WmsBillDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    public WmsBillDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(WmsBillOrmBean.class);
    }

    /**
     * 单个插入数据
     **/
    public void insert(WmsBillOrmBean bean) throws SQLException {
        mDao.create(bean);
    }

    /**
     * Returns only the rows that match all three values, joined with AND. The ic_type argument is
     * compared against the bill_type column.
     */
    public List<WmsBillOrmBean> queryBill(int type,int billId,int ic_type) throws SQLException {
        QueryBuilder queryBuilder = mDao.queryBuilder();
        Where where = queryBuilder.where();
        where.eq("type", type);
        where.and();
        where.eq("bill_id", billId);
        where.and();
        where.eq("bill_type", ic_type);
        return queryBuilder.query();
    }

    /**
     * Deletes every row whose type column equals the given value, whatever its bill id or bill
     * type.
     */
    public void deleteBill(int type) throws SQLException {
        DeleteBuilder deleteBuilder = mDao.deleteBuilder();
        //建立查询条件
        Where where = deleteBuilder.where();
        //指定字段名，以及与字段匹配的值
        where.eq("type",type);
        deleteBuilder.delete();
    }

    /**
     * 根据单据id查询
     **/
    public List<WmsBillOrmBean> queryById(int goodsId) throws SQLException {
        // Filters on the bill_id column, even though the parameter is named goodsId.
        return mDao.queryForEq("bill_id", goodsId);
    }

    /**
     * 根据实体来删除数据
     **/
    public void deleteGoods(WmsBillOrmBean bean) throws SQLException {
        mDao.delete(bean);
    }

    /**
     * 删除所有数据
     **/
    public void deleteMulGoods() throws SQLException {
        // A delete builder with no where clause removes every row in the table.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新数据库中数据
     **/
    public void updateGoods(WmsBillOrmBean bean) throws SQLException {
        // ORMLite finds the row by the bean's generated id, so the bean must come from a query or
        // an earlier insert.
        mDao.update(bean);
    }
}
