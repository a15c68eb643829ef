/*
 * A single Android Activity that swaps whole layouts in and out to show cricket league screens: a
 * home page, a main grid menu, a live-score web view that polls on a timer, and list, grid and
 * detail screens filled from XML. Each screen method sets Keyname and currentstate, fills shared
 * arrays, then attaches or refreshes an adapter that reads those same arrays when it draws rows.
 * Back-key and options-menu routing choose the next screen from Keyname, and saved-state restore
 * rebuilds a screen from currentstate. Remote XML is downloaded on a background thread and parsed
 * on the UI thread before notifyDataSetChanged, while bundled asset XML is parsed at once on the
 * UI thread. Most screens first check for an active network and the current month, and each
 * alert's OK button returns to the main grid.
 */
package com.drarira.IPL;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Activity and button/item click listener in one; onClick tells buttons apart by comparing against
 * the view fields each screen stores, while grids and lists use their own anonymous item
 * listeners, so the interface onItemClick below is never the one that navigates.
 */
public class Ipl2011 extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener{

/**
 * Rebuilt at the start of every live poll and filled with one "match score;" entry per parsed
 * block; its text is copied into sms when the poll ends, so sms reflects only the latest
 * successful poll.
 */
StringBuffer stringbuffer;
/**
 * Reader fields reassigned on each live poll to re-read the downloaded page from memory; they are
 * fields rather than locals, so only the most recent poll's readers are reachable.
 */
InputStreamReader inputStreamReader;
BufferedReader bufferedReader;
/**
 * Owner logo view on the owners screen, found again each time Owner() builds that layout.
 */
ImageView imageView;
/**
 * Player picture on the details screen; PlayersDetails looks it up twice and sets its background
 * from the player's drawable name.
 */
ImageView iv1;
/**
 * Points uses these as seven cells per table row: played, won, loss, tied, the "total" attribute,
 * points and net run rate, so row x (0-based) uses tv(7x+1) to tv(7x+7); for x=2 that is
 * tv15..tv21. Team2Team1 later reuses tv1..tv5 for other views.
 */
TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10,
tv11,tv12,tv13,tv14,tv15,tv16,tv17,tv18,tv19,tv20,
tv21,tv22,tv23,tv24,tv25,tv26,tv27,tv28,tv29,tv30,
tv31,tv32,tv33,tv34,tv35,tv36,tv37,tv38,tv39,tv40,
tv41,tv42,tv43,tv44,tv45,tv46,tv47,tv48,tv49,tv50,
tv51,tv52,tv53,tv54,tv55,tv56,tv57,tv58,tv59,tv60,
tv61,tv62,tv63,tv64,tv65,tv66,tv67,tv68,tv69,tv70;
/**
 * Team-name cell for each of the ten Points rows, in the same order as the row blocks in
 * tv1..tv70.
 */
TextView tvn1,tvn2,tvn3,tvn4,tvn5,tvn6,tvn7,tvn8,tvn9,tvn10;
/*Player details variables*/
TextView tvp1,tvp2,tvp3,tvp4,tvp5,tvp6,tvp7,tvp8,tvp9,tvp10,tvp11,tvp12;
/*ViewFlipper's variables*/
ViewFlipper viewFlipper;
/**
 * filePath is the line variable while the live page is re-read into builder; the result field is
 * shadowed by a local of the same name inside each download thread.
 */
String filePath,result;
/**
 * Live-score view; the timer task writes to it only through runOnUiThread.
 */
WebView webView;
GridView gridView,maingridView;
ListView recentlistView,listView1,lv;
Button preButton,nextButton;
ImageButton homeButton,refreshButton,recentButton,smsButton;
/**
 * Numeric screen code 1..18 set by every screen method; it is the only screen state written by
 * onSaveInstanceState, and currentState() maps it back to a method.
 */
int currentstate;
/**
 * Shown when a live session starts and dismissed by the timer task after its first read or on a
 * failure; onDestroy also dismisses it.
 */
private ProgressDialog progressDialog;
/**
 * Replaced with a new Timer on every Live() call; GridView, the back key, refresh, recent and the
 * options menu cancel it so polls stop when the live screen is left.
 */
Timer timer;
/**
 * Name of the screen on display; onKeyDown, onCreateOptionsMenu and onOptionsItemSelected branch
 * on exact string matches, so any new screen needs a matching string in all three.
 */
String Keyname;
/**
 * Base URL for every remote XML or page; endpoint names are joined by plain concatenation, so the
 * value must end with a slash.
 */
String server;

/**
 * Used as both the connect timeout and the socket read timeout, each 10000 ms, on every HTTP
 * client created here.
 */
private static final int TIMEOUT_MS =10000;
/*ListView related Variables*/
public static final String[]ListView1Names = 
	{"Matches (Live!)","Points","Fixtures","Team to Team","Grounds","PlayersProfiles","Team Owners","Player SoldDetails","IPL ERA","About Us"};
/**
 * Parallel to ListView1Names: row i of the main list shows ListView1Names[i] with
 * ListView1Images[i], so both arrays must keep the same length and order.
 */
private static final int[] ListView1Images = {
R.drawable.scores, R.drawable.points, R.drawable.fixtures,
R.drawable.team2team, R.drawable.ground, R.drawable.profile,
R.drawable.owners,R.drawable.soldout,R.drawable.demo,R.drawable.aboutus};

/*Recent,Upcoming Matches*/
static String[] recentteamNames = new String[74];
/**
 * Static arrays filled by RecentMatches; being static they outlive the Activity instance and keep
 * the last fetched data across recreation. RecentMatchesAdapter always reports 74 rows, so slots
 * past the parsed matches show null text and resource id 0.
 */
static int[] recentlogo1 = new int[74];
static int[] recentlogo2 = new int[74];
static String[] recentdates = new String[74];
static String[] recenttimes = new String[74];
static String[] recentvenues = new String[74];
static String[] recentwins = new String[74];
/**
 * Text handed to the messaging app by the SMS button; set by the live timer task after each poll.
 */
static String sms = new String();
/*GridView oriented Varaibles*/
private static final int[] gridmainImages = {
R.drawable.scores, R.drawable.points, R.drawable.fixtures,
R.drawable.team2team, R.drawable.ground, R.drawable.profile,
R.drawable.owners,R.drawable.soldout,R.drawable.iplextra,R.drawable.demo,R.drawable.aboutus};
/**
 * Ten tile slots shared by the Team2Team, PlayersProfile, PlayerSoldOut and OwnerDetails grids;
 * each of those screens overwrites them from the team asset, and writes past index 9 throw an
 * exception that is caught, so only the first ten teams are kept.
 */
String[] GRIDVIEWnames = new String[10];
int[] GRIDVIEWimages = new int[10];
/**
 * Eleven tile labels parallel to gridmainImages; the tile position chosen in GridView() is matched
 * by index, so the names, images and the position branches must stay in step.
 */
public static final String[] gridmainNames = 
	{"Matches (Live!)","Points","Fixtures","Team vs Team","Grounds","Players Profiles","Team Owners","Player Sold Details","IPL ERA","Demo Tour","About Us"};


/*ConnetionManager Related Variables*/
private ConnectivityManager ConMgr = null;
/**
 * Refreshed by each screen from getActiveNetworkInfo(); null means no active network and leads to
 * AlertNoInternet.
 */
private android.net.NetworkInfo netInfo = null;
private AlertDialog.Builder alertDialogBuilder =null;
/**
 * Last dialog built; each alert method replaces both the builder and the dialog fields.
 */
private AlertDialog alert = null;

/**
 * Item positions saved by click listeners just before opening a detail screen; the detail method
 * uses them as the index into the matching XML element list, and none of them is saved in the
 * instance-state bundle.
 */
int team2teamposition,playersprofileposition,playersprofile1position,
groundposition,playersoldoutposition,playersoldout1position,ownerdetailsposition,ownerdetails1position;

/*Varaibles used in FixturesClass*/
String[] FTIMES = new String[74];
/**
 * Fixtures data in 74 fixed slots, filled by index from the match elements; more matches than that
 * throw and end parsing with the server-problem alert.
 */
String[] FVENUES = new String[74];
String[] FTEAMS = new String[74];
String[] FDATES = new String[74];
String[] FRESULT= new String[74];
int[] FLOGO1 = new int[74];
int[] FLOGO2 = new int[74];
/**
 * Row counts for the detail list adapters; each is set to the number of child elements found, and
 * getCount returns it, so it must be set before the adapter is notified.
 */
int ListViewTeam2Team1Positions,ListViewGround1Positions,ListViewPlayersProfile1Positions,
ListViewPlayerSoldoutPositions,ListViewPlayerSoldout1Positions,ListViewTeam2TeamPositions;

/**
 * Team-to-team rows, at most 14; a 15th playingCountry entry throws an index exception that the
 * surrounding catch turns into the server-problem alert.
 */
String[] TTVS = new String[14];
String[] TTDATE = new String[14];
String[] TTTIMES1 = new String[14];
String[] TTVENUES1 = new String[14];
String[] TTWON = new String[14];

/**
 * Per-ground match rows, up to 49 entries, filled by Ground1 and read by GroundsAdapter1 up to
 * ListViewGround1Positions.
 */
String[] GTEAMS2 = new String[49];
String[] GDATE2 = new String[49];
String[] GTIMES2 = new String[49];
String[] GVENUES2 = new String[49];
String[] GWON2 = new String[49];
/**
 * Ground names and images for the grounds list; GroundsAdapter always reports 12 rows, so a team
 * asset with fewer teams leaves null names and image id 0 in the extra rows.
 */
String[] GNAMES = new String[12];
int[] GIMAGES = new int[12];

/**
 * Reallocated to the exact player count in PlayersProfile1, so adapter row count and array length
 * match for the chosen team.
 */
String[] PLAYERSPROFILE1Names = new String[25];
int[] PLAYERSPROFILE1image = new int[25];

/**
 * Collects the raw live page text; Live() starts each session with a new builder and the parse
 * loop swaps in a new one after each block it reads.
 */
StringBuilder builder = new StringBuilder();
/*Variables in OwnerDetails*/
String[] OWNERSname = new String[10];
/**
 * Owner fields indexed by owner position; Owner() fills them from the owners asset and shows the
 * entry at ownerdetailsposition.
 */
String[] OWNERSteamnames = new String[10];
String[] OWNERStotalvalue = new String[10];
String[] OWNERSwebSite = new String[10];
String[] OWNERSOrgin = new String[10];
String[] OWNERSEntry = new String[10];
int[] OWNERDETAILSimages = new int[10];


/*Variables in PlayerSoldOut*/
String[] PLAYERSOLDOUT1names = new String[20];
/**
 * Sold-player images, reallocated in PlayerSoldOut1 to the team's player count alongside
 * PLAYERSOLDOUT1names.
 */
int[] PLAYERSOLDOUT1images = new int[20];

/**
 * Entry point and also the target of the back key from the grid and list menus; it only shows the
 * home layout and wires the home button, whose click leads to GridView().
 */
public void onCreate(Bundle savedInstanceState) {
	Keyname="Homepage";
	// The server base comes from the "ipl.server" system property when set, otherwise from the
	// built-in default.
	server = System.getProperty("ipl.server", "http://203.0.113.10:8080/IPLCricket/");
	super.onCreate(savedInstanceState);
	setContentView(R.layout.homepage);
	homeButton=(ImageButton) findViewById(R.id.ImageButton01);
	homeButton.setOnClickListener(this);
    }
/**
 * Main tile menu; it cancels any running live timer first so polls do not keep writing to a web
 * view that is no longer shown.
 */
public void GridView(){
	if (timer != null) {
		timer.cancel();
	}
	Keyname = "GridView";
	currentstate = 1;
	setContentView(R.layout.maingridpage);
	maingridView=(GridView) findViewById(R.id.GridView01);
	maingridView.setAdapter(new GridViewAdapter(this));
	maingridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
		
			// Tile positions follow gridmainNames: 0 live, 1 points, 2 fixtures, 3 team vs team, 4
			// grounds, 5 profiles, 6 owners, 7 sold details, 8 a separate activity, 9 demo, 10
			// about.
			if(arg2==0){
				Live();
			}
			else if(arg2==1){
				Points();
			}
			else if (arg2==2){
				Fixtures();
			}
			else if (arg2==3){
				Team2Team();
			}
			else if(arg2==4){
				Grounds();
			}
			else if (arg2==5){
				PlayersProfile();
			}
			else if (arg2==6){
				OwnerDetails();
			}
			else if(arg2==7){
				PlayerSoldOut();
			}
			else if(arg2==8){
				// Position 8 leaves this Activity by starting Ipltab instead of swapping layouts,
				// so Keyname stays "GridView" for when the user returns.
				Intent intent = new Intent();
				intent.setClass(Ipl2011.this, Ipltab.class);
				startActivity(intent);
			}
			else if(arg2 == 9){
				Demo();
			}
			else if(arg2==10){
				Aboutus();
			}
		}
	});
}
/*Live score class*/
public void Live()  {
	// Live screen: wires the refresh, recent and SMS buttons, then, if a network is active, starts
	// a fixed-rate timer whose task downloads the live page, shows it in the web view and derives
	// the SMS summary text.
	currentstate = 2;
	timer = new Timer();
	Keyname = "Live";
	setContentView(R.layout.webview);
	webView=(WebView) findViewById(R.id.WebView01);
	refreshButton=(ImageButton) findViewById(R.id.refreshImageButton02);
	recentButton=(ImageButton) findViewById(R.id.RecentImageButton01);
	smsButton=(ImageButton) findViewById(R.id.smsImageButton01);
	refreshButton.setOnClickListener(this);
	recentButton.setOnClickListener(this);
	smsButton.setOnClickListener(this);
	// The connectivity check runs once per Live() call; a lost connection later shows up only as a
	// failing poll.
	ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	netInfo = ConMgr.getActiveNetworkInfo();
	Calendar cal = Calendar.getInstance();
	// Calendar.MONTH counts from 0, so adding 1 gives 1..12; a value of 6 or more shows the
	// season-over alert, yet polling below still starts if a network is present.
	int currentMonth = cal.get(Calendar.MONTH) + 1;
	builder= new StringBuilder();
	if(currentMonth>=6){
    	AlertSessionOver();
    	}
	if(netInfo!=null){
		progressDialog = ProgressDialog.show(this, "Please wait", "Loading...");
		// The first poll runs 5 seconds after start and then every 15 seconds at a fixed rate.
		int delay = 5000; //milliseconds
		int period = 15000;
	timer.scheduleAtFixedRate(new TimerTask() {
		/* The WebView is touched only from the UI thread */
		void loadData(final String data) {
			// TimerTask runs on the timer's own thread, so the web view update is posted to the UI
			// thread.
			runOnUiThread(new Runnable() {
				public void run() {
					webView.loadData(data, "text/html", "UTF-8");
				}
			});
		}
		public void run() {
		String result;
		 // Fresh per poll so the SMS text never mixes blocks from two polls.
		 bufferedReader = null;
		stringbuffer = new StringBuffer();
		// A new client per poll, shut down in the finally block so its connections do not outlive
		// the poll.
		HttpClient httpClient = new DefaultHttpClient();
	     try {
		StringBuilder content = new StringBuilder();
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT_MS);
	    HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT_MS);
		// The live page is requested with POST and an empty body.
		HttpPost httpPost = new HttpPost(server+"live.jsp");
		HttpResponse response = httpClient.execute(httpPost);
		// readLine drops line terminators, so the page is stored as its lines joined with nothing
		// between them; the 8096 is the reader's buffer size in chars.
		BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()), 8096);
				    	while ((result = br.readLine()) != null) {
				    		content.append(result);
				    	}
			// A non-empty body is shown as HTML; an empty body shows a fixed message, and the
			// parsing below then finds no blocks.
			if (content.length() > 0) {
			 loadData(content.toString());
			 
			} else {
			     System.out.println("coming");
			     loadData("Server Problem Try again Later");
			   } 
			     // The downloaded text is read again from an in-memory UTF-8 copy and appended to
			     // builder; this gives the same joined text the split below works on.
			     String HTMLout = content.toString();
			      InputStream stream = new ByteArrayInputStream(HTMLout.getBytes("UTF-8"));
			      inputStreamReader = new InputStreamReader(stream);
			      bufferedReader = new BufferedReader(inputStreamReader);
			     while ((filePath=bufferedReader.readLine()) != null) {
			    	 builder.append(filePath);
			     }
			     progressDialog.dismiss();
			     String s = builder.toString();
			     // Removes the single space between two adjacent paragraph tags so the end marker
			     // used below matches those places exactly.
			     s = s.replaceAll("</p> <p class=\"potMatchText mat_status\">","</p><p class=\"potMatchText mat_status\">");
			     s = s.replaceAll("</p> <p class=\"potMatchText mat_players\">","</p><p class=\"potMatchText mat_players\">");
			     // Turns one fixed box opening into a closing div so the split on "</div>" also
			     // cuts there.
			     s = s.replaceAll("</p></p><div class='match_box match_34246'> <p class=\"potMatchHeading\">","</p></p></div>");
			     // Every piece between closing divs is one candidate match block; the loop skips
			     // the first and last pieces, so with 5 pieces only indexes 1 to 3 are parsed.
			     String[] splitIt = s.split("</div>");
			     for (int i=1;i<splitIt.length-1;i++) {
			    	 try {
				       // split removes the delimiter, so it is put back before searching for
				       // markers.
				       String s2 = splitIt[i]+"</div>";
				       String value = null;  
				       int startIndex = 0;  
				       int endIndex = 0;
				       // The match title runs from a fixed offset past the link marker up to the
				       // closing bold/span marker; a missing marker gives an index of -1 and a bad
				       // substring.
				       startIndex = s2.indexOf("class=\"potMatchLink\" target=\"_top\"");
				       endIndex = s2.indexOf("</b>  </span>");
				       value = s2.substring(startIndex+37,endIndex);				       
				       // The score runs from a fixed offset past the scores class marker to the
				       // next paragraph boundary.
				       startIndex = s2.indexOf("mat_scores\"");
				       endIndex = s2.indexOf("</p><p class=\"potMatchText");
				       String value2 = s2.substring(startIndex+12,endIndex);

				       // Each block adds "title score;" so a title "A v B" with score "120/3" adds
				       // "A v B 120/3;" to the SMS text.
				       stringbuffer.append(value+" ");
				       stringbuffer.append(value2+";");

				       // builder is swapped for an empty one after a parsed block; the split above
				       // already used the old contents.
				       builder = new StringBuilder();
			    	 } catch (StringIndexOutOfBoundsException e) {
			    		 
			    	 }
			     }
			  
			// Blocks that threw StringIndexOutOfBoundsException were skipped, so sms holds only
			// blocks where both markers were found.
			sms = stringbuffer.toString();
		 
	        } 
	        catch(IllegalArgumentException e){
	        	// HttpPost raises IllegalArgumentException when the URL built from the server base
	        	// is not a valid URI; polling stops and a busy message is shown.
	        	if(progressDialog != null && timer != null){
	        		progressDialog.dismiss();
	    			timer.cancel();
	    		}
	        	loadData("Sorry!! Server busy Try again Later");
	        }catch(Exception e){   
	        	// Any other failure, such as a timeout or an I/O error, also cancels the timer, so
	        	// one failed poll ends live updates until the screen is opened again.
	        	if(progressDialog != null && timer != null){
	        		progressDialog.dismiss();
	    			timer.cancel();
	    		}
	        	loadData("Server Problem Try again Later");
	    } finally {
		// Runs after success or failure and releases the client's connections.
		httpClient.getConnectionManager().shutdown();
	    }
     }
	}, delay, period);
	}
	else{
		// Without an active network no timer task is scheduled; the timer created above stays
		// idle.
		AlertNoInternet();
	 }
	
}

