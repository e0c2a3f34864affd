/*
 * Robolectric test that starts MainActivity with a fake WebView package, then checks the bridge's
 * WebView URL, the HTML its local server returns for the root URL, and the installed version name.
 */
package com.allatec.qcheck;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launch() throws Exception {
    var webView = new PackageInfo();
    webView.packageName = webView.versionName = "99";
    // Set before setupActivity, so the activity finds a WebView package when it starts.
    ShadowWebView.setCurrentWebViewPackage(webView);
    var app = Robolectric.setupActivity(MainActivity.class);
    assertEquals("https://localhost", app.getBridge().getWebView().getUrl());
    // Dynamic proxy: getUrl returns the root URL and every other method returns an empty Map.
    var request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {WebResourceRequest.class},
        (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("https://localhost/") : Map.of());
    var page = app.getBridge().getLocalServer().shouldInterceptRequest((WebResourceRequest) request).getData();
    // (?s) lets .* span newlines, so the page must be exactly one head holding a script element.
    assertTrue(new String(page.readAllBytes()).matches("(?s)<head>\n<script .*</script>\n</head>\n"));
    assertEquals(BuildConfig.VERSION_NAME, app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
  }
}
