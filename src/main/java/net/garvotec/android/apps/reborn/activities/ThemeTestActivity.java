/*
 * Sets the content view of a screen to one fixed layout resource and adds no other behaviour.
 */
package net.garvotec.android.apps.reborn.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.garvotec.android.reborn.beta.R;

public final class ThemeTestActivity extends AppCompatActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_theme_test);
  }
}
