package torsatia.bjkyzh.combo

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JobsTest {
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
