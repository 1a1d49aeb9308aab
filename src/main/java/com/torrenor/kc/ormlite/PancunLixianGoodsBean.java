/*
 * Maps one stock-count goods record to an ORMLite table: catalogue data, two quantities kept as
 * text (goods_count and inventory_goods_count), store id and name, scan flag and time, and a unit
 * list held in one JSON text column. The getters and setters are the only access. The unit list
 * converts between objects and text on each get and set, and compareTo ranks all beans equal.
 */
package com.torrenor.kc.ormlite;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torrenor.kc.common.model.GoodsUnitModel;

import java.io.Serializable;
import java.util.List;

/*
 * 商品通用类
 * isScaned字段判断是否已经扫描过
 */
@DatabaseTable
public class PancunLixianGoodsBean implements Comparable<PancunLixianGoodsBean>, Serializable {

    // 自动增长的ID
    @DatabaseField(generatedId = true)
    private int id;
    // 商品id
    @DatabaseField
    private int goods_id;
    // 商品名称
    @DatabaseField
    private String goods_name;
    // 商品型号
    @DatabaseField
    private String goods_model;
    // 商品规格
    @DatabaseField
    private String goods_spec;
    // 商品数量
    @DatabaseField
    private String goods_count;

    /**
     * Written by setInventory_goods_id, whose parameter is named id but fills this column, not the
     * generated row id.
     */
    @DatabaseField
    private int inventory_goods_id;

    // 是否已经被扫描过
    @DatabaseField
    private int isScaned;
    // 商品唯一码
    @DatabaseField
    private String goods_code;
    // 扫描时间
    @DatabaseField
    private long scanTime;
    //  货号
    @DatabaseField
    private String goods_no;
    // 库存盘点商品数量
    @DatabaseField
    private String inventory_goods_count;
    // 单位列表，以JSON字符串保存
    @DatabaseField
    private String unit_list;
    /**
     * Store name and id are separate columns that nothing here keeps in step, so callers set both.
     */
    @DatabaseField
    private String store_name;
    @DatabaseField
    private int store_id;
    // tag
    @DatabaseField
    private String goods_tag;
    // sn
    @DatabaseField
    private String goods_sn;
    
    /**
     * ORMLite builds rows read from the table through this no-argument constructor.
     */
    public PancunLixianGoodsBean()
    {
        
    }


    public int getStore_id() {
        return store_id;
    }

    public void setStore_id( int store_id ) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name( String store_name ) {
        this.store_name = store_name;
    }

    public String getGoods_no()
    {
        return goods_no;
    }
    
    public void setGoods_no(String goods_no)
    {
        this.goods_no = goods_no;
    }

    /**
     * Returns the raw int flag; this class does not fix which values mean scanned.
     */
    public int isScaned()
    {
        return isScaned;
    }
    
    public void setScaned(int num)
    {
        isScaned = num;
    }
    
    public String getInventory_goods_count()
    {
        return inventory_goods_count;
    }
    
    /**
     * Stored as given, text or null; turning it into a number is left to the caller.
     */
    public void setInventory_goods_count(String count)
    {
        this.inventory_goods_count = count;
    }
    
    public String getGoods_code()
    {
        return goods_code;
    }
    
    public void setGoods_code(String goods_code)
    {
        this.goods_code = goods_code;
    }
    
    public int getInventory_goods_id()
    {
        return inventory_goods_id;
    }
    
    public void setInventory_goods_id(int id)
    {
        this.inventory_goods_id = id;
    }
    
    public int getGoods_id()
    {
        return goods_id;
    }
    
    public void setGoods_id(int goods_id)
    {
        this.goods_id = goods_id;
    }
    
    public String getGoods_name()
    {
        return goods_name;
    }
    
    public void setGoods_name(String goods_name)
    {
        this.goods_name = goods_name;
    }
    
    public String getGoods_model()
    {
        return goods_model;
    }
    
    public void setGoods_model(String goods_model)
    {
        this.goods_model = goods_model;
    }
    
    public String getGoods_spec()
    {
        return goods_spec;
    }
    
    public void setGoods_spec(String goods_spec)
    {
        this.goods_spec = goods_spec;
    }
    
    public String getGoods_count()
    {
        return goods_count;
    }
    
    public void setGoods_count(String goods_count)
    {
        this.goods_count = goods_count;
    }
    
    public long getScanTime()
    {
        return scanTime;
    }
    
    /**
     * compareTo here ignores scanTime, so ordering by scan time needs an explicit comparator.
     */
    public void setScanTime(long scanTime)
    {
        this.scanTime = scanTime;
    }

    public List<GoodsUnitModel> getUnit_list()
    {
        // Parses the stored text into a new list on every call, so edits to the returned list
        // persist only after setUnit_list and a database update.
        return JSON.parseObject(unit_list,new TypeReference<List<GoodsUnitModel>>(){});
    }

    public void setUnit_list(List<GoodsUnitModel> unit_list)
    {
        Gson gson = new Gson();
        // Gson turns a null list into the text null, which is stored as the column value.
        this.unit_list = gson.toJson(unit_list);
    }

    public String getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag( String goods_tag ) {
        this.goods_tag = goods_tag;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    @Override
    public String toString()
    {
        // Omits scanTime, goods_no, store, unit list, tag and sn.
        return "PancunOrmGoodsBean{" +
                "id=" + id + "inventory_goods_id=" + inventory_goods_id +
                ", goods_code='" + goods_code + '\'' +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                ", goods_count='" + goods_count + '\'' +
                ", inventory_goods_count='" + inventory_goods_count + '\'' +
                ", isScaned=" + isScaned +
                '}';
    }

    @Override
    public int compareTo(PancunLixianGoodsBean object)
    {
        // Returns 0 for every pair, so a stable sort leaves the input order unchanged.
        return 0;
    }

}
