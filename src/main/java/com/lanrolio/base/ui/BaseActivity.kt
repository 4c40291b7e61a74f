/*
 * Empty abstract AppCompatActivity base; it adds no members.
 */
package com.lanrolio.base.ui

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
