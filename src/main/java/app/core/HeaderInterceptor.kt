/*
 * Assembles a HeaderBean from three sources. The package manager gives the app's own version and
 * install time, and Settings.Secure gives the Android ID. ApiClient's MMKV store gives the values
 * saved earlier, each read under a key that StringDecoder supplies. The identifiers it does not
 * collect are passed as null.
 */
package app.core

import android.annotation.SuppressLint
import android.provider.Settings
import cn.solroto.api.model.HeaderBean
import strings.StringDecoder

/** Builds the device, app and market description that the register request carries. */
object HeaderInterceptor {
    /**
     * Gives Java callers a static field that refers to the object itself.
     */
    @JvmField
    val instance: HeaderInterceptor = this

    @SuppressLint("HardwareIds")
    fun buildHeaderBean(): HeaderBean {
        // ApiClient.INSTANCE must already hold its context and MMKV store, since both are read at
        // the start of every call.
        val context = ApiClient.INSTANCE.context
        val mmkv = ApiClient.INSTANCE.mmkv
        // Asking for the app's own package with flags 0 fetches only the basic PackageInfo fields
        // used below.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return HeaderBean(
            device = HeaderBean.Device(
                imei = null,
                oaid = null,
                mac = null,
                android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                device_id = mmkv.decodeString(StringDecoder.decode("")),
                bucket_id = mmkv.decodeString(StringDecoder.decode("")),
                bdid = null,
                atid = null,
            ),
            app = HeaderBean.App(
                id = context.packageName,
                package_name = context.packageName,
                version_name = packageInfo.versionName ?: "",
                version_code = packageInfo.versionCode,
                activation_time = mmkv.decodeString(StringDecoder.decode("")),
                install_time = packageInfo.firstInstallTime.toString(),
            ),
            market = HeaderBean.Market(ApiClient.sessionId, mmkv.decodeString(StringDecoder.decode(""))),
            location = null,
            risk = HeaderBean.Risk(
                level = mmkv.decodeInt(StringDecoder.decode("")),
                code = null,
                advice = mmkv.decodeString(StringDecoder.decode("")),
                score = mmkv.decodeInt(StringDecoder.decode("")),
                tags = mmkv.decodeString(StringDecoder.decode("")),
            ),
        )
    }
}
