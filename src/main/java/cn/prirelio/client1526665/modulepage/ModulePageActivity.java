/*
 * Shows a dynamic module page, chosen by an ID in the launching intent, whose content is fetched
 * from the server on a background thread. The MainLayout constructor inflates the view, wires
 * touch and button handlers according to InnerMode, configures the WebView through WebViewInit,
 * shows a spinner and starts the loadContent runnable. loadContent builds the request URL, parses
 * the response into ModulePageData and posts back to the main thread. There the page is either
 * rendered as HTML in the WebView or laid out as native modules inside the scroll view. The
 * isLoading flag is shared by the worker, the WebView callbacks and ReloadAll, and keeps a new
 * load from starting while one is still running.
 */
package cn.prirelio.client1526665.modulepage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.prirelio.client1526665.BaseActivity;
import cn.prirelio.client1526665.ContentActivityGroup;
import cn.prirelio.client1526665.MyApplication;
import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.main;

import com.nd.analytics.NdAnalytics;

import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.BackgroundImageLoader;
import unnamed.FileDownloader;
import unnamed.ModulePageData;
import unnamed.PageScriptRunner;
import unnamed.UrlActionType;
import unnamed.UrlHandleResult;

public class ModulePageActivity extends BaseActivity {
	
	/**
	 * Used only by the error path in loadContent, to show the retry dialog on the main thread.
	 */
	Handler loadHandler = new Handler();
	/**
	 * Created on the main thread, so the runnable posted from the loading thread runs where views
	 * may be touched.
	 */
	Handler mHandler = new Handler();
	
	ScrollView scrollView;
	WebView webView;
	
	/**
	 * Read from the launch extras; it stays 0 when the intent carries no extras, and it goes into
	 * the DynaID query parameter.
	 */
	int DynaID;
	/**
	 * Appended as-is after the fixed query string, so it must already begin with its own
	 * separator, such as "&".
	 */
	String ActionParam;
	/**
	 * Set by the worker before fetching and cleared in onPageFinished, after native modules are
	 * added, or on failure.
	 */
	boolean isLoading = false;
	ProgressDialog progressDialog;
	ModulePageLayout modulePageLayout;
	ModulePageData modulePage;

	/**
	 * When true, the page is hosted inside ContentActivityGroup and uses that group's shared menu
	 * bar instead of its own title bar and menu.
	 */
	boolean InnerMode = false;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Platform "2" sessions are resumed and paused through ApiClient in onResume and onPause;
		// this starts one at creation.
		if(getString(R.string.Platform).equals("2"))
		{
			ApiClient.initSession(this);
		}
		MyApplication.instance.addActivity(this);

        if(getIntent().getExtras() != null)
        {
        	DynaID = getIntent().getExtras().getInt("DynaID");
            ActionParam = getIntent().getExtras().getString("ActionParam");
        }
        
