/*
 * Runs the splash start-up chain: with no stored token the view is sent to login; otherwise the
 * token is refreshed, the customer is loaded, the published Android version is checked and the
 * commerces are loaded to choose a home screen. Each step starts the next one from its success
 * callback, so the order is fixed and `IxberioSession` is filled step by step for later steps to
 * read. A failure before the commerce load falls back to the login screen, while a failed commerce
 * load shows an error dialog instead. `attachView` must run before `onCreate`, because `mView` is
 * used there and in every callback.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.annimon.stream.Stream;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.domain.security.RefreshTokenUsecase;
import com.ixberio.klikinapp.domain.whitelabel.GetWhiteLabelGroupConfigUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;
import com.ixberio.klikinapp.mvp.views.SplashView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import javax.inject.Inject;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import rx.Subscription;

public class SplashPresenter extends BasePresenter {

    private SplashView mView;

    private final GetCustomerUsecase mGetCustomerUsecase;
    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    private final GetWhiteLabelGroupConfigUsecase mGetWhiteLabelGroupConfigUsecase;
    private final RefreshTokenUsecase mRefreshTokenUsecase;

    private CredentialsPreference mCredentialsPreference;

    /**
     * Kept separately so `onPause` can cancel only the commerce request; the token refresh is held
     * in the inherited `mSubscription` instead.
     */
    private Subscription mCommercesSubscription;

    private static final String PATH_MASTERPASS_PAYMENT_OK = "/masterpass/ok";
    private static final String PATH_MASTERPASS_PAYMENT_KO = "/masterpass/error";

    @Inject
    public SplashPresenter(
            CredentialsPreference credentialsPreference,
            RefreshTokenUsecase refreshTokenUsecase,
            GetCustomerUsecase getCustomerUsecase,
            GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
            GetWhiteLabelGroupConfigUsecase getWhiteLabelGroupConfigUsecase) {
        mCredentialsPreference = credentialsPreference;
        mRefreshTokenUsecase = refreshTokenUsecase;
        mGetCustomerUsecase = getCustomerUsecase;
        mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
        mGetWhiteLabelGroupConfigUsecase = getWhiteLabelGroupConfigUsecase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getToken();

        mView.hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCommercesSubscription != null) {
            mCommercesSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // The cast means any `View` that is not a `SplashView` fails here with a
        // `ClassCastException`.
        mView = (SplashView) view;
    }

    public void getToken() {
        // Only an exactly empty string counts as missing, so a token of spaces still goes through
        // a refresh attempt.
        if (mCredentialsPreference.getToken().equals("")) {
            launchLoginScreen();
        } else {
            refreshToken();
        }
    }

    private void launchLoginScreen() {
        mView.showLoginScreen();
    }

    private void refreshToken() {
        // The stored token is copied into the session before `execute()`; on success, both the
        // preferences and the session are overwritten with the refreshed id and token.
        IxberioSession.getInstance().setToken(mCredentialsPreference.getToken());

        mSubscription = mRefreshTokenUsecase.execute().subscribe(
                securityDTO -> {
                    mCredentialsPreference.setId(securityDTO.getId());
                    mCredentialsPreference.setToken(securityDTO.getToken());
                    IxberioSession.getInstance().setToken(securityDTO.getToken());
                    IxberioSession.getInstance().setId(securityDTO.getId());

                    // Called only after the session id is set, because `getCustomer` reads that id
                    // to build its request.
                    getCustomer();
                },
                throwable -> {
                    launchLoginScreen();
                });
    }

    private void getCustomer() {
        mGetCustomerUsecase
                .execute(IxberioSession.getInstance().getId())
                .subscribe(
                        customerDTO -> {
                            IxberioSession.getInstance().setCustomer(customerDTO);
                            // The version check is reached only once the session holds a customer,
                            // which `getCommerces` later needs for its id.
                            checkAppVersion();
                        },
                        throwable -> {
                            launchLoginScreen();
                        });
    }

    private void checkAppVersion(){
        mGetWhiteLabelGroupConfigUsecase
                .execute("5ca3a116e5bdcd0005f50f1a")
                .subscribe(
                        config -> {
                            if (isCurrentVersion(config)) {
                                getCommerces();
                            } else {
                                // An outdated build stops the chain here, and the store URL from
                                // the same config is handed to the view.
                                mView.showUpdateAvailableMessage(config.getAndroidConfig().getStoreUrl());
                            }
                        },
                        throwable -> {
                            launchLoginScreen();
                        });
    }

    // Outdated only when a published version newer than this build is known
    private Boolean isCurrentVersion(WhiteLabelGroupConfigDTO config){
        // With the build fixed at "10.5.0", a published "10.6.0" compares greater, so the inner
        // expression is true and the method returns false. A published "10.5.0", or a null config,
        // Android config or version, or an empty version, makes the inner expression false and the
        // method returns true.
        return !(config != null &&
                config.getAndroidConfig() != null &&
                config.getAndroidConfig().getPublishedVersion() != null &&
                !config.getAndroidConfig().getPublishedVersion().isEmpty() &&
                new DefaultArtifactVersion("10.5.0").compareTo(
                        new DefaultArtifactVersion(config.getAndroidConfig().getPublishedVersion())) < 0
        );
    }

    private void getCommerces() {
        mCommercesSubscription = mGetCommercesByFranchiseUsecase.execute(
                "5ca3a116e5bdcd0005f50f1a",
                IxberioSession.getInstance().getCustomer().getId(),
                true).subscribe(
                commerces -> {
                    // Card management is shown if at least one commerce has a payments config with
                    // card management on; an empty list gives false.
                    IxberioSession.getInstance().setShowPaymentCards(
                            Stream.of(commerces).anyMatch(commerce -> (commerce.getPaymentsConfig() != null) && commerce.getPaymentsConfig().getHasCardManagement())
                    );
                    // Exactly one commerce opens its own home screen by id; zero or several
                    // commerces open the general home screen.
                    if (commerces.size() == 1) {
                        mView.showSingleHomeScreen(commerces.get(0).getId());
                    } else {
                        mView.showHomeScreen();
                    }
                },
                throwable -> {
                    mView.showErrorDialog("");
                }
        );
    }

}
