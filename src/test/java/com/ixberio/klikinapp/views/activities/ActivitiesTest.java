/*
 * Robolectric tests that check which activity each screen starts next and what extras it passes,
 * by reading the next started intent from the activity's shadow instead of running that activity.
 */
package com.ixberio.klikinapp.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Test
    public void termsButtonOpensFranchiseTerms() {
        // Clicking the terms button must start an activity whose url extra equals the expected
        // terms page.
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        activity.findViewById(R.id.termsAndConditionsButton).performClick();
        assertEquals("https://www.rewards-portal.example/thirdparty/5ca39ee5d5d26600054af856/terms-conditions",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void splashOpensLoginThenCommerceHome() throws Exception {
        // Starts Python's built-in HTTP server on port 8080 to serve the stubs/backend directory;
        // the finally block destroys it even when an assertion fails.
        Process backend = new ProcessBuilder("python3", "-m", "http.server", "8080", "-d", "stubs/backend").start();
        try {
            // Gives the server process time to bind its port before the first request.
            Thread.sleep(2000);
            SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Now that a token is stored, a second splash run must go to HomeActivity with
            // commerceId m1 instead of to login.
            new CredentialsPreference(activity).setToken("t1");
            Intent intent = shadowOf(Robolectric.setupActivity(SplashActivity.class)).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("m1", intent.getStringExtra("commerceId"));
        } finally {
            backend.destroy();
        }
    }
}
