/*
 * Groups unrelated helpers. They cover a Gson object constructor that yields concurrent maps,
 * builders for two Banner entries and a runtime-permission check that also checks the app-op.
 * Others make a lazy ViewModel for fragments and map marker descriptors through a shared factory,
 * guard arguments with fixed error messages, and dispatch a function by name over the measurement
 * classes. Everything but construct lives in the companion, and the only shared state is
 * bitmapDescriptorFactory, read by fromBitmap and fromResource.
 */
package app.util

import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import android.os.Process
import android.os.RemoteException
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.model.Banner
import com.google.android.gms.common.internal.Preconditions as NullChecks
import com.google.android.gms.internal.maps.zzi as BitmapDescriptorFactoryDelegate
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzal
import com.google.android.gms.internal.measurement.zzap
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.RuntimeRemoteException as MapRemoteException
import com.google.gson.internal.ObjectConstructor
import it.brirevio.sara.R
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Each construct call returns a new empty ConcurrentHashMap, so the resulting maps reject null
 * keys and null values.
 */
class AppUtils : ObjectConstructor<Any> {

  override fun construct(): Any {
    return ConcurrentHashMap<Any, Any>()
  }

  companion object {

    /**
     * sinistro: whether the services page lists [promo]: a promo already used is left out. The
     * customer's company flag and the last send result only make the list be worked out again.
     */
    fun checkFa(promo: it.brirevio.sara.network.model.response.PromoDTO, ruoloFa: Boolean?, isSended: Any?): Boolean =
      promo.utilizzata != true

    /**
     * The link depends only on hasAppointments. With appointments it opens the appointments list
     * and carries backTitle as given; without, it opens the agency map with a bottom enter
     * animation. Title, description and icon are the same in both cases.
     */
    fun buildAppointmentsItem(context: Application, hasAppointments: Boolean, backTitle: String): Banner {
      return Banner(
        title = context.getString(R.string.cd_appuntamenti),
        description = context.getString(R.string.cd_appuntamenti_desc),
        icon = R.drawable.ic_exp_calendar,
        url = if (hasAppointments) {
          "saraconme://view/native/appointmentsList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=$backTitle"
        } else {
          "saraconme://view/native/agencyMap?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
        }
      )
    }

    /**
     * Unlike the appointments entry, the link is taken from the caller unchanged.
     */
    fun buildAgencyMapItem(context: Application, agencyMap: String): Banner {
      return Banner(
        title = context.getString(R.string.agencyMapTitle),
        description = context.getString(R.string.agencyMapSubtitle),
        icon = R.drawable.ic_exp_location,
        url = agencyMap
      )
    }

    /**
     * Returns PERMISSION_DENIED when the permission is not held or no package can be found, PERMISSION_DENIED_APP_OP
     * when the app-op mode is not MODE_ALLOWED, and PERMISSION_GRANTED otherwise. That includes
     * when permissionToOp yields null and the app-op check is skipped.
     */
    fun checkOpPermission(context: Context, permission: String): Int {
      val myPid = Process.myPid()
      val myUid = Process.myUid()
      var packageName: String? = context.packageName
      // Holding the permission is only the first gate; the app-op mode can still deny it.
      if (context.checkPermission(permission, myPid, myUid) != PackageManager.PERMISSION_DENIED) {
        val opName: String? = AppOpsManager.permissionToOp(permission)
        if (opName != null) {
          // With no package name, the first package sharing this uid is used. A null or empty list
          // denies at once.
          if (packageName == null) {
            val packagesForUid = context.packageManager.getPackagesForUid(myUid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
              return PackageManager.PERMISSION_DENIED
            }
            packageName = packagesForUid[0]
          }
          val callingUid = Process.myUid()
          val ownPackageName = context.packageName
          var mode: Int
          if (callingUid == myUid && java.util.Objects.equals(ownPackageName, packageName)) {
            // From Q on, the op is checked for the calling uid and then, if allowed, for this
            // app's uid and op package name. Before Q, and in the other branch, it is noted as a
            // proxy op instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              val manager = context.getSystemService(AppOpsManager::class.java)!!
              mode = manager.checkOpNoThrow(opName, Binder.getCallingUid(), packageName!!)
              if (mode == AppOpsManager.MODE_ALLOWED) {
                mode = manager.checkOpNoThrow(opName, myUid, context.opPackageName)
              }
            } else {
              mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(opName, packageName!!)
            }
          } else {
            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(opName, packageName!!)
          }
          // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, is reported as
          // PERMISSION_DENIED_APP_OP rather than PERMISSION_DENIED.
          if (mode != AppOpsManager.MODE_ALLOWED) {
            return PermissionChecker.PERMISSION_DENIED_APP_OP
          }
        }
        return PackageManager.PERMISSION_GRANTED
      }
      return PackageManager.PERMISSION_DENIED
    }

