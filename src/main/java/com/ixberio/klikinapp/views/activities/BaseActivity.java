/*
 * Template activity that runs setup in a fixed order and forwards onCreate and onPause to whatever
 * presenter the subclass supplies.
 */
package com.ixberio.klikinapp.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixberio.klikinapp.mvp.presenters.Presenter;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in this order because later ones rely on earlier ones: SplashActivity's
        // initPresenter calls attachView on the presenter that initInjector builds, so any other
        // order would throw a NullPointerException.
        initInjector();
        initUi();
        initPresenter();
        // A subclass may return null here to have no presenter, and the lifecycle calls are then
        // skipped.
        if (getPresenter() != null) {
            getPresenter().onCreate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().onPause();
        }
    }

    /**
     * These hooks are package-private, so only activities in this package can implement them.
     */
    abstract void initInjector();

    abstract void initUi();

    abstract void initPresenter();

    abstract Presenter getPresenter();
}
