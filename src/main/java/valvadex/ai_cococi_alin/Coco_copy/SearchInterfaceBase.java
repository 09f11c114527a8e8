/*
 * Base class for the search results screen; the subclass supplies searchResults. onCreate picks
 * the start mode. A quick extra sets dir and runs the search at once, and a search action runs it
 * directly. Anything else opens the search dialog. onNewIntent shows short plain-text previews of
 * the results, and a tap sends the full HTML to Afisare. dir is the state shared by onCreate, the
 * options menu and the subclass, which reads it to choose the XML.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class SearchInterfaceBase extends ListActivity {
	
	/**
	 * Assigned in onCreate before the first changeText call, which writes through it.
	 */
	TextView selection;
	/**
	 * Full raw HTML of the latest results, in the same order as the list rows, so a row position
	 * indexes directly into it.
	 */
	ArrayList<String> results = new ArrayList<String>();
	/**
	 * Name of the XML resource to search; the menu and the quick extra switch it between
	 * cod_rutier and regulament_rutier.
	 */
	String dir = "cod_rutier";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.search);
		setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);
		
		selection = (TextView) findViewById(R.id.selection);
		final Button btn1=(Button)findViewById(R.id.button1);
		final Button btn5=(Button)findViewById(R.id.button5);
		btn1.setBackgroundResource(R.drawable.home);
		btn5.setBackgroundResource(R.drawable.search_blue);
		
		changeText("Caută in Codul Rutier: ");
		
		btn1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(SearchInterfaceBase.this,Main.class);
				startActivity(intent);
			}
		});
		
		btn5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onSearchRequested();
			}
		});
		
		
		// A quick launch also expects a "dir" extra: "cod" selects cod_rutier, and any other value
		// selects regulament_rutier.
		if(getIntent().hasExtra("quick")){
			if(getIntent().getExtras().getString("dir").equals("cod")){
				changeText("Codul Rutier: "+getIntent().getExtras().getString("quick"));
				dir="cod_rutier";
				// Runs the search on the launching intent right away, the same path a later search
				// intent takes.
				onNewIntent(getIntent());
			}
			else{
				changeText("Regulamentul Rutier: "+getIntent().getExtras().getString("quick"));
				dir="regulament_rutier";
				onNewIntent(getIntent());
			}
		}
		else if(Intent.ACTION_SEARCH.equals(getIntent().getAction())) onNewIntent(getIntent());
		else onSearchRequested();
				
	}
	
	public void changeText(String text){
		selection.setText(text);
	}
	
	
	abstract ArrayList<String> searchResults(Intent intent);
	
	
	/**
	 * Collects the first attribute of every item tag from the named XML resource in document
	 * order. Any failure shows a toast, and the parser is closed in every case.
	 */
	public ArrayList<String> loadArray(String nameXML){
		final ArrayList<String> items=new ArrayList<String>();
		
		try {
			XmlResourceParser xpp=null;
			try {
				xpp=this.getResources().
						getXml(this.getResources().
								getIdentifier(nameXML,"xml",
										"valvadex.ai_cococi_alin.Coco_copy"));
				while (xpp.getEventType()!=XmlResourceParser.END_DOCUMENT) {
						if(xpp.getEventType()==XmlResourceParser.START_TAG){
							String name=xpp.getName();
								if(name.equals("item")){
									items.add(xpp.getAttributeValue(0));
								}
							}
						xpp.next();
				}
			} catch (Throwable t) {
		         Toast.makeText(this, 
		        		 "Request failed: " + t.toString(), 
		        		 Toast.LENGTH_LONG).show();
		      } finally {
				if(xpp!=null) xpp.close();
		      }
		} catch(Throwable e){
			// items read so far are still returned
		}
		return items;
	}
	

	@Override
	public void onNewIntent(Intent intent){
	      // Rebuilds the list for each incoming intent; a null result closes the screen.
	      results = searchResults(intent);
	      ArrayList<String> result=new ArrayList<String>();
	      if(results!=null){
	    	  for (String item:results){
	    		 // Each preview is the first 140 characters of the raw HTML plus "...", converted
	    		 // to plain text. A 300-character item is cut to 140, while a 50-character item is
	    		 // kept whole and still gets "...".
	    		 result.add(Html.fromHtml(item.substring(0,Math.min(140,item.length()))+"...").toString());
	    	  }
	    	  ListAdapter adapter=new ArrayAdapter<String>(this,
	    			  R.layout.simple_list_item_cod,
	    			  result);
	    	  setListAdapter(adapter);
	      }
	      else finish();
	}
	
	
	@Override
	public void onListItemClick(ListView parent, View v, int position,
			long id) {	
		Intent intent = new Intent(SearchInterfaceBase.this, Afisare.class);
		// Sends the full stored HTML, not the truncated preview shown in the row.
		intent.putExtra("afisare", results.get(position).toString());
		intent.putExtra("from","search");
		startActivity(intent);
	}
	
	//	menu ID numbers
		private static final int COD_SEARCH_ID = 2;
		private static final int REG_SEARCH_ID = 3;
		
		
		//	overridden method on super class to inflate the menu
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			menu.add(0, COD_SEARCH_ID, 0, "Caută in Codul Rutier").
				setIcon(R.drawable.cod);
			menu.add(0, REG_SEARCH_ID, 0, "Caută in Regulamentul Rutier").
				setIcon(R.drawable.reg).
				setAlphabeticShortcut('s');
			return super.onCreateOptionsMenu(menu);
			}
		
		//	overriden method to react to user selection
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()){
			case COD_SEARCH_ID:
				// The list is cleared and the label and dir are switched before the dialog opens,
				// so the next search runs in the chosen resource.
				setListAdapter(null);
				changeText("Caută in Codul Rutier: ");
				dir="cod_rutier";
				onSearchRequested();
				return true;
			case REG_SEARCH_ID:
				setListAdapter(null);
				changeText("Caută in Regulamentul Rutier: ");
				dir="regulament_rutier";
				onSearchRequested();
				return true;
			default: return super.onOptionsItemSelected(item);
			}
		}
	
}
