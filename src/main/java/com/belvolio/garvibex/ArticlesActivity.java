/*
 * A fragment that lists ten story titles and opens the matching story page when one is tapped.
 * onCreateView inflates the layout and calls initWidget, which reads the "Type" extra from the
 * host activity's intent, builds the title list in addArticles and registers the fragment as the
 * row click listener. onItemClick passes the HTML file name, the type and the tapped position to
 * ArticlsDetailsActivity, which uses the position to pick its video and source links.
 */
package com.belvolio.garvibex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garvibex.adptr.Articles_Adptr;
import com.garvibex.models.Articals_list_model;

import java.util.ArrayList;

public class ArticlesActivity extends Fragment implements AdapterView.OnItemClickListener {
	ListView artcl_list;
	Articles_Adptr artcl_adtr;
	Articals_list_model artcl_als;
	/**
	 * Static, so every instance of this fragment shares one list; addArticles replaces it with a
	 * new list each time the view is built.
	 */
	static ArrayList<Articals_list_model> artcl_al;
	String articleType = "";
	/**
	 * The list position indexes this array, the titles in addArticles, and the url and
	 * link_url arrays in ArticlsDetailsActivity. All four must keep the same order and length of
	 * ten. Otherwise a tap opens the wrong story or goes out of bounds.
	 */
	String articlelist[] = { "article_aali_and_the_magic_carpet.html",
			"article_our_colorful_world.html",
			"article_Jack_and_the_beanstalk.html",
			"article_short_stories_amerchantandhisdonkey.html",
			"article_soap_suds.html", "article_superhero-high.html",
			"article_The_Ant_and_the_Dove.html",
			"article_The_Lion_and_the_Mouse.html",
			"article_The_Ugly_Duckling.html",
			"article_the_greedy_hippo.html" };
	Context mContext;
	private View view;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		view = inflater.inflate(R.layout.activity_articles, container, false);
		mContext = getActivity();
		initWidget();
		setupTabs();
		return view;

	}

	

	/**
	 * Must run after view is inflated, since the list is looked up inside it.
	 */
	public void initWidget() {

		artcl_list = view.findViewById(R.id.articles_list);
		Intent intent = getActivity().getIntent();
		// Null when the host activity was started without a "Type" extra; that null is forwarded
		// unchanged to the details screen.
		articleType = intent.getStringExtra("Type");
		artcl_al = new ArrayList<Articals_list_model>();
		addArticles();
		artcl_list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(final AdapterView<?> adapter, final View v,
			final int position, final long id) {
		Intent in = new Intent(getActivity(), ArticlsDetailsActivity.class);
		// The position is the row index, which matches articlelist because addArticles adds titles
		// in the same order. For example, tapping the third row gives position 2, which sends
		// "article_Jack_and_the_beanstalk.html" and pos 2.
		in.putExtra("htmlfile", articlelist[position]);
		in.putExtra("Type", articleType);
		in.putExtra("pos", position);
		startActivity(in);

	}

	private void addArticles() {

		artcl_al = new ArrayList<Articals_list_model>();
		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("Ali and the magic carpet");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("Our colorful world");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("Jack and The Beanstalk");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("A Merchant and his Donkey");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("Soap Suds");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("Superhero high");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("The Ant and the Dove");
		artcl_al.add(artcl_als);

		
		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("The Lion and the Mouse");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("The Ugly Duckling");
		artcl_al.add(artcl_als);

		artcl_als = new Articals_list_model();
		artcl_als.setArticles_name("The Greedy Hippo");
		artcl_al.add(artcl_als);
		// The adapter is given the host activity and the finished list, and attaching it to the
		// ListView is what makes the rows appear.
		artcl_adtr = new Articles_Adptr(getActivity(), artcl_al);

		artcl_list.setAdapter(artcl_adtr);

	}

	private void setupTabs() {

	}

}
