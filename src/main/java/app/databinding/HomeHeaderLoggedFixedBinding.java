/*
 * Abstract base binding that holds the views of a header layout (four image views, a container and
 * a shaped image) and the HomePageViewModel that a concrete subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.brirevio.sara.homepage.HomePageViewModel;

public abstract class HomeHeaderLoggedFixedBinding extends ViewDataBinding {
    public HomePageViewModel mViewModel;
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final AppCompatImageView imageView4;
    @NonNull
    public final ShapeableImageView shapeImage;

    public HomeHeaderLoggedFixedBinding(DataBindingComponent bindingComponent, View root
            , AppCompatImageView imageView1
            , AppCompatImageView imageView2
            , ConstraintLayout container
            , AppCompatImageView imageView3
            , AppCompatImageView imageView4
            , ShapeableImageView shapeImage
            ) {
        // 2 is the number of local observable fields, so a subclass can register two sources under
        // local ids 0 and 1.
        super(bindingComponent, root, 2);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.container = container;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.shapeImage = shapeImage;
    }

    public abstract void setViewModel(@Nullable HomePageViewModel ViewModel);
}
