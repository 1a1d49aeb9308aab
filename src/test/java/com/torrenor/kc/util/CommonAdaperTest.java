package com.torrenor.kc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torrenor.kc.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonAdaperTest {

    @Test
    public void rowsAreRecycledAndBoundToTheirItem() {
        Context c = RuntimeEnvironment.getApplication();
        CommonAdaper<String> adapter = new CommonAdaper<String>(c, new ArrayList<>(Arrays.asList("A", "B")), R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(R.id.type_name, item + position);
                holder.setVisibility(R.id.iv_icon, position == 0 ? View.VISIBLE : View.GONE);
            }
        };
        FrameLayout parent = new FrameLayout(c);
        View first = adapter.getView(0, null, parent);
        assertEquals("A0", ((TextView) first.findViewById(R.id.type_name)).getText().toString());
        View again = adapter.getView(1, first, parent);
        assertSame(first, again);
        assertEquals("B1", ((TextView) again.findViewById(R.id.type_name)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.iv_icon).getVisibility());
        assertEquals(0, new CommonAdaper<String>(c, null, R.layout.item_dialog_select) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
            }
        }.getCount());
    }
}
