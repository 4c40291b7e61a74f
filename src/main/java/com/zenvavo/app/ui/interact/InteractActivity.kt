/*
 * Runs a screen where the user and a bound partner send each other interactions, shown as paired
 * avatars with animated characters, a list of recent interaction records and a scrolling danmu
 * strip. onCreate sends an analytics event, wires the views, asks the view model to load records
 * and then observes three sources: the loaded records, the result of a sent action, and the stored
 * user preferences. Each preferences emission is cached in a field and decides which actions are
 * enabled and whether the partner or the bind prompt is shown. A successful action reloads the
 * records, plays a one-off avatar animation and appends one danmu. While that animation runs, new
 * actions are ignored.
 */
package com.zenvavo.app.ui.interact

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.R
import com.zenvavo.app.bean.InteractionRecord
import com.zenvavo.app.bean.InteractionRecordResponse
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.bean.UserPreferences
import com.zenvavo.app.databinding.ActivityInteractBinding
import com.zenvavo.app.ui.interact.viewmodel.InteractViewModel
import com.zenvavo.app.ui.login.BindActivity
import com.zenvavo.app.ui.vip.VipCenterActivity
import com.zenvavo.app.view.widget.InteractCommentView
import com.zenvavo.app.view.widget.InteractDanmuView
import com.github.penfeizhou.animation.apng.APNGDrawable
import app.device.DeviceInfo
import app.device.ToastUtils
import app.health.view.dp
import app.health.view.dpFloat
import image.ImageLoader
import com.github.penfeizhou.animation.loader.ResourceStreamLoader as RawResourceLoader
import org.json.JSONObject
import app.prefs.UserPreferencesStore

class InteractActivity : SimpleActivity<ActivityInteractBinding>() {

    private val viewModel by viewModels<InteractViewModel>()
    /**
     * Read lazily from the launching intent, -1 when the extra is absent; only getEventType uses
     * it, to label the analytics event.
     */
    private val fromScene by lazy { intent?.getIntExtra("fromScene", -1) ?: -1 }
    /**
     * Null until UserPreferencesStore first emits; the click handler, danmu text and animations
     * all read this copy rather than the store.
     */
    private var preferences: UserPreferences? = null
    /**
     * Ensures the danmu strip is built from the full history at most once; later record loads only
     * refresh the comment list.
     */
    private var commentsLoaded = false
    /**
     * Non-null only while an action overlay is playing; onInteractActionClick checks it to drop
     * taps, and the overlay's end callback resets it to null.
     */
    private var currentAnimation: APNGDrawable? = null