/**
 * Recent and upcoming matches: downloads the fixtures XML on a worker thread, then on the UI
 * thread reads each match element's date, time, teams, stadium, result and two team logo names
 * into the static recent arrays and refreshes the list.
 */
private void RecentMatches() {

	currentstate=3;
	Keyname = "RecentMatches";
	setContentView(R.layout.mainlistview);
	recentlistView=(ListView) findViewById(R.id.ListView01);
	recentlistView.setAdapter(new RecentMatchesAdapter(this));
	// Network I/O runs off the UI thread; only the parsed data and the adapter are touched back on
	// the UI thread.
	new Thread() { public void run() { String result;
	HttpClient httpClient = new DefaultHttpClient();
	try {
		StringBuilder content = new StringBuilder();
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT_MS);
	    HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT_MS);
		// Same fixtures file as the Fixtures screen, but this screen reads the stadium and result
		// attributes.
		HttpPost httpPost = new HttpPost(server+"iplfixtures.xml");
		HttpResponse response = httpClient.execute(httpPost);
		BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()), 8096);
				   while ((result = br.readLine()) != null) {
				    content.append(result);
				}
		String HTMLout = content.toString();
		 InputStream stream = new ByteArrayInputStream(HTMLout.getBytes("UTF-8"));
		// Parsing and array writes happen on the UI thread, so the adapter never reads the arrays
		// mid-update.
		runOnUiThread(new Runnable() { public void run() { try {
		 DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		 DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		 Document document = documentBuilder.parse(stream);
		 document.getDocumentElement().normalize();
		 // Only elements named "match" are read; j advances with i, so slot j holds the j-th match
		 // in document order, and a 75th match throws and ends in the server-problem alert.
		 NodeList nodeList = document.getElementsByTagName("match");
		 int j = 0;
		 for (int i = 0; i < nodeList.getLength(); i++) {
			 Node node = nodeList.item(i);
			 if (document.getElementsByTagName("no") != null) {
				 Element element = (Element) node;
				 String dates = element.getAttribute("date");  
				 String times = element.getAttribute("time");  
				 String teams = element.getAttribute("teams");  
				 String venues = element.getAttribute("stadium");  
				 String results = element.getAttribute("result");
				 String team1 = element.getAttribute("team1").trim();
				 String team2 = element.getAttribute("team2").trim();
				 StringBuffer bu = new StringBuffer();
				 // The time column reads "date , time"; for date d and time t the text is "d , t".
				 bu.append(dates).append(" , ").append(times);
				 recenttimes[j]=bu.toString();
				 recentdates[j] = dates;
				 recentvenues[j]=venues;
				 recentteamNames[j]=teams;
				 recentwins[j] = results;
		 // Logo names are trimmed before the drawable lookup; getIdentifier returns 0 when no
		 // drawable has that name, which leaves the image background empty.
		 recentlogo1[j] = getResources().getIdentifier(team1, "drawable", "com.drarira.IPL");
		 recentlogo2[j] = getResources().getIdentifier(team2, "drawable", "com.drarira.IPL");
			 }
			 j++;
		 }
		
	} catch (Exception e) {
		AlertServerProblem();
	}
	((BaseAdapter) recentlistView.getAdapter()).notifyDataSetChanged(); } });
	} catch (Exception e) {
		// A download failure is reported on the UI thread because dialogs must be built there.
		runOnUiThread(new Runnable() { public void run() { AlertServerProblem(); } });
	} finally {
		httpClient.getConnectionManager().shutdown();
	}
	} }.start();
	
}
/*Mainlistview*/
public void MainListView() {
	// Alternate list menu over ListView1Names; its item positions map to the same methods as the
	// grid for 0 to 7, while position 8 opens About.
	Keyname = "MainListView";
	setContentView(R.layout.mainlistview);
	lv=(ListView) findViewById(R.id.ListView01);
	lv.setAdapter(new MainListViewAdapter(this));
	lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			if(arg2==0){
				Live();
		}
			else if(arg2==1){
				Points();
			}
			else if (arg2==2){
				Fixtures();
			}
			else if (arg2==3){
				Team2Team();
			}
			else if(arg2==4){
				Grounds();
			}
			else if (arg2==5){
				PlayersProfile();
			}
			else if (arg2==6){
				OwnerDetails();
			}
			else if(arg2==7){
				PlayerSoldOut();
			}
			else if(arg2==8){
				Aboutus();
			}
		}
	});
}

