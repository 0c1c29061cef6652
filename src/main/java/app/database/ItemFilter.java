/*
 * A Predicate used with removeIf to drop entries whose key appears in values. Mode 0 checks a
 * Note's author against values directly. Mode 1 checks a Contact's email, and any other mode a
 * Message2's sender, against values mapped through ModelMapper.
 */
package app.database;

import androidx.datastore.preferences.protobuf.j_2;

import app.model.Contact;
import app.model.Message2;
import app.model.Note;
import app.zalroto.restore.ModelMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ItemFilter implements Predicate {
    public final int mode;
    public final List values;

    public ItemFilter(int mode, List values) {
        this.mode = mode;
        this.values = values;
    }

    @Override
    public final boolean test(Object obj) {
        List values = this.values;
        switch (this.mode) {
            case 0:
                return values.contains(((Note) obj).getAuthor());
            case 1: {
                Contact contact = (Contact) obj;
                // The mapped list is built again on every test call, so that cost is paid once per
                // element checked.
                return ((ArrayList) j_2.i(7, values.stream().map(new ModelMapper(7)))).contains(contact.getEmail());
            }
            default: {
                Message2 message2 = (Message2) obj;
                return ((ArrayList) j_2.i(6, values.stream().map(new ModelMapper(6)))).contains(message2.getSender());
            }
        }
    }
}
