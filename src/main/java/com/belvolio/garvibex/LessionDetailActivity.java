/*
 * Shows one lesson as a series of swipeable pages, one GuideFragment for each HTML file name in
 * the launching intent's nameArray extra. A spring indicator above the pager labels the pages 1,
 * 2, 3 and so on. An ad helper is also told to show an ad each time the screen is created.
 */
package com.belvolio.garvibex;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.common.collect.Lists;

import github.chenupt.multiplemodel.viewpager.ModelPagerAdapter;
import github.chenupt.multiplemodel.viewpager.PagerManager;
import github.chenupt.springindicator.SpringIndicator;
import github.chenupt.springindicator.viewpager.ScrollerViewPager;

import java.util.List;

public class LessionDetailActivity extends FragmentActivity {

	ScrollerViewPager viewPager;
	String[] fileNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lession_detail);		
		//---------------------------------- Ads ------------------------------------//
		ADMobFullScreen admob = new ADMobFullScreen();
		admob.showAd(getApplicationContext());
		//---------------------------------------------------------------------------//
		viewPager = findViewById(R.id.view_pager);
		SpringIndicator springIndicator = findViewById(R.id.indicator);

		// The launching intent must carry this extra, because the loop reads its length directly;
		// an array of n names yields n pages.
		fileNames = getIntent().getStringArrayExtra("nameArray");
		 
		PagerManager manager = new PagerManager();
		for (int i = 0; i < fileNames.length; i++) {
			// Titles are page numbers starting at 1, so the file at index 0 appears as tab 1.
			manager.addFragment(GuideFragment.newInstance(fileNames[i]),
					"" + (i + 1));
		}

		ModelPagerAdapter adapter = new ModelPagerAdapter(
				getSupportFragmentManager(), manager);
		viewPager.setAdapter(adapter);
		viewPager.fixScrollSpeed();
		// The indicator is bound last, after the pager already has its adapter and pages.
		springIndicator.setViewPager(viewPager);
	}

	private List<String> getTitles() {
		return Lists.newArrayList("1", "2", "3", "4");
	}

	private List<Integer> getBgRes() {
		return Lists.newArrayList();
	}

}
