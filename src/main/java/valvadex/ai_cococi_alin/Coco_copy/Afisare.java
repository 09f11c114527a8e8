/*
 * Fullscreen, untitled screen that renders the HTML string it is started with and draws the
 * five-tab bar shared by the other screens. The tab named by the "from" extra is highlighted and
 * left without a click listener, so tapping it does nothing. Every other tab starts its own screen
 * with a plain intent and no extras.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the HTML of the "afisare" extra. The "from" extra ("cod", "reg" or "search") names the
 * screen that started it, whose tab is shown in blue and gets no listener.
 */
public class Afisare extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.afisare);
		
		final TextView selection = (TextView) findViewById(R.id.selection);
		// Html.fromHtml turns tags such as <b> and <p> into styled spans. For example, "<p><b>Art.
		// 7</b></p>" shows as bold "Art. 7".
		selection.setText(Html.fromHtml(getIntent().getStringExtra("afisare")));
		
		// equals is called on this value below, so the starting intent must carry "from". A
		// missing extra makes from null, and the first from.equals throws a NullPointerException.
		final String from = getIntent().getStringExtra("from");
		final Button btn1 = (Button)findViewById(R.id.button1);
		final Button btn2 = (Button)findViewById(R.id.button2);
		final Button btn3 = (Button)findViewById(R.id.button3);
		final Button btn4 = (Button)findViewById(R.id.button4);
		final Button btn5 = (Button)findViewById(R.id.button5);
		btn1.setBackgroundResource(R.drawable.home);
		// Each highlightable tab picks its blue drawable only when from names it. For example,
		// with from "reg", button2 gets cod, button3 gets reg_blue and button5 gets search.
		btn2.setBackgroundResource(from.equals("cod") ? R.drawable.cod_blue : R.drawable.cod);
		btn3.setBackgroundResource(from.equals("reg") ? R.drawable.reg_blue : R.drawable.reg);
		btn4.setBackgroundResource(R.drawable.rca);
		btn5.setBackgroundResource(from.equals("search") ? R.drawable.search_blue : R.drawable.search);
		
		// Home and RCA can never be named by from, so they always get a listener.
		btn1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Afisare.this, Main.class);
				startActivity(intent);
			}
		});
		
		if(!from.equals("cod")) btn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Afisare.this, Cod.class);
				startActivity(intent);
			}
		});
		
		if(!from.equals("reg")) btn3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Afisare.this, Regulament.class);
				startActivity(intent);
			}
		});
		
		btn4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Afisare.this, RCA.class);
				startActivity(intent);
			}
		});
		
		if(!from.equals("search")) btn5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Afisare.this, SearchInterface.class);
				startActivity(intent);
			}
		});
	}
}
