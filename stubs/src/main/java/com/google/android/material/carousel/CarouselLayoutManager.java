// Stand-in: Material's CarouselLayoutManager (newer than the Material 1.6 used here); d is its posted keyline refresh,
// which asks the RecyclerView for a new layout.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public static void d(CarouselLayoutManager manager) {
        manager.requestLayout();
    }
}
