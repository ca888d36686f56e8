/*
 * Drives a GenericAdapter under Robolectric with two row classes, each mapped to its own holder
 * factory, and a listener that records taps. One setItems call is expected to store both rows,
 * fire the items-set callback once and give rows of different classes different view types.
 * Creating a holder for the Offer row's type must use the Offer factory, and binding that holder
 * and clicking its view must pass the same row to the listener. After each test, tearDown stops
 * the global Koin context so that nothing started during one test carries into the next.
 */
package dosh.core.ui.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import dosh.core.ui.common.Differentiator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every rewards list (feed, wallet, cards, filters) picks its rows' holders by item class through this adapter. */
@RunWith(RobolectricTestRunner::class)
class GenericAdapterTest {

    /**
     * Two rows match only when they have the same concrete class and id, so Title("x") and
     * Offer("x") count as different items. Rows carry no other data, so the content check is the
     * same test.
     */
    sealed class Row(val id: String) : Differentiator {
        override fun areItemsTheSame(instance: Differentiator) = instance is Row && instance.javaClass == javaClass && instance.id == id
        override fun areContentsTheSame(instance: Differentiator) = areItemsTheSame(instance)
        class Title(id: String) : Row(id)
        class Offer(id: String) : Row(id)
    }

    /**
     * Keeps the row passed to bind and the kind label given by the factory that built it, so the
     * test can see which factory ran and what was bound. super.bind runs first so the base holder
     * still receives the row and the listener.
     */
    class Holder(view: View, val kind: String) : GenericViewHolder<Row, GenericListener<Row>>(view) {
        var bound: Row? = null
        override fun bind(wrapperItem: Row, listener: GenericListener<Row>) {
            super.bind(wrapperItem, listener)
            bound = wrapperItem
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun rowsGetTheHolderOfTheirClassAndTapsReachTheListener() {
        val context = RuntimeEnvironment.getApplication()
        val tapped = mutableListOf<Row>()
        val adapter = object : GenericAdapter<Row, GenericListener<Row>>(context, object : GenericListener<Row> {
            override fun onItemClicked(wrapperItem: Row) {
                tapped.add(wrapperItem)
            }
        }) {
            // The keys are the exact row classes. Each factory builds a bare View on the parent's
            // context and labels the holder "title" or "offer".
            override fun getViewHolderCreators(): Map<Class<out Row>, (ViewGroup) -> GenericViewHolder<out Row, out GenericListener<Row>>> =
                mapOf(
                    Row.Title::class.java to { parent: ViewGroup -> Holder(View(parent.context), "title") },
                    Row.Offer::class.java to { parent: ViewGroup -> Holder(View(parent.context), "offer") },
                )
        }
        var setCount = 0
        // Counts calls to the items-set callback, which the single setItems below is expected to
        // bring to 1.
        adapter.setOnItemsSetCallback { setCount++ }
        val offer = Row.Offer("o1")
        adapter.setItems(listOf(Row.Title("t"), offer))

        assertEquals(2, adapter.itemCount)
        assertEquals(1, setCount)
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))
        val parent = FrameLayout(context)
        // The view type of position 1, the Offer row, is expected to select the Offer factory, and
        // the kind check below confirms it.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as Holder
        adapter.onBindViewHolder(holder as GenericViewHolder<Row, GenericListener<Row>>, 1)
        assertEquals("offer", holder.kind)
        assertEquals(offer, holder.bound)
        // The click is expected to deliver exactly the offer row, once, to the listener.
        holder.itemView.performClick()
        assertEquals(listOf<Row>(offer), tapped)
    }
}
