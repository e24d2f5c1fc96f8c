/*
 * Shows a grid of fourteen grammar lesson titles and, when one is tapped, starts
 * LessionDetailActivity with that lesson's list of HTML file names. onCreateView inflates the
 * layout and calls initWidget, which finds the grid, registers this fragment as its click listener
 * and calls addLessons to fill the adapter. The grid position is the only link between a title and
 * its files, because onItemClick maps position N to the array fileNamesN.
 */
package com.belvolio.garvibex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.Toast;

import com.garvibex.adptr.Learning_adptr;
import com.garvibex.models.Learning_list_model;

import java.util.ArrayList;

public class LearningActivity extends Fragment implements OnItemClickListener {

	/**
	 * Holds the inflated layout, which initWidget searches for the grid, so onCreateView must
	 * assign it before calling initWidget.
	 */
	private View view;
	GridView learn_list;
	Learning_adptr lrn_adp;
	/**
	 * Reused by addLessons: a new model object is assigned here before each title is added, so no
	 * two list entries share an object.
	 */
	Learning_list_model learn_als;
	/**
	 * This is static, so every instance of this fragment shares the list, and each run of
	 * addLessons replaces it.
	 */
	static ArrayList<Learning_list_model> learn_al;

	/**
	 * Each fileNamesN array belongs to grid position N (fileNames to position 0) and lists its
	 * files in page order. The titles added in addLessons must stay in the same order.
	 */
	String fileNames[] = { "a_article.html", "the_article.html" };
	String fileNames1[] = { "vowels.html", "vowel_Sounds.html",
			"the_silent_h.html"};
	String fileNames2[] = { "demonstratives.html", "use_of_demonstratives.html" };
	String fileNames3[] = { "say_hello.html", "small_talk.html" };
	String fileNames4[] = { "noun.html", "common_and_proper_noun.html" };
	String fileNames5[] = { "verb.html", "verb_type.html","verb_type2.html" };
	String fileNames6[] = { "adjective.html", "adjective2.html","adjective3.html" };
	String fileNames7[] = { "adverb.html", "adverb2.html","adverb3.html" };
	String fileNames8[] = { "pronouns.html", "pronoun2.html","pronoun3.html"};
	String fileNames9[] = { "conjuction.html", "conjuction2.html" };
	String fileNames10[] = { "tens_decrption.html","tens_descrp2.html"};
	String fileNames11[] = { "past_simple.html","Past_Continuous_tense.html","Past_Perfect_Simple.html","Past_Perfect_continuous_tense.html"};
	String fileNames12[] = { "present.html","Present_Progressive.html","present_perfect_sim.html","present_perfact_cont.html" };
	String fileNames13[] = { "Future_simple_tense.html","Future_Continuous_tense.html","Future_Perfect_tense.html","Future_Perfect_Continuous_tense.html" };
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		view = inflater.inflate(R.layout.activity_learning, container, false);
		initWidget();
		setupTabs();

		return view;
	}

	 

	private void setupTabs() {

	}

	public void initWidget() {
		learn_list = view.findViewById(R.id.learning_point);
		learn_al = new ArrayList<Learning_list_model>();
		learn_list.setOnItemClickListener(this);
		addLessons();

	}

	/**
	 * Builds the titles in grid order, positions 0 to 13, and installs a new adapter over a fresh
	 * list, so each call rebuilds the grid from scratch. "Tense" lands at position 10 and pairs
	 * with fileNames10, and the three tense titles after it pair with fileNames11 to fileNames13.
	 */
	public void addLessons() {

		learn_al = new ArrayList<Learning_list_model>();
		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Articles");
		learn_al.add(learn_als);

		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Vowels");
		learn_al.add(learn_als);

		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Demonstratives");
		learn_al.add(learn_als);

		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Greetings");
		learn_al.add(learn_als);

		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Noun");
		learn_al.add(learn_als);

		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Verbs");
		learn_al.add(learn_als);

		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Adjectives");
		learn_al.add(learn_als);

		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Adverbs");
		learn_al.add(learn_als);
		
		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Pronoun");
		learn_al.add(learn_als);
		
		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Conjunction");
		learn_al.add(learn_als);
		
		//Tense Learning
		//Base Tense
		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Tense");
		learn_al.add(learn_als);
		
		//Past Tense
		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Past Tense");
		learn_al.add(learn_als);
		
		//Present Tense
		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Present Tense");
		learn_al.add(learn_als);
		
		//Future Tense
		learn_als = new Learning_list_model();
		learn_als.setLesson_num("Future Tense");
		learn_al.add(learn_als);
		
		// getActivity() supplies the context for the adapter; it is available here because this
		// runs from onCreateView while the fragment is attached.
		lrn_adp = new Learning_adptr(getActivity(), learn_al);
		learn_list.setAdapter(lrn_adp);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
		// Only positions 0 to 13 have a file array, so any larger position shows a message instead
		// of opening a lesson. With fourteen titles the last grid position is 13.
		if (pos > 13) {
			Toast.makeText(getActivity(),
					"This feature will be available in next update",
					Toast.LENGTH_LONG).show();
		}else{
		
		Intent i = new Intent(getActivity(), LessionDetailActivity.class);
		// Default value for the extra. The matching branch below writes the same key again, so the
		// array for the tapped position is what gets sent. For example, tapping "Verbs" at
		// position 5 sends the three verb pages from fileNames5.
		i.putExtra("nameArray", fileNames);
		if (pos==0) {
			i.putExtra("nameArray", fileNames);
		}else if (pos==1) {
			i.putExtra("nameArray", fileNames1);
		}else if (pos==2) {
			i.putExtra("nameArray", fileNames2);
		}else if (pos==3) {
			i.putExtra("nameArray", fileNames3);
		}else if (pos==4) {
			i.putExtra("nameArray", fileNames4);
		}else if (pos==5) {
			i.putExtra("nameArray", fileNames5);
		}else if (pos==6) {
			i.putExtra("nameArray", fileNames6);
		}else if (pos==7) {
			i.putExtra("nameArray", fileNames7);
		}else if (pos==8) {
			i.putExtra("nameArray", fileNames8);
		}else if (pos==9) {
			i.putExtra("nameArray", fileNames9);
		}else if (pos==10) {
			i.putExtra("nameArray", fileNames10);
		}else if (pos==11) {
			i.putExtra("nameArray", fileNames11);
		}else if (pos==12) {
			i.putExtra("nameArray", fileNames12);
		}else if (pos==13) {
			i.putExtra("nameArray", fileNames13);
		}
		
		
		// The detail screen reads the array back under the key nameArray and builds one page for
		// each entry.
		startActivity(i);
		
		}

	}

	}
