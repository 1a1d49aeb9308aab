/*
 * Turns table rows into GB18030 lines, padding each cell to an equal share of the line width.
 */
package com.jolimark.printsdk.util;

import com.jolimark.printsdk.bean.table.TableManage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 表格转打印文字: 每行各列按纸宽平分, 超出一页的行数分页 (paper_height 行一页, 0 为不分页)
 */
public class TableRenderer {
    private static final Charset GB = Charset.forName("GB18030");

    public static List<byte[]> render(TableManage table, int paperWidth, int paperHeight) {
        // 每毫米约 0.5 个西文字符 (12 点阵字体, 203 dpi)
        int lineChars = Math.max(16, paperWidth / 2);
        List<byte[]> pages = new ArrayList<>();
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        int lines = 0;
        for (String[] row : table.rows) {
            // Three columns on a 40-character line get 13 each and the spare one goes unused; an
            // empty row prints a blank line.
            int colChars = row.length == 0 ? lineChars : lineChars / row.length;
            StringBuilder line = new StringBuilder();
            for (String cell : row) {
                String text = cell == null ? "" : cell;
                line.append(text);
                // Padding counts encoded bytes, so a two-byte character fills two columns; text
                // longer than its column is kept whole and pushes later cells right.
                for (int i = text.getBytes(GB).length; i < colChars; i++) {
                    line.append(' ');
                }
            }
            byte[] bytes = (line.toString().trim() + "\n").getBytes(GB);
            page.write(bytes, 0, bytes.length);
            lines++;
            if (paperHeight > 0 && lines == paperHeight) {
                pages.add(page.toByteArray());
                page.reset();
                lines = 0;
            }
        }
        // With paperHeight 2, five rows give pages of 2, 2 and 1 lines, four rows give exactly two
        // pages, and no rows give one empty page.
        if (page.size() > 0 || pages.isEmpty()) {
            pages.add(page.toByteArray());
        }
        return pages;
    }
}
