/*
 * Home screen: a header with the app name, a quick-search box with two buttons, and the tab bar
 * with Home in blue. Home has no listener; the other four tabs start Cod, Regulament, RCA and
 * SearchInterface. The two quick buttons share quickSearch and differ only in the "dir" they pass.
 * quickSearch reads the field quick, which onCreate must assign before any click can reach it.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Main extends Activity {
	
	/**
	 * Kept as a field, not a local, because quickSearch reads it at click time, long after
	 * onCreate returns.
	 */
	EditText quick;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		final TextView selection = (TextView) findViewById(R.id.selection);
		// Uses the string resource id overload, so the header follows R.string.app_name.
		selection.setText(R.string.app_name);
		
		quick = (EditText) findViewById(R.id.quick);
		final Button quickCod = (Button)findViewById(R.id.quick_cod);
		final Button quickReg = (Button)findViewById(R.id.quick_reg);
		
		// Both quick buttons pass only a fixed dir string. The typed text is read later, inside
		// quickSearch.
		quickCod.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				quickSearch("cod");
			}
		});
		
		quickReg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				quickSearch("reg");
			}
		});
		
		final Button btn1 = (Button)findViewById(R.id.button1);
		final Button btn2 = (Button)findViewById(R.id.button2);
		final Button btn3 = (Button)findViewById(R.id.button3);
		final Button btn4 = (Button)findViewById(R.id.button4);
		final Button btn5 = (Button)findViewById(R.id.button5);
		// Home is the current screen, so btn1 is blue and gets no listener; only btn2 through btn5
		// are wired below.
		btn1.setBackgroundResource(R.drawable.home_blue);
		btn2.setBackgroundResource(R.drawable.cod);
		btn3.setBackgroundResource(R.drawable.reg);
		btn4.setBackgroundResource(R.drawable.rca);
		btn5.setBackgroundResource(R.drawable.search);
		
		btn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Main.this, Cod.class);
				startActivity(intent);
			}
		});
		
		btn3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Main.this, Regulament.class);
				startActivity(intent);
			}
		});
		
		btn4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Main.this, RCA.class);
				startActivity(intent);
			}
		});
		
		btn5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Main.this, SearchInterface.class);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Starts SearchInterface on the typed text; dir is "cod" for Codul Rutier and "reg" for
	 * Regulamentul Rutier, as SearchInterfaceBase.onCreate reads them.
	 */
	private void quickSearch(String dir){
		Intent intent = new Intent(Main.this, SearchInterface.class);
		// The text is taken as typed at the moment of the click. An empty box sends an empty
		// string, not null.
		intent.putExtra("quick", quick.getText().toString());
		intent.putExtra("dir", dir);
		startActivity(intent);
	}
}
