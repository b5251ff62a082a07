/*
 * Robolectric tests that start an in-process GameboxServer on a port the system picks and point
 * App's HTTP client at it through the gamebox.server property. They then run the comment, like and
 * lottery tasks against that server. JUnit builds a new instance for each test, so each test gets
 * its own server, which is stopped afterwards. Two more tests check the activity named
 * APPLICATION_ID.wxapi.WXEntryActivity, which must be exported and finishing right after setup,
 * and the values the data-binding mapper returns.
 */
package torsatia.bjkyzh.combo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.tellerel.core.comment.addCommentTask
import com.tellerel.core.comment.lotteryLogTask
import com.tellerel.core.comment.praiseCommentTask
import com.tellerel.core.config.SpConsts
import gamebox.GameboxServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val gamebox = GameboxServer(0, listOf("Ann 100", "Bo 50"))

    @Before
    fun pointAppAtServer() {
        System.setProperty("gamebox.server", "http://127.0.0.1:${gamebox.server.address.port}")
        SpConsts.uid = "7"
    }

    @After
    fun stopServer() = gamebox.server.stop(0)

    @Test
    fun addComment() = runBlocking {
        var successes = 0
        addCommentTask("fun") { successes++ }
        // Pairs let one assertion check both the callback count and the latest toast, and the
        // first stored comment is numbered 1 by the server's count.
        assertEquals(1 to "comment 1 added", successes to ShadowToast.getTextOfLatestToast())
        // The server refuses empty content, so the test expects no callback and the refusal
        // message as the toast.
        addCommentTask("") { successes++ }
        assertEquals(1 to "comment is empty", successes to ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun likeComment() = runBlocking {
        addCommentTask("fun") {}
        var likes = 0
        praiseCommentTask("1") { likes++ }
        val toasts = ShadowToast.shownToastCount()
        // Comment 2 does not exist, so the count must stay at 1 and no further toast may appear.
        praiseCommentTask("2") { likes++ }
        assertEquals(1 to toasts, likes to ShadowToast.shownToastCount())
    }

    @Test
    fun lotteryWinners() = runBlocking {
        var winners: List<String>? = null
        // The block is expected to run on the main looper, with its list equal to the server's log
        // in order.
        Robolectric.buildActivity(Activity::class.java).get().lotteryLogTask {
            assertTrue(Looper.getMainLooper().isCurrentThread)
            winners = list
        }
        assertEquals(listOf("Ann 100", "Bo 50"), winners)
    }

    @Test
    fun weChatCallbackTakesTheAnswerAndCloses() {
        val intent = Intent().setClassName(BuildConfig.APPLICATION_ID, "${BuildConfig.APPLICATION_ID}.wxapi.WXEntryActivity")
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertTrue(info.exported)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dataBindingLookups() {
        val mapper = DataBinderMapperImpl()
        val ids = listOf(BindingIds.allId, BindingIds.dataId, BindingIds.vmId, BindingIds.vmId + 1)
        assertEquals(listOf("_all", "data", "vm", null), ids.map(mapper::convertBrIdToString))
        assertEquals(listOf(0, 0), listOf(null, "layout/main_0").map(mapper::getLayoutId))
        assertNull(mapper.getDataBinder(null, arrayOf<View>(), 0))
        val dependencies = listOf(androidx.databinding.library.baseAdapters.DataBinderMapperImpl::class, com.tellerel.core.DataBinderMapperImpl::class)
        assertEquals(dependencies, mapper.collectDependencies().map { it::class })
    }
}
