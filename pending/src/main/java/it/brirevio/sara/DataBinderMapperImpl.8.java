package it.brirevio.sara;

import app.databinding.AgencyChoiceItemBinding;
import app.databinding.AppointmentAgenciesMapBinding2;
import app.databinding.AppointmentSlotBinding;
import app.databinding.AciRadioCardBinding2;
import app.databinding.AdvertisingCardBinding2;
import app.databinding.AltroBinding;
import app.databinding.BackCardBinding;
import app.databinding.BackTitleBinding;
import app.databinding.BackTitleBinding2;
import app.databinding.BadgeItemBinding;
import app.databinding.BeneDetailBinding10;
import app.databinding.BeneDetailBinding13;
import app.databinding.BeneDetailBinding8;
import app.databinding.BeneHeaderBindingImpl;
import app.databinding.BeneSubDetailBinding2;
import app.databinding.BeneSubDetailBindingImpl;
import app.databinding.BolloPaymentBinding;
import app.databinding.BolloPromptRegionBinding3;
import app.databinding.BolloPromptTypeBinding2;
import app.databinding.ButtonTextBinding;
import app.databinding.CardActionBinding2;
import app.databinding.CardGridBinding2;
import app.databinding.CarouselItemBinding;
import app.databinding.CarroattrezziToastBinding2;
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableCardBinding2;
import app.databinding.ClickableCardBinding3;
import app.databinding.ClickableCardBinding4;
import app.databinding.ClickableLayoutBinding;
import app.databinding.ComunicazioniCardBinding;
import app.databinding.DistractionDetailBinding;
import app.databinding.DistractionDrivingBinding2;
import app.databinding.DrawableBackgroundBinding;
import app.databinding.DrivingDistractionBinding;
import app.databinding.FabbricatoAddressBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.ItemListBinding;
import app.databinding.MapBindingImpl;
import app.databinding.MaterialCardBinding;
import app.databinding.MessageTextBinding;
import app.databinding.NewsItemBinding2;
import app.databinding.PersonaPolizzaBinding;
import app.databinding.PromoBinding3;
import app.databinding.PromoBinding5;
import app.databinding.ProductCardBinding;
import app.databinding.PromptTypeButtonBinding;
import app.databinding.RuotaLiberaDetailContentBinding;
import app.databinding.StatusCardBinding;
import app.databinding.ToggleButtonBinding;
import app.databinding.TripItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import strings.StringConcat;

