/*
 * A fragment shows one HTML file from the app's assets in a WebView. newInstance stores the file
 * name in the arguments bundle, and onCreate reads it back into fileName. onViewCreated then loads
 * the file with JavaScript and built-in zoom enabled.
 */
package com.belvolio.garvibex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

public class GuideFragment extends Fragment {
    Button btn_game;
    private static final String FILENAME = "fileName";
    private int bgRes;
    String fileName="";
    private WebView wb;


    public static final GuideFragment newInstance(String file_url) {
        GuideFragment fragment = new GuideFragment();
        // The 2 is only an initial capacity hint; one key is stored.
        Bundle bundle = new Bundle(2);

        bundle.putString(FILENAME,file_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set, as newInstance does.
        fileName=getArguments().getString(FILENAME);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lession_fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wb = getView().findViewById(R.id.web_view);
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setBuiltInZoomControls(true);
        wb.loadUrl("file:///android_asset/"+fileName);
    }
}
