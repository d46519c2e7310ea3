/*
 * Keeps the torch screen behind the camera runtime permission. onCreate applies the theme and
 * calls checkCameraPermission. If the permission is already granted, it goes straight to
 * TorchActivity. If it is not granted, it either shows the explanation layout with a try-again
 * button, or it requests the permission directly. The answer comes back through
 * onRequestPermissionsResult under request code 1 and takes the same two routes. The up arrow,
 * added only by the explanation layout, finishes the activity.
 */
package net.garvotec.android.apps.reborn.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import net.garvotec.android.reborn.beta.R;
import net.garvotec.classes.ActivityHelper;
import net.garvotec.classes.ActivityThemeResolver;

/**
 * checkSelfPermission, shouldShowRequestPermissionRationale and requestPermissions are Activity
 * methods from API 23, hence the target annotation.
 */
@TargetApi(Build.VERSION_CODES.M)
public class CheckCameraPermissionsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is resolved and applied before super.onCreate, ahead of any layout this
        // activity inflates.
        ActivityHelper.applyTheme(this, ActivityThemeResolver.resolveTheme(this), false, false, false, false);
        super.onCreate(savedInstanceState);
        // No content view is set here; a layout appears only if showPermissionDenied runs,
        // otherwise the activity finishes or waits for the permission dialog.
        checkCameraPermission();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                retValue = true;
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the code passed in requestCameraPermission; results for any other code are
        // ignored.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                openTorchAndFinish();
            } else {
                showPermissionDenied();
            }
        }
    }

    /**
     * Reached both from the rationale path and after a refusal; each call sets the layout and the
     * try-again listener again.
     */
    protected void showPermissionDenied() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.mds_ic_arrow_back);
        setContentView(R.layout.check_camera_permissions_activity);
        findViewById(R.id.try_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new request answers through onRequestPermissionsResult, so a second refusal
                // just shows this layout again.
                requestCameraPermission();
            }
        });
    }

    private void checkCameraPermission() {
        switch (checkSelfPermission(Manifest.permission.CAMERA)) {
            case PackageManager.PERMISSION_GRANTED:
                openTorchAndFinish();
                break;
            default:
                // True when the user refused an earlier request, so the explanation is shown first
                // instead of asking again at once.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showPermissionDenied();
                } else {
                    requestCameraPermission();
                }
                break;
        }
    }

    private void requestCameraPermission() {
        // The request code here must stay equal to the one checked in onRequestPermissionsResult.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
    }

    private void openTorchAndFinish() {
        // finish() only marks the activity to close, so startActivity still runs, and this gate is
        // not left on the back stack behind the torch.
        finish();
        Intent intent = new Intent(this, TorchActivity.class);
        startActivity(intent);
    }
}
