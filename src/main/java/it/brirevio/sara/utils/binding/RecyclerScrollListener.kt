/*
 * Updates the page indicator in the recycler binding's container when a scroll comes to rest.
 */
package it.brirevio.sara.utils.binding

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import it.brirevio.sara.ui.EdgeSnapHelper

class RecyclerScrollListener(
    private val edgeSnapHelper : EdgeSnapHelper,
    private val recyclerView: RecyclerView,
    private val items : List<Any>,
    private val binding : RecyclerBinding
) : RecyclerView.OnScrollListener()
{
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
        {
            // The indicator is updated only when the snap helper finds a snap view. It then takes
            // the first completely visible position, not the snap view's position, which is only
            // logged. The recyclerView field is used here, not the callback's parameter.
            edgeSnapHelper.findSnapViewDefault(this.recyclerView.layoutManager)?.let { view ->
                this.recyclerView.layoutManager?.let {
                    Log.d("BindingAdapters", "onScrollStateChanged pos: ${it.getPosition(view)} / ${items.size}")

                    // The cast requires a LinearLayoutManager.
                    // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1)
                    // when no item is fully visible, and that value reaches the indicator as is.
                    val firstVisibleItem = (it as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                    Log.d("BindingAdapters", "onScrollStateChanged firstVisibleItem: $firstVisibleItem")

                    BindingAdapters.setSelectedPageIndicator(binding.container, firstVisibleItem)
                }
            }
        }
    }
}
