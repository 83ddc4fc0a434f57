/*
 * Holds the damaged-parts selection for a claim: which vehicle was hit (two flags) and which of
 * eight parts were hit (one flag each). The claim form belongs to SinistroRepository and is read
 * anew on each access. When sendSelectedParts is called, the set part flags become a list of codes
 * stored on vehicle A or B. Which vehicle gets the list depends on the vehicle flags at that
 * moment. damageSummary also writes the vehicle choice into the claim form as a side effect of
 * being observed.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroDamagedPartsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {
    val claimForm get() = sinistroRepository.claimForm
    val primaryDamageFlag = MutableLiveData(false)
    val secondaryDamageFlag = MutableLiveData(false)
    /**
     * Computed once at construction: the plate of the wallet vehicle linked to the claim, or "-"
     * if the item, its id or the vehicle is null.
     */
    val vehicleName = claimForm.beneItem?.id?.let {
        walletRepository.getVeicolo(it)
    }?.targa ?: "-"

    /**
     * Plate of the first other vehicle, or "-" when that list is empty.
     */
    val vehicleCode = claimForm.altriVeicoli.firstOrNull()?.targa ?: "-"


    /**
     * With primary false, secondary is never consulted: both false and (false, true) yield the
     * second-car string.
     */
    val damageSummary = primaryDamageFlag.combineTwo(secondaryDamageFlag) { primary, secondary ->

        if (primary){
            if (secondary){
                getApplication<Application>().getString(R.string.damage_summary_both_vehicles)
            }else{
                getApplication<Application>().getString(R.string.damage_summary_first_car)
            }
        }else{
            getApplication<Application>().getString(R.string.damage_summary_second_car)
        }
    }.map {
        // A map body only runs while damageSummary has an active observer, so the claim form's
        // vehicle flags are updated only then. Primary wins when both flags are set.
        if (primaryDamageFlag.value == true){
            claimForm.isVehicleA = true
            claimForm.isVehicleB = false
        } else if (secondaryDamageFlag.value == true){
            claimForm.isVehicleB = true
            claimForm.isVehicleA = false
        }else{
            claimForm.isVehicleA = false
            claimForm.isVehicleB = false
        }
        it
    }

    /**
     * True when at least one vehicle flag is set.
     */
    val hasDamageSelection = primaryDamageFlag.combineTwo(secondaryDamageFlag) { primary, secondary ->
        if (primary || secondary)true else false
    }
    val frontLeftDamaged = MutableLiveData(false)
    val frontRightDamaged = MutableLiveData(false)
    val rearLeftDamaged = MutableLiveData(false)
    val rearRightDamaged = MutableLiveData(false)
    val sideLeftDamaged = MutableLiveData(false)
    val sideRightDamaged = MutableLiveData(false)
    val chassisSideDamaged = MutableLiveData(false)
    val chassisFrontDamaged = MutableLiveData(false)
    val damagedPartsEvent = SingleLiveEvent<Unit?>()
    /**
     * Evaluated once at construction, when every part flag is false, so it starts as false.
     */
    val hasAnyDamage = MutableLiveData(hasAnyDamageSelected())

    val navigationEvent = SingleLiveEvent<Unit?>()

    val confirmEnabled = MutableLiveData(false)

    /**
     * A true value passes through unchanged. A false value is replaced by whether any of the eight
     * part flags is set.
     */
    val confirmEnabledLive = confirmEnabled.map {
        // hasAnyDamageSelected is re-evaluated only when confirmEnabled emits, not when a part
        // flag changes.
        if (!it){
            hasAnyDamageSelected()
        }else it
    }

    init {
        // Defaults to true when there are no other vehicles or the first one has a null isCar.
        claimForm.isVehicleBCar = claimForm.altriVeicoli.firstOrNull()?.isCar ?: true

    }


    /**
     * A null flag counts as not selected.
     */
    fun hasAnyDamageSelected() : Boolean{
        return   (frontLeftDamaged.value == true || frontRightDamaged.value == true || rearLeftDamaged.value == true || rearRightDamaged.value == true || sideRightDamaged.value == true || sideLeftDamaged.value == true || chassisSideDamaged.value == true || chassisFrontDamaged.value == true)
    }

    /**
     * Codes are appended in a fixed order regardless of when each flag was set. An empty list is
     * still stored if a vehicle flag is set.
     */
    fun sendSelectedParts(){
        val partList = mutableListOf<String>()
        if (chassisFrontDamaged.value == true)partList.add("FS")
        if (frontRightDamaged.value == true)partList.add("FD")
        if (frontLeftDamaged.value == true)partList.add("FC")

        if (sideRightDamaged.value == true) partList.add("RS")
        if (rearRightDamaged.value == true) partList.add("RD")

        if (sideLeftDamaged.value == true) partList.add("RC")
        if (chassisSideDamaged.value == true) partList.add("CS")
        if (rearLeftDamaged.value == true) partList.add("CD")

        // If neither vehicle flag is true, the list is discarded and the claim form is left
        // unchanged.
        if (primaryDamageFlag.value == true){
            claimForm.damagedPartsVehicleA = partList
        }else if (secondaryDamageFlag.value == true){
            claimForm.damagedPartsVehicleB = partList
        }

        // Logs the whole claim form, including the lists just stored.
        Log.d("SINISTRO_", claimForm.toString())
    }

    companion object
}