    /**
     * Returns a lazy holder: on first value access the ViewModel is taken from the store or made
     * by the factory, then kept. ViewModelLazy takes the factory before the extras, so the last
     * two producers are passed in swapped order.
     */
    fun <VM : ViewModel> Fragment.createViewModelProvider(
      viewModelClass: KClass<VM>,
      storeProducer: () -> ViewModelStore,
      extrasProducer: () -> CreationExtras,
      factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> {
      return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * bitmapDescriptorFactory must be assigned before this call. If it is null, requireNonNull
     * throws a NullPointerException, which the catch does not cover. A RemoteException from the
     * factory is rethrown as the unchecked map exception.
     */
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor {
      NullChecks.checkNotNull(bitmap, "image must not be null")
      return try {
        val factory = bitmapDescriptorFactory
        java.util.Objects.requireNonNull(factory, "IBitmapDescriptorFactory is not initialized")
        BitmapDescriptor(
                factory!!.zzg(bitmap)
        )
      } catch (e: RemoteException) {
        throw MapRemoteException(e)
      }
    }

    /**
     * Follows the same path as fromBitmap, with a resource id instead of a bitmap and no separate
     * argument check.
     */
    fun fromResource(resourceId: Int): BitmapDescriptor {
      return try {
        val factory = bitmapDescriptorFactory
        java.util.Objects.requireNonNull(factory, "IBitmapDescriptorFactory is not initialized")
        BitmapDescriptor(factory!!.zzj(resourceId))
      } catch (e: RemoteException) {
        throw MapRemoteException(e)
      }
    }

    /**
     * Read by both descriptor builders; the caller must assign it before either is used.
     */
    @JvmField
    var bitmapDescriptorFactory : BitmapDescriptorFactoryDelegate? = null

    /**
     * The key is checked first, so when both are null the key message is thrown. For example, key
     * "a" with a null value throws "null value in entry: a=null".
     */
    fun checkEntryNotNull(key: Any?, value: Any?) {
    if (key == null) {
      val valueStr = java.lang.String.valueOf(value)
      throw NullPointerException("null key in entry: null=$valueStr")
    } else if (value == null) {
      val keyStr = java.lang.String.valueOf(key)
      throw NullPointerException("null value in entry: $keyStr=null")
    }
  }

    /**
     * Zero passes. For example, size -1 with name "capacity" throws "capacity cannot be negative
     * but was: -1".
     */
    fun requireNonNegative(size: Int, name: String) {
    if (size < 0) {
      throw IllegalArgumentException("$name cannot be negative but was: $size")
    }
  }

    /**
     * When obj.zzt rejects the name, only hasOwnProperty is handled and any other name throws. The
     * result is zzap.zzk if obj.zzt accepts the evaluated first argument, else zzap.zzl.
     */
    fun callFunction(obj: zzal, params: zzap, services: zzg, args: ArrayList<zzap>): zzap {
      // The name is read once and used both for the lookup and in the error messages.
      val functionName = params.zzi()

      if (!obj.zzt(functionName)) {
        if ("hasOwnProperty" == functionName) {
          zzh.zzh("hasOwnProperty", 1, args)
          return if (obj.zzt(services.zzb(args[0]).zzi())) zzap.zzk else zzap.zzl
        } else {
          throw java.lang.IllegalArgumentException("Object has no function $functionName")
        }
      } else {
        val property = obj.zzf(functionName)
        // A member found under the name must be a zzai to be called; anything else throws.
        if (property !is zzai) {
          throw java.lang.IllegalArgumentException("$functionName is not a function")
        } else {
          // The member is called with the same services and the argument list exactly as received.
          return property.zza(services, args)
        }
      }
    }
  }
}
