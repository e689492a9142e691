/*
 * Shows a web page inside the app through the shared BaseActivity setup, using the plain
 * BaseViewModel because the screen loads no data of its own. initView sets up the title, the close
 * icon and the WebView before initData loads the url, so settings and clients are in place for the
 * first request. Both extras are optional: a missing title shows empty, and a missing url leaves
 * the page blank.
 */
package com.example.tools.ui

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.tools.base.BaseActivity
import com.example.tools.base.BaseViewModel
import unnamed.LayoutIds
import unnamed.WebViewBinding
import unnamed.click

/**
 * In-app browser: opens the "url" extra under the "title" extra, with a loading bar. Back goes back
 * in the page history first, then closes the screen (the pay screen resumes and polls).
 */
class WebViewActivity : BaseActivity<BaseViewModel, WebViewBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_web_view

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.titleView.text = intent.getStringExtra("title") ?: ""
        // The close icon ends the screen at once and skips the page history that the back key
        // walks through.
        binding.imageView.click { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides once progress reaches 100 and shows again when a new page starts
                // loading.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initData() {
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
