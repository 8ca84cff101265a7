/*
 * Extends PreferenceStorage with merchant values kept in SharedPreferences: a cached transaction
 * summary, merchant info and settings as JSON, a notification counter, a registered flag, and
 * sign-up form fields. Object values go through the inherited toJson and fromJson, and every write
 * is committed synchronously with commit. clearSession clears the base session first and then
 * removes each key declared here, so any new key must be added to that list to be cleared along
 * with the session.
 */
package com.brivono.merchant.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.common.util.Logger;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.model.profile.Settings;

public class LocalStorage extends PreferenceStorage {

    /**
     * The key strings are the stored names; renaming one leaves values already saved under the old
     * spelling unreadable, and clearSession removes all fifteen keys declared here.
     */
    private final static String TRANSACTION_LIST = "TRANSACTION_LIST";
    private final static String LAST_APP_VERSION_LOCAL_STORAGE_CHANGED = "LAST_APP_VERSION_LOCAL_STORAGE_CHANGED";

    private final static String ONE_SIGNAL_REGISTERD = "ONE_SIGNAL_REGISTERD";
    private final static String ONE_SIGNAL_USERID = "ONE_SIGNAL_USERID";
    private final static String HOME_NOTIFICATIONS_COUNT = "HOME_NOTIFICATIONS_COUNT";
    private final static String MERCHANT_SERVICE_INFO = "MERCHANT_SERVICE_INFO";
    private final static String MERCHANT_INFO = "MERCHANT_INFO";
    private final static String SETTINGS = "SETTINGS";
    private final static String MERCHANT_TYPE_ID_REGISTER = "MERCHANT_TYPE_ID_REGISTER";
    private final static String TITLE_MERCHANT = "TITLE_MERCHANT";
    private final static String BANK_ACCOUNT_ID_SIGNUP = "BANK_ACCOUNT_ID_SIGNUP";
    private final static String BANK_ACCOUNT_NUMBER_SIGNUP = "BANK_ACCOUNT_NUMBER_SIGNUP";
    private final static String FAMILIARITY_DESCRIPTION_SIGN_UP = "FAMILIARITY_DESCRIPTION_SIGN_UP";
    private final static String FAMILIARITY_METHOD_SIGN_UP = "FAMILIARITY_METHOD_SIGN_UP";
    private final static String PHONE_VERIFIED = "PHONE_VERIFIED";

    /**
     * preferences, toJson and fromJson used below are inherited members, so this class adds no
     * storage of its own.
     */
    public LocalStorage(Context context) {
        super(context);
    }

    @Override
    public void clearSession() {
        try {
            // The base session is cleared first; if it throws, none of the keys below are removed
            // and the exception is only logged.
            super.clearSession();

            // All removals go into one editor and are committed together as a single batch.
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(ONE_SIGNAL_REGISTERD);
            editor.remove(ONE_SIGNAL_USERID);
            editor.remove(HOME_NOTIFICATIONS_COUNT);
            editor.remove(MERCHANT_SERVICE_INFO);
            editor.remove(MERCHANT_INFO);
            editor.remove(SETTINGS);
            editor.remove(TRANSACTION_LIST);
            editor.remove(LAST_APP_VERSION_LOCAL_STORAGE_CHANGED);
            editor.remove(MERCHANT_TYPE_ID_REGISTER);
            editor.remove(TITLE_MERCHANT);
            editor.remove(BANK_ACCOUNT_ID_SIGNUP);
            editor.remove(BANK_ACCOUNT_NUMBER_SIGNUP);
            editor.remove(FAMILIARITY_METHOD_SIGN_UP);
            editor.remove(FAMILIARITY_DESCRIPTION_SIGN_UP);
            editor.remove(PHONE_VERIFIED);
            editor.commit();

        } catch (Exception e) {
            // Any failure is logged and swallowed, so callers cannot tell whether clearing
            // completed.
            Logger.log(LocalStorage.class.getSimpleName(), "Exception on Clearing Local Storage");
        }
    }

    public MerchantSummary getTransactionList() {
        // Returns null when nothing has been cached yet; otherwise the stored JSON is parsed back
        // into a MerchantSummary.
        String json = preferences.getString(TRANSACTION_LIST, null);
        return json != null ? (MerchantSummary) fromJson(json, MerchantSummary.class) : null;
    }

    public void setTransactionList(MerchantSummary summary) {
        // Stores the summary as JSON under TRANSACTION_LIST, replacing any earlier one.
        preferences.edit().putString(TRANSACTION_LIST, toJson(summary)).commit();
    }

    public void setLastAppVersion(int version) {
        preferences.edit().putInt(LAST_APP_VERSION_LOCAL_STORAGE_CHANGED, version).commit();
    }

    public int getLastAppVersion() {
        // Defaults to 0 when no version has been recorded.
        return preferences.getInt(LAST_APP_VERSION_LOCAL_STORAGE_CHANGED, 0);
    }