/*Points class*/
public void Points() {
	// Points table: looks up 10 name cells and 70 stat cells, then, with a network present,
	// downloads the points XML and writes group "A" into the table on the UI thread.
	currentstate = 4;
	Keyname = "Points";
	setContentView(R.layout.points);
	// Each name cell and its seven stat cells belong to one table row; the layout ids group by
	// team prefix, one prefix per row.
	tvn1 = (TextView)findViewById(R.id.CSKTextView01);
	tvn2 = (TextView)findViewById(R.id.DDTextView01);
	tvn3 = (TextView)findViewById(R.id.DCTextView01);
	tvn4 = (TextView)findViewById(R.id.RCBTextView01);
	tvn5 = (TextView)findViewById(R.id.RRTextView01);
	tvn6 = (TextView)findViewById(R.id.KPTextView01);
	tvn7 = (TextView)findViewById(R.id.PWTextView01);
	tvn8 = (TextView)findViewById(R.id.ICTextView01);
	tvn9 = (TextView)findViewById(R.id.KKRTextView01);
	tvn10 = (TextView)findViewById(R.id.MITextView01);
	tv1 = (TextView) findViewById(R.id.CSKTextView01P);
	tv2 = (TextView) findViewById(R.id.CSKTextView01W);
	tv3 = (TextView) findViewById(R.id.CSKTextView01L);
	tv4 = (TextView) findViewById(R.id.CSKTextView01T);
	tv5 = (TextView) findViewById(R.id.CSKTextView01NR);
	tv6 = (TextView) findViewById(R.id.CSKTextView01PTS);
	tv7 = (TextView) findViewById(R.id.CSKTextView01NRR);
	tv8 = (TextView) findViewById(R.id.DDTextView01P);
	tv9 = (TextView) findViewById(R.id.DDTextView01W);
	tv10 = (TextView) findViewById(R.id.DDTextView01L);
	tv11 = (TextView) findViewById(R.id.DDTextView01T);
	tv12 = (TextView) findViewById(R.id.DDTextView01NR);
	tv13 = (TextView) findViewById(R.id.DDTextView01PTS);
	tv14 = (TextView) findViewById(R.id.DDTextView01NRR);
	tv15 = (TextView) findViewById(R.id.DCTextView01P);
	tv16 = (TextView) findViewById(R.id.DCTextView01W);
	tv17 = (TextView) findViewById(R.id.DCTextView01L);
	tv18 = (TextView) findViewById(R.id.DCTextView01T);
	tv19 = (TextView) findViewById(R.id.DCTextView01NR);
	tv20 = (TextView) findViewById(R.id.DCTextView01PTS);
	tv21 = (TextView) findViewById(R.id.DCTextView01NRR);
	tv22 = (TextView) findViewById(R.id.RCBTextView01P);
	tv23 = (TextView) findViewById(R.id.RCBTextView01W);
	tv24 = (TextView) findViewById(R.id.RCBTextView01L);
	tv25 = (TextView) findViewById(R.id.RCBTextView01T);
	tv26 = (TextView) findViewById(R.id.RCBTextView01NR);
	tv27 = (TextView) findViewById(R.id.RCBTextView01PTS);
	tv28 = (TextView) findViewById(R.id.RCBTextView01NRR);
	tv29 = (TextView) findViewById(R.id.RRTextView01P);
	tv30 = (TextView) findViewById(R.id.RRTextView01W);
	tv31 = (TextView) findViewById(R.id.RRTextView01L);
	tv32 = (TextView) findViewById(R.id.RRTextView01T);
	tv33 = (TextView) findViewById(R.id.RRTextView01NR);
	tv34 = (TextView) findViewById(R.id.RRTextView01PTS);
	tv35 = (TextView) findViewById(R.id.RRTextView01NRR);
	tv36 = (TextView) findViewById(R.id.KPTextView01P);
	tv37 = (TextView) findViewById(R.id.KPTextView01W);
	tv38 = (TextView) findViewById(R.id.KPTextView01L);
	tv39 = (TextView) findViewById(R.id.KPTextView01T);
	tv40 = (TextView) findViewById(R.id.KPTextView01NR);
	tv41 = (TextView) findViewById(R.id.KPTextView01PTS);
	tv42 = (TextView) findViewById(R.id.KPTextView01NRR);
	tv43 = (TextView) findViewById(R.id.PWTextView01P);
	tv44 = (TextView) findViewById(R.id.PWTextView01W);
	tv45 = (TextView) findViewById(R.id.PWTextView01L);
	tv46 = (TextView) findViewById(R.id.PWTextView01T);
	tv47 = (TextView) findViewById(R.id.PWTextView01NR);
	tv48 = (TextView) findViewById(R.id.PWTextView01PTS);
	tv49 = (TextView) findViewById(R.id.PWTextView01NRR);
	tv50 = (TextView) findViewById(R.id.ICTextView01P);
	tv51 = (TextView) findViewById(R.id.ICTextView01W);
	tv52 = (TextView) findViewById(R.id.ICTextView01L);
	tv53 = (TextView) findViewById(R.id.ICTextView01T);
	tv54 = (TextView) findViewById(R.id.ICTextView01NR);
	tv55 = (TextView) findViewById(R.id.ICTextView01PTS);
	tv56 = (TextView) findViewById(R.id.ICTextView01NRR);
	tv57 = (TextView) findViewById(R.id.KKRTextView01P);
	tv58 = (TextView) findViewById(R.id.KKRTextView01W);
	tv59 = (TextView) findViewById(R.id.KKRTextView01L);
	tv60 = (TextView) findViewById(R.id.KKRTextView01T);
	tv61 = (TextView) findViewById(R.id.KKRTextView01NR);
	tv62 = (TextView) findViewById(R.id.KKRTextView01PTS);
	tv63 = (TextView) findViewById(R.id.KKRTextView01NRR);
	tv64 = (TextView) findViewById(R.id.MITextView01P);
	tv65 = (TextView) findViewById(R.id.MITextView01W);
	tv66 = (TextView) findViewById(R.id.MITextView01L);
	tv67 = (TextView) findViewById(R.id.MITextView01T);
	tv68 = (TextView) findViewById(R.id.MITextView01NR);
	tv69 = (TextView) findViewById(R.id.MITextView01PTS);
	tv70 = (TextView) findViewById(R.id.MITextView01NRR);
	ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	netInfo = ConMgr.getActiveNetworkInfo();
	Calendar cal = Calendar.getInstance();
	int currentMonth = cal.get(Calendar.MONTH) + 1;
	// The season-over alert shows, but the download still proceeds when a network is present.
	if(currentMonth>=6){
    	AlertSessionOver();
    	}
	if(netInfo!=null){
	new Thread() { public void run() { String result;
	HttpClient httpClient = new DefaultHttpClient();
	try {
		StringBuilder content = new StringBuilder();
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT_MS);
	    HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT_MS);
		// The points file is expected to hold group elements, each with team children carrying the
		// stat attributes read below.
		HttpPost httpPost = new HttpPost(server+"iplpoints.xml");
		HttpResponse response = httpClient.execute(httpPost);
		BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()), 8096);
		while ((result = br.readLine()) != null) {
		    content.append(result);
		}
		String HTMLout = content.toString();
		InputStream stream = new ByteArrayInputStream(HTMLout.getBytes("UTF-8"));
		runOnUiThread(new Runnable() { public void run() { try {
			DocumentBuilderFactory dbf =DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder(); 
			Document doc = db.parse(stream); 
			doc.getDocumentElement().normalize(); 
			// Only the group whose id attribute equals "A" fills the table; other groups are
			// walked and ignored.
			NodeList nodeLst =doc.getElementsByTagName("group"); 
			int j = 0;
			for (int i = 0; i< nodeLst.getLength(); i++) { 
			Element group = (Element)nodeLst.item(i); 
			String groupId = group.getAttribute("id");
			if(groupId.equals("A")){
				NodeList teams1 =group.getElementsByTagName("team");
				// Team x in document order goes to row x, so the table follows the file's order
				// rather than any sorting here.
				for (int x= 0; x < teams1.getLength(); x++) { 
					Element teams = (Element)teams1.item(x); 
						String name =teams.getAttribute("name"); 
					String played =teams.getAttribute("played");
					String won = teams.getAttribute("won"); 
					String loss =teams.getAttribute("loss"); 
					String tied =teams.getAttribute("tied"); 
					String total =teams.getAttribute("total"); 
					String points =teams.getAttribute("points");
					String netRunRate =teams.getAttribute("netRunRate");
					if(x==0)
					{
						tvn1.setText(name);
						tv1.setText(played);
						tv2.setText(won);
						tv3.setText(loss);
						tv4.setText(tied);
						tv5.setText(total);
						tv6.setText(points);
						tv7.setText(netRunRate);
					}
					else if(x==1)
					{
						tvn2.setText(name);
						tv8.setText(played);
						tv9.setText(won);
						tv10.setText(loss);
						tv11.setText(tied);
						tv12.setText(total);
						tv13.setText(points);
						tv14.setText(netRunRate);
					}
					else if(x==2)
					{
						tvn3.setText(name);
						tv15.setText(played);
						tv16.setText(won);
						tv17.setText(loss);
						tv18.setText(tied);
						tv19.setText(total);
						tv20.setText(points);
						tv21.setText(netRunRate);
					}
				  else if(x==3)
					    {
					     tvn4.setText(name);
					     tv22.setText(played);
					     tv23.setText(won);
					     tv24.setText(loss);
					     tv25.setText(tied);
					     tv26.setText(total);
					     tv27.setText(points);
					     tv28.setText(netRunRate);
					    }
					    else if(x==4)
					    {
					     tvn5.setText(name);
					     tv29.setText(played);
					     tv30.setText(won);
					     tv31.setText(loss);
					     tv32.setText(tied);
					     tv33.setText(total);
					     tv34.setText(points);
					     tv35.setText(netRunRate);
					    }
					    else if(x==5)
					    {
					     tvn6.setText(name);
					     tv36.setText(played);
					     tv37.setText(won);
					     tv38.setText(loss);
					     tv39.setText(tied);
					     tv40.setText(total);
					     tv41.setText(points);
					     tv42.setText(netRunRate);
					    }
					    else if(x==6)
					    {
					     tvn7.setText(name);
					     tv43.setText(played);
					     tv44.setText(won);
					     tv45.setText(loss);
					     tv46.setText(tied);
					     tv47.setText(total);
					     tv48.setText(points);
					     tv49.setText(netRunRate);
					    }
					    else if(x==7)
					    {
					     tvn8.setText(name);
					     tv50.setText(played);
					     tv51.setText(won);
					     tv52.setText(loss);
					     tv53.setText(tied);
					     tv54.setText(total);
					     tv55.setText(points);
					     tv56.setText(netRunRate);
					    }
					    else if(x==8)
					    {
					     tvn9.setText(name);
					     tv57.setText(played);
					     tv58.setText(won);
					     tv59.setText(loss);
					     tv60.setText(tied);
					     tv61.setText(total);
					     tv62.setText(points);
					     tv63.setText(netRunRate);
					    }
					    else{
					     tvn10.setText(name);
					     tv64.setText(played);
					     tv65.setText(won);
					     tv66.setText(loss);
					     tv67.setText(tied);
					     tv68.setText(total);
					     tv69.setText(points);
					     tv70.setText(netRunRate);
					    }
					}
				} 
				j++;
			}
	} catch (Exception e) {
		AlertServerProblem();
	}
	} });
	} catch (Exception e) {
		runOnUiThread(new Runnable() { public void run() { AlertServerProblem(); } });
	} finally {
		httpClient.getConnectionManager().shutdown();
	}
	} }.start();
}
	else{
		AlertNoInternet();
	 }
}
/**
 * Fixtures list: downloads the fixtures XML off the UI thread, fills the F arrays on the UI thread
 * and refreshes the list; rows past the parsed matches show null text and logo 0.
 */
public void Fixtures() {

	currentstate = 5;
	Keyname = "Fixtures";
	setContentView(R.layout.mainlistview);
	lv=(ListView) findViewById(R.id.ListView01);
	lv.setAdapter(new FixturesAdapter(this));
	ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	netInfo = ConMgr.getActiveNetworkInfo();
	Calendar cal = Calendar.getInstance();
	int currentMonth = cal.get(Calendar.MONTH) + 1;
	if(currentMonth>=6){
    	AlertSessionOver();
    	}
	System.out.println("timeout----------"+TIMEOUT_MS);
	if(netInfo != null){
	new Thread() { public void run() { String result;
	HttpClient httpClient = new DefaultHttpClient();
	try {
		StringBuilder content = new StringBuilder();
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT_MS);
	    HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT_MS);
		// Same endpoint as RecentMatches, read here for venue rather than stadium and without
		// results.
		HttpPost httpPost = new HttpPost(server+"iplfixtures.xml");
		System.out.println("http----------"+httpPost);
		HttpResponse response = httpClient.execute(httpPost);
		BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()), 8096);
				   while ((result = br.readLine()) != null) {
				    content.append(result);
				}
		String HTMLout = content.toString();
		 InputStream stream = new ByteArrayInputStream(HTMLout.getBytes("UTF-8"));
		runOnUiThread(new Runnable() { public void run() { try {
		 DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		 DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		 Document document = documentBuilder.parse(stream);
		 document.getDocumentElement().normalize();
		 NodeList nodeList = document.getElementsByTagName("match");
		 int j = 0;
		 for (int i = 0; i < nodeList.getLength(); i++) {
			 Node node = nodeList.item(i);
			 if (nodeList != null) {
				 Element element = (Element) node;
				 String dates = element.getAttribute("date");  
				 String times = element.getAttribute("time");  
				 String teams = element.getAttribute("teams");  
				 String venues = element.getAttribute("venue");  
				 String team1 = element.getAttribute("team1").trim();
				 String team2 = element.getAttribute("team2").trim();
				 StringBuffer bu = new StringBuffer();
				 // The time column here ends with an extra " , ", giving "d , t , " for date d and
				 // time t.
				 bu.append(dates).append(" , ").append(times).append(" , ");
				 FTIMES[j]=bu.toString();
				 FDATES[j] = dates;
				 FVENUES[j]=venues;
				 FTEAMS[j]=teams;
				 // team1 and team2 hold drawable names; a name that resolves to nothing gives id 0
				 // and an empty logo.
				 FLOGO1[j] = getResources().getIdentifier(team1, "drawable", "com.drarira.IPL");
				 FLOGO2[j] = getResources().getIdentifier(team2, "drawable", "com.drarira.IPL");
			 }
			 j++;
		 }
		
	} catch (Exception e) {
		AlertServerProblem();
	}
	((BaseAdapter) lv.getAdapter()).notifyDataSetChanged(); } });
	} catch (Exception e) { 
		runOnUiThread(new Runnable() { public void run() { AlertServerProblem(); } });
	} finally {
		httpClient.getConnectionManager().shutdown();
	}
	} }.start();
	}
	else{
		AlertNoInternet();
	 }
}

