/*
 * Provides a screen where the user enters an email and an unlock code to activate a license for
 * the app named by the launching intent. onCreate wires the views: the unlock button starts
 * disabled, one text watcher listens to both fields, and the unlock click listener receives the
 * app code and the device's ANDROID_ID. Views, logger and email pattern are private, so static
 * getters expose them to the helper listener classes, which take this activity in their
 * constructors.
 */
package net.garvotec.android.commons.onlinelicensing;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.CancelClickListener;
import unnamed.LicensingLayout;
import unnamed.R;
import unnamed.UnlockClickListener;
import unnamed.UnlockTextWatcher;

/**
 * License activation activity.
 */
public class LicensingActivity extends ActionBarActivity {

    private static final Logger logger = LoggerFactory.getLogger(LicensingActivity.class);
    /**
     * Accepts a local part of letters, digits, underscores, hyphens and plus signs in
     * dot-separated runs, then @, then domain labels whose last one has at least two letters.
     */
    private static final Pattern emailPattern = Pattern.compile(
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

    private View unlockButton;
    private View cancelButton;
    private EditText emailField;
    private EditText unlockCodeField;
    private ProgressBar progressBar;
    private TextView errorMessage;

    /**
     * Static accessor taking the activity explicitly; these view getters return null until
     * onCreate has run.
     */
    public static View getCancelButton(LicensingActivity activity) {
        return activity.cancelButton;
    }

    public static View getUnlockButton(LicensingActivity activity) {
        return activity.unlockButton;
    }

    public static ProgressBar getProgressBar(LicensingActivity activity) {
        return activity.progressBar;
    }

    public static TextView getErrorMessage(LicensingActivity activity) {
        return activity.errorMessage;
    }

    public static EditText getUnlockCodeField(LicensingActivity activity) {
        return activity.unlockCodeField;
    }

    public static EditText getEmailField(LicensingActivity activity) {
        return activity.emailField;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static Pattern getEmailPattern() {
        return emailPattern;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, hence the check
        // before calling b().
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.b();
        }
        // Must come before every findViewById below, since those searches run in this content
        // view.
        setContentView(LicensingLayout.activity_licensing);

        // Null when the intent lacks the extra, for example when the activity is not started
        // through UnlockAppIntent.
        final String appCode = getIntent().getStringExtra(UnlockAppIntent.EXTRA_APP_CODE);
        final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        unlockButton = findViewById(R.id.activity_licensing_button_unlock);
        unlockButton.setOnClickListener(new UnlockClickListener(this, appCode, deviceId));

        emailField = (EditText) findViewById(R.id.activity_licensing_email);
        unlockCodeField = (EditText) findViewById(R.id.activity_licensing_unlock_code);

        UnlockTextWatcher unlockTextWatcher = new UnlockTextWatcher(this);

        // Starts disabled; the watcher attached to both fields below is the only code here that
        // reacts to text edits.
        unlockButton.setEnabled(false);

        emailField.addTextChangedListener(unlockTextWatcher);
        unlockCodeField.addTextChangedListener(unlockTextWatcher);

        progressBar = (ProgressBar) findViewById(R.id.activity_licensing_progress);
        errorMessage = (TextView) findViewById(R.id.activity_licensing_error_message);

        cancelButton = findViewById(R.id.activity_licensing_button_cancel);
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_licensing, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; other items get the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
