/*
 * Shows a grid of 49 thumbnails and opens Flip3d for the tapped one. Its column count and width
 * are chosen from the screen's width in pixels. The tapped position is stored in the static pos,
 * which Flip3d uses as the index into the four parallel arrays declared here. Flip3d later changes
 * pos with its previous and next buttons, so this class and Flip3d share pos as mutable state. A
 * menu item shows an About dialog that onCreate builds once.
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

public class Devnagri extends Activity  
{
	
	/**
	 * These arrays run in parallel. Flip3d reads mFrontIds, mBackIds and mSoundIds at index
	 * pos, and the grid count comes from mThumbIds. Each must hold 49 entries because Flip3d wraps
	 * between 0 and 48. A shorter array throws ArrayIndexOutOfBoundsException there.
	 */
	public static final Integer[] mFrontIds ={R.drawable.dev_01,R.drawable.dev_02,R.drawable.dev_03,R.drawable.dev_04,
		R.drawable.dev_05,R.drawable.dev_06,R.drawable.dev_07,R.drawable.dev_08,R.drawable.dev_09,R.drawable.dev_10,
		R.drawable.dev_11,R.drawable.dev_12,R.drawable.dev_13,R.drawable.dev_14,R.drawable.dev_15,R.drawable.dev_16,
		R.drawable.dev_17,R.drawable.dev_18,R.drawable.dev_19,R.drawable.dev_20,R.drawable.dev_21,R.drawable.dev_22,R.drawable.dev_23,
		R.drawable.dev_24,R.drawable.dev_25,R.drawable.dev_26,R.drawable.dev_27,R.drawable.dev_28,R.drawable.dev_29,
		R.drawable.dev_30,R.drawable.dev_31,R.drawable.dev_32,R.drawable.dev_33,R.drawable.dev_34,R.drawable.dev_35,R.drawable.dev_36,
		R.drawable.dev_37,R.drawable.dev_38,R.drawable.dev_39,R.drawable.dev_40,R.drawable.dev_41,R.drawable.dev_42,
		R.drawable.dev_43,R.drawable.dev_44,R.drawable.dev_45,R.drawable.dev_46,R.drawable.dev_47,R.drawable.dev_48,
		R.drawable.dev_49};
	
	/**
	 * Index into the parallel arrays. It is written here on a grid tap and read in
	 * Flip3d.onCreate, so it must hold the tapped index by the time that onCreate runs. Flip3d
	 * keeps it within 0 to 48.
	 */
	public static int pos;
	
	 public static final Integer[] mThumbIds ={R.drawable.sdev_01,R.drawable.sdev_02,R.drawable.sdev_03,R.drawable.sdev_04,
		R.drawable.sdev_05,R.drawable.sdev_06,R.drawable.sdev_07,R.drawable.sdev_08,R.drawable.sdev_09,R.drawable.sdev_10,R.drawable.sdev_11,
		R.drawable.sdev_12,R.drawable.sdev_13,R.drawable.sdev_14,R.drawable.sdev_15,R.drawable.sdev_16,R.drawable.sdev_17,
		R.drawable.sdev_18,R.drawable.sdev_19,R.drawable.sdev_20,R.drawable.sdev_21,R.drawable.sdev_22,R.drawable.sdev_23,R.drawable.sdev_24,
		R.drawable.sdev_25,R.drawable.sdev_26,R.drawable.sdev_27,R.drawable.sdev_28,R.drawable.sdev_29,
		R.drawable.sdev_30,R.drawable.sdev_31,R.drawable.sdev_32,R.drawable.sdev_33,R.drawable.sdev_34,R.drawable.sdev_35,R.drawable.sdev_36,
		R.drawable.sdev_37,R.drawable.sdev_38,R.drawable.sdev_39,R.drawable.sdev_40,R.drawable.sdev_41,R.drawable.sdev_42,
		R.drawable.sdev_43,R.drawable.sdev_44,R.drawable.sdev_45,R.drawable.sdev_46,
		R.drawable.sdev_47,R.drawable.sdev_48,R.drawable.sdev_49};
	
	public static final Integer[] mBackIds ={R.drawable.devm_01,R.drawable.devm_02,R.drawable.devm_03,R.drawable.devm_04,
		R.drawable.devm_05,R.drawable.devm_06,R.drawable.devm_07,R.drawable.devm_08,R.drawable.devm_09,R.drawable.devm_10,R.drawable.devm_11,R.drawable.devm_12,
		R.drawable.devm_13,R.drawable.devm_14,R.drawable.devm_15,R.drawable.devm_16,R.drawable.devm_17,R.drawable.devm_18,R.drawable.devm_19,R.drawable.devm_20,
		R.drawable.devm_21,R.drawable.devm_22,R.drawable.devm_23,R.drawable.devm_24,
		R.drawable.devm_25,R.drawable.devm_26,R.drawable.devm_27,R.drawable.devm_28,R.drawable.devm_29,
		R.drawable.devm_30,R.drawable.devm_31,R.drawable.devm_32,R.drawable.devm_33,R.drawable.devm_34,R.drawable.devm_35,R.drawable.devm_36,
		R.drawable.devm_37,R.drawable.devm_38,R.drawable.devm_39,R.drawable.devm_40,R.drawable.devm_41,R.drawable.devm_42,
		R.drawable.devm_43,R.drawable.devm_44,R.drawable.devm_45,R.drawable.devm_46,R.drawable.devm_47,R.drawable.devm_48,
		R.drawable.devm_49};
	
	public static final Integer[] mSoundIds ={R.raw.deva_01,R.raw.deva_02,R.raw.deva_03,R.raw.deva_04,
		R.raw.deva_05,R.raw.deva_06,R.raw.deva_07,R.raw.deva_08,R.raw.deva_09,R.raw.deva_10,R.raw.deva_11,R.raw.deva_12,R.raw.deva_13,R.raw.deva_14,
		R.raw.deva_15,R.raw.deva_16,R.raw.deva_17,R.raw.deva_18,R.raw.deva_19,R.raw.deva_20,R.raw.deva_21,R.raw.deva_22,R.raw.deva_23,
		R.raw.deva_24,R.raw.deva_25,R.raw.deva_26,R.raw.deva_27,R.raw.deva_28,R.raw.deva_29,R.raw.deva_30,R.raw.deva_31,
		R.raw.deva_32,R.raw.deva_33,R.raw.deva_34,R.raw.deva_35,R.raw.deva_36,R.raw.deva_37,R.raw.deva_38,R.raw.deva_39,
		R.raw.deva_40,R.raw.deva_41,R.raw.deva_42,R.raw.deva_43,R.raw.deva_44,R.raw.deva_45,R.raw.deva_46,R.raw.deva_47,
		R.raw.deva_48,R.raw.deva_49};
	
	private TextView textView;
	 /**
	  * Built in onCreate and shown later by onOptionsItemSelected, which assumes the dialog
	  * already exists.
	  */
	 AlertDialog alertDialog;
	
	public void onCreate(Bundle savedInstanceState) 
    {
         super.onCreate(savedInstanceState);	
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.grid_2);
         View MainLayoutView = findViewById(R.id.myGrid);
         // Decodes bg_1 into a bitmap drawable and sets it as the grid's background.
         BitmapDrawable MyTiledBG = new BitmapDrawable( BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_1 ));
         MainLayoutView.setBackgroundDrawable(MyTiledBG);
         
         
         
         // The flyin animation is attached to the grid and started, so the grid animates in when
         // the screen opens.
         Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flyin);
         findViewById(R.id.myGrid).setAnimation(anim);
         anim.start();
         
         
         GridView g = findViewById(R.id.myGrid);
         
          // Column layout depends on the screen width in pixels
          int xPixels=getResources().getDisplayMetrics().widthPixels;
          // Only the pixel width is used, so rotating the device changes the branch chosen. For
          // example, a 400 pixel width gives 3 columns of 130, a 480 pixel width gives 5 columns
          // of 90, and a 720 pixel width gives 5 columns of 120. Because the values are integers,
          // the first two tests together cover every width up to 650.
          if(xPixels<=419){
          g.setColumnWidth(130);
          g.setNumColumns(3);
          	}
          else if(xPixels<=650 && xPixels>=420){
        	  g.setColumnWidth(90);
              g.setNumColumns(5);
          	}
          else
           {
        	  g.setColumnWidth(120);
        	  g.setNumColumns(5);
           }
         // The adapter's cells are fixed-size ImageViews of 120 by 130 pixels, independent of the
         // column width picked above.
         g.setAdapter(new ImageAdapter(this));
         String msg="Samplesoft is an IT based company located in Exampletown, Sampleshire, Exampleland. We always happy to establish new business relationships with new clients and partners."+
        		 "We understand all responsibility of our work and appreciate the trust of our clients! We providing web site development, software development, Mobile App Development, SEO services for our worldwide clients." +
        		 " Visit us at \n www.samplesoft.example";
         SpannableString s = new SpannableString(msg);
         // Linkify.ALL scans the message for every link pattern it knows and attaches spans, so
         // the web address at the end becomes a link before the text goes into the dialog.
         Linkify.addLinks(s, Linkify.ALL);
          // This TextView gets the same linked text and left gravity but is not attached to any
          // layout or dialog here.
          textView = new TextView(this);
          textView.setText(s);
          textView.setGravity(Gravity.LEFT);
       
		            alertDialog = new AlertDialog.Builder(this).create();
		            alertDialog.setTitle("About Us");
		            alertDialog.setMessage(s);
		            
		            // The empty listener adds no behaviour, so OK only closes the dialog through
		            // the dialog's default handling.
		            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int which) {

		                }
		            });

		            alertDialog.setIcon(R.drawable.abs);
                 
                 
                 
                 // The tap stores the grid position in pos before starting Flip3d. The adapter
                 // serves mThumbIds in order, so the position also indexes the front, back and
                 // sound arrays. For example, tapping the first cell sets pos to 0, and Flip3d
                 // shows mFrontIds[0].
                 g.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                	 
        	         public void onItemClick(AdapterView<?> parent, View v,
        	                 int position, long id) 
        	         {
        	        	
        	        	 Intent i1= new Intent (Devnagri.this,Flip3d.class);
                          pos=position;
                            startActivity(i1);
        	         }
        	                    });
    }
    
    public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu, menu);
    return true; 
}

/**
 * Shows the prebuilt About dialog for the icontext item and returns true for every item, including
 * ids it does not match.
 */
public boolean onOptionsItemSelected(MenuItem item) {
	
    switch(item.getItemId()) 
    {
       case R.id.icontext:
    	alertDialog.show();
          break;           
       }
    return true;  
}


	/**
	 * Serves one image cell per mThumbIds entry. The cell count follows the array length, so the
	 * grid grows or shrinks with that array.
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
               
                // A new ImageView gets a fixed 120 by 130 pixel cell, center-crop scaling and 2
                // pixels of padding. A recycled one keeps those settings and only has its image
                // replaced.
                if (convertView == null) {
                        imageView = new ImageView(mContext);
                        imageView.setLayoutParams(new GridView.LayoutParams(120,130));
                        imageView.setAdjustViewBounds(true);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setPadding(2, 2, 2, 2);
                 } else {
                         imageView = (ImageView) convertView;
                 }
                imageView.setImageResource(mThumbIds[position]);
                 return imageView;
        }
     }

}
