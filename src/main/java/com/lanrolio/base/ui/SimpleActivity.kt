/*
 * Activity base that builds a view binding in onCreate, sets its root as the content view, then
 * styles the status and navigation bars through ImmersionBar. The activity is itself a click
 * listener: subclasses register it on views and handle clicks in onBindingClick, with the binding
 * as receiver.
 */
package com.lanrolio.base.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class SimpleActivity<T : ViewBinding> : BaseActivity(), View.OnClickListener {

    lateinit var binding: T

    /**
     * create your View Binding here
     */
    protected abstract fun createBinding(): T

    open fun T.onBindingClick(v: View?) {}

    override fun onClick(v: View?) {
        // Clicks that arrive before onCreate has assigned the binding are ignored rather than
        // reading an uninitialized lateinit.
        if (this::binding.isInitialized)
            binding.onBindingClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        initImmersionBar()
    }

    /**
     * Default is a transparent status bar and a white navigation bar, both with dark icons.
     * Override this to change it.
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            navigationBarColorInt(Color.WHITE)
            init()
        }
    }
}
