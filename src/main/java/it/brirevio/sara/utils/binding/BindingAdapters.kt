/*
 * Static adapter functions that data-binding layouts call to push bound values into views: sizes
 * and margins, text styling and link spans, icons picked from enum values, accessibility roles,
 * animations, RecyclerView adapters, map route markers and bottom-sheet behaviour. The public
 * functions are @JvmStatic, so generated binding code can call them as plain static methods. Many
 * treat a null bound value as "leave the view alone" or as false. Several hand the real work to
 * helper objects such as RouteMapCallback, CanScrollListener, BindingListAdapter,
 * PaddingInsetsListener and BottomSheetStateListener, which act on a later callback. The nested
 * SwitchMaps object holds ordinal-to-case tables for two policy enums.
 */
package it.brirevio.sara.utils.binding

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.location.Geocoder
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionListener
import app.callback.BottomSheetOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.data.Feature
import com.google.maps.android.data.LineString
import com.google.maps.android.ui.IconGenerator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.constants.EvenScoreRanges
import app.databinding.BooleanTextBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.MeteoEventType
import it.brirevio.sara.network.model.response.OrigineIndirizzoMeteo
import it.brirevio.sara.network.model.response.PromoDetailDTO
import it.brirevio.sara.network.model.response.RouteElement
import it.brirevio.sara.network.model.response.StatoPolizza
import it.brirevio.sara.network.model.response.StatoScadenza
import it.brirevio.sara.network.model.response.TemplateComponentVisibility
import it.brirevio.sara.utils.CollapseAnimation
import it.brirevio.sara.utils.ExpandAnimation
import it.brirevio.sara.utils.ImageLoader
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.model.Asset
import app.ui.model.BeneType

/** The binding adapters that the data-binding layouts call. */
object BindingAdapters {
    @JvmStatic
    fun setViewHeight(view: View, height: Float) {
        // The view must already have layout params. The float pixel height is rounded to whole
        // pixels, so 47.6 becomes 48. Reassigning layoutParams below is what triggers a new layout
        // pass.
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.height = height.roundToInt()
        view.layoutParams = layoutParams
    }

    @SuppressLint("PotentialBehaviorOverride")
    @JvmStatic
    fun setRouteGeometries(fragmentContainerView: FragmentContainerView, geometries: List<RouteElement>?, originDestination: Boolean?) {
        // The container must host a SupportMapFragment. getMapAsync delivers the map later, and
        // RouteMapCallback gets the fragment, the route elements, the origin/destination flag and
        // the container so it can draw once the map is ready.
        val noinspection: SupportMapFragment = fragmentContainerView.getFragment<SupportMapFragment>()
        noinspection.getMapAsync(RouteMapCallback(noinspection, geometries, originDestination, fragmentContainerView))
    }

    @JvmStatic
    fun setMeteoOriginIcon(imageView: AppCompatImageView, type: BeneType?, origine: OrigineIndirizzoMeteo?) {

        // icons follow the declaration order of BeneType
        val res: Int? = type?.let {
            // Ordinal 0 picks one of two house icons depending on whether the origin is DINAMICO.
            // Ordinals 1 to 3 map to fixed drawables, and any later ordinal maps to 0.
            when (it.ordinal) {
                0 -> {
                    if (origine == OrigineIndirizzoMeteo.DINAMICO) {
                        R.drawable.house_ok
                    } else {
                        R.drawable.house_how
                    }
                }
                1 -> {
                    R.drawable.car
                }
                2 -> {
                    R.drawable.travel
                }
                3 -> {
                    R.drawable.bike
                }
                else -> 0
            }
        }

        // Resource id 0 clears the image, which is also what a null type produces.
        imageView.setImageResource(res ?: 0)
    }

    @JvmStatic
    fun setMeteoEventIcon(imageView: AppCompatImageView, eventType: MeteoEventType?) {
        // Only three event types have their own icon. Any other type, or null, ends as resource 0,
        // which clears the image.
        val res: Int? = eventType?.let {
            when (it) {
                MeteoEventType.PIOGGIA_PROLUNGATA -> R.drawable.meteo_event_alert
                MeteoEventType.PIOGGIA_INTENSA -> R.drawable.meteo_event_cloud_service_rain
                MeteoEventType.GRANDINE -> R.drawable.meteo_event_wind_and_hay
                else -> 0
            }
        }
        imageView.setImageResource(res ?: 0)

    }

