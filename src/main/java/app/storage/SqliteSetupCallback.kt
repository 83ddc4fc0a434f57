package app.storage

import android.content.Context
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.gms.tasks.OnSuccessListener
import it.brirevio.sara.sinistro.SinistroActionCallback

/**
 * Each override casts context to the type its interface needs, so only the method matching the
 * actual context can be called; the others throw ClassCastException.
 */
class SqliteSetupCallback(val context: Any) :
    androidx.sqlite.db.SupportSQLiteOpenHelper.Factory, OnSuccessListener<Any?> {

  override fun create(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): androidx.sqlite.db.SupportSQLiteOpenHelper {
    // Copies name and callback from the given configuration and always forces the no-backup
    // directory and data loss on recovery to true, whatever the caller passed.
    val helperConfiguration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context as Context).apply {
      name(configuration.name)
      callback(configuration.callback)
      noBackupDirectory(true)
      allowDataLossOnRecovery(true)
    }.build()
    return FrameworkSQLiteOpenHelperFactory().create(helperConfiguration)
  }

  override fun onSuccess(result: Any?) {
    (context as SinistroActionCallback).invoke(result)
  }
}
