package app.queue.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import collector.CollectorState
import com.salesforce.android.service.common.ui.views.SalesforceBottomSheetMenu
import logging.Logger2
import java.text.NumberFormat

/**
 * This class is responsible for rendering and managing the visibility of the Queue layouts on the screen.
 * It swaps the inflated Queue layout into the queue container of the host activity.
 *
 * @property mActivity The host activity where the [QueueOverlay] will inserted
 * @property lowerBound The lower limit for the queue size
 * @property upperBound The upper limit for queue size
 */
internal class QueueOverlay(
    private val mActivity: Activity,
    private val mQueueStyle: CollectorState,
    private val lowerBound: Int,
    private val upperBound: Int,
) {
    /**
     * Holds the most recently inflated layout; every attachLayout call replaces it with a new
     * instance.
     */
    private var contentView: ViewGroup? = null

    private var attachedView: ViewGroup? = null

    init {
        // Hides the host views and shows queue_container before anything is inflated into it.
        setViewsVisibility(View.GONE)
        attachLayout(R.layout.layout_dummy_base)
        attachedView = contentView
    }


    /**
     * Toggles the visibility of host activity elements
     *
     * @param visibility View.VISIBLE to show standard views, View.GONE to hide them.
     */
    internal fun setViewsVisibility(visibility: Int) {
        // Views missing from the host layout are skipped through the safe calls, so this never
        // throws on a partial layout.
        mActivity.findViewById<RecyclerView?>(R.id.recyclerView_category)?.visibility = visibility
        mActivity.findViewById<FrameLayout?>(R.id.collectiveSelectedPageLayout)?.visibility =
            visibility
        mActivity.findViewById<SalesforceBottomSheetMenu?>(R.id.category_bottom_searchbar)
            ?.visibility = visibility

        // add the opposite visibility because the Queue rendered on this container
        mActivity.findViewById<FrameLayout?>(R.id.queue_container)?.visibility =
            if (visibility == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * Inflates and swaps the Queue layout in the host activity.
     *
     * @param id The layout resource ID to inflate (e.g., a queue count screen).
     */
    private fun attachLayout(id: Int) {
        // The decorView root only supplies LayoutParams for the inflated root; attachToRoot is
        // false, so it is added below.
        contentView =
            LayoutInflater.from(mActivity).inflate(id, mActivity.window.decorView as ViewGroup, false) as ViewGroup

        // We check if the requested layout is already showing to prevent redundant removal/re-addition.
        if (contentView != attachedView) {
            attachedView = contentView
            // Cleanup existing Views
            // Remove the previous layout from the parent container
            mActivity.findViewById<FrameLayout?>(R.id.queue_container)?.removeAllViews()
            // Safely get parent and add new view
            mActivity.findViewById<FrameLayout?>(R.id.queue_container)?.addView(contentView) ?: run {
                logger.log(
                    4,
                    "Couldn't find android.R.id.content in {}. Are you calling Activity.setContentView and AppCompatDelegate.setContentView?",
                    mActivity.javaClass.simpleName
                )
                // Fallback to decorView if the queue container is missing
                (mActivity.window.decorView as ViewGroup).addView(contentView)
            }
        }

    }

    /**
     *  Updates the UI to reflect the current count of items in the queue.
     *  This inflates the count layout and applies the appropriate texts based on the count relative to bounds.
     *
     * @param count The current size of the queue.
     * @param allowedCount The number of items allowed in the queue
     */

    internal fun updateCountText(count: Int, allowedCount: Int) {
        setViewsVisibility(View.GONE)
        // Each call inflates a fresh count layout, so every view starts from its XML state before
        // these texts are applied.
        attachLayout(R.layout.layout_dummy_count)
        // Set before the branches, which only toggle this view's visibility.
        mActivity.findViewById<TextView?>(R.id.counter_text_finding)?.text =
            mActivity.resources.getString(R.string.counter_text_finding)

        // Branch order matters. The empty case applies only when allowedCount > 0, so count 0 with
        // allowedCount 0 falls through to the bound checks.
        when {
            count <= 0 && allowedCount > 0 -> {
                // Queue is empty
                mActivity.findViewById<TextView?>(R.id.counter_text_finding)?.visibility =
                    View.GONE
                mActivity.findViewById<TextView?>(R.id.counter_text)?.text =
                    mActivity.resources.getString(R.string.counter_text_noImages)
                mActivity.findViewById<TextView?>(R.id.counter_text_caption)?.text =
                    mActivity.resources.getString(R.string.counter_text_caption_noImages)
            }

            // Shows lowerBound, not count. With lowerBound 5 and count 3, the text is the plural
            // form for 5.
            count < lowerBound -> {
                // Count below the lower bound
                mActivity.findViewById<TextView?>(R.id.counter_text_finding)?.visibility =
                    View.VISIBLE
                mActivity.findViewById<TextView?>(R.id.counter_text_caption)?.text =
                    mActivity.resources.getString(R.string.counter_text_caption)
                mActivity.findViewById<TextView?>(R.id.counter_text)?.text =
                    mActivity.resources
                        .getQuantityString(
                            R.plurals.counter_text,
                            lowerBound,
                            NumberFormat.getInstance().format(lowerBound)
                        )
            }

            // Above upperBound, no number is shown, only the max-images text.
            count > upperBound -> {
                // Count above the upper bound
                mActivity.findViewById<TextView?>(R.id.counter_text_finding)?.visibility =
                    View.GONE
                mActivity.findViewById<TextView?>(R.id.counter_text_caption)?.text =
                    mActivity.resources.getString(R.string.counter_text_caption_noImages)
                mActivity.findViewById<TextView?>(R.id.counter_text)?.text =
                    mActivity.resources.getString(R.string.counter_text_maxImages)
            }

            else -> {
                // Default case if between lower bound and upper bound case
                mActivity.findViewById<TextView?>(R.id.counter_text_finding)?.visibility =
                    View.VISIBLE
                mActivity.findViewById<TextView?>(R.id.counter_text_caption)?.text =
                    mActivity.resources.getString(R.string.counter_text_caption)
                // Reached only when lowerBound <= count <= upperBound, so count comes back
                // unchanged. With bounds 5..20 and count 12, it shows 12.
                val displayCount = count.coerceIn(lowerBound, upperBound)
                mActivity.findViewById<TextView?>(R.id.counter_text)?.text =
                    mActivity.resources
                        .getQuantityString(
                            R.plurals.counter_text,
                            displayCount,
                            NumberFormat.getInstance().format(displayCount)
                        )
            }
        }
    }
    /**
     * Updates the overlay to display a specific position in the queue.
     *
     * @param position The zero-based position; it is shown as position + 1
     */
    internal fun showPosition(position: Int) {
        setViewsVisibility(View.GONE)
        // The counter_text_finding visibility is left as the freshly inflated layout defines it.
        attachLayout(R.layout.layout_dummy_count)
        mActivity.findViewById<TextView?>(R.id.counter_text_caption)?.text =
            mActivity.resources.getString(R.string.counter_text_caption_position)
        // Converts the zero-based position for display: position 0 shows "1".
        mActivity.findViewById<TextView?>(R.id.counter_text)?.text =
            NumberFormat.getInstance().format(position + 1)
        mActivity.findViewById<TextView?>(R.id.counter_text_finding)?.text =
            mActivity.resources.getString(R.string.counter_text_position)
    }

    companion object {
        private val logger = Logger2(QueueOverlay::class.java.simpleName, null)
    }

}
