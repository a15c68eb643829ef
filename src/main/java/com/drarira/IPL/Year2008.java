/*
 * Shows a six-row list where each row pairs a block of text with a drawable, both taken from the
 * class-level arrays name and wimg. onCreate attaches a YearAdapter to the list, then parses the
 * asset extra.xml and fills the arrays from the result elements in document order, one row per
 * element. The adapter keeps no data of its own: getView reads the static arrays by position each
 * time a row is drawn. Any exception while opening or parsing the asset is caught and ignored, so
 * the arrays keep whatever was filled before it.
 */
package com.drarira.IPL;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Year2008 extends Activity 
{
	ListView listView ;
    
	String []runner = new String[6];
	
	/**
	 * Static, so every instance of this activity and the nested adapter see the same entries; each
	 * entry is four attribute values joined by line breaks.
	 */
	static String []name = new String[6];
	
	/**
	 * Drawable resource IDs, index-aligned with name; an entry stays 0 until the parse loop fills
	 * it.
	 */
	static int []wimg = new int[6];
	
	static String []perform = new String[6]; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        
        setContentView(R.layout.tablistview);
        listView = (ListView)findViewById(R.id.ListView01);
        // The adapter is attached before the arrays are filled below, and reads them only when
        // rows are drawn.
        listView.setAdapter(new YearAdapter(this));
        
        /*XML parsing Code*/
        
        try 
        {
			DocumentBuilderFactory DF = DocumentBuilderFactory.newInstance();
			InputStream IS = getAssets().open("extra.xml"); 
			DocumentBuilder DB = DF.newDocumentBuilder();
			Document doc;
			// The finally block closes the asset stream whether parsing succeeds or throws.
			try { doc = DB.parse(IS); } finally { IS.close(); }
			doc.getDocumentElement().normalize();   
			
			NodeList nodes = doc.getElementsByTagName("result");
			
			// i and j advance together, so entry j matches the j-th result element; a seventh
			// element would index past the six-slot arrays and throw, and the catch below then
			// stops the loop with six rows set.
			for(int i=0 ,j=0; i<nodes.getLength(); i++,j++)
			{
				Node n1= nodes.item(i);
				NodeList n5 = doc.getElementsByTagName("no1");
				if(n5!=null)
				{
					Element e = (Element)n1;
				
				String F_Name= e.getAttribute("name");
				String Teams = e.getAttribute("for");  
				String What = e.getAttribute("what"); 
				String Team = e.getAttribute("team"); 
				String img = e.getAttribute("img");
				
				StringBuffer sb = new StringBuffer();
				// Attributes name, for, what and team become four lines of text in one row, in
				// that order.
				sb.append(F_Name).append("\n").append(Teams).append("\n").append(What).append("\n").append(Team);
				name[j]=sb.toString();
				// Resolves the img attribute as a drawable name in this package; Android returns 0
				// when no drawable has that name.
				wimg[j]=getResources().getIdentifier(img,"drawable", "com.drarira.IPL");
			}
			}
			
		}
		 catch (Exception e) 
		 {
		}
		
	}


	public static class YearAdapter extends BaseAdapter 
	{    
		 
		 static class ViewHolder
		 {
		    TextView text1;
		    ImageView iv ;
		  
		 }
		 
		 private LayoutInflater mInflater;
		    public YearAdapter(Context context)
		    {
		        mInflater = LayoutInflater.from(context);
		    }
		 
		    public int getCount() 
		    {
		        // Fixed at six to match the array sizes, however many elements were parsed.
		        return 6;
		    }
		 
		    public Object getItem(int position) 
		    {
		        return position;
		    }
		 
		    public long getItemId(int position)
		    {
		        return position;
		    }
		 
		    public View getView(int position, View convertView, ViewGroup parent)
		    {
		        // A new holder and a new row view are built on every call, and convertView is not
		        // reused.
		        ViewHolder holder = new ViewHolder();
		        View v;
		        // Even positions use the first layout with yellow text and odd ones the second
		        // with green; for example, position 3 gives 3 % 2 = 1 and a green row.
		        if(position % 2 == 0)
		        {
		            v = mInflater.inflate(R.layout.playersinformation, null);
		            holder.iv = (ImageView)v.findViewById(R.id.TeamsImageView01);
		            holder.text1 = (TextView)v.findViewById(R.id.TeamsTextView01);
		            holder.text1.setText(name[position]);
		            holder.text1.setTextColor(Color.YELLOW);
		            holder.iv.setBackgroundResource(wimg[position]);
		            
		            v.setTag(holder);
		        }
		        else
		        {
		            v = mInflater.inflate(R.layout.playersinformation1, null);
		            holder.iv =(ImageView)v.findViewById(R.id.TeamsImageView02);
		            holder.text1 = (TextView)v.findViewById(R.id.TeamsTextView02);
		            holder.text1.setText(name[position]);
		            holder.text1.setTextColor(Color.GREEN);
		            holder.iv.setBackgroundResource(wimg[position]);
		              
		            v.setTag(holder);
		        }
		        return v;
		    }
		                  
	  	 }

}
