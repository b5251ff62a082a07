/*
 * Likes one comment by id through a signed GET request, parses the reply into Code and calls
 * onSuccess only when code is 1, showing no message.
 */
package com.tellerel.core.comment

import com.tellerel.core.beans.Code
import com.tellerel.core.config.SpConsts
import com.tellerel.core.utils.getSign
import com.tellerel.core.utils.getTime
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 评论点赞
 */
suspend fun praiseCommentTask(id:String,onSuccess: () -> Unit){
    // The id is the comment passed in by the caller, not the SpConsts id used when adding a
    // comment.
    val code = RxHttp.get("https://www.gamebox.example/api/app/v3//?ct=app&ac=pinglun_zan")
        .add("uid", SpConsts.uid)
        .add("t", getTime())
        .add("sign", getSign(SpConsts.uid))
        .add("id", id)
        .add("member_id", SpConsts.memberId)
        .toClass<Code>()
        .await()
    // Any other code is ignored without notice.
    if (code.code == 1) {
        onSuccess()
    }
}
