/*
 * Displays the address from the SourceID extra in a zoomable WebView, with a relative address
 * prefixed by the configured server URL. Touch and click listeners on the WebView and its frame
 * receive this activity and can reach the controls panel through the public controls field. A grid
 * offers home and download tiles, and a separate button closes the screen.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppConfig;
import unnamed.CloseActivityClickListener;
import unnamed.ErrorToastWebViewClient;
import unnamed.ImageViewerActionAdapter;
import unnamed.ImageViewerActionClickListener;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ProgressChromeClient;

/**
 * Shows the image at the SourceID address in a WebView; touching shows the controls (home and
 * download tiles, close), a click shows or hides them.
 */
public class ImageViewerActivity extends Activity {
	public Controls controls;
	String imageUrl;

	/** The viewer's controls panel. */
	public static class Controls {
		final View panel;

		Controls(View panel) {
			this.panel = panel;
		}

		public void show() {
			panel.setVisibility(View.VISIBLE);
		}

		public void toggle() {
			// VISIBLE becomes GONE, so the hidden panel stops taking layout space. Every other
			// state, including INVISIBLE, becomes VISIBLE.
			panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.imageviewer);
		imageUrl = getIntent().getStringExtra("SourceID");
		controls = new Controls(findViewById(R.id.imageviewer_controls));
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.setWebViewClient(new ErrorToastWebViewClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setOnTouchListener(new ImageViewerFocusTouchListener(this));
		View frame = findViewById(R.id.imageviewer_frame);
		frame.setOnTouchListener(new ImageViewerTouchListener(this));
		frame.setOnClickListener(new ImageViewerActionClickListener(this));
		((GridView) findViewById(R.id.grid)).setAdapter(new ImageViewerActionAdapter(this, this, new ArrayList<Object>(Arrays.asList("home", "download"))));
		findViewById(R.id.imageviewer_close).setOnClickListener(new CloseActivityClickListener(this));
		webView.loadUrl(imageUrl.startsWith("http") ? imageUrl : AppConfig.getServerUrl(this, "") + imageUrl);
	}

	public static String getImageUrl(ImageViewerActivity activity) {
		return activity.imageUrl;
	}
}
