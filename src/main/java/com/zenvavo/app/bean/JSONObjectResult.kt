package com.zenvavo.app.bean

/**
 * The result of an upload call, whose answer carries no data.
 */
typealias JSONObjectResult = Result<Unit>
