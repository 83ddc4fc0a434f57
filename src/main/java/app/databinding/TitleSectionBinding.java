package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Base of a section header: a title, a subtitle, an item count and the action that opens the items. */
public abstract class TitleSectionBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleView;
    public Integer mCount;
    public String mTitle;
    public String mSubtitle;
    public kotlin.jvm.functions.Function0<kotlin.Unit> mItems;

    protected TitleSectionBinding(Object bindingComponent, View root, AppCompatTextView subtitleView) {
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
    }

    public abstract void setCount(Integer count);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setItems(kotlin.jvm.functions.Function0<kotlin.Unit> items);
}