    @JvmStatic
    fun setMotionTransitionEnabled(motionLayout: MotionLayout, enabled: Boolean?) {
        // id of the transition toggled by this adapter
        val transition: Int = 2131363479
        Log.d(
            "BindingAdapters",
            "setMotionEnabled enabled [$enabled] transition [$transition]"
        )

        // A null list of defined transitions is treated as empty. Any non-null flag below requires
        // a matching transition, because the !! calls need it to exist.
        val transitionToDisable = (motionLayout.definedTransitions ?: emptyList()).firstOrNull { b ->
            b.id == transition
        }

        // A null flag changes nothing.
        if (enabled != null) {
            val enabled: Boolean = enabled
            if (enabled) {
                transitionToDisable!!.setEnabled(true)
            } else {
                // when the current transition gets disabled, switch to the first enabled one of the current state
                motionLayout.apply {
                    // The current transition is swapped only when the one being disabled is the
                    // one set now, that is, when its start and end constraint sets match the
                    // layout's start and end states. It is replaced by the first enabled
                    // transition that starts or ends at the current state. If none matches, the
                    // current transition stays set.
                    if (transitionToDisable!!.startConstraintSetId == startState && transitionToDisable.endConstraintSetId == endState) {
                        motionLayout.getCurrentState().let { state ->
                            definedTransitions.filter { b -> b.startConstraintSetId == state || b.endConstraintSetId == state }
                                .firstOrNull { b -> b.isEnabled }
                                ?.also { b ->
                                    setTransition(b.startConstraintSetId, b.endConstraintSetId)
                                }
                        }
                    }
                }
                // Disabling happens after any swap above.
                transitionToDisable!!.setEnabled(false)
            }
        }
    }

    @JvmStatic
    fun bindGlobalLayoutListener(
        scrollView: View,
        observer: ScrollTarget?,
        vertical: Boolean
    ) {
        // A null target adds no listener. Every call with a non-null target registers a new
        // CanScrollListener that gets the view, the target and the axis flag, and it runs after
        // each global layout.
        if (observer != null) {
            scrollView
                .viewTreeObserver
                .addOnGlobalLayoutListener(CanScrollListener(scrollView, observer, vertical))
        }
    }

    @JvmStatic
    fun setRecyclerItems(
        recyclerView: RecyclerView,
        items: List<*>?,
        itemLayoutId: Int?,
        itemDecoration: RecyclerView.ItemDecoration?,
        itemClickedCallback: Any?
    ) {
        // A null list leaves the current adapter in place. Every non-null list replaces the
        // adapter with a new BindingListAdapter built over that list.
        items?.let { list ->
            val actions: Map<Int, Any> = mutableMapOf<Int, Any>().apply {
                // The click callback is stored under the BR.onItemClicked variable id so item
                // layouts can bind it. Without a callback the map is empty.
                itemClickedCallback?.also { listener -> put(BR.onItemClicked, listener) }
            }
            // The decoration is added on every call with a non-null list, replacing any earlier copy of it.
            itemDecoration?.also { itemDecoration ->
                recyclerView.removeItemDecoration(itemDecoration)
                recyclerView.addItemDecoration(itemDecoration)
            }
            // itemLayoutId must be non-null whenever items is non-null. The adapter also gets the
            // view tree's lifecycle owner, which is null if the tree has none.
            recyclerView.adapter = BindingListAdapter(
                list,
                itemLayoutId!!,
                // binding variable id
                143,
                recyclerView.findViewTreeLifecycleOwner(),
                actions
            )
        }
    }

    @JvmStatic
    fun setLeftMargin(view: View, leftMargin: Float) {
        // The cast requires margin-capable layout params from the parent. Only the left margin
        // changes, rounded from the float, and the other three are copied from the current params.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(leftMargin.roundToInt(), params.topMargin, params.rightMargin, params.bottomMargin)
        view.layoutParams = params
    }

    @JvmStatic
    fun setTextBold(view: View, textFlag: Int) {
        // Flag 1 means bold, and any other value resets to the default typeface. The view must be
        // a TextView, or the cast throws.
        when (textFlag) {
            1 -> (view as TextView).setTypeface(Typeface.DEFAULT_BOLD)
            else -> (view as TextView).setTypeface(Typeface.DEFAULT)
        }
    }

