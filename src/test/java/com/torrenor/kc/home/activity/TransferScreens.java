package com.torrenor.kc.home.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.torrenor.kc.R;
import com.torrenor.standin.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test helper of the transfer screens' tests (with RetailScreens): the app's toast and its count window. */
final class TransferScreens {

    private TransferScreens() {
    }

    /** The text of the last toast ToastUtils showed (its own view, not Toast's text). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_str)).getText().toString();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a goods row's count, types it into the count window that opens, and confirms. */
    static void typeCount(View row, String count) {
        row.findViewById(R.id.et_out_count).performClick();
        View window = popup().getContentView();
        ((EditText) window.findViewById(R.id.et_count)).setText(count);
        window.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view a list row's adapter drew: a list with a swipe menu wraps it in its own layout
     * (swipe_content), and the row's clicks are on the wrapped view.
     */
    static View content(View row) {
        View holder = row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_content);
        return holder == null ? row : ((android.view.ViewGroup) holder).getChildAt(0);
    }

    /** The seeded sale (market 1, two 纯棉T恤 for 王记服饰), done with the warehouse steps named. */
    static void sale(StandInServer server, String... steps) {
        for (String step : steps) {
            server.records().find("markets", 1).put(step, 1);
        }
    }

    /** The seeded sale picked, checked, checked on delivery and split into one package (not shipped) of all its goods. */
    static void split(StandInServer server) {
        sale(server, "jian_status", "yan_status", "fen_status", "deliver_status");
        server.records().save("wms_fens", JSON.parseObject("{\"fen_code\": \"XS_1_20261215000001-1\", \"bill_data_id\": 1,"
                + " \"bill_type\": 1006, \"fa_status\": 0, \"goods\": [{\"goods_t_id\": 101, \"num\": \"2\"}]}"));
    }

    /** The submit button of a screen's common bottom bar. */
    static View commit(android.app.Activity activity) {
        return activity.findViewById(R.id.common_bottom_view).findViewById(R.id.ll_commit);
    }
}
