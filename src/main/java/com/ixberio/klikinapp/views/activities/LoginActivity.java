/*
 * Empty activity that the splash screen starts through showLoginScreen.
 */
package com.ixberio.klikinapp.views.activities;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
