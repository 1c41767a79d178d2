/*
 * First screen of the app: it builds the network clients and a SplashPresenter, shows a bare
 * progress spinner, and then acts only on the presenter's callbacks. BaseActivity calls
 * initInjector, initUi and initPresenter in that order, so the presenter exists before attachView
 * runs and before its onCreate. Each navigation callback starts the next activity and finishes
 * this one, so Back never returns to the splash screen. The dialogs instead leave the splash
 * screen in place.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.presenters.SplashPresenter;
import com.ixberio.klikinapp.mvp.views.SplashView;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends BaseActivity implements SplashView {

    private SplashPresenter mPresenter;

    private ProgressBar mProgressBar;

    @Override
    void initInjector() {
        // A single Retrofit instance parses JSON with Gson and wraps calls in RxJava, which is
        // what lets the use-case interfaces return Observable types. create turns each annotated
        // interface into a working client that uses the base URL from resources.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The presenter is built here, not in initPresenter, so the attachView call in that later
        // step has an object to attach to.
        mPresenter = new SplashPresenter(
                new CredentialsPreference(this),
                retrofit.create(RefreshTokenUsecase.class),
                retrofit.create(GetCustomerUsecase.class),
                retrofit.create(GetCommercesByFranchiseUsecase.class),
                retrofit.create(GetWhiteLabelGroupConfigUsecase.class));
    }

    @Override
    void initUi() {
        mProgressBar = new ProgressBar(this);
        setContentView(mProgressBar);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
    }

    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showHomeScreen() {
        // A plain home launch is the single-commerce launch with a null commerceId, so
        // HomeActivity gets the extra key with no value.
        showSingleHomeScreen(null);
    }

    @Override
    public void showSingleHomeScreen(String commerceId) {
        startActivity(new Intent(this, HomeActivity.class).putExtra("commerceId", commerceId));
        finish();
    }

    @Override
    public void showUpdateAvailableMessage(String storeUrl) {
        // The OK button opens the store URL with ACTION_VIEW. The dialog has no other button, and
        // the splash screen stays open beneath it because nothing calls finish.
        new AlertDialog.Builder(this)
                .setMessage(R.string.splash_screen_update_available)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))))
                .show();
    }

    @Override
    public void showErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(message)
                .show();
    }
}
