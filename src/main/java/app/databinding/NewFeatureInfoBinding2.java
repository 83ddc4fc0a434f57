/*
 * Binds a feature-announcement card layout to a NewFeatureInfoViewModel and turns taps into
 * dismiss and navigation events on the model's LiveEventManager. Setting the view model, or a
 * change in one of its observed LiveData values, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then clears the flags, rereads only the LiveData whose bits are set,
 * re-registers each one under its slot number and pushes text, images and visibilities to the
 * views. The included tip layout is invalidated, given the lifecycle owner and executed together
 * with this binding. Four click callbacks route back to onClick by their id.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.home.combine.AppUtilsKt;
import app.livedata.LiveEventManager;
import it.brirevio.sara.homepage.HomeFeatureCard;
import it.brirevio.sara.homepage.NewFeatureInfoViewModel;
import it.brirevio.sara.utils.AppUtils;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class NewFeatureInfoBinding2 extends NewFeatureInfoBinding implements ClickListener.ClickHandler {
    
    /**
     * The single included layout: its binding sits in slot 11 of the 13-slot array that
     * mapBindings fills, nested under the root view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    
    /**
     * Views found by id rather than by a binding tag; the one entry places a view in slot 12.
     */
    public static final SparseIntArray sViewsWithIds;

    
    /**
     * Callback id 1, attached to featureImage; onClick only posts a dismiss event for it.
     */
    public final ClickListener dismissCallback;
    
    /**
     * Callback id 2, attached to primaryButton.
     */
    public final ClickListener firstActionCallback;
    
    /**
     * Callback id 3, attached to secondaryButton.
     */
    public final ClickListener secondActionCallback;
    
    /**
     * Pending-work bitmask: 2048 comes from invalidateAll, 1024 from the view-model setter, and 1
     * to 256 from onFieldChange for slots 0 to 8. It starts at -1 until the constructor's
     * invalidateAll replaces it with 2048, and it is read and written only under the instance
     * lock.
     */
    public long dirtyFlags = -1L;
    
    /**
     * Callback id 4, attached to closeButton.
     */
    public final ClickListener thirdActionCallback;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"layout_tip_generic"}, new int[]{11}, new int[]{2131559028});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362902, 12);
    }

    public NewFeatureInfoBinding2(DataBindingComponent bindingComponent, View view) {
        // The private constructor casts each slot to a fixed view type, so the slot order produced
        // here must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, sViewsWithIds));
    }

    private NewFeatureInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (IconTextBinding) bindings[11]);
        // Clears the tags that mapBindings used to locate these views.
        this.featureImage.setTag(null);
        this.featureTitle.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.featureIcon.setTag(null);
        this.featureSubtitle.setTag(null);
        this.featureIcon2.setTag(null);
        this.featureIcon3.setTag(null);
        this.featureDescription.setTag(null);
        // Links the included tip binding to this one as its container, when the include was found.
        ViewDataBinding containedBinding = this.includedLayout;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        setRootTag(view);
        // The ids given here are the values onClick switches on.
        this.firstActionCallback = new ClickListener(this, 2);
        this.secondActionCallback = new ClickListener(this, 3);
        this.thirdActionCallback = new ClickListener(this, 4);
        this.dismissCallback = new ClickListener(this, 1);
        // Must stay last: it sets dirtyFlags to 2048 and requests the first rebind, and that
        // rebind attaches the callbacks created above.
        invalidateAll();
    }

    /**
     * Stores the model, marks bit 1024 and notifies property 173, the same id setVariable routes
     * here. The views change only on the next executeBindings, not inside this call.
     */
    @Override
    public final void setNewFeatureInfoViewModel(NewFeatureInfoViewModel newFeatureInfoViewModel) {
        this.mNewFeatureInfoViewModel = newFeatureInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Handles slot 0. Only field id 0 marks bit 1 and returns true so a rebind follows; any other
     * field id is ignored.
     */
    public final boolean onChangeTipBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 5, which executeBindings registers with the back-title LiveData; bit 32 makes
     * the featureTitle text be reread.
     */
    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles slot 7, the state card LiveData; bit 128 feeds masks 3200 and 3204, which rerun the
     * card texts, images and the primary button's visibility.
     */
    public final boolean onChangeItemLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles slot 2, the authentication state; bit 4 sits in masks 3076, 3204 and 3332, so a
     * login change re-evaluates the close, primary and secondary buttons.
     */
    public final boolean onChangeLoadingLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 6, the state footer; bit 64 makes the tip label be reread.
     */
    public final boolean onChangeMessageLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles slot 1, which executeBindings registers with the state subtitle; bit 2 makes the
     * featureIcon visibility be recomputed.
     */
    public final boolean onChangeCheckedLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 4, the can-continue LiveData; bit 16 makes the tip root's visibility be
     * recomputed.
     */
    public final boolean onChangeBooleanLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles slot 3, the state title; bit 8 makes the featureDescription text be reread.
     */
    public final boolean onChangeTextLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    // Dispatches the click callbacks created in the constructor by their id.
    @Override
    public final void onClick(int callbackId) {
        HomeFeatureCard card;
        // Id 1 falls through to the last block; ids outside 1 to 4 return without doing anything.
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4) {
                        // Close button: dismisses, then posts an in-app URL whose back and page
                        // titles are read from string resources; with no model nothing happens.
                        NewFeatureInfoViewModel model = this.mNewFeatureInfoViewModel;
                        if (model != null) {
                            LiveEventManager eventManager = model.getLiveEventManager();
                            // setValue delivers at once and must run on the main thread, while the
                            // URL goes out with postValue, so observers see the dismiss before the
                            // navigation.
                            eventManager.dismissEvent.setValue(null);
                            StringBuilder sb = new StringBuilder("saraconme://view/native/enterInApp?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=");
                            sb.append(AppUtilsKt.getStringResource(model, 2131887279));
                            sb.append("&pageTitle=");
                            sb.append(AppUtilsKt.getStringResource(model, 2131886860));
                            eventManager.navigationUrlEvent.postValue(sb.toString());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Secondary button: dismisses and navigates to the card's iconUrl. A null card or
                // a null iconUrl only dismisses.
                NewFeatureInfoViewModel model = this.mNewFeatureInfoViewModel;
                if (model != null) {
                    LiveEventManager eventManager = model.getLiveEventManager();
                    eventManager.dismissEvent.setValue(null);
                    card = model.getStateLiveData().getValue();
                    String link = card != null ? card.iconUrl : null;
                    if (link != null) {
                        // card cannot be null here, because link was read from it. For a new card
                        // the URL is wrapped by buildWebViewDeepLink with a title from a string
                        // resource.
                        if (card.isNew) {
                            link = AppUtils.INSTANCE.buildWebViewDeepLink(link, AppUtilsKt.getStringResource(model, 2131888137), false);
                        }
                        eventManager.navigationUrlEvent.setValue(link);
                        return;
                    }
                    return;
                }
                return;
            }
            // Primary button: dismisses, then posts the link the card resolves from a string
            // resource; with a null card, null is posted as the URL.
            NewFeatureInfoViewModel model = this.mNewFeatureInfoViewModel;
            if (model != null) {
                LiveEventManager eventManager = model.getLiveEventManager();
                eventManager.dismissEvent.setValue(null);
                card = model.getStateLiveData().getValue();
                eventManager.navigationUrlEvent.postValue(card != null ? card.resolveLink(AppUtilsKt.getStringResource(model, 2131887279)) : null);
                return;
            }
            return;
        }
        // Image tap: only the dismiss, sent through postValue so it reaches observers on the main
        // thread later.
        NewFeatureInfoViewModel model = this.mNewFeatureInfoViewModel;
        if (model != null) {
            model.getLiveEventManager().dismissEvent.postValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewFeatureInfoViewModel model = this.mNewFeatureInfoViewModel;
        LiveData authLiveData = null;
        int subtitleVisibility;
        Boolean authenticated;
        int loginVisibility;
        int tipVisibility;
        String backTitle;
        String description;
        boolean hasDeepLink;
        int imageVisibility;
        int iconVisibility;
        String detailText;
        String secondaryText;
        String stateTitle;
        String primaryText;
        int imageResId;
        boolean notAuthenticated;
        String tipLabel;
        boolean showButton;
        // 3582 holds bits 2 to 256 plus 1024 and 2048, so every bit except 1. If only bit 1 is
        // set, the whole view-model read is skipped and every value keeps its default.
        if ((dirty & 3582L) != 0L) {
            // 3074 = 2048 + 1024 + 2, so this block runs after invalidateAll, a new view model or
            // a subtitle change; each mask below pairs 2048 and 1024 with its own slot bit in the
            // same way.
            long subtitleDirty = dirty & 3074L;
            if (subtitleDirty != 0L) {
                LiveData subtitleLiveData;
                if (model != null) {
                    subtitleLiveData = model.getStateSubtitle();
                } else {
                    subtitleLiveData = null;
                }
                // Re-registering under the fixed slot keeps onFieldChange's numbering valid; a
                // null LiveData drops any earlier observer for that slot.
                updateLiveDataRegistration(1, subtitleLiveData);
                // The view model's subtitle is text: a missing or empty one makes featureIcon GONE (8).
                boolean showSubtitle = !TextUtils.isEmpty(subtitleLiveData != null ? (String) subtitleLiveData.getValue() : null);
                if (subtitleDirty != 0L) {
                    dirty |= showSubtitle ? 8388608L : 4194304L;
                }
                subtitleVisibility = showSubtitle ? 0 : 8;
            } else {
                subtitleVisibility = 0;
            }
            long authDirty = dirty & 3076L;
            if (authDirty != 0L) {
                if (model != null) {
                    authLiveData = model.getAuthenticationState();
                } else {
                    authLiveData = null;
                }
                updateLiveDataRegistration(2, authLiveData);
                if (authLiveData != null) {
                    authenticated = (Boolean) authLiveData.getValue();
                } else {
                    authenticated = null;
                }
                // safeUnbox turns a null Boolean into false, so an unknown login state counts as
                // not authenticated.
                boolean isAuthenticated = ViewDataBinding.safeUnbox(authenticated);
                notAuthenticated = !isAuthenticated;
                if (authDirty != 0L) {
                    if (!isAuthenticated) {
                        dirty |= 33554432L;
                    } else {
                        dirty |= 16777216L;
                    }
                }
                // Close button: VISIBLE (0) when not authenticated, GONE (8) when authenticated.
                loginVisibility = !isAuthenticated ? 0 : 8;
            } else {
                authLiveData = null;
                authenticated = null;
                loginVisibility = 0;
                notAuthenticated = false;
            }
            if ((dirty & 3080L) != 0L) {
                LiveData titleLiveData;
                if (model != null) {
                    titleLiveData = model.getStateTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(3, titleLiveData);
                if (titleLiveData != null) {
                    stateTitle = (String) titleLiveData.getValue();
                } else {
                    stateTitle = null;
                }
            } else {
                stateTitle = null;
            }
            long tipDirty = dirty & 3088L;
            if (tipDirty != 0L) {
                LiveData<Boolean> canContinue;
                if (model != null) {
                    canContinue = model.getCanContinueLiveData();
                } else {
                    canContinue = null;
                }
                updateLiveDataRegistration(4, canContinue);
                // A null or false value gives GONE (8) for the tip root.
                boolean showTip = ViewDataBinding.safeUnbox(canContinue != null ? canContinue.getValue() : null);
                if (tipDirty != 0L) {
                    dirty |= showTip ? 2097152L : 1048576L;
                }
                tipVisibility = showTip ? 0 : 8;
            } else {
                tipVisibility = 0;
            }
            if ((dirty & 3104L) != 0L) {
                MutableLiveData<String> backTitleLiveData;
                if (model != null) {
                    backTitleLiveData = model.getBackTitleLiveData();
                } else {
                    backTitleLiveData = null;
                }
                updateLiveDataRegistration(5, backTitleLiveData);
                if (backTitleLiveData != null) {
                    backTitle = backTitleLiveData.getValue();
                } else {
                    backTitle = null;
                }
            } else {
                backTitle = null;
            }
            if ((dirty & 3136L) != 0L) {
                LiveData tipLabelLiveData;
                if (model != null) {
                    tipLabelLiveData = model.getStateFooter();
                } else {
                    tipLabelLiveData = null;
                }
                updateLiveDataRegistration(6, tipLabelLiveData);
                if (tipLabelLiveData != null) {
                    tipLabel = (String) tipLabelLiveData.getValue();
                } else {
                    tipLabel = null;
                }
            } else {
                tipLabel = null;
            }
            // 3204 = 3200 + 4: the card block also reruns on a login change, because hasDeepLink
            // feeds the primary button's visibility.
            if ((dirty & 3204L) != 0L) {
                MutableLiveData<HomeFeatureCard> cardLiveData;
                if (model != null) {
                    cardLiveData = model.getStateLiveData();
                } else {
                    cardLiveData = null;
                }
                updateLiveDataRegistration(7, cardLiveData);
                HomeFeatureCard card;
                if (cardLiveData != null) {
                    card = cardLiveData.getValue();
                } else {
                    card = null;
                }
                long cardDirty = dirty & 3200L;
                if (cardDirty != 0L) {
                    if (card != null) {
                        detailText = card.detailText;
                        // The primary button and featureSubtitle both show the card's detailText.
                        primaryText = card.detailText;
                        description = card.description;
                        secondaryText = card.actionLabel;
                        imageResId = card.getIconRes();
                    } else {
                        secondaryText = null;
                        detailText = null;
                        description = null;
                        primaryText = null;
                        imageResId = 0;
                    }
                    // Empty description: featureIcon2 shows the card's icon resource and
                    // featureIcon3 is INVISIBLE (4, keeps its space). Otherwise it is the reverse,
                    // and description is handed to loadImage as featureIcon3's source.
                    boolean noDescription = TextUtils.isEmpty(description);
                    dirty = cardDirty != 0L ? dirty | (noDescription ? 536903680L : 268451840L) : dirty;
                    imageVisibility = noDescription ? 4 : 0;
                    iconVisibility = noDescription ? 0 : 4;
                } else {
                    secondaryText = null;
                    detailText = null;
                    description = null;
                    primaryText = null;
                    imageResId = 0;
                    imageVisibility = 0;
                    iconVisibility = 0;
                }
                // Bit 8192 in the local dirty value records a non-null deep link for the
                // authentication check below.
                hasDeepLink = (card != null ? card.getDeepLink() : null) != null;
                if ((dirty & 3204L) != 0L) {
                    if (hasDeepLink) {
                        dirty |= 8192L;
                    } else {
                        dirty |= 4096L;
                    }
                }
            } else {
                secondaryText = null;
                detailText = null;
                description = null;
                primaryText = null;
                imageResId = 0;
                hasDeepLink = false;
                imageVisibility = 0;
                iconVisibility = 0;
            }
            long buttonDirty = dirty & 3332L;
            if (buttonDirty != 0L) {
                LiveData buttonLiveData;
                if (model != null) {
                    buttonLiveData = model.getStateButton();
                } else {
                    buttonLiveData = null;
                }
                updateLiveDataRegistration(8, buttonLiveData);
                // Empty or missing stateButton text means false; bit 134217728 records a true
                // result for the check below.
                showButton = !TextUtils.isEmpty(buttonLiveData != null ? (String) buttonLiveData.getValue() : null);
                if (buttonDirty != 0L) {
                    if (showButton) {
                        dirty |= 134217728L;
                    } else {
                        dirty |= 67108864L;
                    }
                }
            } else {
                showButton = false;
            }
        } else {
            tipLabel = null;
            secondaryText = null;
            detailText = null;
            primaryText = null;
            backTitle = null;
            stateTitle = null;
            description = null;
            authenticated = null;
            imageVisibility = 0;
            iconVisibility = 0;
            imageResId = 0;
            subtitleVisibility = 0;
            loginVisibility = 0;
            tipVisibility = 0;
            hasDeepLink = false;
            notAuthenticated = false;
            showButton = false;
        }
        boolean showPrimary;
        // 134225920 = 134217728 + 8192, so this runs when the card has a deep link or stateButton
        // has text. It rereads the login state so showPrimary and notAuthenticated are current
        // even when the authentication block above was skipped.
        if ((dirty & 134225920L) != 0L) {
            if (model != null) {
                authLiveData = model.getAuthenticationState();
            }
            updateLiveDataRegistration(2, authLiveData);
            boolean isAuthenticated = ViewDataBinding.safeUnbox(authLiveData != null ? (Boolean) authLiveData.getValue() : authenticated);
            // true only when the card has a deep link and the user is authenticated.
            showPrimary = (dirty & 8192L) != 0L && isAuthenticated;
            if ((dirty & 134217728L) != 0L) {
                notAuthenticated = !isAuthenticated;
                if ((dirty & 3076L) != 0L) {
                    dirty = !isAuthenticated ? dirty | 33554432L : dirty | 16777216L;
                }
            }
        } else {
            showPrimary = false;
        }
        long primaryDirty = dirty & 3204L;
        int primaryVisibility;
        if (primaryDirty != 0L) {
            // Example: a deep link with authenticated true gives VISIBLE (0); a null deep link
            // gives GONE (8) whatever the login state.
            if (!hasDeepLink) {
                showPrimary = false;
            }
            if (primaryDirty != 0L) {
                dirty |= showPrimary ? 131072L : 65536L;
            }
            primaryVisibility = showPrimary ? 0 : 8;
        } else {
            primaryVisibility = 0;
        }
        long secondaryDirty = dirty & 3332L;
        int secondaryVisibility;
        if (secondaryDirty != 0L) {
            // The secondary button shows only when stateButton has text and the user is not
            // authenticated. Every other combination gives GONE.
            if (!showButton) {
                notAuthenticated = false;
            }
            if (secondaryDirty != 0L) {
                dirty |= notAuthenticated ? 524288L : 262144L;
            }
            secondaryVisibility = notAuthenticated ? 0 : 8;
        } else {
            secondaryVisibility = 0;
        }
        // Only invalidateAll sets 2048, so listeners, inset padding, delayed focus and the tip
        // icon are applied on the first bind and after each invalidateAll, not on data changes.
        if ((dirty & 2048L) != 0L) {
            this.featureImage.setOnClickListener(this.dismissCallback);
            this.primaryButton.setOnClickListener(this.firstActionCallback);
            this.secondaryButton.setOnClickListener(this.secondActionCallback);
            this.closeButton.setOnClickListener(this.thirdActionCallback);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed(this.featureDescription, Boolean.TRUE);
            this.includedLayout.setIconResId(2131231148);
        }
        // Each view write uses the same mask that computed its value, so a skipped block's null or
        // 0 defaults never reach the views.
        if ((dirty & 3104L) != 0L) {
            TextViewBindingAdapter.setText(this.featureTitle, backTitle);
        }
        if ((dirty & 3200L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, primaryText);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryText);
            TextViewBindingAdapter.setText(this.featureSubtitle, detailText);
            BindingAdapters.setImageResourceIfPositive(this.featureIcon2, imageResId);
            this.featureIcon2.setVisibility(iconVisibility);
            this.featureIcon3.setVisibility(imageVisibility);
            BindingAdapters.loadImage(this.featureIcon3, description, 2131231125);
        }
        if ((dirty & 3204L) != 0L) {
            this.primaryButton.setVisibility(primaryVisibility);
        }
        if ((dirty & 3332L) != 0L) {
            this.secondaryButton.setVisibility(secondaryVisibility);
        }
        if ((dirty & 3076L) != 0L) {
            this.closeButton.setVisibility(loginVisibility);
        }
        if ((dirty & 3074L) != 0L) {
            this.featureIcon.setVisibility(subtitleVisibility);
        }
        if ((dirty & 3080L) != 0L) {
            TextViewBindingAdapter.setText(this.featureDescription, stateTitle);
        }
        if ((dirty & 3088L) != 0L) {
            // The tip visibility is applied to the included binding's root view.
            this.includedLayout.getRoot().setVisibility(tipVisibility);
        }
        if ((dirty & 3136L) != 0L) {
            this.includedLayout.setLabel(tipLabel);
        }
        // Runs the included binding after its visibility and label have been set here.
        executeBindingsOn(this.includedLayout);
    }

    /**
     * true while this binding or the included tip binding still has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 2048 instead of OR-ing it; since every mask contains 2048, the next pass reruns all
     * blocks. The included binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeTipBinding(fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                if (localFieldId != 3) {
                    if (localFieldId != 4) {
                        if (localFieldId != 5) {
                            if (localFieldId == 6) {
                                return onChangeMessageLiveData(fieldId);
                            }
                            if (localFieldId == 7) {
                                return onChangeItemLiveData(fieldId);
                            }
                            if (localFieldId != 8) {
                                return false;
                            }
                            LiveData liveData = (LiveData) object;
                            if (fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 256;
                            }
                            return true;
                        }
                        return onChangeTitleLiveData(fieldId);
                    }
                    return onChangeBooleanLiveData(fieldId);
                }
                return onChangeTextLiveData(fieldId);
            }
            return onChangeLoadingLiveData(fieldId);
        }
        return onChangeCheckedLiveData(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) variable;
            return true;
        } else if (173 != variableId) {
            return false;
        } else {
            setNewFeatureInfoViewModel((NewFeatureInfoViewModel) variable);
            return true;
        }
    }
}
