/*
 * Callback that receives a clicked list item and its position.
 */
package com.pelvevo.converter.ui;

public interface RecyclerViewItemClickListener {

    public void onListItemClicked(
        Object object,
        int position
    );
}