    @JvmStatic
    fun setLinkedText(
        clickHandler: ActionListener?,
        textView: TextView,
        start: Int?,
        end: Int?,
        text: String?
    ) {

        // Null text is treated as empty and shown unchanged.
        val s = text ?: ""

        var startIndex = -1
        var endIndex = -1
        if (!TextUtils.isEmpty(s)) {
            // Only the first '[' and the first ']' are used, so a text carries at most one link.
            // If either bracket is missing, the text is set as is.
            startIndex = s.indexOf("[")
            endIndex = s.indexOf("]")
        }
        if (-1 != startIndex && -1 != endIndex) {

            // Example: "Read [terms] now" gives startIndex 5 and endIndex 11. The pieces are "Read
            // ", "terms" and " now", joined as "Read terms now". The link word is substring(5, 10)
            // = "terms", because removing '[' shifts the closing position left by one.
            val before: String = s.substring(0, startIndex)
            val linkText: String = s.substring(startIndex + 1, endIndex)
            val after: String = s.substring(endIndex + 1, s.length)
            // the text without the square brackets
            val text: String = before + linkText + after
            val clickPnmb = text.substring(startIndex, endIndex - 1)

            // ActionLinkSpan gets the handler, the view, the bound start and end values and the
            // link word. The span covers the link word in the text without brackets.
            SpannableString(text).apply {
                setSpan(
                    ActionLinkSpan(clickHandler, textView, start, end, clickPnmb),
                    startIndex,
                    endIndex - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also { spannableString ->
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = Color.TRANSPARENT
                textView.text = spannableString
                textView.isFocusable = true
            }
        } else {
            textView.text = s
        }
    }

    @JvmStatic
    fun setActivatedState(view: View, setState: Boolean?) {
        // Null counts as false, so an unbound value clears the activated state.
        view.isActivated = setState == true
    }

    @JvmStatic
    fun setSelectedState(view: View, setState: Boolean?) {
        // Null counts as false, so an unbound value clears the selected state.
        view.isSelected = setState == true
    }

    @JvmStatic
    fun setVisibleIfNotNull(view: View, value: String?) {
        // Only null hides the view, using GONE so it takes no space. An empty string still shows
        // it.
        if (value == null) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun setEditableState(view: View, shouldAllowEdit: Boolean?) {
        Log.d("BindingAdapters", "shouldAllowEdit: $shouldAllowEdit")
        // A null flag leaves clickable and focusable as they were. A value sets both the same way.
        if (shouldAllowEdit != null) {
            view.isClickable = shouldAllowEdit
            view.isFocusable = shouldAllowEdit
        }
    }

    @JvmStatic
    fun disableSelectionActionMenu(editText: TextInputEditText, canDisableSelection: Boolean?) {
        // EmptyActionModeCallback is set for both the insertion and the selection menus. False or
        // null leaves any callbacks set earlier in place.
        if (canDisableSelection == true) {
            editText.customInsertionActionModeCallback = EmptyActionModeCallback()
            editText.customSelectionActionModeCallback = EmptyActionModeCallback()
        }
    }

    @JvmStatic
    fun setAnimatedStatusIcons(imageView: AppCompatImageView, showSuccess: Boolean?, showError: Boolean?) {

        // The two flags are checked independently. If both are true, the error animation is set
        // second and is the one that remains.
        if (showSuccess == true) {
            imageView.setImageDrawable(
                imageView.resources.getDrawable(R.drawable.animated_check, null)
            )

            imageView.contentDescription = imageView.context.getString(R.string.content_description_success_animation)

            // The drawable is started only if it is Animatable; otherwise it shows as a still
            // image.
            imageView.drawable.let {
                (it as? Animatable)?.start()
            }
        }

        if (showError == true) {

            imageView.setImageDrawable(
                imageView.resources.getDrawable(R.drawable.animated_kross, null)
            )

            imageView.contentDescription = imageView.context.getString(R.string.content_description_error_animation)

            imageView.drawable.let {
                (it as? Animatable)?.start()
            }
        }
    }

    @JvmStatic
    fun setHelperText(view: TextInputLayout, helperText: String?) {
        // takeIf turns a blank string into null, and apply then receives that value as this. Null
        // or blank text turns the helper line off and empties it.
        helperText?.takeIf { str ->
            !str.isBlank()
        }.apply {
            if (this != null) {
                view.isHelperTextEnabled = true
                view.helperText = this
            } else {
                view.isHelperTextEnabled = false
                view.helperText = ""
            }
        }
    }

    @JvmStatic
    fun setSelectedChild(
        linearLayout: LinearLayout,
        selectedChild: Int
    ) {
        // Every child is visited. The child at selectedChild is marked selected and given the
        // selected width dimension, and each other child gets the unselected width. An index
        // outside the range leaves every child unselected.
        for ((index, view) in linearLayout.iterator().withIndex()) {

            val layoutParams = view.layoutParams
            if (index == selectedChild) {
                view.isSelected = true
                layoutParams.width = linearLayout.context.resources.getDimensionPixelSize(R.dimen.carousel_pager_selected)
            } else {
                view.isSelected = false
                layoutParams.width = linearLayout.context.resources.getDimensionPixelSize(R.dimen.carousel_pager_unselected)
            }
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    fun addFastestRouteMarker(context: Context, googleMap: GoogleMap, routeFeature: Feature) {
        // The bubble uses the orange colour and the text style resource for the label drawn into
        // the marker icon.
        val infoWindow = IconGenerator(context)
        infoWindow.setColor(context.resources.getColor(R.color.orange, null))
        infoWindow.setTextAppearance(context, R.style.txtB_14_secondary)

        // A feature whose geometry is not a LineString yields no points and gets no marker.
        val geometry = routeFeature.geometry as? LineString

        val points = geometry?.geometryObject ?: emptyList()

        val dimensions = points.size

        // Integer division picks the middle point, so 7 points give index 3 and 8 points give
        // index 4.
        if (dimensions > 0) {

            // marker sits in the middle of the route
            val values = points[(dimensions / 2).toInt()] as LatLng
            // The feature must carry a travel-time property in seconds that parses as an integer.
            val totalTripS = routeFeature.getProperty("travel_time_s")

            val totalS = totalTripS.toInt()

            // Example: 5430 s gives 5430 / 3600 = 1 hour, and (5430 % 3600) / 60 = 1830 / 60 = 30
            // minutes after truncation.
            val hours = (totalS / 3600.0).toInt()

            val mins = (((totalS % 3600) / 60.0).toInt())

            val time = StringBuilder()
            // More than one hour uses the plural word, exactly one uses the singular, and zero
            // adds no hour part. Minutes are always appended, followed by a second line.
            if (hours > 1) {
                time.append(hours.toString() + " ore ")
            } else if (hours == 1) {
                time.append(hours.toString() + " ora ")
            }

            time.append(mins.toString() + " min\n");

            time.append("Più veloce")


            val optionsNa = MarkerOptions()
            // The same text serves as the marker title and as the image drawn on its icon.
            optionsNa.title(time.toString())

            // render the bubble into a bitmap used as the marker icon; IconGenerator measures it
            // with UNSPECIFIED at its natural size and lays it out before drawing.
            val bitmap = infoWindow.makeIcon(time.toString())
            optionsNa.icon(BitmapDescriptorFactory.fromBitmap(bitmap))

            optionsNa.position(values)
            // Anchor (0.5, 1) places the bubble's bottom centre on the route point.
            optionsNa.anchor(.5f, 1.0f)

            googleMap.addMarker(optionsNa)
        }
    }

    @JvmStatic
    fun setAccessibilityRole(view: View, contentDescriptionId: Int?, roleDescription: Int?) {
        // A null id, or one that is 0 or less, leaves the current content description.
        contentDescriptionId?.takeIf { it > 0 }?.also { id -> view.contentDescription = view.context.getString(id) }
        // This delegate replaces any delegate set on the view before. roleDescription is read only
        // when accessibility services build the node, so it must be non-null at that time rather
        // than now.
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = host.context.resources.getString(roleDescription!!)
                }
            }
        )
    }

    @JvmStatic
    fun setBoldFontByFlag(view: TextView, b: Boolean?) {
        val context = view.context
        // Null counts as false and selects the semibold face.
        when (b) {
            true -> view.typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
            else -> view.typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
        }
    }

    @JvmStatic
    fun setPromoText(textView: TextView, promoText: String?, promoDettaglio: PromoDetailDTO?) {
        // Null promo text leaves the view unchanged. Each placeholder is replaced only when its
        // field in the detail is non-null; otherwise the placeholder text stays in the shown
        // string.
        promoText?.let {


            var promoTextWithReplacement = it

            promoDettaglio?.takeIf { detail ->
                detail.voucherAmazon != null
            }
                ?.apply {
                    // Codes are split on '|'. With more than one, each code becomes a bold dash
                    // item on its own line, so "A|B" gives "<br> - <b>A</b><br> - <b>B</b>". A
                    // single code is just made bold.
                    val amazonCodesList = voucherAmazon?.split("|");
                    var amazonCodes = ""

                    if (amazonCodesList != null) {
                        amazonCodes = if (amazonCodesList.size > 1) {
                            amazonCodesList.fold("") { acc, c -> acc + "<br> - <b>" + c + "</b>" }
                        } else {
                            "<b>" + amazonCodesList.last() + "</b>"
                        }
                    }
                    promoTextWithReplacement = promoTextWithReplacement.replace("@@voucherAmazon@@", amazonCodes)
                }

            promoDettaglio?.takeIf { detail ->
                detail.numeroPolizza != null
            }
                ?.apply {
                    promoTextWithReplacement = promoTextWithReplacement.replace("@@numeroPolizza@@", "<b>" + numeroPolizza + "</b>")
                }

            promoDettaglio?.takeIf { detail ->
                detail.dataUltimoUtilizzo != null
            }
                ?.apply {
                    // Both date fields are formatted by the detail's own methods before being
                    // wrapped in bold tags.
                    promoTextWithReplacement = promoTextWithReplacement.replace("@@dataUltimoUtilizzo@@", "<b>" + formatDataUltimoUtilizzo() + "</b>")
                }

            promoDettaglio?.takeIf { detail ->
                detail.dataScadenza != null
            }
                ?.apply {
                    promoTextWithReplacement = promoTextWithReplacement.replace("@@dataScadenza@@", "<b>" + formatDataScadenza() + "</b>")
                }


            // The result is parsed as HTML in legacy mode, so the inserted tags render as bold
            // text and line breaks.
            textView.text = HtmlCompat.fromHtml(promoTextWithReplacement, HtmlCompat.FROM_HTML_MODE_LEGACY)

        }
    }

    @JvmStatic
    fun setFormattedString(view: TextView, formatString: Int?, value: String?, cleanString: Boolean) {
        // formatString must be non-null. An id of 0 or less leaves the text unchanged.
        if (formatString!! > 0) {
            view.context.getString(formatString).also { form ->
                val format = if (cleanString) form.replace("\n", " ") else form
                if (value != null) {
                    // The value fills the format's placeholders. With a null value, the raw format
                    // string is shown, placeholders included.
                    view.text = String.format(format, value)
                } else {
                    view.text = format
                }
            }
        }
    }

    @JvmStatic
    fun applyWindowInsetsPadding(view: View, b: Boolean, p: Boolean) {
        // Captures the padding the view has at binding time.
        val initialPadding: (View) -> InitialPadding =
            { v -> InitialPadding(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom) }

        val flags = WindowInsetsCombiner(b, p)

        // PaddingInsetsListener receives the two flags combined in WindowInsetsCombiner and the
        // captured padding.
        view.setOnApplyWindowInsetsListener(PaddingInsetsListener(flags, initialPadding(view)))

        // A detached view gets no insets, so the request is made now only when attached; otherwise
        // ApplyInsetsOnAttachListener takes over when the view attaches.
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
        } else {
            view.addOnAttachStateChangeListener(ApplyInsetsOnAttachListener())
        }
    }

    /** Turns an accordion's arrow: down to up while its row expands, back while it collapses. */
    @JvmStatic
    fun animateIcon(icon: View, expanding: Boolean, collapsing: Boolean) {
        // If both flags are true, expanding applies. If neither is true, the arrow stays where it
        // is. Each rotation animates from the current angle.
        if (expanding) icon.animate().rotation(180f)
        else if (collapsing) icon.animate().rotation(0f)
    }

    @JvmStatic
    fun setStrikeThrough(textView: AppCompatTextView, b: Boolean?) {
        if (b == true) {
            // A true flag replaces all of the text's paint flags with these two. False or null
            // leaves the flags as they are.
            textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }


    @JvmStatic
    fun animateHeightCollapse(v: View, b: Boolean?) {
        // Only true runs the animation, starting from the height last measured for the view.
        if (b == true) {

            val initialHeight: Int = v.measuredHeight

            val confirmAnimation: Animation = CollapseAnimation(v, initialHeight)

            confirmAnimation.apply {

                // The duration in ms equals the height in dp, so 300 px at density 2 gives 150 ms.
                duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
            }.also { animation ->
                v.startAnimation(animation)
            }
        }
    }

    @JvmStatic
    fun animateHeightExpand(v: View, b: Boolean?) {
        // The view is measured at its parent's exact width with an unconstrained height, which
        // gives the height its content needs.
        if (b == true) {

            (v.parent as View).apply {
                v.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
            }


            val targetHeight: Int = v.measuredHeight
            // start the expansion from a collapsed height

            v.layoutParams.height = 1
            // The height is set to 1 before the view is made visible, so the animation starts from
            // a collapsed size.
            v.visibility = View.VISIBLE
            val expandAnimation: Animation = ExpandAnimation(v, targetHeight)

            expandAnimation.apply {

                // The duration uses the same rule as the collapse, one ms per dp of target height.
                // fillAfter keeps the final frame after the animation ends.
                duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()

                fillAfter = true
            }.also { animation ->
                v.startAnimation(animation)
            }

        }
    }

    @JvmStatic
    fun requestFocusDelayed(view: View, focusFlag: Boolean?) {
        // Skipped if the view already has focus. Otherwise focus is requested 500 ms later through
        // the view's message queue.
        if (focusFlag == true && !view.hasFocus()) {
            view.postDelayed({
                view.requestFocus()
            }, 500L)
        }
    }

    @JvmStatic
    fun getAddressFromLocation(view: AppCompatTextView, location: Location?, coroutineScope: CoroutineScope?) {
        // A location and a scope are both required; otherwise the text is cleared.
        if (location != null && coroutineScope != null) {
            // Geocoding runs on the IO dispatcher. Any exception is caught by the handler, which
            // posts "-" as the text.
            coroutineScope.launch(CoroutineExceptionHandler { _, _ ->
                view.post { view.text = "-" }
            } + Dispatchers.IO) {
                // Up to 10 results are requested, but only the first line of the first address is
                // used. No results, or an address with no lines, give "-".
                val address: String =
                    Geocoder(view.context).getFromLocation(location.latitude, location.longitude, 10).let { addresses ->
                        if (addresses.isNullOrEmpty()) {
                            "-"
                        } else {
                            addresses[0].let { address ->
                                if (address.maxAddressLineIndex >= 0) {
                                    address.getAddressLine(0)
                                } else {
                                    "-"
                                }
                            }
                        }
                    }
                // post moves the text update back onto the view's UI thread.
                view.post { view.text = address }
            }
        } else {
            view.text = ""
        }
    }

    @JvmStatic
    fun isComponentVisible(componentVisibility: TemplateComponentVisibility?, criteria: Boolean?): Boolean {

        // The component is hidden only for NOT_USED with true criteria, or USED with false
        // criteria. For example, USED with false gives false, and NOT_USED with false gives true.
        // Null criteria, or any other visibility value, keep it visible.
        var isVisible = true
        criteria?.apply {
            if (componentVisibility == TemplateComponentVisibility.NOT_USED && this) {
                isVisible = false
            } else if (componentVisibility == TemplateComponentVisibility.USED && !this) {
                isVisible = false
            }
        }
        return isVisible
    }

    @JvmStatic
    fun setBackgroundResourceSafe(view: View, bgRes: Int?) {
        try {
            // 0 and null leave the background unchanged. Errors such as a missing resource are
            // logged instead of thrown.
            bgRes?.takeIf { it != 0 }?.also { res ->
                view.setBackgroundResource(res)
            }
        } catch (e: Throwable) {
            Log.e("BindingAdapters", "$e", e)
        }
    }

    @JvmStatic
    fun setBase64Image(imageView: AppCompatImageView, image64: String?) {

        // Null and any decoding exception both show the borsellino_vuoto drawable. Bytes that
        // decode but are not an image give a null bitmap.
        if (image64 == null) {
            imageView.setImageResource(R.drawable.borsellino_vuoto)
        } else {
            try {
                val bytes = Base64.decode(image64, Base64.DEFAULT)
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            } catch (e: Throwable) {
                imageView.setImageResource(R.drawable.borsellino_vuoto)
            }
        }
    }

    @JvmStatic
    fun setStatusIcon(imageView: AppCompatImageView, assetStatus: BeneType?) {
        // Null leaves the current image. Ordinals above 3 clear it.
        assetStatus?.apply {
            // icons follow the declaration order of BeneType
            when (ordinal) {
                0 -> imageView.setImageResource(R.drawable.asset_home)
                1 -> imageView.setImageResource(R.drawable.asset_car)
                2 -> imageView.setImageResource(R.drawable.asset_persona)
                3 -> imageView.setImageResource(R.drawable.asset_bicicle)
                else -> imageView.setImageResource(0)
            }
        }
    }

    @JvmStatic
    fun setPolicyExpiryText(textView: TextView, asset: Asset?) {
        // Nothing changes if the asset or its policy is null. Two expiry states have their own
        // strings, and every other state uses the default one.
        asset?.also { a ->
            a.policy?.also { policy ->
                val stringResId: Int = when (policy.getStatoScadenzaType()) {
                    StatoScadenza.ACQUISTO_DA_PAGARE -> R.string.he_to_be_paid
                    StatoScadenza.VERSAMENTO_AGGIUNTIVO -> R.string.he_additional_payment
                    else -> R.string.he_to_expire
                }
                textView.text = textView.resources.getString(stringResId)
            }
        }
    }

    @JvmStatic
    fun setBottomSheetPeekHeight(viewGroup: ViewGroup, peekHeight: Int?) {
        try {
            // BottomSheetBehavior.from throws if the view's layout params carry no
            // BottomSheetBehavior. That failure, and any other, is only logged.
            val sheetBehavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(viewGroup)

            // The listener removes itself after the first layout pass, so the value is applied
            // once per call. The requestLayout below makes sure that pass happens.
            viewGroup.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The bound value is assigned to the behaviour's state. A null value leaves
                    // the state as it is, but the listener still removes itself.
                    Log.d("BindingAdapters", "onGlobalLayout: $peekHeight")
                    // The first commit's C(value): the behaviour's state (C(STATE_EXPANDED) where a sheet opens, B the peek height).
                    peekHeight?.also { state -> sheetBehavior.state = state }
                    viewGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            viewGroup.requestLayout()
        } catch (e: Throwable) {
            Log.e("BindingAdapters", "$e", e)
        }
    }

    @JvmStatic
    fun addBottomSheetCallback(viewGroup: ViewGroup, bottomSheetOwner: BottomSheetOwner?) {
        try {
            // A null owner adds nothing. Each call with an owner adds another
            // BottomSheetStateListener to the behaviour.
            BottomSheetBehavior.from(viewGroup).apply {

                bottomSheetOwner?.also { owner ->
                    BottomSheetStateListener(
                        owner
                    ).also { callback ->
                        addBottomSheetCallback(callback)
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e("BindingAdapters", "$e", e)
        }
    }

    @JvmStatic
    fun setupTabLayout(tabLayout: TabLayout) {

        try {
            // Each existing tab gets a newly inflated layout_tab view as its custom view.
            for (index in 0 until tabLayout.tabCount) {

                tabLayout.getTabAt(index)?.also { tab ->

                    val binding = LayoutInflater.from(tabLayout.context).inflate(R.layout.layout_tab, null)

                    tab.setCustomView(binding)
                    // Only the first tab is selected and has its BooleanTextBinding set to
                    // enabled. The others keep the layout's defaults.
                    if (index == 0) {
                        tab.select()
                        DataBindingUtil.bind<BooleanTextBinding>(binding)?.also { tabLayoutBinding ->
                            tabLayoutBinding.setEnabled(true)
                        }
                    }
                }
            }

            // The listener is added after the loop, so the select() call above does not reach it.
            tabLayout.addOnTabSelectedListener(TabSelectionListener())
        } catch (e: Throwable) {
            Log.e("BindingAdapters", "$e", e)
        }
    }

    @JvmStatic
    fun setTextColorRes(textView: AppCompatTextView, textColorRes: Int?) {
        try {
            // 0 and null are ignored. A missing colour resource is logged.
            textColorRes?.takeIf { it != 0 }?.also { res ->
                textView.setTextColor(textView.resources.getColor(res, null))
            }
        } catch (e: Throwable) {
            Log.e("BindingAdapters", "$e", e)
        }
    }

    @JvmStatic
    fun setTintColor(imageView: AppCompatImageView, color: Int?) {
        try {
            // A non-zero id is resolved as a colour state list and tinted onto a mutated drawable,
            // so other views that share the drawable keep their own tint. Null or 0 removes any
            // tint from the current drawable.
            color?.takeIf { it != 0 }?.also { res ->
                imageView.resources.getColorStateList(res, null).also { colorList ->
                    DrawableCompat.setTintList(
                        imageView.drawable.mutate(),
                        colorList
                    )
                }
            } ?: imageView.drawable?.also { d ->
                DrawableCompat.setTintList(d, null)
            }
        } catch (e: Throwable) {
            Log.e("BindingAdapters", "setTintColor: $e", e)
        }
    }

    @JvmStatic
    fun setRightMargin(view: View, rightMargin: Float) {
        // Only the right margin changes, rounded from the float. The cast requires margin-capable
        // layout params.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, params.topMargin, rightMargin.roundToInt(), params.bottomMargin)
        view.layoutParams = params
    }

    @JvmStatic
    fun setGuidoBeneProgress(progressBar: ProgressBar, guidoProgress: Float?, guidoNum: Float?) {
        progressBar.max = 1000
        // The progress is scaled against the fixed max of 1000. For example, 10 gives round(10 ×
        // 100 × 0.70555556) = round(705.56) = 706 of 1000.
        guidoProgress?.also { progress ->
            (progress * 100f * 0.70555556f).roundToInt().also { finalProgress ->
                Log.d("BindingAdapters", "setGuidoBeneProgress: $finalProgress")
                progressBar.progress = finalProgress
            }
        }

        // The tint follows whichever EvenScoreRanges range contains the score, checked in order
        // from the lower range. A score in no range keeps the current tint.
        guidoNum?.also { guidoNum ->
            when {
                EvenScoreRanges.LOWER_THIRD.contains(guidoNum) -> {
                    progressBar.progressTintList = ColorStateList.valueOf(progressBar.resources.getColor(R.color.blue_main, null))
                }
                EvenScoreRanges.MIDDLE_THIRD.contains(guidoNum) -> {
                    progressBar.progressTintList = ColorStateList.valueOf(progressBar.resources.getColor(2131100794, null))
                }
                EvenScoreRanges.UPPER_THIRD.contains(guidoNum) -> {
                    progressBar.progressTintList = ColorStateList.valueOf(progressBar.resources.getColor(R.color.green_main, null))
                }
            }
        }
    }

    @JvmStatic
    fun setImageResourceIfPositive(imageView: ImageView, newImageResource: Int?) {
        // Null, 0 and negative ids leave the image unchanged.
        newImageResource?.also {
            if (it > 0) {
                imageView.setImageResource(newImageResource)
            }
        }
    }

    @JvmStatic
    fun loadImage(imageView: AppCompatImageView, url: String?, placeHolder: Int?) {
        // Loading, including any placeholder handling, is left entirely to ImageLoader.
        ImageLoader.loadImage(imageView, url, placeHolder)
    }

    @JvmStatic
    fun setGuidelineOffset(guideline: Guideline, offsetValue: Int?) {
        // 0 and null are ignored, so this never sets the guideline to begin at 0. The value
        // becomes the guideline's begin offset in pixels.
        if (offsetValue != null && offsetValue != 0) {
            (guideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                guideBegin = offsetValue
            }.also { layoutParams ->
                guideline.layoutParams = layoutParams
            }
        }
    }

    @JvmStatic
    fun setAccessibilityHeading(view: View, heading: Boolean?) {
        // Null counts as false and clears the heading flag.
        ViewCompat.setAccessibilityHeading(view, heading == true)
    }

    @JvmStatic
    fun setAccessibilityButton(view: View, isButton: Boolean?) {
        // Screen readers announce the view as a button; false leaves the view's own role.
        if (isButton == true) {
            // This replaces any delegate set before, including one from setAccessibilityRole.
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = android.widget.Button::class.java.name
                }
            })
        }
    }

    @JvmStatic
    fun setUnderline(textView: TextView, underline: Boolean?) {
        // Only the underline bit is switched on or off, and the other paint flags are kept.
        textView.paintFlags = if (underline == true) textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    @JvmStatic
    fun setHorizontalMargin(view: View, margin: Float) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Left and right get the same rounded value, and top and bottom are copied from the
        // current params.
        params.setMargins(margin.roundToInt(), params.topMargin, margin.roundToInt(), params.bottomMargin)
        view.layoutParams = params
    }

    @JvmStatic
    fun setBottomMargin(view: View, bottomMargin: Float) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Only the bottom margin changes, rounded from the float.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin.roundToInt())
        view.layoutParams = params
    }

