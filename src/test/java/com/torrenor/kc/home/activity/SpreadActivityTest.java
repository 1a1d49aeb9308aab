/*
 * Tests the spread page list and editor. The list shows one page; tapping it starts
 * SpreadAddActivity with the page's spread_id, and the editor loads the page's titles. The editor
 * saves a deleted picture as an empty wx_img, and saves a new page with the user as author and
 * goods from the picker. It stays open when the server refuses a page with no title. Each save is
 * awaited on the save path with RetailScreens.await before StandIn.idle runs.
 */
package com.torrenor.kc.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Spread pages: the list, opening one to edit, making a new one, and the server's refusal of a page with no title. */
@RunWith(RobolectricTestRunner.class)
public class SpreadActivityTest {

    /**
     * Set in setUp; the tests read and change its spreads records.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    @Test
    public void listedPageOpensForEditWithItsGoods() {
        SpreadActivity list = Robolectric.buildActivity(SpreadActivity.class).setup().get();
        StandIn.idle();
        // The list is a PullToRefreshListView, so rows come from its inner refreshable ListView.
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.lv)).getRefreshableView();
        assertEquals(1, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("秋季新款", RetailScreens.text(row, R.id.tv_name));

        lv.performItemClick(row, 0, 0);
        StandIn.idle();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(SpreadAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("spread_id", 0));

        // The editor is built from the exact intent the list started, which carries spread_id 1.
        SpreadAddActivity add = Robolectric.buildActivity(SpreadAddActivity.class, edit).setup().get();
        StandIn.idle();
        assertEquals("秋季新款", ((EditText) add.findViewById(R.id.et_title)).getText().toString());
        assertEquals("示例商贸秋季新款", ((EditText) add.findViewById(R.id.et_wx_title)).getText().toString());
    }

    @Test
    public void pictureDeletedWhileEditingIsTakenOffTheSavedPage() {
        // Gives page 1 a picture before the editor opens, so the photo grid has one to delete.
        server.records().find("spreads", 1).put("wx_img", "/uploads/spread/1.jpg");
        Intent edit = new Intent().putExtra("spread_id", 1);
        SpreadAddActivity add = Robolectric.buildActivity(SpreadAddActivity.class, edit).setup().get();
        StandIn.idle();
        GridView photos = add.findViewById(R.id.gv_photo);
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.rl_delete).performClick();
        add.findViewById(R.id.ll_upload).performClick();
        // The save request is awaited before idling, so the checks below run only after that
        // request has been made.
        RetailScreens.await(server, "/store_api/spread/save");
        StandIn.idle();

        assertTrue(add.isFinishing());
        // The page record remains, but its wx_img is now empty.
        assertEquals("", server.records().find("spreads", 1).getString("wx_img"));
    }

    @Test
    public void newPageIsSaved() {
        SpreadAddActivity add = Robolectric.buildActivity(SpreadAddActivity.class).setup().get();
        StandIn.idle();
        // a new page starts with the user as its author
        assertEquals("张经理", ((EditText) add.findViewById(R.id.et_author)).getText().toString());

        ((EditText) add.findViewById(R.id.et_title)).setText("冬季上新");
        ((EditText) add.findViewById(R.id.et_wx_describe)).setText("羽绒服到店");
        // goods come back from the goods picker
        add.findViewById(R.id.ll_add_goods).performClick();
        // The picker's intent is taken only to answer it; receiveResult then delivers one picked
        // goods under shangpin_bean, as the picker would.
        Intent pick = shadowOf(add).getNextStartedActivity();
        com.torrenor.kc.bean.SelectShangpinBean goods = new com.torrenor.kc.bean.SelectShangpinBean();
        goods.setGoods_id(3);
        goods.setGoods_name("运动长裤");
        goods.setGoods_price("89.00");
        java.util.ArrayList<com.torrenor.kc.bean.SelectShangpinBean> picked = new java.util.ArrayList<>();
        picked.add(goods);
        shadowOf(add).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("shangpin_bean", picked));
        add.findViewById(R.id.ll_upload).performClick();
        RetailScreens.await(server, "/store_api/spread/save");
        StandIn.idle();

        assertTrue(add.isFinishing());
        JSONObject saved = server.records().findBy("spreads", "title", "冬季上新");
        assertEquals("羽绒服到店", saved.getString("wx_describe"));
        assertEquals("张经理", saved.getString("author"));
        // The picked goods is saved in the chanpin array with goods_id 3.
        assertEquals(3, saved.getJSONArray("chanpin").getJSONObject(0).getIntValue("goods_id"));
    }

    @Test
    public void pageWithoutTitleIsRefused() {
        SpreadAddActivity add = Robolectric.buildActivity(SpreadAddActivity.class).setup().get();
        StandIn.idle();

        // Saves with the title still empty.
        add.findViewById(R.id.ll_upload).performClick();
        RetailScreens.await(server, "/store_api/spread/save");
        StandIn.idle();

        // The screen stays open, and spreads still holds only the one seeded page.
        assertFalse(add.isFinishing());
        assertEquals(1, server.records().list("spreads").size());
    }
}
