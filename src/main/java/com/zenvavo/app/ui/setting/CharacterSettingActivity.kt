/*
 * Lets the user choose a cat or dog character and shows the user's and partner's avatars beside
 * the character each one uses. Every preferences value observed from UserPreferencesStore goes to
 * bindUserAvatars, which works out the button states and avatar slots again from scratch. A click
 * on a use button only hands the choice to the view model. The screen itself is redrawn only by
 * the preferences observer, not by the click.
 */
package com.zenvavo.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.activity.viewModels
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.ActivityCharacterSettingBinding
import com.zenvavo.app.ui.setting.viewmodel.CharacterViewModel
import com.google.android.material.imageview.ShapeableImageView
import extensions.bindClick
import image.ImageLoader
import logging.AppLogger
import app.prefs.UserPreferencesStore
import app.health.view.DimenUtils

class CharacterSettingActivity : SimpleActivity<ActivityCharacterSettingBinding>() {

    val viewModel: CharacterViewModel by viewModels()
    /**
     * Lazy, so binding is ready by first use; it lists every avatar slot so bindUserAvatars can
     * hide the ones not in use.
     */
    val avatarViews: List<ShapeableImageView> by lazy {
        listOf(
            binding.characterSettingCatUserAvatar1,
            binding.characterSettingCatUserAvatar2,
            binding.characterSettingDogUserAvatar1,
            binding.characterSettingDogUserAvatar2
        )
    }

    override fun createBinding(): ActivityCharacterSettingBinding {
        return ActivityCharacterSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners(binding)
        observePreferences()
    }

    private fun observePreferences() {
        // Each emitted preferences value rebinds both avatars.
        UserPreferencesStore.preferences.observe(this) { preferences ->
            val meUserInfo = preferences.meUserInfo
            val partnerUserInfo = preferences.partnerUserInfo
            this@CharacterSettingActivity.bindUserAvatars(binding, meUserInfo!!, partnerUserInfo!!)
        }
    }

    /**
     * Dispatch target for views registered with bindClick; clicks on any other view are ignored.
     */
    override fun ActivityCharacterSettingBinding.onBindingClick(v: View?) {
        when (v) {
            characterSettingCatUseButton -> chooseCat()
            characterSettingDogUseButton -> chooseDog()
        }
    }

    fun bindClickListeners(binding: ActivityCharacterSettingBinding) {
        binding.characterSettingCatUseButton.bindClick(this)
        binding.characterSettingDogUseButton.bindClick(this)

        // The navigation icon simply closes the screen.
        binding.characterSettingNavView.setOnIconClickListener {
            finish()
        }
    }

    fun chooseCat() {
        viewModel.saveCharacter(UserCharacter.CAT)
    }

    fun chooseDog() {
        viewModel.saveCharacter(UserCharacter.DOG)
    }

    fun bindUserAvatars(
        binding: ActivityCharacterSettingBinding,
        me: UserPreferences.UserInfo,
        companion: UserPreferences.UserInfo
    ) {
        val avatarSizeDp = 28
        // The persona is matched against each entry's id; with no match this is null, which leaves
        // both buttons enabled and shows no avatar for that user.
        val meCharacter = UserCharacter.entries.find { it.id == me.persona }
        val meAvatar = me.avatar
        val companionCharacter = UserCharacter.entries.find { it.id == companion.persona }
        val companionAvatar = companion.avatar
        AppLogger.log("meAvatar = $meAvatar, partnerAvatar = $companionAvatar")

        // The button for the character already in use is disabled, so only the other character can
        // be chosen.
        binding.characterSettingCatUseButton.isEnabled = meCharacter != UserCharacter.CAT
        binding.characterSettingDogUseButton.isEnabled = meCharacter != UserCharacter.DOG

        // When both users share a character, the own avatar moves to the second slot
        val meAvatarView = when (meCharacter) {
            // For example, with me on CAT and the companion on CAT, mine goes to cat slot 2 and
            // theirs to cat slot 1; with the companion on DOG, mine stays in cat slot 1.
            UserCharacter.CAT -> if (companionCharacter == UserCharacter.CAT) binding.characterSettingCatUserAvatar2 else binding.characterSettingCatUserAvatar1
            UserCharacter.DOG -> if (companionCharacter == UserCharacter.DOG) binding.characterSettingDogUserAvatar2 else binding.characterSettingDogUserAvatar1
            else -> null
        }

        // The companion always takes the first slot of its character, which is why the own avatar
        // moves aside when both match.
        val companionAvatarView = when (companionCharacter) {
            UserCharacter.CAT -> binding.characterSettingCatUserAvatar1
            UserCharacter.DOG -> binding.characterSettingDogUserAvatar1
            else -> null
        }

        // INVISIBLE rather than GONE keeps each slot's space, so the layout does not shift as
        // avatars come and go.
        avatarViews.forEach { imageView ->
            imageView.visibility = if (imageView == meAvatarView || imageView == companionAvatarView) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        // A different stroke color marks the user's own avatar apart from the companion's; both
        // load at 28dp converted to pixels.
        meAvatarView?.let { imageView ->
            imageView.visibility = View.VISIBLE
            imageView.strokeColor = ColorStateList.valueOf(Color.parseColor("#896CDC"))
            ImageLoader.load(imageView, meAvatar, size = Size(DimenUtils.dpToPx(avatarSizeDp), DimenUtils.dpToPx(avatarSizeDp)))
        }
        companionAvatarView?.let { imageView ->
            imageView.visibility = View.VISIBLE
            imageView.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFF45B"))
            ImageLoader.load(imageView, companionAvatar, size = Size(DimenUtils.dpToPx(avatarSizeDp), DimenUtils.dpToPx(avatarSizeDp)))
        }
    }

    companion object {
        /**
         * Opens this screen on top of the given activity with no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CharacterSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
