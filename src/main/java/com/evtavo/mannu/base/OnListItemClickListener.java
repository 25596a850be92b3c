package com.evtavo.mannu.base;

/**
 * Called when a list row or a dialog button is clicked, with the clicked item and its position.
 */
public interface OnListItemClickListener {
    /**
     * From MainBaseAdapter the position is never RecyclerView.NO_POSITION.
     */
    void onItemClick(Object object, int position);
}
