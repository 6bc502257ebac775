/*
 * Adds a two-step move to the full-height grid: a long press remembers the item's position, and
 * the next finger-up over a cell takes the item out of the adapter and inserts it at that cell.
 * The adapter must be an ArrayAdapter for the cast to succeed.
 */
package com.dalvevia.bk.ui.component.tagComponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

/**
 * A grid whose item, long-pressed and dragged, moves to where it is dropped.
 */
public class DragGrid extends OtherGridView {
    private int dragPosition = INVALID_POSITION;

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            dragPosition = position;
            return true;
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drop outside every cell leaves the order unchanged but still ends the drag.
        if (dragPosition != INVALID_POSITION && event.getAction() == MotionEvent.ACTION_UP) {
            int dropPosition = pointToPosition((int) event.getX(), (int) event.getY());
            if (dropPosition != INVALID_POSITION) {
                ArrayAdapter<Object> adapter = (ArrayAdapter<Object>) getAdapter();
                Object item = adapter.getItem(dragPosition);
                adapter.remove(item);
                // The insert index counts positions after the removal has shifted the later items;
                // moving 5 to 0, for example, puts the item first and pushes the others back by
                // one.
                adapter.insert(item, dropPosition);
            }
            dragPosition = INVALID_POSITION;
        }
        return super.onTouchEvent(event);
    }
}
