/*
 * Runs a multiple-choice quiz for one story. onCreate builds the question bank for every story in
 * a fixed order, then keeps only the questions whose story number equals the "story_num" intent
 * extra, and shows the first one. setQueAnsUI puts a question's text and its shuffled options into
 * the radio group, and CheckAns compares the selected option's text with the stored answer. The
 * check button only shows feedback. The next button scores the current selection into rightAns or
 * wrongAns, advances pos, and after the last question opens a score dialog whose continue view
 * closes the activity. pos, the two counters and list_data are shared by both button listeners and
 * the dialog.
 */
package com.belvolio.garvibex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvibex.models.Que_Ans_model;
import com.garvibex.util.Const;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class QueGameActivity extends Activity {

    RadioGroup radioGroup1;
    Button btn_check, btn_next;
    TextView que_txt, ans;
    ImageView arrow_bck;
    /**
     * Set to the activity itself in onCreate, before any use; the inflater, the radio buttons and
     * the score dialog are all created from it.
     */
    Context mContext;
    Que_Ans_model model;
    List<String> listOptions;
    /**
     * After onCreate, list_data holds only the chosen story's questions, in build order, while
     * copy_list keeps the full bank of all stories.
     */
    ArrayList<Que_Ans_model> list_data;
    ArrayList<Que_Ans_model> copy_list;
    TextView hedr_txt;
    String title;
    /**
     * pos is the index into list_data of the question on screen and starts at 0. Only the next
     * button changes rightAns and wrongAns, from whatever selection exists when it is pressed, and
     * only the dialog reads rightAns.
     */
    int rightAns, wrongAns, pos = 0,story_num = 0;

    /**
     * Each array holds the options for one question and is used by the matching block in onCreate.
     * The answer set there must equal one entry ignoring case, or that question can never score
     * right. For example, the answer "Tortoise" matches the option "tortoise" here.
     */
    String[] ali_ans1 = {"Magic Carpet", "Climates", "lands", "lizard"};
    String[] ali_ans2 = {"On river bank.", "In jungle.", "At his uncle's shop.", "In desert."};
    String[] ali_ans3 = {"tortoise", "lion", "lizard", "penguin"};
    String[] ali_ans4 = {"North", "South", "Waste", "East"};
    String[] ali_ans5 = {"His uncle", "Lizard", "Penguin", "Tortoise"};

    String[] world_ans1 = {"Billy", "Splodge", "Frog", "Billy and Splodge"};
    /**
     * A two-entry array yields a question with only two radio buttons, because addRadioButtons
     * creates one button per list entry.
     */
    String[] world_ans2 = {"True", "False"};
    String[] world_ans3 = {"Splodge", "Billy", "Guide", "Dog"};
    String[] world_ans4 = {"True", "False"};
    String[] world_ans5 = {"pink", "red", "yellow", "colorful"};
    String[] world_ans6 = {"Red planet", "Yellow planet", "Pink planet", "Blue planet"};
    String[] world_ans7 = {"Red planet", "Yellow planet", "Pink planet", "Blue planet"};

    String[] jack_ans1 = {"dad", "family", "mom", "sister"};
    String[] jack_ans2 = {"to milk it", "to feed it", "to sell it", "None"};
    String[] jack_ans3 = {"A magic man", "His mom", "A giant man", "All"};
    String[] jack_ans4 = {"giant man", "magic man", "cow", "huge beanstalk"};
    String[] jack_ans5 = {"cow", "golden eggs", "gold coins", "b and c"};

    String[] duck_ans1 = {"Very different", "A beautiful", "Literally ugly", "Very different and Literally ugly"};
    String[] duck_ans2 = {"A cat, A hen, Fellow birds", "A Dog, A hen, Fellow birds", " A hen, A Dog, Fellow birds", "Fellow birds, A hen, A Dog"};
    String[] duck_ans3 = {"ducks", "birds", "swans", "hens"};
    String[] duck_ans4 = {"In a pond", "In a lake", "On the sky", "On the land"};
    String[] duck_ans5 = {"Duckling", "Cat", "Hen", "Cow"};

    String[] donkey_ans1 = {"Stone", "Salt", "Wood", "Sponges"};
    String[] donkey_ans2 = {"the bags of salt is lighter", "the bags of salt is heavier", "the bags of sponges are lighter", "Salt is wasted"};
    String[] donkey_ans3 = {"Stone", "Salt", "Wood", "Sponges"};

    String[] soap_ans1 = {"Mrs. Tortoise", "Musti", "Musti's Mom", "Rabbit"};
    String[] soap_ans2 = {"Wash the cloth", "Wash the handkerchief", "Take care of Mrs. Tortoise", "None"};
    String[] soap_ans3 = {"dirty", "clean", "soapy", "deep"};
    String[] soap_ans4 = {"Mrs. Tortoise", "Rabbit", "Musti", "Musti's Mom"};
    String[] soap_ans5 = {"dirty water", "air bubble", "soapy water", "All"};

    String[] hero_ans1 = {"Superhero", "Superhero High", "Hero", "None"};
    String[] hero_ans2 = {"cousin", "teacher", "school principal", "superhero"};
    String[] hero_ans3 = {"Missing Pen", "Special glass", "Cloth", "Superman's costume"};
    String[] hero_ans4 = {"pens", "books", "numbers", "clothes"};
    String[] hero_ans5 = {"By wearing superhero's costume", "Standing in a phone booth", "By wearing special glass", "Having some super food"};

    String[] dove_ans1 = {"water", "food", "stone", "grass"};
    String[] dove_ans2 = {"on a ground", "on a grass", "on a leaf", "into a water"};
    String[] dove_ans3 = {"A dove", "A duck", "A hunter", "A tree"};
    String[] dove_ans4 = {"A flower", "A branch", "A leaf", "A trunk"};
    String[] dove_ans5 = {"An ant", "A hunter", "A duck", "All"};

    String[] lion_ans1 = {"Mouse", "Tiger", "Fox", "Lion"};
    String[] lion_ans2 = {"Mouse , Lion", "Lion , Lion", "Mouse , Mouse", "Lion , Mouse"};
    String[] lion_ans3 = {"Lion", "Mouse", "Tiger", "Fox"};
    String[] lion_ans4 = {"Mouse", "Hunters", "Tiger", "Tree"};
    String[] lion_ans5 = {"Tree", "Lion", "Mouse", "All"};

    String[] hippo_ans1 = {"Dog", "Cow", "Hippopotamus", "Cat"};
    String[] hippo_ans2 = {"beans", "berries", "cheese & cakes", "All"};
    String[] hippo_ans3 = {"river", "pool", "pond", "lake"};
    String[] hippo_ans4 = {"Animals", "Cat", "Cow", "b & c"};
    String[] hippo_ans5 = {"fish , soap", "soap , cakes", "cheese , cakes", "beans , berries"};


    /**
     * Titles for the header, read by indexing with story_num. The value passed in must therefore
     * lie within 0 to 9, or the lookup throws before any question is shown.
     */
    String[] articlelist = {"Ali and the magic carpet",
            "Our colorful world",
            "Jack and The Beanstalk",
            "A merchant and his donkey",
            "Soap Suds",
            "Superhero high",
            "The Ant and the Dove",
            "The Lion and the Mouse",
            "The Ugly Duckling",
            "Greedy hippo"};

    /**
     * Builds the whole question bank each time the activity is created, then filters it. The
     * listeners attached at the end read pos and list_data, so they depend on the filtering having
     * finished first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_que_game);
        mContext = this;

        ImageView arrow_next = findViewById(R.id.arrow_next);
        // The next arrow from the layout is hidden, so moving on is done only with btn_next.
        arrow_next.setVisibility(View.GONE);

        radioGroup1 = findViewById(R.id.radioGroup1);
        btn_check = findViewById(R.id.btn_check);
        btn_next = findViewById(R.id.btn_next);
        que_txt = findViewById(R.id.que_txt);
        ans = findViewById(R.id.ans);
        arrow_bck = findViewById(R.id.arrow_bck);
        hedr_txt = findViewById(R.id.hedr_txt);
        // The back arrow is hidden as well, and a GONE view receives no clicks, so its finish
        // listener below cannot fire while it stays hidden.
        arrow_bck.setVisibility(View.GONE);

        // A missing extra falls back to Const.story_one. The same value indexes articlelist just
        // below and filters the questions after the bank is built.
        story_num = getIntent().getIntExtra("story_num",Const.story_one);
        title = getIntent().getStringExtra("Type");
        hedr_txt.setText(articlelist[story_num] );

        list_data = new ArrayList<Que_Ans_model>();
        // Every question is a fresh model filled the same way: the question text, the answer, the
        // story number, then an option list shuffled with Collections.shuffle, so the option order
        // can change each time the activity is created.
        model = new Que_Ans_model();

        model.setQue_txt("Ali learns and understands about various ___________.");
        model.setAns("Climates");
        model.setStory_num(Const.story_one);

        // Arrays.asList returns a fixed-size list backed by ali_ans1, so the shuffle reorders that
        // array field itself and the model holds a view of it rather than a copy.
        listOptions = Arrays.asList(ali_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);

        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("At his uncle's shop.");
        model.setStory_num(Const.story_one);
        model.setQue_txt("Where does Ali find a magic carpet ? ");
        listOptions = Arrays.asList(ali_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        model = new Que_Ans_model();
        model.setAns("lion");
        model.setStory_num(Const.story_one);
        model.setQue_txt("What Ali sees when flies to a mountain ?");
        listOptions = Arrays.asList(ali_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("South");
        model.setStory_num(Const.story_one);
        model.setQue_txt("The carpet carries Ali to the _________ Pole.");
        listOptions = Arrays.asList(ali_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Tortoise");
        model.setStory_num(Const.story_one);
        model.setQue_txt("Who greets Ali and welcome him to the island.");
        listOptions = Arrays.asList(ali_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        // World Story


        model = new Que_Ans_model();
        // This story has seven questions, and two of them offer only the two options from the
        // True/False arrays.
        model.setAns("Billy and Splodge");
        model.setStory_num(Const.story_two);
        model.setQue_txt("Who are in the spaceship?");
        listOptions = Arrays.asList(world_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("True");
        model.setStory_num(Const.story_two);
        model.setQue_txt("Does Splodge drive the spaceship?");
        listOptions = Arrays.asList(world_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        model = new Que_Ans_model();
        model.setAns("Billy");
        model.setStory_num(Const.story_two);
        model.setQue_txt("_________ explains what he saw in the outer space.");
        listOptions = Arrays.asList(world_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("False");
        model.setStory_num(Const.story_two);
        model.setQue_txt("Is everything completely pink in red planet?");
        listOptions = Arrays.asList(world_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("yellow");
        model.setStory_num(Const.story_two);
        model.setQue_txt("In yellow planet, everything on the planet is _________.");
        listOptions = Arrays.asList(world_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Pink planet");
        model.setStory_num(Const.story_two);
        model.setQue_txt("What is the third place they go?");
        listOptions = Arrays.asList(world_ans6);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Blue planet");
        model.setStory_num(Const.story_two);
        model.setQue_txt("Which planet looks beautiful with the blue sand and blue sun?");
        listOptions = Arrays.asList(world_ans7);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        // Jack and The Beanstalk
        model = new Que_Ans_model();
        model.setAns("mom");
        model.setStory_num(Const.story_three);
        model.setQue_txt("Jack lives with his ________.");
        listOptions = Arrays.asList(jack_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("to sell it");
        model.setStory_num(Const.story_three);
        model.setQue_txt("What do Jack and his mom decided for cow?");
        listOptions = Arrays.asList(jack_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("A magic man");
        model.setStory_num(Const.story_three);
        model.setQue_txt("Who meets Jack?");
        listOptions = Arrays.asList(jack_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("huge beanstalk");
        model.setStory_num(Const.story_three);
        model.setQue_txt("Next morning Jack and his mom are surprised to see a _______________.");
        listOptions = Arrays.asList(jack_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("b and c");
        model.setStory_num(Const.story_three);
        model.setQue_txt("What does Jack take away from giant's castle?");
        listOptions = Arrays.asList(jack_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        //      A merchant and his donkey

        model = new Que_Ans_model();
        // This story has only three questions, so its quiz reaches the score dialog on the third
        // press of next.
        model.setAns("Salt");
        model.setStory_num(Const.story_four);
        model.setQue_txt("A merchant loaded his donkey with bags of ______ to go to the market in order to sell them.");
        listOptions = Arrays.asList(donkey_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("the bags of salt is lighter");
        model.setStory_num(Const.story_four);
        model.setQue_txt("What did donkey notice when the donkey slipped and fell into the river?");
        listOptions = Arrays.asList(donkey_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Sponges");
        model.setStory_num(Const.story_four);
        model.setQue_txt("The merchant quickly discovered the donkey's trick and then returned home again but re-loaded his donkey with bages of ______.");
        listOptions = Arrays.asList(donkey_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


//          Soap Suds


        model = new Que_Ans_model();
        model.setAns("Musti's Mom");
        model.setStory_num(Const.story_five);
        model.setQue_txt(" Who was washing the clothes?");
        listOptions = Arrays.asList(soap_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        model = new Que_Ans_model();
        model.setAns("Wash the handkerchief");
        model.setStory_num(Const.story_five);
        model.setQue_txt("What did Musti offer to his Mom?");
        listOptions = Arrays.asList(soap_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("soapy");
        model.setStory_num(Const.story_five);
        model.setQue_txt("Musti rinsed the dirty handkerchief in the __________ water filled in a small tub.");
        listOptions = Arrays.asList(soap_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Mrs. Tortoise");
        model.setStory_num(Const.story_five);
        model.setQue_txt("Who drank the soapy water?");
        listOptions = Arrays.asList(soap_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        model = new Que_Ans_model();
        model.setAns("air bubble");
        model.setStory_num(Const.story_five);
        model.setQue_txt("When rabbit touched Mrs. Tortoise, she released __________.");
        listOptions = Arrays.asList(soap_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


//            Superhero high


        model = new Que_Ans_model();
        model.setAns("Superhero High");
        model.setStory_num(Const.story_six);
        model.setQue_txt("What is the name of school?");
        listOptions = Arrays.asList(hero_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("school principal");
        model.setStory_num(Const.story_six);
        model.setQue_txt("The boy and the girl meet her ________ at first.");
        listOptions = Arrays.asList(hero_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Missing Pen");
        model.setStory_num(Const.story_six);
        model.setQue_txt("What principal is searching ?");
        listOptions = Arrays.asList(hero_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        model = new Que_Ans_model();
        model.setAns("clothes");
        model.setStory_num(Const.story_six);
        model.setQue_txt("The teacher is teaching how to change ________ quickly in a phone booth.");
        listOptions = Arrays.asList(hero_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("By wearing special glass");
        model.setStory_num(Const.story_six);
        model.setQue_txt("How student is able to get the right number behind the wall?");
        listOptions = Arrays.asList(hero_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


//     The Ant and the Dove



        model = new Que_Ans_model();
        model.setAns("water");
        model.setStory_num(Const.story_seven);
        model.setQue_txt("An ant was searching for some _________.");
        listOptions = Arrays.asList(dove_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("into a water");
        model.setStory_num(Const.story_seven);
        model.setQue_txt("Where an ant slipped and fell?");
        listOptions = Arrays.asList(dove_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("A dove");
        model.setStory_num(Const.story_seven);
        model.setQue_txt("Who save an ant?");
        listOptions = Arrays.asList(dove_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("A leaf");
        model.setStory_num(Const.story_seven);
        model.setQue_txt("The ant was in trouble, the dove quickly plucked off _________ and dropped it.");
        listOptions = Arrays.asList(dove_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        model = new Que_Ans_model();
        model.setAns("A hunter");
        model.setStory_num(Const.story_seven);
        model.setQue_txt("Who was throwing out his net towards the dove?");
        listOptions = Arrays.asList(dove_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        //                The Lion and the Mouse



        model = new Que_Ans_model();
        model.setAns("Lion");
        model.setStory_num(Const.story_eight);
        model.setQue_txt("Who is king of the jungle?");
        listOptions = Arrays.asList(lion_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        // The expected answer must match an option exactly apart from case, including the spaces
        // around the comma. Here "Mouse , Lion" matches the first entry of lion_ans2.
        model.setAns("Mouse , Lion");
        model.setStory_num(Const.story_eight);
        model.setQue_txt("began running up and down on.");
        listOptions = Arrays.asList(lion_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Mouse");
        model.setStory_num(Const.story_eight);
        model.setQue_txt("'Pardon, O king!' cried the little ________.");
        listOptions = Arrays.asList(lion_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Hunters");
        model.setStory_num(Const.story_eight);
        model.setQue_txt("Who captured the lion?");
        listOptions = Arrays.asList(lion_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Mouse");
        model.setStory_num(Const.story_eight);
        model.setQue_txt("Who saved by gnawed the ropes away, that bound the king of the jungle?");
        listOptions = Arrays.asList(lion_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

//              The Ugly Duckling


        model = new Que_Ans_model();
        model.setAns("Very different and Literally ugly");
        model.setStory_num(Const.story_nine);
        model.setQue_txt("How newly hatched duckling looks like?");
        listOptions = Arrays.asList(duck_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("A cat, A hen, Fellow birds");
        model.setStory_num(Const.story_nine);
        model.setQue_txt("Duckling is tested by _____________, ___________ and _______________.");
        listOptions = Arrays.asList(duck_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("swans");
        model.setStory_num(Const.story_nine);
        model.setQue_txt("Duckling sees a group of ___________ and decides to join them.");
        listOptions = Arrays.asList(duck_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("In a lake");
        model.setStory_num(Const.story_nine);
        model.setQue_txt("Where does duckling see the group of swans?");
        listOptions = Arrays.asList(duck_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Duckling");
        model.setStory_num(Const.story_nine);
        model.setQue_txt("___________ joins the group of swans, flies over beautiful lakes, forests and mountains, and live happily.");
        listOptions = Arrays.asList(duck_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

//                Greedy hippo


        model = new Que_Ans_model();
        model.setAns("Hippopotamus");
        model.setStory_num(Const.story_ten);
        model.setQue_txt("Who was greedy an selfish?");
        listOptions = Arrays.asList(hippo_ans1);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        // The expected answer is the literal option text "All", not a mix of the other entries.
        model.setAns("All");
        model.setStory_num(Const.story_ten);
        model.setQue_txt("Hippopotamus ate loads of _________, _________, _________ and _________ without leaving even a morsel of food for other animals.");
        listOptions = Arrays.asList(hippo_ans2);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("pool");
        model.setStory_num(Const.story_ten);
        model.setQue_txt("Hippo dived into _________.");
        listOptions = Arrays.asList(hippo_ans3);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("Animals");
        model.setStory_num(Const.story_ten);
        model.setQue_txt("Who decided to teach a lesson to hippo?");
        listOptions = Arrays.asList(hippo_ans4);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);

        model = new Que_Ans_model();
        model.setAns("fish , soap");
        model.setStory_num(Const.story_ten);
        model.setQue_txt("The animals made a pie of raw _________ and _________.");
        listOptions = Arrays.asList(hippo_ans5);
        Collections.shuffle(listOptions);
        model.setAns_lis(listOptions);
        list_data.add(model);


        // The full bank is copied aside and list_data is emptied, so that list_data can be
        // refilled with just the selected story's questions in their build order.
        copy_list = new ArrayList<Que_Ans_model>();
        copy_list.addAll(list_data);
        list_data.clear();


        // A linear pass over all 50 built questions keeps those with a matching story number,
        // giving a block of 3, 5 or 7.
        for(int i=0; i<copy_list.size(); i++){
            if(copy_list.get(i).getStory_num() == story_num){
                list_data.add(copy_list.get(i));
            }
        }

        // get(0) throws if no question carries this story number, so story_num must be one of the
        // story constants used above.
        setQueAnsUI(list_data.get(0));


        arrow_bck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Check gives immediate feedback only and leaves pos, rightAns and wrongAns untouched. The
        // user can check, change the selection and check again before moving on.
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btn_next never moves pos past the last index, and this guard keeps get(pos) in
                // range regardless.
                if (pos < list_data.size()) {
                    if (CheckAns(list_data.get(pos).getAns())) {
                        ans.setText("Congratulation,Your Answer is Right");
                        ans.setVisibility(View.VISIBLE);
                        ans.setTextColor(Color.parseColor("#3E8523"));
                    } else {
                        ans.setText("Sorry,Your Answer is Wrong");
                        ans.setVisibility(View.VISIBLE);
                        ans.setTextColor(Color.parseColor("#ff0000"));
                    }
                }
            }
        });

        // Next scores the current selection, then shows either the following question or, on the
        // last one, the score dialog. For example, with 5 questions, presses at pos 0 to 3 each
        // score and advance, ending at pos 4. The press at pos 4 scores the fifth answer and opens
        // the dialog.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears any feedback left by btn_check so it does not carry over to the next
                // question.
                ans.setText("");
                if (pos < list_data.size()) {
                    if (CheckAns(list_data.get(pos).getAns())) {
                        rightAns++;
                    } else {
                        wrongAns++;
                    }
                }
                // True while a later question exists. At the last index the else branch opens the
                // score dialog instead.
                if (pos < list_data.size() - 1) {

                    if (pos != list_data.size() - 1) {
                        pos++;
                    }
                    // model is kept pointing at the question now on screen.
                    model = list_data.get(pos);
                    setQueAnsUI(list_data.get(pos));
                } else {
                    showDialogContinue();
                }
            }
        });
    }

    /**
     * Replaces the question text and rebuilds the options. The previous selection disappears along
     * with the old buttons.
     */
    public void setQueAnsUI(Que_Ans_model model) {
        que_txt.setText(model.getQue_txt());
        addRadioButtons(model.getAns_lis());
    }

    /**
     * Creates one RadioButton per option, in list order, after removing the previous question's
     * buttons. The group's children are then exactly this question's options, which CheckAns
     * relies on when it reads the checked child's text.
     */
    public void addRadioButtons(List<String> lis) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        radioGroup1.removeAllViews();
        for (int i = 0; i < lis.size(); i++) {

            View rowView = inflater.inflate(R.layout.que_ans_raw, null);
            TextView txt = rowView.findViewById(R.id.txt_option);
            // These buttons get no id from a layout. RadioGroup gives each one an id when it is
            // added, and getCheckedRadioButtonId later reports that id.
            RadioButton rdbtn = new RadioButton(mContext);
            rdbtn.setText(lis.get(i));
            txt.setText(lis.get(i));
            radioGroup1.addView(rdbtn);
        }
    }

    /**
     * Returns true only when a button is selected and its text equals ans ignoring case. With no
     * selection, que_ans stays "no ans", which none of the stored answers equals, so the question
     * counts as wrong. A null ans also returns false.
     */
    public boolean CheckAns(String ans) {
        boolean rc = true;
        String que_ans = "no ans";

        if (radioGroup1.getCheckedRadioButtonId() != View.NO_ID) {
            // The checked id is turned back into a child by looking it up, taking its index and
            // fetching that child. If the id matches no current child, indexOfChild gives -1,
            // getChildAt gives null, and the exception from the next step is caught, leaving "no
            // ans".
            int id = radioGroup1.getCheckedRadioButtonId();
            View radioButton = radioGroup1.findViewById(id);
            int radioId = radioGroup1.indexOfChild(radioButton);
            RadioButton btn = (RadioButton) radioGroup1.getChildAt(radioId);
            try {
                // getText returns a CharSequence. A failed cast or a null button lands in the
                // catch, which keeps que_ans at its default.
                que_ans = (String) btn.getText();
            } catch (Exception e) {

            }
        }

        if (ans != null && ans.equalsIgnoreCase(que_ans)) {
            rc = true;
        } else {
            rc = false;
        }

        return rc;
    }

    // dialog for showing the score
    public void showDialogContinue() {
        // Shows the score in a full-screen dialog with no title and a transparent window
        // background. The only way out is its continue view, which dismisses the dialog and
        // finishes the activity.
        final Dialog mScoreDialog = new Dialog(mContext);
        mScoreDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mScoreDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mScoreDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mScoreDialog.setContentView(R.layout.dialog_score);
        // Back presses and outside touches cannot close the dialog, so the continue view is the
        // only exit.
        mScoreDialog.setCancelable(false);
        mScoreDialog.show();

        // These views are looked up in the dialog's own content, which exists after
        // setContentView.
        TextView txt_gotpoints = mScoreDialog.findViewById(R.id.txt_gotpoints);
        LinearLayout ll_btn_contine = mScoreDialog.findViewById(R.id.ll_btn_contine);

        // The total is the number of questions for this story. For example, 3 correct out of 5
        // reads "You Give 3 right answer out of 5.".
        txt_gotpoints.setText("You Give " + rightAns + " right answer out of " + (list_data.size()) + ".");
        ll_btn_contine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window is not left attached to an
                // activity that is closing.
                mScoreDialog.dismiss();
                finish();
            }
        });

    }


    /**
     * Wraps the base context in Calligraphy's wrapper so that views inflated for this activity
     * pass through its font handling.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }
}