/**
 * Team-vs-team grid: tiles come from the bundled team asset; tapping a tile stores its position
 * and opens that team's fixtures.
 */
public void Team2Team() {
	currentstate=6;
	Keyname = "Team2Team";
	setContentView(R.layout.maingridpage);
	ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	netInfo = ConMgr.getActiveNetworkInfo();
	gridView=(GridView) findViewById(R.id.GridView01);
	// The adapter is attached before the arrays are filled, but both happen in this same UI-thread
	// call, so the first layout pass sees the filled arrays.
	gridView.setAdapter(new Team2TeamAdapter(this));
	gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			team2teamposition = arg2;
			Team2Team1();
        }
    });
	Calendar cal = Calendar.getInstance();
	int currentMonth = cal.get(Calendar.MONTH) + 1;
	// After the cut-off month the asset is not read at all, so the grid shows whatever
	// GRIDVIEWnames still holds from an earlier screen.
	if(currentMonth>=6){
    	AlertSessionOver();
    	}
	else if(netInfo != null){
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			 InputStream inputStream = getAssets().open("iplteamsinfo.xml");
		    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		  Document document;
		  // The asset stream is closed even when parsing throws.
		  try { document = documentBuilder.parse(inputStream); } finally { inputStream.close(); }
		  document.getDocumentElement().normalize();
		  NodeList nodeList = document.getElementsByTagName("team");
		  int j = 0;
			 for (int i = 0; i < nodeList.getLength(); i++) {
				 Node node = nodeList.item(i);
				 if (document.getElementsByTagName("id") != null) {
					 Element element = (Element) node;
					 String team = element.getAttribute("teamname");  
					 String teamimg = element.getAttribute("teamimg");
					 try {
						 // Writes to slot 10 or later throw and are swallowed, so only ten teams
						 // reach the grid while j keeps counting.
						 GRIDVIEWnames[j]=team;
						 GRIDVIEWimages[j]= getResources().getIdentifier(teamimg, "drawable", "com.drarira.IPL");
					 }catch(ArrayIndexOutOfBoundsException e) {
						 
				     }
				 }
				 j++;
			 }
		}
		catch (Exception e) { 
		}	
	}	
	else{
		AlertNoInternet();
	 }
}
	/**
	 * Team detail list: downloads the team-to-team XML and reads the team element at
	 * team2teamposition, so the remote file must list teams in the same order as the bundled team
	 * asset.
	 */
	public void Team2Team1() {
		currentstate =7;
		setContentView(R.layout.upperlayout);
		tv1 = (TextView) findViewById(R.id.TeamsTextView01);
		tv2 = (TextView) findViewById(R.id.TeamsTextView02);
		tv3 = (TextView) findViewById(R.id.timeTextView02);
		tv4 = (TextView) findViewById(R.id.VenueTextView02);
		tv5 = (TextView) findViewById(R.id.WonTextView02);
		lv=(ListView) findViewById(R.id.indListView01);
		lv.setAdapter(new Team2TeamAdapter1(this));
		ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		netInfo = ConMgr.getActiveNetworkInfo();
		Calendar cal = Calendar.getInstance();
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		if(currentMonth>=6){
	    	AlertSessionOver();
	    	}
		else if(netInfo != null){
			try {
				// Keyname changes only on this network path; after the season alert or with no
				// network it keeps its earlier value, which decides where Back goes.
				Keyname = "Team2Team1";
				new Thread() { public void run() { String result;
				HttpClient httpClient = new DefaultHttpClient();
				try {
				StringBuilder content = new StringBuilder();
				HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT_MS);
			    HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT_MS);
				HttpPost httpPost = new HttpPost(server+"iplteamtoteam.xml");
				HttpResponse response = httpClient.execute(httpPost);
				BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()), 8096);
				while ((result = br.readLine()) != null) {
				    content.append(result);
				}
				String HTMLout = content.toString();
				InputStream stream = new ByteArrayInputStream(HTMLout.getBytes("UTF-8"));
				runOnUiThread(new Runnable() { public void run() { try {
					DocumentBuilderFactory dbf =DocumentBuilderFactory.newInstance();
					DocumentBuilder db = dbf.newDocumentBuilder(); 
					Document doc = db.parse(stream); 
					doc.getDocumentElement().normalize(); 
					NodeList nodeLst =doc.getElementsByTagName("team"); 
					// The grid tile position is used directly as the index into the team elements.
					Element team = (Element)nodeLst.item(team2teamposition); 
					String name0 = team.getAttribute("name");
					TextView text1 = (TextView) findViewById(R.id.topTextView01);
					text1.setText(name0);
					NodeList oppositeCountryList = team.getElementsByTagName("playingCountry");
					  // The row count is set before the arrays are filled; the adapter only reads
					  // it after notifyDataSetChanged at the end of this UI-thread task.
					  ListViewTeam2Team1Positions = oppositeCountryList.getLength(); 
					for(int j = 0; j < oppositeCountryList.getLength(); j++) {  
						Element oppositeEntry = (Element)oppositeCountryList.item(j);
						// Each playingCountry entry becomes one row; up to 14 fit in the TT
						// arrays.
						TTVS[j] = oppositeEntry.getAttribute("teams");
						TTDATE[j] = oppositeEntry.getAttribute("date");
						TTTIMES1[j] = oppositeEntry.getAttribute("time");
						TTVENUES1[j] = oppositeEntry.getAttribute("venue");
						TTWON[j] = oppositeEntry.getAttribute("won");
		    }
		} catch (Exception e) {
			AlertServerProblem();
		}
		((BaseAdapter) lv.getAdapter()).notifyDataSetChanged(); } });
		} catch (Exception e) {
			runOnUiThread(new Runnable() { public void run() { AlertServerProblem(); } });
		} finally {
			httpClient.getConnectionManager().shutdown();
		} } }.start();
		} catch (Exception e) {
			AlertServerProblem();
		}
		}
		else{
			AlertNoInternet();
		}
	}
	/**
	 * Grounds list: reads ground name and image from each team in the bundled asset into
	 * GNAMES/GIMAGES; tapping a row stores its position and opens that ground's matches.
	 */
	public void Grounds() {
		currentstate = 8;
		Keyname = "Grounds";
		ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		netInfo = ConMgr.getActiveNetworkInfo();
		setContentView(R.layout.mainlistview);
		lv=(ListView) findViewById(R.id.ListView01);
		// The adapter reads GNAMES at draw time, so filling the arrays later in this same call is
		// still seen by the first layout pass.
		lv.setAdapter(new GroundsAdapter(this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				groundposition = arg2;
				Ground1();
            }
        });
		Calendar cal = Calendar.getInstance();
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		// Past the cut-off month the alert shows and the asset is not read.
		if(currentMonth>=6){
	    	AlertSessionOver();
	    	}
		else if(netInfo != null){
			try {
				DocumentBuilderFactory dbf =DocumentBuilderFactory.newInstance();
				InputStream inputStream = getAssets().open("iplteamsinfo.xml");
				DocumentBuilder db = dbf.newDocumentBuilder(); 
				Document d;
				try { d = db.parse(inputStream); } finally { inputStream.close(); }
				d.getDocumentElement().normalize(); 
				NodeList nodeLst =d.getElementsByTagName("team");
				int j=0;
				// More than 12 teams would throw at slot 12 and the outer catch would leave the
				// list with the first 12 filled.
				for(int i = 0; i < nodeLst.getLength(); i++) {
					Element teamEntry = (Element)nodeLst.item(i);
					String groundname = teamEntry.getAttribute("groundname");  
					String groundimg = teamEntry.getAttribute("groundimg");
					GNAMES[j]=groundname;
					GIMAGES[j]= getResources().getIdentifier(groundimg, "drawable", "com.drarira.IPL");
					j++;
				}
			 } catch (Exception e) { 
				
			}
	    }
	    else{
		AlertNoInternet();
	    }
}

	/**
	 * Ground detail: downloads the grounds XML, titles the screen "name,place" from the ground at
	 * groundposition, and lists its matches in the G arrays.
	 */
	public void Ground1() {
		currentstate=9;
		setContentView(R.layout.upperlayout);
		ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		netInfo = ConMgr.getActiveNetworkInfo();
		lv=(ListView) findViewById(R.id.indListView01);
		// GroundsAdapter1 reports ListViewGround1Positions rows, which stays at its previous value
		// until the download finishes.
		lv.setAdapter(new GroundsAdapter1(this));
		Calendar cal = Calendar.getInstance();
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		if(currentMonth>=6){
	    	AlertSessionOver();
	    	}
		else if(netInfo != null){
			try {
				Keyname = "Grounds1";
				new Thread() { public void run() { String result;
				HttpClient httpClient = new DefaultHttpClient();
				try {
				StringBuilder content = new StringBuilder();
				HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), TIMEOUT_MS);
			    HttpConnectionParams.setSoTimeout(httpClient.getParams(), TIMEOUT_MS);
				// Grounds data is remote, while the ground list that picks the position comes from
				// the bundled asset, so both must share the same ordering.
				HttpPost httpPost = new HttpPost(server+"iplgrounds.xml");
				HttpResponse response = httpClient.execute(httpPost);
				BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()), 8096);
				while ((result = br.readLine()) != null) {
				    content.append(result);
				}
				String HTMLout = content.toString();
				InputStream stream = new ByteArrayInputStream(HTMLout.getBytes("UTF-8"));
				runOnUiThread(new Runnable() { public void run() { try {
					DocumentBuilderFactory dbf =DocumentBuilderFactory.newInstance();
					DocumentBuilder db = dbf.newDocumentBuilder(); 
					Document doc = db.parse(stream); 
					doc.getDocumentElement().normalize(); 
					NodeList nodeLst =doc.getElementsByTagName("ground"); 
						// The list row position is used directly as the index into the ground
						// elements.
						Element ground = (Element)nodeLst.item(groundposition); 
						String name0 = ground.getAttribute("name");
						String namegro = ground.getAttribute("place");
						// The header text joins name and place with a comma and no space, e.g.
						// "Stadium,City".
						StringBuffer gropl = new StringBuffer();
						gropl.append(name0);
						gropl.append(",");
						gropl.append(namegro);
						TextView text1 = (TextView) findViewById(R.id.topTextView01);
						text1.setText(gropl);
						NodeList oppositeCountryList = ground.getElementsByTagName("playingCountry"); 
						// The row count is published before the arrays fill; the adapter reads
						// both only after the notify at the end of this task.
						ListViewGround1Positions = oppositeCountryList.getLength();
						for(int j = 0; j < oppositeCountryList.getLength(); j++) {  
							Element oppositeEntry = (Element)oppositeCountryList.item(j);
							GTEAMS2[j]=oppositeEntry.getAttribute("teams");
							GDATE2[j]=oppositeEntry.getAttribute("date");
							GTIMES2[j]=oppositeEntry.getAttribute("time");
							GVENUES2[j]=oppositeEntry.getAttribute("venue");
							GWON2[j]=oppositeEntry.getAttribute("won");
						}
			} catch (Exception e) {
				AlertServerProblem();
			}
			((BaseAdapter) lv.getAdapter()).notifyDataSetChanged(); } });
			} catch (Exception e) {
				runOnUiThread(new Runnable() { public void run() { AlertServerProblem(); } });
			} finally {
				httpClient.getConnectionManager().shutdown();
			} } }.start();
			}catch (Exception e) {
				AlertServerProblem();
			}
			}
			else{
				AlertNoInternet();
			}
	}
	/**
	 * Player-profile grid built the same way as Team2Team from the bundled team asset; tapping a
	 * tile stores its position and opens that team's players.
	 */
	public void PlayersProfile() {

		currentstate=10;
		Keyname = "PlayersProfile";
		ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		netInfo = ConMgr.getActiveNetworkInfo();
		setContentView(R.layout.maingridpage);
		gridView=(GridView) findViewById(R.id.GridView01);
		gridView.setAdapter(new PlayersProfileAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				playersprofileposition = arg2;
				PlayersProfile1();
            }
        });
		Calendar cal = Calendar.getInstance();
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		// Past the cut-off month the alert shows and the grid keeps any earlier tile data.
		if(currentMonth>=6){
	    	AlertSessionOver();
	    	}
		else if(netInfo != null){
			try {
				DocumentBuilderFactory dbf =DocumentBuilderFactory.newInstance();
				InputStream inputStream = getAssets().open("iplteamsinfo.xml");
				DocumentBuilder db = dbf.newDocumentBuilder(); 
				Document d;
				try { d = db.parse(inputStream); } finally { inputStream.close(); }
				d.getDocumentElement().normalize(); 
				NodeList nodeLst =d.getElementsByTagName("team");
				int j=0;
				for(int i = 0; i < nodeLst.getLength(); i++) {
					Element teamEntry = (Element)nodeLst.item(i);
					String team = teamEntry.getAttribute("teamname");  
					String teamimg = teamEntry.getAttribute("teamimg");
					try {
						GRIDVIEWnames[j]=team;
						GRIDVIEWimages[j]= getResources().getIdentifier(teamimg, "drawable", "com.drarira.IPL");
					}catch(ArrayIndexOutOfBoundsException e) {
						
					}
					j++;
				}
		 } catch (Exception e) { 	
		}
		}
		else{
			AlertNoInternet();
		}
}

	/**
	 * Team player list read entirely from the bundled players asset, with no network or month
	 * checks: takes the group at playersprofileposition and turns each player into a five-line
	 * label plus an image.
	 */
	public void PlayersProfile1() {
		currentstate=11;
		Keyname = "PlayersProfile1";
		setContentView(R.layout.upperlayout);
		ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		netInfo = ConMgr.getActiveNetworkInfo();
		lv=(ListView) findViewById(R.id.indListView01);
		// A row tap stores the player position and opens PlayersDetails, which reads the same
		// group and player by both positions.
		lv.setAdapter(new PlayersInformationAdapter1(this));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				
					playersprofile1position=arg2;
					PlayersDetails();
				
            }
        });
		// Any failure here, such as a position past the group count, leaves the title blank and
		// the list at its previous count.
		try {
			Keyname = "PlayersProfile1";
			DocumentBuilderFactory dbf =DocumentBuilderFactory.newInstance();
			InputStream stream = getAssets().open("iplplayersinfo.xml");
			DocumentBuilder db = dbf.newDocumentBuilder(); 
			Document doc;
			try { doc = db.parse(stream); } finally { stream.close(); }
			doc.getDocumentElement().normalize(); 
			NodeList nodeLst =doc.getElementsByTagName("group");
				// The grid tile position indexes the group elements, so the players asset must
				// order groups like the team asset orders teams.
				Element group = (Element)nodeLst.item(playersprofileposition); 
				String name0 = group.getAttribute("name");
				TextView text1 = (TextView) findViewById(R.id.topTextView01);
				text1.setText(name0);
				NodeList playerList = group.getElementsByTagName("team");  
				 ListViewPlayersProfile1Positions=playerList.getLength();
				 // Arrays sized exactly to the player count keep getCount and the arrays in step
				 // for this team.
				 PLAYERSPROFILE1Names = new String[ListViewPlayersProfile1Positions];
				 PLAYERSPROFILE1image = new int[ListViewPlayersProfile1Positions];
				for(int j = 0; j < playerList.getLength(); j++) {  	
					Element player = (Element)playerList.item(j);
					String playerimage = player.getAttribute("img");
					PLAYERSPROFILE1image[j]=getResources().getIdentifier(playerimage, "drawable", "com.drarira.IPL");
					String name = player.getAttribute("name");
					String born = player.getAttribute("born");
					String age = player.getAttribute("age");
					String role = player.getAttribute("role");
					String country1 = player.getAttribute("country");
					StringBuffer PP1 = new StringBuffer();
					// A player's label has five lines: name, born, "<age> years", role and
					// country; age 27 gives the third line "27 years".
					PP1.append(name).append("\n").append(born).append("\n").append(age+" "+"years").append("\n").append(role).append("\n").append(country1);
					PLAYERSPROFILE1Names[j] = PP1.toString();
				}
		} catch (Exception e) {	
		}
	}

	/**
	 * Single-player view: reads the group at playersprofileposition and the team element at
	 * playersprofile1position from the players asset and fills twelve labelled fields and the
	 * picture.
	 */
	public void PlayersDetails() {
		currentstate=12;
		   Keyname = "PlayersDetails";
		   setContentView(R.layout.playersinfo);
		   tvp1 = (TextView) findViewById(R.id.NAMETextView02);
		   tvp2 = (TextView) findViewById(R.id.MATCHESTextView02);
		   tvp3 = (TextView) findViewById(R.id.RUNSTextView02);
		   tvp4 = (TextView) findViewById(R.id.BATTextView02);
		   tvp5 = (TextView) findViewById(R.id.STRIKETextView02);
		   tvp6 = (TextView) findViewById(R.id.HUNDREDSTextView02);
		   tvp7 = (TextView) findViewById(R.id.FIFTYSTextView02);
		   tvp8 = (TextView) findViewById(R.id.HIGHESTTextView02);
		   tvp9 = (TextView) findViewById(R.id.BOWLINGTextView02);
		   tvp10 = (TextView) findViewById(R.id.WICKETSTextView02);
		   tvp11 = (TextView) findViewById(R.id.BESTBOWLINGTextView02);
		   tvp12 = (TextView) findViewById(R.id.BOWLINGECONOMYTextView02);
		   iv1 = (ImageView) findViewById(R.id.detailImageView01);
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			 InputStream inputStream = getAssets().open("iplplayersinfo.xml");
		    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		  Document document;
		  try { document = documentBuilder.parse(inputStream); } finally { inputStream.close(); }
		  document.getDocumentElement().normalize();
		  NodeList nodeList = document.getElementsByTagName("group");
				// Both positions come from earlier taps; after a restore they are not in the
				// bundle, so a new instance uses their default of 0.
				Element group = (Element)nodeList.item(playersprofileposition);
					NodeList playerList	= group.getElementsByTagName("team"); 
					Element playerDetails = (Element)playerList.item(playersprofile1position);
					iv1 = (ImageView) findViewById(R.id.detailImageView01);
					String playerimg = playerDetails.getAttribute("img");
					// getIdentifier returns 0 for an unknown image name, and a background resource
					// of 0 leaves the picture empty.
					iv1.setBackgroundResource(getResources().getIdentifier(playerimg, "drawable", "com.drarira.IPL"));
					String name = playerDetails.getAttribute("name");
					tvp1.setText(name);
					String matchesPlayed = playerDetails.getAttribute("matchesPlayed");
					tvp2.setText(matchesPlayed);
					String total = playerDetails.getAttribute("totalRuns");
					tvp3.setText(total);
					String BatAvg = playerDetails.getAttribute("BatAvg");
					tvp4.setText(BatAvg);
					String strRate = playerDetails.getAttribute("strRate");
					tvp5.setText(strRate);
					String hundreds = playerDetails.getAttribute("hundreds");
					tvp6.setText(hundreds);
					String fiftys = playerDetails.getAttribute("fiftys");
					tvp7.setText(fiftys);
					String higestScore = playerDetails.getAttribute("higestScore");
					tvp8.setText(higestScore);
					String bowlingAvg = playerDetails.getAttribute("bowlingAvg");
					tvp9.setText(bowlingAvg);
					String wicketstaken = playerDetails.getAttribute("wicketstaken");
					tvp10.setText(wicketstaken);
					String bestbowling = playerDetails.getAttribute("bestbowling");
					tvp11.setText(bestbowling);
					String bowlingEconomy = playerDetails.getAttribute("bowlingEconomy");
					tvp12.setText(bowlingEconomy);
           }
			catch(Exception e)
			{
				
			}
		}
	/**
	 * Sold-players grid: the same ten team tiles from the bundled team asset; tapping a tile
	 * stores its position and opens that team's sold players.
	 */
	private void PlayerSoldOut() {
		currentstate = 13;
		Keyname = "PlayerSoldOut";
		ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		netInfo = ConMgr.getActiveNetworkInfo();
		setContentView(R.layout.maingridpage);
		gridView=(GridView) findViewById(R.id.GridView01);
		gridView.setAdapter(new PlayerSoldOutAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			playersoldoutposition = arg2;
			PlayerSoldOut1();
		}
		});
		Calendar cal = Calendar.getInstance();
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		if(currentMonth>=6){
	    	AlertSessionOver();
	    	}
		else if(netInfo != null){
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			 InputStream inputStream = getAssets().open("iplteamsinfo.xml");
		    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		  Document document;
		  try { document = documentBuilder.parse(inputStream); } finally { inputStream.close(); }
		  document.getDocumentElement().normalize();
		  NodeList nodeList = document.getElementsByTagName("team");
		  // Counts every team element in the asset; the grid itself sizes from GRIDVIEWnames,
		  // which always has ten slots.
		  ListViewPlayerSoldoutPositions = nodeList.getLength();
		  int j = 0;
			 for (int i = 0; i < nodeList.getLength(); i++) {
				 Node node = nodeList.item(i);
				 if (document.getElementsByTagName("id") != null) {
					 Element element = (Element) node;
					 String team = element.getAttribute("teamname");  
					 String teamimg = element.getAttribute("teamimg");
					 try {
						 GRIDVIEWnames[j]=team;
						 GRIDVIEWimages[j]= getResources().getIdentifier(teamimg, "drawable", "com.drarira.IPL");
					 }catch(ArrayIndexOutOfBoundsException e) {
						 
					 }
				 }
				 j++;
			 }
		}
		catch (Exception e) {
		}
	}
		else{
			AlertNoInternet();
		 }
	}

	/**
	 * Sold-player list from the bundled players asset: takes the group at playersoldoutposition
	 * and builds a three-line label and image per player; the season alert shows but the list is
	 * still built.
	 */
	public void PlayerSoldOut1() {
		currentstate = 14;
		Calendar cal = Calendar.getInstance();
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		if(currentMonth>=6){
	    	AlertSessionOver();
	    	}
		Keyname = "PlayerSoldOut1";
		setContentView(R.layout.upperlayout);
		lv=(ListView) findViewById(R.id.indListView01);
		// The adapter count comes from ListViewPlayerSoldout1Positions, which the parse below sets
		// before the first layout pass runs.
		lv.setAdapter(new PlayerSoldOut1Adapter(this));
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			 InputStream inputStream = getAssets().open("iplplayersinfo.xml");
		    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		  Document document;
		  try { document = documentBuilder.parse(inputStream); } finally { inputStream.close(); }
		  document.getDocumentElement().normalize();
		  NodeList nodeList = document.getElementsByTagName("group");
		 // The grid tile position indexes the group elements directly.
		 Element element = (Element) nodeList.item(playersoldoutposition);
			 String name0 = element.getAttribute("name");
			 TextView text1 = (TextView) findViewById(R.id.topTextView01);
			 text1.setText(name0);
				 NodeList nodeList2 = document.getElementsByTagName("id");
				 NodeList nodeList3 = element.getElementsByTagName("team");
				 ListViewPlayerSoldout1Positions = nodeList3.getLength();
				 // Arrays are reallocated to the player count so the adapter never reads past the
				 // end.
				 PLAYERSOLDOUT1names = new String[ListViewPlayerSoldout1Positions];
				 PLAYERSOLDOUT1images = new int[ListViewPlayerSoldout1Positions];
				 if (nodeList2 != null) {
					 int j = 0;
					 for (int i = 0; i < nodeList3.getLength(); i++) {
						 Element element2 = (Element) nodeList3.item(i);
						 String playername = element2.getAttribute("name");  
						 String playerimage = element2.getAttribute("img");
						 String sold = element2.getAttribute("sold");
						 String country = element2.getAttribute("country");
						 StringBuffer grop2 = new StringBuffer();
						 // Each label reads "name", "USD:<sold>", "Country:<country>" on three
						 // lines; sold "500000" shows as "USD:500000".
						 grop2.append(playername).append("\n").append("USD:"+sold).append("\n").append("Country:"+country);
						 PLAYERSOLDOUT1names[j]=grop2.toString();
						 PLAYERSOLDOUT1images[j]= getResources().getIdentifier(playerimage, "drawable", "com.drarira.IPL");
					 j++;
				 }
			 }
		}
		catch (Exception e) {
		}
	}
	/**
	 * Owners grid: the same team tiles from the bundled team asset; tapping a tile stores its
	 * position and opens Owner() for that index.
	 */
	public void OwnerDetails() {
		currentstate=15;
		Keyname = "OwnerDetails";
		 setContentView(R.layout.maingridpage);
		 ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		 netInfo = ConMgr.getActiveNetworkInfo();
		 gridView=(GridView) findViewById(R.id.GridView01);
		 gridView.setAdapter(new OwnerDetailsAdapter(this));
		 gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		 public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				ownerdetailsposition = arg2;
				Owner();
		    }
		 });
		 Calendar cal = Calendar.getInstance();
			int currentMonth = cal.get(Calendar.MONTH) + 1;
			if(currentMonth>=6){
		    	AlertSessionOver();
		    	}
			else if(netInfo != null){
		 try {
			 DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			 InputStream inputStream = getAssets().open("iplteamsinfo.xml");
		    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
		  Document document;
		  try { document = documentBuilder.parse(inputStream); } finally { inputStream.close(); }
		  document.getDocumentElement().normalize();
		  NodeList nodeList = document.getElementsByTagName("team");
		  int j = 0;
			 for (int i = 0; i < nodeList.getLength(); i++) {
				 Node node = nodeList.item(i);
				 if (document.getElementsByTagName("id") != null) {
					 Element element = (Element) node;
					 String team = element.getAttribute("teamname");  
					 String teamimg = element.getAttribute("teamimg");
					 try {
							 GRIDVIEWnames[j]=team;
							 GRIDVIEWimages[j]= getResources().getIdentifier(teamimg, "drawable", "com.drarira.IPL");
					 }catch(ArrayIndexOutOfBoundsException e) {
						 
					 }
				 }
				 j++;
			 }
		}
		catch (Exception e) {	
		}	
	}
	else{
		AlertNoInternet();
	 }
}
	
	/**
	 * Owner screen fields, looked up again each time Owner() sets its layout.
	 */
	TextView textView;
	TextView textView2;
	TextView textView3;
	TextView textView4;
	TextView textView5;
	TextView textView6;

	/**
	 * Owner detail: reads every owner element from the owners asset into the OWNERS arrays by
	 * index and shows the entry at ownerdetailsposition.
	 */
	public void Owner() {
		currentstate = 16;
		ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	     netInfo = ConMgr.getActiveNetworkInfo();
	     Calendar cal = Calendar.getInstance();
			int currentMonth = cal.get(Calendar.MONTH) + 1;
			if(currentMonth>=6){
		    	AlertSessionOver();
		    	}
	     Keyname = "Owner";
	      setContentView(R.layout.owners);
	      textView = (TextView)findViewById(R.id.TeamNameTextView01);
	      textView2 = (TextView)findViewById(R.id.NAMETextView02);
	      textView3 = (TextView)findViewById(R.id.VALUETextView02);
	      textView4 = (TextView)findViewById(R.id.OrginTextView02);
	      textView5 = (TextView)findViewById(R.id.webTextView02);
	      textView6 = (TextView)findViewById(R.id.entryTextView02);
	      imageView=(ImageView) findViewById(R.id.ownerImageView01);
	      // The owners screen reads only a bundled asset, yet it is filled only when a network is
	      // active; with none, the fields stay empty and no alert shows.
	      if(netInfo != null){
			 try {
				 DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				 InputStream inputStream = getAssets().open("ownersinfo.xml");
				    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
				    Document document;
				    try { document = documentBuilder.parse(inputStream); } finally { inputStream.close(); }
				    document.getDocumentElement().normalize();
				    NodeList nodeList = document.getElementsByTagName("owner");
				    // The owner at the chosen position is read only for its child list, which
				    // gates the loop below.
				    Element element = (Element) nodeList.item(ownerdetailsposition);
				    NodeList nodeList2 = element.getElementsByTagName("id");
				    int j = 0;
				    // Each pass stores owner i in slot j and then re-sets every field from the
				    // chosen slot, so with position 2 the text is right from pass 2 on and the
				    // later passes write the same values.
				    for (int i = 0; i < nodeList.getLength(); i++) {
				    	if (nodeList2 != null) {
					      Element element2 = (Element) nodeList.item(i);
					      String name = element2.getAttribute("name");  
					      String img = element2.getAttribute("img");
					      String value = element2.getAttribute("totalvalue");
					      String orgin = element2.getAttribute("origin");
					      String website = element2.getAttribute("officialwebsite");
					      String teamName1 = element2.getAttribute("teamname");
					      String entry = element2.getAttribute("entry");
					      OWNERSname[j]=name;
					      // Before the loop reaches the chosen index, the fields show whatever
					      // that slot held before, which is null on the first visit.
					      textView2.setText(OWNERSname[ownerdetailsposition]);
					      OWNERSteamnames[j]=teamName1;
					      textView.setText(OWNERSteamnames[ownerdetailsposition]);
					      OWNERStotalvalue[j]=value;
					      textView3.setText(OWNERStotalvalue[ownerdetailsposition]);
					      OWNERSOrgin[j]=orgin;
					      textView4.setText(OWNERSOrgin[ownerdetailsposition]);
					      OWNERSwebSite[j]=website;
					      textView5.setText(OWNERSwebSite[ownerdetailsposition]);
					      OWNERSEntry[j]=entry;
					      textView6.setText(OWNERSEntry[ownerdetailsposition]);
					      OWNERDETAILSimages[j]=getResources().getIdentifier(img, "drawable", "com.drarira.IPL");
					      imageView.setBackgroundResource(OWNERDETAILSimages[ownerdetailsposition]);
				     }
				      // j matches i, so an 11th owner throws at slot 10 and the catch ends the
				      // loop; fields for positions below 10 were already set by then.
				      j++;
				    }	
			}
			 catch (Exception e) {
			}
		}		 
	}