    /**
     * When preferences is null, this setter does nothing.
     */
    public void setOneSignalRegistered(boolean registered) {
        if (preferences != null)
            preferences.edit().putBoolean(ONE_SIGNAL_REGISTERD, registered).commit();
    }

    public boolean isOneSignalRegistered() {
        // Reads false both when nothing is stored and when preferences is null.
        if (preferences != null)
            return preferences.getBoolean(ONE_SIGNAL_REGISTERD, false);
        else
            return false;
    }

    public int getHomeNotificationsCount() {
        if (preferences != null)
            return preferences.getInt(HOME_NOTIFICATIONS_COUNT, 0);
        else
            return 0;
    }

    /**
     * Reads the current count and commits count + 1: a stored 3 is rewritten as 4, and with
     * nothing stored the count goes from the default 0 to 1.
     */
    public void incrementHomeNotificationsCount() {
        if (preferences != null)
            preferences.edit().putInt(HOME_NOTIFICATIONS_COUNT, getHomeNotificationsCount() + 1).commit();
    }

    /**
     * Writes 0 rather than removing the key; the getter's default is also 0, so both look the same
     * to readers.
     */
    public void resetHomeNotificationsCount() {
        if (preferences != null)
            preferences.edit().putInt(HOME_NOTIFICATIONS_COUNT, 0).commit();
    }

    public void setMerchantInfo(MerchantInfo info) {
        preferences.edit().putString(MERCHANT_INFO, toJson(info)).commit();
    }

    public MerchantInfo getMerchantInfo() {
        // Null when no merchant info has been saved.
        String json = preferences.getString(MERCHANT_INFO, null);
        return json != null ? (MerchantInfo) fromJson(json, MerchantInfo.class) : null;
    }

    public Settings getSettings() {
        String json = preferences.getString(SETTINGS, null);
        // Never returns null: with nothing stored, a default Settings is returned.
        return json == null ? new Settings() : (Settings) fromJson(json, Settings.class);
    }

    public void setSettings(Settings settings) {
        // Once saved, getSettings returns this value instead of a fresh default.
        preferences.edit().putString(SETTINGS, toJson(settings)).commit();
    }

    public void setMerchantTypeId(Long merchantTypeId) {
        // merchantTypeId is unboxed for putLong, so a null argument throws NullPointerException
        // when preferences is present.
        if (preferences != null)
            preferences.edit().putLong(MERCHANT_TYPE_ID_REGISTER, merchantTypeId).commit();
    }

    public Long getMerchantTypeId() {
        // Returns a boxed 0 when nothing is stored, never null.
        return preferences.getLong(MERCHANT_TYPE_ID_REGISTER, 0);
    }

    public void setMerchantTitle(String title) {
        if (preferences != null)
            preferences.edit().putString(TITLE_MERCHANT, title).commit();
    }

    /**
     * As with setMerchantTypeId, a null Long throws on unboxing when preferences is present.
     */
    public void setBankAccountId(Long bankAccountId) {
        if (preferences != null)
            preferences.edit().putLong(BANK_ACCOUNT_ID_SIGNUP, bankAccountId).commit();
    }

    public Long getBankAccountId() {
        // A boxed 0 is returned when no bank account id has been saved.
        return preferences.getLong(BANK_ACCOUNT_ID_SIGNUP, 0);
    }

    public void setBankAccountNumber(String accountNumber) {
        if (preferences != null)
            preferences.edit().putString(BANK_ACCOUNT_NUMBER_SIGNUP, accountNumber).commit();
    }

    public String getBankAccountNumber() {
        // Null when no account number has been saved.
        return preferences.getString(BANK_ACCOUNT_NUMBER_SIGNUP, null);
    }

    public void setFamiliarityMethod(int familiarityMethod) {
        // Skipped when preferences is null.
        if (preferences != null) preferences.edit().putInt(FAMILIARITY_METHOD_SIGN_UP, familiarityMethod).commit();
    }

    public int getFamiliarityMethod() {
        // 0 is returned both when nothing is stored and when preferences is null.
        if (preferences != null) return preferences.getInt(FAMILIARITY_METHOD_SIGN_UP, 0);
        else return 0;
    }

    public void setFamiliarityDescription(String description) {
        if (preferences != null) preferences.edit().putString(FAMILIARITY_DESCRIPTION_SIGN_UP, description).commit();
    }

    public String getFamiliarityDescription() {
        // Null when no description has been saved.
        return preferences.getString(FAMILIARITY_DESCRIPTION_SIGN_UP, null);
    }

    public void setPhoneVerified(boolean verified) {
        // Has no preferences null check, unlike setFamiliarityMethod and setBankAccountNumber;
        // clearSession removes this flag.
        preferences.edit().putBoolean(PHONE_VERIFIED, verified).commit();
    }

}
