/*
 * Rotates a view about a vertical axis through (centerX, centerY), moving the angle linearly with
 * interpolated time from start to end. The Camera made in initialize, which the animation
 * framework calls before any frame, turns each angle into that frame's matrix.
 */
package com.jalnonor.Devnagri;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about the vertical axis through (centerX, centerY), from start to end degrees.
 */
public class Flip extends Animation {

	private final float start;
	private final float end;
	private final float centerX;
	private final float centerY;
	private Camera camera;

	public Flip(float start, float end, float centerX, float centerY) {
		this.start = start;
		this.end = end;
		this.centerX = centerX;
		this.centerY = centerY;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		Matrix matrix = t.getMatrix();
		camera.save();
		// For a Flip from -90 to 0, interpolatedTime 0.5 gives -90 + 90 × 0.5 = -45 degrees.
		camera.rotateY(start + (end - start) * interpolatedTime);
		camera.getMatrix(matrix);
		camera.restore();
		// Moving the pivot to the origin before the rotation and back after it makes the view turn
		// about its centre, not its top-left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}
}
