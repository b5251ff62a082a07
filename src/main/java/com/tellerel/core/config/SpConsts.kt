/*
 * Each property delegates to a string of the same name in private SharedPreferences, reached
 * through App.context, so App must have started. Unset keys read as empty, and writes apply
 * asynchronously.
 */
package com.tellerel.core.config

import android.content.Context
import com.tellerel.core.App
import kotlin.reflect.KProperty

object SpConsts {
    var uid by this
    var id by this
    var memberId by this

    private val sp get() = App.context.getSharedPreferences("SpConsts", Context.MODE_PRIVATE)

    private operator fun getValue(thisRef: Any, property: KProperty<*>) = sp.getString(property.name, "")!!

    private operator fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
        sp.edit().putString(property.name, value).apply()
}
