/*
 * Fetches the winners list with a signed GET request and parses it into Codes. It then runs the
 * callback, with Codes as the receiver, on the activity's UI thread.
 */
package com.tellerel.core.comment

import android.app.Activity
import com.tellerel.core.beans.Codes
import com.tellerel.core.config.SpConsts
import com.tellerel.core.utils.getSign
import com.tellerel.core.utils.getTime
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 获取中奖名单
 */
suspend fun Activity.lotteryLogTask(callback: Codes.() -> Unit) {
    val codes = RxHttp.get("https://www.gamebox.example/?ct=app&ac=choujiang_log")
        .add("uid", SpConsts.uid)
        .add("t", getTime())
        .add("sign", getSign(SpConsts.uid))
        .toClass<Codes>()
        .await()
    // runOnUiThread lets the callback touch views even if the request resumed on another thread;
    // no result code is checked here.
    runOnUiThread { codes.callback() }
}
