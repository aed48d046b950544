/*
 * Wires the sample screen to the contributions view. onCreate inflates the layout, keeps the view
 * and five text fields, and gives each of the five buttons and the month check box a listener
 * built from this activity. The package-private static getters hand those looked-up views to code
 * in the same package. The fields are set only in onCreate, so the getters return null before it
 * runs.
 */
package com.github.talrenex.githubcontributionssample;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.github.talrenex.githubcontributionsview.GitHubContributionsView;

public class MainActivity extends Activity {
    private EditText usernameEditText;
    private GitHubContributionsView contributionsView;
    private EditText baseColorEditText;
    private EditText backgroundBaseColorEditText;
    private EditText baseEmptyColorEditText;
    private EditText lastWeeksEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; before it, each findViewById below finds nothing and the
        // fields would hold null.
        setContentView(R.layout.activity_main);
        usernameEditText = (EditText) findViewById(R.id.username);
        contributionsView = (GitHubContributionsView) findViewById(R.id.contributions);
        baseColorEditText = (EditText) findViewById(R.id.base_color);
        backgroundBaseColorEditText = (EditText) findViewById(R.id.background_base_color);
        baseEmptyColorEditText = (EditText) findViewById(R.id.base_empty_color);
        lastWeeksEditText = (EditText) findViewById(R.id.last_weeks);

        // Listeners are given the activity, not single views; the static getters below are the
        // package-visible way to read its private fields.
        findViewById(R.id.load_button).setOnClickListener(new MainActivityLoadUserNameListener(this));
        findViewById(R.id.base_color_button).setOnClickListener(new MainActivityBaseColorListener(this));
        findViewById(R.id.background_base_color_button).setOnClickListener(new MainActivityBackgroundBaseColorListener(this));
        findViewById(R.id.base_empty_color_button).setOnClickListener(new MainActivityBaseEmptyColorListener(this));
        findViewById(R.id.last_weeks_button).setOnClickListener(new MainActivityLastWeeksListener(this));
        ((CheckBox) findViewById(R.id.display_month))
                .setOnCheckedChangeListener(new MainActivityOnCheckedChangeListener(this));
    }

    static EditText getUsernameEditText(MainActivity activity) {
        return activity.usernameEditText;
    }

    static GitHubContributionsView getContributionsView(MainActivity activity) {
        return activity.contributionsView;
    }

    static EditText getBaseColorEditText(MainActivity activity) {
        return activity.baseColorEditText;
    }

    static EditText getBackgroundBaseColorEditText(MainActivity activity) {
        return activity.backgroundBaseColorEditText;
    }

    static EditText getBaseEmptyColorEditText(MainActivity activity) {
        return activity.baseEmptyColorEditText;
    }

    static EditText getLastWeeksEditText(MainActivity activity) {
        return activity.lastWeeksEditText;
    }
}
