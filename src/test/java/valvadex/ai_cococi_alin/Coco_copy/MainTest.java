/*
 * Robolectric tests for the Main and RCA screens: tab drawables, which tabs have listeners, and
 * the intents each click starts. click and assertStarts are static helpers that ChaptersTest and
 * SearchTest also import.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	static Intent click(Activity activity, int id) {
		// performClick runs the listener synchronously, so the started intent can be read right
		// after it.
		activity.findViewById(id).performClick();
		// Pops the intent from the shadow's queue. A click that starts nothing leaves no intent,
		// and assertStarts then fails on it.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertStarts(Class<?> screen, Intent intent) {
		// Compares only the target class name, so extras and flags are checked separately.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void tabsAndQuickSearchStartTheirScreens() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(R.drawable.home_blue, shadowOf(main.findViewById(R.id.button1).getBackground()).getCreatedFromResId());
		// Home is the current tab on Main and must stay inert.
		assertFalse(main.findViewById(R.id.button1).hasOnClickListeners());
		assertStarts(Cod.class, click(main, R.id.button2));
		assertStarts(Regulament.class, click(main, R.id.button3));
		assertStarts(RCA.class, click(main, R.id.button4));
		assertStarts(SearchInterface.class, click(main, R.id.button5));

		((EditText) main.findViewById(R.id.quick)).setText("viteza");
		Intent cod = click(main, R.id.quick_cod);
		assertStarts(SearchInterface.class, cod);
		assertEquals("viteza", cod.getStringExtra("quick"));
		assertEquals("cod", cod.getStringExtra("dir"));
		// The same typed text with the other button changes only "dir".
		assertEquals("reg", click(main, R.id.quick_reg).getStringExtra("dir"));
	}

	@Test
	public void rcaShowsItsHeaderAndTabs() {
		RCA rca = Robolectric.buildActivity(RCA.class).setup().get();
		assertEquals("RCA", ((TextView) rca.findViewById(R.id.selection)).getText().toString());
		assertEquals(R.drawable.rca_blue, shadowOf(rca.findViewById(R.id.button4).getBackground()).getCreatedFromResId());
		// The current tab on RCA must have no listener, while Home still starts Main.
		assertFalse(rca.findViewById(R.id.button4).hasOnClickListeners());
		assertStarts(Main.class, click(rca, R.id.button1));
	}
}
