/*
 * Callback for a click on a list item, with its position and data.
 */
package com.app.base;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position,Object object);
}
