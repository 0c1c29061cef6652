/*
 * Builds its screen in code: a title and one button for each Reminder in the default Realm. The
 * journals are copied out of Realm and the instance is closed before any button exists, so click
 * handlers work on detached copies. A click runs exportJournal, which gets a zip from
 * SharePackageWriter and copies it into the folder that FolderManager gives for ExportFolder. It
 * then shows the path and passes the copy to AppServices.shareFile. Any IOException or runtime
 * failure shows a toast instead.
 */
package export;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.factory.ViewModelFactory;
import app.journal.support.AppSettings;
import app.model.Reminder;
import app.storage.FolderManager;
import app.ui.base.BasePresenterFragment;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;
import app.work.ViewFinder;
import io.realm.Realm;
import stats.JournalStats;

/**
 * Exports a journal as a share package file (the same file the journal share sends) into the
 * Quillday/Backup folder, then offers to share it. One button per journal.
 */
public class ExportScreen extends BasePresenterFragment {
    public static final int INITIAL_STATE = 0;
    public ViewModelFactory viewModelFactory;
    public JournalStats journalStats;
    public Object dateFormatter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText("Export a journal");
        root.addView(title);
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the rows, so they stay readable after the close on the next line.
        List journals = new ArrayList(realm.copyFromRealm(realm.where(Reminder.class).findAll()));
        realm.close();
        for (Object row : journals) {
            Reminder journal = (Reminder) row;
            Button button = new Button(requireContext());
            button.setText(journal.getText());
            button.setOnClickListener(v -> {
                try {
                    File file = exportJournal(journal);
                    Toast.makeText(requireContext(), file.getPath(), Toast.LENGTH_SHORT).show();
                    app.journal.core.AppServices.getInstance(requireContext()).shareFile(file);
                } catch (IOException | RuntimeException e) {
                    Toast.makeText(requireContext(), "Export failed", Toast.LENGTH_SHORT).show();
                }
            });
            root.addView(button);
        }
        return root;
    }

    /** Writes the journal's package and copies it into the export folder; returns the copy. */
    public final File exportJournal(Reminder journal) throws IOException {
        String userName = AppSettings.getUserName(requireContext());
        // The user name read from AppSettings goes into the package along with the journal.
        JournalSharePackage share = preferences.AppPreferences.createShare(journal, userName);
        File written = new SharePackageWriter(requireContext()).write(share, JournalSharePackage.class);
        File folder = FolderManager.create(requireContext()).getExternalDir(FolderManager.ExportFolder);
        // The copy keeps the zip's own name, so exporting the same journal again targets the same
        // path in the export folder.
        File target = new File(folder, written.getName());
        ViewFinder.copyFile(written, target);
        return target;
    }
}
