/*
 * Shows the signed-in user's profile screen and lets the user edit it: VIP state, character,
 * avatar and nickname, with the partner's character, avatar and nickname shown beside them. Every
 * emission of UserPreferencesStore.preferences redraws the whole screen through
 * showUserPreferences, and clicks are routed by onBindingClick to the handler for each view.
 * Changing the avatar goes from an option sheet to the camera or gallery launcher, then to the
 * crop launcher, then to uploadAvatar. Results from the option sheet and the nickname dialog come
 * back through callbacks stored in CallbackCache under fixed keys. Analytics events are sent on
 * each page visit and on most clicks.
 */
package com.zenvavo.app.ui.home

import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import analytics.Analytics
import app.cache.CallbackCache
import crop.ImageCropper
import drawable.GradientBackground
import extensions.bindClick
import files.FileUtils
import image.ImageLoader
import app.prefs.UserPreferencesStore
import app.health.view.DateUtils
import app.health.view.DimenUtils
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.R
import com.zenvavo.app.adapter.UCropActivityResultContract
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.FragmentProfileBinding
import com.zenvavo.app.ui.ZenvaVoSimpleFragment
import com.zenvavo.app.ui.common.OptionBottomSheet
import com.zenvavo.app.ui.home.viewmodel.ProfileViewModel
import com.zenvavo.app.ui.setting.CharacterSettingActivity
import com.zenvavo.app.ui.setting.InteractionSwitchActivity
import com.zenvavo.app.ui.setting.SettingActivity
import com.zenvavo.app.ui.setting.UpdateNicknameDialog
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.zenvavo.app.view.widget.CharacterSettingDescView
import org.json.JSONObject
import java.io.File
import java.util.Date
import kotlin.math.acos

