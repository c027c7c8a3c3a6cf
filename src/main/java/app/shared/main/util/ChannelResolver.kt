package app.shared.main.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelResolver {
    /** The CHANNEL meta-data that the manifest declares for the package, "" when it has none. */
    fun channel(context: Context, packageName: String): String {
        val info = context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }
}
