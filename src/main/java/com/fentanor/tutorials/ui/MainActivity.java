/*
 * Start screen that shows the category list in a one-page pager with its tabs hidden, and opens
 * the tutorials screen for a tapped category. It replaces the base layout with its own and
 * implements the list's selection callback, which CategoryListFragment requires of its host.
 */
package com.fentanor.tutorials.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.fentanor.tutorials.R;
import com.fentanor.tutorials.adapter.AdapterViewPager;
import com.fentanor.tutorials.model.CategoryType;
import com.fentanor.tutorials.model.ModelCategory;

public class MainActivity extends BaseActivity implements CategoryListFragment
        .OnLangListSelectListener {

    private ViewPager mViewPager;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the activity_base layout set by BaseActivity.onCreate, so setupToolbar runs
        // again below to find the toolbar in this layout.
        setContentView(R.layout.activity_tutorials);

        mViewPager = (ViewPager) findViewById(R.id.detail_viewpager);
        setupViewPager();
        setupToolbar();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets up the view pager with the language list.
     */
    private void setupViewPager() {
        AdapterViewPager aPagerAdapter=new AdapterViewPager(getSupportFragmentManager());
        // The only page; ads are turned off for it.
        aPagerAdapter.addFrag(CategoryListFragment.newInstance(CategoryType.LANGUAGE, false),
                "Languages");
        mViewPager.setAdapter(aPagerAdapter);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // With a single page, the tab strip is hidden.
        tabLayout.setVisibility(View.GONE);

        // Show logo on nav bar
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // setDisplayOptions with one flag replaces all display options at once, leaving only
            // the logo option set.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_USE_LOGO);
            actionBar.setIcon(R.mipmap.ic_launcher);
        }
    }

    @Override
    public void onLangSelected(ModelCategory item, View view) {
        Intent detailIntent = new Intent(MainActivity.this, TutorialsActivity.class);
        // The category travels as a Serializable extra under "extra_lang"; the clicked view is not
        // used.
        detailIntent.putExtra("extra_lang", item);
        startActivity(detailIntent);
    }


}
