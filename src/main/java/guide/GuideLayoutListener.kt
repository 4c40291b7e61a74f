package guide

/** A step's guide layout was laid out over the window (ready), or its step ended (hidden). */
interface GuideLayoutListener {
    fun onGuideLayoutReady()
    fun onGuideHidden()
}
