/*
 * Chooses the user-facing text for a failed news refresh or feed load from string resources. Both
 * methods check the network first, so any error while offline, even an ApiException, gives the
 * no-network text. An ApiException puts its numeric code into a format string; any other error,
 * null included, gets a generic text.
 */
package ui.error;

import ad.manager.util.AppContext;
import ad.manager.util.NetworkUtil;
import app.http.ApiException;

import com.mob.newssdk.R;

public class ErrorMessages {
    public static String refreshErrorMessage(Throwable error, boolean autoRefresh) {
        if (!NetworkUtil.isNetworkConnected(AppContext.get())) {
            return AppContext.get().getResources().getString(R.string.news_refresh_no_network);
        }
        // autoRefresh picks between two templates for the same code, e.g. code 500 fills
        // news_refresh_server_error_code when true and news_refresh_server_error_code2 when false.
        if ((error instanceof ApiException) && autoRefresh) {
            return String.format(AppContext.get().getResources().getString(R.string.news_refresh_server_error_code), String.valueOf(((ApiException) error).getCode()));
        }
        if ((error instanceof ApiException) && !autoRefresh) {
            return String.format(AppContext.get().getResources().getString(R.string.news_refresh_server_error_code2), String.valueOf(((ApiException) error).getCode()));
        }
        return AppContext.get().getResources().getString(R.string.news_refresh_no_response);
    }

    public static String feedErrorMessage(Throwable error) {
        if (!NetworkUtil.isNetworkConnected(AppContext.get())) {
            return AppContext.get().getResources().getString(R.string.news_refresh_no_network);
        }
        if (error instanceof ApiException) {
            return String.format(AppContext.get().getResources().getString(R.string.news_feed_error_error), String.valueOf(((ApiException) error).getCode()));
        }
        return AppContext.get().getResources().getString(R.string.news_feed_error_empty);
    }
}
