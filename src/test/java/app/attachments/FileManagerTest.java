package app.attachments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Message2;
import app.model.Workspace;
import app.ui.ManagementDialogFragment;
import app.zalroto.journal.features.main.MainActivity;
import io.realm.Realm;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: an attachment file of an entry is listed in the file manager. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {
    @Test
    public void entryFileIsListed() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            Message2 file = new Message2();
            file.uid = "f1";
            file.name = "report.pdf";
            file.url = "report.pdf";
            file.fileSize = 2048;
            file.dateTimeCreated = new Date();
            Workspace entry = new Workspace();
            entry.uid = "e-files";
            entry.summary = "work";
            entry.listDocument.add(r.copyToRealmOrUpdate(file));
            r.copyToRealmOrUpdate(entry);
        });

        ManagementDialogFragment management = new ManagementDialogFragment();
        management.show(activity.getSupportFragmentManager(), ManagementDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        management.binding.ibFileManagement.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FileListFragment files = (FileListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FileListFragment.class.getName());
        assertNotNull(files);
        RecyclerView list = files.binding.recyclerView;
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).contains("report.pdf"));
        realm.close();
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
