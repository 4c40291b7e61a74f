/*
 * Idle and Requesting keep the button enabled; Countdown disables it and builds its label from the
 * count, so Countdown(5) puts 5 in the text.
 */
package com.zenvavo.app.bean

/**
 * 验证码按钮状态
 * @property isEnabled 按钮是否可用
 * @property text 按钮显示的文字
 */
sealed class VerifyCodeButtonStatus(val isEnabled: Boolean, val text: String) {
    object Idle : VerifyCodeButtonStatus(true, "发送验证码")
    object Requesting : VerifyCodeButtonStatus(true, "发送中")
    data class Countdown(val countdown: Int) : VerifyCodeButtonStatus(false, "已发送 ($countdown)")
}
