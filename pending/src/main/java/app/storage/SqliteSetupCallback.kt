package app.storage

import android.content.Context
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import it.brirevio.sara.sinistro.SinistroActionCallback

/**
 * Each override casts context to the type its interface needs, so only the method matching the
 * actual context can be called; the others throw ClassCastException.
 */
class SqliteSetupCallback(val context: Any) :
    androidx.sqlite.db.SupportSQLiteOpenHelper.Factory, w5.a_2.a_3<Any?>, OnFailureListener, OnSuccessListener<Any?> {

  override fun a(provider: w5.b_2<Any?>) {
    val proxy = context as b5.c_2
    b5.e_2.b.b("Crashlytics native component now available.", null)
    proxy.b.set(provider.get() as b5.a_2)
  }

  override fun b(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): androidx.sqlite.db.SupportSQLiteOpenHelper {
    // Copies b and c from the given configuration and always forces d and e to true, whatever the
    // caller passed.
    val helperConfiguration = u0.d_2.b_2.b_3.a(context as Context).apply {
      b = configuration.b
      c = configuration.c
      d = true
      e = true
    }.a()
    return FrameworkSQLiteOpenHelperFactory().create(helperConfiguration)
  }

  override fun onFailure(e: Exception) {
    com.F0.b_2.d(context as k1.b_2, e)
  }

  override fun onSuccess(result: Any?) {
    (context as SinistroActionCallback).invoke(result)
  }
}
