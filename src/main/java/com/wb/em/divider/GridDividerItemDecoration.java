/*
 * RecyclerView decoration that reserves space around items and paints that space. getItemOffsets
 * passes each child's adapter position and the item count to setOffsets, which subclasses override
 * to choose the margins. onDraw fills each child's decorated bounds, minus the child's own
 * rectangle, with the color from getColor.
 */
package com.wb.em.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间隔：每个格子四周留出间隔的一半，间隔填颜色资源的颜色
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    protected final int size;
    protected final int color;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int size, int color) {
        this.size = size;
        this.color = color;
    }

    /** The space around the item at position of count. */
    protected void setOffsets(Rect outRect, int position, int count) {
        // Every side gets half the size, so two neighbours together leave a full gap. For example,
        // size 10 gives 5 per side: 10 between items and 5 at the outer edges.
        outRect.set(size / 2, size / 2, size / 2, size / 2);
    }

    protected int getColor(RecyclerView parent) {
        // Here color is resolved as a color resource id.
        return ContextCompat.getColor(parent.getContext(), color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        setOffsets(outRect, parent.getChildAdapterPosition(view), count);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        paint.setColor(getColor(parent));
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            c.save();
            // Clipping out the child's rectangle limits the paint to the offset area around it.
            c.clipOutRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            c.drawRect(bounds, paint);
            c.restore();
        }
    }
}
