/*
 * Rows of cell text that TableRenderer lays out into printable lines.
 */
package com.jolimark.printsdk.bean.table;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格打印数据: 按行排列, 每行若干列文字
 */
public class TableManage {
    public final List<String[]> rows = new ArrayList<>();
}
