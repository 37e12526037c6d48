package com.elnerex;

import G0.l_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import i.i_2;

import r.e_2;

/**
 * Opens a fixed page in a Chrome Custom Tab, then closes itself when the user returns.
 */
public final class WebActivity extends i_2 {

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(2131492897);
        e_2 builder = new e_2();
        int color = getColor(2131034145);
        // OR with 0xFF000000 forces full alpha. A color of 0x00336699 becomes 0xFF336699, so the
        // toolbar is opaque.
        int toolbarColor = -16777216 | color;
        Bundle bundle = new Bundle();
        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        builder.d = bundle;
        Intent intent = builder.a;
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 0);
        builder.e = 2;
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        builder.f = true;
        l_2 customTabsIntent = builder.a();
        Intent intent2 = (Intent) customTabsIntent.j;
        // Pinned to Chrome. If Chrome is absent, startActivity throws ActivityNotFoundException.
        intent2.setPackage("com.android.chrome");
        // Set before launching so that returning to this screen closes it
        t6.l_2.f = true;
        intent2.setData(Uri.parse("https://web.example/"));
        startActivity(intent2, (Bundle) customTabsIntent.k);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before finish so it acts once per launch. It is static, so every
        // instance shares it.
        if (t6.l_2.f) {
            t6.l_2.f = false;
            finish();
        }
    }
}
