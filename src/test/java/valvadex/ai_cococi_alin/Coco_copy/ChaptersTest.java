/*
 * Robolectric tests for the chapter lists and the Afisare viewer. They build Cod or Regulament,
 * tap a row through tapRow, and check the intent it starts: the target is Afisare, "from" names
 * the list, and the HTML holds the expected articles. articles and range turn an article sequence
 * into lists that compare with one assertEquals. tapRow is shared with SearchTest; click and
 * assertStarts come from MainTest.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_cococi_alin.Coco_copy.MainTest.assertStarts;
import static valvadex.ai_cococi_alin.Coco_copy.MainTest.click;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

	/** The article numbers of the placeholder items, in the order they appear in html. */
	static List<Integer> articles(String html) {
		// Numbers are collected in order of appearance, with repeats kept, so a duplicate or
		// out-of-order article shows up as a list mismatch.
		List<Integer> numbers = new ArrayList<Integer>();
		// Any "Art. " followed by digits counts, wherever it occurs. For example, "<b>Art. 36</b>
		// … Art. 37" gives [36, 37].
		Matcher m = Pattern.compile("Art\\. (\\d+)").matcher(html);
		while (m.find())
			numbers.add(Integer.valueOf(m.group(1)));
		return numbers;
	}

	/**
	 * Inclusive at both ends: range(36, 86) has 51 numbers. When first > last, the list is empty.
	 */
	static List<Integer> range(int first, int last) {
		List<Integer> numbers = new ArrayList<Integer>();
		for (int i = first; i <= last; i++)
			numbers.add(i);
		return numbers;
	}

	static Intent tapRow(ListActivity activity, int position) {
		// Clicks the row through the ListView, then pops the intent it started. Each started
		// intent can be read only once.
		shadowOf(activity.getListView()).performItemClick(position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void codRowOpensItsChapter() {
		Cod cod = Robolectric.buildActivity(Cod.class).setup().get();
		// Index 4 is the fifth row, so the chapter title is CAPITOLUL V. trim drops surrounding
		// whitespace from the item text.
		assertEquals(10, cod.getListAdapter().getCount());
		assertEquals("CAPITOLUL V\nReguli de circulaţie", cod.getListAdapter().getItem(4).toString().trim());

		Intent intent = tapRow(cod, 4);
		assertStarts(Afisare.class, intent);
		assertEquals("cod", intent.getStringExtra("from"));
		String html = intent.getStringExtra("afisare");
		assertTrue(html.startsWith("<p><b>CAPITOLUL V</b>"));
		assertTrue(html.contains("<b>SECŢIUNEA a 6-a</b>"));
		// Chapter V must hold exactly Art. 36 through Art. 86, with no gap, repeat or reordering.
		assertEquals(range(36, 86), articles(html));
	}

	@Test
	public void regulamentChaptersTakeEveryArticleOnceInOrder() {
		Regulament reg = Robolectric.buildActivity(Regulament.class).setup().get();
		assertEquals(8, reg.getListAdapter().getCount());
		String all = "";
		// Joining all 8 chapter texts must give Art. 1 to Art. 225, each once and in order. This
		// catches an article that lands in two chapters or in none.
		for (int i = 0; i < 8; i++)
			all += reg.getT(i);
		assertEquals(range(1, 225), articles(all));
		assertEquals(range(96, 170), articles(reg.getT(4)));

		// The last row, index 7, must open CAPITOLUL VIII tagged "reg".
		Intent intent = tapRow(reg, 7);
		assertEquals("reg", intent.getStringExtra("from"));
		assertTrue(intent.getStringExtra("afisare").startsWith("<p><b>CAPITOLUL VIII</b>"));
	}

	@Test
	public void afisareShowsTheTextWithTheTabOfFromInBlue() {
		// Afisare is built directly from a hand-made intent, so no list screen is involved.
		Intent intent = new Intent().putExtra("afisare", "<p><b>Art. 7</b></p>").putExtra("from", "reg");
		Afisare afisare = Robolectric.buildActivity(Afisare.class, intent).setup().get();
		assertEquals("Art. 7", ((TextView) afisare.findViewById(R.id.selection)).getText().toString().trim());
		// getCreatedFromResId reports which drawable set the background, so this shows that from
		// "reg" selected reg_blue.
		assertEquals(R.drawable.reg_blue, shadowOf(afisare.findViewById(R.id.button3).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.cod, shadowOf(afisare.findViewById(R.id.button2).getBackground()).getCreatedFromResId());
		// The highlighted tab must have no listener, while button2 just below still starts Cod.
		assertFalse(afisare.findViewById(R.id.button3).hasOnClickListeners());
		assertStarts(Cod.class, click(afisare, R.id.button2));
	}

	@Test
	public void loadArrayOfAMissingFileIsEmptyAndToasts() {
		Cod cod = Robolectric.buildActivity(Cod.class).setup().get();
		// A name with no matching file must give an empty list and a toast starting "Request
		// failed", not an exception.
		assertTrue(cod.loadArray("nu_exista").isEmpty());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Request failed"));
	}
}
