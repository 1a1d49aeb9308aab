/*
 * Holds the database file name and the DB_VSERSION number as shared constants.
 */
package com.torrenor.kc.ormlite;

public class Consts {

    public static final String DB_NAME = "orm.db";
    public static final int DB_VSERSION = 38;

}
