package com.garrovo.pgw.sdk.android.callback;

/**
 * <h1>PGWWebViewClientCallback</h1>
 * This callback is used to get web view client actions
 */
public interface PGWWebViewClientCallback {

    /**
     * This method is used to get notify the user when the user is redirected to other URL link
     *
     * @param url the URL link when the users interact with any of the link in the page
     */
    void shouldOverrideUrlLoading(String url);

    /**
     * This method is used to get notify the user when the page is starting to load
     *
     * @param url the URL link the web view is loading for
     */
    void onPageStarted(String url);

    /**
     * This method is used to get notify the user when the page finished loading
     *
     * @param url the URL link the web view finished loaded
     */
    void onPageFinished(String url);
}
