package com.brivono.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brivono.common.R;
import com.brivono.common.model.AccountDetails;
import com.brivono.common.model.AuthTokens;
import com.brivono.common.model.Credentials;
import com.brivono.common.model.UserProfile;

/**
 * Preference storage based on {@link SharedPreferences} object
 *
 */
public class PreferenceStorage {

    /**
     * These strings are the stored keys, so renaming one orphans data already saved under it.
     */
    private static final String KEY_BALANCE = "KEY_BALANCE";
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String KEY_REGISTRATION_STEP = "KEY_REGISTRATION_STEP";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final String KEY_USER_INFO_REGISTER = "KEY_USER_INFO_REGISTER";
    private static final String KEY_REMOTE_SETTINGS = "KEY_REMOTE_SETTINGS";
    private static final String KEY_TEXT_BANK_ACCOUNT = "KEY_TEXT_BANK_ACCOUNT";
    private static final String KEY_EXPIRE_IN_SECONDS = "KEY_EXPIRE_IN_SECONDS";
    private static final String KEY_PREFFERED_PAYMENT_METHOD_SET = "KEY_PREFFERED_PAYMENT_METHOD_SET";
    private static final String KEY_IS_QRCODE_PREFFERED_PAYMENT_METHOD = "KEY_IS_QRCODE_PREFFERED_PAYMENT_METHOD";
    private static final String KEY_APP_VERSION = "KEY_APP_VERSION";
    private static final String KEY_PLAYED_INTRO = "KEY_PLAYED_INTRO";

    protected Gson gson;

    protected SharedPreferences preferences;

    protected Context context;

    public PreferenceStorage(Context context) {
        gson = new Gson();
        this.context = context;
        // Renaming this file loses all previously stored values.
        preferences = context.getSharedPreferences("PHONEPAY_PREF", Context.MODE_PRIVATE);
    }

