/*
 * Binds a list of arbitrary objects to data-binding layouts in a RecyclerView. Header and Section
 * elements carry their own maps of variables, which are set one by one. Any other element, null
 * included, is set as variableId together with extraVariables. extraItemCount adds rows after the
 * list, which are typed as footers and inflated from footerLayoutId. The list changes only through
 * updateItems, which redraws every row.
 */
package it.brirevio.sara.utils.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class BindingListAdapter(
    private var myModel: List<Any?>,
    @LayoutRes private val layoutId: Int,
    private val variableId: Int,
    private val lifecycleOwner: LifecycleOwner?,
    private val extraVariables: Map<Int, Any>?,

    @LayoutRes private val headerLayoutId: Int = -1,
    @LayoutRes private val footerLayoutId: Int = -1,
    private val extraItemCount: Int = 0,

    @LayoutRes private val itemLayoutId: Int = -1
) : RecyclerView.Adapter<BindingListAdapter.BindingViewHolder>()
{
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
        const val TYPE_HEADER = 3
        const val TYPE_SECTION = 4
    }

    /**
     * A list element of these types is bound through its map of variable id to value instead of
     * being set as one variable.
     */
    data class Header(val variables: Map<Int, Any?>)
    data class Section(var variables: Map<Int, Any?>)

    fun updateItems(data: List<Any?>)
    {
        myModel = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 5 model elements with extraItemCount 1 give 6 rows, and position 5 is the
        // footer.
        return myModel.size + extraItemCount
    }

    override fun getItemViewType(position: Int): Int
    {
        // The footer type is given to every extra row, at the positions after the last model
        // element.
        if (position >= myModel.size)
            return TYPE_FOOTER

        return when (myModel[position])
        {
            is Header -> TYPE_HEADER
            is Section -> TYPE_SECTION
            else -> TYPE_ITEM
        }
    }

    override fun onBindViewHolder(customViewHolder: BindingViewHolder, position: Int)
    {
        // Footer positions lie past the end of myModel, so the lookup throws and item becomes
        // null. That takes the else branch, which sets null as variableId and applies
        // extraVariables on the footer binding.
        val item = try { myModel[position] } catch (e : Throwable) { null }
        val b = customViewHolder.binding
        when (item)
        {
            is Header -> {
                for(itemVariable in (item as Header).variables)
                    b.setVariable(itemVariable.key, itemVariable.value)
            }

            is Section -> {
                for(itemVariable in (item as Section).variables)
                    b.setVariable(itemVariable.key, itemVariable.value)
            }

            else -> {
                b.setVariable(variableId, item)
                extraVariables?.forEach { (id, obj) -> b.setVariable(id, obj) }
            }
        }

        // Applies the values now rather than on the next frame, so a recycled view does not
        // briefly show the previous row's data.
        b.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BindingViewHolder
    {
        val viewResLayoutId: Int
        when (type)
        {
            TYPE_FOOTER -> viewResLayoutId = footerLayoutId
            TYPE_HEADER -> viewResLayoutId = headerLayoutId
            // Sections inflate itemLayoutId while plain items use layoutId. The header, footer and
            // section layout ids default to -1 when not given.
            TYPE_SECTION -> viewResLayoutId = itemLayoutId
            else -> viewResLayoutId = layoutId
        }

        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            viewResLayoutId,
            viewGroup,
            false,
            null
        )

        lifecycleOwner?.let {
            viewDataBinding.setLifecycleOwner(lifecycleOwner)
        }

        return BindingViewHolder(viewDataBinding)
    }

    inner class BindingViewHolder(viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
        val binding = viewDataBinding
    }
}
