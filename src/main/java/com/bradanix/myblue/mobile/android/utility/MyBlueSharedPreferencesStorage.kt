/*
 * Keeps login-related values in app-private preference files. storeMemberInfo copies the current
 * subscriber's details from BRADANIXRestClient into an encrypted file, and the four getters reopen
 * that file on every call. A missing value comes back as an empty string rather than null. The
 * first-login flag and the access token live in two separate unencrypted private files. The
 * getters return real values only after storeMemberInfo has run, and MyBlueActivityTracking.track
 * checks the stored user name for that reason.
 */
package com.bradanix.myblue.mobile.android.utility

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient

class MyBlueSharedPreferencesStorage {
    companion object {

        private const val FIRST_LOGGING_IN = "FIRST_LOGGING_IN"
        private const val NOTIFICATION_PREFERENCE = "NOTIFICATION_PREFERENCE"

        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val TOKEN = "TOKEN"

        private const val MEMBER_INFO = "MEMBER_INFO"
        private const val SUB_ID = "SUB_ID"
        private const val PREFIX = "PREFIX"
        private const val USER_ID = "USER_ID"
        private const val MEMBER_TYPE = "MEMBER_TYPE"

        @JvmStatic
        fun firstLoggingIn(activity: Activity) {
            // The flag is found by the file name FIRST_LOGGING_IN plus the key
            // NOTIFICATION_PREFERENCE, and isFirstLogin must read this same pair.
            val sharedPreferencesForFirstRun = activity.getSharedPreferences(FIRST_LOGGING_IN, Context.MODE_PRIVATE)
            val sharedPreferencesForFirstRunEdit = sharedPreferencesForFirstRun.edit()
            // isFirstLogin reads this key with a default of true, so storing false records that the
            // first-login step has run.
            sharedPreferencesForFirstRunEdit.putBoolean(NOTIFICATION_PREFERENCE, false)
            // commit writes synchronously before returning, so a later isFirstLogin call sees
            // false. Its boolean result is ignored.
            sharedPreferencesForFirstRunEdit.commit()
        }

        @JvmStatic
        fun isFirstLogin(activity: Activity): Boolean {
            val sharedPreferencesForFirstRun = activity.getSharedPreferences(FIRST_LOGGING_IN, Context.MODE_PRIVATE)
            // The default of true means a fresh install, or cleared data, counts as a first login
            // until firstLoggingIn runs.
            return sharedPreferencesForFirstRun.getBoolean(NOTIFICATION_PREFERENCE, true)
        }

        @JvmStatic
        fun storeMemberInfo(context: Context) {
            val sharedPreferences = getMemberInfoStoredPreference(context)
            val sharedPreferencesEdit = sharedPreferences.edit()
            // The saved values are whatever subscriber the REST client holds at this moment.
            // Calling this before that subscriber is populated stores its current fields as they
            // are.
            val subscriber = BRADANIXRestClient.getBlueSubscriber()
            sharedPreferencesEdit.putString(SUB_ID, subscriber.subscriberId)
            sharedPreferencesEdit.putString(PREFIX, subscriber.prefix)
            sharedPreferencesEdit.putString(USER_ID, subscriber.userName)
            sharedPreferencesEdit.putString(MEMBER_TYPE, subscriber.memberType)
            // All four fields are written in one commit, so the getters never see a mix of old and
            // new member details.
            sharedPreferencesEdit.commit()
        }

        @JvmStatic
        fun getStoredSubId(context: Context): String {
            val sharedPreferences = getMemberInfoStoredPreference(context)
            // The elvis fallback makes the result non-null. Callers therefore test for an empty
            // string, as track does with the user name.
            return sharedPreferences.getString(SUB_ID, "") ?: ""
        }

        @JvmStatic
        fun getStoredPrefix(context: Context): String {
            val sharedPreferences = getMemberInfoStoredPreference(context)
            return sharedPreferences.getString(PREFIX, "") ?: ""
        }

        @JvmStatic
        fun getStoredUserName(context: Context): String {
            val sharedPreferences = getMemberInfoStoredPreference(context)
            return sharedPreferences.getString(USER_ID, "") ?: ""
        }

        @JvmStatic
        fun getStoredMemberType(context: Context): String {
            val sharedPreferences = getMemberInfoStoredPreference(context)
            return sharedPreferences.getString(MEMBER_TYPE, "") ?: ""
        }

        @JvmStatic
        private fun getMemberInfoStoredPreference(context: Context): SharedPreferences {
            return getEncryptedStoredPreference(context, MEMBER_INFO)
        }

        @JvmStatic
        private fun getEncryptedStoredPreference(context: Context, fileName: String): SharedPreferences {
            // The master key and the encrypted file handle are rebuilt on every read or write of
            // member info.
            val masterKey: MasterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            // Preference names use AES256_SIV, which is deterministic, so the same name always
            // maps to the same stored entry and lookups work. Values use AES256_GCM.
            return EncryptedSharedPreferences.create(
                context,
                fileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }

        @JvmStatic
        fun saveAccessToken(context: Context, token: String) {
            // The token goes to its own plain private file, not the encrypted member-info file.
            val sharedPreferences = context.getSharedPreferences(ACCESS_TOKEN, Context.MODE_PRIVATE)
            val sharedPreferencesEdit = sharedPreferences.edit()
            sharedPreferencesEdit.putString(TOKEN, token)
            sharedPreferencesEdit.commit()
        }

        @JvmStatic
        fun getAccessToken(context: Context): String {
            val sharedPreferences = context.getSharedPreferences(ACCESS_TOKEN, Context.MODE_PRIVATE)
            // Returns an empty string if saveAccessToken has never been called.
            return sharedPreferences.getString(TOKEN, "") ?: ""
        }
    }
}
