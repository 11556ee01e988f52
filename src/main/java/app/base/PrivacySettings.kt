/*
 * Persists the privacy consent in its own MMKV store; every read and write goes straight to that
 * store, and a flag never set reads as false.
 */
package app.base

import com.tencent.mmkv.MMKV

/** The user's answer to the privacy policy, kept across starts. */
object PrivacySettings {
    private const val STORE_ID = "privacy_settings"
    private const val KEY_AGREE = "is_agree_privacy_policy"

    var isAgreePrivacyPolicy: Boolean
        get() = MMKV.mmkvWithID(STORE_ID).decodeBool(KEY_AGREE, false)
        set(value) {
            MMKV.mmkvWithID(STORE_ID).encode(KEY_AGREE, value)
        }
}
