/*
 * Abstract binding that keeps an icon ImageView and a MaterialButton from its layout. It exposes
 * the button a second time through getClaimButton, so callers can reach the same view through
 * either the field or that accessor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ClaimButtonBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final MaterialButton topicLearnedProgressTxt;

  /**
   * Passes the component, root and field count up to ViewDataBinding. Of the views it receives, it
   * stores iconImage and topicLearnedProgressTxt.
   */
  public ClaimButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout firstLayout, LinearLayout secondLayout, TextView messageText,
      LinearLayout thirdLayout, ImageView iconImage, MaterialButton topicLearnedProgressTxt,
      LottieAnimationView animationView, TextView firstCountText, TextView secondCountText,
      TextView thirdCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.topicLearnedProgressTxt = topicLearnedProgressTxt;
  }

  // the name CommunityFounderSheet reads it by
  public MaterialButton getClaimButton() { return topicLearnedProgressTxt; }
}
