/*
 * Checks LianyingPanCountWindow's arithmetic and the values its listener reports, using
 * Robolectric. Each test first calls open, which shows the window for row 4 with a goods bean
 * whose three units hold 1, 12 and 144 base units. The test then types into the popup's boxes and
 * reads back either the total box or the shared confirmed array. The listener writes into that one
 * array on every report, so a second open in the same test reuses it. Later asserts therefore see
 * only the newest report.
 */
package com.torrenor.kc.common.popopwindow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.torrenor.kc.R;
import com.torrenor.kc.bean.LianyingPanGoodsBean;
import com.torrenor.kc.common.model.GoodsUnitModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The count of a stock-taking row: entries in each unit are summed into the base unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LianyingPanCountWindowTest {

    /**
     * Only name and relation are set: relation is how many base units one of this unit holds, and
     * it is the factor the window multiplies each entry by.
     */
    private static GoodsUnitModel unit(String name, double relation) {
        GoodsUnitModel unit = new GoodsUnitModel();
        unit.setUnit(name);
        unit.setRelation(relation);
        return unit;
    }

    /**
     * Slots 0, 1 and 2 take position, count and isChange in that order. All are widened to double,
     * so isChange is compared as 1 or 0.
     */
    private final double[] confirmed = new double[3];

    /**
     * Must run before any lookup in a test. The popup's content is taken from the latest popup
     * Robolectric saw, which is the one openWindow just showed.
     */
    private View open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LianyingPanGoodsBean bean = new LianyingPanGoodsBean();
        bean.setGoods_tag("6900000000011");
        bean.setUnit_list(Arrays.asList(unit("件", 1), unit("盒", 12), unit("箱", 144)));
        LianyingPanCountWindow window = new LianyingPanCountWindow(activity);
        window.setLianyingPanCountListener((position, count, isChange) -> {
            confirmed[0] = position;
            confirmed[1] = count;
            confirmed[2] = isChange;
        });
        // Position 4 and a starting total of "0"; the confirm asserts expect that same 4 back as
        // the position.
        window.openWindow(4, "0", bean);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void countsInEachUnitAddUpInTheBaseUnit() {
        View view = open();
        ((EditText) view.findViewById(R.id.et_count_unit3)).setText("2");
        ((EditText) view.findViewById(R.id.et_count_unit2)).setText("3");
        ((EditText) view.findViewById(R.id.et_count_unit1)).setText("5");
        // Worked sum: 2 × 144 + 3 × 12 + 5 × 1 = 288 + 36 + 5 = 329, written back as a double,
        // hence "329.0".
        assertEquals("329.0", ((EditText) view.findViewById(R.id.et_count)).getText().toString());

        view.findViewById(R.id.tv_sure).performClick();
        assertEquals(4, confirmed[0], 0);
        assertEquals(329, confirmed[1], 0);
        // Confirming reports isChange as 1, while cancelling reports 0.
        assertEquals(1, confirmed[2], 0);
    }

    @Test
    public void cancelReportsTheTypedTotalAsUnchangedAndAnEmptyTotalAsZero() {
        View view = open();
        ((EditText) view.findViewById(R.id.et_count)).setText("7");
        // Cancel still passes on the typed total of 7 rather than discarding it.
        view.findViewById(R.id.rl_cancel).performClick();
        assertEquals(7, confirmed[1], 0);
        assertEquals(0, confirmed[2], 0);

        view = open();
        // A window whose total was never typed confirms a count of 0 instead of failing on the
        // text "0" or on an empty box.
        view.findViewById(R.id.tv_sure).performClick();
        assertEquals(0, confirmed[1], 0);
        assertEquals(1, confirmed[2], 0);
    }

    @Test
    public void aNumberStartedWithAPointIsCountedAndALonePointTotalConfirmsAsZero() {
        View view = open();
        EditText box = view.findViewById(R.id.et_count_unit2);
        // A lone point is typed first, as a user would before the digit, and must not stop the
        // later text from being summed.
        box.setText(".");
        box.setText(".5");
        // Only the 12-unit box is filled: 0.5 × 12 = 6, shown as "6.0".
        assertEquals("6.0", ((EditText) view.findViewById(R.id.et_count)).getText().toString());

        ((EditText) view.findViewById(R.id.et_count)).setText(".");
        // A total of just "." cannot be read as a number; confirm must still report 0 with
        // isChange 1.
        view.findViewById(R.id.tv_sure).performClick();
        assertEquals(0, confirmed[1], 0);
        assertEquals(1, confirmed[2], 0);
    }
}
