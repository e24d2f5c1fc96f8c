/*
 * Shows a list of apps read from a bundled JSON resource, and opens a web address built from an
 * app's id when its row is tapped. onCreate inflates the layout, then setAdapter parses the raw
 * resource with Gson and fills an AppsAdapter. That adapter reports taps through onListItemClick,
 * which formats the address and hands it to openUrl. Other activities open this screen through the
 * static navToAppListActivity helper.
 */
package com.belvolio.garvibex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.garvibex.adptr.AppsAdapter;
import com.garvibex.models.App_Model;
import com.garvibex.util.Const;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AppListActivity extends FragmentActivity {

    private final AppsAdapter.OnListItemClick onListItemClick = new AppsAdapter.OnListItemClick() {
        @Override
        public void onAppItemClick(App_Model.App app) {
            // Const.moreAppUrl is used as a format string, and the tapped app's id is substituted
            // into its placeholder.
            String playStartApp = String.format(Const.moreAppUrl, app.getAppId());
            openUrl(playStartApp);
        }
    };

    /**
     * Asks the package manager whether any activity can handle the VIEW intent before starting it,
     * so a device with no matching app just ignores the tap instead of throwing
     * ActivityNotFoundException.
     */
    public void openUrl(String webUrl) {
        Uri webpage = Uri.parse(webUrl);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(webIntent, 0);
        if (list.size() > 0) {
            startActivity(webIntent);
        }
    }


    public static void navToAppListActivity(Activity activity) {
        Intent intent = new Intent(activity, AppListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        setAdapter();
    }

    private void setAdapter() {
        RecyclerView recyclerView = findViewById(R.id.rvAppList);
        App_Model appModel = loadJSONModelFromAsset(R.raw.apps);
        AppsAdapter appsAdapter = new AppsAdapter(onListItemClick);
        // A null model means reading or parsing failed; the adapter is then never attached and the
        // list stays blank.
        if (appModel != null) {
            appsAdapter.mApps.addAll(appModel.getApps());
            recyclerView.setAdapter(appsAdapter);
        }
    }

    /**
     * Sizes a byte array with available(), reads the resource into it, decodes it with the
     * platform default charset and maps the JSON onto App_Model; an IOException is printed and
     * reported to the caller as null.
     */
    private App_Model loadJSONModelFromAsset(int jsonInputFileId) {
        String json;
        try {
            Resources resources = getResources();
            InputStream is = resources.openRawResource(jsonInputFileId);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);

            Gson gson = new Gson();
            App_Model examples = gson.fromJson(json, App_Model.class);

            return examples;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }


}
