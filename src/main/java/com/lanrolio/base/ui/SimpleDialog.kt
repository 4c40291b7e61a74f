/*
 * Full-screen dialog base built on a view binding. onCreate removes the title style.
 * onCreateDialog sets the window animation, background colour and MATCH_PARENT size, and can block
 * the back key. onCreateView inflates the binding, runs onBindingCreated and wires tap-outside
 * dismissal. onViewCreated applies ImmersionBar styling. Subclasses change defaults by overriding
 * the small open methods rather than the lifecycle calls.
 */
package com.lanrolio.base.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Space
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.lanrolio.base.R
import com.gyf.immersionbar.ImmersionBar

abstract class SimpleDialog<T : ViewBinding> : BaseDialog(), View.OnClickListener {

    lateinit var binding: T

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * You must override this method and do all view related initialization here
     */
    protected abstract fun T.onBindingCreated()

    protected open fun T.onBindingClick(view: View?) = Unit

    /**
     * 是否设置点击事件，默认true
     */
    protected open fun shouldSetClickable() = true

    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isImmersionEnabled() = true

    /**
     * 是否支持返回键，默认true
     */
    protected open fun isBackKeyDefault() = true

    /**
     * 设置弹窗背景色
     */
    protected open fun getBackgroundColor() = Color.parseColor("#A6000000")

    /**
     * 弹窗动画
     */
    protected open fun getAnimationStyle() = R.style.DDDialogAnimation

    override fun onClick(v: View?) = binding.onBindingClick(v)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, -1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        configureDialog(dialog)
        // With the default true no key listener is set, so back cancels the dialog as usual. When
        // the listener is set it returns false for every other key, so those keys still pass
        // through.
        if (!isBackKeyDefault()) {
            // Swallow the back key so the dialog stays open
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onBindingCreated runs before the click wiring. When shouldSetClickable is true, a root
        // click listener set there is replaced by the dismiss listener, and non-Space direct
        // children are forced clickable.
        binding = createBinding(inflater, container)
        binding.onBindingCreated()
        setupClickListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ImmersionBar failures are caught and dropped, leaving the dialog without bar styling.
        runCatching {
            if (isImmersionEnabled()) {
                ImmersionBar.with(this)
                    .applyImmersionBar()
            }
        }
    }

    private fun ImmersionBar.applyImmersionBar() {
        configureImmersionBar(this).init()
    }

    /**
     * Default uses light status bar text and a transparent navigation bar. Overrides must return
     * the configured instance, because applyImmersionBar calls init on whatever is returned.
     */
    protected open fun configureImmersionBar(immersionBar: ImmersionBar): ImmersionBar {
        return immersionBar
            .statusBarDarkFont(false)
            .navigationBarColorInt(Color.TRANSPARENT)
    }

    /**
     * Runs from onCreateDialog before any content is added. requestWindowFeature must come before
     * content, so overrides should keep that call first or call super first.
     */
    protected open fun configureDialog(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setWindowAnimations(getAnimationStyle())
            setBackgroundDrawable(ColorDrawable(getBackgroundColor()))
            // Filling both axes makes the background colour cover everything around the content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun setupClickListeners() {
        // Example: a root FrameLayout holds a card and a Space. Tapping the card is consumed by
        // the now-clickable card. Tapping bare root area or the Space reaches the root and
        // dismisses. Only direct children are made clickable; deeper views sit inside one of them.
        if (!shouldSetClickable()) return

        val root = binding.root
        // Tapping outside the content dismisses; direct children swallow their own clicks
        root.setOnClickListener { dismiss() }
        if (root is ViewGroup) {
            root.children.forEach { child ->
                if (child !is Space) {
                    child.isClickable = true
                }
            }
        }
    }
}
