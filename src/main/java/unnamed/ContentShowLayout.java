/*
 * Root view of the content page: it inflates the page layout, stores its buttons and WebView on
 * the activity, wires every listener and starts the first load. The listeners all reach the
 * activity back through this layout's activity field, and the getters they use rely on the setters
 * called first here. startX and endX are shared with the content touch listeners. The constructor
 * ends by showing a progress dialog and running the activity's load runnable on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.prirelio.client1526665.ContentShowActivity;
import cn.prirelio.client1526665.R;

public final class ContentShowLayout extends RelativeLayout
{
    /**
     * x at the last press and at the latest move, compared by the content touch listeners to spot
     * a rightward drag.
     */
    float startX = 0.0F;
    float endX = 0.0F;
    final ContentShowActivity activity;

    public ContentShowLayout(final ContentShowActivity contentshowactivity , Context context)
    {
        super(context);
        activity = contentshowactivity;
        this.inflate(context, R.layout.activity_content_show, this);
        // The InnerMode extra picks between a standalone page with its own title bar and a page
        // hosted in the activity group, which uses the group's shared menu bar and title.
        activity.innerMode = contentshowactivity.getIntent().getBooleanExtra("InnerMode", false);
        ContentShowActivity.setComputerButton(contentshowactivity, (ImageView) findViewById(R.id.computer_botton));
        ContentShowActivity.setPreviousPageButton(contentshowactivity, (ImageView) findViewById(R.id.back_to_previous_page));
        ContentShowActivity.setNextPageButton(contentshowactivity, (ImageView) findViewById(R.id.forward_to_next_page));
        ContentShowActivity.setBackButton(contentshowactivity, (ImageView) findViewById(R.id.back_button));
        ContentShowActivity.setRefreshButton(contentshowactivity, (ImageView) findViewById(R.id.refresh_to_fresh_page));
        ContentShowActivity.setNavigationColumn(contentshowactivity, (LinearLayout) findViewById(R.id.navigation_column));
        contentshowactivity.webView = (WebView)findViewById(R.id.content_show_layout_content_contents);
        // Only a standalone page sets up the title bar, back and menu buttons; inner mode just
        // needs the swipe handler that also toggles the group's main view.
        if (!contentshowactivity.innerMode)
        {
            contentshowactivity.initView();
            contentshowactivity.leftLayout.setVisibility(View.VISIBLE);
            contentshowactivity.titlebar.setVisibility(View.VISIBLE);
            contentshowactivity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
            contentshowactivity.btn_left.setOnClickListener(new BackButtonClickListener(this, contentshowactivity));
            contentshowactivity.btn_menu.setOnClickListener(new MenuButtonClickListener(this, contentshowactivity));
            contentshowactivity.titlebar.setOnTouchListener(new TitleBarTouchListener(this, contentshowactivity));
            contentshowactivity.webView.setOnTouchListener(new ContentTouchListener(this, contentshowactivity));
        }
        else
        {
            contentshowactivity.webView.setOnTouchListener(new ContentSwipeTouchListener(this, contentshowactivity));
        }
        // These buttons get listeners in both modes; the getters return the views stored by the
        // setters above.
        ContentShowActivity.getBackButton(contentshowactivity).setOnClickListener(new CloseOrBackClickListener(this, contentshowactivity));
        ContentShowActivity.getForwardButton(contentshowactivity).setOnClickListener(new ShowCommandClickListener(this, contentshowactivity));
        ContentShowActivity.getRefreshButton(contentshowactivity).setOnClickListener(new SecondaryCommandClickListener(this, contentshowactivity));
        ContentShowActivity.getFloatingBackButton(contentshowactivity).setOnClickListener(new HistoryBackClickListener(this, contentshowactivity));
        ContentShowActivity.getShowNavigationButton(contentshowactivity).setOnClickListener(new ToggleVisibilityClickListener(this, contentshowactivity));

        // Each floating button's drag listener moves the other button too, so they stay level.
        ContentShowActivity.getFloatingBackButton(contentshowactivity).setOnTouchListener(new PrimaryDragTouchListener(this,
                contentshowactivity));
        ContentShowActivity.getShowNavigationButton(contentshowactivity).setOnTouchListener(new SecondaryDragTouchListener(this, contentshowactivity));
        // -1 is opaque white; FOCUS_DOWN (130) gives the WebView focus.
        contentshowactivity.webView.setBackgroundColor(-1);
        contentshowactivity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pages may run JavaScript and use DOM and database storage, but form data and passwords
        // are not saved.
        contentshowactivity.webView.getSettings().setJavaScriptEnabled(true);
        contentshowactivity.webView.getSettings().setSaveFormData(false);
        contentshowactivity.webView.getSettings().setSavePassword(false);
        contentshowactivity.webView.setScrollBarStyle(0);
        contentshowactivity.webView.requestFocus(130);
        contentshowactivity.webView.getSettings().setDatabaseEnabled(true);
        contentshowactivity.webView.getSettings().setDomStorageEnabled(true);
        // Page scripts reach the bridge object under the name zhuievent.
        contentshowactivity.webView.addJavascriptInterface(new JsEventBridge(this, contentshowactivity), "zhuievent");
        contentshowactivity.webView.setDownloadListener(new DownloadConfirmListener(this, contentshowactivity));
        contentshowactivity.webView.setWebChromeClient(new JsDialogChromeClient(contentshowactivity));
        contentshowactivity.webView.setWebViewClient(new ContentWebViewClient(this, contentshowactivity));
        contentshowactivity.progressDialog = new ProgressDialog(contentshowactivity);
        contentshowactivity.progressDialog.setProgressStyle(0);
        contentshowactivity.progressDialog.setMessage(contentshowactivity.getString(R.string.loading));
        contentshowactivity.progressDialog.setCancelable(true);
        contentshowactivity.progressDialog.setCanceledOnTouchOutside(true);
        // The dialog is cancelable by back or an outside touch; it is shown before the load thread
        // starts, which fetches the content off the UI thread.
        contentshowactivity.progressDialog.show();
        new Thread(contentshowactivity.loadRunnable).start();
    }
}
