package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.map.MapViewModel;

/**
 * Holds the map screen's texts, buttons, groups, divider views and an included toolbar binding.
 * Subclasses bind mViewModel.
 */
public abstract class MapBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final MaterialButton primaryButton;

  public final ConstraintLayout rootLayout;

  public final MaterialButton secondaryButton;

  public final AppCompatTextView subtitleText;

  public final MaterialButton tertiaryButton;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView titleText;

  public final Group groupOne;

  public final Group groupThree;

  public final Group groupTwo;

  public final ItemTextImageBinding toolbarInclude;

  public final View viewFour;

  public final View viewOne;

  public final View viewThree;

  public final View viewTwo;

  public MapViewModel mViewModel;

  /**
   * Argument order differs from field order, so each view must be passed at its constructor
   * position, not its field position.
   */
  public MapBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, ConstraintLayout rootLayout, MaterialButton primaryButton,
      MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ItemTextImageBinding toolbarInclude, AppCompatTextView subtitleText, Group groupOne,
      Group groupTwo, Group groupThree, View viewOne, AppCompatImageView iconImage, View viewTwo,
      View viewThree, View viewFour, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree) {
    // Fourteen observable slots are reserved for subclasses.
    super(_bindingComponent, _root, 14);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.toolbarInclude = toolbarInclude;
    this.subtitleText = subtitleText;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.viewOne = viewOne;
    this.iconImage = iconImage;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setViewModel(MapViewModel viewModel);
}
