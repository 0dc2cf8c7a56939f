package ui.listener

// The library kinds of the merged SpinnerSelectListener, moved here unchanged and left out of the
// build: kind 0 is appcompat ListPopupWindow's drop-down item-selected listener (r1_2 =
// ListPopupWindow, c_3 = its DropDownListView), kind 1 is appcompat SearchView's (s = its private
// onItemSelected). The real library has its own; the app never builds these kinds.

import androidx.appcompat.widget.SearchView

import ui.listener.r1_2

class SpinnerSelectListenerLibraryParts(val kind: Int, val target: Any) {
    fun onItemSelected(pos: Int) {
        when (kind) {
            0 -> {
                if (pos != -1)
                    (target as r1_2).c_3?.setListSelectionHidden(false)
            }
            1 -> (target as SearchView).s(pos)
        }
    }
}
