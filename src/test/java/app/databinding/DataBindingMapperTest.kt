/*
 * Checks the data binding setup for the welcome fragment layout. Inflating that layout through
 * DataBindingUtil must yield the generated implementation, and a root tagged for another layout
 * must be refused. The first test follows one binding from inflation through getBinding, bind and
 * executePendingBindings. The second calls the generated bind directly on a hand-made view.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.valmelor.android.base_api_keep.R as KeepR

@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {
    /**
     * Inflates with the application context, so no activity is needed.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflatesAMappedLayoutIntoItsBindingThroughTheAppMapper() {
        val binding = DataBindingUtil.inflate<WelcomeFragmentBinding>(
            inflater, KeepR.layout.layout_welcom_fragment, null, false
        )
        // DataBindingUtil picked the implementation class for this layout.
        assertTrue(binding is WelcomeFragmentBindingImpl)
        val container = binding.root.findViewById<FrameLayout>(KeepR.id.splash_container)
        // The binding's field holds the same view that a lookup by id finds in the inflated tree.
        assertSame(container, binding.splashContainer)
        // The root keeps its binding, and binding a root again gives the same binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertSame(binding, DataBindingUtil.bind<WelcomeFragmentBinding>(binding.root))
        // A fresh binding has pending work until executePendingBindings runs it.
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun refusesAViewWhoseLayoutTagIsAnotherLayouts() {
        // A root carrying the lock-screen feed page's tag.
        val feedRoot = android.widget.FrameLayout(inflater.context).apply { tag = "layout/lock_feed_ad_fragment_0" }
        // bind checks the root's tag, and a tag naming another layout must throw.
        try {
            WelcomeFragmentBinding.bind(feedRoot)
            fail("a lock_feed_ad_fragment root was bound as layout_welcom_fragment")
        } catch (e: IllegalArgumentException) {
            // The message names the expected layout and the tag that was received.
            assertEquals(
                "The tag for layout_welcom_fragment is invalid. Received: layout/lock_feed_ad_fragment_0",
                e.message
            )
        }
    }
}
