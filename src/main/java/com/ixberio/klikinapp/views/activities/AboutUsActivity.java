package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.IxberioBackground;

import org.joda.time.LocalDate;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.copyrightDateTextView) protected AppCompatTextView copyrightDateTextView;
    @BindView(R.id.versionTextView) protected AppCompatTextView versionTextView;

    @Override
    void initInjector() {

    }

    @Override
    void initPresenter() {

    }

    @Override
    void initUi() {
        getWindow().setBackgroundDrawable(IxberioBackground.getInstance().getDarkBackground(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_about);
        // Must follow `setContentView`, or the `@BindView` fields stay null and the next two lines
        // throw.
        ButterKnife.bind(this);

        // The format string gets two arguments: the current year from `LocalDate.now()` and the
        // app name.
        copyrightDateTextView.setText(getString(R.string.about_screen_copyright_date, LocalDate.now().getYear(), getString(R.string.app_name)));
        versionTextView.setText("v10.5.0");
    }

    @Override
    Presenter getPresenter() {
        return null;
    }

    @OnClick(R.id.termsAndConditionsButton)
    protected void onTermsAndConditionsButtonClicked() {
        // Without a franchise id the generic terms page is shown
        if ("5ca39ee5d5d26600054af856".trim().length() == 0) {
            startActivity(WebViewActivity.newIntent(this, "https://rewards-portal.example/terms-conditions/",
                    getString(R.string.about_screen_terms_and_conditions_button)));
        } else {
            startActivity(WebViewActivity.newIntent(this, "https://www.rewards-portal.example/thirdparty/5ca39ee5d5d26600054af856/terms-conditions",
                    getString(R.string.about_screen_terms_and_conditions_button)));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled even though only
        // home finishes the screen.
        return true;
    }


    /**
     * The intent carries no extras, because the screen reads no input.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }
}
