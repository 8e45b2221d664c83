/*
 * Common activity setup: sets the base layout, adds a content fragment when a subclass supplies
 * one, installs the toolbar as the action bar and reports the screen name to analytics. Subclasses
 * override contentFragment to fill the rl_main container.
 */
package com.fentanor.tutorials.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.fentanor.tutorials.R;
import com.fentanor.tutorials.util.GAnalyticsManager;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        if (contentFragment() != null) {
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.rl_main, contentFragment())
                .commitAllowingStateLoss();
        }
        setupToolbar();
        GAnalyticsManager.getInstance().sendScreen(getClass().getSimpleName());
    }


    protected void setupToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // MainActivity is the top screen, so it gets no up arrow here.
        if (actionBar != null && !(this instanceof MainActivity)) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Finishes the activity first, then shows a short err_fetch toast.
     */
    protected void finishWithError() {
        finish();
        Toast.makeText(BaseActivity.this, R.string.err_fetch, Toast.LENGTH_SHORT).show();
    }


    public BaseFragment contentFragment(){
        return null;
    }
}
