/*
 * Shows a start screen with two image buttons. The vern button opens the 49-image grid in
 * Devnagri, and the num button opens the 10-image grid in DevNum.
 */
package com.jalnonor.Devnagri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class Firstscr extends Activity {
	
	
	
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.firstscr);
		ImageButton vernbut = findViewById(R.id.vern);
		vernbut.setOnClickListener(new View.OnClickListener (){
              
			public void onClick(View view){
            	  
            	  // Each click starts a new activity without finishing this one, so Back returns
            	  // to this screen.
            	  Intent i1= new Intent (Firstscr.this,Devnagri.class);
            	  startActivity(i1);
		}
		});
		ImageButton numbut = findViewById(R.id.num);
		numbut.setOnClickListener(new View.OnClickListener (){
              
			public void onClick(View view){
            	  
            	  Intent i1= new Intent (Firstscr.this,DevNum.class);
            	  startActivity(i1);
		}
		});
		
	}
	
}
