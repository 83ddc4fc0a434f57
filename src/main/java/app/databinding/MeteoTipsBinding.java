/*
 * Abstract base binding for a MeteoTips screen: it keeps the scroll view and three variables
 * (accordion, second-level header and tips), each assigned through an abstract setter that a
 * subclass implements. The super call reserves three local observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.meteo.MeteoTipsViewModel;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class MeteoTipsBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public AccordionViewModel accordion;
    public SecondLevelHeaderViewModel secondLevelHeader;
    public MeteoTipsViewModel meteoTips;
    public MeteoTipsBinding(DataBindingComponent component, View root, NestedScrollView scrollView) {
        super(component, root, 3);
        this.scrollView = scrollView;
    }

    public abstract void setSecondLevelHeader(SecondLevelHeaderViewModel secondLevelHeader);
    public abstract void setAccordion(AccordionViewModel accordion);
    public abstract void setMeteoTips(MeteoTipsViewModel meteoTips);
}
