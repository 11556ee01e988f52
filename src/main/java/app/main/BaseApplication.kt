/*
 * Bootstraps the application. onCreate sets up storage, the API client, analytics
 * pre-initialisation and lifecycle tracking. Only in the main process, and only once privacy
 * consent is given or exempted, does it run businessInit. businessInit does one-time crash
 * reporting, config and SDK setup on the main thread, waits until a remote config fetch has been
 * requested, then runs the caller's completion block. Foreground and background transitions
 * refresh the remote config under the same consent check, and a self-rescheduling timer records a
 * ping at most every 30 minutes.
 */
package app.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.base.ForegroundListener
import app.base.PrivacySettings
import app.common.AppUtils
import app.config.ConfigManager
import app.core.ApiClient
import app.core.activityLifecycleCallbacks
import app.hook.GlobalCallbacks
import app.init.ForegroundRegistry
import app.sdk.SdkInitializer
import app.track.TrackCollect
import io.reactivex.functions.Consumer
import strings.StringDecoder
import app.umeng.UmengHelper
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.model.AppConfig
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

abstract class BaseApplication : Application(), ForegroundListener {
    abstract fun getAppChannel(): String
    abstract fun getUmengAppKey(): String
    abstract fun getMainActivityClass(): Class<out Activity>

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    /**
     * SupervisorJob stops one failed child from cancelling the rest of the scope; failures only
     * reach the handler above, which prints them.
     */
    private val appScope = CoroutineScope(Dispatchers.IO.plus(exceptionHandler).plus(SupervisorJob()))
    private val businessScope = CoroutineScope(Dispatchers.Main.plus(exceptionHandler).plus(SupervisorJob()))

    /**
     * This starts at 0, so the first pingPeriodically call always records a ping.
     */
    private var lastPingTime: Long = 0
    private var businessInitJob: Job? = null

