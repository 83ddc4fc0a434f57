/*
 * Fills a LinearLayout with one child view per component of a promotion's BODY template,
 * rebuilding the whole set whenever any of the four bound variables changes. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then reads and clears
 * the bits under the object lock and, if any bit is set, empties the container and re-inflates it.
 * The components come from the first BODY entry of the parsed template and are filtered through
 * BindingAdapters.isComponentVisible. Each is then dispatched by type to a child binding, which
 * receives the component, the promo detail and, for some types, the listener, handler or accordion
 * view model.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione
import it.brirevio.sara.network.model.response.PromoDetailDTO
import it.brirevio.sara.network.model.response.TemplateAppPromozione
import it.brirevio.sara.network.model.response.TemplateComponentType
import it.brirevio.sara.network.model.response.TemplateType
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.ResultListener
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.livedata.LiveEventManager

/**
 * The root LinearLayout is the single slot that mapBindings reserves (size 1, no views with ids).
 * It is handed to the base, which exposes it as rootLayout.
 */
class PromoTemplateBinding(component: DataBindingComponent?, view: View) : PromoDetailBinding2(component, view, mapBindings(component, view, 1, null, null)[0] as LinearLayout) {

    /**
     * Bit set of pending changes: 1 promo detail, 2 listener, 4 accordion handler, 8 accordion
     * view model, 16 full invalidation. It starts at -1, but init replaces it with 16 through
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L

    init {
        // Clears the layout tag once mapBindings has used it to find the view, then marks this
        // binding as the root's owner and schedules the first rebuild.
        rootLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Same pattern as the other three setters: store the value, OR in its bit under the lock,
     * notify observers with this variable's id, then schedule a rebind. Bit 8 is inside mask 31,
     * so a new accordion view model rebuilds every child.
     */
    override fun setAccordionViewModel(accordionViewModel: AccordionViewModel?) {
        this.accordionViewModel = accordionViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Bit 4. In the rebuild, the handler reaches only LINK children.
     */
    override fun setAccordionHandler(accordionHandler: ResultListener?) {
        this.accordionHandler = accordionHandler
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    /**
     * Bit 2. In the rebuild, the listener reaches only CARD children, as their view model.
     */
    override fun setListener(listener: LiveEventManager?) {
        this.listener = listener
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    /**
     * Bit 1. A null promo detail leaves the component list null, so the next pass only empties the
     * container.
     */
    override fun setPromoDetail(promoDetail: PromoDetailDTO?) {
        this.promoDetail = promoDetail
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(130)
        super.requestRebind()
    }

    /**
     * Reads and zeroes the flags in one locked step, so a setter called during the rebuild leaves
     * its bit for the next pass. All four variables are copied to locals first, and every inflated
     * child receives these snapshot values.
     */
    public override fun executeBindings() {
        val j: Long
        synchronized(this) {
            j = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val promoData = promoDetail
        val currentListener = listener
        val currentHandler = accordionHandler
        val currentAccordionViewModel = accordionViewModel
        // 31 covers all five bits, so any setter or invalidateAll causes a complete rebuild rather
        // than a partial update.
        if (j and 31L != 0L) {
            val target = rootLayout
            var listComponents: List<ComponenteTemplatePromozione>? = null
            // Only the app list of the parsed template is consulted. A null promo detail, parse
            // result or list all lead to no components.
            val removeTemplates = promoData?.parseTemplate()?.app
            // Null when a template list is present but has no BODY template
            val firstTemplate: TemplateAppPromozione? = removeTemplates?.firstOrNull { it.getTemplateType() == TemplateType.BODY }
            // This value is the second argument of every visibility check below, so changing
            // promoDetail can show or hide components without changing the template.
            val isAccordionOpen = promoData?.utilizzata
            listComponents = if (firstTemplate == null) {
                null
            } else {
                firstTemplate.componenti
            }
            // Accordion components remember their position inside the template
            listComponents?.forEachIndexed { index, componenteTemplatePromozione ->
                if (componenteTemplatePromozione.componentType == TemplateComponentType.ACCORDION) {
                    // The index counts every component in the template, including ones the
                    // visibility check later hides. For example, an accordion third in the list
                    // gets 2 even if the first two are not shown.
                    componenteTemplatePromozione.index = index
                }
            }
            // Old children are dropped on every pass, so child bindings are never reused and
            // components that left the template disappear.
            target.removeAllViews()
            listComponents?.forEach { componenteTemplatePromozione ->
                if (BindingAdapters.isComponentVisible(componenteTemplatePromozione.componentVisibility, isAccordionOpen)) {
                    // Components failing the visibility check never reach this dispatch, and types
                    // not listed fall to the empty else and add nothing. Each branch inflates with
                    // attachToParent false and then adds the root itself, which keeps the
                    // template's order.
                    when (componenteTemplatePromozione.componentType) {
                        TemplateComponentType.TITLE -> {
                            // The cast must match the generated binding class of the inflated
                            // layout; a mismatch throws ClassCastException here.
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559008, target, false, null)
                            val titleBinding = binding as PromoComponentTitleBinding
                            titleBinding.setPromoComponent(componenteTemplatePromozione)
                            titleBinding.setPromoDetail(promoData)
                            target.addView(titleBinding.root)
                        }
                        TemplateComponentType.TEXT -> {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559006, target, false, null)
                            val linkBinding = binding as PromoComponentTextBinding
                            linkBinding.setComponent(componenteTemplatePromozione)
                            linkBinding.setPromoDetail(promoData)
                            target.addView(linkBinding.root)
                        }
                        TemplateComponentType.SPACE -> {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559005, target, false, null)
                            val imageBinding = binding as ComponentePromozioneBinding
                            // This type receives only the component, not the promo detail.
                            imageBinding.setItem(componenteTemplatePromozione)
                            target.addView(imageBinding.root)
                        }
                        TemplateComponentType.TIP -> {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559007, target, false, null)
                            val textBinding = binding as PromoComponentTipBinding
                            textBinding.setPromoComponent(componenteTemplatePromozione)
                            textBinding.setPromoDetail(promoData)
                            target.addView(textBinding.root)
                        }
                        TemplateComponentType.CARD -> {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559002, target, false, null)
                            val buttonBinding = binding as PromoComponentCardBinding
                            buttonBinding.setComponent(componenteTemplatePromozione)
                            buttonBinding.setPromoDetail(promoData)
                            // CARD children are the only ones given the LiveEventManager.
                            buttonBinding.setViewModel(currentListener)
                            target.addView(buttonBinding.root)
                        }
                        TemplateComponentType.LIST -> {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559004, target, false, null)
                            val carouselBinding = binding as RecyclerListBinding3
                            val recyclerView: RecyclerView = carouselBinding.recyclerView
                            // The decoration goes on a RecyclerView inflated in this same pass, so
                            // each list gets exactly one bottom-spacing decoration.
                            val dimensionPixelSize = recyclerView.resources.getDimensionPixelSize(2131166115)
                            recyclerView.addItemDecoration(BottomSpacingItemDecoration(dimensionPixelSize))
                            // A component without data or elements yields an adapter over an empty
                            // list rather than no adapter.
                            val items = componenteTemplatePromozione.dati?.elementi ?: emptyList()
                            // Can be null when no lifecycle owner is set on the view tree above
                            // the container.
                            val lifecycleOwner = target.findViewTreeLifecycleOwner()
                            @Suppress("UNCHECKED_CAST") val extras = hashMapOf<Int, Any?>(128 to promoData) as Map<Int, Any>
                            // The promo detail is passed to the adapter only inside the extras
                            // map, under key 128.
                            recyclerView.adapter = BindingListAdapter(items, 2131558875, 136, lifecycleOwner, extras)
                            target.addView(carouselBinding.root)
                        }
                        TemplateComponentType.ACCORDION -> {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559001, target, false, null)
                            val accordionBinding = binding as PromoComponentAccordionBinding
                            // Accordion children get a lifecycle owner before their variables are
                            // set, unlike the other types.
                            accordionBinding.setLifecycleOwner(target.findViewTreeLifecycleOwner())
                            accordionBinding.setTemplateComponent(componenteTemplatePromozione)
                            accordionBinding.setPromoDetail(promoData)
                            // The same accordion view model instance is shared by every accordion
                            // child in this container.
                            accordionBinding.setAccordionViewModel(currentAccordionViewModel)
                            target.addView(accordionBinding.root)
                        }
                        TemplateComponentType.LINK -> {
                            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(target.context), 2131559003, target, false, null)
                            val cardBinding = binding as PromoComponentLinkBinding
                            cardBinding.setComponent(componenteTemplatePromozione)
                            cardBinding.setPromoDetail(promoData)
                            // LINK children are the only ones that receive the accordion handler,
                            // set as their callback.
                            cardBinding.setCallback(currentHandler)
                            target.addView(cardBinding.root)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * True while any bit is set, including right after construction, because invalidateAll leaves
     * 16.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    /**
     * Overwrites rather than ORs, so earlier bits are dropped. Still, 16 alone passes mask 31, so
     * the next pass rebuilds everything from the current fields.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 16L
        }
        super.requestRebind()
    }

    /**
     * Returns false because no observable field is registered. Changes inside the bound objects do
     * not trigger a rebuild; only calls to the setters do.
     */
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Maps ids 130, 56, 47 and 1 to the matching setters and returns false for any other id. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            130 -> {
                setPromoDetail(variable as PromoDetailDTO?)
                return true
            }
            56 -> {
                setListener(variable as LiveEventManager?)
                return true
            }
            47 -> {
                setAccordionHandler(variable as ResultListener?)
                return true
            }
            1 -> {
                setAccordionViewModel(variable as AccordionViewModel?)
                return true
            }
            else -> {
                return false
            }
        }
    }
}
