/*
 * Runs the settings screen: it shows the user's nickname, avatar, persona, phone and
 * partner-binding state from UserPreferencesStore, and sends row clicks to dialogs, other screens
 * or SettingViewModel calls. Each dialog answers through a CallbackCache callback, which is
 * registered under a key just before that dialog is shown. An avatar change goes from camera or
 * gallery to a square crop and then to viewModel.changeAvatar. photoUri carries the camera target
 * from the capture launch to its result. Unbind, logout and delete results arrive as LiveData
 * booleans, and only true leads to navigation.
 */
package com.zenvavo.app.ui.setting

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.cache.CallbackCache
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.R
import com.zenvavo.app.adapter.UCropActivityResultContract
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.ActivitySettingBinding
import com.zenvavo.app.ui.common.ConfirmDialog
import com.zenvavo.app.ui.common.OptionBottomSheet
import com.zenvavo.app.ui.config.ConfigActivity
import com.zenvavo.app.ui.login.BindActivity
import com.zenvavo.app.ui.login.LoginIntroActivity
import com.zenvavo.app.ui.setting.viewmodel.SettingViewModel
import com.zenvavo.app.ui.web.WebViewActivity
import crop.ImageCropper
import de.hdodenhof.circleimageview.CircleImageView
import app.device.DeviceSettingsHelper
import app.health.view.dp
import files.FileUtils
import extensions.bindClick
import image.ImageLoader
import app.prefs.UserPreferencesStore
import urls.UrlConfig
import java.io.File

class SettingActivity : SimpleActivity<ActivitySettingBinding>() {

    /**
     * Holds the MediaStore entry created before the camera starts, because TakePicture returns
     * only a Boolean and onPhotoTaken needs the target again; it stays null if the insert returns
     * null.
     */
    private var photoUri: Uri? = null
    private val viewModel by viewModels<SettingViewModel>()

