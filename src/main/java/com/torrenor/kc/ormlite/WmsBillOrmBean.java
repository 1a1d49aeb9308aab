/*
 * Stores one bill entry as an ORMLite row whose payload is a JSON string in data_json. The payload
 * is looked up through bill_id, type and bill_type, and is read or written here only as text.
 */
package com.torrenor.kc.ormlite;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 储存入库，出库明细
 */
@DatabaseTable
public class WmsBillOrmBean implements Comparable<WmsBillOrmBean>, Serializable {

    /**
     * Set by the database on insert. The update and delete calls in WmsBillDbUtils use this value
     * to find the row.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private int bill_id;
    /**
     * Kept as an uninterpreted string; parsing it is left to the callers.
     */
    @DatabaseField
    private String data_json;
    @DatabaseField
    private int type;
    @DatabaseField
    private int bill_type;

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public String getData_json() {
        return data_json;
    }

    public void setData_json(String data_json) {
        this.data_json = data_json;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBill_type() {
        return bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    @Override
    public int compareTo(WmsBillOrmBean o) {
        // Every pair compares equal, so a stable sort keeps the existing order.
        return 0;
    }
}