    /**
     * KEY_DEVICE_ID is the only key left, so the device id survives a session clear. This uses
     * asynchronous apply(), while the setters use synchronous commit().
     */
    public void clearSession() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_BALANCE);
        editor.remove(KEY_REGISTRATION_STEP);
        editor.remove(KEY_TOKEN);
        editor.remove(KEY_USER_INFO);
        editor.remove(KEY_USER_INFO_REGISTER);
        editor.remove(KEY_REMOTE_SETTINGS);
        editor.remove(KEY_TEXT_BANK_ACCOUNT);
        editor.remove(KEY_EXPIRE_IN_SECONDS);
        editor.remove(KEY_PREFFERED_PAYMENT_METHOD_SET);
        editor.remove(KEY_IS_QRCODE_PREFFERED_PAYMENT_METHOD);
        editor.remove(KEY_APP_VERSION);
        editor.remove(KEY_PLAYED_INTRO);
        editor.apply();
    }

    /**
     * Save user balance by passed value
     *
     * @param balance User's balance
     */
    public void setBalance(int balance) {
        // commit() blocks until the write finishes, and its result is ignored.
        preferences.edit().putInt(KEY_BALANCE, balance).commit();
    }

    /**
     * Read user balance
     *
     * @return User's balance
     */
    public int getBalance() {
        // -1 means nothing is stored, which keeps it distinct from a zero balance.
        return preferences.getInt(KEY_BALANCE, -1);
    }

    /**
     * Save user device id by passed value
     *
     * @param deviceId User's device id
     */
    public void setDeviceId(final String deviceId) {
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).commit();
    }

    /**
     * Read user device id
     *
     * @return User's device id
     */
    public String getDeviceId() {
        return preferences.getString(KEY_DEVICE_ID, null);
    }

    /**
     * Save registration step value
     *
     * @param registrationStep step name
     */
    public void setRegistrationStep(String registrationStep) {
        preferences.edit().putString(KEY_REGISTRATION_STEP, registrationStep).commit();
    }

    /**
     * Read registration step
     *
     * @return registration step value
     */
    public String getRegistrationStep() {
        return preferences.getString(KEY_REGISTRATION_STEP, null);
    }

    /**
     * Save user's authorization data passed by object
     *
     * @param token Authorization data
     */
    public void setToken(AuthTokens token) {
        preferences.edit().putString(KEY_TOKEN, toJson(token)).commit();
    }

    /**
     * Return user's authorized token
     *
     * @return Authorization token{@link AuthTokens}
     */
    public AuthTokens getToken() {
        // A missing token yields an empty AuthTokens rather than null, so callers cannot detect
        // absence by a null check.
        String tokenData = preferences.getString(KEY_TOKEN, null);
        // Malformed JSON makes Gson throw a JsonSyntaxException here.
        return tokenData == null ? new AuthTokens() : (AuthTokens) fromJson(tokenData, AuthTokens
                .class);
    }

    /**
     * Save user's info data passed by object
     *
     * @param userInfo User's info data
     */
    public void setUserInfo(UserProfile userInfo) {
        preferences.edit().putString(KEY_USER_INFO, toJson(userInfo)).commit();
    }

    /**
     * Return user's info
     *
     * @return User's info data {@link UserProfile}
     */
    public UserProfile getUserInfo() {
        String userInfo = preferences.getString(KEY_USER_INFO, null);
        return userInfo == null ? new UserProfile() : (UserProfile) fromJson(userInfo, UserProfile
                .class);
    }

    /**
     * Save user's info register data passed by object
     *
     * @param userInfo User's info data
     */
    public void setUserInfoRegister(AccountDetails userInfo) {
        preferences.edit().putString(KEY_USER_INFO_REGISTER, toJson(userInfo)).commit();
    }

    /**
     * Return user's info register
     *
     * @return User's info data {@link AccountDetails}
     */
    public AccountDetails getUserInfoRegister() {
        String userInfo = preferences.getString(KEY_USER_INFO_REGISTER, null);
        return userInfo == null ? new AccountDetails() : (AccountDetails) fromJson(userInfo,
                AccountDetails.class);
    }

    /**
     * Save remote application settings
     *
     * @param settings remote application settings
     */
    public void setRemoteSettings(Credentials settings) {
        // null removes the key instead of storing JSON, so the next read falls back to the
        // defaults.
        if (settings == null) {
            preferences.edit().remove(KEY_REMOTE_SETTINGS).apply();
        } else {
            preferences.edit().putString(KEY_REMOTE_SETTINGS, toJson(settings)).commit();
        }
    }

    /**
     * Read remote application settings
     *
     * @return remote application settings
     */
    public Credentials getRemoteSettings() {
        String remoteSettings = preferences.getString(KEY_REMOTE_SETTINGS, null);
        // The defaults are built from resources on each call and are never stored.
        return remoteSettings == null ? new Credentials("+982100000000", context.getResources().getString(R
                .string.bank_account_redemption_description), context.getResources().getString(R
                .string.merchant_success_signup_message)) : (Credentials) fromJson(remoteSettings,
                Credentials.class);
    }

    /**
     * Save session expire in seconds
     *
     * @param expInSec session expire in seconds
     */
    public void setExpireInSeconds(int expInSec) {
        preferences.edit().putInt(KEY_EXPIRE_IN_SECONDS, expInSec).commit();
    }

    /**
     * Read session expire in seconds
     *
     * @return session expire in seconds
     */
    public int getExpireInSeconds() {
        // -1 means no expiry has been saved.
        return preferences.getInt(KEY_EXPIRE_IN_SECONDS, -1);
    }

    /**
     * played Intro?
     *
     * @param played played Intro?
     */
    public void setPlayedIntro(boolean played) {
        preferences.edit().putBoolean(KEY_PLAYED_INTRO, played).commit();
    }

    /**
     * played Intro?
     *
     * @return played Intro?
     */
    public boolean isPlayedIntro() {
        // This stays false until set, and clearSession resets it.
        return preferences.getBoolean(KEY_PLAYED_INTRO, false);
    }


    /**
     * Save the application version
     *
     * @param version The application version name
     */
    public void setAppVersion(String version) {
        preferences.edit().putString(KEY_APP_VERSION, version).commit();
    }

    /**
     * Read the saved application version
     *
     * @return The saved application version
     */
    public String getAppVersion() {
        return preferences.getString(KEY_APP_VERSION, null);
    }

    /**
     * Convert the object to json string data
     *
     * @param object object
     * @return json string data
     */
    protected String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Return object based on it's class name and json data
     *
     * @param json  json string data
     * @param clazz object's class
     * @return Objects {@link Object}
     */
    protected Object fromJson(String json, Class clazz) {
        // Callers cast the result to the class they passed in.
        return gson.fromJson(json, clazz);
    }
}
