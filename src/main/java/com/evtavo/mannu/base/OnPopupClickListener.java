package com.evtavo.mannu.base;

/**
 * Called when the done button of an edit-text popup is pressed: the edited text, its trimmed
 * value, and any extra result of the popup (the two values of the two-field popup).
 */
public interface OnPopupClickListener {
    /**
     * For the two-field popup, obj is a String array: member ID first, then mobile.
     */
    void onItemClick(Object object, String value, Object obj);
}
