/*
 * Empty abstract Fragment base; it adds no members.
 */
package com.lanrolio.base.ui

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
