/*
 * Shows a web page in a WebView. onCreate reads a URL from the launching intent's extras under
 * URL_EXTRA_KEY and closes the screen at once if the URL is empty. Otherwise it enables JavaScript
 * and loads the page inside this screen. The toolbar up action goes back to the declared parent
 * activity and rebuilds the back stack when the parent is not already in it.
 */
package com.brivono.merchant.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;

public class NewsDetailActivity extends MerchantBaseActivity
{
    /**
     * Callers put the page URL into the intent extras under this key. It is a public static that
     * is not final.
     */
    public static String URL_EXTRA_KEY = "EXTRA_URL";

    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initView()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);
        String url = getIntent().getExtras().getString(URL_EXTRA_KEY);
        // An empty URL closes the screen. The return is needed so the WebView is not set up or
        // asked to load anything after finish().
        if (StringUtils.isEmpty(url))
        {
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link taps loading inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }


    @OnClick(R.id.actionbar_up_action)
    void onUpActionClick()
    {
        // Both branches use the same upIntent. Which one runs depends on NavUtils.shouldUpRecreateTask(this, upIntent).
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (NavUtils.shouldUpRecreateTask(this, upIntent))
        {
            // In this case the parent is not in the current task. A new stack is built from the
            // parent and its own declared parents, and that stack is started.
            TaskStackBuilder.create(this)
              .addNextIntentWithParentStack(upIntent)
              .startActivities();
        }
        else
        {
            // Here the parent is already in the task, so this returns to that instance and
            // finishes the current screen.
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    @Override
    public ErrorHandler getErrorHandler()
    {
        // No error handler is supplied for this screen.
        return null;
    }
}