/**
 * Demo tour: shows the flipper layout and, before the cut-off month and with a network, wires the
 * previous/next buttons that step the ViewFlipper.
 */
private void Demo() {
	currentstate = 17;
	ConMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    netInfo = ConMgr.getActiveNetworkInfo();
     Calendar cal = Calendar.getInstance();
     int currentMonth = cal.get(Calendar.MONTH) + 1;
		Keyname = "demo";
		setContentView(R.layout.flipper);
		// After the cut-off month the buttons are not wired, so taps on them do nothing.
		if(currentMonth>=6){
	    	AlertSessionOver();
	    }
		else if(netInfo != null){
			viewFlipper = (ViewFlipper) findViewById(R.id.ViewFlipper01);
			preButton = (Button) findViewById(R.id.Button01);
			nextButton = (Button) findViewById(R.id.Button02);
			preButton.setOnClickListener(this);
			nextButton.setOnClickListener(this);

		  }
}
/**
 * About screen with one HTML-formatted contact line; it needs no network.
 */
public void Aboutus() {
	currentstate = 18;
	Keyname = "Aboutus";
	setContentView(R.layout.aboutus);
	TextView tv2 = (TextView) findViewById(R.id.text3333333333);
	// Html.fromHtml turns the bold and font-colour tags into styled spans, so the label and the
	// value show in two colours.
	String name1="<b><font color=#FFFF00>Contact Us : </font></b>"+"<font color=#46C7C7>"+"www.vendor.example"+"</font>";
	tv2.setText(Html.fromHtml(name1));
}
//Key back functionality
public boolean onKeyDown(int keyCode, KeyEvent event) { 
    boolean handled = false;
    // Back is routed by Keyname to a parent screen, and the event is consumed even when no branch
    // matches; other keys go to the default handling.
    if(keyCode == KeyEvent.KEYCODE_BACK )
    {
    	// Only the home page ends the Activity; every other screen returns to a menu or its parent
    	// list.
    	if(Keyname.equals("Homepage")){
    		finish();
    	}
    	else if(Keyname.equals("Points")){
    		GridView();
    	}
    	else if(Keyname.equals("Fixtures")){
    		GridView();
    	}
    	else if(Keyname.equals("Team2Team")){
    		GridView();
    	}
    	else if(Keyname.equals("Team2Team1")){
    		Team2Team();
    	}
    	else if (Keyname.equals("Grounds")){
    		GridView();
    	}
    	else if (Keyname.equals("Grounds1")){
    		Grounds();
    	}
    	else if(Keyname.equals("PlayersProfile")){
    		GridView();
    	}
    	else if(Keyname.equals("PlayersProfile1")){
    		PlayersProfile();
    	}
    	else if (Keyname.equals("PlayersDetails")) {
    		PlayersProfile1();
    	}
    	else if(Keyname.equals("Live")){
    		// The live timer is cancelled before leaving, since GridView alone would not know the
    		// live screen is being exited.
    		timer.cancel();
    		GridView();
    	}
    	else if (Keyname.equals("Aboutus")) {
    		GridView();
    	}
    	else if (Keyname.equals("MainListView")) {
    		// Re-running onCreate with a fresh Bundle resets the content to the home page and
    		// Keyname to "Homepage".
    		Bundle bu = new Bundle();
    		onCreate(bu);
    	}
    	else if (Keyname.equals("GridView")) {
    		Bundle bu = new Bundle();
    		onCreate(bu);
    	}
    	else if(Keyname.equals("PlayerSoldOut")){
    		GridView();
    	}
    	else if(Keyname.equals("PlayerSoldOut1")){
    		PlayerSoldOut();
    	}
    	else if (Keyname.equals("Owner")) {
    		OwnerDetails();
    	}
    	else if(Keyname.equals("OwnerDetails")){
    		GridView();
    	}
    	else if (Keyname.equals("RecentMatches")) {
    		// Back from recent matches restarts the live screen, which creates a new timer and
    		// progress dialog.
    		if(timer != null)
    		  timer.cancel();
    		Live();
    	}
    	else if(Keyname.equals("demo")){
    		GridView();
    	}
        // Back is always reported as handled, so the system never closes the Activity on its own.
        handled = true;
    }
    else {
        handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }
/**
 * Three alert helpers share one pattern: a non-cancelable dialog whose only button sends the user
 * to the main grid, so the user cannot stay on a screen that failed.
 */
public void AlertNoInternet() {
	 alertDialogBuilder =
		new AlertDialog.Builder(Ipl2011.this);
		      // setCancelable(false) blocks dismissal by Back, so OK is the only way out.
		      alertDialogBuilder.setMessage("There is no net connection. Please enable internet access")
			           .setCancelable(false)
			           .setPositiveButton("OK",
			          new DialogInterface.OnClickListener(){
						public void onClick
						(DialogInterface dialog, int id){
							GridView();
					     }
				      });
		alert = alertDialogBuilder.create();
	    alert.show();	 
}
/**
 * Shown for download and parse failures; callers on worker threads must post this to the UI thread
 * first.
 */
public void AlertServerProblem() {
	alertDialogBuilder = new AlertDialog.Builder(Ipl2011.this);
	alertDialogBuilder.setMessage("Sorry!! Server busy Try Again Later")
	          .setCancelable(false)
	          .setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick
					(DialogInterface dialog, int id) {
						GridView();
				    }
			});
			alert = alertDialogBuilder.create();
			alert.show();
}
/**
 * Shown whenever the one-based month is 6 or later; some callers still go on to load data
 * afterwards.
 */
