/*
 * Groups static one-line helpers that each forward to a single platform call on the object passed
 * in. These calls read a notification channel, register receivers with flag 4, build an in-memory
 * dex class loader, and set configuration and StrictMode options. The helpers keep no state and
 * need no particular call order.
 */
package com.facebook.ads.internal.dynamicloading;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.StrictMode;

import dalvik.system.InMemoryDexClassLoader;

import fan.DynamicReceiver;

import fan.CallbackReceiver;

import java.nio.ByteBuffer;

public abstract class PlatformCompat {
   /**
    * Looks up the channel by its fixed id; the manager returns null when no channel with that id
    * has been created.
    */
   public static NotificationChannel getOfflineChannel(NotificationManager manager) {
      return manager.getNotificationChannel("offline_notification_channel");
   }

   // Flag 4 is Context.RECEIVER_NOT_EXPORTED; a null receiver returns the current sticky intent.
   public static Intent getStickyIntent(Context context, IntentFilter filter) {
      return context.registerReceiver(null, filter, 4);
   }

   /**
    * Defines classes from the dex bytes in the buffer, with the given loader as parent so lookups
    * are delegated to it first.
    */
   public static InMemoryDexClassLoader createInMemoryClassLoader(ByteBuffer buffer, ClassLoader loader) {
      return new InMemoryDexClassLoader(buffer, loader);
   }

   public static void placeholder() {
   }

   public static void disableBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   /**
    * Passes the same flag 4 as getStickyIntent; the three registration helpers differ only in the
    * receiver type they accept.
    */
   public static void registerNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
      context.registerReceiver(receiver, filter, 4);
   }

   public static void registerDynamicReceiver(Context context, DynamicReceiver receiver, IntentFilter filter) {
      context.registerReceiver(receiver, filter, 4);
   }

   public static void registerCallbackReceiver(Context context, CallbackReceiver receiver, IntentFilter filter) {
      context.registerReceiver(receiver, filter, 4);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }

   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }
}
