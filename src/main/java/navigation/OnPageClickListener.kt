package navigation

/** The home screen: a page inside it asks to show another tab (data: the tab's own sub-page). */
interface OnPageClickListener {
    fun onPageClick(index: Int, data: Any?)
}