public void AlertSessionOver() {
	alertDialogBuilder = new AlertDialog.Builder(Ipl2011.this);
	alertDialogBuilder.setMessage("Sorry IPL Season4 ended! There is no more Live Feeds available from our Parent Server")
	          .setCancelable(false)
	          .setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick
					(DialogInterface dialog, int id) {
						GridView();
					}
			});
			alert = alertDialogBuilder.create();
			alert.show();
}

/**
 * Required by the implemented interface; every list and grid uses its own anonymous listener
 * instead.
 */
public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	
}
/**
 * Buttons are matched by identity against the fields the current screen wired; a field still
 * holding a view from an older layout cannot match a new click.
 */
public void onClick(View v) {
	if(v == homeButton){
		GridView();
	}
else if(v == smsButton){
		// ACTION_VIEW with the SMS MIME type and the sms_body extra opens a messaging app with the
		// latest live summary filled in.
		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		sendIntent.putExtra("sms_body", sms); 
		sendIntent.setType("vnd.android-dir/mms-sms");
		startActivity(sendIntent);
	}
	else if(v == refreshButton){
		// Refresh cancels the old timer, then Live() builds a new one, so two polling tasks never
		// run at once.
		timer.cancel();
		Live();
	}
else if (v==recentButton) {
	// The timer is cancelled before switching, since RecentMatches does not poll.
	timer.cancel();
	RecentMatches();
}
else if(v == preButton){
	viewFlipper.showPrevious();
}
else if(v == nextButton){
	viewFlipper.showNext();
}
}

/*Functionality of options*/
public boolean onCreateOptionsMenu(Menu menu) {
	// Picks a menu resource by the current screen name; screens without a branch get an empty
	// menu, and returning true still lets the menu be shown.
	if(Keyname.equals("Live")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.score, menu);
	}
	if(Keyname.equals("Points")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.point, menu);
	}
	if(Keyname.equals("Fixtures")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.fixture, menu);
	}
	if(Keyname.equals("Team2Team")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.teamtoteam, menu);
		}
	if(Keyname.equals("Grounds")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.ground, menu);
	}
	if(Keyname.equals("PlayersProfile")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.playersprofile, menu);
		}
	if(Keyname.equals("PlayerSoldOut")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.soldout, menu);
		}
	if(Keyname.equals("OwnerDetails")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.owners, menu);
	}
	if(Keyname.equals("demo")){
		MenuInflater blowUp = getMenuInflater();
		blowUp.inflate(R.menu.demo, menu);
	}
	return true;
}

