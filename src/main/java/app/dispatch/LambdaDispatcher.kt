package app.dispatch

import androidx.lifecycle.Observer
import it.brirevio.sara.R
import it.brirevio.sara.more.ExpirationsFragment
import it.brirevio.sara.utils.binding.BindingListAdapter

/**
 * Shared observer; [kind] picks the caller (kind 14: the expirations list). The new items go to
 * the list's adapter; the first time, the adapter is made: a section row (the asset's name) before
 * each expiring policy row.
 */
class LambdaDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = p1 as List<Any?>?
        val list = (target as ExpirationsFragment).binding.recyclerView
        val adapter = list.adapter as? BindingListAdapter
        if (adapter != null) {
            adapter.updateItems(items.orEmpty())
        } else {
            // 122 is the policy of layout_polizza_expiration_not_renewable.
            list.adapter = BindingListAdapter(items.orEmpty(), R.layout.layout_polizza_expiration_not_renewable, 122,
                target.viewLifecycleOwner, null, itemLayoutId = R.layout.item_expiration_section)
        }
    }

    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
