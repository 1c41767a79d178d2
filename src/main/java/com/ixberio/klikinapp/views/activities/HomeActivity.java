/*
 * Empty activity that the splash screen starts as its home destination.
 */
package com.ixberio.klikinapp.views.activities;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
}
