// Stand-in: Room's SQLiteCopyOpenHelper under its R8 name: before the first open, copies the prepackaged database from the asset path into place, then hands on to the delegate helper.
package g7

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class b_2(
    @JvmField val context: Context,
    @JvmField val assetPath: String,
    @JvmField val version: Int,
    @JvmField val delegate: SupportSQLiteOpenHelper,
) : SupportSQLiteOpenHelper by delegate {
    private var verified = false

    private fun copyIfMissing() {
        if (verified) return
        val name = delegate.databaseName
        if (name != null) {
            val target = context.getDatabasePath(name)
            if (!target.exists()) {
                target.parentFile?.mkdirs()
                context.assets.open(assetPath).use { input -> target.outputStream().use { input.copyTo(it) } }
            }
        }
        verified = true
    }

    override val writableDatabase: SupportSQLiteDatabase
        get() { synchronized(this) { copyIfMissing() }; return delegate.writableDatabase }

    override val readableDatabase: SupportSQLiteDatabase
        get() { synchronized(this) { copyIfMissing() }; return delegate.readableDatabase }
}
