/*
 * Opens a fixed web page in a Custom Tab with an opaque toolbar in the app's colour, no title,
 * sharing off and a URL bar that hides. A static flag set before the launch lets onResume finish
 * this screen once the user comes back.
 */
package com.elnerex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

public final class WebActivity extends AppCompatActivity {

    /**
     * Set when this screen opens the Custom Tab, and cleared when the user returns to it.
     */
    public static boolean customTabOpened;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(2131492897);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        int color = getColor(2131034145);
        // ORing with -16777216 sets the top alpha byte, so the toolbar is fully opaque whatever
        // alpha the colour resource has.
        int toolbarColor = -16777216 | color;
        builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build());
        builder.setShowTitle(false);
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF);
        builder.setUrlBarHidingEnabled(true);
        builder.setInstantAppsEnabled(true);
        CustomTabsIntent customTabsIntent = builder.build();
        Intent intent = customTabsIntent.intent;
        // Restricted to one browser package. If that package is not installed, no activity matches
        // and startActivity throws.
        intent.setPackage("com.android.chrome");
        // Set before launching so that returning to this screen closes it
        customTabOpened = true;
        intent.setData(Uri.parse("https://web.example/"));
        startActivity(intent, customTabsIntent.startAnimationBundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (customTabOpened) {
            customTabOpened = false;
            finish();
        }
    }
}
