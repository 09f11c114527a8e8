/*
 * An Android list screen that shows eight chapter headings of a road regulation and, when one is
 * tapped, builds that chapter's full HTML text and hands it to Afisare. onCreate fills the shared
 * reg list with HTML headings, strips their markup for the visible rows, and wires the bottom
 * button bar to other screens. On a tap, getT has loadArray reparse the "regulament_rutier" XML
 * resource and joins fixed slices of its items behind hardcoded section headings, choosing the
 * slices by list position. The search key, the options menu entry and the fifth button all open
 * SearchInterface.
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

import org.xmlpull.v1.XmlPullParser;

/**
 * List position, reg index and getT's switch case share one numbering, 0 to 7, so adding or
 * reordering a chapter means changing all three together.
 */
public class Regulament extends ListActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android throws once
		// content has been added to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cod_reg);
	
		
		// With this key mode, typed keys the activity does not handle start a local search.
		setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);
		
		TextView selection = (TextView) findViewById(R.id.selection);
		selection.setText("Regulamentul Rutier");
		
		// The headings keep their HTML because getT puts them verbatim at the start of the text it
		// builds, while the list rows below use a markup-free copy.
		reg.add("<p><b>CAPITOLUL I</b><br>Dispozi\u0163ii generale</p>");
		reg.add("<p><b>CAPITOLUL II</b><br>Vehiculele</p>");
		reg.add("<p><b>CAPITOLUL III</b><br>Permisul de conducere</p>");
		reg.add("<p><b>CAPITOLUL IV</b><br>Semnalizarea rutier\u0103</p>");
		reg.add("<p><b>CAPITOLUL V</b><br>Reguli de circula\u0163ie</p>");
		reg.add("<p><b>CAPITOLUL VI</b><br>Circula\u0163ia autovehiculelor cu mase \u015fi/sau gabarite dep\u0103\u015fite ori care transport\u0103 m\u0103rfuri sau produse periculoase</p>");
		reg.add("<p><b>CAPITOLUL VII</b><br>Sanc\u0163iuni contraven\u0163ionale \u015fi m\u0103suri tehnico-administrative</p>");
		reg.add("<p><b>CAPITOLUL VIII</b><br>Dispozi\u0163ii tranzitorii \u015fi finale</p>");
		
				
        // Html.fromHtml turns the tags into styled text and toString drops the styling, so each
        // row shows the chapter number and title as plain text, with the br turned into a line
        // break.
        ArrayList<String> result = new ArrayList<String>();

        for(String temp : reg){ 
            result.add(Html.fromHtml(temp).toString());                      
        }
        
		// This ArrayAdapter constructor has no text view id, so the root of the row layout has to
		// be a TextView.
		ListAdapter adapter = new ArrayAdapter<String>(this,R.layout.simple_list_item_cod,result);

		setListAdapter(adapter);
		
		Button btn1 = (Button) findViewById(R.id.button1);
		Button btn2 = (Button) findViewById(R.id.button2);
		Button btn3 = (Button) findViewById(R.id.button3);
		Button btn4 = (Button) findViewById(R.id.button4);
		Button btn5 = (Button) findViewById(R.id.button5);
		
		// btn3 gets a background but no click listener, so tapping it does nothing on this screen.
		btn1.setBackgroundResource(R.drawable.home);
		btn2.setBackgroundResource(R.drawable.cod);
		btn3.setBackgroundResource(R.drawable.reg_blue);
		btn4.setBackgroundResource(R.drawable.rca);
		btn5.setBackgroundResource(R.drawable.search);
		
		btn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each button starts a new activity without finishing this one, so Back comes back
				// here.
				Intent intent = new Intent(Regulament.this, Cod.class);
				startActivity(intent);
			}
		});
		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Regulament.this, Main.class);
				startActivity(intent);
			}
		});
		btn4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Regulament.this, RCA.class);
				startActivity(intent);
			}
		});
		btn5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Regulament.this, SearchInterface.class);
				startActivity(intent);
			}
		});
		
		
	}
	
	/**
	 * Returns the HTML body for a chapter, or null when position is outside 0 to 7 because no case
	 * matches. The item slices follow one another: case 0 takes items 0 to 7, case 1 takes 8 to
	 * 27, and so on up to case 7 with 221 to 224. The XML therefore needs at least 225 item
	 * elements in document order, and if it has fewer, items.get throws IndexOutOfBoundsException.
	 */
	public String getT(int position)
	{
		String text = null;
		// The resource is parsed again on every call and nothing is cached, so each tap re-reads
		// the whole file.
		ArrayList<String> items = loadArray("regulament_rutier");
		switch (position)
		{
		case (0):
			// The loops use half-open ranges. For example, i from 0 while i < 8 appends items 0
			// through 7, which is eight items.
			text=reg.get(0).toString();
			for (int i = 0; i < 8; i++)
				text+=items.get(i).toString();
			break;
		
		case (1):
			text=reg.get(1).toString();
			
			// Section and subsection headings are literal HTML placed between slices. If an item
			// is inserted in the XML, every later index in every case moves by one.
			text+="<br><p><b>SEC\u0162IUNEA 1</b><br>Starea tehnic\u0103 a vehiculelor \u015fi controlul acesteia</p>";
			text+=items.get(8).toString();
			
			text+="<p><b>1. Condi\u0163iile minime de iluminare, semnalizare luminoas\u0103 \u015fi avertizare sonor\u0103 pe care trebuie s\u0103 le \u00eendeplineasc\u0103 autovehiculele, tramvaiele, remorcile, tractoarele folosite \u00een exploat\u0103ri agricole \u015fi forestiere \u015fi vehiculele pentru efectuarea de servicii sau lucr\u0103ri</b></p>";
			// Items 9 to 12 (four items) go under subsection 1, and 13 to 17 under subsection 2.
			for (int i = 9; i < 13; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>2. Condi\u0163iile tehnice minime pe care trebuie s\u0103 le \u00eendeplineasc\u0103 bicicletele, mopedele, vehiculele cu trac\u0163iune animal\u0103 \u015fi cele trase sau \u00eempinse cu m\u00e2na</b></p>";
			for (int i = 13; i < 18; i++)
				text+=items.get(i).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 2-a</b><br>\u00cenmatricularea \u015fi \u00eenregistrarea vehiculelor</p>";
			
			text+="<p><b>1. \u00cenmatricularea \u015fi \u00eenregistrarea vehiculelor</b></p>";
			for (int i = 18; i < 22; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>2. Numerele de \u00eenmatriculare sau de \u00eenregistrare, cele provizorii \u015fi de probe ale autovehiculelor sau tramvaielor</b></p>";
			for (int i = 22; i < 26; i++)
				text+=items.get(i).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 3-a</b><br>Obliga\u0163iile proprietarilor sau de\u0163in\u0103torilor de vehicule</p>";
			text+=items.get(26).toString()+items.get(27).toString();
			
			break;
		case (2):
			text=reg.get(2).toString();
			for (int i = 28; i < 45; i++)
				text+=items.get(i).toString();
			
			break;
		case (3):
			text=reg.get(3).toString();
			// Item 45 comes before the first section. After it, items 46 to 56 (eleven items) fill
			// the first subsection and 57 to 59 the second.
			text+=items.get(45).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA 1</b><br>Semnalele luminoase</p>";
			
			text+="<p><b>1. Semnalele luminoase pentru dirijarea circula\u0163iei vehiculelor</b></p>";
			for (int i = 46; i < 57; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>2. Semnalele luminoase pentru pietoni</b></p>";
			text+=items.get(57).toString()+items.get(58).toString()+ items.get(59).toString();
			
			text+="<p><b>3. Alte semnale luminoase</b></p>";
			text+=items.get(60).toString()+items.get(61).toString()+ items.get(62).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 2-a</b><br>Indicatoarele</p>";
			text+=items.get(63).toString()+items.get(64).toString() +items.get(65).toString() +items.get(66).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 3-a</b><br>Semnalizarea trecerilor la nivel cu calea ferat\u0103</p>";
			for (int i = 67; i < 74; i++)
				text+=items.get(i).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 4-a</b><br>Marcajele</p>";
			for (int i = 74; i < 83; i++)
				text+=items.get(i).toString();

			text+="<br><p><b>SEC\u0162IUNEA a 5-a</b><br>Semnalizarea limitelor laterale ale platformei drumului \u015fi a lucr\u0103rilor</p>";
			text+=items.get(83).toString()+items.get(84).toString()+ items.get(85).toString() +items.get(86).toString();

			text+="<br><p><b>SEC\u0162IUNEA a 6-a</b><br>Semnalele poli\u0163i\u015ftilor \u015fi ale altor persoane care dirijeaz\u0103 circula\u0163ia</p>";
			text+=items.get(87).toString()+items.get(88).toString()+ items.get(89).toString();

			text+="<br><p><b>SEC\u0162IUNEA a 7-a</b><br>Semnalele utilizate de conduc\u0103torii autovehiculelor cu regim de circula\u0163ie prioritar\u0103 \u015fi obliga\u0163iile celorlal\u0163i participan\u0163i la trafic</p>";
			for (int i = 90; i < 95; i++)
				text+=items.get(i).toString();
			break;
		case (4):
			// This chapter uses items 95 to 169. Its sections add up to 75 items, the largest
			// chapter.
			text=reg.get(4).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA 1</b><br>Reguli generale</p>";
			for (int i = 95; i < 99; i++)
				text+=items.get(i).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 2-a</b><br>Utilizarea p\u0103r\u0163ii carosabile</p>";
			for (int i = 99; i < 106; i++)
				text+=items.get(i).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 3-a</b><br>Reguli pentru circula\u0163ia vehiculelor</p>";
			text+="<p><b>1. Pozi\u0163ii \u00een timpul mersului \u015fi circula\u0163ia pe benzi</b></p>";
			for (int i = 106; i < 111; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>2. Semnalele conduc\u0103torilor de vehicule</b></p>";
			for (int i = 111; i < 117; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>3. Dep\u0103\u015firea</b></p>";
			text+=items.get(117).toString()+items.get(118).toString() +items.get(119).toString();
			
			text+="<p><b>4. Viteza \u015fi distan\u0163a \u00eentre vehicule</b></p>";
			text+=items.get(120).toString()+items.get(121).toString() +items.get(122).toString()+items.get(123).toString();
			
			text+="<p><b>5. Reguli referitoare la manevre</b></p>";
			text+=items.get(124).toString()+items.get(125).toString() +items.get(126).toString()+items.get(127).toString();
			
			text+="<p><b>6. Intersec\u0163ii \u015fi obliga\u0163ia de a ceda trecerea</b></p>";
			for (int i = 128; i < 135; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>7. Trecerea la nivel cu calea ferat\u0103</b></p>";
			for (int i = 135; i < 140; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>8. Oprirea, sta\u0163ionarea \u015fi parcarea</b></p>";
			for (int i = 140; i < 146; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>9.  Alte obliga\u0163ii \u015fi interdic\u0163ii pentru conduc\u0103torii de autovehicule \u015fi tramvaie</b></p>";
			for (int i = 146; i < 149; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>10. Circula\u0163ia vehiculelor destinate transportului de m\u0103rfuri sau transportului public de persoane</b></p>";
			for (int i = 149; i < 152; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>11. Remorcarea</b></p>";
			for (int i = 152; i < 157; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>12. Zona reziden\u0163ial\u0103 \u015fi pietonal\u0103</b></p>";
			text+=items.get(157).toString() + items.get(158).toString();
		
			text+="<br><p><b>SEC\u0162IUNEA a 4-a</b><br>Reguli pentru al\u0163i participan\u0163i la trafic</p>";
			
			text+="<p><b>1. Circula\u0163ia bicicletelor \u015fi a mopedelor</b></p>";
			text+=items.get(159).toString() + items.get(160).toString();
			
			text+="<p><b>2. \u00censo\u0163irea animalelor</b></p>";
			text+=items.get(161).toString() + items.get(162).toString();
			
			text+="<p><b>3. Circula\u0163ia vehiculelor cu trac\u0163iune animal\u0103</b></p>";
			text+=items.get(163).toString() + items.get(164).toString();
			
			text+="<p><b>4. Circula\u0163ia pietonilor</b></p>";
			text+=items.get(165).toString() + items.get(166).toString()+ items.get(167).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 5-a</b><br>Circula\u0163ia pe autostr\u0103zi</p>";
			text+=items.get(168).toString() + items.get(169).toString();
			
			break;
		case (5):
			// Items 170 to 175 are split three and three between the two subsections.
			text=reg.get(5).toString();
			
			text+="<p><b>1. Circula\u0163ia autovehiculelor cu mase \u015fi/sau dimensiuni de gabarit dep\u0103\u015fite</b></p>";
			text+=items.get(170).toString() + items.get(171).toString()+ items.get(172).toString();

			text+="<p><b>2. Transportul m\u0103rfurilor sau produselor periculoase</b></p>";
			text+=items.get(173).toString() + items.get(174).toString()+ items.get(175).toString();
			
			break;
		case (6):
			// Items 176 to 220 are used here. Single items such as 202 and 214 each fill a whole
			// subsection.
			text=reg.get(6).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA 1</b><br>Constatarea contraven\u0163iilor \u015fi aplicarea sanc\u0163iunilor contraven\u0163ionale</p>";
			for (int i = 176; i < 188; i++)
				text+=items.get(i).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 2-a</b><br>M\u0103suri tehnico-administrative</p>";
			text+="<p><b>1. Re\u0163inerea sau retragerea permisul de conducere</b></p>";
			for (int i = 188; i < 197; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>2. Re\u0163inerea sau retragerea certificatului de \u00eenmatriculare ori de \u00eenregistrare \u015fi a pl\u0103cu\u0163elor cu num\u0103rul de \u00eenmatriculare sau de \u00eenregistrare</b></p>";
			for (int i = 197; i < 202; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>3. Anularea permisului de conducere</b></p>";
			text+=items.get(202).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 3-a</b><br>Sanc\u0163iuni contraven\u0163ionale complementare</p>";
			
			text+="<p><b>1. Aplicarea punctelor de penalizare</b></p>";
			for (int i = 203; i < 208; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>2. Suspendarea exercit\u0103rii dreptului de a conduce autovehicule sau tramvaie</b></p>";
			for (int i = 208; i < 214; i++)
				text+=items.get(i).toString();
			
			text+="<p><b>3. Confiscarea bunurilor</b></p>";
			text+=items.get(214).toString();
			
			text+="<p><b>4. Imobilizarea vehiculului</b></p>";
			text+=items.get(215).toString() + items.get(216).toString()+ items.get(217).toString();
			
			text+="<br><p><b>SEC\u0162IUNEA a 4-a</b><br>Restituirea permisului de conducere \u015fi reducerea perioadei de suspendarea exercit\u0103rii dreptului de a conduce </p>";
			text+=items.get(218).toString() + items.get(219).toString()+ items.get(220).toString();

			break;
		case (7):
			// The last chapter has no section headings and just appends items 221 to 224.
			text=reg.get(7).toString();
			
			text+=items.get(221).toString() + items.get(222).toString()+ items.get(223).toString() + items.get(224).toString();
			
			break;
		}
			return text;
	}
	

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The whole chapter HTML is sent as the "afisare" extra, and "from" is set to "reg" so the
		// receiving screen gets a source tag.
		Intent intent = new Intent(Regulament.this, Afisare.class);
		intent.putExtra("afisare", getT(position));
		intent.putExtra("from", "reg");
		startActivity(intent);
	}
	
/**
 * Field initializers run when the instance is constructed, so reg exists before onCreate adds to
 * it, even though it is declared below the methods.
 */
ArrayList<String> reg = new ArrayList<String>();
	
	public boolean onKeyUp(int keyCode, KeyEvent msg)
	{
		// After the hardware search key starts SearchInterface, false is returned, so the event is
		// reported as not consumed. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			Intent intent = new Intent(Regulament.this, SearchInterface.class);
			startActivity(intent);
			return false;
		}
		
		return super.onKeyUp(keyCode, msg);
	}

	// Reads the first attribute of every <item> element from the named XML resource.
	public ArrayList<String> loadArray(String nameXML){ 
		// On any failure the caller gets whatever was gathered before the failure, which may be
		// empty, and never null.
		ArrayList<String> items = new ArrayList<String>();
		try {
			XmlResourceParser parser = null;
			try{
				// The package name is passed as a fixed string. If the resource name is not found,
				// getIdentifier returns 0, getXml throws, and the catch below shows a toast and
				// returns the empty list.
				parser = getResources().getXml(getResources().getIdentifier(nameXML, "xml", "valvadex.ai_cococi_alin.Coco_copy"));

				// Every parse event is visited once. Only start tags named item add a value.
				while(parser.getEventType() != XmlPullParser.END_DOCUMENT){
					if(parser.getEventType() == XmlPullParser.START_TAG){
						if(parser.getName().equals("item")){
							// Index 0 takes the first attribute whatever its name, so attribute
							// order in the XML matters. An item with no attributes throws, which
							// ends parsing with the items collected so far.
							items.add(parser.getAttributeValue(0));
						}
					}

					// next has to run on every pass, including non-item events, or the loop would
					// never reach END_DOCUMENT.
					parser.next();
				}
			}
			
			catch(Throwable t) {
				// The finally block still runs before this return, so the parser is closed on the
				// failure path too.
				Toast.makeText(this, "Request failed: " + t.toString(), Toast.LENGTH_LONG).show();
				return items;
			}
			finally {
				// The null check covers a failure in getXml or getIdentifier, where no parser was
				// ever assigned.
				if(parser != null) parser.close();
			}
		}
		catch(Throwable e)
		{
			
		}
		// The outer catch swallows anything thrown from close in the finally block, so control
		// still reaches this return.
		return items;
	}
	
	/**
	 * The menu item id that onOptionsItemSelected matches to recognise the search entry.
	 */
	private static final int LOCAL_SEARCH_ID = 2;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	
		// A single search entry is added before the superclass call, which still returns its own
		// result, so the menu is shown.
		menu.add(0, LOCAL_SEARCH_ID, 0, "Căutare")
		.setIcon(android.R.drawable.ic_search_category_default);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the search entry is handled here. Any other id goes to the superclass, which
		// decides whether it is consumed.
		switch (item.getItemId()) {

		
		case LOCAL_SEARCH_ID:
			Intent i = new Intent(this, SearchInterface.class);
			startActivity(i);
			return true;
		
		default:
			return super.onOptionsItemSelected(item);
		}
	}
		
	@Override
	protected void onPause() {
	    // Only the superclass pause handling runs; this screen keeps no state that needs saving.
	    super.onPause();
	    

	}

}
