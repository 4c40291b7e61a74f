/*
 * Hosts the home screen: a bottom tab bar that swaps four tab fragments in one container, a
 * draggable floating entry to the interact screen, and a one-time startup flow. On creation the
 * flow checks in order for a chosen character, local Health Kit authorization, and a server
 * authorization scope list that matches the local one, opening a guide screen and stopping at the
 * first check that fails. Results from the guide screens, Health Kit authorization callbacks, view
 * model results and an EventBus event resume the flow at a later step through startupFlow(step).
 * Once the flow passes the health checks it clears duringStartupFlow, starts a periodic health
 * data upload loop and offers a notification permission guide. Separately, it probes for a
 * connected wearable and registers a message receiver when one is found.
 */
package com.zenvavo.app.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanrolio.base.ui.SimpleActivity
import com.zenvavo.app.R
import com.zenvavo.app.adapter.HealthKitAuthorizationActivityResultContract
import com.zenvavo.app.bean.HealthAuthResponse
import com.zenvavo.app.bean.UserCharacter
import com.zenvavo.app.databinding.ActivityHomeBinding
import com.zenvavo.app.event.HealthAuthEvent
import com.zenvavo.app.ui.home.viewmodel.HomeViewModel
import com.zenvavo.app.ui.interact.InteractActivity
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.SettingController
import com.huawei.wearengine.auth.Permission
import app.health.view.DimenUtils
import draggable.WindowDraggable
import floatwindow.FloatWindow
import app.health.upload.HealthClient
import logging.AppLogger
import navigation.OnPageClickListener
import app.device.NotificationHelper
import app.prefs.UserPreferencesStore
import app.health.HealthDataRepository
import app.sync.WearHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
class HomeActivity : SimpleActivity<ActivityHomeBinding>(), OnPageClickListener {

