/*
 * Reply shapes: a status code and message, optionally plus a string list.
 */
package com.tellerel.core.beans

open class Code(val code: Int, val message: String)

class Codes(code: Int, message: String, val list: List<String>) : Code(code, message)
