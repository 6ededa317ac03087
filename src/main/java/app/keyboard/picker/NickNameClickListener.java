/*
 * One click handler that serves three uses, chosen by actionType. Value 0 updates one part of a
 * nickname from a tapped font row and shows the joined name. Value 1 dismisses a dialog and
 * finishes its activity, and every other value resets a slides screen. The two Object fields are
 * cast on each click, so a listener built with the wrong pair for its type fails with a
 * ClassCastException when clicked, not when constructed.
 */
package app.keyboard.picker;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinerex.thaikeyboard.art.NickNameActivity;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

import nickname.OnClickNameListener;
import slides.SlidesScreen;

/**
 * The types of first and second depend on actionType. The constructor takes (first, actionType,
 * second) in that order.
 */
public final class NickNameClickListener implements View.OnClickListener {
  public final int actionType;
  public final Object first;
  public final Object second;

  public NickNameClickListener(Object obj, int actionType, Object obj2) {
    this.actionType = actionType;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.actionType;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        {
          FontNameAdapter adapter = (FontNameAdapter) first;
          TextItemHolder textItemHolder = (TextItemHolder) second;
          Intrinsics.checkNotNullParameter(adapter, "this$0");
          Intrinsics.checkNotNullParameter(textItemHolder, "$holder");
          // The adapter's label must hold an OnClickNameListener; the activity it carries is the
          // one whose fields change.
          OnClickNameListener listener = (OnClickNameListener) adapter.label;
          int index = adapter.selectedIndex;
          String value = textItemHolder.textView.getText().toString();
          NickNameActivity nickNameActivity = listener.activity;
          Intrinsics.checkNotNullParameter(nickNameActivity, "this$0");
          // The adapter's selected index decides which part of the name is replaced
          if (index != 0) {
            if (index != 1) {
              // Index 2 replaces lastInput: with pendingText A and currentName B, tapping Star
              // shows A B Star. An index above 2 changes no part but still refreshes the shown
              // text.
              if (index == 2) {
                Intrinsics.checkNotNullExpressionValue(value, "value");
                nickNameActivity.lastInput = value;
              }
            } else {
              Intrinsics.checkNotNullExpressionValue(value, "value");
              nickNameActivity.currentName = value;
            }
          } else {
            Intrinsics.checkNotNullExpressionValue(value, "value");
            nickNameActivity.pendingText = value;
          }
          // Joins the parts with single spaces, e.g. "A", "B", "C" gives "A B C". An empty part
          // leaves a double space.
          String result =
              nickNameActivity.pendingText
                  + " "
                  + nickNameActivity.currentName
                  + " "
                  + nickNameActivity.lastInput;
          TextView textView = nickNameActivity.nameTextView;
          if (textView != null) {
            textView.setText(result);
            return;
          } else {
            // Reached when nameTextView was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("tvName");
            // Never reached: the call above always throws.
            throw null;
          }
        }
      case 1:
        {
          AppCompatDialog dialog = (AppCompatDialog) first;
          // Typed as Activity only for finish; second must still be a NickNameActivity or the cast
          // fails.
          Activity activity = (NickNameActivity) second;
          Intrinsics.checkNotNullParameter(dialog, "$dialog");
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // The dialog is dismissed before the activity finishes so its window is not left
          // attached to a finished activity.
          dialog.dismiss();
          activity.finish();
          return;
        }
      default:
        {
          // Any actionType other than 0 and 1 lands here, so first must be a SlidesScreen and
          // second its ViewPager.
          SlidesScreen screen = (SlidesScreen) first;
          ViewPager viewPager = (ViewPager) second;
          // Returns to the first page before refreshing the content.
          viewPager.setCurrentItem(0);
          screen.content.refresh();
          return;
        }
    }
  }
}
