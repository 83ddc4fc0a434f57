/*
 * Binds the home screen's root layout to a HomePageViewModel and several card view models, and
 * passes them on to four included layouts: the cards container, the unlogged header, the banner
 * container and the tip container. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads the view model's LiveData and applies only the view updates whose mask matches. The
 * logged-in state switches the guideline offset, the motion scene and which header group is
 * visible, while chatEnabled drives the chat button. Chat button clicks are debounced through a
 * timestamp kept on the view model.
 */
package app.databinding

import android.os.SystemClock
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.callback.ClickListener
import app.cards.ThemeOption
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.radio.AciRadioCardViewModel
import it.brirevio.sara.ui.AdvertisingCardViewModel
import it.brirevio.sara.ui.ComunicazioniCardViewModel
import it.brirevio.sara.ui.TipViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * Slots in the bindings array come from mapBindings: 0 is the root frame, 1 the MotionLayout
 * holding the includes, 7–10 the included bindings and 11–12 views mapped by id; the casts here
 * must match those slots.
 */
class HomeFragmentBinding private constructor(component : DataBindingComponent?, rootView: View, bindings: Array<Any?>) : HomePageBinding(component, rootView, bindings[8] as HomeHeaderUnloggedBinding, bindings[6] as ConstraintLayout, bindings[5] as Guideline, bindings[12] as View, bindings[9] as HomeHeaderLoggedFixedBinding, bindings[2] as View, bindings[3] as View, bindings[1] as MotionLayout, bindings[7] as HomePageBinding2, bindings[4] as AppCompatTextView, bindings[10] as RecyclerBinding, bindings[11] as View), ClickListener.ClickHandler {
	/**
	 * Maps 13 view slots from rootView using the include and id tables in the companion object,
	 * then delegates to the private constructor.
	 */
	constructor(component : DataBindingComponent?, rootView: View) : this(component, rootView, mapBindings(component, rootView, 13, INCLUDES, SPARSE_VIEW_IDS));

	//region PROPERTIES
	var quickActionsCallback: CanScrollCallback? = null
	// Each bit marks a changed field or variable; 0x4000 forces a full rebind.
	var mDirtyFlags: Long = -1L
	val rootFrame: FrameLayout
	val startChatClickListener: ClickListener
	// The base class holds the unlogged header as headerView and the chat button as rootLayout.
	private val unloggedHeaderHomePage get() = headerView
	private val chatButton get() = rootLayout
	//endregion
	
	//region ANDROID LIFECYCLE (BINDING VM)
	init {
		// Included bindings are registered as contained bindings and views get their tags cleared;
		// the click listener is created before invalidateAll schedules the first full rebind.
		setContainedBinding(this.unloggedHeaderHomePage);
		this.chatButton.setTag(null);
		this.guideline.setTag(null);
		setContainedBinding(this.bannerContainer);
		this.separator.setTag(null);
		this.placeholder.setTag(null);
		this.rootFrame = bindings[0] as FrameLayout;
		this.rootFrame.setTag(null);
		this.motionLayout.setTag(null);
		setContainedBinding(this.cardsContainer);
		this.titleText.setTag(null);
		setContainedBinding(this.tipContainer);
		setRootTag(rootView);
		// Id 1 is passed back to onClick; the handler here does not check it.
		this.startChatClickListener = ClickListener(this, 1);
		invalidateAll();
	}
	
