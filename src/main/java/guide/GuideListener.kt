package guide

/** The guide dialog closed: after its last step or by dismiss() (dismissed), or by the back key (skipped). */
interface GuideListener {
    fun onGuideDismissed()
    fun onGuideSkipped()
}
