/*
 * Helpers giving Unix time in seconds, the uid's MD5 as 32 lowercase hex digits, and a short toast
 * through App.context.
 */
package com.tellerel.core.utils

import android.widget.Toast
import com.tellerel.core.App
import java.security.MessageDigest

fun getTime() = System.currentTimeMillis() / 1000

fun getSign(uid: String) = MessageDigest.getInstance("MD5").digest(uid.toByteArray()).joinToString("") { "%02x".format(it) }

fun toast(message: String) = Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
