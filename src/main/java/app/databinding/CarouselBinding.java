/*
 * Declares the abstract binding for a carousel layout with a linear container and a view pager. It
 * also holds the variables a concrete subclass reads when binding, such as page index, label,
 * value range, items, count and listeners. Every setter is abstract, so storing a value and
 * scheduling a rebind is the subclass's job.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.livedata.LiveEventManager;

import it.brirevio.sara.radio.AciRadioCardViewModel;
import it.brirevio.sara.ui.ItemActionListener;

import java.util.List;

public abstract class CarouselBinding extends ViewDataBinding {

    public Integer mPageIndex;
    public ItemActionListener mSelectedItem;
    public LiveEventManager mListener;
    public String mLabel;
    public String mSubtitle;
    public AciRadioCardViewModel mViewModel;
    public List mItems;
    public Integer mCount;
    public Float mMinValue;
    public Float mValue;
    public Float mMaxValue;
    public final LinearLayout container;
    public final ViewPager2 pager;

    public CarouselBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            LinearLayout container, ViewPager2 pager) {
        // Passes zero local fields, so this binding registers no observable values of its own.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.pager = pager;
    }

    public abstract void setPageIndex(String pageIndex);

    public abstract void setLabel(String label);

    public abstract void setMinValue(Float minValue);

    public abstract void setSelectedItem(ItemActionListener selectedItem);

    public abstract void setCount(Integer count);

    public abstract void setItems(List items);

    public abstract void setListener(LiveEventManager listener);
}
