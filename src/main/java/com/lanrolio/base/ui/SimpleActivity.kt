package com.lanrolio.base.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class SimpleActivity<T : ViewBinding> : BaseActivity(), View.OnClickListener {

    lateinit var mBinding: T

    /**
     * create your View Binding here
     */
    protected abstract fun createBinding(): T

    open fun onBindingClick(binding: T, v: View?) {}

    override fun onClick(v: View?) {
        // Clicks that arrive before onCreate assigns the binding are ignored instead of throwing.
        if (this::mBinding.isInitialized)
            onBindingClick(mBinding, v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initImmersionBar, which
        // subclasses may override.
        mBinding = createBinding()
        setContentView(mBinding.root)
        initImmersionBar()
    }

    protected open fun initImmersionBar() {
        ImmersionBar.o0(this, false).apply {
            j0()
            g0(true)
            L(true)
            navigationBarColorInt(-1)
            D()
        }
    }
}
