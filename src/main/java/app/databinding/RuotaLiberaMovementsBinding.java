/*
 * Declares the views and variables of a movements screen layout for a subclass to bind: a back
 * icon, title and subtitle texts, a movements RecyclerView inside a frame, and an included toolbar
 * binding. The two abstract setters accept a movements view model and a second-level header view
 * model, both nullable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class RuotaLiberaMovementsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final RecyclerView movementsList;
    @NonNull
    public final FrameLayout contentFrame;
    
    @NonNull
    public final AppCompatTextView subtitleText;
    
    @NonNull
    public final AppCompatTextView titleText;
    
    /**
     * An included layout's binding, handed over already created, rather than a plain view.
     */
    @NonNull
    public final IconStateBinding toolbarLayout;
    
    @Nullable
    public RuotaLiberaMovementsViewModel ruotaLiberaMovementsViewModel;
    
    @Nullable
    public SecondLevelHeaderViewModel secondLevelHeaderViewModel;

    public RuotaLiberaMovementsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , IconStateBinding toolbarLayout, AppCompatImageView backIcon, AppCompatTextView titleText, RecyclerView movementsList
        , FrameLayout contentFrame, AppCompatTextView subtitleText) {
        // The 6 is the local field count: the number of observable slots ViewDataBinding reserves
        // for field and LiveData registrations.
        super(_bindingComponent, _root, 6);
        this.toolbarLayout = toolbarLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.movementsList = movementsList;
        this.contentFrame = contentFrame;
        
        this.subtitleText = subtitleText;
    }

    public abstract void setRuotaLiberaMovementsViewModel(@Nullable RuotaLiberaMovementsViewModel ruotaLiberaMovementsViewModel);

    public abstract void setSecondLevelHeaderViewModel(@Nullable SecondLevelHeaderViewModel secondLevelHeaderViewModel);
}
