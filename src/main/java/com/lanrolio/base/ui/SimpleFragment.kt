package com.lanrolio.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class SimpleFragment<T : ViewBinding> : BaseFragment(), View.OnClickListener {

    lateinit var binding: T

    /**
     * create your View Binding here
     */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Call it on [.onCreateView] and setup your binding related UI here
     */
    protected abstract fun T.onBindingCreated()

    protected open fun T.onBindingClick(v: View?) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is reassigned on each onCreateView, so after the view is recreated binding
        // refers to the new views.
        binding = createBinding(inflater, container)
        binding.onBindingCreated()
        return binding.root
    }

    /**
     * Throws if a click arrives before onCreateView assigns the binding.
     */
    override fun onClick(v: View?) = binding.onBindingClick(v)
}