		// All setup happens in the MainLayout constructor, so adding it here also starts the first
		// load.
		mainview.removeAllViews();
		mainview.addView(new MainLayout(this, this));
	}
	
	class MainLayout extends RelativeLayout{

		public MainLayout(final ModulePageActivity activity,
				Context context) {
			super(context);
			inflate(context, R.layout.modulepage, this);
                                   
            // Read here rather than in onCreate, but before any handler that depends on it is
            // attached.
            activity.InnerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
            
            activity.scrollView = (ScrollView)findViewById(R.id.scrollView);
            activity.modulePageLayout = (ModulePageLayout)findViewById(R.id.modulepagelayout);
            activity.webView = (WebView)findViewById(R.id.webview);
            
            if(activity.InnerMode)
            {
	            // Any touch on the page closes the group menu; returning false lets the WebView
	            // still scroll and handle clicks.
	            activity.webView.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						ContentActivityGroup.groupMenuBar.hideMenu();
						return false;
					}
	            });
	            activity.modulePageLayout.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						ContentActivityGroup.groupMenuBar.hideMenu();
				        switch(event.getAction()){
				        case MotionEvent.ACTION_DOWN:
				        case MotionEvent.ACTION_UP:
				          // Taking focus on down and up lets the module layout receive focus on
				          // touch; returning false leaves the event to its children.
				          if(v.hasFocus() == false){
				            v.requestFocus();
				          }
				          break;
				        default:
				          break;
				        }
						return false;
					}
	            });
            }
            else
            {	            
	            // Outside a group the activity shows its own title bar: the left button closes the
	            // page and the menu button toggles the activity's menu bar.
	            activity.initView();
	            activity.leftLayout.setVisibility(View.VISIBLE);
	            activity.titlebar.setVisibility(View.VISIBLE);
	            activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
	            
		        activity.btn_left.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View view) {
						activity.finish();
					}
		        });
		        activity.btn_menu.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View view) {
						activity.menuBar.toggleMenu();
					}
		        });
		        
		        // Touches on the title bar, WebView or module layout close the menu but are not
		        // consumed.
		        activity.titlebar.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hideMenu();
						return false;
					}
		        });
	            activity.webView.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hideMenu();
						return false;
					}
	            });
	            activity.modulePageLayout.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hideMenu();
				        switch(event.getAction()){
				        case MotionEvent.ACTION_DOWN:
				        case MotionEvent.ACTION_UP:
				          if(v.hasFocus() == false){
				            v.requestFocus();
				          }
				          break;
				        default:
				          break;
				        }
						return false;
					}
	            });
            }
	            
            activity.WebViewInit(activity.webView);
            
            // The spinner can be dismissed by the user; loading carries on even if it is.
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            activity.progressDialog.setMessage(activity.getString(R.string.menuitem_refresh_msg));
            activity.progressDialog.setCancelable(true);  
            activity.progressDialog.setCanceledOnTouchOutside(true);
            activity.progressDialog.show();

            // Network work runs off the main thread; loadContent posts its view changes back
            // through mHandler.
            new Thread(activity.loadContent).start();
		}
		
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	final void WebViewInit(WebView view)
	{
        view.setBackgroundColor(getResources().getColor(R.color.WebView_BGColor));
        view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        view.getSettings().setJavaScriptEnabled(true);  
        
        //禁止密码和表单保存
        view.getSettings().setSaveFormData(false);
        view.getSettings().setSavePassword(false);
                
        view.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        view.setInitialScale(100);
        view.getSettings().setSupportZoom(false);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        view.getSettings().setSupportMultipleWindows(false);
        view.getSettings().setUseWideViewPort(false);
        view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Network images stay blocked while the page loads and are unblocked in onPageFinished, so
        // text appears before pictures.
        view.getSettings().setBlockNetworkImage(true);
        view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        view.requestFocusFromTouch();
        view.requestFocus(View.FOCUS_DOWN);
        view.getSettings().setDatabaseEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        // JavaScript alerts become a non-cancelable dialog, and result.confirm() is called only
        // from its OK button, so the page script waits until the user answers.
        view.setWebChromeClient(new WebChromeClient()
        {
	    	@Override
	    	public boolean onJsAlert(WebView view, String url, String message,final JsResult result) {
	    	        new AlertDialog.Builder(ModulePageActivity.this)
                    .setTitle(R.string.MsgAlert_Title)
                    .setMessage(message)
                    .setPositiveButton(R.string.MsgSure, new DialogInterface.OnClickListener(){
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
	    	        return true;
	    	    }
        });
        
        // A download is not handled inside the app: after the user confirms, the URL is handed to
        // whatever activity handles ACTION_VIEW; cancel does nothing.
        view.setDownloadListener(new DownloadListener(){
			@Override
			public void onDownloadStart(final String url,
					String userAgent, String contentDisposition,
					String mimetype, long contentLength) {
				new AlertDialog.Builder(ModulePageActivity.this)
	            .setIcon(R.drawable.xmicon)
	            .setTitle(R.string.MsgAlert_Title)
	            .setMessage(R.string.DownloadFile_confirm)
	            .setPositiveButton(R.string.MsgSure, new DialogInterface.OnClickListener() {
	
	                @Override
	    			public void onClick(DialogInterface dialog, int which) {
	                	Intent intent = new Intent(Intent.ACTION_VIEW);
	                	intent.setData(Uri.parse(url));
	                	startActivity(intent);
	                }
	
	            })
	            .setNegativeButton(R.string.MsgCancel, new DialogInterface.OnClickListener() {
	
	                @Override
	    			public void onClick(DialogInterface dialog, int which) {		        	
	                }
	
	            })
	            .show();
			}
        });
        
        view.setWebViewClient(new WebViewClient()
        {
        	@Override
        	public void onPageStarted(WebView view, String url, Bitmap favicon)
        	{
        		ApiClient.log("ZhuiDebug", "onPageStarted:"+url);
        	}
        	
            // Any SSL error cancels that load instead of proceeding.
            @Override  
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {  
            	handler.cancel();  
            }  
            
            @Override
            public void onPageFinished(WebView view, String url) {
            	ApiClient.log("ZhuiDebug", "onPageFinished");
            	super.onPageFinished(view, url);
            	
            	// Lifts the image block set in WebViewInit now that the document has loaded.
            	view.getSettings().setBlockNetworkImage(false);
            	view.getSettings().setLoadsImagesAutomatically(true);
            	view.setVisibility(View.VISIBLE);
            	// Clearing the flag here is what lets ReloadAll run again after an HTML page has
            	// been shown.
            	isLoading = false;
            	
                CookieSyncManager.getInstance().sync();
            	// Started after the cookie sync, with the finished URL.
            	new PageScriptRunner(ModulePageActivity.this, url, 0).start();
            }
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	// Every link goes through ApiClient.handleUrl first; true means the WebView does
            	// not navigate.
            	boolean res = true;
            	UrlHandleResult HandleResult = ApiClient.handleUrl(ModulePageActivity.this, url);
            
                // Only when handleUrl asks for it does the WebView load the link itself, by
                // returning false.
                if(HandleResult.loadInWebView)
                {
                	super.shouldOverrideUrlLoading(view, url);
                	res = false;
                }
                else if(HandleResult.actionType == UrlActionType.ACTIONGROUP)
                {
                	// An action group value is parsed as an integer and resent as
                	// "actionitems:<id>", for example "actionitems:7"; a non-numeric value throws
                	// NumberFormatException.
                	int ActionGroupID = Integer.parseInt(HandleResult.actionValue);
                	ApiClient.handleUrl(ModulePageActivity.this,"actionitems:" + ActionGroupID);
                }
            	
                return res;
            }
			
        });
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Platform "1" reports sessions to NdAnalytics, platform "2" to ApiClient; other values
		// report nothing.
		if(getString(R.string.Platform).equals("1"))
        {        
			NdAnalytics.onStopSession(this);
		}
		else if(getString(R.string.Platform).equals("2"))
		{
			ApiClient.pauseSession(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(getString(R.string.Platform).equals("1"))
        {
			NdAnalytics.onStartSession(this);
		}
		else if(getString(R.string.Platform).equals("2"))
		{
			ApiClient.resumeSession(this);
		}
	}
	
	/**
	 * Runs on a worker thread; if a load is already in progress it returns without doing anything,
	 * and the spinner is left as it is.
	 */
	Runnable loadContent = new Runnable(){
		public void run()
		{
			try{
	            if(!isLoading)
	            {
	            	isLoading = true;
		            // With DynaID 12 and no ActionParam, the URL is the server URL, then
		            // "/content/DynaPage.", the configured extension, "?DynaID=12&PageSize=20",
		            // then the extra URL parameters from AppConfig.
		            String requestUrl =new StringBuilder(AppConfig.getServerUrl(ModulePageActivity.this, ""))
	    			.append("/content/DynaPage.").append(AppConfig.pageExtension).append("?DynaID=").append(DynaID).append("&PageSize=20")
	    			.append(ActionParam == null ? "" : ActionParam)
	    			.append(AppConfig.getUrlParams(ModulePageActivity.this)).toString();

	    			// Any failure in fetching or parsing lands in the catch block below, which
	    			// shows a retry dialog.
	    			modulePage = new ModulePageData(FileDownloader.getContent(ModulePageActivity.this, requestUrl, 0, false, true));
	            	if(modulePage != null)
	            	{
		        		mHandler.post(new Runnable() {
		        			public void run() {
		        				// A page with HTML is shown in the WebView and isLoading is
		        				// cleared later by onPageFinished; otherwise it is built from
		        				// native modules and cleared here.
		        				if(!modulePage.html.equals(""))
		        				{
		        					scrollView.setVisibility(View.GONE);
		        					webView.setVisibility(View.VISIBLE);
		    
		        			    	// The server URL is used as base, so relative links and
		        			    	// resources in the returned HTML resolve against it.
		        			    	webView.loadDataWithBaseURL(AppConfig.getServerUrl(ModulePageActivity.this, ""), modulePage.html, "text/html", "utf-8","");
		        				}
		        				else
		        				{
		        					webView.setVisibility(View.GONE);
		        					scrollView.setVisibility(View.VISIBLE);
		        					// A background color of 0 means none is set and the scroll
		        					// view keeps its current one.
		        					if(modulePage.backgroundColor != 0)
		        					{
		        						scrollView.setBackgroundColor(modulePage.backgroundColor);
		        					}
		        					if(modulePage.backgroundImage != null && !modulePage.backgroundImage.equals(""))
		        					{
		        						new BackgroundImageLoader(ModulePageActivity.this, scrollView, modulePage.backgroundImage).start();
		        					}
		        					// Modules are appended to the layout, which is why ReloadAll
		        					// empties it first.
		        					modulePageLayout.addModules(modulePage);
		        					isLoading = false;
		        					if(!InnerMode)
		        					{
		        						// The menu list is filled only after the modules are in
		        						// place, on this activity's own menu bar or on the group's
		        						// shared one.
		        						menuBar.setlistAdapter(ModulePageActivity.this, null);
		        					}	
		        					else
		        					{
		        						ContentActivityGroup.groupMenuBar.setlistAdapter(ModulePageActivity.this, null);
		        					}
		        				}
		        			}
		        		});
	        		}
		            // Runs right after the UI update is posted, so the spinner may close before
		            // the page has finished rendering.
		            progressDialog.dismiss();
	            }
			}
			catch (final Exception e) {  
				e.printStackTrace();
				// Cleared so the retry button, or a later reload, is not blocked by the failed
				// attempt.
				isLoading = false;
				progressDialog.dismiss();
	        	loadHandler.post(new Runnable() {
	        		public void run() {
	        			// A page the user has left shows no dialog.
	        			if (isFinishing() || isDestroyed())
	        				return;
		        	    // Shows the exception message; Retry reuses the same dialog and runnable,
		        	    // and Back closes the page.
		        	    new AlertDialog.Builder(ModulePageActivity.this)
		        	        .setIcon(R.drawable.xmicon)
		        	        .setTitle(R.string.MsgAlert_Title)
		        	        .setMessage(e.getMessage())
		        	        .setPositiveButton(R.string.MsgRetry, new DialogInterface.OnClickListener() {    
		        	            @Override
		        				public void onClick(DialogInterface dialog, int which) {
		        	            	progressDialog.show();
		        	        		new Thread(loadContent).start();
		        	            }
		        	
		        	        })
		        	        .setNegativeButton(R.string.MsgBack, new DialogInterface.OnClickListener() {
		        	
		        	            @Override
		        				public void onClick(DialogInterface dialog, int which) {
		        	            	finish();
		        	            }
		        	
		        	        })
		        	        .show();
	                }
				});
	        }
		}
		
	};

    private void ReloadAll()
    {
    	// Ignored while a load is running, so two workers never append modules to the layout at
    	// the same time.
    	if(isLoading)
    	{
    		return;
    	}
    	progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.menuitem_refresh_msg));
        progressDialog.setCancelable(true);  
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        // Old modules are removed before refetching, since addModules only appends.
        modulePageLayout.removeAllViews();
        new Thread(loadContent).start();
    }
    
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode)
        {
        // Only results from request code 60234 are handled; any other code is ignored.
        case 60234:
	        switch(resultCode)
	        {
		        // Result 1 closes this page, 2 reloads it, and 6 closes it while passing result 2
		        // on to its own caller.
		        case 1:
	        		finish();
					break;
				case 2:
					ReloadAll();
					break;					
				case 6:
			        this.setResult(2);
			        finish();
					break;
				case 7:
				case 8:
					// Results 7 and 8 return to the main activity, clearing activities above it
					// and reusing its existing instance; 8 also asks it to reload through the
					// RELOAD extra.
					Intent intent = new Intent(this, main.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					if(resultCode == 8)
					{
						intent.putExtra("RELOAD", true);
					}
					startActivity(intent);
					break;
	        }
            break;
        }
    }
}
