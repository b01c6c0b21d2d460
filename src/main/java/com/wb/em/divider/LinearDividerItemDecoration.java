/*
 * Vertical list spacing that puts the full gap below every item except the last, whose bottom
 * offset is 0.
 */
package com.wb.em.divider;

import android.graphics.Rect;

/**
 * 竖向列表分隔线：每项下方留出间隔，末项除外（颜色资源）
 */
public class LinearDividerItemDecoration extends GridDividerItemDecoration {

    public LinearDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    protected void setOffsets(Rect outRect, int position, int count) {
        outRect.set(0, 0, 0, position < count - 1 ? size : 0);
    }
}
