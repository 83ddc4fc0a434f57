/*
 * Defines the app's service entries as a sealed set of singleton objects, each fixing one icon and
 * one title resource. Each entry builds a deep link that names its own class, so the link target
 * can tell the entries apart. The other properties are mutable display state with defaults
 * (hidden, unlocked, empty texts, no badge) that callers fill in. Because each entry is an object,
 * that state is shared by every reader of the same entry.
 */
package it.brirevio.sara.services

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import it.brirevio.sara.R

sealed class ServiceType(
  @field:DrawableRes
  val iconResId: Int,
  @field:StringRes
  val titleResId: Int,
) {
  /**
   * Built once per object from the runtime subclass. For example, RadioServiceItem gets
   * type=RadioServiceItem, so renaming a subclass changes its link.
   */
  val deepLink: String = "saraconme://view/native/serviceInfo?shouldClearNavigationStack=false" +
    "&shouldAddToBackStack=true" +
    "&shouldUseRightEnterAnimation=true" +
    "&shouldOpenNewFragment=true" +
    "&type=${this::class.simpleName}"

  /**
   * These start false and are only changed by outside writes. A write on one entry is seen
   * wherever that entry is used.
   */
  var isVisible: Boolean = false
  var isLocked: Boolean = false
  var isNew: Boolean = false
  var isHighlighted: Boolean = false
  var isEnabled: Boolean = false
  var isPinned: Boolean = false
  var subtitle: String = ""
  var description: String = ""
  var badgeText: String? = null
  var badgeCount: Int? = null
  var url: String? = null

  object RadioServiceItem : ServiceType(
    R.drawable.ic_sara_icona_radio,
    R.string.service_title_radio,
  )

  object BolloPaymentServiceItem : ServiceType(
    R.drawable.ic_sara_pittogramma_bollo_auto,
    R.string.service_title_bol_payment,
  )

  object TowTruckServiceItem : ServiceType(
    R.drawable.ic_sara_pittogramma_carro_attrezzi,
    R.string.service_title_tow_truck,
  )

  object EvChargingServiceItem : ServiceType(
    R.drawable.ic_sara_pittogramma_ricarica_auto_elettrica,
    R.string.service_title_ev_charging,
  )

  object SafeDrivingServiceItem : ServiceType(
    R.drawable.ic_sara_pittogramma_guida_sicura,
    R.string.service_title_safe_driving,
  )

  object GuidoBeneServiceItem : ServiceType(
    R.drawable.ic_sara_logo_guidobene,
    R.string.service_title_guidobene,
  )

  object WeatherAlertServiceItem : ServiceType(
    R.drawable.ic_sara_pittogramma_meteo,
    R.string.service_title_weather_alert,
  )

  object TpaServiceItem : ServiceType(
    R.drawable.ic_sara_logo_tpa,
    R.string.service_title_tpa,
  )

  object FreeWheelServiceItem : ServiceType(
    R.drawable.ic_freewheel_buone,
    R.string.service_title_free_wheel,
  )

  object SaraPassServiceItem : ServiceType(
    R.drawable.ic_sara_pass,
    R.string.service_title_sara_pass,
  )

  object ExpirationsServiceItem : ServiceType(
    R.drawable.ic_sara_calendario,
    R.string.service_title_expirations,
  )

  object FindCarServiceItem : ServiceType(
    R.drawable.ic_sara_pittogramma_trova_auto,
    R.string.service_title_find_car,
  )

  object BicycleRegistryServiceItem : ServiceType(
    R.drawable.ic_sara_registro_digitale_bicicletta,
    R.string.service_title_bicycle_registry,
  )
}
