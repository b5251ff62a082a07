/*
 * Posts a comment as a signed GET request, parses the reply into Code, shows its message and runs
 * onSuccess only when code is 1.
 */
package com.tellerel.core.comment

import com.tellerel.core.beans.Code
import com.tellerel.core.config.SpConsts
import com.tellerel.core.utils.getSign
import com.tellerel.core.utils.getTime
import com.tellerel.core.utils.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 添加评论
 */
suspend fun addCommentTask(content:String,onSuccess: () -> Unit){
    val code = RxHttp.get("https://www.gamebox.example/api/app/v3//?ct=app&ac=add_pinglun")
        .add("uid", SpConsts.uid)
        .add("t", getTime())
        .add("sign", getSign(SpConsts.uid))
        .add("id", SpConsts.id)
        .add("content", content)
        .add("member_id", SpConsts.memberId)
        .toClass<Code>()
        .await()
    // The message is toasted whatever the code, so failures reach the user too.
    toast(code.message)
    if (code.code == 1) {
        onSuccess()
    }
}
