package app.dispatch

import androidx.lifecycle.Observer
import it.brirevio.sara.more.ExpirationsFragment
import it.brirevio.sara.utils.binding.BindingListAdapter

/**
 * Shared observer; [kind] picks the caller (kind 14: the expirations list). The new items go to
 * the list's adapter, which the layout sets up; before it has one nothing happens.
 */
class LambdaDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = p1 as List<Any?>?
        ((target as ExpirationsFragment).binding.recyclerView.adapter as? BindingListAdapter)?.updateItems(items.orEmpty())
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
