// Stand-in for the B4A runtime's WebView wrapper.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

/**
 * An empty class here, unlike B4A's WebView, which has LoadUrl and LoadHtml.
 */
public class WebViewWrapper extends ViewWrapper<WebView> {
}
