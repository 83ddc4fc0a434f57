/*
 * Groups unrelated helpers: indenting ordered and bullet lists in styled text, checking that a
 * layout holds its required child views, caching coroutine dispatchers on a Room database,
 * enabling a view tree, and feeding an int into a digest. The object keeps no state of its own;
 * the dispatcher cache lives in each database's backingFieldMap.
 */
package app.databinding

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.RoomDatabase
import app.ui.ViewBinding
import app.ui.ViewUtils as ViewLookup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.bouncycastle.crypto.Digest

object ViewUtils : ViewBinding {

  /**
   * Returns the index of the next newline found from start, or the string length when no newline
   * is found.
   */
  fun findLineEnd(string: SpannableString, start: Int): Int {
    string.indexOf("\n", start).let { return if (it > 0) it else string.length }
  }

  /**
   * Returns the index of the text "N. " found from start, or -1 when it is absent.
   */
  fun findListItemStart(string: SpannableString, number: Int, start: Int): Int {
    return string.indexOf("$number. ", start)
  }

  /**
   * Each margin is density times a factor, truncated to int. For example, density 3.0 gives 6 px
   * for the first item, 7 px (7.8) for items 2 to 9, 9 px (9.9) from item 10 on, and 4 px (4.8)
   * for bullets.
   */
  fun applyParagraphIndents(spanned: Spanned, density: Float): SpannableString {
    val string = SpannableString.valueOf(spanned)

    // ordered lists
    val paragraphStart = findListItemStart(string, 1, 0)
    // The first item gets its own span, from its start to the end of its line.
    if (paragraphStart >= 0) {
      val paragraphEnd = findLineEnd(string, paragraphStart)
      string.setSpan(
        LeadingMarginSpan.Standard(0, (2 * density).toInt()),
        paragraphStart,
        paragraphEnd,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )

      val secondItemStart = findListItemStart(string, 2, 0)
      if (secondItemStart >= 0) {
        // find the last list item
        var last = 2
        // Counts upward while "N. " is still found. With items 1 to 4 the loop stops at 5, so last
        // becomes 4.
        while (findListItemStart(string, last, 0) > 0) {
          last++
        }
        last -= 1

        val lastListItemStart = findListItemStart(string, last, 0)
        val double10ItemStart = findListItemStart(string, 10, secondItemStart)

        // Without a tenth item, one span covers item 2 through the end of the last item's line.
        if (double10ItemStart < 0) {
          val listEnd = findLineEnd(string, lastListItemStart)
          string.setSpan(
            LeadingMarginSpan.Standard(0, (density * 2.6).toInt()),
            secondItemStart,
            listEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
          )
        } else {
          // Otherwise items 2 to 9 end where "10. " begins, and a second, wider span runs from
          // there to the end of the last item's line.
          string.setSpan(
            LeadingMarginSpan.Standard(0, (2.6 * density).toInt()),
            secondItemStart,
            double10ItemStart,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
          )

          // items from "10. " on get a wider margin
          val double10Start = findListItemStart(string, 10, secondItemStart)
          val listEnd = findLineEnd(string, lastListItemStart)

          string.setSpan(
            LeadingMarginSpan.Standard(0, (density * 3.3).toInt()), double10Start, listEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
          )
        }
      }
    }

    // bullet list
    val bullet = "\u2022 "
    // One span covers everything from the first bullet to the end of the line holding the last
    // bullet.
    val start = string.indexOf(bullet)
    if (start >= 0) {
      val end = findLineEnd(string, string.lastIndexOf(bullet))
      string.setSpan(
          LeadingMarginSpan.Standard(0, (density * 1.6).toInt()),
          start, end,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
    }

    return string
  }

  // Checks that the layout contains all of its required child views.
  @JvmStatic
  fun bindRequiredViews(view: View) {
    // id tracks the view being looked up, so the exception names the first one that is missing. A
    // view of the wrong type makes its cast throw instead.
    var id = 2131362652
    val firstList = ViewLookup.findViewByIdRecursive(view, 2131362652)
    if (firstList != null) {
      firstList as LinearLayout
      id = 2131362653
      val secondList = ViewLookup.findViewByIdRecursive(view, 2131362653)
      if (secondList != null) {
        secondList as LinearLayout
        id = 2131363448
        val included = ViewLookup.findViewByIdRecursive(view, 2131363448)
        if (included != null) {
          InnerLayoutBinding.bind(included)
          view as ConstraintLayout
          return
        }
      }
    }
    // Reached only when one of the lookups returned null.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * The dispatcher is built from the query executor on first use and stored under a fixed key in
   * the database's map, so later calls reuse it.
   */
  fun getQueryDispatcher(database: RoomDatabase): CoroutineDispatcher {
    val map = database.backingFieldMap
    var dispatcher = map["QueryDispatcher"]
    if (dispatcher == null) {
      dispatcher = database.queryExecutor.asCoroutineDispatcher()
      map["QueryDispatcher"] = dispatcher
    }
    return dispatcher as CoroutineDispatcher
  }

  /**
   * Same caching as getQueryDispatcher, under its own key and built from the transaction executor.
   */
  fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher {
    val map = database.backingFieldMap
    var dispatcher = map["TransactionDispatcher"]
    if (dispatcher == null) {
      dispatcher = database.transactionExecutor.asCoroutineDispatcher()
      map["TransactionDispatcher"] = dispatcher
    }
    return dispatcher as CoroutineDispatcher
  }

  /**
   * Depth-first: each child is set before its own children are visited. The group passed in is
   * left unchanged.
   */
  fun setEnabledRecursively(group: ViewGroup, enabled: Boolean) {
    val childCount = group.childCount
    for (i in 0 until childCount) {
      val child = group.getChildAt(i)
      child.isEnabled = enabled
      if (child is ViewGroup) {
        setEnabledRecursively(child, enabled)
      }
    }
  }

  // Feeds the value to the digest as four big-endian bytes.
  fun updateWithInt(value: Int, digest: Digest) {
    // For example, 0x01020304 is fed as the bytes 1, 2, 3 and 4, because toByte keeps only the low
    // eight bits of each shifted value.
    digest.update((value ushr 24).toByte())
    digest.update((value ushr 16).toByte())
    digest.update((value ushr 8).toByte())
    digest.update(value.toByte())
  }
}