public boolean onOptionsItemSelected(MenuItem item) {

	// Home1..Home7 mean different screens on each page, because each page's menu leaves out the
	// page itself, so ids must match the resource inflated in onCreateOptionsMenu.
	if(Keyname.equals("Live")){
		// Any menu choice from the live page stops polling first, even one with no matching
		// branch.
		timer.cancel();
		if (item.getItemId()== R.id.Home1) {
			Points();
		}
		else if(item.getItemId() == R.id.Home2){
			Fixtures();
		}
		else if(item.getItemId() == R.id.Home3){
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home4) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home5) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayerSoldOut();
		}
		else if (item.getItemId() == R.id.Home7) {
			OwnerDetails();
		}
	}
	else if(Keyname.equals("Points")){
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Fixtures();
		}
		else if(item.getItemId() == R.id.Home3){
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home4) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home5) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayerSoldOut();
		}
		else if (item.getItemId() == R.id.Home7) {
			OwnerDetails();
		}
	}
	else if(Keyname.equals("Fixtures")){
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Points();
		}
		else if(item.getItemId() == R.id.Home3){
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home4) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home5) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayerSoldOut();
		}
		else if (item.getItemId() == R.id.Home7) {
			OwnerDetails();
		}
	}
	else if(Keyname.equals("Grounds")){
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Points();
		}
		else if(item.getItemId() == R.id.Home3){
			Fixtures();
		}
		else if (item.getItemId() == R.id.Home4) {
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home5) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayerSoldOut();
		}
		else if (item.getItemId() == R.id.Home7) {
			OwnerDetails();
		}
	}
	else if(Keyname.equals("PlayersProfile")){
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Points();
		}
		else if(item.getItemId() == R.id.Home3){
			Fixtures();
		}
		else if (item.getItemId() == R.id.Home4) {
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home5) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayerSoldOut();
		}
		else if (item.getItemId() == R.id.Home7) {
			OwnerDetails();
		}
	}
	else if(Keyname.equals("PlayerSoldOut")){
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Points();
		}
		else if(item.getItemId() == R.id.Home3){
			Fixtures();
		}
		else if (item.getItemId() == R.id.Home4) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home5) {
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home7) {
			OwnerDetails();
		}
	}
	else if(Keyname.equals("OwnerDetails")){
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Points();
		}
		else if(item.getItemId() == R.id.Home3){
			Fixtures();
		}
		else if (item.getItemId() == R.id.Home4) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home5) {
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home7) {
			PlayerSoldOut();
		}
	}
	else if(Keyname.equals("Team2Team")){
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Points();
		}
		else if(item.getItemId() == R.id.Home3){
			Fixtures();
		}
		else if (item.getItemId() == R.id.Home4) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home5) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayerSoldOut();
		}
		else if (item.getItemId() == R.id.Home7) {
			OwnerDetails();
		}
	}
	else if(Keyname.equals("demo")){
		// The demo menu has an eighth item, so owners moves to Home8 here.
		if (item.getItemId()== R.id.Home1) {
			Live();
		}
		else if(item.getItemId() == R.id.Home2){
			Points();
		}
		else if(item.getItemId() == R.id.Home3){
			Fixtures();
		}
		else if (item.getItemId() == R.id.Home4) {
			Grounds();
		}
		else if (item.getItemId() == R.id.Home5) {
			Team2Team();
		}
		else if (item.getItemId() == R.id.Home6) {
			PlayersProfile();
		}
		else if (item.getItemId() == R.id.Home7) {
			PlayerSoldOut();
		}
		else if (item.getItemId() == R.id.Home8) {
			OwnerDetails();
		}
	}
	
	// Every selection is reported as handled, whether or not an id matched.
	return true;

}

/*Adapters Declaration*/
private class MainListViewAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	public MainListViewAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Ten rows, fixed by ListView1Names.
	 */
	public int getCount() {
		return ListView1Names.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holder pattern: a new row caches its views in a ViewHolder kept as the tag, and a recycled
	 * row reuses them instead of calling findViewById again.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.mainlistview, null);
			holder = new ViewHolder();
			holder.text = (TextView) convertView
					.findViewById(R.id.listview1TextView01);
			holder.imagview = (ImageView) convertView
					.findViewById(R.id.listview1ImageView01);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		holder.text.setText(ListView1Names[position]);
		holder.imagview.setBackgroundResource(ListView1Images[position]);
		return convertView;
	}

	class ViewHolder {
		TextView text;
		ImageView imagview;
	}
}
/**
 * Rows for the recent and upcoming list, drawn from the static recent arrays that RecentMatches
 * fills.
 */
public class RecentMatchesAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	
	public RecentMatchesAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
		}


	/**
	 * Always 74 rows, the length of the static arrays, regardless of how many matches were parsed.
	 */
	public int getCount() {
		return recentteamNames.length;
	}


	public Object getItem(int position) {
		return position;
	}


	public long getItemId(int position) {
		return position;
	}


	/**
	 * Reuses recycled rows via the holder tag, setting all four texts and both logos from slot
	 * position.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.recentupcoming, null);
			holder = new ViewHolder();
			holder.text1 = (TextView) convertView.findViewById(R.id.firstpageteam1TextView01);
			holder.text2= (TextView) convertView.findViewById(R.id.timedateTextView01);
			holder.text3= (TextView) convertView.findViewById(R.id.statiemTextView01);
			holder.text4= (TextView) convertView.findViewById(R.id.resultTextView02);
			holder.imageview1= (ImageView) convertView.findViewById(R.id.firstpageteam1ImageView01);
			holder.imageview2= (ImageView) convertView.findViewById(R.id.firstpageteam2ImageView01);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
	}
		holder.text1.setText(recentteamNames[position]);
		holder.text2.setText(recenttimes[position]);
		holder.text3.setText(recentvenues[position]);
		holder.text4.setText(recentwins[position]);
		holder.imageview1.setBackgroundResource(recentlogo1[position]);
		holder.imageview2.setBackgroundResource(recentlogo2[position]);
		return convertView;
	}
	class ViewHolder {
		TextView text1;
		TextView text2;
		TextView text3;
		TextView text4;
		ImageView imageview1;
		ImageView imageview2;
	}	
}

/**
 * Team tiles for the team-vs-team grid, read from the shared GRIDVIEW arrays.
 */
private class Team2TeamAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	public Team2TeamAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Always ten tiles, the length of GRIDVIEWnames.
	 */
	public int getCount() {
		return GRIDVIEWnames.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder; 
	if (convertView==null) {
		convertView = layoutInflater.inflate(R.layout.gridview, null);  
		holder = new ViewHolder();
		holder.textView = (TextView) convertView.findViewById(R.id.TextView01);
		holder.imageView =(ImageView) convertView.findViewById(R.id.ImageView01);
		holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		holder.imageView.setPadding(8, 8, 8, 8);
		convertView.setTag(holder);
	} else {
		holder = (ViewHolder) convertView.getTag();
	}
	// Index errors are swallowed, so an empty slot just leaves the recycled tile's old text and
	// image.
	try {
		holder.textView.setText(GRIDVIEWnames[position]);
		holder.imageView.setBackgroundResource(GRIDVIEWimages[position]);
	} catch (ArrayIndexOutOfBoundsException e) {
		
	}
	return convertView;
	}
	class ViewHolder {
		TextView textView;
		ImageView imageView;
		}
	}

/**
 * The eleven tiles of the main menu, from the fixed gridmainNames and gridmainImages arrays.
 */
public class GridViewAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;

	public GridViewAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return gridmainNames.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Tile position i shows gridmainNames[i] over gridmainImages[i]; GridView() maps the same
	 * position to a screen.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.maingridview, null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.TextView01);
			holder.imageView = (ImageView) convertView.findViewById(R.id.ImageView01);
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.imageView.setPadding(8, 8, 8, 8);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.textView.setText(gridmainNames[position]);
		holder.imageView.setBackgroundResource(gridmainImages[position]);

		return convertView;
	}
	class ViewHolder {
		TextView textView;
		ImageView imageView;
	}
}
/**
 * Rows for the fixtures list, read from the F arrays that Fixtures fills.
 */
private class FixturesAdapter extends BaseAdapter {
	private LayoutInflater mInflater;

	public FixturesAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Always 74 rows, the length of FTEAMS; unfilled slots show null text and logo id 0.
	 */
	public int getCount() {
		return FTEAMS.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.fixtures, null);
			holder = new ViewHolder();
			holder.text1 = (TextView) convertView.findViewById(R.id.teamsTextView01);
			holder.text3= (TextView) convertView.findViewById(R.id.TimeTextView01);
			holder.text4= (TextView) convertView.findViewById(R.id.venue2TextView01);
			holder.imageview1=(ImageView)convertView.findViewById(R.id.team1ImageView01);
			holder.imageview2=(ImageView)convertView.findViewById(R.id.team2ImageView01);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Index errors are swallowed so a bad slot leaves the recycled row's earlier values.
		try {
			holder.text1.setText(FTEAMS[position]);
			holder.text3.setText(FTIMES[position]);
			holder.text4.setText(FVENUES[position]);
			holder.imageview1.setBackgroundResource(FLOGO1[position]);
			holder.imageview2.setBackgroundResource(FLOGO2[position]);
		}catch(ArrayIndexOutOfBoundsException e) {
			
		}
		return convertView;
	}
	class ViewHolder {
		TextView text1;
		TextView text3;
		TextView text4;
		ImageView imageview1;
		ImageView imageview2;
	}
}
/**
 * Rows of one team's fixtures; the count comes from the last download, and rows alternate yellow
 * for even positions and green for odd ones.
 */
private class Team2TeamAdapter1 extends BaseAdapter {
	private LayoutInflater mInflater;
	public Team2TeamAdapter1(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Stays 0 until a download sets it, so the list is empty while the request is pending.
	 */
	public int getCount() {
		return ListViewTeam2Team1Positions;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is inflated on every call and convertView is ignored, so colours never carry over
	 * from recycled rows.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if 	(position%2 == 0) {
			convertView = mInflater.inflate(R.layout.team2team, null);
			holder.tv1 = (TextView) convertView.findViewById(R.id.TeamsTextView01);
			holder.tv2 = (TextView) convertView.findViewById(R.id.TeamsTextView02);
			holder.tv3 = (TextView) convertView.findViewById(R.id.timeTextView02);
			holder.tv4= (TextView) convertView.findViewById(R.id.VenueTextView02);
			holder.tv5= (TextView) convertView.findViewById(R.id.WonTextView02);
			holder.tv1.setText(TTVS[position]);
			holder.tv1.setTextColor(Color.YELLOW);
			holder.tv2.setText(TTDATE[position]);
			holder.tv2.setTextColor(Color.YELLOW);
			holder.tv3.setText(TTTIMES1[position]);
			holder.tv3.setTextColor(Color.YELLOW);
			holder.tv4.setText(TTVENUES1[position]);
			holder.tv4.setTextColor(Color.YELLOW);
			holder.tv5.setText(TTWON[position]);
			holder.tv5.setTextColor(Color.YELLOW);
			convertView.setTag(holder);
		} else {
			convertView = mInflater.inflate(R.layout.team2team, null);
			holder.tv1 = (TextView) convertView.findViewById(R.id.TeamsTextView01);
			holder.tv2 = (TextView) convertView.findViewById(R.id.TeamsTextView02);
			holder.tv3 = (TextView) convertView.findViewById(R.id.timeTextView02);
			holder.tv4= (TextView) convertView.findViewById(R.id.VenueTextView02);
			holder.tv5= (TextView) convertView.findViewById(R.id.WonTextView02);
			holder.tv1.setText(TTVS[position]);
			holder.tv1.setTextColor(Color.GREEN);
			holder.tv2.setText(TTDATE[position]);
			holder.tv2.setTextColor(Color.GREEN);
			holder.tv3.setText(TTTIMES1[position]);
			holder.tv3.setTextColor(Color.GREEN);
			holder.tv4.setText(TTVENUES1[position]);
			holder.tv4.setTextColor(Color.GREEN);
			holder.tv5.setText(TTWON[position]);
			holder.tv5.setTextColor(Color.GREEN);
			convertView.setTag(holder);
		}
		return convertView;
	}
	class ViewHolder {
		TextView tv1;
		TextView tv2;
		TextView tv3;
		TextView tv4;
		TextView tv5;
	}
}
/**
 * Ground rows with alternating layouts: even positions use playersinformation with yellow text,
 * odd ones playersinformation1 with green.
 */
private class GroundsAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	public GroundsAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Always 12 rows, the length of GNAMES.
	 */
	public int getCount() {
		return GNAMES.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		View view;
		// The two layouts use different view ids, so the ids looked up must match the layout
		// chosen by parity.
		int f = position%2;
		if (f==0) {
			view = mInflater.inflate(R.layout.playersinformation, null);
			holder.tv1 = (TextView)view.findViewById(R.id.TeamsTextView01);
			holder.iv1 = (ImageView)view.findViewById(R.id.TeamsImageView01);
			holder.tv1.setText(GNAMES[position]);
			holder.tv1.setTextColor(Color.YELLOW);
			holder.iv1.setBackgroundResource(GIMAGES[position]);
			view.setTag(holder);
		} else {
			view = mInflater.inflate(R.layout.playersinformation1, null);
			holder.tv1 = (TextView)view.findViewById(R.id.TeamsTextView02);
			holder.iv1 = (ImageView)view.findViewById(R.id.TeamsImageView02);
			holder.tv1.setText(GNAMES[position]);
			holder.tv1.setTextColor(Color.GREEN);
			holder.iv1.setBackgroundResource(GIMAGES[position]);
			view.setTag(holder);
		}
		return view;
	}
	class ViewHolder {
		ImageView iv1;
		TextView tv1;
	}
}

