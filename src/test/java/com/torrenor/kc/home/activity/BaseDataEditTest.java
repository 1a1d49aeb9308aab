/*
 * Drives each base-data editor through Robolectric as a logged-in user, fills its fields with the
 * BaseDataScreens helpers, taps save, and then reads the server's records to check what was
 * stored, or that nothing was. Each test starts a new server and login in @Before and opens its
 * screen through one of the two open overloads. It relies on StandIn.idle(), called after setup
 * and inside click, to let the screen's work settle before anything is asserted. Pickers are
 * exercised by catching the started intent with shadowOf and answering it with receiveResult. The
 * answer is either a hand-built model or, for the logistics picker, the intent that picker itself
 * produced.
 */
package com.torrenor.kc.home.activity;

import static com.torrenor.kc.home.activity.BaseDataScreens.click;
import static com.torrenor.kc.home.activity.BaseDataScreens.clickRow;
import static com.torrenor.kc.home.activity.BaseDataScreens.text;
import static com.torrenor.kc.home.activity.BaseDataScreens.toast;
import static com.torrenor.kc.home.activity.BaseDataScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.torrenor.kc.R;
import com.torrenor.kc.StandIn;
import com.torrenor.kc.common.model.AbstractSelectModel;
import com.torrenor.kc.common.model.BrandModel;
import com.torrenor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding and editing base data (brands, sizes, colours, categories, stores, customers, suppliers, branches, spokespeople). */
@RunWith(RobolectricTestRunner.class)
public class BaseDataEditTest {

    /**
     * Set anew for each test in login(). Tests read server.records() to see what a save stored, so
     * the counts below depend on the records it starts with: two brands, three sizes and two
     * customers.
     */
    private StandInServer server;

    /**
     * Runs before every test, so each screen opens logged in as StandIn.MOBILE against the server
     * just started.
     */
    @Before
    public void login() {
        server = StandIn.start();
        StandIn.login(StandIn.MOBILE);
    }

