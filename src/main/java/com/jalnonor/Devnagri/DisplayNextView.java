package com.jalnonor.Devnagri;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * Ends the first half of a card turn: the side that was shown before the tap is edge-on, so the
 * other side is shown and turned in to face the viewer. The front (image1) stays visible beneath
 * the back, edge-on, so that taps on the back still reach it.
 */
public class DisplayNextView implements Animation.AnimationListener {

	private final boolean isFirstImage;
	private final ImageView image1;
	private final ImageView image2;

	public DisplayNextView(boolean isFirstImage, ImageView image1, ImageView image2) {
		this.isFirstImage = isFirstImage;
		this.image1 = image1;
		this.image2 = image2;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(final Animation animation) {
		image1.post(new Runnable() {
			public void run() {
				float centerX = image1.getWidth() / 2.0f;
				float centerY = image1.getHeight() / 2.0f;
				Flip rotation;
				if (isFirstImage) {
					image2.setVisibility(View.VISIBLE);
					rotation = new Flip(-90, 0, centerX, centerY);
				} else {
					image2.setVisibility(View.GONE);
					rotation = new Flip(90, 0, centerX, centerY);
				}
				rotation.setDuration(animation.getDuration());
				rotation.setInterpolator(new DecelerateInterpolator());
				(isFirstImage ? image2 : image1).startAnimation(rotation);
			}
		});
	}
}
