/*
 * Constructor arguments are copied one-to-one into final fields. Every view reference is therefore
 * fixed for the binding's lifetime, and callers reach the map screen's views without lookups.
 */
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
 * Subclasses bind viewModel.
 */
public abstract class MapBinding extends ViewDataBinding {
  public final AppCompatImageView mapBottomSheetIconImageView;

  public final MaterialButton mainButton;

  public final ConstraintLayout rootLayout;

  public final MaterialButton secondaryButton;

  public final AppCompatTextView mapBottomSheetSubtitleTextView;

  public final MaterialButton tertiaryButton;

  public final AppCompatTextView toolbarText;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView mapBottomSheetTitleTextView;

  public final Group infoGroup;

  public final Group groupThree;

  public final Group groupTwo;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  public final ItemTextImageBinding toolbarInclude;

  public final View viewFour;

  public final View viewOne;

  public final View viewThree;

  public final View viewTwo;

  public MapViewModel viewModel;

  /**
   * The parameters follow a different order from the field declarations. A subclass must pass
   * views in this parameter order, because several parameters share a type and would accept a
   * misplaced view without complaint.
   */
  public MapBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView mapBottomSheetTitleTextView, ConstraintLayout rootLayout, MaterialButton mainButton,
      MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ItemTextImageBinding toolbarInclude, AppCompatTextView mapBottomSheetSubtitleTextView, Group infoGroup,
      Group groupTwo, Group groupThree, View viewOne, AppCompatImageView mapBottomSheetIconImageView, View viewTwo,
      View viewThree, View viewFour, AppCompatTextView toolbarText, AppCompatTextView textTwo,
      AppCompatTextView textThree) {
    // Reserves fourteen observable field slots for the subclass.
    super(_bindingComponent, _root, 14);
    this.mapBottomSheetTitleTextView = mapBottomSheetTitleTextView;
    this.rootLayout = rootLayout;
    this.mainButton = mainButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.toolbarInclude = toolbarInclude;
    this.mapBottomSheetSubtitleTextView = mapBottomSheetSubtitleTextView;
    this.infoGroup = infoGroup;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.viewOne = viewOne;
    this.mapBottomSheetIconImageView = mapBottomSheetIconImageView;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.toolbarText = toolbarText;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setViewModel(MapViewModel viewModel);
}
