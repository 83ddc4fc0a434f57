/*
 * Abstract binding for a profile screen. It holds eighteen views, among them a list, avatar
 * images, a notification switch, header texts, dividers and four section labels. It also holds a
 * profile view model and a header view model, which a subclass binds through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import it.brirevio.sara.more.ProfileViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setProfileViewModel, for its bindings to read.
   */
  public ProfileViewModel mProfileViewModel;

  /**
   * Model for the header part, stored by setHeaderViewModel.
   */
  public SecondLevelHeaderViewModel mHeaderViewModel;

  public ProfileBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView nameText,
      AppCompatImageView avatarImage, AppCompatImageView editImage, AppCompatImageView backImage,
      SwitchMaterial notificationSwitch, ShapeableImageView shapeableAvatar,
      AppCompatTextView subtitleText, ImageView iconImage, AppCompatTextView titleText,
      NestedScrollView scrollContainer, View dividerOne, View dividerTwo, View dividerThree,
      AppCompatTextView sectionOneText, AppCompatTextView sectionTwoText,
      AppCompatTextView sectionThreeText, AppCompatTextView sectionFourText) {
    // Reserves thirteen local field slots for the sources the subclass observes.
    super(_bindingComponent, _root, 13);
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.backImage = backImage;
    this.notificationSwitch = notificationSwitch;
    this.shapeableAvatar = shapeableAvatar;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.scrollContainer = scrollContainer;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.sectionOneText = sectionOneText;
    this.sectionTwoText = sectionTwoText;
    this.sectionThreeText = sectionThreeText;
    this.sectionFourText = sectionFourText;
  }

  /**
   * The list view is only held here; no adapter is set on it in this class.
   */
  public final RecyclerView recyclerView;

  public final AppCompatTextView nameText;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView editImage;

  public final AppCompatImageView backImage;

  public final SwitchMaterial notificationSwitch;

  public final ShapeableImageView shapeableAvatar;

  public final AppCompatTextView subtitleText;

  public final ImageView iconImage;

  public final AppCompatTextView titleText;

  public final NestedScrollView scrollContainer;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final AppCompatTextView sectionOneText;

  public final AppCompatTextView sectionTwoText;

  public final AppCompatTextView sectionThreeText;

  public final AppCompatTextView sectionFourText;

  /**
   * Both setters are declared on the base so that code holding only this type can supply either
   * model.
   */
  public abstract void setProfileViewModel(ProfileViewModel profileViewModel);

  public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel);
}