    override fun createBinding() = ActivityInteractBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter event reads the store's current value directly, because the preferences
        // observer is not registered until observeViewModel runs last.
        reportEnterEvent()
        binding.setupListeners()
        fetchRecords()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.danmuContainer.release()
    }

    private fun ActivityInteractBinding.setupListeners() {
        interactNavView.setOnIconClickListener { finish() }

        actionView.setOnInteractActionListener { type, isPartnerBound ->
            onInteractActionClick(type, isPartnerBound)
        }

        // Horizontal gradient from transparent to a half-alpha tint and back to transparent, so
        // the nickname is highlighted in the middle and fades toward both edges.
        meNicknameText.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#80B7A0F8"),
                Color.parseColor("#00FFFFFF"),
            )
        )
        partnerNicknameText.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#80FFF78F"),
                Color.parseColor("#00FFFFFF"),
            )
        )
        // Stretch the comment area to fill the remaining screen height when there is enough room
        commentContainer.post {
            val height =
                DeviceInfo
                    .screenMaxDimension
                    .minus(commentContainer.top + 96.dpFloat)
            // Posted so commentContainer.top is laid out. Example at density 3: a 2400px screen,
            // top at 1500px and 96dp = 288px leave 612px; 202dp is 606px, so 612 becomes the
            // minimum height. A shorter remainder leaves the layout untouched.
            if (height > 202.dpFloat) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(container)
                constraintSet.constrainMinHeight(commentContainer.id, height.toInt())
                constraintSet.applyTo(container)
            }
        }

        // The activity is the listener, so taps arrive in onBindingClick below.
        partnerBindView.setOnClickListener(this@InteractActivity)
    }

    private fun openBindPage() {
        BindActivity.start(this@InteractActivity, 6)
    }

    private fun openVipCenter() {
        VipCenterActivity.start(this@InteractActivity, 19)
    }

    /**
     * Only the bind prompt is handled; any other view routed here does nothing.
     */
    override fun ActivityInteractBinding.onBindingClick(v: View?) {
        if (v == partnerBindView) {
            openBindPage()
        }
    }

    private fun onInteractActionClick(
        type: Int,
        isPartnerBound: Boolean,
    ) {
        // A missing preferences object or a partner id of zero or less both count as no partner.
        val hasPartner = (preferences?.partnerUserInfo?.id ?: 0) > 0
        // With the listener's flag set, the tap sends the action unless an overlay is still
        // running. Otherwise, a partner id above zero in the cached preferences opens the VIP
        // center, and with no partner a toast asks the user to bind their other half first.
        if (isPartnerBound) {
            if (currentAnimation?.isRunning == true) {
                return
            } else {
                requestAction(type)
            }
        } else if (hasPartner) {
            openVipCenter()
        } else {
            ToastUtils.show("请先绑定另一半")
        }
    }

    companion object {
        fun start(
            activity: Activity,
            fromScene: Int,
        ) {
            val intent = Intent(activity, InteractActivity::class.java)
            intent.putExtra("fromScene", fromScene)
            activity.startActivity(intent)
        }
    }

    private fun fetchRecords() {
        viewModel.loadInteractions()
    }

    private fun observeViewModel() {
        // Failed results yield null from getOrNull and are dropped without any UI change.
        viewModel.interactions.observe(this) { result ->
            result.getOrNull()?.let { response ->
                onRecordsResult(response as InteractionRecordResponse)
            }
        }
        // The emitted value is the sent action type; showRecordsResult uses it for the animation
        // and danmu text.
        viewModel.result.observe(this) { result ->
            result.getOrNull()?.let { type ->
                binding.showRecordsResult(type as Int)
            }
        }
        // Every emission rebinds the whole header, including the character drawables.
        UserPreferencesStore.preferences.observe(this) { preferences ->
            binding.bindPreferences(preferences)
        }
    }

    private fun ActivityInteractBinding.bindPreferences(preferences: UserPreferences) {
        this@InteractActivity.preferences = preferences
        val isPartnerBound = (preferences.partnerUserInfo?.id ?: 0) > 0
        val memberStatus = preferences.vipInfo
        // A missing vipInfo counts as non-VIP.
        val isVip = memberStatus?.isVip ?: false
        // enable actions
        actionView.setPokeEnabled(isPartnerBound)
        // 想TA、打一拳： 仅供会员使用
        actionView.setThinkAboutTaEnabled(isPartnerBound && isVip)
        // Poke needs only a bound partner, while the other two actions also need VIP.
        actionView.setPunchEnabled(isPartnerBound && isVip)
        meNicknameText.text = preferences.meUserInfo?.nickname
        ImageLoader.load(interactMeAvatarIV, preferences.meUserInfo?.avatar, size = Size(40.dp, 40.dp))
        // If no entry's id matches the persona, or meUserInfo is null, CAT is used.
        val meUserCharacter =
            UserCharacter.entries.firstOrNull { userCharacter ->
                userCharacter.id == preferences.meUserInfo?.getPersona()
            }
                ?: UserCharacter.CAT
        meCharacterImage.setImageDrawable(
            APNGDrawable(
                RawResourceLoader(this@InteractActivity, meUserCharacter.normalAvatarAnim)
            )
        )
        // The partner's nickname, avatar and character replace the bind prompt when a partner is
        // bound, and the reverse happens otherwise.
        if (isPartnerBound) {
            partnerNicknameText.isVisible = true
            partnerNicknameText.text = preferences.partnerUserInfo?.nickname
            partnerAvatarImage.isVisible = true
            ImageLoader.load(partnerAvatarImage, preferences.partnerUserInfo?.avatar, size = Size(40.dp, 40.dp))
            val partnerUserCharacter =
                UserCharacter.entries.firstOrNull { userCharacter ->
                    userCharacter.id == preferences.partnerUserInfo?.getPersona()
                }
                    ?: UserCharacter.CAT
            partnerCharacterImage.isVisible = true
            partnerCharacterImage.setImageDrawable(
                APNGDrawable(
                    RawResourceLoader(this@InteractActivity, partnerUserCharacter.normalAvatarAnim)
                )
            )
            partnerBindView.isVisible = false
            partnerBindTitleText.isVisible = false
            partnerBindImage.isVisible = false
        } else {
            partnerNicknameText.isVisible = false
            partnerAvatarImage.isVisible = false
            // isInvisible keeps the character's layout space, whereas the other hidden views here
            // give up theirs.
            partnerCharacterImage.isInvisible = true
            partnerBindView.isVisible = true
            partnerBindTitleText.isVisible = true
            partnerBindImage.isVisible = true
        }
    }

    private fun onRecordsResult(response: InteractionRecordResponse) {
        // Null records are treated like an empty list, which shows the empty-state text.
        val records = response.records ?: emptyList()
        binding.showRecords(records)
        if (!commentsLoaded) {
            binding.showDanmuList(records)
            commentsLoaded = true
        }
    }

    private fun requestAction(type: Int) {
        // Converts the action view's type into the numbering the view model sends; see
        // toApiActionType.
        val apiType = type.toApiActionType()
        viewModel.sendInteraction(apiType)
    }

    private fun ActivityInteractBinding.showRecords(list: List<InteractionRecord>) {
        if (list.isEmpty()) {
            commentEmptyText.isVisible = true
            commentCountTipText.isVisible = false
            commentViewContainer.isVisible = false
            // Old rows are removed even when empty, so a list that shrinks to nothing shows no
            // stale records.
            commentViewContainer.removeAllViews()
            return
        }
        commentEmptyText.isVisible = false
        commentCountTipText.isVisible = true
        commentViewContainer.isVisible = true
        commentViewContainer.removeAllViews()
        // Only the first ten records, in the order received, become rows; each rebuild clears and
        // re-adds them.
        list
            .take(10)
            .forEach {
                commentViewContainer.addView(
                    createCommentView(
                        it.text ?: "",
                        it.createTime ?: (System.currentTimeMillis() / 1000)
                    )
                )
            }
    }

    private fun ActivityInteractBinding.showDanmuList(list: List<InteractionRecord>) {
        // A record is "mine" when its userId equals my id. The subject is "我" (I) or "对方" (the
        // other party), and the target is "对方" or "你" (you), switched to "自己" (self) when
        // action.self is 1.
        list
            .map { record ->
                val isMe = preferences?.meUserInfo?.id == record.userId
                val targetName = if (isMe) "我" else "对方"
                var actionTarget = if (isMe) "对方" else "你"
                if (record.action?.self == 1) {
                    actionTarget = "自己"
                }
                // Example: a partner record with actionType 2 and self 0 gives "对方打了你一拳～" (the
                // other party punched you). An unknown actionType gives an empty text.
                val text =
                    when (record.actionType) {
                        0 -> "${targetName}戳了戳${actionTarget}～"
                        1 -> "${targetName}想${actionTarget}了一下～"
                        2 -> "${targetName}打了${actionTarget}一拳～"
                        else -> ""
                    }
                // The avatar follows the record's author, not the target.
                val avatarUrl =
                    if (isMe) {
                        preferences?.meUserInfo?.avatar
                    } else {
                        preferences?.partnerUserInfo?.avatar
                    }
                Triple(isMe, avatarUrl, text)
            }.map { p ->
                InteractDanmuView(this@InteractActivity).apply {
                    bind(p.first, p.second, p.third)
                }
            }.also {
                // Replaces the whole danmu list before starting it; showRecordsResult instead
                // appends a single entry.
                binding.danmuContainer.let { container ->
                    container.setDanmuList(it)
                    container.start()
                }
            }
    }

    private fun getEventType(): String {
        // fromScene 1, 2 and 3 are labelled a floating-window click, a long-press exposure and a
        // push; anything else, including the -1 default, is labelled other.
        return when (fromScene) {
            1 -> "点击活动悬浮窗"
            2 -> "长按曝光"
            3 -> "推送"
            else -> "其他"
        }
    }

    private fun reportEnterEvent() {
        // runCatching swallows any JSON or tracking exception, so analytics cannot interrupt
        // onCreate.
        runCatching {
            // Before the store has a value this reads null, and the event is sent with is_vip 0.
            val isVip = UserPreferencesStore.preferences.value?.vipInfo?.isVip == true
            val params = JSONObject().apply {
                put("is_vip", if (isVip) 1 else 0)
                put("ev_type", getEventType())
            }
            Analytics.track("enter_zenvavo_state_interaction_page", params)
        }
    }

    private fun ActivityInteractBinding.showRecordsResult(type: Int) {
        // The reload runs asynchronously, so commentsLoaded being set below still takes effect
        // before its result arrives.
        fetchRecords()
        updateAvatarAnimations(type)
        // Set before the fetchRecords reload above returns. That reload then only refreshes the comment list
        // and does not rebuild the danmu from the full history; the new danmu is added directly
        // below.
        commentsLoaded = true
        // The danmu is always written from the user's side, because this path only follows the
        // user's own successful action.
        val avatarUrl = preferences?.meUserInfo?.avatar
        val text =
            when (type) {
                0 -> "我戳了戳对方～"
                1 -> "我想对方了一下～"
                2 -> "我打了对方一拳～"
                else -> ""
            }
        binding.danmuContainer.let { container ->
            container.addDanmu(
                InteractDanmuView(this@InteractActivity).apply {
                    bind(true, avatarUrl, text)
                }
            )
            container.start()
        }
    }

    private fun ActivityInteractBinding.updateAvatarAnimations(type: Int) {
        // Characters are resolved here and captured by the end callback, so the idle animations
        // restored later match those used at the start.
        val userCharacter =
            UserCharacter.entries
                .firstOrNull { userCharacter ->
                    userCharacter.id == preferences?.meUserInfo?.getPersona()
                }
                ?: UserCharacter.CAT
        val partnerUserCharacter =
            UserCharacter.entries.firstOrNull { userCharacter ->
                userCharacter.id == preferences?.partnerUserInfo?.getPersona()
            }
                ?: UserCharacter.CAT
        val snickerAnim = userCharacter.interactionSnickerAnim
        // The first value is the partner's reaction for this character, and the second is the
        // shared overlay for the action; an unknown type falls back to poke.
        val (partnerActionAnim, meActionAnim) =
            when (type) {
                0 -> partnerUserCharacter.interactionPokeAnim to R.raw.df_anim_interactioin_poke
                1 -> partnerUserCharacter.interactionThinkAboutTaAnim to R.raw.df_anim_interactioin_think_about_ta
                2 -> partnerUserCharacter.interactionPunchAnim to R.raw.df_anim_interactioin_punch
                else -> partnerUserCharacter.interactionPokeAnim to R.raw.df_anim_interactioin_poke
            }
        // Three drawables play together: the user's character snickers, the partner's character
        // reacts, and the overlay shows the action. Each loops twice.
        val mePenDrawable =
            APNGDrawable(
                RawResourceLoader(
                    this@InteractActivity,
                    snickerAnim
                )
            ).apply {
                setLoopLimit(2)
            }
        val partnerApngDrawable =
            APNGDrawable(RawResourceLoader(this@InteractActivity, partnerActionAnim)).apply {
                setLoopLimit(2)
            }
        // Detaches the previous overlay's callback, so its end cannot reset the avatars or clear
        // currentAnimation while this new animation plays.
        currentAnimation?.clearAnimationCallbacks()
        val meApngDrawable =
            APNGDrawable(
                RawResourceLoader(
                    this@InteractActivity,
                    meActionAnim
                )
            ).apply {
                setLoopLimit(2)
            }
        // Restore the idle avatars once the interaction animation has finished
        meApngDrawable.registerAnimationCallback(
            object : Animatable2Compat.AnimationCallback() {
                // Clearing the overlay and nulling currentAnimation re-enables actions, and both
                // characters go back to their idle animations.
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    binding.animationImage.setImageDrawable(null)
                    currentAnimation = null
                    binding.partnerCharacterImage.setImageDrawable(
                        APNGDrawable(
                            RawResourceLoader(this@InteractActivity, partnerUserCharacter.normalAvatarAnim)
                        )
                    )
                    binding.meCharacterImage.setImageDrawable(
                        APNGDrawable(
                            RawResourceLoader(this@InteractActivity, userCharacter.normalAvatarAnim)
                        )
                    )
                }
            }
        )
        // Assigned before display so the isRunning check in onInteractActionClick sees this
        // overlay.
        currentAnimation = meApngDrawable
        meCharacterImage.setImageDrawable(mePenDrawable)
        partnerCharacterImage.setImageDrawable(partnerApngDrawable)
        animationImage.setImageDrawable(currentAnimation)
    }

    /**
     * Action view types 1, 2 and 3 become 1, 0 and 2, and anything else becomes 0. Example: type 2
     * maps to 0, which the danmu and animation tables treat as a poke.
     */
    private fun Int.toApiActionType(): Int {
        return when (this) {
            1 -> 1
            2 -> 0
            3 -> 2
            else -> 0
        }
    }

    /**
     * Each row fills the container's width at its natural height, with a 6dp gap above it.
     */
    private fun createCommentView(
        text: String,
        time: Long,
    ) = InteractCommentView(this).apply {
        bind(text, time)
        layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = 6.dp
            }
    }

}
