package com.tellerel.core.beans

/**
 * 接口返回的状态码与消息
 */
open class Code(val code: Int, val message: String)

/**
 * 带中奖名单的返回
 */
class Codes(code: Int, message: String, val list: List<String>) : Code(code, message)
