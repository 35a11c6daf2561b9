package com.lansabex.emm.sdk.core.local.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lansabex.emm.sdk.core.apis.common.EMMSecurityManagerException;

import java.security.SecureRandom;

/**
 * The client's key store for the SDK apps it serves: one family key seed shared by them all and
 * one app key seed per package, random bytes kept in the private preferences named at initialize.
 */
public final class EMMClientSecurityManager {
   private static final String FAMILY_KEY = "FAMILY_KEY_SEED";
   private static final String APP_KEY = "APP_KEY_SEED_";
   private static final int SEED_LENGTH = 32;

   private static SharedPreferences store;

   private EMMClientSecurityManager() {
   }

   public static synchronized void initialize(Context context, String name) throws EMMSecurityManagerException {
      if (context == null || name == null) {
         throw new EMMSecurityManagerException("No context or name to initialize the security manager");
      }
      store = context.getSharedPreferences(name, Context.MODE_PRIVATE);
      if (!store.contains(FAMILY_KEY)) {
         store.edit().putString(FAMILY_KEY, newSeed()).apply();
      }
   }

   public static boolean checkAppKey(String packageName) throws EMMSecurityManagerException {
      return store().contains(APP_KEY + packageName);
   }

   public static void createAppKey(String packageName) throws EMMSecurityManagerException {
      store().edit().putString(APP_KEY + packageName, newSeed()).apply();
   }

   public static byte[] getAppKeySeed(String packageName) throws EMMSecurityManagerException {
      return seed(APP_KEY + packageName);
   }

   public static byte[] getFamilyKeySeed() throws EMMSecurityManagerException {
      return seed(FAMILY_KEY);
   }

   private static byte[] seed(String key) throws EMMSecurityManagerException {
      String value = store().getString(key, null);
      if (value == null) {
         throw new EMMSecurityManagerException("No key seed: " + key);
      }
      return Base64.decode(value, Base64.NO_WRAP);
   }

   private static SharedPreferences store() throws EMMSecurityManagerException {
      if (store == null) {
         throw new EMMSecurityManagerException("The security manager is not initialized");
      }
      return store;
   }

   private static String newSeed() {
      byte[] seed = new byte[SEED_LENGTH];
      new SecureRandom().nextBytes(seed);
      return Base64.encodeToString(seed, Base64.NO_WRAP);
   }
}
