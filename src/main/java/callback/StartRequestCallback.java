/*
 * Routes the app away from the start screen once the start request ends. OkHttp calls either
 * onFailure or onResponse, and both funnel into open. open moves to the main thread, starts the
 * chosen activity and finishes the current one, so back does not return to it.
 */
package callback;

import android.app.Activity;
import android.content.Intent;

import com.elnerex.MenuActivity;
import com.elnerex.WebActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Callback of the start request and the only place that moves the app on from the start screen.
 * OkHttp calls it on a background thread, so the next screen is opened on the main thread: the
 * web page after a successful (2xx) response, the menu after a failure or any other status.
 */
public final class StartRequestCallback implements Callback {

    public final Activity activity;

    public StartRequestCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        open(MenuActivity.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean successful = response.isSuccessful();
        // Only the status is needed, so it is read first and the response is closed at once;
        // OkHttp expects every response to be closed so its connection can be reused.
        response.close();
        open(successful ? WebActivity.class : MenuActivity.class);
    }

    private void open(Class<?> screen) {
        this.activity.runOnUiThread(() -> {
            this.activity.startActivity(new Intent(this.activity, screen));
            // Finishing after startActivity keeps exactly one screen in the task: the new one
            // replaces the start screen.
            this.activity.finish();
        });
    }
}
