/*
 * Shows a list of ten HTML headings read from the XML resource cod_rutier and, when one is tapped,
 * builds that chapter's full HTML and passes it to Afisare. The cod list is shared state: onCreate
 * turns each entry into plain text for a list row, and getT reuses the same entry as the heading
 * of the chapter it builds. getT adds section subheadings and a fixed index range of items from
 * cod_rutier, which loadArray reads. The bottom buttons, the search key and the options menu start
 * the other screens.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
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

public class Cod extends ListActivity{
	
	/**
	 * Raw HTML headings; index i is both list row i and the heading getT uses for position i, so
	 * adding or reordering entries must be matched by the index ranges in getT's switch.
	 */
	ArrayList<String> cod=new ArrayList<String>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, or Android throws, so this call
		// comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cod_reg);
		// With this key mode, typing on the keyboard starts a local search instead of being
		// ignored.
		setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);
		
		
		final TextView selection = (TextView) findViewById(R.id.selection);
		selection.setText("Codul Rutier");
		
		
		cod.add("<p><b>CAPITOLUL I</b><br>Dispoziţii generale</p>");
		cod.add("<p><b>CAPITOLUL II</b><br>Vehiculele</p>");
		cod.add("<p><b>CAPITOLUL III</b><br>Conducătorii de vehicule</p>");
		cod.add("<p><b>CAPITOLUL IV</b><br>Semnalizarea rutieră</p>");
		cod.add("<p><b>CAPITOLUL V</b><br>Reguli de circulaţie</p>");
		cod.add("<p><b>CAPITOLUL VI</b><br>Infracţiuni şi pedepse</p>");
		cod.add("<p><b>CAPITOLUL VII</b><br>Răspunderea contravenţională</p>");
		cod.add("<p><b>CAPITOLUL VIII</b><br>Căi de atac împotriva procesului-verbal de constatare a contravenţiei</p>");
		cod.add("<p><b>CAPITOLUL IX</b><br>Atribuţii ale unor ministere şi ale altor autorităţi ale administraţiei publice</p>");
		cod.add("<p><b>CAPITOLUL X</b><br>Dispoziţii finale</p>");
		
		// The list shows plain text: Html.fromHtml drops the bold and paragraph tags and turns
		// breaks into newlines, while cod keeps the HTML for getT.
		ArrayList<String> result=new ArrayList<String>();
		for(String item:cod){
			result.add(Html.fromHtml(item).toString());
		    
		}
		
		
		ListAdapter adapter=new ArrayAdapter<String>(this,
				R.layout.simple_list_item_cod,
				result);
		setListAdapter(adapter);
		
		
		final Button btn1 = (Button)findViewById(R.id.button1);
		final Button btn2 = (Button)findViewById(R.id.button2);
		final Button btn3 = (Button)findViewById(R.id.button3);
		final Button btn4 = (Button)findViewById(R.id.button4);
		final Button btn5 = (Button)findViewById(R.id.button5);
		btn1.setBackgroundResource(R.drawable.home);
		// Button 2 gets the blue variant and no click listener, so tapping it here does nothing.
		btn2.setBackgroundResource(R.drawable.cod_blue);
		btn3.setBackgroundResource(R.drawable.reg);
		btn4.setBackgroundResource(R.drawable.rca);
		btn5.setBackgroundResource(R.drawable.search);
		
		
		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Cod.this, Main.class);
				startActivity(intent);
			}
		});
		
		btn3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Cod.this, Regulament.class);
				startActivity(intent);
			}
		});
		
		btn4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Cod.this, RCA.class);
				startActivity(intent);
			}
		});
		
		btn5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent (Cod.this, SearchInterface.class);
				startActivity(intent);
			}
		});
		
	}
	
	/**
	 * Concatenates cod.get(position) with half-open index ranges of items from cod_rutier, with
	 * section subheadings written in between. The ranges follow one after another from item 0 to
	 * item 139, so 140 items are used in all. For example, position 3 gives heading 3 plus items
	 * 29 to 34. Any position outside 0 to 9 falls to default and returns null.
	 */
	public String getT(int position){
		String str=null;
		// The XML is parsed again on every tap; nothing is cached between calls.
		ArrayList<String> items=loadArray("cod_rutier");
		
		switch (position) {
		case 0:
			str=cod.get(0).toString();
			for (int i=0;i<6;i++)
				str+=items.get(i).toString();
			break;
		case 1:
			str=cod.get(1).toString();
			// Each subheading is placed before the first item of its range: here items 6 to 9
			// follow section 1 and items 10 to 18 follow section 2.
			str+="<br><p><b>SECŢIUNEA 1</b><br>Condiţiile privind circulaţia " +
					"vehiculelor şi controlul acestora</p>";
			for (int i=6;i<10;i++)
				str+=items.get(i).toString();
			str+="<br><p><b>SECŢIUNEA a 2-a</b><br>Înmatricularea, înregistrarea " +
					"şi radierea vehiculelor</p>";
			for (int i=10;i<19;i++)
				str+=items.get(i).toString();
			break;
		case 2:
			str=cod.get(2).toString();
			str+="<br><p><b>SECŢIUNEA 1</b><br>Dispoziţii generale</p>";
			for (int i=19;i<22;i++)
				str+=items.get(i).toString();
			str+="<br><p><b>SECŢIUNEA a 2-a</b><br>Permisul de conducere</p>";
			for (int i=22;i<29;i++)
				str+=items.get(i).toString();
			break;
		case 3:
			str=cod.get(3).toString();
			for (int i=29;i<35;i++)
				str+=items.get(i).toString();
			break;
		case 4:
			// Position 4 covers items 35 to 85 under six section headings and eleven numbered
			// subheadings. Single-item subsections use direct get calls instead of loops, so every
			// index here must stay in step with the order of the XML.
			str=cod.get(4).toString();
			str+="<br><p><b>SECŢIUNEA 1</b><br>Obligaţiile participanţilor la trafic</p>";
			for (int i=35;i<41;i++)
				str+=items.get(i).toString();
			str+="<br><p><b>SECŢIUNEA a 2-a</b><br>Reguli pentru circulaţia vehiculelor" +
					"</p><p><b>1. Poziţii în timpul mersului şi circulaţia pe benzi" +
					"</b></p>";
			for (int i=41;i<44;i++)
				str+=items.get(i).toString();
			str+="<p><b>2. Mijloacele de avertizare folosite de conducătorii de" +
					" vehicule</b></p>";
			str+=items.get(44).toString();
			str+="<p><b>3. Depăşirea</b></p>";
			str+=items.get(45).toString()+items.get(46).toString();
			str+="<p><b>4. Trecerea pe lângă vehiculele care circulă din sens " +
					"opus</b></p>";
			str+=items.get(47).toString();
			str+="<p><b>5. Viteza şi distanţa dintre vehicule</b></p>";
			for (int i=48;i<54;i++)
				str+=items.get(i).toString();
			str+="<p><b>6. Reguli referitoare la manevre</b></p>";
			str+=items.get(54).toString();
			str+="<p><b>7. Intersecţii şi obligaţia de a ceda trecerea</b></p>";
			for (int i=55;i<60;i++)
				str+=items.get(i).toString();
			str+="<p><b>8. Trecerea la nivel cu calea ferată</b></p>";
			str+=items.get(60).toString();
			str+="<p><b>9.  Autovehicule cu regim de circulaţie prioritară</b></p>";
			str+=items.get(61).toString()+items.get(62).toString();
			str+="<p><b>10. Oprirea, staţionarea şi parcarea</b></p>";
			str+=items.get(63).toString()+items.get(64).toString()+items.get(65).toString();
			str+="<p><b>11. Circulaţia vehiculelor destinate transportului de mărfuri " +
					"sau transportului public de persoane</b></p>";
			str+=items.get(66).toString()+items.get(67).toString()+items.get(68).toString()+items.get(69).toString();
			str+="<br><p><b>SECŢIUNEA a 3-a</b><br>Reguli pentru alţi participanţi la" +
					" trafic</p>";
			for (int i=70;i<74;i++)
				str+=items.get(i).toString();
			str+="<br><p><b>SECŢIUNEA a 4-a</b><br>Circulaţia pe autostrăzi</p>";
			str+=items.get(74).toString();
			str+="<br><p><b>SECŢIUNEA a 5-a</b><br>Obligaţii în caz de accident</p>";
			for (int i=75;i<84;i++)
				str+=items.get(i).toString();
			str+="<br><p><b>SECŢIUNEA a 6-a</b><br>Circulaţia autovehiculelor în traficul " +
					"internaţional</p>";
			str+=items.get(84).toString()+items.get(85).toString();
			break;
		case 5:
			str=cod.get(5).toString();
			for (int i=86;i<97;i++)
				str+=items.get(i).toString();
			break;
		case 6:
			str=cod.get(6).toString();
			for (int i=97;i<120;i++)
				str+=items.get(i).toString();
			break;
		case 7:
			str=cod.get(7).toString();
			for (int i=120;i<124;i++)
				str+=items.get(i).toString();
			break;
		case 8:
			str=cod.get(8).toString();
			for (int i=124;i<133;i++)
				str+=items.get(i).toString();
			break;
		case 9:
			str=cod.get(9).toString();
			for (int i=133;i<140;i++)
				str+=items.get(i).toString();
			break;
		default:
			break;
		}
		return str;
	}
	
	@Override
	public void onListItemClick(ListView parent, View v, int position,
			long id) {	
		// Position is passed straight to getT, so the row order must match the cases in getT.
		Intent intent = new Intent(Cod.this, Afisare.class);
		intent.putExtra("afisare", getT(position));
		// Tags where the text came from; the search screen sends "search" under the same key.
		intent.putExtra("from","cod");
		startActivity(intent);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // The hardware search key opens the search screen when the key is released; other keys go
	    // to the default handling.
	    if(keyCode == KeyEvent.KEYCODE_SEARCH){
	    	Intent intent = new Intent (Cod.this, SearchInterface.class);
			startActivity(intent);
	        return false;
	    }
	    else return super.onKeyUp(keyCode,event);
	}
	
	/**
	 * Looks up the resource ID by name in the xml type of this package, then walks the parser
	 * events in document order. The first attribute of each item start tag is collected. Any
	 * Throwable shows a long toast with its text, and finally closes the parser. An unknown name
	 * makes getIdentifier return 0, so getXml throws and an empty list is returned.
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
								// Index 0 takes the first attribute whatever its name, so each
								// item's text must be written as its first attribute.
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
	
	//	menu ID numbers
	private static final int LOCAL_SEARCH_ID = 2;
	
	//	overridden method on super class to inflate the menu
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			
			// The ID added here is the one onOptionsItemSelected matches to open the search
			// screen.
			menu.add(0, LOCAL_SEARCH_ID, 0, "Căutare").
				setIcon(android.R.drawable.ic_search_category_default);
			return super.onCreateOptionsMenu(menu);
			}
		
		//	overriden method to react to user selection
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Only the search item is handled here; other IDs go to the superclass.
			switch (item.getItemId()){
			case LOCAL_SEARCH_ID:
				Intent i = new Intent(Cod.this, SearchInterface.class);
				startActivity(i);
				return true;
			default: return super.onOptionsItemSelected(item);
			}
		}
		
		@Override
		protected void onPause() {
			super.onPause();
		}
	
}
