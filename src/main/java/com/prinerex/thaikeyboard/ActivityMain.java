/*
 * Runs the app's main screen. onCreate binds the layout by hand, may load a native ad, asks for
 * microphone permission, hides the status bar and wires bottom navigation to the navigation
 * controller. It then runs a rating-prompt check that can end in an in-app review request.
 * onResume hides the status bar again and shows or hides the enable card depending on whether the
 * keyboard is selected. onBackPressed opens an exit sheet on the themes destination that can
 * display the ad held in nativeAd. The binding field that onCreate sets must exist before onResume
 * reads it.
 */
package com.prinerex.thaikeyboard;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.prinerex.thaikeyboard.ad.TemplateView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.jk;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.thai.language.keyboard.thai.to.all.language.app.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import settings.keyboard.BannerAdCallback;
import settings.keyboard.MainMenuClickListener;
import settings.keyboard.NavTitleListener;

import f5.AdLoaderRemote;
import f5.NativeAdOptionsWrapper;

import j5.Logger;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.keyboard.KeyboardStatus;

import q5.PlayCoreLogger;

import s7.ReviewManager;
import s7.ReviewManagerImpl;

import s8.RatingBuilder;
import s8.ReviewResultListener;

import adcallbacks.ExitSheetAdListener;

import t7.PlayCoreTaskManager;
import t7.ReviewRunnable;

import t8.RatingButton;

import u7.ReviewErrorMessages;

import u8.RatingDialogFragment;
import u8.RatingOptions;

import v8.StarRating;

import com.google.android.gms.common.api.ApiException;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import w8.RatingDialogResult;

import x3.ConnectionListener;

import settings.AppSettings;

