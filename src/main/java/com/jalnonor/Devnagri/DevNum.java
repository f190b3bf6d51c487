/*
 * Shows a two-column grid of ten thumbnails and opens Flip3dnum for the tapped cell. The tap
 * writes the cell position into the static pos1 before the new screen starts. Flip3dnum then reads
 * that index into the four parallel arrays declared here, so the arrays and pos1 are state shared
 * between the two screens. An options menu item shows an About dialog, which is built once in
 * onCreate and kept in a field.
 */
package com.jalnonor.Devnagri;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class DevNum extends Activity {
	
	/**
	 * These four arrays run in parallel. Flip3dnum reads mFrontIds, mBackIds and mSoundIds at
	 * index pos1, and the grid count comes from mThumbIds. All four must keep exactly ten entries
	 * because Flip3dnum wraps between 0 and 9.
	 */
	public static final Integer[] mFrontIds ={R.drawable.devn_01,R.drawable.devn_02,R.drawable.devn_03,R.drawable.devn_04,
		R.drawable.devn_05,R.drawable.devn_06,R.drawable.devn_07,R.drawable.devn_08,R.drawable.devn_09,R.drawable.devn_10};
	
	/**
	 * Index of the image Flip3dnum shows. It is set by the grid tap and then stepped by
	 * Flip3dnum's previous and next buttons, which keep it within 0 to 9.
	 */
	public static int pos1;
	
	 public static final Integer[] mThumbIds ={R.drawable.sndev_01,R.drawable.sndev_02,R.drawable.sndev_03,R.drawable.sndev_04,
		R.drawable.sndev_05,R.drawable.sndev_06,R.drawable.sndev_07,R.drawable.sndev_08,R.drawable.sndev_09,R.drawable.sndev_10};
	
	public static final Integer[] mBackIds ={R.drawable.devnm_01,R.drawable.devnm_02,R.drawable.devnm_03,R.drawable.devnm_04,
		R.drawable.devnm_05,R.drawable.devnm_06,R.drawable.devnm_07,R.drawable.devnm_08,R.drawable.devnm_09,R.drawable.devnm_10};
	
	public static final Integer[] mSoundIds ={R.raw.devna_01,R.raw.devna_02,R.raw.devna_03,R.raw.devna_04,
		R.raw.devna_05,R.raw.devna_06,R.raw.devna_07,R.raw.devna_08,R.raw.devna_09,R.raw.devna_10};
	
	private TextView textView;
	 /**
	  * Created in onCreate and only shown from the menu handler, so that handler depends on
	  * onCreate having run first.
	  */
	 AlertDialog alertDialog;
	
	public void onCreate(Bundle savedInstanceState) 
    {
         super.onCreate(savedInstanceState);	
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.grid_2);
         View MainLayoutView;
         MainLayoutView = findViewById(R.id.myGrid);
         // The bg_1 bitmap is decoded once and set as the grid view's background.
         BitmapDrawable MyTiledBG = new BitmapDrawable( BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_1 ));
         MainLayoutView.setBackgroundDrawable(MyTiledBG);
         
      Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flyin2);
      findViewById(R.id.myGrid).setAnimation(anim);
      anim.start();
         
         
         GridView g = findViewById(R.id.myGrid);
         g.setAdapter(new ImageAdapter(this));
         g.setNumColumns(2);
         String msg="Samplesoft is an IT based company located in Exampletown, Sampleshire, Exampleland. We always happy to establish new business relationships with new clients and partners."+
        		 "We understand all responsibility of our work and appreciate the trust of our clients! We providing web site development, software development, Mobile App Development, SEO services for our worldwide clients." +
        		 " Visit us at \n www.samplesoft.example";
         SpannableString s = new SpannableString(msg);
         // Linkify.ALL attaches link spans to every pattern it recognises, such as the web address
         // at the end of the message, before the text is handed to the dialog.
         Linkify.addLinks(s, Linkify.ALL);
          textView = new TextView(this);
          textView.setText(s);
          textView.setGravity(Gravity.LEFT);
       
		            alertDialog = new AlertDialog.Builder(this).create();
		            alertDialog.setTitle("About Us");
		            alertDialog.setMessage(s);
		            
		            // The listener is empty, so pressing OK only closes the dialog through the
		            // dialog's own handling.
		            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) {

		                }
		            });

		            alertDialog.setIcon(R.drawable.abs);
                 g.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                	 
        	         public void onItemClick(AdapterView<?> parent, View v,
        	                 int position, long id) {
        	        	 Intent i1= new Intent (DevNum.this,Flip3dnum.class);
                          // The grid position is also the array index because the adapter serves
                          // mThumbIds in order. For example, tapping the third cell sets pos1 to
                          // 2, and Flip3dnum then shows mFrontIds[2] and plays mSoundIds[2].
                          pos1=position;
                            startActivity(i1);

        	        	 
        	         }
        	 });
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu, menu);
    return true;
    
}

/**
 * Returns true for every item, so an id other than icontext is also reported as handled.
 */
public boolean onOptionsItemSelected(MenuItem item) {
	
    switch(item.getItemId()) {
    case R.id.icontext:
    	alertDialog.show();
          break;
    
    
       }
    return true;
       
    
}


	/**
	 * Supplies one ImageView per entry of mThumbIds, in array order. Both getItem and getItemId
	 * return the position itself.
	 */
	public class ImageAdapter extends BaseAdapter {
		
        private Context mContext;

        public ImageAdapter(Context c) {
                mContext = c;
        }

        public int getCount() {
                return mThumbIds.length;
        }

        public Object getItem(int position) {
              return position;
        }

        public long getItemId(int position) {
             return position;
      }

        public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView;
                // A recycled view already has its size, scale type and padding, so only its image
                // is replaced. A new view gets a fixed 130 by 150 pixel cell.
                if (convertView == null) {
                        imageView = new ImageView(mContext);
                        imageView.setLayoutParams(new GridView.LayoutParams(130,150));
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setPadding(2, 6, 2, 4);
                 } else {
                         imageView = (ImageView) convertView;
                 }
                 imageView.setImageResource(mThumbIds[position]);
                 return imageView;
        }
    
		
	}

}
