/*
 * Builds a JSON object with a fixed dataType of 2 and the given switch value as action. It then
 * sends the object's string form through WearHelper.connectAndSendText with the application
 * instance, inside viewModelScope.
 */
package com.zenvavo.app.ui.setting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvavo.app.ZenvaVoApplication
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.sync.WearHelper

class InteractionSwitchViewModel : ViewModel() {
    fun sendInteraction(interactionSwitch: Int){
        viewModelScope.launch {
            //{"dataType":2, "action":1}
            val json = JSONObject().apply {
                put("dataType", 2)
                put("action", interactionSwitch )
            }.toString()
            WearHelper.connectAndSendText(ZenvaVoApplication.getInstance(), json)
        }
    }
}