import ads.LoadRequest;
import ads.NativeLoader;
import ads.NativeLoaderBuilder;
import ads.RequestBuilder;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ActivityMain extends AppCompatActivity {
   /**
    * Set once in onCreate after both required child views are found; every later access throws if
    * it is still null.
    */
   public ActivityMainBinding binding;
   /**
    * Read in this class only when the exit sheet is first built; if it is null at that moment, the
    * sheet keeps its default native container.
    */
   public NativeAd nativeAd;
   /**
    * Built lazily on the first qualifying back press and reused afterwards, so its views and
    * listeners are wired only once.
    */
   public BottomSheetDialog exitDialog;
   /**
    * Compared against the themes title string to decide whether back opens the exit sheet; any
    * other value lets back behave normally.
    */
   public String destinationLabel = "pakistan";

   @Override
   public final void onBackPressed() {
      // Only on the themes destination does back show the exit sheet in place of the default back
      // handling, which finishes the activity.
      if (Intrinsics.areEqual(this.destinationLabel, this.getString(R.string.title_themes))) {
         Dialog dialog = this.exitDialog;
         // On the first press the sheet is inflated and wired; on later presses dialog is already
         // non-null and goes straight to show().
         if (dialog == null) {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            this.exitDialog = sheet;
            sheet.setContentView(R.layout.exit_dialog);
            AppCompatDialog base = this.exitDialog;
            Intrinsics.checkNotNull(base);
            RelativeLayout nativeContainer = (RelativeLayout) base.findViewById(R.id.native_container);
            base = this.exitDialog;
            Intrinsics.checkNotNull(base);
            TemplateView templateView = (TemplateView) base.findViewById(R.id.idTemplate);
            // The ad is bound only if it has arrived by the time the sheet is first built; the
            // template is then shown and the plain container hidden.
            if (this.nativeAd != null) {
               Intrinsics.checkNotNull(templateView);
               templateView.setNativeAd(this.nativeAd);
               templateView.setVisibility(0);
               if (nativeContainer != null) {
                  nativeContainer.setVisibility(8);
               }
            }

            base = this.exitDialog;
            Intrinsics.checkNotNull(base);
            MaterialButton exitButton = (MaterialButton) base.findViewById(R.id.idExitBtn);
            Intrinsics.checkNotNull(exitButton);
            // All four click listeners share this activity and are told apart only by the int
            // passed to MainMenuClickListener.
            exitButton.setOnClickListener(new MainMenuClickListener(this, 0));
            base = this.exitDialog;
            Intrinsics.checkNotNull(base);
            TextView yesView = (TextView) base.findViewById(R.id.idTvYes);
            base = this.exitDialog;
            Intrinsics.checkNotNull(base);
            TextView noView = (TextView) base.findViewById(R.id.idTvNo);
            // The yes and no text views are tolerated as missing and simply get no listener, while
            // the exit button is required and checked non-null.
            if (noView != null) {
               noView.setOnClickListener(new MainMenuClickListener(this, 1));
            }

            if (yesView != null) {
               yesView.setOnClickListener(new MainMenuClickListener(this, 2));
            }

            // The field is read again so that dialog refers to the sheet just built, since dialog
            // was null when this branch began.
            dialog = this.exitDialog;
            if (dialog == null) {
               return;
            }
         }

         dialog.show();
         return;
      }
      super.onBackPressed();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is inflated without a parent and bound by hand. missingId is advanced before
      // each required lookup so the exception at the end names the view that failed.
      View root = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      ConstraintLayout layout = (ConstraintLayout) root;
      int missingId = R.id.idEnableBtn;
      MaterialCardView enableButton = (MaterialCardView) ViewFinder.findChildViewById(root, R.id.idEnableBtn);
      if (enableButton != null) {
         // Example: if idEnableBtn is found but nav_view is not, missingId holds nav_view here and
         // the final NullPointerException names nav_view's resource.
         missingId = R.id.nav_view;
         BottomNavigationView navView = (BottomNavigationView) ViewFinder.findChildViewById(root, R.id.nav_view);
         if (navView != null) {
            this.binding = new ActivityMainBinding(layout, layout, enableButton, navView, 9);
            this.setContentView(layout);
            // Ad loading is gated by a settings flag; when the flag is off, no ad request is made
            // here.
            if (AppSettings.getInstance(this).showNativeAd) {
               NativeLoaderBuilder adLoaderBuilder = new NativeLoaderBuilder(this, "ca-app-pub-0000000000000000/0000000000");
               adLoaderBuilder.forNativeAd(new ExitSheetAdListener(3, this));
               VideoOptions adOptions = new VideoOptions();
               // The video options request muted playback with no custom controls and no
               // click-to-expand.
               adOptions.muted = true;
               adOptions.customControlsRequested = false;
               adOptions.clickToExpandRequested = false;

               // A RemoteException while passing the options is only logged; the loader is still
               // built and the request is still sent.
               try {
                  AdLoaderRemote remote = adLoaderBuilder.loader;
                  NativeAdOptionsWrapper optionsWrapper = new NativeAdOptionsWrapper(adOptions);
                  remote.specifyNativeAdOptions(new jk(4, false, -1, false, 1, optionsWrapper, false, 0, 0, false, 0));
               } catch (RemoteException e) {
                  Logger.warn("Failed to specify native ad options", e);
               }

               adLoaderBuilder.withAdListener(new BannerAdCallback(this, 0));
               NativeLoader adLoader = adLoaderBuilder.build();
               RequestBuilder requestConfig = new RequestBuilder(4);
               adLoader.load(new LoadRequest(requestConfig));
            }

            // Asks only when the permission is not already granted; request code 11 identifies
            // this request in the permission result callback.
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
               ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 11);
            }

            // From API 30 the insets controller hides the status bar; below that, system UI
            // visibility flags are used. onResume repeats this step so the setting is restored
            // after the activity returns.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
               WindowInsetsController insetsController = this.getWindow().getInsetsController();
               if (insetsController != null) {
                  insetsController.hide(WindowInsets.Type.statusBars());
               }
            } else {
               this.getWindow().getDecorView().setSystemUiVisibility(4102);
            }

            // binding was assigned above, so this guard passes here; the same guard protects every
            // later read of the field.
            ActivityMainBinding currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            BottomNavigationView bottomNav = (BottomNavigationView) currentBinding.navView;
            Intrinsics.checkNotNullExpressionValue(bottomNav, "binding.navView");
            View navHost;
            // Both branches fail with IllegalArgumentException when the nav host id is absent; the
            // older path builds the same message that requireViewById uses.
            if (sdkInt >= 28) {
               navHost = (View) ActivityCompat.requireViewById(this, R.id.nav_host_fragment_activity_main);
            } else {
               navHost = this.findViewById(R.id.nav_host_fragment_activity_main);
               if (navHost == null) {
                  throw new IllegalArgumentException("ID does not reference a View inside this Activity");
               }
            }

            Intrinsics.checkNotNullExpressionValue(navHost, "requireViewById<View>(activity, viewId)");
            // Walk up the view parents and take the first NavController attached to one of them.
            NavController navController = Navigation.findNavController(navHost);
            if (navController == null) {
               String message = "Activity " + this + " does not have a NavController set on 2131296706";
               throw new IllegalStateException(message);
            }

            // Bottom navigation selections now drive the controller, and NavTitleListener is
            // called on every destination change.
            NavigationUI.setupWithNavController(bottomNav, navController);
            navController.addOnDestinationChangedListener(new NavTitleListener(this));
            ActivityMainBinding bindingForButton = this.binding;
            if (bindingForButton == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((MaterialCardView) bindingForButton.enableButton).setOnClickListener(new MainMenuClickListener(this, 3));
            // The rating builder is configured inline. The options object holds the dialog texts,
            // the buttons and the StarRating.THREE threshold, and is later passed to the library
            // dialog if that path is taken.
            RatingBuilder ratingBuilder = new RatingBuilder();
            ratingBuilder.context = this;
            RatingOptions options = new RatingOptions();
            options.rateLaterButton = new RatingButton(R.string.rating_dialog_button_rate_later, 2);
            options.ratingThreshold = StarRating.THREE;
            options.titleTextId = R.string.rating_dialog_overview_title;
            options.confirmButton = new RatingButton(R.string.rating_dialog_overview_button_confirm, 0);
            options.storeRatingTitleTextId = R.string.rating_dialog_store_title;
            options.storeRatingMessageTextId = R.string.rating_dialog_store_message;
            options.rateNowButton = new RatingButton(R.string.rating_dialog_store_button_rate_now, 2);
            options.feedbackTitleTextId = R.string.rating_dialog_feedback_title;
            options.noFeedbackButton = new RatingButton(R.string.rating_dialog_feedback_button_cancel, 2);
            options.mailFeedbackMessageTextId = R.string.rating_dialog_feedback_mail_message;
            options.mailFeedbackButton = new RatingButton(R.string.rating_dialog_feedback_mail_button_send, 2);
            options.customFeedbackMessageTextId = R.string.rating_dialog_feedback_custom_message;
            options.customFeedbackButton = new RatingButton(R.string.rating_dialog_feedback_custom_button_submit, 1);
            ratingBuilder.options = options;
            // The four thresholds are written to the awesome_app_rate preferences on every
            // onCreate. This resets them each time to 2 launches, 0 days, 5 launches to show again
            // and 0 days to show again.
            Context ctx = ratingBuilder.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            Log.v("awesome_app_rating", "Set minimum launch times to 2.");
            SharedPreferences sp = ctx.getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sp.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("minimum_launch_times", 2);
            editor.apply();
            ctx = ratingBuilder.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            Log.v("awesome_app_rating", "Set minimum days to 0.");
            sp = ctx.getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            editor = sp.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("minimum_days", 0);
            editor.apply();
            ctx = ratingBuilder.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.");
            sp = ctx.getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            editor = sp.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("minimum_launch_times_to_show_again", 5);
            editor.apply();
            ctx = ratingBuilder.context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 0.");
            sp = ctx.getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            editor = sp.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putInt("minimum_days_to_show_again", 0);
            editor.apply();
            // The review manager is built on the application context when one exists and falls
            // back to this activity otherwise.
            Context builderContext = ratingBuilder.context;
            Context applicationContext = builderContext.getApplicationContext();
            Context reviewContext = applicationContext != null ? applicationContext : builderContext;
            ReviewManagerImpl reviewManagerImpl = new ReviewManagerImpl(reviewContext);
            ratingBuilder.reviewManager = new ReviewManager(reviewManagerImpl);
            // With this flag set, the step after the condition check requests an in-app review
            // instead of showing the library dialog fragment.
            options.useGoogleInAppReview = true;
            Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.");
            Context host = ratingBuilder.context;
            FragmentActivity fragmentActivity;
            if (host instanceof FragmentActivity) {
               fragmentActivity = (FragmentActivity) host;
            } else {
               fragmentActivity = null;
            }

            // A fragment tagged AwesomeAppRatingDialog means the dialog is already on screen.
            // Returning here also skips counting this launch.
            if (fragmentActivity != null && fragmentActivity.getSupportFragmentManager().findFragmentByTag("AwesomeAppRatingDialog") != null) {
               Log.i("awesome_app_rating", "Stop checking conditions, rating dialog is currently visible.");
               return;
            }

            Log.d("awesome_app_rating", "App launch will be counted: countAppLaunch is true.");
            Context launchContext = ratingBuilder.context;
            Intrinsics.checkNotNullParameter(launchContext, "context");
            sp = launchContext.getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
            // Each onCreate that gets this far adds one launch, so a stored 1 becomes 2; a missing
            // key counts as 0, so the first run stores 1.
            int launchTimes = sp.getInt("launch_times", 0);
            SharedPreferences launchPrefs = launchContext.getSharedPreferences("awesome_app_rate", 0);
            Intrinsics.checkNotNullExpressionValue(launchPrefs, "getSharedPreferences(...)");
            SharedPreferences.Editor launchEditor = launchPrefs.edit();
            Intrinsics.checkNotNullExpressionValue(launchEditor, "editor");
            int newLaunchTimes = launchTimes + 1;
            launchEditor.putInt("launch_times", newLaunchTimes);
            launchEditor.apply();
            String logMessage = "Increased launch times by 1. It's now " + newLaunchTimes + ".";
            Intrinsics.checkNotNullParameter(logMessage, "logMessage");
            Log.v("awesome_app_rating", logMessage);
            Context checkContext = ratingBuilder.context;
            Intrinsics.checkNotNullParameter(checkContext, "context");
            Log.i("awesome_app_rating", "Checking conditions.");
            // The checks below read through AppSettings.getPreferences, and the defaults in these
            // getInt and getBoolean calls apply whenever a key is absent there.
            boolean dialogAgreed = AppSettings.getPreferences(checkContext).getBoolean("dialog_agreed", false);
            boolean doNotShowAgain = AppSettings.getPreferences(checkContext).getBoolean("dialog_do_not_show_again", false);
            long timestamp = AppSettings.getPreferences(checkContext).getLong("timestamp", -1L);
            // A value of -1 marks that no start time is stored; the first check stores the current
            // time, so days is 0 on that run.
            if (timestamp == -1L) {
               Log.d("awesome_app_rating", "First app start. Set initial remind timestamp.");
               timestamp = System.currentTimeMillis();
               SharedPreferences.Editor timestampEditor = AppSettings.getPreferences(checkContext).edit();
               Intrinsics.checkNotNullExpressionValue(timestampEditor, "editor");
               timestampEditor.putLong("timestamp", timestamp);
               timestampEditor.apply();
            }

            boolean showLater = AppSettings.getPreferences(checkContext).getBoolean("dialog_show_later", false);
            long now = System.currentTimeMillis();
            Date start = new Date(timestamp);
            Date current = new Date(now);
            // toDays truncates, so a difference of 71 hours gives 2 days.
            long days = TimeUnit.MILLISECONDS.toDays(current.getTime() - start.getTime());
            logMessage = "Is dialog agreed: " + dialogAgreed + ".";
            Intrinsics.checkNotNullParameter(logMessage, "logMessage");
            Log.v("awesome_app_rating", logMessage);
            logMessage = "Do not show again: " + doNotShowAgain + ".";
            Intrinsics.checkNotNullParameter(logMessage, "logMessage");
            Log.v("awesome_app_rating", logMessage);
            // Once the later button has been used, the show-again thresholds apply; otherwise the
            // first-time thresholds do. In both cases an agreed or do-not-show-again flag stops
            // the prompt outright.
            if (showLater) {
               Log.d("awesome_app_rating", "Show later button has already been clicked.");
               logMessage = "Days between later button click and now: " + days + ".";
               Intrinsics.checkNotNullParameter(logMessage, "logMessage");
               Log.v("awesome_app_rating", logMessage);
               Log.d("awesome_app_rating", "No custom condition to show again was set.");
               if (dialogAgreed || doNotShowAgain
                     || days < AppSettings.getPreferences(checkContext).getInt("minimum_days_to_show_again", 14)
                     || AppSettings.getPreferences(checkContext).getInt("launch_times", 0)
                     < AppSettings.getPreferences(checkContext).getInt("minimum_launch_times_to_show_again", 5)) {
                  Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.");
                  return;
               }
            } else {
               Log.d("awesome_app_rating", "No custom condition was set.");
               logMessage = "Days between first app start and now: " + days + ".";
               Intrinsics.checkNotNullParameter(logMessage, "logMessage");
               Log.v("awesome_app_rating", logMessage);
               Log.d("awesome_app_rating", "Show later button hasn't been clicked until now.");
               // Example: with minimum_days 0, minimum_launch_times 2 and launch_times read as 1,
               // the test 1 < 2 returns here; once launch_times reads 2, the prompt proceeds.
               if (dialogAgreed || doNotShowAgain
                     || days < AppSettings.getPreferences(checkContext).getInt("minimum_days", 3)
                     || AppSettings.getPreferences(checkContext).getInt("launch_times", 0)
                     < AppSettings.getPreferences(checkContext).getInt("minimum_launch_times", 5)) {
                  Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.");
                  return;
               }
            }

            Log.i("awesome_app_rating", "Show rating dialog now: Conditions met.");
            if (options.useGoogleInAppReview) {
               Log.i("awesome_app_rating", "In-app review from Google will be displayed now.");
               ReviewManager reviewManager = ratingBuilder.reviewManager;
               if (reviewManager != null) {
                  ReviewManagerImpl impl = (ReviewManagerImpl) reviewManager.delegate;
                  PlayCoreLogger logger = ReviewManagerImpl.logger;
                  logger.log("requestInAppReview (%s)", impl.packageName);
                  Task task;
                  // Without a task manager no service call is attempted; the result is an already
                  // failed Task carrying an ApiException with status code -1.
                  if (impl.taskManager == null) {
                     Object[] noArgs = new Object[0];
                     if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag,
                              "Play Store app is either not installed or not the official version", noArgs));
                     }

                     Locale locale = Locale.getDefault();
                     Object[] formatArgs = new Object[2];
                     formatArgs[0] = -1;
                     HashMap messages = ReviewErrorMessages.messages;
                     Integer errorCode = -1;
                     // The detail text is looked up in the error-code map with a reference anchor
                     // appended; if -1 has no entry, the detail is empty and the message reads
                     // "Review Error(-1): ".
                     formatArgs[1] = !messages.containsKey(errorCode) ? ""
                           : (String) messages.get(errorCode)
                           + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                           + (String) ReviewErrorMessages.anchors.get(errorCode) + ")";
                     String errorMessage = String.format(locale, "Review Error(%d): %s", formatArgs);
                     Status status = new Status(-1, errorMessage);
                     task = Tasks.forException(new ApiException(status));
                  } else {
                     // The source is added to pendingSources, and its completion listener
                     // attached, under the lock before any work is posted, so the manager tracks
                     // the request before it can complete.
                     TaskCompletionSource source = new TaskCompletionSource();
                     PlayCoreTaskManager taskManager = impl.taskManager;
                     ReviewRunnable requestRunnable = new ReviewRunnable(impl, source, source, 2);
                     synchronized (taskManager.lock) {
                        taskManager.pendingSources.add(source);
                        source.getTask().addOnCompleteListener(new ConnectionListener(taskManager, source, 29));
                     }

                     synchronized (taskManager.lock) {
                        // connectionCount is incremented on every request; a value above 0 before
                        // the increment only produces a debug log here.
                        if (taskManager.connectionCount.getAndIncrement() > 0) {
                           PlayCoreLogger managerLogger = taskManager.logger;
                           Object[] noArgs = new Object[0];
                           if (Log.isLoggable("PlayCore", 3)) {
                              Log.d("PlayCore", PlayCoreLogger.format(managerLogger.tag, "Already connected to the service.", noArgs));
                           }
                        }
                     }

                     // The connect runnable wraps the review request runnable and is posted to the
                     // manager's handler, so the caller gets the source's Task at once without
                     // waiting.
                     ReviewRunnable connectRunnable = new ReviewRunnable(taskManager, source, requestRunnable, 0);
                     taskManager.getHandler().post(connectRunnable);
                     task = source.getTask();
                  }

                  if (task != null) {
                     // ReviewResultListener receives the outcome for both the failed task and the
                     // posted one.
                     task.addOnCompleteListener(new ReviewResultListener(ratingBuilder, 0));
                     return;
                  }
               }

               // Reached only when the review manager is null or no task was produced.
               ratingBuilder.onInAppReviewFailed("reviewManager is null. Did you call useGoogleInAppReview()?");
               return;
            }

            Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.");
            Context dialogHost = ratingBuilder.context;
            FragmentActivity dialogActivity;
            if (dialogHost instanceof FragmentActivity) {
               dialogActivity = (FragmentActivity) dialogHost;
            } else {
               dialogActivity = null;
            }

            RatingDialogResult result;
            // The library dialog needs a FragmentActivity for its fragment manager; the tag is the
            // one checked earlier, which prevents a second dialog.
            if (dialogActivity != null) {
               RatingDialogFragment fragment = new RatingDialogFragment();
               Bundle arguments = new Bundle();
               // putSerializable accepts only Serializable values, so RatingOptions must stay
               // Serializable for this call to compile.
               arguments.putSerializable("DialogOptions", options);
               fragment.setArguments(arguments);
               fragment.show(dialogActivity.getSupportFragmentManager(), "AwesomeAppRatingDialog");
               result = RatingDialogResult.INSTANCE;
            } else {
               result = null;
            }

            // A null result marks the non-FragmentActivity case, which is only logged.
            if (result == null) {
               Log.e("awesome_app_rating", "To use the libraries dialog your activity has to extend from FragmentActivity (e.g. AppCompatActvity).");
            }
            return;
         }
      }

      // Reached when either required lookup returned null; missingId holds the id of the lookup
      // that failed.
      String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Repeats the onCreate status bar hiding so it applies again on every resume.
      if (Build.VERSION.SDK_INT >= 30) {
         WindowInsetsController insetsController = this.getWindow().getInsetsController();
         if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.statusBars());
         }
      } else {
         this.getWindow().getDecorView().setSystemUiVisibility(4102);
      }

      // When the keyboard is selected, the enable card's animation is cleared and the card hidden.
      // Otherwise the card is shown and zoom_in restarted, so the card follows the keyboard status
      // on each resume.
      if (KeyboardStatus.isKeyboardSelected(this)) {
         Log.e("TAG", "onResume: Main Activity kb Selected");
         ActivityMainBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((MaterialCardView) currentBinding.enableButton).clearAnimation();
         ActivityMainBinding nextBinding = this.binding;
         if (nextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((MaterialCardView) nextBinding.enableButton).setVisibility(8);
      } else {
         ActivityMainBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((MaterialCardView) currentBinding.enableButton).setVisibility(0);
         ActivityMainBinding nextBinding = this.binding;
         if (nextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((MaterialCardView) nextBinding.enableButton)
               .startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
      }
   }
}
