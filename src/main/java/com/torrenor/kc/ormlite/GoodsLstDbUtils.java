/*
 * Reads and writes OrmGoodsLstBean rows through an ORMLite Dao fetched from OrmliteHelper when the
 * object is built. update_goods holds the only logic. It looks a goods item up by goods_id and
 * inserts a new row built from the incoming SelectShangpinBean when none exists. Otherwise it
 * overwrites the stored row, but only when update_time differs. The remaining methods pass their
 * arguments straight to the Dao.
 */
package com.torrenor.kc.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.torrenor.kc.bean.SelectShangpinBean;

import java.sql.SQLException;
import java.util.List;

/**
 * Wrapper over the ORMLite DAO for OrmGoodsLstBean. All instances share one OrmliteHelper, and
 * every method passes SQLException straight to the caller.
 */
public class GoodsLstDbUtils {
    private OrmliteHelper mOrmliteHelper;
    private final Dao<OrmGoodsLstBean, Integer> mDao;

    public GoodsLstDbUtils(Context context) throws SQLException {

        mOrmliteHelper = OrmliteHelper.getHelper(context);
        mDao = mOrmliteHelper.getDao(OrmGoodsLstBean.class);
    }

    // Inserts the goods if unknown, otherwise updates the stored row when update_time has changed
    public void update_goods(SelectShangpinBean bean) throws SQLException {
        Integer goods_id = bean.getGoods_id();
        // Held as an int, so the check below compares values.
        int update_time = bean.getUpdate_time();
        QueryBuilder<OrmGoodsLstBean, Integer> queryBuilder = mDao.queryBuilder();
        // QueryBuilder转换成where
        Where<OrmGoodsLstBean, Integer> where = queryBuilder.where();
        where.eq("goods_id", goods_id);
        // An empty list means nothing is stored for this goods_id; if several rows match, only the
        // first one is checked and updated.
        List<OrmGoodsLstBean> query = queryBuilder.query();
        OrmGoodsLstBean ormGoodsBean;
        if (query.size() == 0) {
            ormGoodsBean = new OrmGoodsLstBean();
            ormGoodsBean.setGoods_id(bean.getGoods_id());
            ormGoodsBean.setGoods_name(bean.getGoods_name());
            ormGoodsBean.setGoods_model(bean.getGoods_model());
            ormGoodsBean.setGoods_spec(bean.getGoods_spec());
            ormGoodsBean.setGoods_sn(bean.getGoods_sn());
            ormGoodsBean.setGoods_tag(bean.getGoods_tag());
            ormGoodsBean.setUpdate_time(bean.getUpdate_time());
            ormGoodsBean.setGoods_img(bean.getGoods_img());
            ormGoodsBean.setCompany_id(bean.getCompany_id());
            mDao.create(ormGoodsBean);

        } else {
            ormGoodsBean = query.get(0);
            // update_time is the only change marker here. A stored 100 with an incoming 100 skips
            // the write even when other fields differ, while an incoming 120 copies all nine
            // fields and saves them. Dao.update finds the row by the id that the queried bean
            // already carries.
            if (update_time != ormGoodsBean.getUpdate_time()) {
                ormGoodsBean.setGoods_id(bean.getGoods_id());
                ormGoodsBean.setGoods_name(bean.getGoods_name());
                ormGoodsBean.setGoods_model(bean.getGoods_model());
                ormGoodsBean.setGoods_spec(bean.getGoods_spec());
                ormGoodsBean.setGoods_sn(bean.getGoods_sn());
                ormGoodsBean.setGoods_tag(bean.getGoods_tag());
                ormGoodsBean.setUpdate_time(bean.getUpdate_time());
                ormGoodsBean.setGoods_img(bean.getGoods_img());
                ormGoodsBean.setCompany_id(bean.getCompany_id());
                mDao.update(ormGoodsBean);
            }
        }
    }

    // 插入数据
    public void insert(OrmGoodsLstBean save) throws SQLException {
        mDao.create(save);
    }

    public void insert_list(List<OrmGoodsLstBean> save_list) throws SQLException {
        // create on a list inserts each element; insertMul below makes the same call.
        mDao.create(save_list);
    }

    // 插入数据
    public void insertMul(List<OrmGoodsLstBean> saves) throws SQLException {
        mDao.create(saves);
    }

    // 查找所有数据
    public List<OrmGoodsLstBean> queryForAll() throws SQLException {
        return mDao.queryForAll();
    }

    // 根据goods_id进行查找
    public List<OrmGoodsLstBean> queryById(int id) throws SQLException {

        return mDao.queryForEq("goods_id", id);
    }

    // 删除单个
    public void deleteGoods(OrmGoodsLstBean goodsBean) throws SQLException {
        // Dao.delete matches on the bean's id, so pass a bean that was read from the table.
        mDao.delete(goodsBean);
    }

    // 删除所有
    public void deleteMulGoods() throws SQLException {
        // With no where clause, every row of the table is removed.
        mDao.deleteBuilder().delete();
    }

    // 更新
    public void updateGoods(OrmGoodsLstBean goodsBean) throws SQLException {
        mDao.update(goodsBean);
    }

}
