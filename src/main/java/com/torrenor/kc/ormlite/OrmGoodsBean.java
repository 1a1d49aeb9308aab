/*
 * Maps one scanned goods record to an ORMLite table: each annotated field becomes a column, and
 * the getters and setters are the only way other code reads or fills them. The scan flag, the
 * stock-count goods id and the scan time sit beside the catalogue data. compareTo reads only the
 * scan time, so a sorted list puts the newest scan first.
 */
package com.torrenor.kc.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/*
 * 商品通用类
 * isScaned字段判断是否已经扫描过
 */
@DatabaseTable
public class OrmGoodsBean implements Comparable<OrmGoodsBean>
{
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
    // 是否已经被扫描过
    @DatabaseField
    private int isScaned;
    // 库存盘点商品的id
    @DatabaseField
    private int inventory_goods_id;
    // 商品唯一码
    @DatabaseField
    private String goods_code;
    // 扫描时间，用于排序
    @DatabaseField
    private long scanTime;
    // 货号
    @DatabaseField
    private String goods_no;
    // tag
    @DatabaseField
    private String goods_tag;
    // sn
    @DatabaseField
    private String goods_sn;
    
    /**
     * ORMLite builds each row read from the table through a no-argument constructor, so keep this
     * one if other constructors are added.
     */
    public OrmGoodsBean()
    {
        
    }
    
    public String getGoods_no()
    {
        return goods_no;
    }
    
    public void setGoods_no(String goods_no)
    {
        this.goods_no = goods_no;
    }
    
    public String getGoods_code()
    {
        return goods_code;
    }
    
    public void setGoods_code(String goods_code)
    {
        this.goods_code = goods_code;
    }
    
    /**
     * 库存盘点商品的id
     */
    public int getInventory_goods_id()
    {
        return inventory_goods_id;
    }
    
    public void setInventory_goods_id(int inventory_goods_id)
    {
        this.inventory_goods_id = inventory_goods_id;
    }
    
    /**
     * Returns the stored int flag, not a boolean; nothing in this class fixes which values mean
     * scanned, so callers must agree on them.
     */
    public int isScaned()
    {
        return isScaned;
    }
    
    public void setScaned(int isScaned)
    {
        this.isScaned = isScaned;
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
    
    /**
     * The count is kept as text, so any arithmetic needs the caller to parse it, and a null comes
     * back unchanged.
     */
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
     * Set this before sorting: compareTo reads only this value, and the default 0 puts a bean
     * after every bean with a positive time.
     */
    public void setScanTime(long scanTime)
    {
        this.scanTime = scanTime;
    }

    public String getGoods_tag()
    {
        return goods_tag;
    }

    public void setGoods_tag( String goods_tag )
    {
        this.goods_tag = goods_tag;
    }

    public String getGoods_sn()
    {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn)
    {
        this.goods_sn = goods_sn;
    }

    @Override
    public String toString()
    {
        // Leaves out scanTime, goods_no, goods_tag and goods_sn, so output built from it does not
        // show them.
        return "OrmGoodsBean{" +
                "id=" + id +
                ", goods_id=" + goods_id +
                ", goods_name='" + goods_name + '\'' +
                ", goods_model='" + goods_model + '\'' +
                ", goods_spec='" + goods_spec + '\'' +
                ", goods_count='" + goods_count + '\'' +
                ", isScaned=" + isScaned +
                ", inventory_goods_id=" + inventory_goods_id +
                ", goods_code='" + goods_code + '\'' +
                '}';
    }

    /**
     * Orders by scanTime descending: with times 200 and 100 the first gets -1 and sorts ahead.
     * Comparing with > and < instead of subtracting the longs keeps very large or negative times
     * from overflowing into the wrong sign.
     */
    @Override
    public int compareTo(OrmGoodsBean object)
    {
        // 按时间的由近到远排序
        if (getScanTime() > object.getScanTime())
            return -1;
        else if (getScanTime() < object.getScanTime())
            return 1;
        
        // Equal times compare as 0, so a stable sort such as Collections.sort keeps those beans in
        // their input order.
        return 0;
    }

}