/**
 * Pairs each layout index constant below with one binding class, and checks the root view's tag
 * before building it. Binding class names often differ from the layout names (layout_card_banner
 * gets BackTitleBinding). Only these lines fix the pairing, so the name of a binding says nothing
 * about which layout it serves.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Layout indices run without gaps from 301 to 350, one per layout. Each value must stay
     * unique. createBinding tests them in order and returns from the first match, so a repeated
     * value would make the later branch unreachable.
     */
    private static final int LAYOUT_LAYOUTAPPOINTMENTITEM = 301;
    private static final int LAYOUT_LAYOUTAPPOINTMENTMAPENTITYBOTTOMSHEET = 302;
    private static final int LAYOUT_LAYOUTAPPOINTMENTPROMPTTYPEITEM = 303;
    private static final int LAYOUT_LAYOUTBADGE = 304;
    private static final int LAYOUT_LAYOUTBENEDETAILAGGIUNGISCADENZA = 305;
    private static final int LAYOUT_LAYOUTBENEDETAILCARDSCADENZE = 306;
    private static final int LAYOUT_LAYOUTBENEDETAILCARDSCADENZEGUIDOBENE = 307;
    private static final int LAYOUT_LAYOUTBENEDETAILSCADENZAPOLIZZA = 308;
    private static final int LAYOUT_LAYOUTBENESUBDETAILALTRO = 309;
    private static final int LAYOUT_LAYOUTBENESUBDETAILCASA = 310;
    private static final int LAYOUT_LAYOUTBENESUBDETAILPERSONA = 311;
    private static final int LAYOUT_LAYOUTBENESUBDETAILSCADENZE = 312;
    private static final int LAYOUT_LAYOUTBENESUBDETAILVEICOLO = 313;
    private static final int LAYOUT_LAYOUTBOLLOPROMPTREGIONITEM = 314;
    private static final int LAYOUT_LAYOUTBOLLOPROMPTTYPEITEM = 315;
    private static final int LAYOUT_LAYOUTCARDADVERTISING = 316;
    private static final int LAYOUT_LAYOUTCARDBANNER = 317;
    private static final int LAYOUT_LAYOUTCARDBANNERMAP = 318;
    private static final int LAYOUT_LAYOUTCARDBANNERSARATIPREMIA = 319;
    private static final int LAYOUT_LAYOUTCARDBANNERSMALL = 320;
    private static final int LAYOUT_LAYOUTCARDBANNERTEXTONLY = 321;
    private static final int LAYOUT_LAYOUTCARDBANNERWHITE = 322;
    private static final int LAYOUT_LAYOUTCARDBENEQUICKACTION = 323;
    private static final int LAYOUT_LAYOUTCARDBOLLO = 324;
    private static final int LAYOUT_LAYOUTCARDCOMUNICAZIONI = 325;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDA = 326;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAPRIZE = 327;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAWITHCTA = 328;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAMOVEMENT = 329;
    private static final int LAYOUT_LAYOUTCARDERROR = 330;
    private static final int LAYOUT_LAYOUTCARDGUIDOBENE = 331;
    private static final int LAYOUT_LAYOUTCARDMAPENTITY = 332;
    private static final int LAYOUT_LAYOUTCARDNEWS = 333;
    private static final int LAYOUT_LAYOUTCARDNEWSSKELETON = 334;
    private static final int LAYOUT_LAYOUTCARDPRODUCT = 335;
    private static final int LAYOUT_LAYOUTCARDPROMO = 336;
    private static final int LAYOUT_LAYOUTCARDPROMOTOP = 337;
    private static final int LAYOUT_LAYOUTCARDRADIO = 338;
    private static final int LAYOUT_LAYOUTCARDRUOTALIBERA = 339;
    private static final int LAYOUT_LAYOUTCARDRUOTALIBERAMOVEMENTS = 340;
    private static final int LAYOUT_LAYOUTCARDRUOTALIBERATOTAL = 341;
    private static final int LAYOUT_LAYOUTCARDSARAPASS = 342;
    private static final int LAYOUT_LAYOUTCARDSARAPASSSKELETON = 343;
    private static final int LAYOUT_LAYOUTCAROUSEL = 344;
    private static final int LAYOUT_LAYOUTCAROUSELINDICATORITEM = 345;
    private static final int LAYOUT_LAYOUTCAROUSELLIST = 346;
    private static final int LAYOUT_LAYOUTCARROATTREZZITOAST = 347;
    private static final int LAYOUT_LAYOUTCHECKABLESQUAREBUTTON = 348;
    private static final int LAYOUT_LAYOUTDISTRAZIONEGUIDADRIVINGQUESTION = 349;
    /**
     * The last index in the range. A new layout needs a new constant, plus a branch in
     * createBinding before the final return null; without the branch its index falls through and
     * createBinding returns null.
     */
    private static final int LAYOUT_LAYOUTDISTRAZIONEGUIDAMOVEMENTDETAILS = 350;

    /**
     * 448 is only an initial capacity for the SparseIntArray, which grows when more entries are
     * put in it. It does not bound the index values, which here go up to 350. The array is public
     * static final, so the reference is fixed but its contents are not.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(448);

    // Creates the binding for layout indices 301 to 350 after checking the view's tag; null for other indices.
    public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        // Each branch has the same shape. Match the index, then accept the view only if its tag is
        // exactly "layout/<name>_0". On a match it returns a new binding built on the given
        // component and view. On a mismatch it throws and does not fall through to the other
        // branches.
        if (localizedLayoutId == LAYOUT_LAYOUTAPPOINTMENTITEM) {
            // The literal is the receiver of equals, so a null tag gives false here rather than a
            // NullPointerException. A null tag therefore ends in the IllegalArgumentException
            // below, like any other wrong tag.
            if ("layout/layout_appointment_item_0".equals(tag)) {
                return new AgencyChoiceItemBinding(bindingComponent, view);
            }
            // A wrong tag on a known index is an error, not a "no binding" case. Callers get an
            // exception here, and null only for an index that matches no constant. The received
            // tag is handed to StringConcat.concat with the message text, and the text names the
            // expected layout.
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_appointment_item is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTAPPOINTMENTMAPENTITYBOTTOMSHEET) {
            if ("layout/layout_appointment_map_entity_bottomsheet_0".equals(tag)) {
                return new AppointmentAgenciesMapBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_appointment_map_entity_bottomsheet is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTAPPOINTMENTPROMPTTYPEITEM) {
            if ("layout/layout_appointment_prompt_type_item_0".equals(tag)) {
                return new PromptTypeButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_appointment_prompt_type_item is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBADGE) {
            if ("layout/layout_badge_0".equals(tag)) {
                return new BadgeItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_badge is invalid. Received: "));
        }
        // The aggiungi_scadenza layout is bound with MessageTextBinding, not a BeneDetail class.
        // Changing the class here changes which binding every view of this layout gets.
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILAGGIUNGISCADENZA) {
            if ("layout/layout_bene_detail_aggiungi_scadenza_0".equals(tag)) {
                return new MessageTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_detail_aggiungi_scadenza is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILCARDSCADENZE) {
            if ("layout/layout_bene_detail_card_scadenze_0".equals(tag)) {
                return new BeneDetailBinding8(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_detail_card_scadenze is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILCARDSCADENZEGUIDOBENE) {
            if ("layout/layout_bene_detail_card_scadenze_guidobene_0".equals(tag)) {
                return new BeneDetailBinding10(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_detail_card_scadenze_guidobene is invalid. Received: "));
        }
        // The scadenza_polizza detail layout uses BeneSubDetailBinding2, while the
        // subdetail_scadenze layout below uses BeneSubDetailBindingImpl. The two classes are not
        // swapped.
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILSCADENZAPOLIZZA) {
            if ("layout/layout_bene_detail_scadenza_polizza_0".equals(tag)) {
                return new BeneSubDetailBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_detail_scadenza_polizza is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILALTRO) {
            if ("layout/layout_bene_subdetail_altro_0".equals(tag)) {
                return new AltroBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_subdetail_altro is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILCASA) {
            if ("layout/layout_bene_subdetail_casa_0".equals(tag)) {
                return new FabbricatoAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_subdetail_casa is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILPERSONA) {
            if ("layout/layout_bene_subdetail_persona_0".equals(tag)) {
                return new PersonaPolizzaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_subdetail_persona is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILSCADENZE) {
            if ("layout/layout_bene_subdetail_scadenze_0".equals(tag)) {
                return new BeneSubDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_subdetail_scadenze is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILVEICOLO) {
            if ("layout/layout_bene_subdetail_veicolo_0".equals(tag)) {
                return new BeneHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bene_subdetail_veicolo is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBOLLOPROMPTREGIONITEM) {
            if ("layout/layout_bollo_prompt_region_item_0".equals(tag)) {
                return new BolloPromptRegionBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bollo_prompt_region_item is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBOLLOPROMPTTYPEITEM) {
            if ("layout/layout_bollo_prompt_type_item_0".equals(tag)) {
                return new BolloPromptTypeBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_bollo_prompt_type_item is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDADVERTISING) {
            if ("layout/layout_card_advertising_0".equals(tag)) {
                return new AdvertisingCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_advertising is invalid. Received: "));
        }
        // The card_banner and card_banner_small layouts use BackTitleBinding and
        // BackTitleBinding2. card_banner_white uses BackCardBinding. Each tag string must keep its
        // own binding.
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNER) {
            if ("layout/layout_card_banner_0".equals(tag)) {
                return new BackTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_banner is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERMAP) {
            if ("layout/layout_card_banner_map_0".equals(tag)) {
                return new MapBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_banner_map is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERSARATIPREMIA) {
            if ("layout/layout_card_banner_saratipremia_0".equals(tag)) {
                return new ClickableCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_banner_saratipremia is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERSMALL) {
            if ("layout/layout_card_banner_small_0".equals(tag)) {
                return new BackTitleBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_banner_small is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERTEXTONLY) {
            if ("layout/layout_card_banner_textonly_0".equals(tag)) {
                return new ClickableCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_banner_textonly is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERWHITE) {
            if ("layout/layout_card_banner_white_0".equals(tag)) {
                return new BackCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_banner_white is invalid. Received: "));
        }
        // The bene quickaction card is bound with AppointmentSlotBinding, a binding shared in name
        // only with the appointment layouts at the top of the range.
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBENEQUICKACTION) {
            if ("layout/layout_card_bene_quickaction_0".equals(tag)) {
                return new AppointmentSlotBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_bene_quickaction is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBOLLO) {
            if ("layout/layout_card_bollo_0".equals(tag)) {
                return new BolloPaymentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_bollo is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDCOMUNICAZIONI) {
            if ("layout/layout_card_comunicazioni_0".equals(tag)) {
                return new ComunicazioniCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_comunicazioni is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDA) {
            if ("layout/layout_card_distrazione_guida_0".equals(tag)) {
                return new DistractionDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_distrazione_guida is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAPRIZE) {
            if ("layout/layout_card_distrazione_guida_prize_0".equals(tag)) {
                return new StatusCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_distrazione_guida_prize is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAWITHCTA) {
            if ("layout/layout_card_distrazione_guida_with_cta_0".equals(tag)) {
                return new DistractionDrivingBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_distrazione_guida_with_cta is invalid. Received: "));
        }
        // The constant name reads DISTRAZIONEGUIDAMOVEMENT, but the tag it accepts is
        // "layout/layout_card_distrazioneguida_movement_0", with no underscore inside
        // distrazioneguida. A tag matching the constant's spelling instead would be rejected.
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAMOVEMENT) {
            if ("layout/layout_card_distrazioneguida_movement_0".equals(tag)) {
                return new TripItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_distrazioneguida_movement is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDERROR) {
            if ("layout/layout_card_error_0".equals(tag)) {
                return new ButtonTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_error is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDGUIDOBENE) {
            if ("layout/layout_card_guido_bene_0".equals(tag)) {
                return new ClickableCardBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_guido_bene is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDMAPENTITY) {
            if ("layout/layout_card_map_entity_0".equals(tag)) {
                return new ImageTextCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_map_entity is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDNEWS) {
            if ("layout/layout_card_news_0".equals(tag)) {
                return new NewsItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_news is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDNEWSSKELETON) {
            if ("layout/layout_card_news_skeleton_0".equals(tag)) {
                return new MaterialCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_news_skeleton is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDPRODUCT) {
            if ("layout/layout_card_product_0".equals(tag)) {
                return new ProductCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_product is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDPROMO) {
            if ("layout/layout_card_promo_0".equals(tag)) {
                return new PromoBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_promo is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDPROMOTOP) {
            if ("layout/layout_card_promo_top_0".equals(tag)) {
                return new PromoBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_promo_top is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRADIO) {
            if ("layout/layout_card_radio_0".equals(tag)) {
                return new AciRadioCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_radio is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRUOTALIBERA) {
            if ("layout/layout_card_ruotalibera_0".equals(tag)) {
                return new ClickableCardBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_ruotalibera is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRUOTALIBERAMOVEMENTS) {
            if ("layout/layout_card_ruotalibera_movements_0".equals(tag)) {
                return new CardActionBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_ruotalibera_movements is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRUOTALIBERATOTAL) {
            if ("layout/layout_card_ruotalibera_total_0".equals(tag)) {
                return new RuotaLiberaDetailContentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_ruotalibera_total is invalid. Received: "));
        }
        // The sarapass card uses BeneDetailBinding13, and its skeleton below uses
        // CardGridBinding2. Real card and skeleton are separate layouts with separate indices and
        // bindings.
        if (localizedLayoutId == LAYOUT_LAYOUTCARDSARAPASS) {
            if ("layout/layout_card_sarapass_0".equals(tag)) {
                return new BeneDetailBinding13(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_sarapass is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDSARAPASSSKELETON) {
            if ("layout/layout_card_sarapass_skeleton_0".equals(tag)) {
                return new CardGridBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_card_sarapass_skeleton is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCAROUSEL) {
            if ("layout/layout_carousel_0".equals(tag)) {
                return new CarouselItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_carousel is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCAROUSELINDICATORITEM) {
            if ("layout/layout_carousel_indicator_item_0".equals(tag)) {
                return new DrawableBackgroundBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_carousel_indicator_item is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCAROUSELLIST) {
            if ("layout/layout_carousel_list_0".equals(tag)) {
                return new ItemListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_carousel_list is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARROATTREZZITOAST) {
            if ("layout/layout_carroattrezzi_toast_0".equals(tag)) {
                return new CarroattrezziToastBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_carroattrezzi_toast is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCHECKABLESQUAREBUTTON) {
            if ("layout/layout_checkable_square_button_0".equals(tag)) {
                return new ToggleButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_checkable_square_button is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTDISTRAZIONEGUIDADRIVINGQUESTION) {
            if ("layout/layout_distrazioneguida_driving_question_0".equals(tag)) {
                return new ClickableLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_distrazioneguida_driving_question is invalid. Received: "));
        }
        if (localizedLayoutId == LAYOUT_LAYOUTDISTRAZIONEGUIDAMOVEMENTDETAILS) {
            if ("layout/layout_distrazioneguida_movement_details_0".equals(tag)) {
                return new DrivingDistractionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_distrazioneguida_movement_details is invalid. Received: "));
        }
        // Reached only when the index matches none of the 50 constants. A wrong tag never gets
        // here, because every matched index either returns or throws above.
        return null;
    }

    /**
     * Lists the other mappers to be consulted besides this one. The data binding library merges
     * them, so layouts and ids from the base adapters library still resolve.
     */
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below. Each call builds a new list holding a
        // new mapper instance, so callers may change the returned list without affecting later
        // calls.
        final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
