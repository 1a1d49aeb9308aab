/*
 * A LinearLayoutManager that turns on auto-measure when built, so the RecyclerView's measured size
 * follows its items.
 */
package com.torrenor.kc.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 展开全部条目的LinearLayoutManager：RecyclerView放在可滚动的容器里时按内容量出全部高度
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