    companion object {

        /**
         * Single container that every tab fragment is added to; showFragment also uses this id to
         * find leftover fragments to hide.
         */
        val contentContainerId: Int = R.id.homeContentContainer

        /**
         * The extra keys "k_uri" and "fromScene" must match the keys read by the lazy fromScene
         * and uriExtra properties below.
         */
        fun start(activity: Activity, fromScene: Int, uri: Uri? = null) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.putExtra("k_uri", uri)
            intent.putExtra("fromScene", fromScene)
            activity.startActivity(intent)
        }
    }

    // region 基本字段
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Fragment shown last, or null before the first tab switch; showFragment hides it when another
     * tab is shown.
     */
    private var currentFragment: Fragment? = null
    /**
     * Cache from tag to tab fragment; getOrCreateFragment replaces entries when the cached
     * instance is not attached to this activity's FragmentManager.
     */
    private val fragments: MutableMap<String, Fragment> = LinkedHashMap()

    // 启动流程锁（一次性启动流程执行）
    private var duringStartupFlow = true
    // 最后一次上传时间（unix 秒）
    private var lastUploadTime: Long = 0
    // endregion

    // region 活动启动结果处理
    private val fromScene: Int by lazy { intent?.getIntExtra("fromScene", 4) ?: 4 }

    /**
     * Falls back to an empty Intent, so a missing extra yields null rather than an error.
     */
    private val uriExtra: Uri? by lazy {
        IntentCompat.getParcelableExtra(
            intent ?: Intent(), "k_uri", Uri::class.java
        )
    }

    // 华为健康数据授权
    private val settingController: SettingController by lazy {
        HuaweiHiHealth.getSettingController(this)
    }
    // endregion

    // region -- OnPageClickListener

    override fun onPageClick(index: Int, data: Any?) {
        // Index 1 is the analysis tab, which can also carry an Int in data naming a child tab to
        // restore; any other index only switches the bottom tab.
        if (index == 1) {
            selectTabIndex(index)
            switchToAnalysisChildFragment(data as? Int)
            return
        }
        selectTabIndex(index)
    }

    // endregion

    // region 生命周期
    override fun createBinding(): ActivityHomeBinding =
        ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        registerEventBus()
        setupTabs()
        // Only scene 1 loads home data here; any other value, including the default 4 when the
        // extra is absent, skips it.
        if (fromScene == 1) {
            viewModel.loadHomeData()
        }
        // The observer must be registered before the startup flow can trigger server auth results.
        observeAuthResult()
        startupFlow()
        initWearEngine()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering is swallowed so destruction continues.
        runCatching {
            EventBus.getDefault().unregister(this)
        }
    }
    // endregion

    // region **** EventBus 事件 ****

    // 华为健康数据授权
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHealthAuthEvent(event: HealthAuthEvent) {
        // Exceptions are swallowed so a failing handler cannot break EventBus delivery on the main
        // thread.
        runCatching {
            AppLogger.log("onHealthAuthEvent() called, event = $event, mDuringStartupFlow = $duringStartupFlow")
            viewModel.onHealthAuthResult(event.code, event.error)
        }
    }

    private fun registerEventBus() {
        // Any exception from registration is swallowed so onCreate carries on with the rest of its
        // setup.
        runCatching {
            EventBus.getDefault().register(this)
        }
    }
    // endregion

    // region 观察API返回的认证结果，认证成功后继续开机流程
    private fun observeAuthResult() {
        viewModel.authResult.observe(this) {
            // On success the local Health Kit authorization screen is opened next; on failure the
            // startup flow resumes at step 3 if it is still running.
            if (it != null) {
                it.getOrNull()?.let(::onHealthServerAuthSuccess)
                it.exceptionOrNull()?.let(::onHealthServerAuthError)
            }
        }
    }
    // endregion

    // region 底部导航栏
    private fun setupTabs() {
        binding.homeTabView.setOnTabSelectedListener(::switchToTab)
        // Selecting tab 0 through the tab view goes through the same listener, so the status tab
        // is shown at startup.
        binding.homeTabView.selectTab(0)
        showInteractFloatWindow()
    }

    private fun switchToTab(index: Int) {
        runCatching {
            // Indices outside 0 to 3 are ignored, and exceptions from a fragment transaction are
            // swallowed.
            when (index) {
                0 -> showStatusTab()
                1 -> showAnalysisTab()
                2 -> showPkTab()
                3 -> showProfileTab()
            }
        }
    }
    // endregion

    // region 互动浮窗
    private fun showInteractFloatWindow(){
        runCatching {
            // A 72 dp square image with a top padding equal to the status bar height; the view is
            // made taller by the same amount so the image keeps its full size. It sits at the
            // bottom right, raised 120 dp, and a click opens the interact screen with scene 1.
            val floatSize = 72
            val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
            FloatWindow.with(this).setContentView(ImageView(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    DimenUtils.dpToPx(floatSize),
                    DimenUtils.dpToPx(floatSize) + statusBarHeight
                )

                scaleType = ImageView.ScaleType.CENTER_CROP
                setPadding(0, statusBarHeight, 0, 0)
                setImageResource(R.drawable.df_ic_interact_float_window)
            }).setDraggable(
                WindowDraggable()
            ).setOnClickListener { _, _ ->
                InteractActivity.start(this, 1)
            }.setGravity(Gravity.RIGHT or Gravity.BOTTOM, DimenUtils.dpToPx(0), DimenUtils.dpToPx(120))
                .show()
        }
    }
    // endregion

    // region Fragment 切换逻辑
    private fun showFragment(tag: String, create: () -> Fragment) {
        // A fragment found in the cache or the manager is only shown; a new one is added under its
        // tag so findFragmentByTag can recover it later.
        val (exists, frag) = getOrCreateFragment(tag) { create() }
        val transaction = supportFragmentManager.beginTransaction()
        if (exists) {
            transaction.show(frag)
        } else {
            transaction.add(contentContainerId, frag, tag)
        }
        currentFragment?.let { transaction.hide(it) }
        // With no current fragment, for example after the activity is recreated and the manager
        // restores tab fragments, every other fragment in the container is hidden so only the
        // requested tab stays visible.
        if (currentFragment == null) {
            supportFragmentManager.fragments.filter { it !== frag && it.id == contentContainerId }.forEach { transaction.hide(it) }
        }
        // State loss is allowed because tab switches can arrive from callbacks after the state has
        // been saved.
        transaction.commitAllowingStateLoss()
        // Set after committing, so the next call hides this fragment.
        currentFragment = frag
    }

    // 返回 Pair(是否已存在, fragment)
    private fun getOrCreateFragment(tag: String, create: (String) -> Fragment): Pair<Boolean, Fragment> {
        // A cached fragment that is not added belongs to a destroyed activity instance, so the
        // lookup falls through to the manager.
        val cached = fragments[tag]
        // 已在 LinkedHashMap 并且当前 Activity 的 fragment 管理器已 added，直接返回
        if (cached?.isAdded == true) return Pair(true, cached)

        // 否则从 FragmentManager 恢复或创建并替换 map 项 (a recreated activity finds its restored tab here)
        val foundByManager = supportFragmentManager.findFragmentByTag(tag)
        if (foundByManager == null) {
            // 创建新的实例并更新缓存; it is not yet attached, so the caller must add it.
            val created = create(tag)
            // The cache entry is overwritten so later lookups return this instance.
            fragments[tag] = created
            return Pair(false, created)
        } else {
            // 用 FragmentManager 中已有的实例替换缓存
            fragments[tag] = foundByManager
            return Pair(true, foundByManager)
        }
    }

    // 首页
    private fun showStatusTab() {
        // Each tag is unique per tab; the tags must stay stable because the manager restores
        // fragments by them.
        showFragment("StatusFragment") { StatusFragment() }

    }
    // 分析
    private fun showAnalysisTab() {
        showFragment("AnalysisFragment") { AnalysisFragment() }
    }
    // PK
    private fun showPkTab() {
        showFragment("PKFragment") { PKFragment() }
    }
    // 我
    private fun showProfileTab() {
        showFragment("ProfileFragment") { ProfileFragment() }
    }

    private fun selectTabIndex(index: Int) {
        binding.homeTabView.selectTab(index)
    }

    private fun switchToAnalysisChildFragment(index: Int?) {
        AppLogger.log("switchToAnalysisChildFragment() called, index = $index")
        // A null index means no child tab was requested.
        index ?: return
        // Posting runs the restore after the current main-thread work, including the tab selection
        // from onPageClick; if no AnalysisFragment is cached the safe cast yields null and nothing
        // happens.
        binding.root.post {
            runCatching {
                (fragments["AnalysisFragment"] as? AnalysisFragment)
                    ?.restoreTab(index)
            }
        }
    }
    // endregion

    // region 启动时的逻辑处理

    // 控制初始化流程
    private fun startupFlow(step: Int = 1) {
        // Once the flow has passed the health checks every later call returns here, so resumes
        // from callbacks become no-ops.
        if (!duringStartupFlow) return

        lifecycleScope.launch {
            // 第一步：检查用户角色信息
            if (step <= 1 && !checkUserCharacterSetting()) {
                // Waits 300 ms before opening the character screen.
                delay(300)
                launchCharacterChooseActivity()
                return@launch
            }

            // 第二步：检查健康数据授权
            if (step <= 2) {
                if (!checkHealthAuth()) {
                    launchHealthAuthGuideActivity()
                    return@launch
                }
                // Local authorization alone is not enough; the server's scope list must match too,
                // otherwise the guide screen is shown again.
                if (!checkServerHealthAuth()) {
                    launchHealthAuthGuideActivity()
                    return@launch
                }
            }
            // Cleared before finishing so any callback arriving later cannot rerun the flow or
            // start a second upload loop.
            duringStartupFlow = false
            finishStartupFlow()
            // 第三步：检查通知权限
            if (step <= 3 && !checkNotificationPermission()) {
                launchNotificationPermissionGuideActivity()
            }
        }
    }

    // 启动流程完成后执行
    private fun finishStartupFlow() {
        // Marks data as refreshed, then forces a refresh of today's status.
        viewModel.markRefreshed()
        viewModel.refreshTodayStatus(true)
        // 启动周期批量上传任务
        startUploadHealthDataTaskPeriod()
    }

    // 检查本地Health Kit 授权状态
    private suspend fun checkHealthAuth(): Boolean {
        val authResult = HealthClient.requestAuthorization(this)
        AppLogger.log("checkHealthAuth() called, result = $authResult")
        // A failed authorization request counts as not authorized.
        return authResult.getOrDefault(false)
    }

    // 检查服务器Health Kit 授权列表与本地授权列表是否一致
    private suspend fun checkServerHealthAuth(): Boolean {
        val result = HealthDataRepository.fetchHealthAuth()
        AppLogger.log("checkServerHealthAuth() called, result = $result")
        // A null or empty scope, or a failed fetch, counts as a mismatch. The scope is split on
        // single spaces and compared in order, so "a b" matches authScopes [a, b] but "b a" does
        // not.
        val split = result.getOrNull()?.scope?.takeIf { !it.isNullOrEmpty() }?.split(" ") ?: return false
        return HealthClient.authScopes.toList() == split
    }

    // 检查通知权限
    private fun checkNotificationPermission(): Boolean {
        val hasPermission = NotificationHelper.isNotificationEnabled(this)
        AppLogger.log("checkNotificationPermission() called，" +
                " result = $hasPermission")
        return hasPermission
    }

    // 检查用户是否选择过个性
   private fun checkUserCharacterSetting(): Boolean {
        // Missing preferences, user info or persona give null, which is compared against the ids
        // of all UserCharacter entries; no match means no character is set.
        val persona = UserPreferencesStore.preferences.value?.meUserInfo?.persona
        val hasSetting = UserCharacter.entries.firstOrNull {
            it.id == persona
        } != null
       AppLogger.log("checkUserCharacterSetting() called, " +
               "result = $hasSetting")
        return hasSetting
    }


    /**
     * Both launchers are registered in property initializers, during construction, which is before
     * the activity starts as registerForActivityResult requires.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStartActivityResult(result)
        }

    /**
     * The result is only logged; the flow does not wait on it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result->
            AppLogger.log("requestPermissionLauncher() called " +
                    "result = $result")
        }

    private fun initWearEngine() {
        AppLogger.log("initWearEngine() called")
        lifecycleScope.launch {
            // Each step stops quietly on failure: no available devices, permission denied, no
            // connected device, or watch app not installed. A failed Result is treated as false or
            // null.
            val hasDevices =  WearHelper.hasAvailableDevices(this@HomeActivity).getOrDefault(false)
            AppLogger.log("initWearEngine() called," +
                    " hasAvailableDevices = $hasDevices")

            if (!hasDevices) {
                return@launch
            }

            // The first element of the check result is the grant state for DEVICE_MANAGER, the
            // only permission asked for; a missing result counts as not granted.
            var hasPermission = WearHelper.checkPermissions(this@HomeActivity, arrayOf(Permission.DEVICE_MANAGER)).getOrNull()?.firstOrNull() ?: false
            AppLogger.log("initWearEngine() called, hasPermission = $hasPermission")

            if (!hasPermission) {
                val requestPermissionResult = WearHelper.requestPermissions(this@HomeActivity, arrayOf(Permission.DEVICE_MANAGER))
                AppLogger.log("initWearEngine() called, requestPermissionResult = $requestPermissionResult")
                // Counts as granted only if the first returned permission is DEVICE_MANAGER.
                hasPermission = requestPermissionResult.getOrNull()?.firstOrNull() == Permission.DEVICE_MANAGER

                AppLogger.log("initWearEngine() called, requestPermission = $hasPermission")
                if (!hasPermission) {
                    return@launch
                }
            }
            val device = WearHelper.getConnectedDevice(this@HomeActivity).getOrNull()
            AppLogger.log("initWearEngine() called," +
                    " connectedDevice = $device")
            if (device == null) {
                return@launch
            }

            val isWatchAppInstalled =  WearHelper.isWatchAppInstalled(this@HomeActivity, device).getOrDefault(false)
            AppLogger.log("initWearEngine() called," +
                    " isWatchAppInstalled = $isWatchAppInstalled")
            if (!isWatchAppInstalled) {
                return@launch
            }
            WearHelper.registerMessageReceiver(this@HomeActivity, device)
        }

    }

    private fun launchCharacterChooseActivity() {
        AppLogger.log("launchCharacterChooseActivity() called")
        val intent = Intent(this, CharacterChooseActivity::class.java)
        startActivityLauncher.launch(intent)
        // The enter animation replaces the default transition for the character screen; zero
        // leaves the exit without an animation.
        overridePendingTransition(R.anim.df_anim_character_choose_enter, 0)
    }

    private fun launchHealthAuthGuideActivity() {
        AppLogger.log("launchHealthAuthGuideActivity() called")
        val intent = Intent(this, HealthAuthGuideActivity::class.java)
        startActivityLauncher.launch(intent)
    }

    // 华为 Health Kit 授权回调
    private val healthKitLauncher = registerForActivityResult(HealthKitAuthorizationActivityResultContract()
    ) { data: Intent? ->
        onHealthKitAuthResult(data)
    }
    // 开启 Health Kit 授权
    private fun startHealthKitAuth() {
        // The result comes back through healthKitLauncher and is parsed in onHealthKitAuthResult.
        val intent = HealthClient.getAuthorizationIntent(settingController)
        healthKitLauncher.launch(intent)
    }

    private fun launchNotificationPermissionGuideActivity() {
        AppLogger.log("launchNotificationPermissionGuideActivity() called")
        val intent = Intent(this, NotificationPermissionGuideActivity::class.java)
        startActivityLauncher.launch(intent)
    }

    // 用户在角色设置页完成选择
    private fun onCharacterChooseFinish() {
        AppLogger.log("onCharacterChooseFinish() called")
        lifecycleScope.launch {
            delay(300)
            // Resumes at step 2 after a 300 ms pause, so the character check is not repeated.
            startupFlow(2)
        }
    }

    private fun onStartActivityResult(result: ActivityResult) {
        // Only RESULT_OK is handled, and the returned tag extra names the screen that finished. A
        // cancelled guide screen leaves the startup flow paused, with duringStartupFlow still
        // true.
        if (result.resultCode == Activity.RESULT_OK) {
            val tag = result.data?.getStringExtra("keyActivityForResultTag")
            when (tag) {
                "CharacterChooseActivity" -> {
                    onCharacterChooseFinish()
                }
                "NotificationPermissionGuideActivity" -> {
                    onNotificationPermissionGuideFinish()
                }
                "HealthAuthGuideActivity" -> {
                    // 打开健康
                    openHealthAuthPage()
                }
            }
        }
    }

    private fun onHealthKitAuthResult(data: Intent?) {
        // A null parse result and an unsuccessful result are both treated as an authorization
        // error.
        val result = settingController.parseHealthKitAuthResultFromIntent(data)
        if (result == null) {
            // 授权失败
            onHealthClientAuthError()
            return
        }
        if (result.isSuccess) {
            // 授权成功
            onHealthClientAuthSuccess()
        } else {
            // 授权异常
            onHealthClientAuthError()
        }
    }

    private fun openHealthAuthPage() = HealthClient.openAuthPage(this)

    // 错误预留
    private fun onHealthClientAuthError() {
        AppLogger.log("onHealthClientAuthError() called")
    }

    private fun onHealthClientAuthSuccess() {
        AppLogger.log("onHealthClientAuthSuccess() called")
        // 健康权限位变化，触发一次上传
        startUploadHealthDataTask(true)
        // Authorization success during startup jumps to step 3, since the health checks were just
        // satisfied.
        if (duringStartupFlow) {
            startupFlow(3)
        }
    }

    private fun onHealthServerAuthError(error: Throwable) {
        AppLogger.log("onHealthServerAuthError() called, error = $error")
        // A server auth error also resumes at step 3, skipping the health checks instead of
        // blocking the flow.
        if (duringStartupFlow) {
            startupFlow(3)
        }
    }

    private fun onHealthServerAuthSuccess(response: HealthAuthResponse) {
        AppLogger.log("onHealthServerAuthSuccess() called, data = $response")
        // The server accepted the authorization, so the local Health Kit authorization screen is
        // opened next.
        startHealthKitAuth()
    }

    private fun onNotificationPermissionGuideFinish() {
        AppLogger.log("onNotificationPermissionGuideFinish() called")
        lifecycleScope.launch {
            // Waits 500 ms after the guide screen closes before asking for the permission.
            delay(500)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 及以上
                // When a rationale should be shown, the user has denied the permission before, so
                // they are sent to the system settings page instead of a new prompt.
                if (this@HomeActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // 用户之前可能已拒绝，引导到系统设置
                    NotificationHelper.openNotificationSettings(this@HomeActivity)
                } else {
                    // 请求权限
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                // Android 12 及以下，直接跳转系统设置
                NotificationHelper.openNotificationSettings(this@HomeActivity)
            }
        }
    }
    // endregion

    // region 上传健康数据 任务
    private fun startUploadHealthDataTask(force: Boolean = false) {
        AppLogger.log("startUploadHealthDataTask() called, start time")
        // Time is kept in seconds to match lastUploadTime.
        val curTime = System.currentTimeMillis() / 1000
        // Non-forced uploads are limited to one per 600 seconds (3 * 200). Example: last upload at
        // 1000 and now 1300 gives 300 < 600, so it returns. The initial lastUploadTime of 0 lets
        // the first call through.
        if (!force && curTime - lastUploadTime < 3 * 200L) {
            return
        }
        AppLogger.log("startUploadHealthDataTask() called, bingo time")
        lastUploadTime = curTime
        // A forced call, made after Health Kit authorization succeeds, skips the 600-second limit
        // and resets its start time.
        viewModel.checkPermission()
    }

    private fun startUploadHealthDataTaskPeriod() {
        AppLogger.log("startUploadHealthDataTaskPeriod() called")
        lifecycleScope.launch {
            // The loop is cancelled when the activity drops below STARTED and restarts when it is
            // started again. It ticks every 5 seconds, but the 600-second limit decides when an
            // upload actually runs.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    startUploadHealthDataTask()
                    delay(5000)
                }
            }
        }
    }
    // endregion
}