/**
 * Rows of one ground's matches, alternating yellow and green text in the same grounds layout.
 */
private class GroundsAdapter1 extends BaseAdapter {
	private LayoutInflater mInflater;

	public GroundsAdapter1(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Zero until Ground1's download sets it, so the list starts empty.
	 */
	public int getCount() {
		return ListViewGround1Positions;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates a fresh row each time, so parity colouring is exact for every position.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		View view;
		if 	(position%2 == 0) {
			view = mInflater.inflate(R.layout.grounds, null);
			holder.tv1 = (TextView) view.findViewById(R.id.TeamsTextView01);
			holder.tv2 = (TextView) view.findViewById(R.id.DateTextView03);
			holder.tv3 = (TextView) view.findViewById(R.id.timeTextView02);
			holder.tv4= (TextView) view.findViewById(R.id.VenueTextView02);
			holder.tv5= (TextView) view.findViewById(R.id.WonTextView02);
			holder.tv1.setText(GTEAMS2[position]);
			holder.tv1.setTextColor(Color.YELLOW);
			holder.tv2.setText(GDATE2[position]);
			holder.tv2.setTextColor(Color.YELLOW);
			holder.tv3.setText(GTIMES2[position]);
			holder.tv3.setTextColor(Color.YELLOW);
			holder.tv4.setText(GVENUES2[position]);
			holder.tv4.setTextColor(Color.YELLOW);
			holder.tv5.setText(GWON2[position]);
			holder.tv5.setTextColor(Color.YELLOW);
			view.setTag(holder);
		} else {
			view = mInflater.inflate(R.layout.grounds, null); 
			holder.tv1 = (TextView) view.findViewById(R.id.TeamsTextView01);
			holder.tv2 = (TextView) view.findViewById(R.id.DateTextView03);
			holder.tv3 = (TextView) view.findViewById(R.id.timeTextView02);
			holder.tv4= (TextView) view.findViewById(R.id.VenueTextView02);
			holder.tv5= (TextView) view.findViewById(R.id.WonTextView02);
			holder.tv1.setText(GTEAMS2[position]);
			holder.tv1.setTextColor(Color.GREEN);
			holder.tv2.setText(GDATE2[position]);
			holder.tv2.setTextColor(Color.GREEN);
			holder.tv3.setText(GTIMES2[position]);
			holder.tv3.setTextColor(Color.GREEN);
			holder.tv4.setText(GVENUES2[position]);
			holder.tv4.setTextColor(Color.GREEN);
			holder.tv5.setText(GWON2[position]);
			holder.tv5.setTextColor(Color.GREEN);
			view.setTag(holder);
		}
		return view;
	}
	class ViewHolder {
		TextView tv1;
		TextView tv2;
		TextView tv3;
		TextView tv4;
		TextView tv5;
		TextView tv6;
		TextView tv7;
		TextView tv8;
	}
}

/**
 * Team tiles for the players-profile grid, reading the shared GRIDVIEW arrays like
 * Team2TeamAdapter.
 */
private class PlayersProfileAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;

	public PlayersProfileAdapter(Context context) {
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Ten tiles, the length of GRIDVIEWnames.
	 */
	public int getCount() {
		return GRIDVIEWnames.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.gridview, null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.TextView01);
			holder.imageView = (ImageView) convertView.findViewById(R.id.ImageView01);
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.imageView.setPadding(8, 8, 8, 8);
			convertView.setTag(holder); 
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
    	try{
		holder.textView.setText(GRIDVIEWnames[position]);
		holder.imageView.setBackgroundResource(GRIDVIEWimages[position]);
    	}	
		catch(ArrayIndexOutOfBoundsException e) {
		}
		return convertView;
	}
	class ViewHolder {
		TextView textView;
		ImageView imageView;
	}
}
/**
 * Player rows for one team, alternating layout and colour by parity, read from the PLAYERSPROFILE1
 * arrays.
 */
private class PlayersInformationAdapter1 extends BaseAdapter {
	private LayoutInflater mInflater;

	public PlayersInformationAdapter1(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Equals the length of the reallocated PLAYERSPROFILE1 arrays, so every position has a slot.
	 */
	public int getCount() {
		return ListViewPlayersProfile1Positions;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Even rows use the first layout in yellow, odd rows the second in green; a new view is built
	 * every call.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		View view;
		int f = position%2;
		if (f==0) {
			view = mInflater.inflate(R.layout.playersinformation, null);
			holder.tv1 = (TextView)view.findViewById(R.id.TeamsTextView01);
			holder.iv1 = (ImageView)view.findViewById(R.id.TeamsImageView01);
			holder.tv1.setText(PLAYERSPROFILE1Names[position]);
			holder.tv1.setTextColor(Color.YELLOW);
			holder.iv1.setBackgroundResource(PLAYERSPROFILE1image[position]);
			view.setTag(holder);
		} else {
			view = mInflater.inflate(R.layout.playersinformation1, null);
			holder.tv1 = (TextView)view.findViewById(R.id.TeamsTextView02);
			holder.iv1 = (ImageView)view.findViewById(R.id.TeamsImageView02);
			holder.tv1.setText(PLAYERSPROFILE1Names[position]);
			holder.tv1.setTextColor(Color.GREEN);
			holder.iv1.setBackgroundResource(PLAYERSPROFILE1image[position]);
			view.setTag(holder);
		}
		return view;
	}
	class ViewHolder {
		ImageView iv1;
		ImageView iv2;
		TextView tv1;
		TextView tv2;
		TextView tv3;
		TextView tv4;
		TextView tv5;
		TextView tv6;
		TextView tv7;
		TextView tv8;
	}
}
/**
 * Team tiles for the owners grid, reading the shared GRIDVIEW arrays.
 */
public class OwnerDetailsAdapter extends BaseAdapter {
	private LayoutInflater mInflater;

	public OwnerDetailsAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Ten tiles; a tile's position becomes ownerdetailsposition when tapped.
	 */
	public int getCount() {
		return GRIDVIEWnames.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.gridview, null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.TextView01);
			holder.imageView = (ImageView) convertView.findViewById(R.id.ImageView01);
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.imageView.setPadding(8, 8, 8, 8);
			convertView.setTag(holder); 
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
			
		try{
			holder.textView.setText(GRIDVIEWnames[position]);
			holder.imageView.setBackgroundResource(GRIDVIEWimages[position]);
	    }catch(ArrayIndexOutOfBoundsException e) {
	    	
	    }
		return convertView;
	}
	class ViewHolder {
		TextView textView;
		ImageView imageView;
	}
}	
/**
 * Sold-player rows for one team, alternating layout and colour by parity, read from the
 * PLAYERSOLDOUT1 arrays.
 */
public class PlayerSoldOut1Adapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
		public PlayerSoldOut1Adapter(Context context) {
			layoutInflater = LayoutInflater.from(context);
		}

		/**
		 * Matches the length of the reallocated PLAYERSOLDOUT1 arrays set in PlayerSoldOut1.
		 */
		public int getCount() {
			return ListViewPlayerSoldout1Positions;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Builds a new row every call and picks the layout and its matching ids by parity.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();
			View view;
			int f = position%2;
			if (f==0) {
				view = layoutInflater.inflate(R.layout.playersinformation, null);
				holder.tv1 = (TextView)view.findViewById(R.id.TeamsTextView01);
				holder.iv1 = (ImageView)view.findViewById(R.id.TeamsImageView01);
				holder.tv1.setText(PLAYERSOLDOUT1names[position]);
				holder.tv1.setTextColor(Color.YELLOW);
				holder.iv1.setBackgroundResource(PLAYERSOLDOUT1images[position]);
				view.setTag(holder);
			} else {
				view = layoutInflater.inflate(R.layout.playersinformation1, null);
				holder.tv1 = (TextView)view.findViewById(R.id.TeamsTextView02);
				holder.iv1 = (ImageView)view.findViewById(R.id.TeamsImageView02);
				holder.tv1.setText(PLAYERSOLDOUT1names[position]);
				holder.tv1.setTextColor(Color.GREEN);
				holder.iv1.setBackgroundResource(PLAYERSOLDOUT1images[position]);
				view.setTag(holder);
			}
			return view;
		}
		class ViewHolder {
			ImageView iv1;
			TextView tv1;
		}
		class ViewHolder2 {
			ImageView imageView;
			TextView textView;
			TextView textView2;
		}
	}
/**
 * Team tiles for the sold-players grid; it keeps the row views in adapter fields rather than a
 * per-row holder.
 */
public class PlayerSoldOutAdapter extends BaseAdapter {
		private LayoutInflater layoutInflater;
		/**
		 * These fields always point at the views of the row most recently passed to getView.
		 */
		TextView textView;
		ImageView imageView;
		public PlayerSoldOutAdapter(Ipl2011 ipl2011) {
			layoutInflater = LayoutInflater.from(ipl2011);
		}

		public int getCount() {
			return GRIDVIEWnames.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * A recycled tile has its views looked up again by id, since the tag set below holds the
		 * parent rather than a holder.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.gridview, null);  
				textView = (TextView) convertView.findViewById(R.id.TextView01);
				imageView =(ImageView) convertView.findViewById(R.id.ImageView01);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setPadding(8, 8, 8, 8);
				convertView.setTag(parent);
				
			} else {
				textView = (TextView) convertView.findViewById(R.id.TextView01);
				imageView = (ImageView) convertView.findViewById(R.id.ImageView01);
			}try{
			textView.setText(GRIDVIEWnames[position]);
			imageView.setBackgroundResource(GRIDVIEWimages[position]);
			}
			catch (ArrayIndexOutOfBoundsException e) {
			}
			return convertView;
		}
	}
/**
 * Only the screen code is saved; selected positions and fetched data are not, so a restore
 * rebuilds from the code alone.
 */
@Override
protected void onSaveInstanceState(Bundle outState) {
	outState.putInt("current",currentstate);
	super.onSaveInstanceState(outState);
}
/**
 * Rebuilds the saved screen before the framework restores view state.
 */
@Override
protected void onRestoreInstanceState(Bundle savedInstanceState) {
	// A missing key reads as 0, which matches no branch in currentState, leaving whatever layout
	// is already shown.
	currentstate = savedInstanceState.getInt("current");
    currentState(currentstate);
    super.onRestoreInstanceState(savedInstanceState);
}
/**
 * Maps a screen code back to a method; detail codes 7, 9, 11, 14 and 16 reopen their parent lists
 * because the chosen positions were not saved, while 12 reopens the player details using the
 * current position fields.
 */
private void currentState(int currentstate2) {
	// The field is tested rather than the parameter; onRestoreInstanceState sets both to the same
	// value just before the call.
	if(currentstate==1){
		GridView();
   }
	else if(currentstate==2){
		if (timer != null) {
			timer.cancel();
		}
		Live();
	}
	else if(currentstate==3){
		RecentMatches();
	}
	else if(currentstate==4){
		Points();
	}
	else if(currentstate==5){
		Fixtures();
	}
	else if(currentstate==6){
		Team2Team();
	}
	else if(currentstate==7){
		Team2Team();
	}
	else if(currentstate==8){
		Grounds();
	}
	else if(currentstate==9){
		Grounds();
	}
	else if(currentstate==10){
		PlayersProfile();
	}
	else if(currentstate==11){
		PlayersProfile();
	}
	else if(currentstate==12){
		PlayersDetails();
	}
	else if(currentstate==13){
		PlayerSoldOut();
	}
	else if(currentstate==14){
		PlayerSoldOut();
	}
	else if(currentstate==15){
		OwnerDetails();
	}
	else if(currentstate==16){
		OwnerDetails();
	}
	else if(currentstate==17){
		Demo();
	}
	else if(currentstate==18){
		Aboutus();
	}
}
/**
 * Releases the live session's resources when the Activity is destroyed.
 */
protected void onDestroy() {
	super.onDestroy();
	try {
		// The cleanup runs only when a progress dialog was ever created, that is after Live()
		// started; any exception during it is swallowed.
		if (progressDialog != null) {
			  System.gc();
			  progressDialog.dismiss();
			  timer.cancel();
		}
	}
	catch (Exception e) {
	}
}

}
