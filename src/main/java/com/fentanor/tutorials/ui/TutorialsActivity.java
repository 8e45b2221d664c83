package com.fentanor.tutorials.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.fentanor.tutorials.R;
import com.fentanor.tutorials.adapter.AdapterViewPager;
import com.fentanor.tutorials.model.ModelCategory;
import com.fentanor.tutorials.model.ModelTutorial;
import com.fentanor.tutorials.model.TutorialType;

/**
 * Tutorials of the category sent under "extra_lang", one tab per tutorial type, in the category's
 * colours.
 */
public class TutorialsActivity extends BaseActivity implements TutorialsFragment
        .OnTutorialListSelectListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ModelCategory category = (ModelCategory) getIntent().getSerializableExtra("extra_lang");
        // The theme must be set before the views are made; a category with no colour keeps the
        // app theme.
        if (category != null && category.getColorEnum() != null) {
            setTheme(category.getColorEnum().getStyle());
        }
        // super.onCreate must run even when the screen ends at once, or the framework throws on
        // return.
        super.onCreate(savedInstanceState);
        if (category == null) {
            finishWithError();
            return;
        }
        // Replaces the layout set by BaseActivity, as MainActivity does, so the toolbar is set up
        // again afterwards.
        setContentView(R.layout.activity_tutorials);
        setupViewPager(category);
        setupToolbar();
    }

    private void setupViewPager(ModelCategory category) {
        ViewPager viewPager = (ViewPager) findViewById(R.id.detail_viewpager);
        AdapterViewPager aPagerAdapter = new AdapterViewPager(getSupportFragmentManager());
        // One tab per TutorialType, in declaration order; each tab's title is the constant's name.
        for (TutorialType type : TutorialType.values()) {
            aPagerAdapter.addFrag(TutorialsFragment.newInstance(category, type), type.name());
        }
        viewPager.setAdapter(aPagerAdapter);
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void onTutorialSelected(ModelTutorial item) {
        // The link opens in whichever app handles a view of that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
    }
}