    /**
     * The name is resolved once: Application.getProcessName on API 28+, otherwise a reflective
     * ActivityThread call. If that call throws, it falls back to the package name, which makes the
     * process look like the main one.
     */
    private val currentProcessName by lazy {
        if (Build.VERSION.SDK_INT >= 28)
            Application.getProcessName()
        else try {
            Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentProcessName")
                .invoke(null) as String
        } catch (e: Throwable) {
            packageName
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    private val placeholder: String = ""

    override fun onAppForeground(activity: Activity) {
        if (PrivacySettings.isAgreePrivacyPolicy || AppUtils.isPrivacyExempt()) {
            ConfigManager.fetchConfig()
        }
    }

    override fun onAppBackground(activity: Activity) {
        if (PrivacySettings.isAgreePrivacyPolicy || AppUtils.isPrivacyExempt()) {
            ConfigManager.fetchConfig()
        }
        val currentTime = System.currentTimeMillis()
    }

    fun businessInit(complete: () -> Unit) {
        // The init job is created only on the first call; later calls skip setup but still wait on
        // the same job below.
        if (businessInitJob == null) {
            businessInitJob = businessScope.launch {
                // This main-thread coroutine stays suspended until the config fetch launched below
                // calls resume, so join() covers both this setup and that fetch.
                suspendCancellableCoroutine<Unit> { continuation ->
                    Beta.autoInit = true
                    Beta.autoCheckUpgrade = true
                    Beta.canShowUpgradeActs.add(getMainActivityClass())
                    Bugly.init(this@BaseApplication, placeholder, false)

                    val channelUUID = AppUtils.getChannel()

                    ConfigManager.context = this@BaseApplication
                    ConfigManager.channel = channelUUID
                    ConfigManager.baseUrl = "https://media.app.example"

                    ConfigManager.loadCachedConfig()?.let {
                        ConfigManager.updateConfig(it)
                    }
                    // The listener is added only after the cached config has been applied.
                    ConfigManager.listeners.add(AppConfigUpdateCallback)

                    SdkInitializer.debug = false
                    SdkInitializer.init(this@BaseApplication, AppUtils.getChannel())

                    // Resumes the init coroutine once the remote config has been requested
                    appScope.launch {
                        ConfigManager.fetchConfig()
                        continuation.resume(Unit)
                    }
                    appScope.launch {
                        pingPeriodically()
                    }
                }
            }
        }

        // This runs on every call: after the init job finishes, it zeroes the config switch block
        // and then invokes complete.
        businessScope.launch {
            businessInitJob?.join()
            ConfigManager.updateConfig(ConfigManager.appConfig.copy(AppConfig.Switch(0, 0, 0, 0, 0, 0, 0, 0)))
            complete.invoke()
        }
    }

    fun pingPeriodically() {
        if (System.currentTimeMillis() - lastPingTime >= TimeUnit.MINUTES.toMillis(30)) {
            TrackCollect.INSTANCE.collect(TrackEventParam.ping())
            lastPingTime = System.currentTimeMillis()
        }
        // The reschedule is unconditional on the main looper, so the loop lasts for the life of
        // the process. The 30-minute check above stops repeated starts from pinging more often.
        Handler(Looper.getMainLooper()).postDelayed({ pingPeriodically() }, TimeUnit.MINUTES.toMillis(30))
    }

    override fun onCreate() {
        super.onCreate()
        launchTime = System.currentTimeMillis()
        instance = this

        QbSdk.disableSensitiveApi()
        // MMKV must be initialised before any MMKV store is opened, including the one
        // ApiClient.getMmkvStrict returns and the one InteractionAdManager creates.
        MMKV.initialize(this)
        ApiClient.isDebugEnabled = false

        val channel = getAppChannel()
        val channelUUID = AppUtils.getChannel()

        ApiClient.appContext = this
        ApiClient.sessionId = channel
        ApiClient.sessionSecret = channelUUID
        ApiClient.debugUrl = "https://datamart.app.example"

        // Only when the cached string is blank is the current date, formatted with a fixed pattern
        // and time zone, written to the strict MMKV store.
        if (ApiClient.getCachedString().isBlank()) {
            val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
            sdf.timeZone = TimeZone.getTimeZone(StringDecoder.decode(""))
            val dateString = sdf.format(Date(System.currentTimeMillis()))
            val mmkvStrict = ApiClient.getMmkvStrict()
            mmkvStrict.encode(StringDecoder.decode(""), dateString)
        }

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        val umengChannel = AppUtils.getChannel()
        val umengAppKey = getUmengAppKey()
        UmengHelper.context = applicationContext
        UmengHelper.appKey = umengAppKey
        UmengHelper.channel = umengChannel
        UMConfigure.preInit(this, umengAppKey, umengChannel)

        GlobalCallbacks.handler = Consumer { it.printStackTrace() }

        try {
            // On API 28 and later, each process that uses WebView needs its own data directory, so
            // secondary processes get a suffix named after the process.
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = this.currentProcessName
                if (getPackageName() != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ForegroundRegistry.register(this, this)

        if (this.currentProcessName == getPackageName()) {
            if (PrivacySettings.isAgreePrivacyPolicy || AppUtils.isPrivacyExempt()) {
                businessInit {
                    UMConfigure.init(UmengHelper.context, UmengHelper.appKey, UmengHelper.channel, UMConfigure.DEVICE_TYPE_PHONE, "")
                }
                // This logs the milliseconds elapsed since launchTime was reset at the top of
                // onCreate, for example "350" for a 350 ms startup.
                UmengHelper.onEvent("start_jump_duration_new", "start_initialize", (System.currentTimeMillis() - launchTime).toString())
            }
        }
    }

    companion object {
        /**
         * This is set in onCreate; calling getInstance or getContext before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: BaseApplication
        var launchTime: Long = System.currentTimeMillis()

        fun getInstance(): BaseApplication = instance
        @JvmStatic fun getContext(): Application = instance
    }
}
