/*
 * Routes changes of the main screen's observed values to storage or navigation, with kind picking
 * the branch at construction. Kind 0 takes a Tag and stores its uid under the "saveTag"
 * preference. Kind 1 takes a tab number and swaps the content fragment. Any other kind takes a
 * NamePair and hands it to the activity's repository as the saved frame. Kind 0 and the default
 * branch cast the activity's repository to SavedFrameStore, so for those kinds it has to be one.
 */
package app.journal.main;

import androidx.lifecycle.Observer;

import app.zalroto.journal.R;
import app.zalroto.journal.features.main.MainActivity;

import app.sync2.PreferenceStore;

import frames.SavedFrameStore;

import androidx.fragment.app.FragmentManager;


import app.model2.NamePair;

import app.reminder.Tag;

public final class MainObserver implements Observer {
    // Selects which of the activity's observed values this instance handles
    public final int kind;
    public final MainActivity activity;

    public MainObserver(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object x) {
        MainActivity activity;
        final Tag tag;
        PreferenceStore appPreferences;
        String name;
        FragmentManager navController;
        int id;
        SavedFrameStore savedFrameStore;
        NamePair namePair;
        switch (this.kind) {
            case 0:
                activity = this.activity;
                tag = (Tag) x;
                SavedFrameStore savedFrameStore2 = (SavedFrameStore) activity.repository;
                // A null tag is not skipped: null is saved under the key in place of a uid.
                if (tag == null) {
                    appPreferences = new PreferenceStore(savedFrameStore2.context);
                    name = null;
                } else {
                    appPreferences = new PreferenceStore(savedFrameStore2.context);
                    name = tag.uid;
                }
                PreferenceStore.save("saveTag", name);
                break;
            case 1:
                activity = this.activity;
                final Integer position = (Integer) x;
                // The initialized flag swallows exactly one emission and is then cleared, so the
                // first tab value after it is set leaves the fragment alone and the next one
                // navigates.
                if (activity.initialized) {
                    activity.initialized = false;
                    break;
                }
                else {
                    final int value = position;
                    // Tabs 1, 2 and 3 map to home, timeline and frame; for example a value of 2
                    // shows timelineFragment, while 0 or 4 leaves the content as it is.
                    if (value == 1) {
                        navController = activity.getSupportFragmentManager();
                        id = R.id.homeFragment;
                    }
                    else if (value == 2) {
                        navController = activity.getSupportFragmentManager();
                        id = R.id.timelineFragment;
                    }
                    else if (value == 3) {
                        navController = activity.getSupportFragmentManager();
                        id = R.id.frameFragment;
                    }
                    else {
                        break;
                    }
                    // setCustomAnimations has to come before replace to apply to it, and replace
                    // drops whatever fragment is currently in lnContent.
                    navController.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.lnContent, MainActivity.navigationOptions(id), null).commit();
                    break;
                }
            default:
                activity = this.activity;
                namePair = (NamePair)x;
                savedFrameStore = (SavedFrameStore) activity.repository;
                // Null is forwarded unchanged to saveFrame, the same as a real pair.
                if (namePair == null) {
                    savedFrameStore.saveFrame(null);
                    break;
                }
                savedFrameStore.saveFrame(namePair);
                break;
        }
    }
}
