package it.brirevio.sara.utils.binding

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.callback.ActionListener

/** The tappable "[link]" part of a text set by BindingAdapters.setLinkedText: drawn in its colour and font, a tap hands the link text on. */
class ActionLinkSpan(
    private val clickHandler: ActionListener?,
    private val textView: TextView,
    private val color: Int?,
    private val font: Int?,
    private val linkText: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickHandler?.onAction(linkText)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.also { ds.color = it }
        try {
            font?.also { ds.typeface = ResourcesCompat.getFont(textView.context, it) }
        } catch (e: Exception) {
            Log.e("BindingAdapters", "$e", e)
        }
    }
}
