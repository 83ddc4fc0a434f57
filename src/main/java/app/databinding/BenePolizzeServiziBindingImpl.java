/*
 * Binds a scrolling asset-detail screen: three variables (a title string, a LiveEventManager
 * presenter and a BeneDetailViewModel) and seven included layouts are wired into one view tree.
 * Each setter, observed LiveData or child binding ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings then takes the bits, reads only the LiveData whose masks are hit, and pushes
 * text, items, listeners and visibilities into the children. Derived branch bits above 0x8000 let
 * later steps run only when one of their inputs was dirty. Child bindings are invalidated, given
 * the lifecycle owner and executed in the same passes as this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.beni.BeneDetailViewModel;
import app.ui.model.Asset;

import java.util.List;

public class BenePolizzeServiziBindingImpl extends BenePolizzeServiziBinding {

    /**
     * Describes the seven layouts included under slot 1; it is filled once in the static block and
     * passed to mapBindings, so their child bindings land in slots 3 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final BeneDetailBinding cardRuotaLibera;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 1 to 2048 are local field ids 0 to
     * 11 (bit = 1 << id), 4096, 8192 and 16384 are the three variables, and 32768 asks for a full
     * rebind. The start value -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ClaimBindingBase cardPolizza;
    public final ActionButtonBinding cardSarapass;
    public final CarouselBinding carousel;
    /**
     * Created lazily in executeBindings and reused on every later pass; only its viewModel is
     * replaced, so the error card keeps the same action object.
     */
    public RefreshCallback refreshCallback;

    // Layouts included into the LinearLayout at binding index 1
    static {
        // Ten binding slots: 0 is the NestedScrollView root, 1 the LinearLayout hosting the
        // includes, 2 an AppCompatTextView, and 3 to 9 the included layouts.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel: the layout at position k is inflated into slot 3 + k. So
        // slot 5 holds layout_card_sarapass_skeleton, 6 layout_card_error, 8 layout_card_bollo and
        // 9 layout_carousel.
        INCLUDES.setIncludes(
                1,
                new String[]{"item_card_polizza", "layout_card_sarapass", "layout_card_sarapass_skeleton", "layout_card_error", "layout_card_ruotalibera", "layout_card_bollo", "layout_carousel"},
                new int[]{
                        3,
                        4,
                        5,
                        6,
                        7,
                        8,
                        9},
                new int[]{
                        R.layout.item_card_polizza,
                        R.layout.layout_card_sarapass,
                        R.layout.layout_card_sarapass_skeleton,
                        R.layout.layout_card_error,
                        R.layout.layout_card_ruotalibera,
                        R.layout.layout_card_bollo,
                        R.layout.layout_carousel});
    }

    public BenePolizzeServiziBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, null));
    }

    private BenePolizzeServiziBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FormBinding) objArr[3], (AppCompatTextView) objArr[2], (ItemLabelBinding) objArr[7], (BeneDetailBinding11) objArr[4], (NestedScrollView) objArr[0]);
        ((LinearLayout) objArr[1]).setTag(null);
        // cardPolizza is filled from slot 5, which INCLUDES maps to the skeleton layout;
        // executeBindings drives its visibility from the loading state.
        this.cardPolizza = (ClaimBindingBase) objArr[5];
        // setContainedBinding links the child to this parent so the child's changes schedule the
        // parent's rebind; the null check skips a slot the inflated layout lacks.
        if (this.cardPolizza != null) {
            setContainedBinding(this.cardPolizza);
        }
        this.cardSarapass = (ActionButtonBinding) objArr[6];
        if (this.cardSarapass != null) {
            setContainedBinding(this.cardSarapass);
        }
        this.cardRuotaLibera = (BeneDetailBinding) objArr[8];
        if (this.cardRuotaLibera != null) {
            setContainedBinding(this.cardRuotaLibera);
        }
        this.carousel = (CarouselBinding) objArr[9];
        if (this.carousel != null) {
            setContainedBinding(this.carousel);
        }
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        this.titleText.setTag(null);
        if (this.includeList != null) {
            setContainedBinding(this.includeList);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        this.scrollView.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit so the first executeBindings pass applies every value, and
        // invalidates each child.
        invalidateAll();
    }

    @Override
    public final void setBenefitTitle(String str) {
        // The value is stored before the bit is marked. notifyPropertyChanged(12) uses the same id
        // that setVariable routes here, and requestRebind schedules executeBindings, where this
        // value feeds only the header label (mask 0x9000).
        this.mBenefitTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setPresenter(LiveEventManager cardItem) {
        // Bit 8192 is in mask 0xa000, which hands the presenter to the carousel listener, the
        // header owner and the list item.
        this.mPresenter = cardItem;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setBeneDetailViewModel(BeneDetailViewModel beneDetailViewModel) {
        // Bit 16384 is in every view-model mask (0xc0xx), so a new view model makes the next pass
        // re-read each LiveData and move its registration to the new instance.
        this.mBeneDetailViewModel = beneDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 3. Only fieldId 0, a whole-object change,
     * marks the bit; any other property id returns false. The handlers below follow the same rule.
     */
    public final boolean onIncludeHeaderChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    public final boolean onIncludeListChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onIncludeFooterChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
            return true;
        }
    }

    /**
     * Local field 4, the getBene LiveData; bit 16 makes the next pass re-read the asset for the
     * header.
     */
    public final boolean onBeneNameChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    /**
     * Local field 5, isLoading; bit 32 is part of mask 0xc620, so a loading change recomputes
     * footer and skeleton visibility.
     */
    public final boolean onIsLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
            return true;
        }
    }

    /**
     * Local field 2, the products LiveData; bit 4 re-reads the list and the carousel visibility.
     */
    public final boolean onIsDeleteVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    /**
     * Local field 1, the getBeneTitle LiveData; bit 2 refreshes the carousel label and the title
     * text.
     */
    public final boolean onIsEditVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Local field 6, getRuotaLiberaText; bit 64 refreshes the includeList label.
     */
    public final boolean onTelepassVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
            return true;
        }
    }

    /**
     * Local field 8, getRuotaLiberaVisible; bit 256 drives includeList visibility.
     */
    public final boolean onIsSarapassButtonVisibleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
            return true;
        }
    }

    /**
     * Local field 9, getTelepassVisible; bit 512 gates the loading, footer, skeleton and
     * error-card branches.
     */
    public final boolean onBeneSubtitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
            return true;
        }
    }

    /**
     * Local field 10, sarapassError; bit 1024 is in masks 0xc620 and 0xc600, so it can change
     * footer, skeleton and error-card visibility.
     */
    public final boolean onSarapassDetailsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and zeroing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass, rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mBenefitTitle;
        LiveEventManager cardItem = this.mPresenter;
        BeneDetailViewModel beneDetailViewModel = this.mBeneDetailViewModel;
        // Stays 0 (View.VISIBLE) and serves as the skeleton's shown value.
        int i = 0;
        int carouselVisibility;
        Asset casaInfo;
        String telepassText;
        RefreshCallback refreshCallback;
        int sarapassButtonVisibility;
        String editText;
        List list;
        boolean subtitle;
        int sarapassVisibility;
        // 0xcf76 is the union of the view-model bit, the full-rebind bit and the bit of each
        // LiveData read in this block; when none is set, every derived value takes its default in
        // the else branch.
        if ((0xcf76L & j) != 0L) {
            if ((j & 0xc002L) != 0L) {
                LiveData editLiveData;
                if (beneDetailViewModel != null) {
                    editLiveData = beneDetailViewModel.getBeneTitle();
                } else {
                    editLiveData = null;
                }
                // Registers the LiveData under local field 1 so its next change calls
                // onFieldChange(1, ...); passing null drops any earlier registration for that id.
                updateLiveDataRegistration(1, editLiveData);
                if (editLiveData != null) {
                    editText = (String) editLiveData.getValue();
                } else {
                    editText = null;
                }
            } else {
                editText = null;
            }
            long listDirty = j & 0xc004L;
            if (listDirty != 0L) {
                LiveData listLiveData;
                if (beneDetailViewModel != null) {
                    listLiveData = beneDetailViewModel.products;
                } else {
                    listLiveData = null;
                }
                updateLiveDataRegistration(2, listLiveData);
                if (listLiveData != null) {
                    list = (List) listLiveData.getValue();
                } else {
                    list = null;
                }
                int hasItems;
                // Example: products holds 3 items, so hasItems is 1 and carouselVisibility 0
                // (VISIBLE); a null or empty list gives 8 (GONE), which later hides both the
                // carousel and titleText.
                if ((list != null ? list.size() : 0) > 0) {
                    hasItems = 1;
                } else {
                    hasItems = 0;
                }
                if (listDirty != 0L) {
                    j |= hasItems != 0 ? 8388608L : 4194304L;
                }
                if (hasItems != 0) {
                    carouselVisibility = 0;
                } else {
                    carouselVisibility = 8;
                }
            } else {
                // These defaults are never written to views, because the carousel block below uses
                // the same mask 0xc004.
                carouselVisibility = 0;
                list = null;
            }
            if ((j & 0xc010L) != 0L) {
                LiveData beneLiveData;
                if (beneDetailViewModel != null) {
                    beneLiveData = beneDetailViewModel.getBene();
                } else {
                    beneLiveData = null;
                }
                updateLiveDataRegistration(4, beneLiveData);
                if (beneLiveData != null) {
                    casaInfo = (Asset) beneLiveData.getValue();
                } else {
                    casaInfo = null;
                }
            } else {
                casaInfo = null;
            }
            if ((j & 0xc040L) != 0L) {
                LiveData telepassLiveData;
                if (beneDetailViewModel != null) {
                    telepassLiveData = beneDetailViewModel.getRuotaLiberaText();
                } else {
                    telepassLiveData = null;
                }
                updateLiveDataRegistration(6, telepassLiveData);
                if (telepassLiveData != null) {
                    telepassText = (String) telepassLiveData.getValue();
                } else {
                    telepassText = null;
                }
            } else {
                telepassText = null;
            }
            // The callback is handed out only while a view model is bound, so the card is never
            // given a callback whose viewModel is unset; with no view model the card gets null.
            if ((j & 0xc000L) != 0L && beneDetailViewModel != null) {
                refreshCallback = this.refreshCallback;
                if (refreshCallback == null) {
                    refreshCallback = new RefreshCallback();
                    this.refreshCallback = refreshCallback;
                }
                refreshCallback.viewModel = beneDetailViewModel;
            } else {
                refreshCallback = null;
            }
            long sarapassButtonDirty = j & 0xc100L;
            if (sarapassButtonDirty != 0L) {
                LiveData buttonLiveData;
                if (beneDetailViewModel != null) {
                    buttonLiveData = beneDetailViewModel.getRuotaLiberaVisible();
                } else {
                    buttonLiveData = null;
                }
                updateLiveDataRegistration(8, buttonLiveData);
                // safeUnbox turns a null Boolean into false, so an absent or unset LiveData hides
                // includeList (8, GONE).
                boolean buttonVisible = ViewDataBinding.safeUnbox(buttonLiveData != null ? (Boolean) buttonLiveData.getValue() : null);
                if (sarapassButtonDirty != 0L) {
                    j |= buttonVisible ? 2147483648L : 1073741824L;
                }
                if (!buttonVisible) {
                    sarapassButtonVisibility = 8;
                } else {
                    sarapassButtonVisibility = 0;
                }
            } else {
                sarapassButtonVisibility = 0;
            }
            // subtitle holds the getTelepassVisible value. Branch bits 0x280000 are set only when
            // it is true, so isLoading is read and registered only then; 0x140000 marks the false
            // branch.
            long subtitleDirty = j & 0xc620L;
            if (subtitleDirty != 0L) {
                LiveData subtitleLiveData;
                if (beneDetailViewModel != null) {
                    subtitleLiveData = beneDetailViewModel.getTelepassVisible();
                } else {
                    subtitleLiveData = null;
                }
                updateLiveDataRegistration(9, subtitleLiveData);
                subtitle = ViewDataBinding.safeUnbox(subtitleLiveData != null ? (Boolean) subtitleLiveData.getValue() : null);
                if (subtitleDirty != 0L) {
                    if (subtitle) {
                        j |= 0x280000L;
                    } else {
                        j |= 0x140000L;
                    }
                }
                // 0x200000000, set only when the flag is true and 0xc600 is dirty, gates the
                // sarapassError read further down.
                if ((j & 0xc600L) != 0L) {
                    if (subtitle) {
                        j |= 0x200000000L;
                    } else {
                        j |= 0x100000000L;
                    }
                }
            } else {
                subtitle = false;
            }
            long sarapassDirty = j & 0xc800L;
            if (sarapassDirty != 0L) {
                LiveData sarapassLiveData;
                if (beneDetailViewModel != null) {
                    sarapassLiveData = beneDetailViewModel.isSarapassVisible();
                } else {
                    sarapassLiveData = null;
                }
                // Local field 11, isSarapassVisible, shows or hides cardRuotaLibera, which slot 8
                // fills with layout_card_bollo.
                updateLiveDataRegistration(11, sarapassLiveData);
                boolean sarapassShown = ViewDataBinding.safeUnbox(sarapassLiveData != null ? (Boolean) sarapassLiveData.getValue() : null);
                sarapassVisibility = sarapassShown ? 0 : 8;
                j = sarapassDirty != 0L ? j | (sarapassShown ? 536870912L : 268435456L) : j;
            } else {
                sarapassVisibility = 0;
            }
        } else {
            sarapassVisibility = 0;
            subtitle = false;
            carouselVisibility = 0;
            sarapassButtonVisibility = 0;
            list = null;
            editText = null;
            casaInfo = null;
            telepassText = null;
            refreshCallback = null;
        }
        boolean loading;
        boolean notLoading;
        // Runs only on the true branch above: loading is the isLoading value and notLoading its
        // negation; both stay false otherwise.
        if ((j & 0x280000L) != 0L) {
            MutableLiveData<Boolean> loadingLiveData;
            if (beneDetailViewModel != null) {
                loadingLiveData = beneDetailViewModel.isLoading();
            } else {
                loadingLiveData = null;
            }
            updateLiveDataRegistration(5, loadingLiveData);
            loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            if ((j & 0x80000L) != 0L) {
                notLoading = !loading;
            } else {
                notLoading = false;
            }
        } else {
            loading = false;
            notLoading = false;
        }
        LiveData detailsLiveData;
        Boolean details;
        int hasDetails;
        // hasDetails becomes 1 only when sarapassError holds true on this branch.
        if ((j & 0x200000000L) != 0L) {
            if (beneDetailViewModel != null) {
                detailsLiveData = beneDetailViewModel.sarapassError;
            } else {
                detailsLiveData = null;
            }
            updateLiveDataRegistration(10, detailsLiveData);
            if (detailsLiveData != null) {
                details = (Boolean) detailsLiveData.getValue();
            } else {
                details = null;
            }
            if (ViewDataBinding.safeUnbox(details)) {
                hasDetails = 1;
            } else {
                hasDetails = 0;
            }
        } else {
            hasDetails = 0;
            detailsLiveData = null;
            details = null;
        }
        long stateDirty = j & 0xc620L;
        // Both loading states are forced false unless telepass visibility is true. They are then
        // recorded as branch bits, 0x20000 for notLoading and 0x8000000 for loading; either bit
        // triggers the second sarapassError read below.
        if (stateDirty != 0L) {
            if (!subtitle) {
                notLoading = false;
            }
            if (!subtitle) {
                loading = false;
            }
            if (stateDirty != 0L) {
                j |= notLoading ? 131072L : 65536L;
            }
            if ((j & 0xc620L) != 0L) {
                j |= loading ? 134217728L : 67108864L;
            }
        } else {
            loading = false;
            notLoading = false;
        }
        long errorDirty = j & 0xc600L;
        int errorVisibility;
        // Error card rule: visible only when telepass visibility and sarapassError are both true.
        // Example: both true gives hasDetails 1 and errorVisibility 0; telepass visibility false
        // gives 8.
        if (errorDirty != 0L) {
            if (!subtitle) {
                hasDetails = 0;
            }
            if (errorDirty != 0L) {
                j |= hasDetails != 0 ? 33554432L : 16777216L;
            }
            if (hasDetails == 0) {
                errorVisibility = 8;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
        }
        boolean noDetails;
        // The earlier read sits behind a different branch bit, so sarapassError is read again
        // here. A null value, or a missing LiveData falling back to details, unboxes to false, so
        // it counts as no error.
        if ((j & 0x8020000L) != 0L) {
            if (beneDetailViewModel != null) {
                detailsLiveData = beneDetailViewModel.sarapassError;
            }
            updateLiveDataRegistration(10, detailsLiveData);
            noDetails = !ViewDataBinding.safeUnbox(detailsLiveData != null ? (Boolean) detailsLiveData.getValue() : details);
        } else {
            noDetails = false;
        }
        long visibilityDirty = j & 0xc620L;
        int footerVisibility;
        int skeletonVisibility;
        // Worked cases with telepass visible: loading and no error gives footer GONE and skeleton
        // VISIBLE; not loading and no error gives footer VISIBLE and skeleton GONE; not loading
        // with an error hides both while the error card shows. With telepass hidden, both are
        // GONE.
        if (visibilityDirty != 0L) {
            boolean showFooter;
            if (notLoading) {
                showFooter = noDetails;
            } else {
                showFooter = false;
            }
            // Once showFooter is taken, noDetails is narrowed to "loading and no error", which is
            // the skeleton condition.
            if (!loading) {
                noDetails = false;
            }
            if (visibilityDirty != 0L) {
                j |= showFooter ? 34359738368L : 17179869184L;
            }
            if ((j & 0xc620L) != 0L) {
                j |= noDetails ? 137438953472L : 68719476736L;
            }
            footerVisibility = showFooter ? 0 : 8;
            skeletonVisibility = !noDetails ? 8 : i;
        } else {
            skeletonVisibility = 0;
            footerVisibility = 0;
        }
        // Each view write is guarded by its own mask, so a pass caused by one LiveData leaves
        // unrelated views untouched.
        if ((j & 0xc620L) != 0L) {
            this.cardPolizza.getRoot().setVisibility(skeletonVisibility);
            this.includeFooter.getRoot().setVisibility(footerVisibility);
        }
        // On a view-model or full rebind, the error card gets the callback that reloads telepass
        // status, and the bollo card and the footer get the view model itself.
        if ((j & 0xc000L) != 0L) {
            this.cardSarapass.setClickAction(refreshCallback);
            this.cardRuotaLibera.setViewModel(beneDetailViewModel);
            this.includeFooter.setDetailViewModel(beneDetailViewModel);
        }
        if ((j & 0xc600L) != 0L) {
            this.cardSarapass.getRoot().setVisibility(errorVisibility);
        }
        if ((j & 0xc800L) != 0L) {
            this.cardRuotaLibera.getRoot().setVisibility(sarapassVisibility);
        }
        // Mask 0xa000: the presenter or a full rebind reaches the carousel, header and list
        // children.
        if ((j & 0xa000L) != 0L) {
            this.carousel.setListener(cardItem);
            this.includeHeader.setOwner(cardItem);
            this.includeList.setItem(cardItem);
        }
        // The same visibility hides both the carousel and titleText when the product list is
        // empty.
        if ((j & 0xc004L) != 0L) {
            this.carousel.setItems(list);
            this.carousel.getRoot().setVisibility(carouselVisibility);
            this.titleText.setVisibility(carouselVisibility);
        }
        // Only on a full rebind: constant resource values that depend on no variable.
        if ((j & 0x8000L) != 0L) {
            this.carousel.setCount(2131558827);
            this.carousel.setMinValue(getRoot().getResources().getDimension(2131165308));
        }
        if ((j & 0xc002L) != 0L) {
            this.carousel.setLabel(editText);
            TextViewBindingAdapter.setText(this.titleText, editText);
        }
        if ((j & 0xc010L) != 0L) {
            this.includeHeader.setItem(casaInfo);
        }
        // Mask 0x9000: the benefit title or a full rebind updates the header label.
        if ((j & 0x9000L) != 0L) {
            this.includeHeader.setLabel(str);
        }
        if ((j & 0xc100L) != 0L) {
            this.includeList.getRoot().setVisibility(sarapassButtonVisibility);
        }
        if ((j & 0xc040L) != 0L) {
            this.includeList.setLabel(telepassText);
        }
        // Children run after this pass has set their variables, so they apply the new values in
        // the same pass.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeFooter);
        executeBindingsOn(this.cardPolizza);
        executeBindingsOn(this.cardSarapass);
        executeBindingsOn(this.includeList);
        executeBindingsOn(this.cardRuotaLibera);
        executeBindingsOn(this.carousel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        if (this.cardPolizza.hasPendingBindings()) {
            return true;
        }
        if (this.cardSarapass.hasPendingBindings()) {
            return true;
        }
        if (this.includeList.hasPendingBindings()) {
            return true;
        }
        if (this.cardRuotaLibera.hasPendingBindings()) {
            return true;
        }
        if (this.carousel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x8000 marks a full rebind
        synchronized (this) {
            // Assignment, not OR: earlier bits can be dropped because 0x8000 is in every mask
            // executeBindings tests directly.
            this.dirtyFlags = 32768L;
        }
        this.includeHeader.invalidateAll();
        this.includeFooter.invalidateAll();
        this.cardPolizza.invalidateAll();
        this.cardSarapass.invalidateAll();
        this.includeList.invalidateAll();
        this.cardRuotaLibera.invalidateAll();
        this.carousel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration: 1 title, 2 products, 4 asset, 5 loading, 6
        // ruota libera text, 8 ruota libera visibility, 9 telepass visibility, 10 sarapass error
        // and 11 sarapass visibility; 0, 3 and 7 are cast as child bindings.
        switch (localFieldId) {
            case 0: {
                ItemLabelBinding itemLabelBinding = (ItemLabelBinding) object;
                return onIncludeListChanged(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onIsEditVisibleChanged(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onIsDeleteVisibleChanged(fieldId);
            }
            case 3: {
                FormBinding formBinding = (FormBinding) object;
                return onIncludeHeaderChanged(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                return onBeneNameChanged(fieldId);
            }
            case 5: {
                MutableLiveData loadingLiveData = (MutableLiveData) object;
                return onIsLoadingChanged(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onTelepassVisibleChanged(fieldId);
            }
            case 7: {
                BeneDetailBinding11 footerBinding = (BeneDetailBinding11) object;
                return onIncludeFooterChanged(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                return onIsSarapassButtonVisibleChanged(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                return onBeneSubtitleChanged(fieldId);
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                return onSarapassDetailsChanged(fieldId);
            }
            case 11: {
                LiveData liveData = (LiveData) object;
                // Field 11 is handled inline with the same rule: only fieldId 0 marks bit 2048.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData bindings follow this lifecycle as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.cardPolizza.setLifecycleOwner(lifecycleOwner);
        this.cardSarapass.setLifecycleOwner(lifecycleOwner);
        this.includeList.setLifecycleOwner(lifecycleOwner);
        this.cardRuotaLibera.setLifecycleOwner(lifecycleOwner);
        this.carousel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Routes by variable id: 12 title, 56 presenter, 173 view model. Any other id returns
        // false, meaning this layout has no such variable.
        if (12 == i) {
            setBenefitTitle((String) obj);
            return true;
        } else if (56 == i) {
            setPresenter((LiveEventManager) obj);
            return true;
        } else if (173 != i) {
            return false;
        } else {
            setBeneDetailViewModel((BeneDetailViewModel) obj);
            return true;
        }
    }

    /**
     * Function0 given to the error card as its action; executeBindings sets viewModel each time it
     * hands this instance out, and invoke returns null.
     */
    public static class RefreshCallback implements kotlin.jvm.functions.Function0 {
        public BeneDetailViewModel viewModel;

        @Override
        public final Object invoke() {
            BeneDetailViewModel viewModel = this.viewModel;
            // getBene().getValue() is read at call time, so the reload uses the asset current when
            // the action fires, not when it was bound.
            viewModel.loadTelepassStatus(viewModel.getBene().getValue());
            return null;
        }
    }
}
