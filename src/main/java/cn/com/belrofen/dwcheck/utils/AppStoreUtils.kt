/*
 * Opens this app's listing in an installed app store. openAppMarket walks an ordered list of store
 * packages with matching URIs and checks each one with isAppInstalled. It launches a view intent
 * bound to the first store it finds. If no listed store is installed, nothing is started.
 */
package cn.com.belrofen.dwcheck.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URLEncoder

class AppStoreUtils {

    companion object {
        const val packageName: String = "cn.com.belrofen.weiy.yyt"

        @JvmStatic
        fun openAppMarket(context: Context) {
            // 尝试打开应用市场
            val appMarketList = listOf(
                Pair("com.xiaomi.market", "market://details?id=$packageName"),
                Pair("com.huawei.appmarket", "appmarket://details?id=$packageName"),
                Pair("com.oppo.market", "oppomarket://details?packagename=$packageName"),
                Pair("com.bbk.appstore", "market://details?id=$packageName"),
                Pair("com.tencent.android.qqdownloader", "mqqopensdkapi://bizAgent/qm/qr?url=" + URLEncoder.encode(
                    "http://a.app.qq.com/o/simple.jsp?pkgname=${packageName}")
                )
            )

            var intent: Intent? = null
            for ((marketPackage, marketUri) in appMarketList) {
                // 判断该应用市场是否已安装
                if (isAppInstalled(context, marketPackage)) {
                    intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(marketUri)
                        // setPackage limits the intent to that store, so no other app that handles
                        // the same scheme receives it.
                        setPackage(marketPackage)
                    }
                    break
                }
            }
            // 如果没有找到现在打开应用市场的方式，没有做适配
            intent?.let { context.startActivity(it) }
        }

        /**
         * getPackageInfo throws NameNotFoundException for a package that is not installed, and
         * this returns false in that case.
         */
        private fun isAppInstalled(context: Context, packageName: String): Boolean {
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
