/*
 * Shows the front image for the shared index Devnagri.pos, with a back image hidden beneath it.
 * Tapping the front image rotates the visible view and plays the sound for that index. The
 * previous and next buttons move the shared index and replace this screen with a new instance.
 * Each instance owns its own MediaPlayer and the isFirstImage flag, which switches sides on every
 * tap.
 */
package com.jalnonor.Devnagri;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

public class Flip3d extends Activity {
	
	
	MediaPlayer mp;
	
	private ImageView image1;
	private ImageView image2; 

	/**
	 * True while the front view is the one shown. It decides which view applyRotation animates and
	 * which direction it turns.
	 */
	private boolean isFirstImage = true;

	@Override
     public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		image1 = findViewById(R.id.ImageView01);
		// All three arrays are read at the same pos, so the front image, back image and sound stay
		// matched for one index.
		image1.setImageResource(Devnagri.mFrontIds[Devnagri.pos]);
    
        image2 = findViewById(R.id.ImageView02);
        image2.setImageResource(Devnagri.mBackIds[Devnagri.pos]);
        image2.setVisibility(View.GONE);
        
        Button prevButton = findViewById(R.id.prevButton);
        Button nextButton = findViewById(R.id.nextButton);
        
        prevButton.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View view) 
			{
				// Previous and next change the index, relaunch this activity and finish the
				// current one, releasing its player. The index wraps, so 0 goes to 48 and 48 goes to 0.
				Intent i1= new Intent (Flip3d.this,Flip3d.class);
				// The new instance reads pos in its own onCreate, so the index is changed before
				// startActivity. For example, pos 0 becomes 48, and pos 5 becomes 4.
				if(Devnagri.pos==0)
				{
					Devnagri.pos=48;
				}
				else
				Devnagri.pos=Devnagri.pos-1;
				
				startActivity(i1);
				 mp.release();
				 finish();
				
			}
		});
        nextButton.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View view) 
			{
				Intent i1= new Intent (Flip3d.this,Flip3d.class);
				
				if(Devnagri.pos==48)
				{
					Devnagri.pos=0;
				}
				else
				Devnagri.pos=Devnagri.pos+1;
				
				startActivity(i1);
				mp.release();
				finish();
				
			}
		});
         
        // Sound for the same index, created once per instance and again after backslash.
        mp=MediaPlayer.create(this, Devnagri.mSoundIds[Devnagri.pos]);  
        
        image1.setOnClickListener(new View.OnClickListener() 
        {
			@Override
			public void onClick(View view) 
			{
				if (isFirstImage) 
				{
					applyRotation(0, 90);
					isFirstImage = !isFirstImage;
				} 
				else 
				{
					applyRotation(0, -90);
					isFirstImage = !isFirstImage;
				}
			}
		});
	}  
		/**
		 * Builds a 600 ms Flip animation about the centre of image1, so a 120 pixel wide view
		 * turns around x = 60. The listener receives isFirstImage before the click handler toggles
		 * it. Both branches start the sound; once a clip has finished, start plays it again from
		 * the beginning.
		 */
		private void applyRotation(float start, float end) 
	{
		float centerX = image1.getWidth() / 2.0f;
		float centerY = image1.getHeight() / 2.0f;
		Flip rotation = new Flip(start, end, centerX, centerY);
		rotation.setDuration(600);
		rotation.setFillAfter(true);
		rotation.setFillBefore(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new DisplayNextView(isFirstImage,image1, image2));
		if (isFirstImage) 
		{
			mp.start();
			image1.startAnimation(rotation);
		} 
		else 
		{
			mp.start();
			image2.startAnimation(rotation);
		}
	}
		@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		
// Back and backslash stop and release the player; backslash then creates a fresh one, so a
// later tap still sounds. super.onKeyDown still handles the key afterwards.
switch (keyCode) 
	{
	case KeyEvent.KEYCODE_BACK:
		mp.stop();
		mp.release();
		
		break;  
	
	case KeyEvent.KEYCODE_BACKSLASH:
			mp.stop();
			mp.release();
			mp=MediaPlayer.create(this, Devnagri.mSoundIds[Devnagri.pos]);
			
			 	
		break;  
	
		
		
	}
	return super.onKeyDown(keyCode, event);
	}
}
