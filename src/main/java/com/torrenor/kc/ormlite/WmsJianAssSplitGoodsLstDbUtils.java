/*
 * Wraps an ORMLite Dao for WmsJianAssSplitGoodsLstBean rows, fetched once in the constructor, with
 * insert, query, delete and update calls. update_jian_num runs raw SQL that sets the pick count,
 * warehouse id, location id and location name on all rows with a given init_index, leaving the
 * generated id and the other columns as they are.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class WmsJianAssSplitGoodsLstDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao mDao;

    public WmsJianAssSplitGoodsLstDbUtils(Context context) throws SQLException {
        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(WmsJianAssSplitGoodsLstBean.class);
    }

    /**
     * 更新拣货数量，仓库和货位
     * */
    public void update_jian_num(int init_index,String jian_num,int store_id,int site_id,String site_name) throws SQLException {
        // A null pick count becomes an empty string before it reaches the database.
        if (jian_num == null) {
            jian_num = "";
        }
        if (jian_num.equals("")) {
            jian_num = "";
        }
        // The five placeholders are filled in order: count, store id, site id, site name,
        // init_index. Numbers are sent as strings, so store 4 and index 9 become "4" and "9". If
        // no row has that init_index, nothing changes.
        mDao.updateRaw("update WmsJianAssSplitGoodsLstBean set jianhuo_num = ? "
                        + ", store_id = ? "
                        + ",  site_id = ? "
                        + ", site_name = ? "
                        + "where init_index = ?"
                ,jian_num
                ,store_id +""
                ,site_id +""
                ,site_name
                ,init_index + "");
    }

    /**
     * 单个插入数据
     **/
    public void insert(WmsJianAssSplitGoodsLstBean bean) throws SQLException {
        mDao.create(bean);
    }

    public void insert_list(List<WmsJianAssSplitGoodsLstBean> listdata) throws SQLException {
        // Inserts each element of the list through the Dao; it makes the same call as insertMul.
        mDao.create(listdata);
    }

    /**
     * 批量插入数据
     **/
    public void insertMul(List<WmsJianAssSplitGoodsLstBean> listGoods) throws SQLException {
        mDao.create(listGoods);
    }

    /**
     * 遍历查询
     **/
    public List<WmsJianAssSplitGoodsLstBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 根据商品id查询
     **/
    public List<WmsJianAssSplitGoodsLstBean> queryById(int goodsId) throws SQLException {
        // Selects by goods_id, so all lines carrying that goods come back.
        return mDao.queryForEq("goods_id", goodsId);
    }

    /**
     * 根据实体来删除数据
     **/
    public void deleteGoods(WmsJianAssSplitGoodsLstBean bean) throws SQLException {
        mDao.delete(bean);
    }

    /**
     * 删除所有数据
     **/
    public void deleteMulGoods() throws SQLException {
        // No condition is set, so the whole table is emptied.
        mDao.deleteBuilder().delete();
    }

    /**
     * 更新数据库中数据
     **/
    public void updateGoods(WmsJianAssSplitGoodsLstBean bean) throws SQLException {
        // Matches the row by generated id and overwrites all of its mapped columns from the bean.
        mDao.update(bean);
    }
}
