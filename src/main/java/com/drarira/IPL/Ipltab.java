/*
 * Builds a screen of three icon-only tabs, each hosting its own activity for the 2008, 2009 or
 * 2010 season, and opens on the first. Before building the tabs, onCreate checks the month and,
 * from June through December, shows a dialog that closes the activity.
 */
package com.drarira.IPL;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TabHost;

import java.util.Calendar;

public class Ipltab extends TabActivity {
    
	private AlertDialog.Builder alertDialogBuilder = null;
	private AlertDialog alert = null;
	private ConnectivityManager ConMgr = null;
	private NetworkInfo netInfo = null;

    TabHost tabHost;
    TabHost.TabSpec tabSpec;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        ConMgr =(ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        netInfo = ConMgr.getActiveNetworkInfo();
        
        // From June onwards the season is over
        if(((Calendar.getInstance().get(Calendar.MONTH))+1)>=6)
        {
            // Calendar.MONTH counts from zero, so June reads 5 and becomes 6. Tab setup below
            // still runs while the dialog is open.
            AlertSessionOver();
        }
    
        setContentView(R.layout.ipltab);
        tabHost=(TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup(); 
        tabSpec=tabHost.newTabSpec("2008");
        tabSpec.setContent(new Intent(this,Year2008.class));  
        
        // An empty label with a drawable gives a tab that shows only the icon.
        tabSpec.setIndicator("", getResources().getDrawable(R.drawable.ipl081));
        tabHost.addTab(tabSpec);
        
        tabSpec=tabHost.newTabSpec("2009");
        tabSpec.setContent(new Intent(this,Year2009.class));
        tabSpec.setIndicator("", getResources().getDrawable(R.drawable.ipl091));
        tabHost.addTab(tabSpec);
        
        tabSpec=tabHost.newTabSpec("2010");
        tabSpec.setContent(new Intent(this,Year2010.class));
        tabSpec.setIndicator("", getResources().getDrawable(R.drawable.ipl101));
        tabHost.addTab(tabSpec);
        
        
        // Index 0 is the 2008 tab, the first one added.
        tabHost.setCurrentTab(0);
    }
	
	/**
	 * Back or an outside tap cannot dismiss the dialog, so OK is the only way out, and it finishes
	 * the activity.
	 */
	public void AlertSessionOver()
	{
		alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setMessage("Sorry IPL Season4 ended! There is no more Live Feeds available from our Parent Server")
		.setCancelable(false)
		.setPositiveButton("OK", new DialogInterface.OnClickListener(){
	        public void onClick(DialogInterface dialog, int id) {
	        	finish();
	        }
	     });

		    alert = alertDialogBuilder.create();
		    alert.show();
	}
	
}
