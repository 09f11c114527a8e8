/*
 * Serves recent search queries as suggestions through the platform's recent-suggestions provider,
 * configured at construction.
 */
package valvadex.ai_cococi_alin.Coco_copy;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {

    public final static String AUTHORITY="valvadex.ai_cococi_alin.Coco_copy.SearchSuggestionProvider";

    /**
     * Query-only mode stores just the query text, with no second description line.
     */
    public final static int MODE = DATABASE_MODE_QUERIES;

    public SearchSuggestionProvider (){
        // Must run in the constructor so the base class has its authority and mode before use.
        setupSuggestions(AUTHORITY,MODE);
    }
}
