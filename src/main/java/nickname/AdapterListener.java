/*
 * Joins the name adapter's click carrier with the ad-finished callback. When the ad ends,
 * onFinished lets the activity complete its own back press.
 */
package nickname;

import adcallbacks.AdFinishedListener;

import com.prinerex.thaikeyboard.art.NickNameActivity;


/**
 * The nickname screen's listener: its rows set a part of the name through the activity, and as
 * the listener of the back-press ad it finishes the back press.
 */
public final class AdapterListener extends OnClickNameListener implements AdFinishedListener {

  public AdapterListener(NickNameActivity activity) {
    super(activity);
  }

  @Override
  public void onFinished() {
    NickNameActivity.callSuperBackPressed(activity);
  }
}
