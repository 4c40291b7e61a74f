/*
 * Shows a character's nickname next to its small normal avatar; setCharacter fills in both.
 */
package com.zenvavo.app.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ViewCharacterSettingDescBinding

class CharacterSettingDescView @JvmOverloads constructor(context: Context)
    : LinearLayout(context) {

    // viewBinding
    private val binding = ViewCharacterSettingDescBinding.inflate(LayoutInflater.from(context), this, true)

    // 角色昵称
    val nicknameText: TextView = binding.descText

    // 角色头像
    val avatarIcon: ImageView = binding.descIcon

    /**
     * Replaces both fields on every call, so the same view can be reused for another character.
     */
    fun setCharacter(character: UserCharacter) {
        nicknameText.text = character.nickname
        avatarIcon.setImageResource(character.smallNormalAvatar)
    }
}
