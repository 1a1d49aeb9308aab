package com.torrenor.kc.home.activity;

import android.text.TextUtils;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.bean.LogisticsInfoBean;
import com.torrenor.kc.print.SharedPreferencesUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.Vector;

/**
 * This base activity adds label-command building on top of BaseActivity. It reads sizes and the
 * company name from preferences through mActivity.
 */
public class BasePrintLabelActivity extends BaseActivity {

    // 按箱码标签尺寸设置生成物流标签的打印指令
    public  byte[] sendLogisticsLabel_xiangma_zalvobex(int packindex, int packtotal, LogisticsInfoBean logisticsInfoBean, String[] print_set,String remark) {
        // This builds the full command stream for one box label, with packindex and packtotal
        // printed as "(packtotal-packindex)". print_set lists field codes in print order, and
        // remark is appended last when non-empty. The result is an empty array when the stored
        // size is not 1 to 9.
        LabelCommand tsc = new LabelCommand();
        // 设置标签尺寸
        int xiangma_set = SPUtils.getInt(mActivity, "xiangma_set", 3);
        // This is the vertical step in dots for one single-line row. It is used for the company
        // name, the print code and any field that fits on one line.
        Integer  one_height = 70;
        // The same index later selects the drawing branch, which fixes the footer y and the
        // company-name bitmap width. A new size therefore needs both a size case here and its own
        // drawing branch below.
        if(xiangma_set==1){
            tsc.addSize(80, 60);
        }else if(xiangma_set==2){
            tsc.addSize(70, 60);
        }else if(xiangma_set==3){
            tsc.addSize(70, 70);
        }else if(xiangma_set==4){
            tsc.addSize(70, 80);
        }else if(xiangma_set==5){
            tsc.addSize(70, 90);
        }else if(xiangma_set==6){
            tsc.addSize(70, 40);
        }else if(xiangma_set==7){
            tsc.addSize(70, 50);
        }else if(xiangma_set==8){
            tsc.addSize(80, 70);
        }else if(xiangma_set==9){
            tsc.addSize(80, 80);
        }else{
            return new byte[0];
        }
        String barcodestring1 = logisticsInfoBean.getBill_code();
        if(barcodestring1.isEmpty()){ }
        // The bill code is cut down to one part before building the barcode. Codes without '@' are
        // split on '_' directly. Codes with '@' are split on '_' only in the text between the
        // first and second '@'. Either way, a code with fewer than three '_' parts throws
        // ArrayIndexOutOfBoundsException, and a null code throws NullPointerException.
        if(barcodestring1.indexOf("@")==-1){
            // The third '_' part is kept, e.g. "A_B_123" gives "123" and "A_B_123_X" also gives
            // "123".
            barcodestring1 = barcodestring1.split("_")[2];
        }else{
            // Only the text after the first '@' is searched, e.g. "X@A_B_123" gives "123". For
            // "X@A_B_123@Y", the part after the second '@' is dropped by split.
            barcodestring1 = barcodestring1.split("@")[1].split("_")[2];
        }
        // Four bill types get their numeric type put in front of the part, so type 1006 with part
        // "123" gives "1006123". Every other type keeps the bare part unchanged.
        if(logisticsInfoBean.getBill_type()==1006){
            barcodestring1="1006"+barcodestring1;
        }else if(logisticsInfoBean.getBill_type()==1023){
            barcodestring1="1023"+barcodestring1;
        }else if(logisticsInfoBean.getBill_type()==1024){
            barcodestring1="1024"+barcodestring1;
        }else if(logisticsInfoBean.getBill_type()==1011){
            barcodestring1="1011"+barcodestring1;
        }
        String barcodestring = barcodestring1;
        // 设置打印方向
        tsc.addGap(0);
        // These setup commands must follow addSize. addCls below clears the image buffer, so every
        // drawing call must come after it, and addPrint must come after the last drawing call or
        // that item is not printed.
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        // 开启带Response的打印
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 撕纸模式开启
        tsc.addTear(LabelCommand.RESPONSE_MODE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        // 绘制图片
        Integer index = 10;
        // index starts 10 dots below the origin and holds the running y position. height keeps
        // only the latest wrapped block's size, e.g. 60 * 3 = 180. It is overwritten per block and
        // never summed.
        Integer height = 0;
        // Size 1 is 80 x 60 mm. All nine branches repeat the same per-field layout and differ only
        // in company bitmap width and footer y, so a change to one field's drawing must be
        // repeated in every branch.
        if(xiangma_set==1){
            // Fields print top to bottom in the order given by print_set. A repeated code prints
            // its field again at the next position. A code that matches no branch draws nothing
            // and leaves index unchanged. A null array, or a null element, throws
            // NullPointerException.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                    // The company name is rendered as a bitmap 630 wide on the 80 mm-wide sizes
                    // (1, 8, 9); the 70 mm-wide sizes use 540. The name is read from preferences
                    // each time code "1" appears.
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,630 , getTextImgBitMap(company_name,630, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    // The barcode content is the bill barcode plus " (total-index)", e.g. "1006123
                    // (5-2)" for box 2 of 5, with the total written first. Readable text is
                    // disabled and the bar height is 20, so index moves only 30 instead of a full
                    // row.
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    // The print code carries the same "(total-index)" suffix as the barcode. It is
                    // drawn at double width and height and takes one 70-dot row.
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    // Captions use single-size font at x=20. The value sits at x=80 on the same
                    // row in double size, or as a wrapped bitmap at the same x.
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    // Only the logistics name maps null to empty. The address, unit, receiver,
                    // summary and phone fields call length() directly, so a null value there
                    // throws NullPointerException.
                    if (text == null)text ="";
                    // Line count is estimated at nine characters per line, rounded up. A 9-char
                    // value gives 1 and is printed as plain text. A 10-char value gives 2 and a
                    // 20-char value gives 3; both are drawn as a 468-wide bitmap at 60 dots per
                    // line, so 20 chars advance index by 180 instead of 70. An empty value gives
                    // 0, takes the single-line path and still advances 70.
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        // A multi-line value is drawn as a bitmap starting at the current index,
                        // with 60 dots budgeted per line. For example, num 2 reserves 120 dots.
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        // The reserved height is 60 dots per estimated line, e.g. 2 lines take
                        // 120, compared with 70 for a single line.
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    // The address has no null guard. A 30-char address gives ceil(3.33) = 4 lines,
                    // so it reserves 240 dots.
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    // The branch name is printed only when it is non-empty, below the unit name,
                    // and it advances index again by its own height. A null branch name throws
                    // NullPointerException.
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2,logisticsInfoBean.getFendian_name());
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    // The second mobile is used only when the first is empty, not when it is null;
                    // a null first mobile throws here. If both are empty, an empty value is
                    // printed and the row still takes 70 dots.
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            // The remark always comes after the selected fields, whatever order print_set uses. A
            // null or empty remark is skipped, and index is left as it was.
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The footer is drawn at a fixed y chosen for the 60 mm height. It does not depend on
            // index, so it stays put however much content sits above it.
            tsc.addText(20,430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if(xiangma_set==2){
            // Size 2 is 70 x 60 mm. The company bitmap is 540 wide and the footer y is 430, the
            // same as size 1 because both labels are 60 mm tall.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");     
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    // The print code row is identical on every size: double-size text at x=20
                    // taking one 70-dot row.
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    // The branch name, when present, goes under the unit name using the same
                    // wrapping rule of nine characters per line.
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // This footer y matches size 1, since both labels are 60 mm tall.
            tsc.addText(20,430, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if(xiangma_set==3){
            // Size 3 is 70 x 70 mm and is the default when no size is stored. The company bitmap
            // is 540 wide and the footer y is 520.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    // Barcode placement is the same on every size: x=30, 20 dots tall, followed by
                    // a 30-dot step.
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 70 mm height puts the footer at 520, 90 dots lower than on the 60 mm sizes.
            tsc.addText(20,520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "示例科技");
        } else if (xiangma_set == 4) {
            // Size 4 is 70 x 80 mm. The company bitmap is 540 wide and the footer y is 600.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 80 mm height puts the footer at 600, shared with size 9.
            tsc.addText(20,600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if (xiangma_set == 5) {
            // Size 5 is 70 x 90 mm, the tallest size. The company bitmap is 540 wide and the
            // footer y is 680.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 90 mm height puts the footer at 680, 80 dots below the 80 mm sizes.
            tsc.addText(20,680, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        } else if (xiangma_set == 6) {
            // Size 6 is 70 x 40 mm, the shortest size. The company bitmap is 540 wide and the
            // footer y is 280.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 40 mm height puts the footer at 280. Its rows use the same 70-dot and 60-dot
            // steps as the taller sizes.
            tsc.addText(20,280, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if (xiangma_set == 7) {
            // Size 7 is 70 x 50 mm. The company bitmap is 540 wide and the footer y is 360.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,540 , getTextImgBitMap(company_name,540, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // The 50 mm height puts the footer at 360, 80 dots above the 60 mm value of 430 minus
            // 70. Across all sizes the footer y is 280, 360, 430, 520, 600 and 680 for heights of
            // 40 to 90 mm.
            tsc.addText(20,360, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if (xiangma_set == 8) {
            // Size 8 is 80 x 70 mm. The company bitmap is 630 wide, as for size 1, and the footer
            // y is 520.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");                    
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,630 , getTextImgBitMap(company_name,630, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height  = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    // As for the other sizes, the branch name prints only when it is non-empty,
                    // and a null value throws.
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2,logisticsInfoBean.getFendian_name());
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // This footer y matches size 3, since both labels are 70 mm tall.
            tsc.addText(20,520, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,LabelCommand.FONTMUL.MUL_1, "示例科技");
        }else if(xiangma_set==9){
            // Size 9 is 80 x 80 mm. The company bitmap is 630 wide and the footer y is 600.
            for (int i = 0; i < print_set.length; i++) {
                if(print_set[i].equals("1")){// 公司名称
                    String company_name = SharedPreferencesUtil.getInstantiation(mActivity).getString("", "company_name");
                    tsc.addBitmap(5, index,  LabelCommand.BITMAP_MODE.OVERWRITE,630 , getTextImgBitMap(company_name,630, 50,50));
                    index += one_height; 
                }else if(print_set[i].equals("2")){// 条形码
                    tsc.add1DBarcode(30,index,LabelCommand.BARCODETYPE.CODE128,20, LabelCommand.READABEL.DISABLE, LabelCommand.ROTATION.ROTATION_0,  barcodestring+" ("+packtotal+"-"+packindex+")");
                    index += 30;
                }else if(print_set[i].equals("3")){// 单号
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, logisticsInfoBean.getPrint_code()+" ("+packtotal+"-"+packindex+")");
                    index += one_height;
                }else if(print_set[i].equals("4")){//物流名称
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"物流：");
                    String text =logisticsInfoBean.getLogist_name();
                    if (text == null)text ="";
                    int num = (int)Math.ceil(text.length() / 9.0);
                    //判断是否超过一行
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("5")){//地址
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"地址：");
                    String text = logisticsInfoBean.getAddress();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("8")) {
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"单位：");
                    String text = logisticsInfoBean.getCustomer_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                    if(!logisticsInfoBean.getFendian_name().equals("")){
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2,logisticsInfoBean.getFendian_name());
                        String text2 = logisticsInfoBean.getFendian_name();
                        int num2 = (int) Math.ceil(text2.length() / 9.0);
                        if(num2>1){
                            tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text2,468,num2,60,50));
                            height = 60 * num2;
                            index += height;
                        }else{
                            tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text2);
                            index += one_height;
                        }
                    }
                }else if(print_set[i].equals("6")){//收货人
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"收货：");
                    String text = logisticsInfoBean.getSc_name();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("7")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"摘要：");
                    String text = logisticsInfoBean.getBill_marks();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }                   
                }else if(print_set[i].equals("9")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getSc_tel();
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }else if(print_set[i].equals("10")){
                    tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"电话：");
                    String text = logisticsInfoBean.getCustomer_unit_mobile();
                    if(text.isEmpty()){
                        text = logisticsInfoBean.getCustomer_unit_mobile1();
                    }
                    int num = (int) Math.ceil(text.length() / 9.0);
                    if(num>1){
                        tsc.addBitmap(80,index,LabelCommand.BITMAP_MODE.OVERWRITE,468,getTextChangeBitMap(text,468,num,60,50));
                        height = 60 * num;
                        index += height;
                    }else{
                        tsc.addText(80,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2,LabelCommand.FONTMUL.MUL_2, text);
                        index += one_height;
                    }
                }
            }
            if(!TextUtils.isEmpty(remark)){
                tsc.addText(20,index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,"备注：");
                int num = (int) Math.ceil(remark.length() / 9.0);
                if (num > 1) {
                    tsc.addBitmap(80, index, LabelCommand.BITMAP_MODE.OVERWRITE, 468, getTextChangeBitMap(remark,468, num, 60, 50));
                    height = 60 * num;
                    index += height;
                } else {
                    tsc.addText(80, index, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, remark);
                    index += one_height;
                }
            }
            // This footer y matches size 4, since both labels are 80 mm tall.
            tsc.addText(20,600, LabelCommand.FONTTYPE.SIMPLIFIED_24_CHINESE, LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "示例科技");
        }
        // 打印标签
        tsc.addPrint(1, 1);
        // 打印标签后 蜂鸣器响
        tsc.addSound(2, 100);
        // The cash-drawer command is appended on every call, whatever the size or fields.
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);// 打印标签的时候是否发送打开钱箱标签
        // The accumulated commands are copied one element at a time from the Vector of boxed Bytes
        // into a primitive array. An empty vector yields a zero-length array.
        Vector<Byte> datas = tsc.getCommand();
        // 转为字节数组
        byte[] bytes = new byte[datas.size()];
        if (datas.size() > 0) {
            for (int k = 0; k < datas.size(); k++) {
                bytes[k] = datas.get(k);
            }
        }
        // These are the raw command bytes for one printed label. This method only builds them and
        // does not send them to the printer.
        return bytes;
    }

}
