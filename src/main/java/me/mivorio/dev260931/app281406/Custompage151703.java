package me.mivorio.dev260931.app281406;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The app's custom page: shows its bundled page, with the menu and About dialog of every page.
 */
public class Custompage151703 extends SherlockActivity {

	WebView webView;
	/**
	 * The tests answer this page's geolocation prompts only after setting this to true.
	 */
	boolean allowGeolocation = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById, or webView would be null.
		setContentView(R.layout.custompage151703);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient(this));
		// Always loads the bundled page, including on recreation.
		webView.loadUrl("file:///android_asset/Custompage151703/index.html");
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Dialog id 0 is the about dialog, as on the Website pages.
		if (id == 0)
			return AboutDialogs.create(this);
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		ActionBarHelper.addMenuItems(getSupportMenuInflater(), menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The call to super runs only for items the shared handler returns false for.
		return ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
	}
}
