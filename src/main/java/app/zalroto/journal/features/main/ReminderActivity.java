/*
 * Opens a reminder detail dialog for the "id" extra and hands it the intent to MainActivity for
 * use when it is dismissed, or goes straight to MainActivity when no id is given.
 */
package app.zalroto.journal.features.main;

import android.content.Intent;
import android.os.Bundle;

import app.zalroto.journal.R;

import app.journal.detail.TopicDetailFragment;

import fragment.UpdateTopicRequest;

import androidx.appcompat.app.AppCompatActivity;

import app.journal.support.AppSettings;

public class ReminderActivity extends AppCompatActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mainIntent = new Intent(this, MainActivity.class);
        AppSettings.getInstance().applyTheme(this);
        getWindow().setStatusBarColor(getColor(R.color.transparent_color));
        String remId = getIntent().getStringExtra("id");
        if(remId !=null && remId.length()>0){
            // Looking up by tag first reuses a dialog already restored after recreation instead of
            // showing a second one.
            TopicDetailFragment reminderFragment = (TopicDetailFragment) getSupportFragmentManager().findFragmentByTag(TopicDetailFragment.class.getName());
            if (reminderFragment == null) {
                reminderFragment = TopicDetailFragment.newInstance(remId);
                reminderFragment.show(getSupportFragmentManager(),TopicDetailFragment.class.getName());
            }
            // Reassigned on every onCreate because a restored dialog does not keep the listener.
            reminderFragment.dismissListener = new UpdateTopicRequest(this,11,mainIntent);
        }else {
            // A missing or empty id skips the dialog and replaces this activity with the main
            // screen.
            startActivity(mainIntent);
            finish();
        }
    }
}
