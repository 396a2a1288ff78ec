/*
 * Hosts one WebView screen inside an action-bar activity. onCreate styles the bar, configures the
 * WebView and picks what to show: a page under this activity's asset folder named by an intent
 * extra, WebView state saved in the bundle, or a default URL from string resources. The lifecycle
 * callbacks pause and resume the WebView and the cookie sync manager in pairs and report each
 * transition to Tracker. The menu keeps its refresh item so showProgress and hideProgress can swap
 * a spinner into it once the menu exists.
 */
package me.mivorio.dev260931.app281406;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website158094 extends SherlockActivity {
	
	/**
	 * Assigned in onCreate from the layout; onKeyDown and onSaveInstanceState use it without a
	 * null check, so they rely on onCreate having run.
	 */
	WebView webView;
	/**
	 * Static, so every instance of this activity shares one; onCreate uses it to resolve the
	 * "classic" value passed to the action bar setup.
	 */
	private static StyleHelper styleHelper = new StyleHelper();
	/**
	 * -1 means not loaded yet; onCreate replaces it with the stored style once, and onStart
	 * reapplies whatever it holds.
	 */
	int actionBarStyle = -1;
	private int spareIndex = -1;
    boolean unusedFlag = false;
    /**
     * When true, onCreateOptionsMenu shows the spinner as soon as the refresh item exists, so a
     * progress request made before the menu was built is not lost.
     */
    boolean showProgressOnMenu = false;
    /**
     * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before
     * then.
     */
    private MenuItem refreshItem;
    boolean geolocationEnabled = false;
    /**
     * One switch for four settings in onCreate: built-in zoom controls, zoom support, overview
     * mode and wide viewport.
     */
    private boolean zoomEnabled = true; 
	
    // Calls a no-argument WebView method by name, ignoring any failure
    private void invokeWebViewMethod(String name)
    {
		// The method is looked up at run time, so on a platform whose WebView lacks it getMethod
		// throws NoSuchMethodException, which is swallowed, and the call does nothing; an
		// exception thrown by the method itself is swallowed the same way.
		if (webView != null) 
		{
	        try {
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
    }

    // Checks that a local page URL does not leave the activity's asset folder
    private static boolean isWithinAssetFolder(String url)
    {
    	String path = Uri.parse(url).getPath();
    	if (path == null)
    		return false;
    	// depth counts the named segments still on the path; the first two are the asset root and
    	// this activity's folder, so any ".." that takes depth below 2 has left the folder and
    	// fails, even if later segments would enter it again.
    	int depth = 0;
    	for (String segment : path.replace('\\', '/').split("/"))
    	{
    		// Empty segments from a leading or doubled slash, and "." segments, don't change the
    		// position; backslashes were turned into slashes first so they split the same way.
    		if (segment.length() == 0 || segment.equals("."))
    			continue;
    		// Example: ".../Website158094/../x" is at depth 2 on the folder, the ".." brings it to
    		// 1, and the method returns false.
    		if (segment.equals(".."))
    		{
    			if (--depth < 2)
    				return false;
    		}
    		else
    			depth++;
    	}
    	return true;
    }
    
    //Set progress bar
    protected final void showProgress() 
    {
    	// Does nothing until the menu exists; showProgressOnMenu covers a request made before
    	// that.
    	if (refreshItem != null)
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
    
    //Remove progress bar
    protected final void hideProgress() 
    {
    	if (refreshItem != null)
    		refreshItem.setActionView(null);
    }

	@Override
	public void onBackPressed() 
	{	
		Tracker.backPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.website158094);
        // Loads the stored style only while the field still holds the -1 sentinel.
        if (actionBarStyle == -1)
  		    actionBarStyle = ActionBarHelper.loadStyle(this);
	    ActionBar bar = getSupportActionBar();
	    if (bar != null)
	    {
	    	ActionBarHelper.setup(bar, false, styleHelper.resolve(this, "classic"));
	    	ActionBarHelper.applyStyle(this, bar, actionBarStyle);
	    }

		// Must come before onPause and onResume call CookieSyncManager.getInstance, which throws
		// IllegalStateException if no instance was created.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Website158094ChromeClient(this));
		if (geolocationEnabled)	
			webView.getSettings().setGeolocationEnabled(true);
	
                webView.setWebViewClient(new Website158094WebClient(this));

		//Enable javascript
		webView.getSettings().setJavaScriptEnabled(true);

		  // Allow javascript to open windows
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	
		//Enable light touch
		webView.getSettings().setLightTouchEnabled(true);
	
		//Enable HTML5 local storage (databases)
		webView.getSettings().setDatabaseEnabled(true);
	    // Points HTML5 databases at the app's private databases directory, built from the package
	    // name.
	    String databasePath = "/data/data/" + getPackageName() + "/databases/"; 
		webView.getSettings().setDatabasePath(databasePath);
	
		//Enable HTML5 local storage
		webView.getSettings().setDomStorageEnabled(true);
	
		//Enable plugins
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) 
            webView.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);
		
		//Enable zoom mechanism
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		// Together with the wide viewport, overview mode makes pages wider than the screen open
		// zoomed out to fit its width.
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
	
		// Handle downloads
		webView.setDownloadListener(new Website158094DownloadListener(this));
		
		// Load URL. If incoming intent contains a page to view, then load that instead of the default URL.
		String pageToLoad = "";
		Intent i = getIntent();
		// getStringExtra returns null when the extra is absent, so null and an empty string both
		// mean no page was requested.
		if (i != null)
	  	pageToLoad = i.getStringExtra("me.mivorio.dev260931.app281406.NAVIGATION_PAGE");
		// With no page requested, a non-null bundle means the activity is being recreated, so the
		// WebView state written by onSaveInstanceState is restored instead of reloading the
		// default URL.
		if (pageToLoad == null || pageToLoad.equals(""))
		{
			// Check if bundle has a saved state
			if (savedInstanceState != null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Website158094_webview_content));
		}
		else
		{
			String localPage = "file:///android_asset/Website158094" + pageToLoad;
			// A page whose ".." segments would climb out of the folder falls back to the default
			// URL.
			if (isWithinAssetFolder(localPage))
				webView.loadUrl(localPage);
			else
				webView.loadUrl(getString(R.string.Website158094_webview_content));
		}

		Tracker.activityCreated();
		ActivitySetup.apply(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		Dialog dialog = null;
	    switch (id) 
	    {
	    	// Only id 0 is built here, as the about dialog; every other id goes to the superclass.
	    	case 0:
	    		dialog = AboutDialogs.create(this);
	    		break;
	    	default:
	    		dialog = super.onCreateDialog(id);
	    }
	    return dialog;
	}

	 
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) 
	 {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
		// Adds the shared entries after this screen's own; their selections reach
		// ActionBarHelper.handleMenuItem in onOptionsItemSelected.
		ActionBarHelper.addMenuItems(inflater, menu);
		
	    // Null if the inflated menu has no refresh entry, in which case the progress methods stay
	    // no-ops.
	    refreshItem = menu.findItem(R.id.refresh);
	    if (showProgressOnMenu)
	    	showProgress();
		return super.onCreateOptionsMenu(menu);
	 }
 
	@Override
	protected void onDestroy() 
	{
		Tracker.activityDestroyed(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
       boolean handled = true;
	    // With history, back moves the WebView one page back and returns true, which consumes the
	    // key so the activity stays open; otherwise the superclass handles it, which for back
	    // leads to onBackPressed.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) 
	    {
	        webView.goBack();
	    }
	    else
	    	handled = super.onKeyDown(keyCode, event);
	    return handled;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    boolean handled = true;
	    switch (item.getItemId()) 
	    {
	        case R.id.refresh:
	        	if (webView != null)
	        		webView.reload();
	            break;
	        default:
	        	// First try the shared menu handler, then super
	        	if (!ActionBarHelper.handleMenuItem(this, item))
	        		handled = super.onOptionsItemSelected(item);
	    }
	    return handled;
	}


	@Override
	protected void onPause() 
	{
		// Tracker is told first, then the activity, WebView and cookie sync pause; onResume runs
		// the matching steps in reverse order.
		Tracker.activityPaused(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		// Stops cookie syncing while the activity is in the background; onResume restarts it.
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) 
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() 
	{	
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
    	Tracker.activityResumed(this);		
	}
	
     @Override
     protected void onSaveInstanceState(Bundle savedInstanceState) {
    	 super.onSaveInstanceState(savedInstanceState);
    	 // Written into the same bundle that onCreate passes to restoreState when no page extra is
    	 // present.
    	 webView.saveState(savedInstanceState);
     }
     
		
	@Override
	protected void onStart()
	{
		super.onStart();
		Tracker.activityStarted(this);

		// Reapplies the style chosen in onCreate each time the activity becomes visible.
		ActionBarHelper.updateStyle(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Tracker.activityStopped(this);
	}
}