	/**
	 * Passes the owner on so LiveData observed inside each included binding follows the same
	 * lifecycle as this one.
	 */
	override fun setLifecycleOwner(lifecycle_owner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycle_owner);
		this.cardsContainer.setLifecycleOwner(lifecycle_owner);
		this.unloggedHeaderHomePage.setLifecycleOwner(lifecycle_owner);
		this.bannerContainer.setLifecycleOwner(lifecycle_owner);
		this.tipContainer.setLifecycleOwner(lifecycle_owner);
	}
	
	override fun invalidateAll() {
		synchronized(this) {
			// 0x4000 is part of every mask tested in executeBindings, so the next pass recomputes
			// and reapplies everything.
			mDirtyFlags = 0x4000L;
		}
		cardsContainer.invalidateAll();
		unloggedHeaderHomePage.invalidateAll();
		bannerContainer.invalidateAll();
		tipContainer.invalidateAll();
		requestRebind();
	}
	
	/**
	 * Reports pending work if this binding has any dirty bit or any included binding has pending
	 * bindings; the first hit returns early.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (cardsContainer.hasPendingBindings()) {
			return true;
		}
		if (unloggedHeaderHomePage.hasPendingBindings()) {
			return true;
		}
		if (bannerContainer.hasPendingBindings()) {
			return true;
		}
		if (tipContainer.hasPendingBindings()){
			return true;
		}
		return false;
	}
	
	/**
	 * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 1 is
	 * isLoggedIn (bit 0x2), 2 quickActions (0x4), 5 loading (0x20) and 7 chatEnabled (0x80); only
	 * fieldId 0 counts as a change, and returning true asks for a rebind.
	 */
	override fun onFieldChange(localFieldId: Int, boundField: Any?, fieldId: Int): Boolean {
		return when (localFieldId) {
			0 -> onChangeHomeContent(fieldId);
			1 -> onChangeModelLogged(fieldId);
			2 -> onChangeQuickActionItems(fieldId);
			3 -> onChangeUnloggedHeader(fieldId);
			4 -> onChangeCarouselList(fieldId);
			5 -> onChangeCanScroll(fieldId);
			6 -> onChangeLoggedHeader(fieldId);
			7 -> {
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x80L;
						return true;
					}
				}
				false;
			}
			else -> false;
		}
	}
	
	/**
	 * Routes a binding-variable id to its setter; unknown ids return false to tell the caller the
	 * variable does not belong to this layout.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true;
		when (variableId) {
			56 -> {
				setNavigationCallback(variable as LiveEventManager?);
			}
			142 -> {
				setAciRadioCardViewModel(variable as AciRadioCardViewModel?);
			}
			4 -> {
				setAdvertisingCardViewModel(variable as AdvertisingCardViewModel?);
			}
			166 -> {
				setTipViewModel(variable as TipViewModel?);
			}
			39 -> {
				setComunicazioniCardViewModel(variable as ComunicazioniCardViewModel?);
			}
			173 -> {
				setHomePageViewModel(variable as HomePageViewModel?);
			}
			else -> {
				variableSet = false;
			}
		}
		return variableSet;
	}
	
	override fun executeBindings() {
		var dirtyFlags = 0L
		// Flags are read and cleared under the lock, so a change that arrives while views are
		// being updated sets fresh bits for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val navigationCallbackValue = navigationCallback
		val advertisingVm = advertisingCardViewModel
		val tipVm = tipViewModel
		val vm = homePageViewModel
		var guidelineBegin = 0.0f
		var layoutDescription: Int
		var unloggedVisibility: Int
		var loggedVisibility: Int
		var quickActionItems: List<ThemeOption>?
		var loadingValue: Boolean?
		var canScrollCallback: CanScrollCallback?
		var chatVisibility: Int

		// 0x60a6 is the union of the full-rebind, view-model, logged, quickActions, loading and
		// chatEnabled bits; if none is set, no LiveData is read and every derived value keeps its
		// default.
		if ((dirtyFlags and 0x60a6L) != 0L) {
			val loggedFlags = dirtyFlags and 0x6002L
			chatVisibility = 8
			if (loggedFlags != 0L) {
				// Guideline, motion scene and header visibility depend on the logged state
				val isLogged = vm?.isLoggedIn
				updateLiveDataRegistration(1, isLogged)
				// safeUnbox turns a null value into false, so a missing view model or unset
				// LiveData is treated as logged out.
				val logged = safeUnbox(isLogged?.value)
				if (loggedFlags != 0L) {
					if (logged) {
						dirtyFlags = dirtyFlags or 0x1450000L
					} else {
						dirtyFlags = dirtyFlags or 0xA28000L
					}
				}
				if (logged) {
					guidelineBegin = guideline.resources.getDimension(2131165528)
				} else {
					guidelineBegin = guideline.resources.getDimension(2131165541)
				}
				layoutDescription = if (logged) 2132082695 else 2132082696
				// Example: logged true gives unloggedVisibility 8 (View.GONE) and loggedVisibility
				// 0 (View.VISIBLE), so the unlogged header and placeholder hide while the banner,
				// separator, title and tip container show; false gives the reverse.
				if (logged) {
					unloggedVisibility = 8
				} else {
					unloggedVisibility = 0
				}
				loggedVisibility = if (logged) 0 else 8
			} else {
				loggedVisibility = 0
				layoutDescription = 0
				unloggedVisibility = 0
			}
			if ((dirtyFlags and 0x6004L) != 0L) {
				val quickActions = vm?.quickActions
				updateLiveDataRegistration(2, quickActions)
				quickActionItems = quickActions?.value
			} else {
				quickActionItems = null
			}
			if ((dirtyFlags and 0x6020L) != 0L) {
				val loading = vm?.loading
				updateLiveDataRegistration(5, loading)
				loadingValue = loading?.value
			} else {
				loadingValue = null
			}
			val chatFlags = dirtyFlags and 0x6080L
			// Chat visibility starts at 8 (View.GONE) and becomes 0 only when chatEnabled holds
			// true, so a null view model hides the button.
			if (chatFlags != 0L) {
				val chatEnabled = vm?.chatEnabled
				updateLiveDataRegistration(7, chatEnabled)
				val isChatEnabled = safeUnbox(chatEnabled?.value)
				if (chatFlags != 0L) {
					if (isChatEnabled) {
						dirtyFlags = dirtyFlags or 0x100000L
					} else {
						dirtyFlags = dirtyFlags or 0x80000L
					}
				}
				if (isChatEnabled) {
					chatVisibility = 0
				}
			} else {
				chatVisibility = 0
			}
			// The callback is built only when a view model exists, then pointed at the current
			// one, so a replaced view model is picked up without creating a new instance.
			if ((dirtyFlags and 0x6000L) != 0L && vm != null) {
				canScrollCallback = quickActionsCallback
				if (canScrollCallback == null) {
					canScrollCallback = CanScrollCallback()
					quickActionsCallback = canScrollCallback
				}
				canScrollCallback.value = vm
			} else {
				canScrollCallback = null
			}
		} else {
			loadingValue = null
			canScrollCallback = null
			loggedVisibility = 0
			chatVisibility = 0
			layoutDescription = 0
			unloggedVisibility = 0
			quickActionItems = null
		}

		// Views that depend on the logged state are updated together, only when the logged,
		// view-model or full-rebind bit is set, using the values computed above.
		if ((dirtyFlags and 0x6002L) != 0L) {
			this.unloggedHeaderHomePage.root.setVisibility(unloggedVisibility)
			this.guideline.setGuidelineBegin(guidelineBegin.toInt())
			this.bannerContainer.root.setVisibility(loggedVisibility)
			this.separator.setVisibility(loggedVisibility)
			this.placeholder.setVisibility(unloggedVisibility)
			this.motionLayout.loadLayoutDescription(layoutDescription)
			this.titleText.setVisibility(loggedVisibility)
			this.tipContainer.root.setVisibility(loggedVisibility)
		}
		if ((dirtyFlags and 0x6000L) != 0L) {
			this.unloggedHeaderHomePage.setViewModel(vm);
			this.bannerContainer.setViewModel(vm);
			this.cardsContainer.setHomePageViewModel(vm);
			this.tipContainer.setOnToggle(canScrollCallback);
		}
		// Static setup that runs only on a full rebind: click listener, accessibility role,
		// window-inset padding, delayed focus on the title and fixed tip container attributes.
		if ((dirtyFlags and 0x4000L) != 0L) {
			this.chatButton.setOnClickListener(startChatClickListener);
			BindingAdapters.setAccessibilityRole(this.chatButton, null, 2131886108);
			BindingAdapters.applyWindowInsetsPadding(this.rootFrame, true, false);
			BindingAdapters.requestFocusDelayed(titleText, true);
			this.tipContainer.setWeight(root.resources.getDimension(2131165536));
			this.tipContainer.setIconRes(2131231444);
			this.tipContainer.setColumnCount(2131558816);
			tipContainer.setTitle(root.resources.getString(2131886107));
		}
		if ((dirtyFlags and 0x6080L) != 0L) {
			this.chatButton.setVisibility(chatVisibility);
		}
		// Each card view model is pushed only when its own setter bit or the full-rebind bit is
		// set; for example, 0x4400 covers setAdvertisingCardViewModel's 0x400.
		if ((dirtyFlags and 0x4400L) != 0L) {
			this.cardsContainer.setAdvertisingViewModel(advertisingVm);
		}
		if ((dirtyFlags and 0x4100L) != 0L) {
			this.cardsContainer.setPresenter(navigationCallbackValue);
			this.tipContainer.setFilter(navigationCallbackValue);
		}
		if ((dirtyFlags and 0x4800L) != 0L) {
			this.cardsContainer.setTipViewModel(tipVm);
		}
		if ((dirtyFlags and 0x6004L) != 0L) {
			tipContainer.setItems(quickActionItems)
		}
		if ((dirtyFlags and 0x6020L) != 0L) {
			tipContainer.setExpanded(loadingValue)
		}
		// Included bindings are executed last so they see the view models and values set on them
		// earlier in this pass.
		executeBindingsOn(this.cardsContainer);
		executeBindingsOn(this.unloggedHeaderHomePage);
		executeBindingsOn(this.bannerContainer);
		executeBindingsOn(this.tipContainer);
	}
	
	/**
	 * Like the other onChange methods, this reacts only to fieldId 0 by setting its bit under the
	 * lock; other field ids return false and cause no rebind.
	 */
	fun onChangeUnloggedHeader(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x8L;
				return true;
			}
		}
		return false;
	}
	
	fun onChangeLoggedHeader(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x40L;
				return true;
			}
		}
		return false;
	}
	
	fun onChangeHomeContent(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L;
				return true;
			}
		}
		return false;
	}
	
	fun onChangeCarouselList(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x10L;
				return true;
			}
		}
		return false;
	}
	
	fun onChangeModelLogged(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L;
				return true;
			}
		}
		return false;
	}
	
	fun onChangeQuickActionItems(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x4L;
				return true;
			}
		}
		return false;
	}
	
	fun onChangeCanScroll(field: Int) : Boolean {
		if (field == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x20L;
				return true;
			}
		}
		return false;
	}
	//endregion
	
	//region PUBLIC SETTERS
	override fun setHomePageViewModel(viewModel: HomePageViewModel?) {
		// Bit 0x2000 is in every view-model mask, so the next pass rereads each LiveData from the
		// new model and registers it again.
		this.homePageViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2000
		}
		notifyPropertyChanged(173);
		requestRebind();
	}

	override fun setAdvertisingCardViewModel(advertisingCardViewModel: AdvertisingCardViewModel?) {
		this.advertisingCardViewModel = advertisingCardViewModel;
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x400
		}
		notifyPropertyChanged(4);
		requestRebind();
	}

	override fun setTipViewModel(tipViewModel: TipViewModel?) {
		this.tipViewModel = tipViewModel;
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x800
		}
		notifyPropertyChanged(166);
		requestRebind();
	}

	override fun setComunicazioniCardViewModel(comunicazioniCardViewModel: ComunicazioniCardViewModel?) {
		// The cards of layout_home_content show the communications card (HomeContentBinding).
		(cardsContainer as? HomeContentBinding)?.setComunicazioniCardViewModel(comunicazioniCardViewModel)
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1000
		}
		notifyPropertyChanged(39);
		requestRebind();
	}

	override fun setNavigationCallback(navigationCallback: LiveEventManager?) {
		this.navigationCallback = navigationCallback;
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x100
		}
		notifyPropertyChanged(56);
		requestRebind();
	}

	override fun setAciRadioCardViewModel(aciRadioCardViewModel: AciRadioCardViewModel?) {
		// The cards of layout_home_content show the radio card (HomeContentBinding).
		(cardsContainer as? HomeContentBinding)?.setAciRadioCardViewModel(aciRadioCardViewModel)
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x200
		}
		notifyPropertyChanged(142);
		requestRebind();
	}
	//endregion
	
	//region PUBLIC HANDLERS
	override fun onClick(id: Int) {
		// The chat event fires only if at least 1000 ms of elapsedRealtime have passed since the
		// view model's stored timestamp; for example, after a click at 5000 ms, a click at 5600 is
		// ignored and one at 6000 fires and stores 6000.
		val currentVm = homePageViewModel;
		if (currentVm != null && SystemClock.elapsedRealtime() - currentVm.timestamp >= 1000) {
			currentVm.timestamp = SystemClock.elapsedRealtime();
			Log.d(HomePageViewModel.TAG, "doStartChat: ");
			currentVm.liveEventManager.startChatEvent.setValue(null);
		}
	}
	//endregion
	
	//region STATIC HELPERS
	
	companion object {
		/**
		 * Sized for the 13 binding slots; setIncludes below tells mapBindings that the four
		 * included layouts sit inside slot 1 and fill slots 7–10.
		 */
		private val INCLUDES = ViewDataBinding.IncludedLayouts(13);
		val SPARSE_VIEW_IDS : SparseIntArray;
		init {
			INCLUDES.setIncludes(1, arrayOf("layout_home_content", "layout_home_header_unlogged", "layout_home_header_logged_fixed", "layout_carousel_list"), 
				intArrayOf(7, 8, 9, 10),
				intArrayOf(R.layout.layout_home_content, R.layout.layout_home_header_unlogged, R.layout.layout_home_header_logged_fixed, R.layout.layout_carousel_list));
			SPARSE_VIEW_IDS = SparseIntArray();
			// Views found by id outside the include table: the separator goes to slot 11 and
			// cardsContainer to slot 12.
			SPARSE_VIEW_IDS.put(R.id.separator, 11);
			SPARSE_VIEW_IDS.put(R.id.cardsContainer, 12);
		}
	}
	//endregion

	// Sets loading to the inverse of the reported can-scroll state.
	class CanScrollCallback : (Boolean?) -> Unit {
		/**
		 * Set by executeBindings before the callback is handed to the tip container; invoke reads
		 * it with !!, so it must be assigned first.
		 */
		var value: HomePageViewModel? = null

		override fun invoke(p1: Boolean?) {
			val canScroll = p1 as Boolean?
			val viewModel = value!!
			Log.d(HomePageViewModel.TAG, "onQuickActionsCanScroll: $canScroll");
			// Example: canScroll false posts loading true, while true or null post false;
			// postValue allows the call from any thread.
			if (canScroll == false) {
				viewModel.loading.postValue(true);
			} else {
				viewModel.loading.postValue(false);
			}
		}
	}
}