    @JvmStatic
    fun setLinksEnabled(textView: TextView, enabled: Boolean?) {
        // Links in the text become tappable; false leaves the text plain.
        if (enabled == true) {
            // False or null does not remove a movement method set earlier.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /** A checkable square button shows its state as MaterialButton's checked state. */
    @JvmStatic
    fun bindCheckedState(button: com.google.android.material.button.MaterialButton, checked: Boolean) {
        // Checkable is set first because MaterialButton ignores setChecked on a button that is not
        // checkable.
        button.isCheckable = true
        button.isChecked = checked
    }

    /** A pager's indicator row: only the dot of the current page is selected. */
    /** An accordion row rounds the top of its box when it is the first row and the bottom when it closes the list. */
    @JvmStatic
    fun setRoundedCorners(view: View, top: Boolean, bottom: Boolean) {
        // Each half is rewritten separately, so a false flag flattens only that half.
        setTopRounded(view, top)
        setBottomRounded(view, bottom)
    }

    @JvmStatic
    fun setTopRounded(view: View, rounded: Boolean) = roundCorners(view, 0, rounded)

    @JvmStatic
    fun setBottomRounded(view: View, rounded: Boolean) = roundCorners(view, 4, rounded)

    // Corner radii run top-left, top-right, bottom-right, bottom-left, two values each; the other half keeps its radii.
    private fun roundCorners(view: View, from: Int, rounded: Boolean) {
        // A GradientDrawable background is mutated so that copies shared elsewhere are not
        // changed. Any other background is replaced by a new GradientDrawable that takes a
        // ColorDrawable's colour, or transparent if the background is not a ColorDrawable.
        val background = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable
            ?: GradientDrawable().apply { setColor((view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT) }
        // cornerRadii is null when no per-corner radii were set, so the array then starts as eight
        // zeros.
        val radii = background.cornerRadii ?: FloatArray(8)
        // 8 dp converted to pixels, so density 3 gives 24 px.
        val radius = if (rounded) 8 * view.resources.displayMetrics.density else 0f
        // With from 4, this writes indices 4 to 7.
        for (i in from until from + 4) radii[i] = radius
        background.cornerRadii = radii
        view.background = background
    }

    @JvmStatic
    fun setDescription(view: View, description: String?) {
        // A null description clears the view's content description.
        view.contentDescription = description
    }

    /** The view takes this share of its LinearLayout parent's free space. */
    @JvmStatic
    fun applyWeight(view: View, weight: Float) {
        // A view whose params are not LinearLayout params is left untouched.
        val params = view.layoutParams as? LinearLayout.LayoutParams ?: return
        params.weight = weight
        view.layoutParams = params
    }

    /** A pending value blinks: the view fades in and out, after a short delay, until it is replaced. */
    @JvmStatic
    fun setAlphaDelayedInfinite(view: View, enabled: Boolean?) {
        // Null or false starts nothing and does not stop a blink already running.
        if (enabled != true) return
        // Each cycle fades from full to 30% alpha over 800 ms and then reverses. It repeats until
        // another animation replaces it.
        view.startAnimation(AlphaAnimation(1f, 0.3f).apply {
            startOffset = 500
            duration = 800
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    @JvmStatic
    fun setSelectedPageIndicator(container: ViewGroup, index: Int) {
        // Each child is selected only if its index matches, so an index outside the range
        // deselects all of them.
        for (i in 0 until container.childCount) {
            container.getChildAt(i).isSelected = i == index
        }
    }

    /**
     * Case numbers of the deadline card's expiry-state switches, in the order of the state codes
     * (PolizzaDTO.getStatoScadenzaType: 1 not yet payable ... 5 additional payment); a state that
     * no case names (withholding) is 0 and takes the default branch.
     */
    object SwitchMaps {
        /**
         * Each array entry holds the case number for that enum ordinal. The table is built once,
         * when SwitchMaps is first used.
         */
        @JvmField
        val `$SwitchMap$it$brirevio$sara$network$model$response$StatoScadenza` = IntArray(StatoScadenza.values().size).also {
            it[StatoScadenza.NON_ANCORA_PAGABILE.ordinal] = 1
            it[StatoScadenza.PAGABILE_PRIMA.ordinal] = 2
            it[StatoScadenza.PAGABILE_DOPO.ordinal] = 3
            it[StatoScadenza.ACQUISTO_DA_PAGARE.ordinal] = 4
            it[StatoScadenza.VERSAMENTO_AGGIUNTIVO.ordinal] = 5
        }

        /**
         * The policy row's status colour switch, in the order the states are declared (1 active,
         * 2 issued, 3 suspended, 4 being cancelled, 5 cancelled); the others are 0.
         */
        @JvmField
        val `$SwitchMap$it$brirevio$sara$network$model$response$StatoPolizza` = IntArray(StatoPolizza.values().size).also {
            // Sized to all StatoPolizza values, so any state not named here reads 0.
            it[StatoPolizza.ATTIVO.ordinal] = 1
            it[StatoPolizza.EMESSO.ordinal] = 2
            it[StatoPolizza.SOSPESO.ordinal] = 3
            it[StatoPolizza.IN_DISDETTA.ordinal] = 4
            it[StatoPolizza.DISDETTATO.ordinal] = 5
        }
    }
}
