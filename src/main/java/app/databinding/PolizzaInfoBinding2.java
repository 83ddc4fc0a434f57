/*
 * Binds one coverage of a policy to an expandable row with title, subtitle, type label,
 * description and an expand icon. The inputs are a coverage wrapper (variable 87) and a view model
 * (variable 173), whose policy, expanded-index and collapsed-index LiveData sit in observed slots
 * 0 to 2. Every setter or LiveData change ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, recomputes only the dirty values and writes
 * only the views whose mask they hit. A tap on the expand icon reaches onClick, which updates the
 * view model's index LiveData, and that in turn triggers the animation bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import app.ui.model.Asset;
import app.ui.model.BeneType;
import it.brirevio.sara.network.model.response.CoperturaDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.TipoPolizza;
import it.brirevio.sara.polizze.CoperturaWrapper;
import it.brirevio.sara.polizze.PolizzaInfoViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public class PolizzaInfoBinding2 extends PolizzaInfoBinding implements ClickListener.ClickHandler {
  /**
   * Maps one view id to slot 9, so mapBindings stores that view at bindings[9] even though it
   * carries no binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 0x1 policy, 0x2 expanded index, 0x4 collapsed index, 0x8 coverage wrapper, 0x10 view
   * model, 0x20 full rebind. Higher bits are set only inside executeBindings to record which
   * branch was taken. Every read and write holds the lock on this.
   */
  public long mDirtyFlags = -1L;
  /**
   * Passes expand-icon taps to onClick with source id 1; onClick does not check the id.
   */
  public final ClickListener mCallback91;

  static {
    sViewsWithIds.put(2131363177, 9);
  }

  public PolizzaInfoBinding2(DataBindingComponent _bindingComponent, View _root) {
    // Ten slots: the root layout at 0, the tagged views at 1 to 8, and the id-mapped view at 9.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
  }

  private PolizzaInfoBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (Group) bindings[6], (AppCompatImageView) bindings[8],
            (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (View) bindings[9]);
    // mapBindings found these views by their binding tags. Clearing the tags frees them, and
    // setRootTag then links the root to this binding.
    group.setTag(null);
    expandIcon.setTag(null);
    descriptionText.setTag(null);
    detailText.setTag(null);
    titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    subtitleText.setTag(null);
    labelText.setTag(null);
    typeLabel.setTag(null);
    setRootTag(_root);
    // The listener must exist before any pass carrying 0x20, the only branch that attaches it to
    // the expand icon. invalidateAll() sets that bit.
    mCallback91 = new ClickListener(this, 1);
    invalidateAll();
  }

  /**
   * fieldId 0 means the LiveData value itself changed. Returning true makes the base class request
   * a rebind; any other id is ignored.
   */
  public final boolean onChangeViewModelExpandedIndex(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern as the expanded index, but for the policy LiveData (bit 0x1).
   */
  public final boolean onChangeViewModelPolicy(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * setVariable(173) also ends up here. Bit 0x10 is part of every view mask except the policy-only
   * one, so a new view model refreshes almost the whole row.
   */
  public final void setViewModel(PolizzaInfoViewModel ViewModel) {
    viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(173);
    requestRebind();
  }

  // Toggles the expanded state of the bound coverage.
  @Override
  public final void onClick(int sourceId) {
    CoperturaWrapper polizzaCallback = this.polizzaCallback;
    PolizzaInfoViewModel viewModel = this.viewModel;
    // If either the view model or the wrapper is missing, the tap does nothing.
    if (viewModel != null && polizzaCallback != null) {
      ArrayList expandedItems = viewModel.getExpandedItems();
      int index = polizzaCallback.getIndex();
      boolean contains = expandedItems.contains(index);
      androidx.lifecycle.MutableLiveData<Integer> collapsedIndex = viewModel.getCollapsedIndex();
      androidx.lifecycle.MutableLiveData<Integer> expandedIndex = viewModel.getExpandedIndex();
      // Example: index 2 with expanded items [2, 5] gives expandedIndex null, collapsedIndex 2 and
      // a list of [5]. remove(Integer) removes by value; remove(int) would remove by position.
      if (contains) {
        expandedIndex.setValue(null);
        collapsedIndex.setValue(index);
        expandedItems.remove(Integer.valueOf(index));
        return;
      }
      // Not expanded yet: expandedIndex becomes the index, collapsedIndex is cleared, and the
      // index is added to the list.
      expandedIndex.setValue(index);
      collapsedIndex.setValue(null);
      expandedItems.add(Integer.valueOf(index));
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are taken and cleared under the lock, so changes that arrive during this pass set
    // new bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CoperturaWrapper polizzaCallback = this.polizzaCallback;
    PolizzaInfoViewModel viewModel = this.viewModel;
    int callbackIndex;
    String titolo;
    CoperturaDTO copertura;
    int expandIconVisibility;
    String descrizione;
    // 0x38 covers the wrapper, the view model or a full rebind. Without a wrapper the index
    // defaults to 0.
    if ((dirtyFlags & 0x38L) != 0L) {
      if (polizzaCallback != null) {
        callbackIndex = polizzaCallback.getIndex();
      } else {
        callbackIndex = 0;
      }
      // 0x28 (wrapper or full rebind) is the only case that reads the coverage texts.
      long coperturaFlags = dirtyFlags & 0x28L;
      if (coperturaFlags != 0L) {
        if (polizzaCallback != null) {
          CoperturaDTO callbackCopertura = polizzaCallback.getCopertura();
          String titoloCopertura = callbackCopertura.getDescrizioneCoperturaUtente();
          // a blank title falls back to the name
          titolo = titoloCopertura != null && !StringsKt.isBlank(titoloCopertura)
              ? callbackCopertura.getDescrizioneCoperturaUtente() : callbackCopertura.getNome();
          copertura = polizzaCallback.getCopertura();
        } else {
          titolo = null;
          copertura = null;
        }
        if (copertura != null) {
          descrizione = copertura.getDescrizioneCopertura();
        } else {
          descrizione = null;
        }
        boolean hasDescrizione = descrizione != null;
        if (coperturaFlags != 0L) {
          dirtyFlags |= hasDescrizione ? 0x2000000L : 0x1000000L;
        }
        // With no description the icon is INVISIBLE (4), keeping its space; otherwise it is
        // VISIBLE (0).
        expandIconVisibility = hasDescrizione ? 0 : 4;
      } else {
        expandIconVisibility = 0;
        titolo = null;
        copertura = null;
        descrizione = null;
      }
    } else {
      callbackIndex = 0;
      expandIconVisibility = 0;
      titolo = null;
      copertura = null;
      descrizione = null;
    }
    boolean hasCollapsedIndex;
    Integer expandedIndexValue;
    Asset asset;
    int detailVisibility;
    int descriptionVisibility;
    Integer collapsedIndexValue;
    int groupVisibility;
    PolizzaDTO polizza;
    boolean isPersona;
    int expandIconResource;
    boolean hasExpandedIndex;
    // 0x3f means any input changed or a full rebind is under way.
    if ((dirtyFlags & 0x3fL) != 0L) {
      long expandedFlags = dirtyFlags & 0x38L;
      // Starts as GONE (8) and changes to VISIBLE only on the hidden-detail path below.
      groupVisibility = 8;
      if (expandedFlags != 0L) {
        boolean expanded;
        if (viewModel != null) {
          Integer boxedIndex = callbackIndex;
          // Expansion is read from the view model's list, not from the LiveData. For example, with
          // list [3] and index 3 the description is VISIBLE and the first drawable id is used; any
          // other index gives GONE and the second drawable.
          expanded = viewModel.getExpandedItems().contains(boxedIndex);
        } else {
          expanded = false;
        }
        if (expandedFlags != 0L) {
          dirtyFlags |= expanded ? 532480L : 266240L;
        }
        if (expanded) {
          descriptionVisibility = 0;
        } else {
          descriptionVisibility = 8;
        }
        if (expanded) {
          expandIconResource = 2131231085;
        } else {
          expandIconResource = 2131231081;
        }
      } else {
        descriptionVisibility = 0;
        expandIconResource = 0;
      }
      long policyFlags = dirtyFlags & 0x39L;
      if (policyFlags != 0L) {
        androidx.lifecycle.LiveData policy;
        if (viewModel != null) {
          policy = viewModel.getPolicy();
        } else {
          policy = null;
        }
        // Slot 0 is re-pointed at the current policy LiveData, so onFieldChange case 0 fires for
        // that object.
        updateLiveDataRegistration(0, policy);
        if (policy != null) {
          asset = (Asset) policy.getValue();
        } else {
          asset = null;
        }
        // True only when there is an asset and its type is PERSONA.
        isPersona = (asset != null ? asset.getType() : null) == BeneType.PERSONA;
        if (policyFlags != 0L) {
          if (isPersona) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
        long polizzaFlags = dirtyFlags & 0x31L;
        if (polizzaFlags != 0L) {
          if (asset != null) {
            polizza = asset.policy;
          } else {
            polizza = null;
          }
          // Hidden when there is no policy or isOffertaModulare() is TRUE, and shown when the flag
          // is false or null. When hidden, the detail text is GONE and the group becomes VISIBLE,
          // so exactly one of the two is shown.
          boolean detailHidden = !ViewDataBinding.safeUnbox(polizza != null ? Boolean.valueOf(!Boolean.TRUE.equals(polizza.isOffertaModulare())) : null);
          if (polizzaFlags != 0L) {
            dirtyFlags |= detailHidden ? 2129920L : 1064960L;
          }
          detailVisibility = detailHidden ? 8 : 0;
          if (detailHidden) {
            groupVisibility = 0;
          }
        } else {
          detailVisibility = 0;
          polizza = null;
          groupVisibility = 0;
        }
      } else {
        detailVisibility = 0;
        isPersona = false;
        asset = null;
        polizza = null;
        groupVisibility = 0;
      }
      long indexFlags = dirtyFlags & 0x3eL;
      if (indexFlags != 0L) {
        androidx.lifecycle.MutableLiveData<Integer> expandedIndex;
        androidx.lifecycle.MutableLiveData<Integer> collapsedIndex;
        if (viewModel != null) {
          expandedIndex = viewModel.getExpandedIndex();
          collapsedIndex = viewModel.getCollapsedIndex();
        } else {
          expandedIndex = null;
          collapsedIndex = null;
        }
        // Slots 1 and 2 match onFieldChange cases 1 and 2, which set bits 0x2 and 0x4.
        updateLiveDataRegistration(1, expandedIndex);
        updateLiveDataRegistration(2, collapsedIndex);
        if (expandedIndex != null) {
          expandedIndexValue = expandedIndex.getValue();
        } else {
          expandedIndexValue = null;
        }
        if (collapsedIndex != null) {
          collapsedIndexValue = collapsedIndex.getValue();
        } else {
          collapsedIndexValue = null;
        }
        // The presence bits 0x800000 and 0x80 set below gate the index comparisons after this
        // block.
        hasExpandedIndex = expandedIndexValue != null;
        hasCollapsedIndex = collapsedIndexValue != null;
        if (indexFlags != 0L) {
          if (hasExpandedIndex) {
            dirtyFlags |= 0x800000L;
          } else {
            dirtyFlags |= 0x400000L;
          }
        }
        if ((dirtyFlags & 0x3eL) != 0L) {
          if (hasCollapsedIndex) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
      } else {
        expandedIndexValue = null;
        hasCollapsedIndex = false;
        collapsedIndexValue = null;
        hasExpandedIndex = false;
      }
    } else {
      asset = null;
      groupVisibility = 0;
      expandedIndexValue = null;
      collapsedIndexValue = null;
      hasExpandedIndex = false;
      descriptionVisibility = 0;
      expandIconResource = 0;
      detailVisibility = 0;
      isPersona = false;
      polizza = null;
      hasCollapsedIndex = false;
    }
    // If only an index LiveData changed, the 0x38 block was skipped and callbackIndex is still 0,
    // so the real index is read here before comparing.
    if ((dirtyFlags & 0x800080L) != 0L && polizzaCallback != null) {
      callbackIndex = polizzaCallback.getIndex();
    }
    boolean isExpandedItem;
    // True only when expandedIndex holds this row's index. With expandedIndex 4, the row at index
    // 4 animates open; the row at index 3 does not.
    if ((dirtyFlags & 0x800000L) != 0L && ViewDataBinding.safeUnbox(expandedIndexValue) == callbackIndex) {
      isExpandedItem = true;
    } else {
      isExpandedItem = false;
    }
    boolean isCollapsedItem;
    if ((dirtyFlags & 0x80L) != 0L && ViewDataBinding.safeUnbox(collapsedIndexValue) == callbackIndex) {
      isCollapsedItem = true;
    } else {
      isCollapsedItem = false;
    }
    boolean alternativeTitle;
    // 0x20000 marks a PERSONA asset. If the 0x31 block was skipped (for example, only the wrapper
    // changed), polizza is still null, so it is read again from the asset.
    if ((dirtyFlags & 0x20000L) != 0L) {
      if (asset != null) {
        polizza = asset.policy;
      }
      alternativeTitle = polizza != null ? polizza.getTipoPolizzaKind() == TipoPolizza.VITA : false;
    } else {
      alternativeTitle = false;
    }
    // A null LiveData value cancels that animation even if a stale comparison matched.
    if ((dirtyFlags & 0x3eL) != 0L) {
      if (!hasCollapsedIndex) {
        isCollapsedItem = false;
      }
      if (!hasExpandedIndex) {
        isExpandedItem = false;
      }
    } else {
      isExpandedItem = false;
      isCollapsedItem = false;
    }
    long policyFlags = dirtyFlags & 0x39L;
    String typeString;
    if (policyFlags != 0L) {
      // the alternative title only applies to a PERSONA policy
      if (!isPersona) {
        alternativeTitle = false;
      }
      if (policyFlags != 0L) {
        if (alternativeTitle) {
          // 0x200 selects the insured capital for the subtitle and 0x100 the annual gross premium;
          // the 0x300 block below reads them.
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x31L) != 0L) {
        dirtyFlags |= alternativeTitle ? 2048L : 1024L;
      }
      // Chooses between two string resources depending on whether the alternative title applies.
      typeString = (dirtyFlags & 0x31L) != 0L
          ? typeLabel.getResources().getString(alternativeTitle ? 2131887480 : 2131887491) : null;
    } else {
      typeString = null;
      alternativeTitle = false;
    }
    String sottotitolo;
    String sottotitoloPersona;
    if ((dirtyFlags & 0x300L) != 0L) {
      if (polizzaCallback != null) {
        copertura = polizzaCallback.getCopertura();
      }
      sottotitolo = (dirtyFlags & 0x100L) != 0L && copertura != null ? copertura.getPremioLordoAnnuoFormatted() : null;
      if ((dirtyFlags & 0x200L) != 0L && copertura != null) {
        sottotitoloPersona = copertura.getCapitaleAssicuratoFormatted();
      } else {
        sottotitoloPersona = null;
      }
    } else {
      sottotitolo = null;
      sottotitoloPersona = null;
    }
    // Example: a PERSONA policy of kind VITA shows the insured capital; every other policy shows
    // the premium.
    long subtitleFlags = dirtyFlags & 0x39L;
    if (subtitleFlags != 0L) {
      if (alternativeTitle) {
        sottotitolo = sottotitoloPersona;
      }
    } else {
      sottotitolo = null;
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      group.setVisibility(groupVisibility);
      detailText.setVisibility(detailVisibility);
      TextViewBindingAdapter.setText(typeLabel, typeString);
    }
    if ((dirtyFlags & 0x28L) != 0L) {
      expandIcon.setVisibility(expandIconVisibility);
      TextViewBindingAdapter.setText(descriptionText, descrizione);
      TextViewBindingAdapter.setText(titleText, titolo);
    }
    // Apart from the initial all-ones value, 0x20 is set only by invalidateAll(). The listener, unlimited max
    // lines and forced visibilities are therefore applied only on a full rebind.
    if ((dirtyFlags & 0x20L) != 0L) {
      expandIcon.setOnClickListener(mCallback91);
      titleText.setMaxLines(Integer.MAX_VALUE);
      subtitleText.setVisibility(0);
      labelText.setVisibility(0);
      typeLabel.setVisibility(0);
    }
    // The icon image and description visibility follow only the wrapper, the view model or a full
    // rebind, as computed in the 0x38 block.
    if ((dirtyFlags & 0x38L) != 0L) {
      expandIcon.setImageResource(expandIconResource);
      descriptionText.setVisibility(descriptionVisibility);
    }
    if ((dirtyFlags & 0x3eL) != 0L) {
      BindingAdapters.setAnimatedStatusIcons(expandIcon, isExpandedItem, isCollapsedItem);
    }
    // 0x3a leaves out the collapsed bit 0x4, and 0x3c below leaves out the expanded bit 0x2, so
    // each height animation reruns only when its own LiveData changes.
    if ((dirtyFlags & 0x3aL) != 0L) {
      BindingAdapters.animateHeightExpand(descriptionText, isExpandedItem);
    }
    if ((dirtyFlags & 0x3cL) != 0L) {
      BindingAdapters.animateHeightCollapse(descriptionText, isCollapsedItem);
    }
    if (subtitleFlags != 0L) {
      TextViewBindingAdapter.setText(subtitleText, sottotitolo);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including a branch bit left from a pass, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than OR-ing into them. Every view mask tested in
      // executeBindings includes 0x20, so the next pass rewrites every view.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot or a non-zero
    // fieldId returns false, so no rebind happens.
    switch (localFieldId) {
      case 0: {
        LiveData policy = (LiveData) variable;
        return onChangeViewModelPolicy(fieldId);
      }
      case 1: {
        androidx.lifecycle.MutableLiveData expandedIndex = (androidx.lifecycle.MutableLiveData) variable;
        return onChangeViewModelExpandedIndex(fieldId);
      }
      case 2: {
        androidx.lifecycle.MutableLiveData collapsedIndex = (androidx.lifecycle.MutableLiveData) variable;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
          }
        }
        break;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variable, Object variableValue) {
    // Returning false for other ids tells the caller this layout does not declare that variable.
    boolean variableSet = true;
    if (87 == variable) {
      polizzaCallback = (CoperturaWrapper) variableValue;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(87);
      requestRebind();
    }
    else if (173 == variable) {
      setViewModel((PolizzaInfoViewModel) variableValue);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
