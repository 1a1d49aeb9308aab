/*
 * Edits bill print styles on the StandIn server through PrintMarketPeizhiActivity (sales) and
 * PrintMarketWeituoPeizhiActivity (consignment), then checks the server's "print_styles" records
 * and a reopened screen. Record 1 is the sales style and record 2 the consignment style, so a
 * style added from the sales screen becomes record 3. The tests show that a save goes to whichever
 * style is selected, an added style starts with the default title, and saving one record leaves
 * the others unchanged. The consignment page mode goes to local preferences as soon as it is
 * picked.
 */
package com.torrenor.kc.wode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.util.SPUtils;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bill print styles: the sales bill's (opened from the print settings) and the consignment bill's
 * (nothing in the app opens it: opened as its code reads, with no extras), kept on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintMarketPeizhiActivityTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    /**
     * setup() runs the activity through create, start and resume; the idle lets its style load
     * finish before any field is read.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        StandIn.idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the popup window Robolectric saw shown last, so it must follow the click that
     * opens the popup.
     */
    private static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void editedStyleIsSavedAndReadBack() {
        PrintMarketPeizhiActivity activity = open(PrintMarketPeizhiActivity.class);
        assertEquals("样式1", text(activity, R.id.tv_style_name));
        assertEquals("销售单", text(activity, R.id.et_title));
        GridLayout header = activity.findViewById(R.id.gl_btou);
        // The third checkbox of the header grid is the date column; the test toggles it and
        // expects is_default 1 at index 2 of "btou".
        assertEquals("日期", ((CheckBox) header.getChildAt(2)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_title)).setText("批发销售单");
        activity.findViewById(R.id.rb_ps_id_2).performClick();
        header.getChildAt(2).performClick();
        // The save is sent to the server; the activity then closes, which is checked after idle.
        activity.findViewById(R.id.setting_save).performClick();
        StandIn.idle();

        assertTrue(activity.isFinishing());
        JSONObject style = server.records().find("print_styles", 1);
        assertEquals("批发销售单", style.getString("title"));
        assertEquals(2, style.getIntValue("ps_id"));
        assertEquals(1, style.getJSONArray("btou").getJSONObject(2).getIntValue("is_default"));
        // A new screen reads the saved record back from the server, so its checked states prove
        // the save.
        PrintMarketPeizhiActivity again = open(PrintMarketPeizhiActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_ps_id_2)).isChecked());
        assertTrue(((CheckBox) ((GridLayout) again.findViewById(R.id.gl_btou)).getChildAt(2)).isChecked());
    }

    @Test
    public void addedStyleIsListedAndTheSaveGoesToTheStyleChosen() {
        PrintMarketPeizhiActivity activity = open(PrintMarketPeizhiActivity.class);
        activity.findViewById(R.id.style_sel).performClick();
        // Adding a style switches the screen to the new one with the default title, as the next
        // two checks show.
        popup(R.id.tv_add_style).performClick();
        StandIn.idle();
        assertEquals("样式2", text(activity, R.id.tv_style_name));
        assertEquals("销售单", text(activity, R.id.et_title));

        activity.findViewById(R.id.style_sel).performClick();
        ListView styles = (ListView) popup(R.id.ll_style_lst);
        // Two entries: the first style and the one just added.
        assertEquals(2, styles.getAdapter().getCount());
        View first = styles.getAdapter().getView(0, null, styles);
        // Clicking the name inside the first row selects that style again.
        first.findViewById(R.id.tv_style_name).performClick();
        StandIn.idle();
        assertEquals("样式1", text(activity, R.id.tv_style_name));

        ((EditText) activity.findViewById(R.id.et_sub_title)).setText("门店联");
        activity.findViewById(R.id.setting_save).performClick();
        StandIn.idle();
        assertEquals("门店联", server.records().find("print_styles", 1).getString("sub_title"));
        // The added style was not touched, so its sub_title stays empty, while record 1 gets the
        // edit.
        assertEquals("", server.records().find("print_styles", 3).getString("sub_title"));
    }

    @Test
    public void addedStyleIsSavedIntoItselfWithTheThirdPrintOption() {
        PrintMarketPeizhiActivity activity = open(PrintMarketPeizhiActivity.class);
        activity.findViewById(R.id.style_sel).performClick();
        popup(R.id.tv_add_style).performClick();
        StandIn.idle();
        ((EditText) activity.findViewById(R.id.et_title)).setText("零售小票");
        // The third print option is saved as ps_id 3 on the added record.
        activity.findViewById(R.id.rb_ps_id_3).performClick();
        activity.findViewById(R.id.setting_save).performClick();
        StandIn.idle();

        JSONObject added = server.records().find("print_styles", 3);
        assertEquals("零售小票", added.getString("title"));
        assertEquals(3, added.getIntValue("ps_id"));
        // Record 1 keeps its default title, so the save went into the added style only.
        assertEquals("销售单", server.records().find("print_styles", 1).getString("title"));
    }

    @Test
    public void consignmentStyleKeepsItsColumnWidthsAndPageMode() {
        PrintMarketWeituoPeizhiActivity activity = open(PrintMarketWeituoPeizhiActivity.class);
        assertEquals("委托代销单", text(activity, R.id.et_title));
        // Each child of the "bti" grid is one column; the EditText at index 2 holds its width,
        // stored as "zishu".
        ViewGroup nameColumn = (ViewGroup) ((GridLayout) activity.findViewById(R.id.gl_bti)).getChildAt(0);
        ((EditText) nameColumn.getChildAt(2)).setText("20");
        activity.findViewById(R.id.rb_wt_page2).performClick();
        // The page mode is written to preferences on the click itself, before any save.
        assertEquals(2, SPUtils.getInt(activity, "wt_page", 1));

        activity.findViewById(R.id.setting_save).performClick();
        StandIn.idle();
        assertEquals(20, server.records().find("print_styles", 2).getJSONArray("bti").getJSONObject(0).getIntValue("zishu"));
        // Record 1's first column keeps width 12, so only the consignment record changed.
        assertEquals(12, server.records().find("print_styles", 1).getJSONArray("bti").getJSONObject(0).getIntValue("zishu"));
        PrintMarketWeituoPeizhiActivity again = open(PrintMarketWeituoPeizhiActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_wt_page2)).isChecked());
        // Reopening shows both the stored page mode and the width 20 read back from the server.
        assertEquals("20", ((EditText) ((ViewGroup) ((GridLayout) again.findViewById(R.id.gl_bti)).getChildAt(0)).getChildAt(2)).getText().toString());
    }
}
