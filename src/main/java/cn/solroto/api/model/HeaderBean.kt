package cn.solroto.api.model

import android.os.Build
import android.os.Parcelable
import strings.StringDecoder
import java.io.Serializable
import kotlinx.parcelize.Parcelize

data class HeaderBean(
    val device: Device,
    val os: Os = Os(),
    val app: App,
    val market: Market?,
    val location: Location?,
    val risk: Risk?,
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode("") + device + StringDecoder.decode("") + os + StringDecoder.decode("") + app + StringDecoder.decode("") + market + StringDecoder.decode("") + location + StringDecoder.decode("") + risk + ")"
    }

    /**
     * 设备
     * @param imei 手机IMEI
     * @param oaid 匿名设备标识
     * @param mac mac 地址
     * @param android_id Android 设备标识
     * @param device_id 设备ID
     * @param bucket_id 分桶ID
     * @param brand brand 设备品牌
     * @param manufacturer 生产厂商
     * @param model 设备型号
     * @param board 主板名称
     * @param hardware 硬件名
     * @param fingerprint 系统构建指纹
     * @param host Host值
     * @param bdid bdid
     * @param tkid tkid
     * @param atid atid
     *
     *
     * */
    data class Device(
        val imei: String?,
        val oaid: String?,
        val mac: String?,
        val android_id: String?,
        val device_id: String?,
        val bucket_id: String?,
        val brand: String = Build.BRAND,
        val manufacturer: String = Build.MANUFACTURER,
        val model: String = Build.MODEL,
        val board: String = Build.BOARD,
        val hardware: String = Build.HARDWARE,
        val fingerprint: String = Build.FINGERPRINT,
        val host: String = Build.HOST,
        val bdid: String?,
        val tkid: String? = null,
        val atid: String?,
    ) : Serializable {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(""))
            sb.append(imei).append("")
            sb.append(oaid).append("")
            sb.append(mac).append("")
            sb.append(android_id).append("")
            sb.append(device_id).append("")
            sb.append(bucket_id).append("")
            sb.append(brand).append(StringDecoder.decode(""))
            sb.append(manufacturer).append(StringDecoder.decode(""))
            sb.append(model).append(StringDecoder.decode(""))
            sb.append(board).append(StringDecoder.decode(""))
            sb.append(hardware).append(StringDecoder.decode(""))
            sb.append(fingerprint).append(StringDecoder.decode(""))
            sb.append(host).append(StringDecoder.decode(""))
            sb.append(bdid).append("")
            sb.append(tkid).append("")
            sb.append(atid).append(')')
            return sb.toString()
        }
    }

    /**
     *
     * @param build_id os build_id 操作系统编号
     * @param huawei_os_type 华为系统类型
     * @param release_version Android OS 版本号
     * @param sdk_version_int sdk int
     * @param core_version 核心版本号
     * @param version_incremental 当前运行手机系统的增量版本号，可以理解成修订版本号
     *
     * */
    data class Os(
        val build_id: String = Build.ID,
        val huawei_os_type: String = if (kotlin.runCatching {
                Class.forName(StringDecoder.decode("")).run {
                    getMethod(StringDecoder.decode("")).invoke(this)?.toString()?.let { StringDecoder.decode("").contains(it, true) } == true
                }
            }.getOrDefault(false)) StringDecoder.decode("") else StringDecoder.decode(""),
        val release_version: String = Build.VERSION.RELEASE,
        val sdk_version_int: Int = Build.VERSION.SDK_INT,
        val core_version: String? = System.getProperty(StringDecoder.decode("")) ?: "",
        val version_incremental: String = Build.VERSION.INCREMENTAL
    ) : Serializable {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(""))
            sb.append(build_id).append(StringDecoder.decode(""))
            sb.append(huawei_os_type).append(StringDecoder.decode(""))
            sb.append(release_version).append(StringDecoder.decode(""))
            sb.append(sdk_version_int).append(StringDecoder.decode(""))
            sb.append(core_version).append("")
            sb.append(version_incremental).append(')')
            return sb.toString()
        }
    }

    /**
     *
     * @param id App ID  App的标识ID
     * @param package_name App 包名
     * @param version_name App 版本名
     * @param version_code App 版本号
     * @param activation_time 激活时间
     * @param install_time 安装时间
     *
     */
    data class App(
        val id: String,
        val package_name: String,
        val version_name: String,
        val version_code: Int,
        val activation_time: String?,
        val install_time: String?
    ) : Serializable {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(""))
            sb.append(id).append(StringDecoder.decode(""))
            sb.append(package_name).append(StringDecoder.decode(""))
            sb.append(version_name).append(StringDecoder.decode(""))
            sb.append(version_code).append(StringDecoder.decode(""))
            sb.append(activation_time).append("")
            sb.append(install_time).append(')')
            return sb.toString()
        }
    }

    /**
     * @param channel_code 渠道代码
     * @param market_code 应用商店标识
     */
    data class Market(
        val channel_code: String?,
        val market_code: String?
    ) : Serializable {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(""))
            sb.append(channel_code).append("")
            sb.append(market_code).append(')')
            return sb.toString()
        }

    }

    /**
     *
     * @param level 风险程度
     * @param code 编码
     * @param advice 处理建议
     * @param score  风险评分
     * @param tags 数据字段
     *
     */
    data class Risk(
        val level: Int?,
        val code: String?,
        val advice: String?,
        val score: Int?,
        val tags: String?,
    ) : Serializable {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(""))
            sb.append(level).append(StringDecoder.decode(""))
            sb.append(code).append("")
            sb.append(advice).append("")
            sb.append(score).append(StringDecoder.decode(""))
            sb.append(tags).append(')')
            return sb.toString()
        }

    }

    /**
     *
     * @param province 省
     * @param city 市
     * @param district 区县
     * @param street 街道
     * @param latitude 纬度
     * @param longitude 经度
     *
     */
    @Suppress("SpellCheckingInspection")
    @Parcelize
    data class Location(
        val province: String?,
        val city: String?,
        val district: String?,
        val street: String?,
        val latitude: String?,
        val longitude: String?,
    ) : Parcelable, Serializable {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(StringDecoder.decode(""))
            sb.append(province).append("")
            sb.append(city).append("")
            sb.append(district).append("")
            sb.append(street).append("")
            sb.append(latitude).append("")
            sb.append(longitude).append(')')
            return sb.toString()
        }
    }
}