    private <T extends Activity> T open(Class<T> screen) {
        // Builds a plain launch intent from the Robolectric application context, for screens that
        // need no extras.
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen), screen);
    }

    private <T extends Activity> T open(Intent intent, Class<T> screen) {
        // setup() takes the activity through create, start and resume, so it is already showing
        // when the test touches its views. Idling afterwards lets its start-up work settle first.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        StandIn.idle();
        return a;
    }

    @Test
    public void addsBrandUnderTheNextCode() {
        BrandEditActivity a = open(BrandEditActivity.class);
        // The code is on screen before any input, and the saved record must carry that same code.
        assertEquals("0003", text(a, R.id.tv_code));
        type(a, R.id.et_name, "江南");
        type(a, R.id.et_remark, "新品牌");
        // click idles after the tap, before the record is looked up below.
        click(a, R.id.ll_save);

        JSONObject brand = server.records().findBy("brands", "brand_name", "江南");
        assertEquals("0003", brand.getString("brand_code"));
        assertEquals("新品牌", brand.getString("brand_marks"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void editsTheBrandPickedFromTheList() {
        BrandEditActivity a = open(BrandEditActivity.class);
        click(a, R.id.rl_search_brand);
        // getNextStartedActivity hands back the intent the search row launched. That same intent
        // is the request answered by receiveResult below.
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(BrandSelect2Activity.class.getName(), pick.getComponent().getClassName());

        BrandModel picked = new BrandModel();
        picked.setBrand_id(2);
        picked.setBrand_name("山川");
        picked.setBrand_code("0002");
        picked.setBrand_marks("");
        // The picked model comes back under the "brand" extra. The editor must fill its fields
        // from it, as the name check that follows shows.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("brand", picked));
        assertEquals("山川", text(a, R.id.et_name));
        type(a, R.id.et_name, "山川户外");
        click(a, R.id.ll_save);

        assertEquals("山川户外", server.records().find("brands", 2).getString("brand_name"));
        // The count stays at 2, so saving the picked brand updated record 2 instead of adding a
        // new one.
        assertEquals(2, server.records().list("brands").size());
    }

    @Test
    public void brandWithoutANameIsNotSent() {
        BrandEditActivity a = open(BrandEditActivity.class);
        click(a, R.id.ll_save);
        // The toast comes from the app's own string resource, the stored brands are still 2 and
        // the screen stays open. An empty name is therefore stopped before anything is saved.
        assertEquals(a.getString(R.string.str_brand_name_null), toast());
        assertEquals(2, server.records().list("brands").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void addsSize() {
        ChimaEditActivity a = open(ChimaEditActivity.class);
        assertEquals("0001", text(a, R.id.tv_code));
        type(a, R.id.et_name, "XL");
        click(a, R.id.ll_save);
        assertNotNull(server.records().findBy("chima", "chima_name", "XL"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void serverRefusesASizeWithoutAName() {
        ChimaEditActivity a = open(ChimaEditActivity.class);
        click(a, R.id.ll_save);
        // Unlike the brand case, this toast is matched as a literal rather than an app string
        // resource, and the three stored sizes stay as they were.
        assertEquals("请输入尺码名称", toast());
        assertEquals(3, server.records().list("chima").size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void addsColour() {
        YanseEditActivity a = open(YanseEditActivity.class);
        type(a, R.id.et_name, "黑色");
        click(a, R.id.ll_save);
        assertNotNull(server.records().findBy("yanse", "yanse_name", "黑色"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void addsStoreWithItsAddress() {
        StoreEditActivity a = open(StoreEditActivity.class);
        // The store editor shows its code in te_code, not tv_code as the other editors do.
        assertEquals("0001", text(a, R.id.te_code));
        type(a, R.id.et_name, "二号门店");
        type(a, R.id.et_address, "南街3号");
        click(a, R.id.ll_save);
        assertEquals("南街3号", server.records().findBy("stores", "store_name", "二号门店").getString("address"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void addsCategory() {
        PinleiEditActivity a = open(PinleiEditActivity.class);
        assertEquals("0003", text(a, R.id.tv_code));
        type(a, R.id.et_name, "外套");
        click(a, R.id.ll_save);
        JSONObject category = server.records().findBy("categories", "gc_name", "外套");
        assertEquals("0003", category.getString("gc_code"));
        // A category added without any other choice on the screen is expected with p_gc_id 0.
        assertEquals(0, category.getIntValue("p_gc_id"));
    }

    @Test
    public void addsCustomerWithItsAbstract() {
        CustomerEditActivity a = open(CustomerEditActivity.class);
        type(a, R.id.et_name, "林记鞋店");
        type(a, R.id.et_mobile1, "13900000009");
        // The rl_zhaiyao row opens AbstractSelectActivity. The editor must keep the returned id,
        // since abstract_id 2 is checked on the saved customer.
        click(a, R.id.rl_zhaiyao);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(AbstractSelectActivity.class.getName(), pick.getComponent().getClassName());
        AbstractSelectModel abstractModel = new AbstractSelectModel();
        abstractModel.setAbstract_id(2);
        abstractModel.setAbstract_name("代销");
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("abstract", abstractModel));
        click(a, R.id.ll_save);

        JSONObject customer = server.records().findBy("customers", "customer_name", "林记鞋店");
        // What is typed into et_mobile1 is stored as customer_unit_mobile.
        assertEquals("13900000009", customer.getString("customer_unit_mobile"));
        assertEquals(2, customer.getIntValue("abstract_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void customerWithoutANameIsNotSent() {
        CustomerEditActivity a = open(CustomerEditActivity.class);
        click(a, R.id.ll_save);
        assertEquals(a.getString(R.string.str_customer_name_null), toast());
        // No record with id 3 may exist after the refused save; the customers the other tests read
        // are ids 1 and 2.
        assertNull(server.records().find("customers", 3));
    }

    @Test
    public void addsSupplier() {
        SupplierEditActivity a = open(SupplierEditActivity.class);
        type(a, R.id.et_name, "东海布业");
        type(a, R.id.et_supplier_contact_mobile, "13700000009");
        click(a, R.id.rl_search_logist);
        Intent pick = shadowOf(a).getNextStartedActivity();
        // Here the logistics picker is really opened with the launched intent and its row 1 is
        // tapped. Its own result intent is then fed back to the editor, so the extra names both
        // screens use must agree.
        LogistSelectActivity logists = open(pick, LogistSelectActivity.class);
        clickRow((RecyclerView) logists.findViewById(R.id.lv), 1);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(logists).getResultIntent());
        assertEquals("快捷货运", text(a, R.id.et_logist));
        click(a, R.id.ll_save);
        JSONObject supplier = server.records().findBy("suppliers", "supplier_name", "东海布业");
        assertEquals("13700000009", supplier.getString("supplier_contact_mobile"));
        // Row 1 of the logistics list is expected to be logist_id 2, shown in the editor as 快捷货运.
        assertEquals(2, supplier.getIntValue("logist_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void addsBranchOfACustomer() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FendianAddActivity.class)
                .putExtra("customer_id", 1);
        FendianAddActivity a = open(intent, FendianAddActivity.class);
        // v1 holds the branch name and v4 the address, the two typed values read back below.
        type(a, R.id.v1, "王记东街店");
        type(a, R.id.v2, "王五");
        type(a, R.id.v3, "13900000011");
        type(a, R.id.v4, "东街10号");
        click(a, R.id.ll_save);
        JSONObject branch = server.records().findBy("fendians", "fendian_name", "王记东街店");
        assertEquals(1, branch.getIntValue("customer_id"));
        assertEquals("东街10号", branch.getString("address"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void addsSpokespersonAndShowsTheCard() {
        DaiyanrenAddActivity a = open(DaiyanrenAddActivity.class);
        type(a, R.id.tv_name, "钱代言");
        type(a, R.id.tv_phone, "13600000002");
        type(a, R.id.tv_company, "示例商贸");
        // btn_next both saves the spokesperson, with tv_phone stored as phone, and starts
        // DaiyanInfoActivity.
        click(a, R.id.btn_next);
        assertEquals("13600000002", server.records().findBy("daiyan", "user_name", "钱代言").getString("phone"));
        assertEquals(DaiyanInfoActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editsAStoredCustomer() {
        // Opening with a customer_id extra loads that stored customer into the form, as the name
        // check shows.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CustomerEditActivity.class)
                .putExtra("customer_id", 1);
        CustomerEditActivity a = open(intent, CustomerEditActivity.class);
        assertEquals("王记服饰", text(a, R.id.et_name));
        type(a, R.id.et_mobile1, "13900000021");
        click(a, R.id.ll_save);
        assertEquals("13900000021", server.records().find("customers", 1).getString("customer_unit_mobile"));
        // The count stays at 2, so a save with a known id updates customer 1 in place.
        assertEquals(2, server.records().list("customers").size());
    }

    @Test
    public void editsAStoredSupplier() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SupplierEditActivity.class)
                .putExtra("supplier_id", 2);
        SupplierEditActivity a = open(intent, SupplierEditActivity.class);
        assertEquals("北方纺织", text(a, R.id.et_name));
        type(a, R.id.et_supplier_contact_name, "周经理");
        click(a, R.id.ll_save);
        assertEquals("周经理", server.records().find("suppliers", 2).getString("supplier_contact_name"));
        assertTrue(a.isFinishing());
    }
}
