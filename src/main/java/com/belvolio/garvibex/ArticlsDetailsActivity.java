/*
 * Shows one story from the app's bundled HTML assets and offers a video, a quiz and a source link
 * for it. onCreate sets the layout, passes the context to ADMobFullScreen and runs initWidget.
 * initWidget wires the three click handlers, reads the "htmlfile" and "pos" extras and loads the
 * file into the WebView. The "pos" value is kept in index and read by all three handlers: it picks
 * the entry in url for the video button and the entry in link_url for the source dialog, and it is
 * sent as story_num to QueGameActivity. attachBaseContext wraps the context with Calligraphy so
 * its custom fonts apply.
 */
package com.belvolio.garvibex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvibex.util.Utility;

import java.util.HashMap;

import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ArticlsDetailsActivity extends Activity {
	WebView wbv;
	private String fileName, htmlFile;
	TextView tv_link;
	TextView txt_source;
	TextView type, txt_titlemsg;
	JSONObject joJsonObject;
	Utility mUtility;
	Button btn_game;
	Button play_video;
	Context mContext;
	HashMap<String, String> articles = new HashMap<String, String>();
	/**
	 * Stays 0 when no "pos" extra is supplied, so the first story's links are used.
	 */
	int index = 0;
	/**
	 * The source site for each story, shown and opened from the dialog in showsourcefrom, indexed
	 * by index in the same order as ArticlesActivity.articlelist.
	 */
	String link_url[] = {
			"http://learnenglishkids.britishcouncil.org/en/",//article_aali_and_the_magic_carpet.html
			"http://learnenglishkids.britishcouncil.org/en/",//article_our_colorful_world.html
			"http://learnenglishkids.britishcouncil.org/en/",//article_Jack_and_the_beanstalk.html
			"https://www.youtube.com/channel/UC2Vz8F7I9IM-r6SQyNT1WMg/featured",//article_short_stories_amerchantandhisdonkey.html
			"http://www.jingukid.com/",//article_soap_suds.html
			"http://learnenglishkids.britishcouncil.org/en/",//article_superhero-high.html
			"http://www.jingukid.com/",//article_The_Ant_and_the_Dove.html
			"https://www.youtube.com/user/artandcraftvideo/featured",//article_The_Lion_and_the_Mouse.html
			"https://www.youtube.com/user/SampleStoryteller/about",//article_The_Ugly_Duckling.html
			"http://learnenglishkids.britishcouncil.org/en/"};//article_the_greedy_hippo.html
	String url1 = "http://learnenglishkids.britishcouncil.org/en/";
	String url2 = "http://www.jingukid.com/";
	/**
	 * The video address for each story, opened by the play button and indexed by index in the same
	 * story order.
	 */
	String url[] = {
			"https://www.youtube.com/watch?v=mQ0MWFe4gs0",//article_aali_and_the_magic_carpet.html
			"https://www.youtube.com/watch?v=lxfaVWsHQEM",//article_our_colorful_world.html
			"https://www.youtube.com/watch?v=rKB1_wBueFM&index=3&list=PL17E353040E588A05",//article_Jack_and_the_beanstalk.html
			"https://www.youtube.com/watch?v=1hK4d7dXbVA",//article_short_stories_amerchantandhisdonkey.html
			"https://www.youtube.com/watch?v=8UdJbM-ZhfE",//article_soap_suds.html
			"https://www.youtube.com/watch?v=Db9vLf1MuPg&feature=youtu.be",//article_superhero-high.html
			"https://www.youtube.com/watch?v=_W9NoARWOCE",//article_The_Ant_and_the_Dove.html
			"https://www.youtube.com/watch?v=l7iYQwNp0t0",//article_The_Lion_and_the_Mouse.html
			"https://www.youtube.com/watch?v=RCX-mPstrPU",//article_The_Ugly_Duckling.html
			"https://www.youtube.com/watch?v=dbLecFXK00I&index=9&list=PL17E353040E588A05"};//article_the_greedy_hippo.html
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_articls_details);
		// The activity itself is kept as the context because the source dialog is created from
		// mContext and needs an activity window to show.
		mContext = this; 
		new ADMobFullScreen().showAd(mContext);
		initWidget();
	}

	public void initWidget() {
		wbv = findViewById(R.id.article_detail);

		btn_game = findViewById(R.id.btn_game);
		play_video = findViewById(R.id.play_video);
		type = findViewById(R.id.hedr_txt);
		txt_source = findViewById(R.id.txt_source);

		txt_source.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showsourcefrom();
			}
		});

		btn_game.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(ArticlsDetailsActivity.this,
						QueGameActivity.class);
				// Sends the list position as story_num and the fixed label "Give Answer" as type.
				in.putExtra("story_num", index);
				in.putExtra("type", "Give Answer");
				startActivity(in);

			}
		});

		play_video.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An implicit VIEW intent, so the system chooses which installed app opens the
				// address.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url[index]));
				startActivity(i);

			}
		});
		// The handlers above are registered before index is set, but they read index only when
		// tapped, so they see the value assigned here.
		htmlFile = getIntent().getStringExtra("htmlfile");
		index = getIntent().getIntExtra("pos",0);
		articles.put("article_aali_and_the_magic_carpet.html",
				"https://www.youtube.com/watch?v=mQ0MWFe4gs0");
		articles.put("article_our_colorful_world.html",
				"https://www.youtube.com/watch?v=lxfaVWsHQEM");
		articles.put("article_Jack_and_the_beanstalk.html",
				"https://www.youtube.com/watch?v=rKB1_wBueFM&index=3&list=PL17E353040E588A05");
		articles.put("article_short_stories_amerchantandhisdonkey.html",
				"https://www.youtube.com/watch?v=1hK4d7dXbVA");
		articles.put("article_soap_suds.html",
				"https://www.youtube.com/watch?v=8UdJbM-ZhfE");
		articles.put("article_superhero-high.html",
				"https://www.youtube.com/watch?v=Db9vLf1MuPg&feature=youtu.be");
		articles.put("article_The_Ant_and_the_Dove.html",
				"https://www.youtube.com/watch?v=_W9NoARWOCE");
		articles.put("article_The_Lion_and_the_Mouse.html",
				"https://www.youtube.com/watch?v=l7iYQwNp0t0");
		articles.put("article_The_Ugly_Duckling.html",
				"https://www.youtube.com/watch?v=RCX-mPstrPU");
		articles.put("article_the_greedy_hippo.html",
				"https://www.youtube.com/watch?v=dbLecFXK00I&index=9&list=PL17E353040E588A05");

		// JavaScript and built-in zoom are enabled for the story pages, and the page loads from
		// the app's assets folder. A missing "htmlfile" extra makes the path end in "null".
		wbv.getSettings().setJavaScriptEnabled(true);
		wbv.getSettings().setBuiltInZoomControls(true);
		wbv.loadUrl("file:///android_asset/" + htmlFile);

	}

	/**
	 * Calligraphy's wrapper has to be installed here, before any view is inflated, for its font
	 * replacement to reach this screen's views.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(new CalligraphyContextWrapper(newBase));
	}

	/**
	 * Builds a title-less dialog that ignores the back key and taps outside it, so only a tap on
	 * the link or on the rl_guide layout closes it. Tapping the link also opens link_url[index]
	 * through a VIEW intent.
	 */
	private void showsourcefrom() {
		final Dialog mDialog = new Dialog(mContext);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// ColorDrawable(0) is fully transparent, so only the layout's own background shows instead
		// of the default dialog frame.
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mDialog.setContentView(R.layout.source_link_dialog);
		mDialog.setCancelable(false);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		LinearLayout lnrl_link = mDialog.findViewById(R.id.rl_guide);
		// This local variable shadows the tv_link field, so the field is never assigned.
		TextView tv_link = mDialog.findViewById(R.id.tv_link);
		tv_link.setText(link_url[index]);

		tv_link.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDialog.dismiss();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(link_url[index])));
			}
		});
		lnrl_link.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mDialog.dismiss();

			}
		});
	}

}
