/*
 * A grid span lookup that gives the whole row to the adapter positions listed in spanIndexes and
 * one span to every other position. The row width is read from the manager on each lookup.
 */
package com.app.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ArraySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final int[] spanIndexes;
  public final GridLayoutManager manager;

  public ArraySpanSizeLookup(GridLayoutManager manager, int[] spanIndexes) {
    super();
    this.spanIndexes = spanIndexes;
    this.manager = manager;
  }

  @Override
  public final int getSpanSize(int position) {
    // A linear scan over spanIndexes; with a span count of 3 and spanIndexes {0, 5}, position 5
    // gets 3 and position 2 gets 1. An empty array gives 1 everywhere, and duplicate entries
    // change nothing.
    for (int span : spanIndexes) {
      if (position == span) {
        return this.manager.getSpanCount();
      }
    }
    return 1;
  }
}
