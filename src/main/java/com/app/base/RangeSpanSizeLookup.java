package com.app.base;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid span lookup that gives the full row to each position in the inclusive range from start to
 * end, and one span to all other positions.
 */
public final class RangeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final int start;
  public final int end;
  public final GridLayoutManager manager;

  public RangeSpanSizeLookup(
      GridLayoutManager manager, int rvPosition, int trPosition) {
    super();
    this.start = rvPosition;
    this.end = trPosition;
    this.manager = manager;
  }

  @Override
  public final int getSpanSize(int position) {
    // Both bounds are inclusive. With start 2, end 4 and a span count of 2, positions 2 through 4
    // get 2, while positions 1 and 5 get 1. If start is greater than end, every position gets 1.
    if (position < this.start || position > this.end) {
      return 1;
    } else {
      return this.manager.getSpanCount();
    }
  }
}
