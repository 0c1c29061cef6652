package app.zalroto.journal.features.main;

import android.content.Intent;
import android.os.Bundle;

import app.zalroto.journal.R;

import app.journal.detail.TopicDetailFragment;

import fragment.UpdateTopicRequest;

import h.n_2;

import support.AppPreferences;

/**
 * With a non-empty "id" extra, shows the detail fragment and hands mainIntent to its dismiss
 * listener. Otherwise it forwards to MainActivity and finishes.
 */
public class ReminderActivity extends n_2 {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the branch because both paths use it.
        Intent mainIntent = new Intent(this, MainActivity.class);
        AppPreferences.getInstance().applyTheme(this);
        getWindow().setStatusBarColor(getColor(R.color.transparent_color));
        String remId = getIntent().getStringExtra("id");
        if(remId !=null && remId.length()>0){
            TopicDetailFragment reminderFragment = TopicDetailFragment.newInstance(remId);
            reminderFragment.c0(L.C(),TopicDetailFragment.class.getName());
            reminderFragment.onDismissListener = new UpdateTopicRequest(this,11,mainIntent);
        }else {
            startActivity(mainIntent);
            finish();
        }
    }
}
