package state

import com.zenvavo.app.bean.UserPreferences

/**
 * What the analysis pages show: whose data (showMe: the user's own, else the partner's) and the preferences it was
 * chosen with. Destructures as (showMe, prefs).
 */
data class AnalysisState(val showMe: Boolean, val prefs: UserPreferences?)
