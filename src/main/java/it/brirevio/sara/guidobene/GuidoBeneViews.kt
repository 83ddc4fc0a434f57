package it.brirevio.sara.guidobene

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.databinding.GuidoBeneBinding
import it.brirevio.sara.network.model.response.MovementDTO
import it.brirevio.sara.utils.DateFormatUtils
import java.text.DecimalFormat

/** The driving score under the page's tabs: the score with the date it refers to, or "-" on error. */
class ScoreBene(private val header: TextView) {
    fun setValue(score: Float, date: String?) {
        val value = DecimalFormat("0.0").format(score)
        // The server's date ("yyyy-MM-dd'T'HH:mm:ss") shows as the app's other dates do (dd/MM/yyyy).
        val day = DateFormatUtils.formatDate(DateFormatUtils.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss"))
        header.text = if (day.isBlank()) value else "$value - $day"
    }

    fun setError() {
        header.text = "-"
    }
}

val GuidoBeneBinding.scoreBene: ScoreBene
    get() = ScoreBene(root.findViewById<TextView>(it.brirevio.sara.R.id.guido_bene_part_7)!!)

/** One of the last movements under the page header (layout_guido_bene_movement_details). */
class MovementSaraViewHolder(private val itemView: View) {
    fun bind(movement: MovementDTO) {
        itemView.findViewWithTag<TextView>("binding_1")?.text = "${movement.startAddress} - ${movement.endAddress}"
        itemView.findViewWithTag<TextView>("binding_2")?.text = movement.scoreText
    }
}

/** An error dialog with a single (negative) button that runs [listener]. */
fun Fragment.showError(message: String, title: String, negativeCta: String, listener: () -> Unit) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(negativeCta) { _, _ -> listener() }
        .show()
}
