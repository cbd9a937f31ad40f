package cn.prirelio.client1526665;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.prirelio.client1526665.component.MainView;
import cn.prirelio.client1526665.component.MenuBar;

import unnamed.ImageDownloader;

/**
 * Title bar, content area and menu bar shared by the screens; each screen puts its own view into
 * mainview and calls initView() when it shows the title bar.
 */
public class BaseActivity extends Activity {
	public MainView mainview;
	public View leftLayout;
	public View titlebar;
	public ImageButton btn_left;
	public View btn_menu;
	public TextView titleText;
	public MenuBar menuBar;
	public ImageDownloader imageDownload = new ImageDownloader();
	public Bitmap graybmp;
	/** Runs the screen's work on the UI thread for its worker threads. */
	public Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The base layout must contain mainview and menubar. Subclasses add their views only after
		// this call.
		setContentView(R.layout.base);
		mainview = (MainView) findViewById(R.id.mainview);
		menuBar = (MenuBar) findViewById(R.id.menubar);
		// Decoded once per screen and used as the placeholder while images load.
		graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.graybmp);
	}

	public static Handler getHandler(BaseActivity activity) {
		return activity.handler;
	}

	/** Hides the soft keyboard of the screen. */
	public static void hideKeyboard(BaseActivity activity) {
		((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	/** Shows the title bar: its left button closes the screen, its menu button opens the menu bar. */
	public void showTitleBar() {
		// The title bar fields are null until initView has looked them up.
		initView();
		leftLayout.setVisibility(View.VISIBLE);
		titlebar.setVisibility(View.VISIBLE);
		btn_left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		btn_menu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				menuBar.toggleMenu();
			}
		});
	}

	public void initView() {
		// The title bar views are looked up only here, so they must not be used before
		// showTitleBar or initView.
		titlebar = findViewById(R.id.titlebar);
		leftLayout = findViewById(R.id.leftLayout);
		btn_left = (ImageButton) findViewById(R.id.btn_left);
		btn_menu = findViewById(R.id.btn_menu);
		titleText = (TextView) findViewById(R.id.titleText);
	}
}
