package com.torrenor.kc.home.activity;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.Vector;

/**
 * Base activity that builds label printer command bytes. The layout depends on the label size
 * stored in preferences.
 */
public class BasePrintLabelActivity extends BaseActivity {

    /**
     * Builds one sales-return carton label and returns the raw command bytes. Returns an empty
     * array when the stored size setting is not 1 to 5. The two name strings must be non-null,
     * since their length is read to decide wrapping.
     */
    public byte[] sendLogisticsLabel_market_return_xiangma_zalvobex(int end_no, int start_no, String deliverOrderNo, String to_company_name, String sender_name) {
        LabelCommand tsc = new LabelCommand();

        // Defaults to 3 (70x70) when the setting was never saved. The same value picks both the
        // label size below and the layout branch further down, so both chains must use the same
        // numbers.
        int xiangma_set = SPUtils.getInt(mActivity, "xiangma_set", 3);// 1--80x60 2--70x60 3--70x70 4--70x80 5--70x90
        Integer margin = 10;

        if( xiangma_set == 1){
            tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 2){
            tsc.addSize(70, 60); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 3){
            tsc.addSize(70, 70); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 4){
            tsc.addSize(70, 80); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 5){
            tsc.addSize(70, 90); // 设置标签尺寸，按照实际尺寸设置
        }else if( xiangma_set == 5){
            tsc.addSize(70, 90); // 设置标签尺寸，按照实际尺寸设置
        }else{
            // An unknown size yields zero bytes, so the caller has nothing to send rather than a
            // label with no size.
            return new byte[0];
        }

        tsc.addGap(0); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0

        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);//设置打印方向
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);//开启带Response的打印，用于连续打印
        tsc.addReference(0, 0);//设置原点坐标 .addReference(x,y)
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON); // 撕纸模式开启
        // The clear must stay after the setup commands and before any drawing, since anything
        // drawn before it would be wiped from the buffer.
        tsc.addCls();// 清除打印缓冲区

        // 绘制简体中文
        Integer y_position_top = 0;
        Integer y_position_next = 0;
        // Each branch stacks rows from top to bottom. y_position_top is where the current row
        // starts and y_position_next is where the following row will start. A single-line value at
        // double font takes 70 dots, and a wrapped value takes 60 dots per row.
        if( xiangma_set == 1){
            y_position_top = margin;
            // 10 + 70 = 80, so the first field row starts at y 80, below the header image.
            y_position_next = y_position_top + 70;
            // The 80x60 label gets a 630-dot-wide header, while the 70 mm sizes use 540.
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 630, getTextImgBitMap("销售退货", 630, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            // Example: a 17-character name gives ceil(2.125) = 3 rows. It is drawn as a 428-wide
            // bitmap and advances 3 × 60 = 180 dots. An empty name gives 0 rows and takes the
            // plain text branch with a 70-dot advance.
            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            // Only text longer than one row becomes a wrapped bitmap. Up to 8 characters are
            // printed directly as double-size text.
            if( rows_to_company_name > 1 ){
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 428, getTextChangeBitMap(to_company_name, 428, rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
             one_line = "总件数" + y_separate;
             tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            // Example: order "XT01", start 1 and end 5 give "XT01 (1-5)". That is 10 characters,
            // so it needs 2 rows and advances 120 dots.
            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                // The characters-per-row divisor and the bitmap width are chosen together, 8 with
                // 428 and 9 with 468. Changing one without the other changes how the wrapped text
                // fits the row.
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            // The remark row starts at y_position_next, which already includes the height of the
            // count row. y_position_top is not advanced here, so this row must keep using
            // y_position_next.
            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            // On this size the remark wraps at 9 characters in a 468-wide bitmap, while the other
            // value rows wrap at 8.
            int rows_sender_name = (int) Math.ceil(sender_name.length() / 9.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 468;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));

                // Adding to y_position_next keeps the running bottom of the label after the last
                // row.
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }

        }else if( xiangma_set == 2){

            // On this size the header shows the company name read from preferences instead of the
            // fixed return title.
            String text_to_store = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name") ;

            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap(text_to_store, 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            // Here the company name wraps at 9 characters per row in a 468-wide bitmap.
            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 9.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 468;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                // This branch draws the wrapped count row in a narrower 380-wide bitmap while
                // still splitting at 8 characters per row.
                int k_w = 380;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 9.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 468;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }


        }else if( xiangma_set == 3){
            // Sizes 3, 4 and 5 share the same layout: a 540-wide header and 8 characters per row
            // at width 428 for every wrapped field. Only the label height set above differs.
            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("销售退货", 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 428;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 8.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 428;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }


        }else if( xiangma_set == 4){
            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("销售退货", 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 428;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 8.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 428;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }

        }else if( xiangma_set == 5){
            y_position_top = margin;
            y_position_next = y_position_top + 70;
            tsc.addBitmap(5, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, 540, getTextImgBitMap("销售退货", 540, 50, 50));;

            y_position_top = y_position_next;
            char y_separate = '：';
            String one_line = "往来单位" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);


            int rows_to_company_name = (int) Math.ceil(to_company_name.length() / 8.0); // 注意浮点数
            if( rows_to_company_name > 1 ){
                int k_w = 428;
                tsc.addBitmap(120, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(to_company_name, (int) (k_w), rows_to_company_name, 60, 50));
                y_position_next = y_position_top + (rows_to_company_name*60);
            }else{
                tsc.addText(120, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, to_company_name);
                y_position_next = y_position_top + 70;
            }

            y_position_top = y_position_next;
            one_line = "总件数" + y_separate;
            tsc.addText(20, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            String add_top_offset = deliverOrderNo + " (" + start_no + "-" + end_no + ")";
            int rows_deliverOrder = (int) Math.ceil(add_top_offset.length() / 8.0); // 注意浮点数
            if (rows_deliverOrder > 1) {
                int k_w = 428;
                tsc.addBitmap(100, y_position_top, LabelCommand.BITMAP_MODE.OVERWRITE, (int) (k_w ), getTextChangeBitMap(add_top_offset, (int) (k_w ), rows_deliverOrder, 60, 50));
                y_position_next = y_position_top + (rows_deliverOrder * 60);
            } else {
                tsc.addText(100, y_position_top, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, add_top_offset);
                y_position_next = y_position_top + 70;
            }


            one_line = "备注" + y_separate;
            tsc.addText(20, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, one_line);

            int rows_sender_name = (int) Math.ceil(sender_name.length() / 8.0); // 注意浮点数
            if (rows_sender_name > 1) {
                String text_to_change = sender_name;
                int k_w_f = 428;
                tsc.addBitmap( 80, y_position_next, LabelCommand.BITMAP_MODE.OVERWRITE, (k_w_f), getTextChangeBitMap(text_to_change, (int) (k_w_f), rows_sender_name, 60, 50));
                y_position_next += (rows_sender_name * 60);
            } else {
                tsc.addText(80, y_position_next, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, sender_name);
                y_position_next += 70;
            }

        }

        // Prints one set with one copy. This must come after all drawing commands, since those
        // only fill the buffer.
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        // The command list holds every command added above, in the order added.
        Vector<Byte> datas = tsc.getCommand(); // 获取指令数据

        // Unboxes the command Vector into a plain byte array. An empty Vector yields a zero-length
        // array.
        byte[] bytes = new byte[datas.size()];
        if (datas.size() > 0) {
            for (int k = 0; k < datas.size(); k++) {
                bytes[k] = datas.get(k);
            }
        }
        return bytes;

    }

}
