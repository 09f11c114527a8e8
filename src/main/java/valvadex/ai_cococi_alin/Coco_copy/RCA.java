/*
 * Fixed RCA screen: the header text is set in code and the tab bar has RCA in blue. Only Home,
 * Cod, Regulament and Search get click listeners, each starting its screen with a plain intent. It
 * reads no extras and keeps no state.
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
import android.widget.TextView;

public class RCA extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.rca);
		
		final TextView selection = (TextView) findViewById(R.id.selection);
		// A literal string, unlike Main, which reads its header from a resource.
		selection.setText("RCA");
		
		final Button btn1 = (Button)findViewById(R.id.button1);
		final Button btn2 = (Button)findViewById(R.id.button2);
		final Button btn3 = (Button)findViewById(R.id.button3);
		final Button btn4 = (Button)findViewById(R.id.button4);
		final Button btn5 = (Button)findViewById(R.id.button5);
		btn1.setBackgroundResource(R.drawable.home);
		btn2.setBackgroundResource(R.drawable.cod);
		btn3.setBackgroundResource(R.drawable.reg);
		// RCA is the current tab, so btn4 is blue and is the one button left without a listener.
		btn4.setBackgroundResource(R.drawable.rca_blue);
		btn5.setBackgroundResource(R.drawable.search);
		
		// Home starts Main again rather than finishing this screen.
		btn1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RCA.this, Main.class);
				startActivity(intent);
			}
		});
		
		btn2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RCA.this, Cod.class);
				startActivity(intent);
			}
		});
		
		btn3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RCA.this, Regulament.class);
				startActivity(intent);
			}
		});
		
		btn5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RCA.this, SearchInterface.class);
				startActivity(intent);
			}
		});
	}
}
