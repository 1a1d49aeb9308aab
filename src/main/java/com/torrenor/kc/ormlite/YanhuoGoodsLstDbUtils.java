/*
 * Wraps an ORMLite Dao for OrmYanhuoGoodsLstBean rows, obtained once in the constructor, with
 * insert, query, delete and update calls. update_yanhuo_num runs raw SQL that changes only the
 * yanhuo_num column of the rows with a given init_index. Every other column, and the generated id,
 * are left as they are.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class YanhuoGoodsLstDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    public YanhuoGoodsLstDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(OrmYanhuoGoodsLstBean.class);
    }

    /**
     * 更新验货数量
     * */
    public void update_yanhuo_num(int init_index,String jian_num) throws SQLException {
        // A null count is stored as an empty string, not as SQL NULL.
        if (jian_num == null) {
            jian_num = "";
        }
        if (jian_num.equals("")) {
            jian_num = "";
        }
        // The count goes in as given and init_index as a string, so index 3 is sent as "3". Every
        // row with that init_index is updated, and if none matches, nothing changes.
        mDao.updateRaw("update ormyanhuogoodslstbean set yanhuo_num = ? " +
                "where init_index = ?",
                jian_num,
                init_index + "");
    }

    /**
     * 单个插入数据
     **/
    public void insert(OrmYanhuoGoodsLstBean bean) throws SQLException {
        mDao.create(bean);
    }

    public void insert_list(List<OrmYanhuoGoodsLstBean> listdata) throws SQLException {
        // Inserts each bean in the list; it makes the same Dao call as insertMul.
        mDao.create(listdata);
    }

    /**
     * 批量插入数据
     **/
    public void insertMul(List<OrmYanhuoGoodsLstBean> listGoods) throws SQLException {
        mDao.create(listGoods);
    }

    /**
     * 遍历查询
     **/
    public List<OrmYanhuoGoodsLstBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 根据商品id查询
     **/
    public List<OrmYanhuoGoodsLstBean> queryById(int goodsId) throws SQLException {
        // Filters on goods_id, so every row holding that goods is returned.
        return mDao.queryForEq("goods_id", goodsId);
    }

    /**
     * 根据实体来删除数据
     **/
    public void deleteGoods(OrmYanhuoGoodsLstBean bean) throws SQLException {
        mDao.delete(bean);
    }

    /**
     * 删除所有数据
     **/
    public void deleteMulGoods() throws SQLException {
        // With no where clause, every row in the table is removed.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新数据库中数据
     **/
    public void updateGoods(OrmYanhuoGoodsLstBean bean) throws SQLException {
        // Finds the row by generated id and writes every mapped column from the bean.
        mDao.update(bean);
    }
}
