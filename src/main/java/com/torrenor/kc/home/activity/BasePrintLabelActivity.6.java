package com.torrenor.kc.home.activity;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.torrenor.kc.bean.WmsYanDetailBean;
import com.torrenor.kc.print.DeviceConnFactoryManager;
import com.torrenor.kc.util.DoubleUtil;
import com.torrenor.kc.util.SPUtils;
import java.util.List;
import java.util.Vector;

public class BasePrintLabelActivity extends BaseActivity {
    private int id = 0;

    /**
     * Builds the packing-list receipt and sends it to the current printer.
     */
    boolean sendWmsYanZhaungxiangLabel(int count, WmsYanDetailBean wmsIn, List<WmsYanDetailBean.GoodsBean> goodsBeans) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSetLineSpacing((byte) 25);
        //标题
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);//倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText("装箱单\n");
        esc.addPrintAndFeedLines((byte) 1);
        //基础信息
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);//标准
        // Back to normal size and left alignment so the title's double size doesn't carry into the
        // body.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(wmsIn.getBill_code() + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("------------------------------------------------\n");
        //订单详情
        for (int i = 0; i < goodsBeans.size(); i++) {
            // Reset here on every item because the previous item left justification set to RIGHT.
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(goodsBeans.get(i).getGoods_name() + "\n");
            esc.addPrintAndFeedLines((byte) 1);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
            String s2 = goodsBeans.get(i).getGoods_tag() + "/";
            String s3 = s2 + goodsBeans.get(i).getGoods_sn() + "/";
            // The detail line is "tag/sn/model      (" + formatted count + unit + ")  ", e.g. tag
            // A, sn 001, model M1.
            String s4 = s3 + goodsBeans.get(i).getGoods_model();
            String s5 = "      (" + DoubleUtil.format4(goodsBeans.get(i).getOut_count());
            String s6 = s5 + goodsBeans.get(i).getGoods_unit() + ")  ";
            esc.addText(s4 + s6 + "\n");
            esc.addPrintAndFeedLines((byte) 1);
            esc.addText("------------------------------------------------\n");
        }
        //验货人
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("验货人:");
        // Prints an empty name if none is stored.
        esc.addText(SPUtils.getString(mActivity, "user_name", "") + "\n");
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xFF, (byte) 0xFF);
        esc.addPrintAndFeedLines((byte) 15);
        // GS r 1
        esc.addUserCommand(new byte[]{0x1d, 0x72, 1});
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        // Returns true whatever happens to the send.
        return true;
    }
}
