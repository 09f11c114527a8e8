/*
 * Robolectric tests for SearchInterface. A search arrives in one of three ways: as an
 * ACTION_SEARCH intent delivered to a running screen through newIntent, as the intent that starts
 * the screen, or as Main's "quick" and "dir" extras. The tests check the result count, the header
 * text, the intent a tapped result starts, and that a query is stored as a recent suggestion.
 * Result counts follow from prefix-style matching on "Art. N", explained next to each assertion.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_cococi_alin.Coco_copy.ChaptersTest.tapRow;
import static valvadex.ai_cococi_alin.Coco_copy.MainTest.assertStarts;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	static Intent query(String q) {
		// The same action and extra a search dialog would send, so the screen handles it as a real
		// query.
		return new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, q);
	}

	static String header(SearchInterface search) {
		return ((TextView) search.findViewById(R.id.selection)).getText().toString();
	}

	@Test
	public void queryIgnoresCaseAndDiacriticsAndOpensAResult() {
		// setup runs the full start lifecycle first. The query then arrives through newIntent, as
		// it would for an already open screen.
		ActivityController<SearchInterface> controller = Robolectric.buildActivity(SearchInterface.class).setup();
		SearchInterface search = controller.get();
		// Upper case and the Â must still match "Art. 5", so the comparison folds both case and
		// diacritics.
		controller.newIntent(query("ÂRT. 5"));
		// Art. 5 and Art. 50 to Art. 59 of the 140 items of Codul Rutier
		assertEquals(11, search.getListAdapter().getCount());
		// The header keeps the query exactly as typed, including case and diacritics.
		assertEquals("Caută in Codul Rutier: ÂRT. 5", header(search));

		// Results are in article order: row 0 is Art. 5 and row 1 is Art. 50.
		Intent intent = tapRow(search, 1);
		assertStarts(Afisare.class, intent);
		// The "afisare" extra is the whole HTML of the tapped item, and "from" is "search", so
		// Afisare highlights the search tab.
		assertEquals("<p><b>Art. 50</b></p>", intent.getStringExtra("afisare"));
		assertEquals("search", intent.getStringExtra("from"));
	}

	@Test
	public void menuSwitchesTheNextQueryToRegulament() {
		ActivityController<SearchInterface> controller = Robolectric.buildActivity(SearchInterface.class).setup();
		SearchInterface search = controller.get();
		// Menu item 3 changes the source for the query that follows, not for results already
		// shown.
		shadowOf(search).clickMenuItem(3);
		controller.newIntent(query("art. 22"));
		// Art. 22 and Art. 220 to Art. 225 of the 225 items of Regulamentul Rutier
		assertEquals(7, search.getListAdapter().getCount());
		assertEquals("Caută in Regulamentul Rutier: art. 22", header(search));
	}

	@Test
	public void queryIsSavedAsARecentSuggestion() throws InterruptedException {
		ActivityController<SearchInterface> controller = Robolectric.buildActivity(SearchInterface.class).setup();
		controller.newIntent(query("nimic de gasit"));
		// The URI is built from the provider's AUTHORITY plus the "suggestions" path and queried
		// for the "query" column.
		Uri uri = Uri.parse("content://" + SearchSuggestionProvider.AUTHORITY + "/suggestions");
		// SearchRecentSuggestions writes on a thread of its own
		for (int i = 0; i < 50; i++) {
			Cursor cursor = controller.get().getContentResolver().query(uri, new String[] {"query"}, null, null, null);
			// moveToFirst is false while no row has been written yet, so the loop waits and
			// retries.
			if (cursor.moveToFirst()) {
				assertEquals("nimic de gasit", cursor.getString(0));
				return;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no recent query saved");
	}

	@Test
	public void quickSearchListsAtOnce() {
		// No ACTION_SEARCH here: the extras alone trigger the search, and the results are listed
		// during setup with no newIntent.
		Intent intent = new Intent().putExtra("quick", "Art. 22").putExtra("dir", "reg");
		SearchInterface search = Robolectric.buildActivity(SearchInterface.class, intent).setup().get();
		assertEquals(7, search.getListAdapter().getCount());
		// The quick-search header has no "Caută in" prefix, unlike the headers of dialog queries.
		assertEquals("Regulamentul Rutier: Art. 22", header(search));
	}

	@Test
	public void searchIntentThatStartsTheScreenIsSearched() {
		// The search intent is given at build time, so it is handled on the first start. With no
		// menu choice made, the default source is Codul Rutier.
		SearchInterface search = Robolectric.buildActivity(SearchInterface.class, query("art. 14")).setup().get();
		// Art. 14 and Art. 140 of Codul Rutier
		assertEquals(2, search.getListAdapter().getCount());
		assertEquals("Caută in Codul Rutier: art. 14", header(search));
	}
}
