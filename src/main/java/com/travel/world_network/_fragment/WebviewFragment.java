/*
 * Shows one remote page in a WebView inside a swipe-to-refresh layout. onCreateView chooses the
 * URL from the id string returned by the host's getMyData. It then asks DetectConnection about
 * connectivity and either loads an inline message or enables JavaScript and zoom before loading
 * the URL. The WebViewClient and WebChromeClient both drive progressBar, showing it when a page
 * starts and hiding it when it finishes. onRefresh repeats the connectivity check and reloads the
 * current content.
 */
package com.travel.world_network._fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.travel.world_network.DetectConnection;
import com.travel.world_network.MenuNavigation;
import com.travel.world_network._config.setting;
import com.travel.yukjalan.R;

public class WebviewFragment extends Fragment implements  SwipeRefreshLayout.OnRefreshListener {
    private ProgressBar progressBar;//init progreesbar
    private  WebView webView; //init webview

    private SwipeRefreshLayout refreshLayout;

    /**
     * Set only when getMyData returns one of "1" to "12"; any other id leaves it unassigned.
     */
    private String url_web;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);

        //progres bar on webview

        progressBar = rootView.findViewById(R.id.pbProgress);


        webView= rootView.findViewById(R.id.webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden both here and at progress 100 in the chrome client, and shown again on
                // every page start, including links followed inside the view.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);

            }

            //let the platform handle the SSL error
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, and reaching 100 hides the bar even if
                // onPageFinished has not yet arrived.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });




        // The cast requires the host activity to be MenuNavigation. The value must be non-null,
        // because equals is called on it.
        final String myData= ((MenuNavigation) getActivity()) .getMyData();


        // These ids match the "id" extras MainActivity sends. Ids 10 and 12 both map to USAHA, and
        // 11 maps to KONTAK, which holds the same URL in the shown setting.
        if (myData.equals("1")) {
            url_web = setting.TIKET_PESAWAT;
        } else if (myData.equals("2")) {
            url_web = setting.TIKET_KERETA;
        } else if (myData.equals("3")) {
            url_web = setting.VOUCHER_HOTEL;
        } else if (myData.equals("4")) {
            url_web = setting.PAKET_TOUR;
        } else if (myData.equals("5")) {
            url_web = setting.RENTAL_CAR;
        } else if (myData.equals("6")) {
            url_web = setting.UMROH;
        } else if (myData.equals("7")) {
            url_web = setting.PPOB;
        } else if (myData.equals("8")) {
            url_web = setting.JUAL_PULSA;
        } else if (myData.equals("9")) {
            url_web = setting.TIKET_BUS;
        } else if (myData.equals("10")) {
            url_web = setting.USAHA;
        } else if (myData.equals("11")) {
            url_web = setting.KONTAK;
        } else if (myData.equals("12")) {
            url_web = setting.USAHA;
        }

        //internet connection
        if (!DetectConnection.checkInternetConnection(getActivity())) {
            // The offline message is loaded as inline HTML in place of url_web, and the settings
            // below are then never applied, so JavaScript stays at its default.
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
        } else {

            // Passing true also deletes cached files on disk, so the page is fetched again each
            // time the view is created.
            webView.clearCache(true);
            webView.clearHistory();

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true); // enable javascript
            // A wide viewport together with overview mode scales the page to the screen width at
            // first load.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webView.loadUrl(url_web);

        }


        // The refresh listener is attached only after the first load has been started.
        refreshLayout = rootView.findViewById(R.id.swipeRefresh);
        refreshLayout.setOnRefreshListener(this);

        return rootView;
    }

    @Override
    public void onRefresh() {
        // Uses the same connectivity check as onCreateView, so going offline swaps the page for
        // the message.
        if (!DetectConnection.checkInternetConnection(getActivity())) {
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
        } else {
            webView.reload();
        }
        // The swipe spinner is stopped straight away, and progressBar then shows the loading
        // progress.
        refreshLayout.setRefreshing(false);

    }

}
