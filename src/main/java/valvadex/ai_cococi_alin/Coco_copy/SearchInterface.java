/*
 * Supplies the search for the results screen by filtering the items of the XML resource named by
 * dir. A "quick" extra is searched directly. A system search intent is also saved as a recent
 * suggestion, and its query is echoed in the header. Matching is a substring test that ignores
 * case and five accented letters.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import android.app.SearchManager;
import android.content.Intent;
import android.provider.SearchRecentSuggestions;
import android.text.Html;

import java.util.ArrayList;

public class SearchInterface extends SearchInterfaceBase{
	
	/**
	 * Replaces only the lowercase forms ş, ă, ţ, î and â with plain letters, so callers lowercase
	 * first; for example "viteză" becomes "viteza".
	 */
	public String removeAccents(String str){
		char[] text = str.toCharArray();
		
		for ( int i = 0; i < text.length; ++i ) {
			 switch( text[i] ) {
			 	case '\u015f':
			 		text[i] = 's';
			 		break;
			 	case '\u0103':
			 		text[i] = 'a';
			 		break;
			 	case '\u0163':
			 		text[i] = 't';
			 		break;
			 	case '\u00ee':
			 		text[i] = 'i';
			 		break;
			 	case '\u00e2':
			 		text[i] = 'a';
			 		break;
			 	default:
			 		break;
			 }
		}
		return new String( text );
	}
	
	
	@Override
	ArrayList<String> searchResults(Intent intent){
	      ArrayList<String> response = new ArrayList<String>();
	      
	      // A quick query takes precedence and is neither saved as a suggestion nor echoed here;
	      // the header keeps the text that onCreate set.
	      if(intent.hasExtra("quick")){
	    	  response = searchItems(intent.getStringExtra("quick"));
	      }
	      else if (intent.getAction().equals(Intent.ACTION_SEARCH)) {
	    	  final String queryString = intent.getStringExtra(SearchManager.QUERY);
	    	  SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
	    	                SearchSuggestionProvider.AUTHORITY, SearchSuggestionProvider.MODE);
	    	  suggestions.saveRecentQuery(queryString, null);
	          response = searchItems(queryString);
	          // The label follows dir, which the base class set from the menu or the quick extra.
	          if (dir.equals("cod_rutier")){
	        	  selection.setText(Html.fromHtml
	        			  ("Caută in Codul Rutier: <b>"+queryString+"</b>"));
	          }
	          else {
	        	  selection.setText(Html.fromHtml
	        			  ("Caută in Regulamentul Rutier: <b>"+queryString+"</b>"));
	          }
	      }
	      return response;
	}
	
	/**
	 * Lowercases and strips accents on both sides, so the query "VITEZA" matches an item
	 * containing "Viteză". The full raw items are returned in XML order. An empty query matches
	 * every item, because indexOf("") is 0.
	 */
	private ArrayList<String> searchItems(String query){
		final ArrayList<String> res = new ArrayList<String>();

		for (final String item : loadArray(dir)) {
			if (removeAccents(item.toLowerCase()).indexOf(
					removeAccents(query.toLowerCase())) != -1) {
				res.add(item);
			}
		}
		return res;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	
}
