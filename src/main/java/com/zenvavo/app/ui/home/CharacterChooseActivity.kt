/*
 * Lets the user pick a cat or dog character and reports back to the caller once the view model
 * accepts the choice. onCreate logs the page visit, wires the two character images and the confirm
 * text, highlights the cat, and starts observing the view model. Tapping an image only updates
 * selectedCharacter and the highlight. The confirm tap sends the current choice to
 * chooseCharacter, and any emission from viewModel.data then finishes the page with RESULT_OK.
 * Back presses are swallowed, so the shown code leaves the page only through that result path.
 */
package com.zenvavo.app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.R
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ActivityCharacterChooseBinding
import com.zenvavo.app.ui.home.viewmodel.CharacterChooseViewModel
import extensions.bindClick
import analytics.Analytics

class CharacterChooseActivity : SimpleActivity<ActivityCharacterChooseBinding>() {

    val viewModel: CharacterChooseViewModel by viewModels()
    /**
     * Starts as CAT to match the highlight set in onCreate; only selectCat and selectDog change
     * it, each together with the views, so confirm sends what is shown.
     */
    private var selectedCharacter: UserCharacter = UserCharacter.CAT

    override fun createBinding() = ActivityCharacterChooseBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageEnter()
        initViews(binding)
        selectCatDefault()
        observeViewModel()
    }

    private fun selectCatDefault() {
        selectCat()
    }

    fun selectCat() {
        selectedCharacter = UserCharacter.CAT
        binding.characterChooseCatIV.isSelected = true
        binding.characterChooseDogIV.isSelected = false
        binding.characterChooseCatFlagIV.visibility = View.VISIBLE
        binding.characterChooseDogFlagIV.visibility = View.GONE
    }

    fun selectDog() {
        selectedCharacter = UserCharacter.DOG
        binding.characterChooseCatIV.isSelected = false
        binding.characterChooseDogIV.isSelected = true
        binding.characterChooseCatFlagIV.visibility = View.GONE
        binding.characterChooseDogFlagIV.visibility = View.VISIBLE
    }

    // 确认选择
    fun confirmSelection() {
        viewModel.chooseCharacter(selectedCharacter)
    }

    fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("keyActivityForResultTag", "CharacterChooseActivity")
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
        // Runs after finish() to replace the default close animation: 0 gives the screen
        // underneath no enter animation, and this page leaves with the custom exit animation.
        overridePendingTransition(0, R.anim.df_anim_character_choose_exit)
    }

    fun observeViewModel() {
        // The emitted value is ignored, so every emission, whatever it holds, closes the page.
        viewModel.data.observe(this) {
            finishWithResult()
        }
    }

    fun initViews(binding: ActivityCharacterChooseBinding) {
        binding.characterChooseCatIV.bindClick(this)
        binding.characterChooseDogIV.bindClick(this)
        binding.characterChooseConfirmTV.bindClick(this)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled and its body does nothing, so it consumes every
                // back press and the page never closes this way.
                override fun handleOnBackPressed() {
                    // 屏蔽返回键
                }
            }
        )
    }


    override fun ActivityCharacterChooseBinding.onBindingClick(clicked: View?) {
        when (clicked) {
            characterChooseCatIV -> selectCat()
            characterChooseDogIV -> selectDog()
            characterChooseConfirmTV -> confirmSelection()
        }
    }

    fun trackPageEnter() {
        Analytics.trackEvent("enter_zenvavo_avatar_page")
    }

    companion object {

    }
}
