/*
 * Shows the page named by the blog_url string resource in a WebView, with a back view that
 * NavClickListener action 0 routes to this activity's onBackPressed.
 */
package app.data.dataguin;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import compat.CompatActivity;

public class BlogActivity extends CompatActivity {
    public TextView backButton;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        webView = findViewById(R.id.bwv);
        backButton = findViewById(R.id.back);
        webView.loadUrl(getString(R.string.blog_url));
        backButton.setOnClickListener(new NavClickListener(this,0));
    }
}
