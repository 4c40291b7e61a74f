package app.health

/**
 * 取消订阅的结果：被取消的协议号
 */
typealias CancelSubscriptionResponse = String
