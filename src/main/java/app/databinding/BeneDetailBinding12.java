/*
 * Abstract data-binding holder for a layout made of thirteen included PolicyBinding2 rows, a label
 * and a LinearLayout container. It also carries the variables a subclass binds into those rows:
 * two no-argument Kotlin callbacks, a PolizzaDTO, a text, a VeicoloDTO, a FabbricatoDTO and an
 * Asset. Every setter is abstract, so how these values reach the views is decided entirely by the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.model.Asset;
import it.brirevio.sara.network.model.response.FabbricatoDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.VeicoloDTO;

public abstract class BeneDetailBinding12 extends ViewDataBinding {
  /**
   * Each PolicyBinding2 field is the binding of an included layout, so that layout's own views are
   * reached through it rather than through this class.
   */
  public final PolicyBinding2 firstButton;

  public final PolicyBinding2 secondButton;

  public final PolicyBinding2 thirdButton;

  public final PolicyBinding2 fourthButton;

  public final PolicyBinding2 fifthButton;

  public final AppCompatTextView label;

  public final LinearLayout container;

  public final PolicyBinding2 sixthButton;

  public final PolicyBinding2 seventhButton;

  public final PolicyBinding2 eighthButton;

  public final PolicyBinding2 ninthButton;

  public final PolicyBinding2 tenthButton;

  public final PolicyBinding2 eleventhButton;

  public final PolicyBinding2 twelfthButton;

  public final PolicyBinding2 thirteenthButton;

  /**
   * A Kotlin Function0<Unit> is a callback with no arguments and no result; it stays null until a
   * subclass stores one.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> mItemsList;

  public PolizzaDTO mPolicy;

  public String mText;

  public VeicoloDTO mVehicle;

  public FabbricatoDTO mBuilding;

  public kotlin.jvm.functions.Function0<kotlin.Unit> mSecondItemsList;

  public Asset mOwnerData;

  public BeneDetailBinding12(DataBindingComponent _bindingComponent, View _root,
      PolicyBinding2 firstButton, PolicyBinding2 secondButton,
      PolicyBinding2 thirdButton, PolicyBinding2 fourthButton, PolicyBinding2 fifthButton,
      AppCompatTextView label, LinearLayout container, PolicyBinding2 sixthButton,
      PolicyBinding2 seventhButton, PolicyBinding2 eighthButton, PolicyBinding2 ninthButton,
      PolicyBinding2 tenthButton, PolicyBinding2 eleventhButton, PolicyBinding2 twelfthButton,
      PolicyBinding2 thirteenthButton) {
    // 13 is the number of observable local fields ViewDataBinding reserves listener slots for in
    // this binding.
    super(_bindingComponent, _root, 13);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.label = label;
    this.container = container;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.eleventhButton = eleventhButton;
    this.twelfthButton = twelfthButton;
    this.thirteenthButton = thirteenthButton;
  }

  public abstract void setItemsList(kotlin.jvm.functions.Function0<kotlin.Unit> itemsList);

  public abstract void setListener(
      PolizzaInfoBindingImpl.ShowDetailsAction listener);

  /**
   * As with the other setters, storing the value and scheduling a rebind is left to the subclass.
   */
  public abstract void setPolicy(PolizzaDTO policy);

  public abstract void setText(String text);

  public abstract void setVehicle(VeicoloDTO vehicle);

  public abstract void setBuilding(FabbricatoDTO building);

  public abstract void setOwnerData(Asset ownerData);
}