    /**
     * Created once, placed into the avatar row by setupViews and reused by updateViews, so every
     * avatar load lands in the same 20dp view.
     */
    private val avatarView by lazy {
        CircleImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(20.dp, 20.dp)
            borderColor = context.getColor(R.color.setting_avatar_border)
            borderWidth = 1.dp
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImagePicked(uri)
    }

    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
        onPhotoTaken(ok)
    }

    private val cropLauncher = registerForActivityResult(UCropActivityResultContract()) { resultUri ->
        onCropResult(resultUri)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun createBinding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are configured before observing, so the first preferences delivery finds the
        // avatar stub already attached.
        binding.setupViews()
        observeData()
    }


    private fun ActivitySettingBinding.setupViews() {
        settingNavView.setOnIconClickListener {
            closeActivity()
        }
        settingNicknameItemView.run {
            bindClick(this@SettingActivity)
            setTitle("")
        }
        settingAvatarItemView.run {
            bindClick(this@SettingActivity)
            setTitle("")
            setStubView(avatarView)
        }
        settingCharacterItemView.run {
            bindClick(this@SettingActivity)
            setTitle("")
        }
        settingPhoneItemView.run {
            bindClick(this@SettingActivity)
            setTitle("")
            setNextArrowVisibility(View.GONE)
        }
        settingUnbindItemView.run {
            bindClick(this@SettingActivity)
        }
        settingLogoutItemView.run {
            bindClick(this@SettingActivity)
            setTitle("")
        }
        settingDeleteItemView.run {
            bindClick(this@SettingActivity)
            setTitle("")
        }
        settingConfigTV.run {
            bindClick(this@SettingActivity)
            // The config entry is visible only when DeviceSettingsHelper reports a non-release
            // build.
            isVisible = !DeviceSettingsHelper.isReleaseBuild()
        }
        settingICPTV.run {
            bindClick(this@SettingActivity)
        }
    }

    private fun closeActivity() {
        finish()
    }

    private fun openConfig() {
        ConfigActivity.start(this)
    }

    /**
     * Matches the clicked view by identity against the binding's views; the phone row is bound for
     * clicks but has no branch here, so its clicks do nothing.
     */
    override fun ActivitySettingBinding.onBindingClick(view: View?) {
        when (view) {
            settingNicknameItemView -> {
                showNicknameDialog()
            }

            settingAvatarItemView -> {
                showAvatarOptions()
            }

            settingCharacterItemView -> {
                openCharacterSettings()
            }

            settingUnbindItemView -> {
                onPartnerActionClicked()
            }

            settingLogoutItemView -> {
                logout()
            }

            settingDeleteItemView -> {
                showDeleteAccountDialog()
            }

            settingConfigTV -> {
                openConfig()
            }

            settingICPTV -> {
                openWebPage()
            }

        }
    }

    private fun observeData() {
        // Each new UserPreferences value re-renders the screen through bindUserInfo while this
        // activity is at least started.
        UserPreferencesStore.preferences.observe(this, ::bindUserInfo)
        viewModel.unbindLiveData.observe(this) {
            onPartnerUnbound(it)
        }
        viewModel.deleteAccountLiveData.observe(this) {
            onAccountDeleted(it)
        }
        viewModel.logoutLiveData.observe(this) {
            onLoggedOut(it)
        }
    }

    private fun bindUserInfo(preferences: UserPreferences) {
        val meUserInfo = preferences.meUserInfo
        val partnerUserInfo = preferences.partnerUserInfo
        binding.updateViews(meUserInfo, partnerUserInfo)
    }

    private fun onPartnerUnbound(success: Boolean?) {
        // A null or false result is ignored; after a successful unbind the user is sent straight
        // to the bind page.
        if (success != true) return
        openBindPage()
    }

    private fun onLoggedOut(success: Boolean?) {
        if (success != true) return
        LoginIntroActivity.start(this)
        // finishAffinity closes this activity and the ones below it in the task, so Back cannot
        // return to settings after logout.
        finishAffinity()
    }

    private fun onAccountDeleted(success: Boolean?) {
        if (success != true) return
        LoginIntroActivity.start(this)
        finishAffinity()
    }

    private fun showAvatarOptions() {
        // The key must match the one OptionBottomSheet uses to look up its callback, and it is
        // registered before show so a choice always finds it.
        CallbackCache.putCallback("OptionBottomSheet") { which, _ ->
            onAvatarOptionSelected(which)
        }
        OptionBottomSheet.show(
            supportFragmentManager,
            "",
            "")
    }

    // 1: take a photo, 2: pick from the gallery
    private fun onAvatarOptionSelected(which: Int) {
        when (which) {
            1 -> takePhoto()
            2 -> pickImage()
            else -> Unit
        }
    }

    private fun pickImage() {
        pickImageLauncher.launch("image/*")
    }

    private fun takePhoto() {
        // runCatching absorbs any exception from the MediaStore insert or the camera launch, so a
        // failure leaves the screen as it was.
        runCatching {
            val contentValues = ContentValues().apply {
                // Current epoch milliseconds give each capture a distinct display name.
                put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // Places the photo in a ZenvaVo folder under DCIM in shared storage.
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}${File.separator}ZenvaVo")
            }
            photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            takePhotoLauncher.launch(photoUri)
        }
    }

    private fun onImagePicked(uri: Uri?) {
        if (uri == null) return
        startCrop(uri)
    }

    private fun onPhotoTaken(success: Boolean?) {
        if (success != true) return
        // Returns if the insert gave no URI, so a crop is never started without a source.
        val sourceUri = photoUri ?: return
        startCrop(sourceUri)
    }

    private fun startCrop(sourceUri: Uri) {
        // The crop is forced to 1:1 and capped at 1024x1024, so a 3000x2000 photo comes back
        // square and no larger than 1024 on each side.
        val destinationUri = Uri.fromFile(FileUtils.newFile(this, ".jpg"))
        val cropOptions = ImageCropper.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxSize(1024, 1024)
        cropLauncher.launch(cropOptions)
    }

    private fun onCropResult(resultUri: Uri?) {
        if (resultUri == null) return
        // A cancelled or failed crop yields null, and nothing is uploaded.
        uploadAvatar(resultUri)
    }

    /**
     * Nothing on screen changes here; the avatar view updates only when the preferences LiveData
     * emits new user info.
     */
    private fun uploadAvatar(avatar: Uri) =viewModel.changeAvatar(avatar)

    private fun openCharacterSettings() {
        CharacterSettingActivity.start(this)
    }

    private fun showDeleteAccountDialog() {
        CallbackCache.putCallback("DeleteAccountBottomSheet") { which, _ ->
            onDeleteAccountConfirmed(which)
        }
        DeleteAccountBottomSheet.show(
            supportFragmentManager)
    }

    private fun onUnbindConfirmed(which: Int) {
        // Only 1 counts as confirmation; every other value is treated as cancel.
        if (which != 1) return
        unbindPartner()
    }

    private fun logout() = viewModel.logout()

    private fun openWebPage() {
        WebViewActivity.start(this, UrlConfig.icpUrl())
    }


    private fun showUnbindDialog(name: String) {
        CallbackCache.putCallback("ConfirmDialog") { which, _ ->
            onUnbindConfirmed(which)
        }
        ConfirmDialog.show(
            supportFragmentManager,
            "$name",
            "",
        )
    }

    private fun onDeleteAccountConfirmed(which: Int) {
        if (which != 1) return
        deleteAccount()
    }

    private fun deleteAccount(){
        viewModel.deleteAccount()
    }

    private fun onPartnerActionClicked() {
        val preferences = UserPreferencesStore.preferences.value
        val partner = preferences?.partnerUserInfo
        // A missing partner or an id of 0 or below counts as unbound; for example, id 0 opens
        // BindActivity instead of the unbind dialog.
        val hasBound = (partner?.id ?: 0) > 0
        val name = partner?.nickname.orEmpty()
        if (hasBound) showUnbindDialog(name) else openBindPage()
    }

    private fun openBindPage() {
        BindActivity.start(this, 3)
    }

    private fun unbindPartner() {
        viewModel.unbindPartner()
    }

    private fun showNicknameDialog() {
        CallbackCache.putCallback("UpdateNicknameDialog") { which, data ->
            onNicknameConfirmed(which, data)
        }
        // Pre-fills the dialog with the current nickname, or with an empty string when no
        // preferences are loaded yet.
        val nickname = UserPreferencesStore.preferences.value?.meUserInfo?.nickname.orEmpty()
        UpdateNicknameDialog.show(
            supportFragmentManager,
            nickname,
        )
    }

    private fun onNicknameConfirmed(which: Int, data: Any?) {
        if (which != 1) return
        // Data that is not a String becomes an empty string, which changeNickname then drops.
        val value = data as? String ?: ""
        changeNickname(value)
    }

    private fun changeNickname(value: String) {
        // An empty nickname is never sent to the view model.
        if (value.isEmpty()) return
        viewModel.changeNickname(value)
    }

    private fun ActivitySettingBinding.updateViews(me: UserPreferences.UserInfo, partner: UserPreferences.UserInfo) {
        settingNicknameItemView.setSubTitle(me.nickname)
        ImageLoader.loadImage(avatarView, me.avatar, size = Size(20.dp, 20.dp))
        // Only the CAT and DOG persona ids have labels; any other id shows an empty subtitle.
        settingCharacterItemView.setSubTitle(when (me.persona) {
            UserCharacter.CAT.id -> UserCharacter.CAT.nickname
            UserCharacter.DOG.id -> UserCharacter.DOG.nickname
            else -> ""
        })
        settingPhoneItemView.setSubTitle(me.telephone)
        // Uses the same id > 0 rule as onPartnerActionClicked, so the row label and the click
        // action agree.
        val hasBound = partner.id > 0
        settingUnbindItemView.run {
            // The title switches between the unbind wording and the bind wording, and the
            // partner's nickname is shown only while a partner is bound.
            setTitle(if (hasBound) "解除双人绑定" else "绑定我的共享搭子")
            setSubTitle(if (hasBound) "${partner.nickname}" else "")
        }
    }
}