class ProfileFragment : ZenvaVoSimpleFragment<FragmentProfileBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Receives the edits made here, the nickname from the dialog and the cropped avatar URI, so
     * the screen itself never writes preferences.
     */
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Built on first access from the binding's context, so it may only be touched once the binding
     * exists; initViews is the first place that uses it.
     */
    val characterSettingDesc by lazy { CharacterSettingDescView(binding.root.context) }

    /**
     * Views are set up before the preferences observer is attached, so the first emission lands on
     * views that already have their stub view and background.
     */
    override fun FragmentProfileBinding.onBindingCreated() {
        initViews(this)
        observeUserPreferences()
    }

    fun initViews(binding: FragmentProfileBinding) {
        binding.vipContainer.bindClick(this)

        binding.characterItemView.apply {
            bindClick(this@ProfileFragment)
            setTitle("")
            setStubView(characterSettingDesc)
        }

        binding.settingItemView.apply {
            bindClick(this@ProfileFragment)
            setTitle("")
        }

        binding.meAvatarUpdateTV.apply {
            bindClick(this@ProfileFragment)
            // The acos result is turned from radians into degrees.
            val radians = acos(0.53571427F)
            val angle = (radians / Math.PI * 180.0F).toFloat()
            GradientBackground().apply {
                setColor(context.getColor(R.color.profile_avatar_update_band))
                // The band starts at 90 minus angle and sweeps twice angle, so it is centred on 90
                // degrees; for example, an angle of 60 gives a start of 30 and a sweep of 120.
                setGradient(90 - angle, 2 * angle)
            }.also {
                background = it
            }
        }

        binding.meNicknameUpdateTV.bindClick(this)
        binding.watchContainerConfirmBtn.bindClick(this)
    }

    override fun onVisible() {
        super.onVisible()
        trackEnterPage()
    }

    /**
     * The clicked view is matched by identity against the binding's views, and a view that matches
     * none of them does nothing.
     */
    override fun FragmentProfileBinding.onBindingClick(v: View?) {
        when (v) {
            vipContainer -> {
                openVipCenter()
            }
            characterItemView -> {
                openCharacterSettings()
            }
            settingItemView -> {
                openSettings()
            }
            meAvatarUpdateTV -> {
                showOptionSheet()
            }
            meNicknameUpdateTV -> {
                showNicknameDialog()
            }
            watchContainerConfirmBtn -> {
                openInteractionSettings()
            }
        }
    }

    private fun observeUserPreferences() {
        // Scoped to the view lifecycle, so updates stop when the view is destroyed and start again
        // when it is recreated.
        UserPreferencesStore.preferences.observe(viewLifecycleOwner) {
            showUserPreferences(it!!)
        }
    }

    fun showUserPreferences(preferences: UserPreferences) {
        // Each persona id is matched against UserCharacter.entries, and an id with no match leaves
        // the character null, which the show methods below handle.
        val meCharacter = UserCharacter.entries.find { c -> c.id == preferences.meUserInfo.persona }
        val partnerCharacter = UserCharacter.entries.find { c -> c.id == preferences.partnerUserInfo.persona }
        showVipInfo(preferences.vipInfo)
        showCharacter(meCharacter)
        showCharacterImages(meCharacter, partnerCharacter)
        showAvatar(preferences.meUserInfo.avatar)
        showNickname(preferences.meUserInfo.nickname, preferences.vipInfo.isVip)
        // A partner id above zero counts as a bound partner; otherwise null is passed, which
        // brings up the placeholder avatar and the unbound nickname colour.
        showPartnerAvatar(if (preferences.partnerUserInfo.id > 0) preferences.partnerUserInfo.avatar else null)
        showPartnerNickname(if (preferences.partnerUserInfo.id > 0) preferences.partnerUserInfo.nickname else null)
    }

    fun showVipInfo(vipInfo: UserPreferences.VipInfo?) {
        val isVip = vipInfo?.isVip == true
        binding.vipTitleTV.text = if (isVip) {
            "Feeling Pro +"
        } else {
            ""
        }
        // vipEndDate is multiplied by 1000 because Date takes milliseconds, so the stored value is
        // read as seconds since the epoch.
        binding.vipSubTitleTV.text = if (isVip) {
            DateUtils.getDashDateFormat().format(Date(vipInfo!!.vipEndDate * 1000))
        } else {
            "了解彼此更多一点"
        }
        // The locked and unlocked benefit labels are toggled in opposite ways, so only one of them
        // shows at a time.
        binding.vipLockedBenefitTV.isGone = isVip
        binding.vipUnlockBenefitTV.isVisible = isVip
    }

    fun showCharacter(meCharacter: UserCharacter?) {
        // An unknown persona leaves the description view showing whatever character it last had.
        meCharacter ?: return
        characterSettingDesc.setCharacter(meCharacter)
    }

    fun showCharacterImages(
        meCharacter: UserCharacter?,
        partnerCharacter: UserCharacter?
    ) {
        // An unmatched persona on either side falls back to the CAT image, so both image views are
        // always filled.
        binding.meCharacterIV.setImageResource((meCharacter ?: UserCharacter.CAT).fullBodyIcon)
        binding.partnerCharacterIV.setImageResource((partnerCharacter ?: UserCharacter.CAT).fullBodyIcon)
    }

    fun showAvatar(avatar: String) {
        ImageLoader.load(
            binding.meAvatarIV,
            avatar,
            size = Size(DimenUtils.dpToPx(56), DimenUtils.dpToPx(56))
        )
    }

    fun showNickname(nickname: String, vipFlag: Boolean) {
        binding.meNicknameTV.text = nickname
        binding.meVipFlagIV.isVisible = vipFlag
    }

    /**
     * A null avatar is allowed here and leaves errorResId as the image shown.
     */
    fun showPartnerAvatar(avatar: String?) {
        ImageLoader.loadWithPlaceholder(
            binding.partnerAvatarIV,
            avatar,
            errorResId = R.drawable.df_ic_profile_avatar_placeholder,
            size = Size(DimenUtils.dpToPx(56), DimenUtils.dpToPx(56))
        )
    }

    fun showPartnerNickname(nickname: String?) {
        binding.partnerNicknameTV.apply {
            // Null means no bound partner, and it picks the unbound colour along with empty text.
            setTextColor(context.getColor(if (nickname == null) R.color.profile_partner_nickname_unbound else R.color.profile_partner_nickname))
            text = nickname.orEmpty()
        }
    }

    fun openCharacterSettings() {
        trackClick("")
        activity?.let {
            CharacterSettingActivity.start(it)
        }
    }

    fun openSettings() {
        trackClick("")
        activity?.let {
            SettingActivity.start(it)
        }
    }

    fun openInteractionSettings() {
        trackClick("")
        activity?.let {
            InteractionSwitchActivity.start(it)
        }
    }

    private fun showNicknameDialog() {
        trackClick("修改用户昵称")
        // The callback is registered before the dialog is shown, so the dialog's result has a
        // handler waiting under this key.
        CallbackCache.putCallback("UpdateNicknameDialog") { where, arg ->
            handleNicknameResult(where, arg)
        }
        val nickname =
            UserPreferencesStore.preferences.value?.meUserInfo?.nickname
        UpdateNicknameDialog.show(parentFragmentManager, nickname.orEmpty())
    }

    private fun openVipCenter() {
        trackClick("")
        activity?.let {
            VipCenterActivity.start(it, 18)
        }
    }

    /**
     * Holds the MediaStore URI that the camera writes to between takePhoto and the TakePicture
     * result, because that result only reports success.
     */
    private var pendingPhotoUri: Uri? = null

    /**
     * The launchers are registered as property initialisers because the Activity Result API
     * requires registration before the fragment is started; a null URI from a cancelled pick is
     * ignored.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { startCrop(it) }
        }

    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success == true) {
                pendingPhotoUri?.let { startCrop(it) }
            }
        }

    /**
     * Only a non-null cropped URI is uploaded, so cancelling the crop changes nothing.
     */
    private val cropLauncher = registerForActivityResult(UCropActivityResultContract()) { uri ->
        uri?.let { uploadAvatar(it) }
    }

    private fun showOptionSheet() {
        trackClick("")
        // In the sheet's callback, a where value of 1 opens the camera, 2 opens the gallery, and
        // any other value is ignored.
        CallbackCache.putCallback("OptionBottomSheet") { where, arg ->
            when (where) {
                1 -> takePhoto()
                2 -> pickImageFromGallery()
            }
        }
        OptionBottomSheet.show(
            parentFragmentManager,
            "",
            ""
        )
    }

    private fun pickImageFromGallery() {
        pickImageLauncher.launch("image/*")
    }

    private fun takePhoto() {
        // Failures while creating the MediaStore entry or launching the camera are swallowed, so
        // the tap then has no effect.
        runCatching {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "ZenvaVo")
            }
            val uri = ZenvaVoApplication.getInstance()
                .contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // Stored before the launch so that the result callback can find the photo to crop.
            pendingPhotoUri = uri
            takePictureLauncher.launch(uri)
        }
    }

    private fun startCrop(uri: Uri) {
        // The crop output goes to a new .jpg file created by FileUtils and is limited to a square
        // of at most 1024 by 1024.
        ImageCropper.of(
            uri,
            Uri.fromFile(FileUtils.newFile(ZenvaVoApplication.getInstance(), ".jpg"))
        ).withAspectRatio(1F, 1F).withMaxSize(1024, 1024).also {
            cropLauncher.launch(it)
        }
    }

    private fun updateNickname(nickname: String) {
        // An empty nickname, which is also what handleNicknameResult passes when the argument is
        // not a String, is dropped without calling the view model.
        if (nickname.isEmpty()) {
            return
        }
        viewModel.updateNickname(nickname)
    }

    private fun uploadAvatar(uri: Uri) {
        viewModel.updateAvatar(uri)
    }

    private fun trackEnterPage() {
        // Wrapped in runCatching so that a failure in analytics or JSON never breaks showing the
        // page.
        runCatching {
            val preferences = UserPreferencesStore.preferences.value
            val isVip = if (preferences?.vipInfo?.isVip == true) {
                1
            } else {
                0
            }
            val isPartner = if ((preferences?.partnerUserInfo?.id ?: 0) > 0) {
                ""
            } else {
                ""
            }
            val jsonObject = JSONObject()
            jsonObject.put("user_type", isPartner)
            jsonObject.put("is_vip", isVip)
            Analytics.trackEvent("enter_zenvavo_my_page", jsonObject)
        }
    }

    private fun trackClick(name: String) {
        // Wrapped in runCatching like trackEnterPage, so a failed event never stops the click
        // action that follows it.
        runCatching {
            val preferences = UserPreferencesStore.preferences.value
            val isVip = if (preferences?.vipInfo?.isVip == true) {
                1
            } else {
                0
            }
            val isPartner = if ((preferences?.partnerUserInfo?.id ?: 0) > 0) {
                ""
            } else {
                ""
            }
            val jsonObject = JSONObject()
            jsonObject.put("user_type", isPartner)
            jsonObject.put("is_vip", isVip)
            jsonObject.put("click_content", name)
            Analytics.trackEvent("click_zenvavo_my_page", jsonObject)
        }
    }

    private fun handleNicknameResult(where: Int, arg: Any?) {
        // Only a where value of 1 is handled, and any other value from the dialog is ignored.
        when (where) {
            1 -> {
                updateNickname(arg as? String ?: "")
            }
        }
    }

    companion object
}
